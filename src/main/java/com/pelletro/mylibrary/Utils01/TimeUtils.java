package com.pelletro.mylibrary.Utils01;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
    /**
     * The time as "yyyy-MM-dd HH:mm:ss", e.g. "2024-05-01 08:30:00". Texts of this form sort in
     * time order.
     */
    public static String getCurrentTimeByDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }
}
