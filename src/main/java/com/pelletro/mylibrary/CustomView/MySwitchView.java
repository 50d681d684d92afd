package com.pelletro.mylibrary.CustomView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.pelletro.mylibrary.R;

/**
 * A label with a Switch beside it. The label is the layout's android:text, and every change of
 * the Switch is reported through onChecked.
 */
public class MySwitchView extends LinearLayout {
    private Switch mSwitch;
    private onItemClickListener onItemClickListener;

    public MySwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.lib_switch_view, this, true);
        TextView label = findViewById(R.id.lib_label);
        mSwitch = findViewById(R.id.lib_switch);
        // Two of these views can share a screen, so the inner Switch, whose id repeats, keeps no
        // saved state of its own; its owner sets the state.
        mSwitch.setSaveEnabled(false);

        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        label.setText(a.getText(0));
        a.recycle();
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (onItemClickListener != null) {
                    onItemClickListener.onChecked(isChecked);
                }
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

    public void setChecked(boolean checked) {
        mSwitch.setChecked(checked);
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface onItemClickListener {
        void onChecked(boolean checked);

        void onItemClick(View v);
    }
}
