package com.pelletro.mylibrary.CustomView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.pelletro.mylibrary.R;

/**
 * A label with a Spinner beside it. The label is the layout's android:text and the items are its
 * android:entries. Every selection the Spinner makes is reported, the first one after layout too.
 */
public class MySpinnerView extends LinearLayout {
    private Spinner mSpinner;
    private onItemClickListener onItemClickListener;

    public MySpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.lib_spinner_view, this, true);
        TextView label = findViewById(R.id.lib_label);
        mSpinner = findViewById(R.id.lib_spinner);
        // Two of these views can share a screen, so the inner Spinner, whose id repeats, keeps no
        // saved state of its own; its owner sets the selection.
        mSpinner.setSaveEnabled(false);

        // The ids must stay in ascending order: entries, then text.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries, android.R.attr.text});
        CharSequence[] entries = a.getTextArray(0);
        label.setText(a.getText(1));
        a.recycle();
        if (entries != null) {
            ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, entries);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mSpinner.setAdapter(adapter);
        }
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemSelected(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v);
                }
            }
        });
    }

    public void setSelection(int position) {
        mSpinner.setSelection(position);
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface onItemClickListener {
        void onItemSelected(int pos);

        void onItemClick(View v);
    }
}
