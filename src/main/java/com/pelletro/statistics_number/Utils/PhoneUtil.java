package com.pelletro.statistics_number.Utils;

import android.os.Build;

import com.pelletro.statistics_number.R;
import com.pelletro.statistics_number.StatisticsNumberApplication;

public class PhoneUtil {
    /**
     * Returns a fixed prefix followed by the R.string.bbh resource. This needs the application
     * context to be set.
     */
    public static String getBrand(){
        return "问题反馈"+getString(R.string.bbh);
    }

    private static String getString(int id){
       return StatisticsNumberApplication.getContext().getString(id);
    }

    /**
     * Returns Build.BRAND, not Build.MODEL.
     */
    public static String getModel(){
        return android.os.Build.BRAND;
    }

    public static String getSystemVersion(){
        return Build.VERSION.RELEASE;
    }
}
