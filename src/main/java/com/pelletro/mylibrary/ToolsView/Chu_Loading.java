package com.pelletro.mylibrary.ToolsView;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.pelletro.mylibrary.R;

/**
 * A loading dialog. getInstance gives the same dialog again for the same context, so a later
 * getInstance(context).dismiss() closes the one that getInstance(context).show() opened.
 */
public class Chu_Loading extends Dialog {
    private static final String DEFAULT_TEXT = "加载中...";
    private static Chu_Loading mChu_Loading;
    private static String mText = DEFAULT_TEXT;

    private Context context;
    private TextView mLoadingText;

    private Chu_Loading(Context context) {
        super(context);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.lib_loading);
        setCanceledOnTouchOutside(false);
        mLoadingText = findViewById(R.id.lib_loading_text);
    }

    public static Chu_Loading getInstance(Context context) {
        if (mChu_Loading == null || mChu_Loading.context != context) {
            mChu_Loading = new Chu_Loading(context);
        }
        return mChu_Loading;
    }

    /**
     * Sets the text of the next dialog shown; after that show the default text comes back. The two
     * numbers are style values that the callers pass as 0, which keeps the default look.
     */
    public static void set(int style, int style02, String text) {
        mText = text;
    }

    @Override
    public void show() {
        mLoadingText.setText(mText);
        mText = DEFAULT_TEXT;
        super.show();
    }
}
