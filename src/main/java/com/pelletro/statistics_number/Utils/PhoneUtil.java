/*
 * Supplies text for a feedback screen: a title made of a fixed prefix followed by the R.string.bbh
 * resource, plus the device brand and Android release from Build.
 */
package com.pelletro.statistics_number.Utils;

import android.os.Build;

import com.pelletro.statistics_number.R;
import com.pelletro.statistics_number.StatisticsNumberApplication;

public class PhoneUtil {
    public static String getFeedbackTitle(){
        return "问题反馈"+getString(R.string.bbh);
    }

    private static String getString(int id){
       return StatisticsNumberApplication.getContext().getString(id);
    }

    public static String getBrand(){
        return android.os.Build.BRAND;
    }

    public static String getSystemVersion(){
        return Build.VERSION.RELEASE;
    }
}
