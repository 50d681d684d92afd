package com.pelletro.mylibrary.CustomView;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * A TextView with two link titles: the one at t_start..t_end (end exclusive) and the next
 * 《...》 after it. Both are drawn in t_color, and a tap on one reports its text through
 * OnclickColorTextListner.newTextClick.
 */
public class MyTexttview01 extends TextView {
    private int t_start;
    private int t_end;
    private int t_color = Color.BLUE;
    private OnclickColorTextListner onclickColorTextListner;

    public MyTexttview01(Context context) {
        super(context);
    }

    public MyTexttview01(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setT_start(int start, int end) {
        this.t_start = start;
        this.t_end = end;
        setLinks();
    }

    public void setT_color(int color) {
        this.t_color = color;
        setLinks();
    }

    public void setNewclick(OnclickColorTextListner onclickColorTextListner) {
        this.onclickColorTextListner = onclickColorTextListner;
    }

    /**
     * Rebuilds the spans from the plain text, so calling it again replaces the earlier ones.
     */
    private void setLinks() {
        String text = getText().toString();
        SpannableString span = new SpannableString(text);
        setLink(span, t_start, t_end);
        int start2 = text.indexOf("《", t_end);
        int end2 = text.indexOf("》", start2) + 1;
        if (start2 >= 0 && end2 > start2) {
            setLink(span, start2, end2);
        }
        setText(span);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setLink(SpannableString span, int start, int end) {
        final String title = span.toString().substring(start, end);
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (onclickColorTextListner != null) {
                    onclickColorTextListner.newTextClick(title);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The link colour of the theme would replace t_color otherwise.
                ds.setColor(t_color);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public interface OnclickColorTextListner {
        void newTextClick(String newtext);

        void newTextClick02(String newtext);
    }
}
