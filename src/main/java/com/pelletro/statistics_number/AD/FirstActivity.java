/*
 * Splash entry screen that gates startup on a stored consent flag. On first launch it shows a
 * modal agreement dialog whose links open the service agreement or privacy policy pages.
 * Confirming with the checkbox ticked saves the flag, runs StatisticsNumberApplication.startInit
 * and starts the splash ad. Once the flag is stored, later launches skip the dialog and go
 * straight to init and the ad. When ADSDK reports the ad finished, the screen opens MainActivity
 * and finishes itself.
 */
package com.pelletro.statistics_number.AD;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pelletro.mylibrary.CustomView.MyTexttview01;
import com.pelletro.statistics_number.Utils.LayoutDialogUtil;
import com.pelletro.statistics_number.Handle.HandleFunction01;
import com.pelletro.statistics_number.MainActivity;
import com.pelletro.statistics_number.R;
import com.pelletro.statistics_number.StatisticsNumberApplication;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;

public class FirstActivity extends Activity {
    private static final String TAG = "SplashActivity00";
    private boolean agreed;
    private Intent mIntent;
    private Dialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window calls come before setContentView, because Android requires window features
        // to be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        showTip();
    }


    private void showTip() {
        // The flag lives in the preferences file DataUtil_1 ("DataUtil_" + 1) under the key data,
        // with default false. A fresh install or cleared data therefore shows the dialog.
        if (!getFirstVersionData(this)) {
            // Dismiss any dialog still showing, so a repeat call does not stack two agreement
            // dialogs.
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            mDialog = LayoutDialogUtil.createDialog(this, R.layout.dialog_xy_agreement);
            // Not cancelable: Back presses and outside touches cannot close it, so the user must
            // pick one of the two buttons.
            mDialog.setCancelable(false);
            final TextView content = mDialog.findViewById(R.id.id_content);
            final MyTexttview01 msg = mDialog.findViewById(R.id.msg);
            TextView cancel = mDialog.findViewById(R.id.tv_cancel);
            TextView sure = mDialog.findViewById(R.id.tv_sure);
            final CheckBox checkBox = mDialog.findViewById(R.id.start_dialog01_check01);


            msg.setT_start(14, 20);
            msg.setT_color(Color.GREEN);
            // The notice asks the user to read the service agreement and the privacy policy before
            // agreeing.
            content.setText("感谢您使用本软件，应国家工信部要求，同时" +
                    "为了更好地保护您的合法权益。请您务必在使用" +
                    "本软件前，认真阅读《服务协议》和《隐私政策》" +
                    "里面的全部条款，建议您在理解条款并接受的" +
                    "情况下才点击同意，一旦您点击了同意，即表示您已经" +
                    "阅读并接受条款的全部内容，该条款内容将构成" +
                    "对您具有法律约束力的法律文件。");
            msg.setNewclick(new MyTexttview01.OnclickColorTextListner() {
                @Override
                public void newTextClick(String newtext) {
                    // Any clicked text that does not contain the service agreement title opens the
                    // privacy policy page. Each page path is built from ADSDK.appFlag, and the
                    // _brand variant is chosen when ADSDK.nowCheckVersion starts with HO.
                    if (newtext.contains("服务协议")) {
                        if (ADSDK.nowCheckVersion.startsWith("HO")) {
                            HandleFunction01.Jump_web(FirstActivity.this, "《服务协议》", "https://www.app-docs.example/download/" + ADSDK.appFlag + "/server_brand.html");
                        } else {
                            HandleFunction01.Jump_web(FirstActivity.this, "《服务协议》", "https://www.app-docs.example/download/" + ADSDK.appFlag + "/server.html");
                        }
                    } else {
                        if (ADSDK.nowCheckVersion.startsWith("HO")) {
                            HandleFunction01.Jump_web(FirstActivity.this, "《隐私政策》", "https://www.app-docs.example/download/" + ADSDK.appFlag + "/private_brand.html");
                        } else {
                            HandleFunction01.Jump_web(FirstActivity.this, "《隐私政策》", "https://www.app-docs.example/download/" + ADSDK.appFlag + "/private.html");
                        }
                    }

                }

                @Override
                public void newTextClick02(String newtext) {

                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declining closes the dialog and the activity without saving the flag or
                    // initialising, so the dialog appears again on the next launch.
                    mDialog.dismiss();
                    finish();
                }
            });
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkBox.isChecked()) {
                        // agreed stops repeated taps from saving, initialising and starting the ad
                        // twice. Nothing here resets it.
                        if (agreed) {
                            return;
                        }
                        agreed = true;
                        // commit writes synchronously, so the choice is stored before init and the
                        // ad start.
                        setFirstVersionData(FirstActivity.this, true);

                        // Init runs only after consent, either here or on the already-agreed
                        // branch below.
                        StatisticsNumberApplication.getInstance().startInit();
                        mDialog.dismiss();
                        showSplashAd();
                    } else {
                        // With the box unticked, only a warning toast is shown; the dialog stays
                        // open and nothing is saved.
                        ToastUtil.warning("请先同意隐私政策！");
                    }
                }
            });
        } else {
            // Consent is already stored: skip the dialog and go straight to init and the splash
            // ad.
            StatisticsNumberApplication.getInstance().startInit();
            showSplashAd();
        }
    }


    private void showSplashAd() {
        // is_click is ignored, so every finished ad, clicked or not, leads to MainActivity.
        ADSDK.getInstance().showAD(this, true, new ADSDK.OnADFinishListener() {
            @Override
            public void result(boolean is_click) {
                // The jump is posted with runOnUiThread so that startActivity and finish run on
                // the main thread, whichever thread ADSDK calls back on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        jumMain();
                    }
                });
            }
        });
    }

    private void jumMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back in MainActivity does not
        // return here.
        finish();
    }

    // Back and Home keys are swallowed on the splash screen
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            // Returning true consumes the key, so the default Back handling that would close the
            // activity never runs, and the ad flow is the only way forward.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    private void setFirstVersionData(Context context, boolean data) {
        // This uses the same file and key as getFirstVersionData; renaming either one makes every
        // user see the agreement again.
        context.getSharedPreferences("DataUtil_" + 1, MODE_PRIVATE).edit().putBoolean("data", data).commit();
    }

    private boolean getFirstVersionData(Context context) {
        return context.getSharedPreferences("DataUtil_" + 1, MODE_PRIVATE).getBoolean("data", false);
    }
}
