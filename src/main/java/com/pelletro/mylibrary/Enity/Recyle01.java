package com.pelletro.mylibrary.Enity;

/**
 * One tile of Recyle_Adapter01: a text under an icon. The number is kept with the tile; the
 * callers pass 0.
 */
public class Recyle01 {
    private String text;
    private int icon;
    private Long number;

    public Recyle01(String text, int icon, Long number) {
        this.text = text;
        this.icon = icon;
        this.number = number;
    }

    public String getText() {
        return text;
    }

    public int getIcon() {
        return icon;
    }
}
