/*
 * Forwards a message to Log.d only when DebugUtli reports the app as debuggable, and it checks
 * that flag again on every call.
 */
package com.pelletro.statistics_number.Utils;

import android.util.Log;

import com.pelletro.statistics_number.StatisticsNumberApplication;

public final class LogUtil {
    public static void d(String TAG, String CONTENT) {
        if (DebugUtli.isDebugVersion(StatisticsNumberApplication.getContext())) {
            Log.d(TAG, CONTENT);
        }
    }
}
