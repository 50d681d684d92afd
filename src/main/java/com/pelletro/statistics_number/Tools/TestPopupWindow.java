/*
 * Builds a wrap-content popup that lists the first three strings of the given list as white,
 * centered 35dp rows inside R.id.chu_poup_lin01. It reports a tapped row's index (0, 1 or 2) to
 * the listener set by setClick. Each row reads the listener field when tapped, so the listener can
 * be set or replaced after the popup is shown. Taps made while no listener is set do nothing.
 */
package com.pelletro.statistics_number.Tools;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelletro.statistics_number.R;

import java.util.List;

/**
 * Each popup holds its own listener, set through setClick.
 */
public class TestPopupWindow extends PopupWindow {
    private OnclickListner onclickListner;

    public TestPopupWindow(Context context, List<String> data) {
        super(context);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);
        this.setFocusable(true);//如果实现输入法弹窗正常显示，就设置setFocusable(true)；否则就设为false
        // Outside-touch dismissal works together with focus, and PopupWindow needs a background
        // drawable for it, so a transparent one is set here.
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = LayoutInflater.from(context).inflate(R.layout.chu_poup, null, false);
        LinearLayout linearLayout = view.findViewById(R.id.chu_poup_lin01);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // Exactly three rows are built, so data must hold at least three items or get throws
        // IndexOutOfBoundsException; extra items are ignored.
        for (int i = 0; i <3; i++) {
            TextView textView=new TextView(context);
            textView.setText(data.get(i));
            textView.setBackgroundResource(R.drawable.bianhua04);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(18);
            textView.setTextColor(Color.WHITE);
            textView.setPadding(dp(30,context),0,dp(30,context),0);
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,dp(35,context)));
            // The anonymous listener can only capture an effectively final local, so i is copied
            // here; the copy becomes the position passed to click.
            int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TestPopupWindow.this.onclickListner!=null){
                        TestPopupWindow.this.onclickListner.click(finalI);
                    }
                }
            });
            linearLayout.addView(textView);
        }
        this.setContentView(view);
    }

    /**
     * Converts dp to pixels by screen density and truncates: with density 2.75, dp(35) is 96.25,
     * which becomes 96.
     */
    private int dp(int dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    public void setClick(OnclickListner onclickListner) {
        this.onclickListner = onclickListner;
    }

    public interface OnclickListner {
        void click(int position);
    }
}
