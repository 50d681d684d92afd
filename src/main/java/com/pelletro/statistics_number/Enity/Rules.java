/*
 * Mutable holder for four options, each with a getter and a setter: format text, a repeat flag, a
 * sort code and isshake.
 */
package com.pelletro.statistics_number.Enity;

public class Rules {
    private boolean isshake;

    public boolean isIsshake() {
        return isshake;
    }

    public void setIsshake(boolean isshake) {
        this.isshake = isshake;
    }

    /**
     * 数据格式
     */
    private String format;
    /**
     * 是否有重复
     */
    private boolean isrepate;
    /**
     * 数据排序 1正序 2反序
     */
    private int sort;

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public boolean isIsrepate() {
        return isrepate;
    }

    public void setIsrepate(boolean isrepate) {
        this.isrepate = isrepate;
    }

    /**
     * The sort code is stored as given; nothing here limits it to 1 or 2.
     */
    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
