/*
 * A plain record with no logic: each setter stores its argument as it is, and each getter returns
 * the stored value. The two lists are kept by reference, so changing a list obtained from
 * getData01 or getData02 changes this record too. The nine-argument constructor fills every field
 * at once. The empty constructor leaves every field null until the setters fill them.
 */
package com.pelletro.statistics_number.Enity;

import java.util.List;

/**
 * One history record: its time, the range text (data03), the statistics text (data04) and the path
 * of the file that holds its numbers (data05). NumbersDao reads and writes it.
 */
public class Numbers {
    /**
     * A boxed Long, so the id can be null, as it is after the empty constructor.
     */
    private Long id;
    private String time;
    private List<String> data01;
    private List<String> data02;
    private String data03;
    private String data04;
    private String data05;
    private String data06;
    private String data07;

    /**
     * Arguments go in field order: id, time, the two lists, then data03 to data07.
     */
    public Numbers(Long id, String time, List<String> data01, List<String> data02, String data03, String data04, String data05, String data06, String data07) {
        this.id = id;
        this.time = time;
        this.data01 = data01;
        this.data02 = data02;
        this.data03 = data03;
        this.data04 = data04;
        this.data05 = data05;
        this.data06 = data06;
        this.data07 = data07;
    }

    public Numbers() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * time is kept as a plain string, and nothing here checks its format.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<String> getData01() {
        return data01;
    }

    public void setData01(List<String> data01) {
        this.data01 = data01;
    }

    public List<String> getData02() {
        return data02;
    }

    public void setData02(List<String> data02) {
        this.data02 = data02;
    }

    public String getData03() {
        return data03;
    }

    public void setData03(String data03) {
        this.data03 = data03;
    }

    public String getData04() {
        return data04;
    }

    public void setData04(String data04) {
        this.data04 = data04;
    }

    public String getData05() {
        return data05;
    }

    public void setData05(String data05) {
        this.data05 = data05;
    }

    public String getData06() {
        return data06;
    }

    public void setData06(String data06) {
        this.data06 = data06;
    }

    public String getData07() {
        return data07;
    }

    public void setData07(String data07) {
        this.data07 = data07;
    }
}
