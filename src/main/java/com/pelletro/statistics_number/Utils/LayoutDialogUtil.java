/*
 * Three factories that each build a new titleless Dialog from a layout resource, give its window
 * the R.drawable.ic_launcher_foreground background and wrap-content size, show it, and return it.
 * They differ only in placement: centered, bottom-aligned, or centered as a system overlay window.
 * Any exception during setup is printed, and the Dialog is still returned, possibly unshown or
 * only partly configured.
 */
package com.pelletro.statistics_number.Utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.pelletro.statistics_number.R;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;

public class LayoutDialogUtil {
    private static Dialog dialog;
    private static Intent intent ;
    public static Dialog createDialog(Context context, int layoutID){
        Dialog dialog = new Dialog(context);
        try {
            // requestWindowFeature has to run before setContentView, because Android throws if a
            // window feature is requested after content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉窗口标题
            dialog.setContentView(layoutID);
            Window window = dialog.getWindow();
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
            window.setBackgroundDrawableResource(R.drawable.ic_launcher_foreground);
            // The attributes object is edited in place and only takes effect once it is passed
            // back through setAttributes below.
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            layoutParams.width=WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height=WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            dialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
        return dialog;
    }

    public static Dialog createButtomDialog(Context context, int layoutID){
        Dialog dialog = new Dialog(context);
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉窗口标题
            dialog.setContentView(layoutID);
            Window window = dialog.getWindow();
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
            window.setBackgroundDrawableResource(R.drawable.ic_launcher_foreground);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Bottom gravity is the only difference from createDialog.
            window.setGravity(Gravity.BOTTOM);
            layoutParams.width=WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height=WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            dialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
        return dialog;
    }

    public static Dialog createSysDailog(Context context, int layoutID){
        Dialog dialog = new Dialog(context);
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉窗口标题
            dialog.setContentView(layoutID);
            Window window = dialog.getWindow();
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
            window.setBackgroundDrawableResource(R.drawable.ic_launcher_foreground);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            // From Android 8.0 (API 26), overlay windows must use TYPE_APPLICATION_OVERLAY, while
            // older releases use TYPE_SYSTEM_ALERT; either way, showing the dialog needs the
            // draw-over-other-apps permission.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            }else {
                window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            }
            layoutParams.width=WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height=WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            dialog.show();
        }catch (Exception e){
            e.printStackTrace();
            // A failure here, such as show being refused for lack of overlay permission, also
            // shows a warning toast asking the user to enable that permission.
            ToastUtil.warning("请先打开悬浮球权限！");
        }
        return dialog;
    }

}
