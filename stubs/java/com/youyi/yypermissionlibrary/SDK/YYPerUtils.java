package com.youyi.yypermissionlibrary.SDK;

import android.os.Build;

/**
 * Stand-in for the yypermissionlibrary's YYPerUtils: tells the device maker from Build.MANUFACTURER.
 */
public class YYPerUtils {

    public static boolean isXiaoMi() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
