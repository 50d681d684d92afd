/*
 * Reports whether the running app is debuggable by testing the FLAG_DEBUGGABLE bit of its
 * ApplicationInfo flags; any exception yields false.
 */
package com.pelletro.statistics_number.Utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class DebugUtli {
    public static boolean isDebugVersion(Context context){
        try{
            if ((context.getApplicationInfo().flags& ApplicationInfo.FLAG_DEBUGGABLE)!=0){
                return true ;
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }
}
