/*
 * Settings screen that loads saved draw rules, shows them in two spinners and two switches, and
 * writes them back when the user leaves. Stored JSON under the key "rules" is parsed with Gson
 * into a Rules object, and each widget is set from its fields. The widget listeners then edit that
 * same Rules instance in memory. Both the title-bar back button and the system back key serialize
 * it to JSON under the same key before finishing, so nothing is saved until the user leaves.
 */
package com.pelletro.statistics_number.Page.Set_Page;

import android.os.Bundle;
import android.view.View;

import com.pelletro.mylibrary.CustomView.MySpinnerView;
import com.pelletro.mylibrary.CustomView.MySwitchView;
import com.pelletro.statistics_number.Enity.Rules;
import com.pelletro.statistics_number.R;
import com.pelletro.statistics_number.StatisticsNumberApplication;
import com.pelletro.statistics_number.Utils.BaseActivity;
import com.google.gson.Gson;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

/**
 * Registers itself as the title bar's listener, so the title bar's back callback is one of the two
 * save-and-exit paths.
 */
public class Set_main extends BaseActivity implements TitleBarView.onItemClickListener {

    private TitleBarView mSetTurntableTitlebar;

    private MySpinnerView mSetmainSort;//转盘排序规则
    private MySpinnerView mSetmainCopy;//输出格式
    private MySwitchView mSetmainShake;//摇晃转盘
    private MySwitchView mSetmainRepat;//避免重复抽取

    private boolean sw1=false;
    private boolean sw2=false;

    /**
     * Working copy of the settings; init_data may replace this instance, and every listener reads
     * the field at call time, so edits always land on the current object.
     */
    private Rules rules=new Rules();

    /**
     * Length of the back-press window, in milliseconds.
     */
    private static final int EXIT_TIMEOUT = 2000;
    /**
     * Starts at 0, so the first back press is always more than EXIT_TIMEOUT after it.
     */
    private long backPressedTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_main);
        init();
    }

    public void init(){
        mSetTurntableTitlebar=findViewById(R.id.set_turntable_titlebar);
        mSetmainSort=findViewById(R.id.setmain_sort);
        mSetmainCopy=findViewById(R.id.setmain_copy);
        mSetmainShake=findViewById(R.id.setmain_shake);
        mSetmainRepat=findViewById(R.id.setmain_repat);
        // Saved values are restored before any widget listener is registered, so setting the
        // widgets from stored data cannot reach the listeners below.
        mSetTurntableTitlebar.setOnItemClickListener(this);

        //旧数据赋值
        init_data();

        //转盘排序规则
        mSetmainSort.setOnItemClickListener(new MySpinnerView.onItemClickListener() {
            @Override
            public void onItemSelected(int pos) {
                // The spinner position is stored as is; init_data hands the same number back to
                // setSelection.
                rules.setSort(pos);
            }

            @Override
            public void onItemClick(View v) {

            }
        });

        //输出格式
        mSetmainCopy.setOnItemClickListener(new MySpinnerView.onItemClickListener() {
            @Override
            public void onItemSelected(int pos) {
                // Maps spinner positions 0 to 3 to a space, "、", "，" or "." as the output
                // separator; any other position leaves the previous format unchanged.
                switch (pos){
                    case 0:
                        rules.setFormat(" ");
                        break;
                    case 1:
                        rules.setFormat("、");
                        break;
                    case 2:
                        rules.setFormat("，");
                        break;
                    case 3:
                        rules.setFormat(".");
                        break;
                }
            }

            @Override
            public void onItemClick(View v) {

            }
        });

        //避免重复
        mSetmainRepat.setOnItemClickListener(new MySwitchView.onItemClickListener() {
            @Override
            public void onChecked(boolean checked) {
                // The switch state is copied straight into the rules with no further check.
                rules.setIsrepate(checked);
            }

            @Override
            public void onItemClick(View v) {

            }
        });

        //摇晃转动
        mSetmainShake.setOnItemClickListener(new MySwitchView.onItemClickListener() {
            @Override
            public void onChecked(boolean checked) {
                // Same pattern as the repeat switch: only the in-memory flag changes here.
                rules.setIsshake(checked);
            }

            @Override
            public void onItemClick(View v) {

            }
        });

    }

    /**
     * 旧数据初始化
     */
    private void init_data(){
        // Starts from a default Rules so that, when nothing is stored, leaving the screen saves
        // those defaults.
        rules=new Rules();
        String ruledata=StatisticsNumberApplication.getInstance().getStringData("rules");
        // Only a non-empty stored string is parsed; otherwise the defaults stay and the widgets
        // keep their layout state.
        if(!ruledata.equals("")){
            //读取旧数据
            rules=new Gson().fromJson(ruledata,Rules.class);
            //赋值
            mSetmainSort.setSelection(rules.getSort());
            mSetmainShake.setChecked(rules.isIsshake());

            // Reverses the separator mapping in the copy spinner listener; a stored format
            // matching none of the four cases leaves that spinner as it was.
            switch (rules.getFormat()){
                case "\u0020"://" "--空格
                    mSetmainCopy.setSelection(0);
                    break;
                case "\u3001"://"、"--顿号
                    mSetmainCopy.setSelection(1);
                    break;
                case "\uFF0C"://"，"--逗号
                    mSetmainCopy.setSelection(2);
                    break;
                case "\u002E"://"."--句点
                    mSetmainCopy.setSelection(3);
                    break;
            }

            mSetmainRepat.setChecked(rules.isIsrepate());
        }

    }

    @Override
    public void onBackClick(View v) {

        // The whole Rules object is written, so values the user did not touch are saved again as
        // they were loaded.
        String jsonrules=new Gson().toJson(rules);
        StatisticsNumberApplication.getInstance().setStringData("rules",jsonrules);
        finish();
    }

    @Override
    public void onTitleClick(View v) {

    }

    @Override
    public void onMenuClick(View v) {

    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // With backPressedTime at 0, a press at any real clock time exceeds 2000 ms, so this
        // branch saves, records the time and finishes.
        if ((currentTime - backPressedTime) > EXIT_TIMEOUT) {
            backPressedTime = currentTime;
            String jsonrules=new Gson().toJson(rules);
            StatisticsNumberApplication.getInstance().setStringData("rules",jsonrules);
            finish();
        } else {
            // Reached only when a press comes within 2000 ms of a recorded one; this path does not
            // save.
            super.onBackPressed();
        }
    }

}
