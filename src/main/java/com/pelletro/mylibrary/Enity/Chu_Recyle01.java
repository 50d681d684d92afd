package com.pelletro.mylibrary.Enity;

/**
 * One row of Chu_Recyle_Adapter01: an icon, a text with a subtext under it, and an icon on the
 * right.
 */
public class Chu_Recyle01 {
    private int icon;
    private int rightIcon;
    private String text;
    private String subtext;

    public Chu_Recyle01(int icon, int rightIcon, String text, String subtext) {
        this.icon = icon;
        this.rightIcon = rightIcon;
        this.text = text;
        this.subtext = subtext;
    }

    public int getIcon() {
        return icon;
    }

    public int getRightIcon() {
        return rightIcon;
    }

    public String getText() {
        return text;
    }

    public String getSubtext() {
        return subtext;
    }
}
