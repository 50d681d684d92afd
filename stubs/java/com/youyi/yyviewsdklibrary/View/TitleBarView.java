package com.youyi.yyviewsdklibrary.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.youyi.yyviewsdklibrary.R;

/**
 * Stand-in for the yyviewsdklibrary's TitleBarView: a row with a back button, the title from
 * android:text and a menu button. Taps on each part go to the onItemClickListener.
 */
public class TitleBarView extends LinearLayout implements View.OnClickListener {
    private TextView mBack;
    private TextView mTitle;
    private TextView mMenu;
    private onItemClickListener mOnItemClickListener;

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.yy_title_bg));
        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence title = typedArray.getText(0);
        typedArray.recycle();

        mBack = addPart(R.id.yy_title_back, "返回", 0);
        mTitle = addPart(R.id.yy_title_text, title, 1);
        mTitle.setTextSize(18);
        mMenu = addPart(R.id.yy_title_menu, "更多", 0);
    }

    private TextView addPart(int id, CharSequence text, float weight) {
        TextView textView = new TextView(getContext());
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        textView.setId(id);
        textView.setText(text);
        textView.setTextSize(16);
        textView.setTextColor(getResources().getColor(R.color.yy_title_text));
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(padding, padding, padding, padding);
        textView.setBackgroundResource(R.drawable.yy_title_button);
        textView.setOnClickListener(this);
        addView(textView, new LayoutParams(weight == 0 ? LayoutParams.WRAP_CONTENT : 0, LayoutParams.WRAP_CONTENT, weight));
        return textView;
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public void showBack(boolean show) {
        mBack.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public void showIvMenu(boolean show) {
        mMenu.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener == null) {
            return;
        }
        if (v == mBack) {
            mOnItemClickListener.onBackClick(v);
        } else if (v == mTitle) {
            mOnItemClickListener.onTitleClick(v);
        } else {
            mOnItemClickListener.onMenuClick(v);
        }
    }

    public interface onItemClickListener {
        void onBackClick(View v);

        void onTitleClick(View v);

        void onMenuClick(View v);
    }
}
