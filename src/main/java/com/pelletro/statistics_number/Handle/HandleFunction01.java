/*
 * Static helpers for navigation and output. feedback shows a dialog whose confirm button leads to
 * sendMail. Other helpers open a web view, a browser, the app market or any activity class.
 * loadBitmapFromView renders a view to a bitmap, and getTimeFormat splits a millisecond duration
 * into clock text. The shared values read here are the context and the mWidth/mHeight of
 * StatisticsNumberApplication.
 */
package com.pelletro.statistics_number.Handle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.pelletro.statistics_number.R;
import com.pelletro.statistics_number.StatisticsNumberApplication;
import com.pelletro.statistics_number.Utils.PhoneUtil;
import com.pelletro.statistics_number.WebViewActivity;
import com.youyi.yypermissionlibrary.SDK.YYPerUtils;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.youyi.yyviewsdklibrary.YYSDK;

public class HandleFunction01 {

    /**
     * 问题反馈
     * @param context
     */
    public static void feedback(Context context){
        // Confirm calls sendMail with the same context; cancel does nothing.
        YYSDK.getInstance().showSure(context, "联系我们", "我们的邮箱：feedback@mail.example", "取消"
                , "现在去发邮件", true, true, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        sendMail(context);
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 发送邮件
     * @param context
     */
    private static void sendMail(Context context) {
        // Any exception in this block, such as having no app for the mail intent, ends in the
        // warning toast.
        try {
            // The address is copied before the intent is built, so it stays on the clipboard even
            // if startActivity throws.
            StatisticsNumberApplication.getInstance().CopyToClipboard("feedback@mail.example");
            ToastUtil.success("邮箱地址复制成功！");
            Intent data = new Intent(Intent.ACTION_SENDTO);
            String brand = PhoneUtil.getBrand(); //手机品牌
            String system = PhoneUtil.getSystemVersion(); //手机版本
            // The body holds the brand, the Android version and the app string qsn, each on its
            // own line.
            String content ="【手机品牌】"+ brand +"\n"+"【手机版本】: Android"+ system+"\n"+ StatisticsNumberApplication.getContext().getString(R.string.qsn);
            // ACTION_SENDTO with a mailto URI offers only apps that handle mailto links.
            data.setData(Uri.parse("mailto:feedback@mail.example"));
            // The subject is the app name in 《》 followed by the feedback title and version.
            data.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name)+PhoneUtil.getFeedbackTitle());
            data.putExtra(Intent.EXTRA_TEXT, content);
            // NEW_TASK lets this start from a context that is not an Activity.
            data.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(data);
        } catch (Exception e) {
            ToastUtil.warning("出错了");
            e.printStackTrace();
        }
    }
    /**
     * Reads from the application context, not the caller's context.
     */
    private static String getString(int resid){
        return "《"+StatisticsNumberApplication.getContext().getString(resid)+"》";
    }
    /**
     * Unlike Jump_Common, this adds no NEW_TASK flag, so callers should pass an Activity context.
     */
    public static void Jump_web(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
    public static void go_new(Context context) {
        // On Xiaomi devices the market is searched by app name; on all others the details page is
        // opened by package name. Both branches show the same error toast on failure.
        if (YYPerUtils.isXiaoMi()){
            //在小米应用市场中搜索
            try {
                Uri uri=Uri.parse("market://search?q="+context.getString(R.string.app_name));
                Intent intent01 = new Intent(Intent.ACTION_VIEW, uri);
                intent01.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent01);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.err("搜索失败");
            }
        }else {
            try {
                Uri uri=Uri.parse("market://details?id="+context.getPackageName());
                Intent intent01 = new Intent(Intent.ACTION_VIEW, uri);
                intent01.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent01);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.err("搜索失败");
            }
        }
    }

    /**
     * 日常跳转
     * @param context
     * @param cls
     * @param <T>
     */
    public static <T> void Jump_Common(Context context, Class<T> cls) {
        // Any Class is accepted, but startActivity only succeeds for a declared Activity.
        Intent intent = new Intent(context, cls);
        // 如果 context 不是Activity
        if (!(context instanceof Activity) ) {
            //需加入new task
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Lays the view out at the app's width, then draws it into an ARGB_8888 bitmap of the measured
     * size. A measured width or height of zero makes createBitmap throw IllegalArgumentException.
     */
    public static  Bitmap loadBitmapFromView(View view){
        layoutView(view);
        int width = view.getWidth();
        int height = view.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        // Areas the view does not draw stay transparent.
        c.drawColor(Color.TRANSPARENT);
        view.layout(0, 0, width, height);
        view.draw(c);
        return bitmap;
    }

    private static void layoutView(View view) {
        // 配置预想的大小尺寸,使得图像渲染在一个完整的尺寸上
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(StatisticsNumberApplication.mWidth, View.MeasureSpec.EXACTLY);
        // The width is exact, while the height may grow with the content up to 10000 px.
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST);
        //确定View的大小,调用layout方法为View和它的子View分配大小和位置.
        view.layout(0, 0, StatisticsNumberApplication.mWidth, StatisticsNumberApplication.mHeight);
        // 主要用于测试的父view想要获取子view宽高的测量值.
        view.measure(measuredWidth, measuredHeight);
        // The final layout uses the measured size, which getWidth and getHeight then report to
        // loadBitmapFromView.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    public static Bitmap convertBitmapTo(String filePath) {
        // BitmapFactory.decodeFile returns null if the file is missing or cannot be decoded.
        return BitmapFactory.decodeFile(filePath);
    }

    public static void openUrlInBrowser(Context context, String url) {
        // 创建一个Intent对象，并设置ACTION_VIEW常量，表示查看一个网页内容
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // 检查是否有应用程序能够处理这个Intent
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            // 如果有，就启动一个新的Activity来显示网页内容
            context.startActivity(intent);
        }
    }
    /**
     * Returns two strings: index 0 is "HH:MM:SS" and index 1 is two-digit hundredths. Example:
     * 3723456 ms gives 3723 s, so seconds 3, minutes 62 % 60 = 2, hours 1, and hundredths 372345 %
     * 100 = 45, giving "01:02:03" and "45". Hours are not wrapped, so 100 or more hours print
     * three digits.
     */
    public static StringBuilder[] getTimeFormat(long mss) {
        StringBuilder[] stringBuilders=new StringBuilder[2];
        stringBuilders[0]=new StringBuilder();
        stringBuilders[1]=new StringBuilder();
        long totalSeconds = mss / 1000;
        int seconds = (int)(totalSeconds % 60);
        int minutes = (int)((totalSeconds / 60) % 60);
        int hours = (int)(totalSeconds / 3600);
        // This is hundredths of a second (ms / 10 % 100), not milliseconds, so it always fits in
        // two digits.
        int millisecond=(int) (mss/10%100);
        if (hours<10){
            stringBuilders[0].append('0');
            stringBuilders[0].append(String.valueOf(hours));
        }else{
            stringBuilders[0].append(String.valueOf(hours));
        }
        stringBuilders[0].append(':');
        if (minutes<10){
            stringBuilders[0].append('0');
            stringBuilders[0].append(String.valueOf(minutes));
        }else{
            stringBuilders[0].append(String.valueOf(minutes));
        }
        stringBuilders[0].append(':');
        if (seconds<10){
            stringBuilders[0].append('0');
            stringBuilders[0].append(String.valueOf(seconds));
        }else{
            stringBuilders[0].append(String.valueOf(seconds));
        }
        if (millisecond<10){
            stringBuilders[1].append('0');
            stringBuilders[1].append(millisecond);
        }else{
            stringBuilders[1].append(millisecond);
        }
        return stringBuilders;
    }
}
