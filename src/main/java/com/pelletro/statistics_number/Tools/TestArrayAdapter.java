/*
 * Spinner adapter over a fixed string array that draws every entry in one color and text size. The
 * closed spinner shows the selected entry with padding and a trailing down arrow. The open
 * dropdown shows each entry on a colorPrimary background. Both views reuse convertView when one is
 * given and take their text from the same array passed to the superclass.
 */
package com.pelletro.statistics_number.Tools;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pelletro.statistics_number.R;

public class TestArrayAdapter extends ArrayAdapter<String> {

    private String[] mStringArray;
    private Context mContext;
    private int color;
    private  float size;
    public TestArrayAdapter(Context context, String[]  stringArray,int color, float size) {
        super(context, android.R.layout.simple_spinner_item, stringArray);

        mContext = context;
        mStringArray = stringArray;
        this.color=color;
        this.size=size;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }
        TextView tv = convertView.findViewById(android.R.id.text1);
        tv.setText(mStringArray[position]);
        // 设置字体大小和颜色
        tv.setTextSize(size);
        tv.setTextColor(color);
        convertView.setBackgroundResource(R.color.colorPrimary);
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_spinner_item, parent, false);
        }
        TextView tv = convertView.findViewById(android.R.id.text1);
        tv.setText(mStringArray[position]);
        // 设置字体大小和颜色
        tv.setTextSize(size);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        // Padding values are raw pixels, with 30 before the text and 15 after it.
        tv.setPadding(30,0,15,0);

        Drawable drawable= mContext.getResources().getDrawable(R.drawable.down);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // intrinsic size first. Without them the arrow would have zero size.
        drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
        tv.setCompoundDrawables(null,null,drawable,null);
        return convertView;
    }
}
