package com.pelletro.mylibrary.Enity;

/**
 * One tile of Recyle_Adapter01: a text under an icon. The callers pass 0 as the number, which
 * nothing reads.
 */
public class Recyle01 {
    private String text;
    private int icon;

    public Recyle01(String text, int icon, Long number) {
        this.text = text;
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public int getIcon() {
        return icon;
    }
}
