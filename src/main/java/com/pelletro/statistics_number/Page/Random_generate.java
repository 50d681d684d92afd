/*
 * Turns a minimum, maximum and count typed by the user into random integers, shows them in a grid,
 * and offers copying, statistics and a saved history entry. init looks up the views through the
 * activity and wires them, and init_rules restores the repeat switch and sort choice from a JSON
 * string stored under "rules". The switch and spinner listeners write into that same Rules object,
 * which generation and copying then read. generate_op validates input on the UI thread and
 * computes on BackgroundExecutor. It then posts the grid update back to the UI thread and saves
 * the result. statistics_op and the copy button read the shared stringList that each generation
 * replaces.
 */
package com.pelletro.statistics_number.Page;

import android.app.Dialog;
import android.app.Service;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.mylibrary.ToolsView.Chu_Loading;
import com.pelletro.mylibrary.Utils01.DefaultItemDecoration;
import com.pelletro.mylibrary.Utils01.TimeUtils;
import com.pelletro.statistics_number.Tools.Recyle_Adapter02;
import com.pelletro.statistics_number.AD.ADSDK;
import com.pelletro.statistics_number.Enity.Numbers;
import com.pelletro.statistics_number.Enity.Rules;
import com.pelletro.statistics_number.Handle.HandleData;
import com.pelletro.statistics_number.Handle.HandleFunction01;
import com.pelletro.statistics_number.Page.Random.Random_Look;
import com.pelletro.statistics_number.R;
import com.pelletro.statistics_number.StatisticsNumberApplication;
import com.pelletro.statistics_number.Tools.Pop_tools;
import com.pelletro.statistics_number.Tools.TestArrayAdapter;
import com.pelletro.statistics_number.Utils.ReadWriteFile;
import com.google.gson.Gson;
import com.youyi.yyviewsdklibrary.Dialog.util.BackgroundExecutor;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

public class Random_generate extends Fragment implements CompoundButton.OnCheckedChangeListener, View.OnClickListener, TitleBarView.onItemClickListener {
    /**
     * Holds the repeat flag, sort index, copy separator and shake flag used by generation and
     * copying; it is replaced as a whole whenever a stored JSON copy is found.
     */
    private Rules rules;

    private TitleBarView mGenerateTitlebar;
    private EditText mGenerateMin;
    private EditText mGenerateMax;
    private EditText mGenerateNumber;
    private Switch mGenerateIsrepeat;
    private Spinner mGenerateSort;
    private RecyclerView mGenerateResult;
    private Button mGenerateStatistics;
    private Button mGenerateGenerate;
    private String[] mStringArray;
    private GridLayoutManager mLayoutManager;
    private Recyle_Adapter02 mAdapter;
    /**
     * Current generated numbers as strings. It is reassigned on a background thread by generate_op
     * and read by the adapter, the copy paths and statistics; an empty list means nothing has been
     * generated yet.
     */
    private List<String> stringList;
    private Button mGenerateCopy;
    private Vibrator mVibrator;

    public Random_generate() {
        this.rules = new Rules();
        this.stringList = new ArrayList<>();
        // Taken from the application context in the constructor, so it exists before any view
        // does.
        this.mVibrator = (Vibrator) StatisticsNumberApplication.getContext().getSystemService(Service.VIBRATOR_SERVICE);//获取到手机震动服务
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.random_generate, null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        //设置软键盘不影响布局
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        super.onActivityCreated(savedInstanceState);
        // init has to run here, after the activity's layout exists, because every view is found
        // through getActivity() rather than through the fragment's own view.
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void init() {
        mGenerateTitlebar = getActivity().findViewById(R.id.generate_titlebar);
        mGenerateMin = getActivity().findViewById(R.id.generate_min);
        mGenerateMax = getActivity().findViewById(R.id.generate_max);
        mGenerateNumber = getActivity().findViewById(R.id.generate_number);
        mGenerateIsrepeat = getActivity().findViewById(R.id.generate_isrepeat);
        mGenerateSort = getActivity().findViewById(R.id.generate_sort);
        mGenerateResult = getActivity().findViewById(R.id.generate_result);
        mGenerateStatistics = getActivity().findViewById(R.id.generate_statistics);
        mGenerateGenerate = getActivity().findViewById(R.id.generate_generate);
        mGenerateCopy = getActivity().findViewById(R.id.generate_copy);
        // The spinner gets its adapter before init_rules so that setSelection from stored rules
        // has items to pick. The switch listener is attached only after init_rules, so restoring
        // the checked state does not reach onCheckedChanged.
        init_spinner();
        init_rules();
        mGenerateIsrepeat.setOnCheckedChangeListener(this);
        init_generate();
        mGenerateStatistics.setOnClickListener(this);
        mGenerateGenerate.setOnClickListener(this);
        mGenerateCopy.setOnClickListener(this);
        mGenerateTitlebar.setOnItemClickListener(this);
    }

    private void init_rules() {
        // When the stored string is non-empty it replaces rules entirely, so the single-space
        // format set just below only survives when nothing is stored. This also runs from
        // onResume, where stored values overwrite any unsaved switch or spinner changes.
        String temp=StatisticsNumberApplication.getInstance().getStringData("rules");
        rules.setFormat(" ");
        if(!temp.equals("")){
            rules=new Gson().fromJson(temp, Rules.class);
            mGenerateIsrepeat.setChecked(rules.isIsrepate());
            mGenerateSort.setSelection(rules.getSort());
        }
    }

    private void init_generate() {
        stringList = new ArrayList<>();
        // Six columns by default; generate_op narrows the grid later according to the maximum.
        mLayoutManager = new GridLayoutManager(getActivity(), 6);
        mGenerateResult.setLayoutManager(mLayoutManager);
        DefaultItemDecoration itemDecoration = new DefaultItemDecoration(getResources().getColor(R.color.mygay), 5, 5, 99);
        mGenerateResult.addItemDecoration(itemDecoration);
        mAdapter = new Recyle_Adapter02(getActivity(), stringList, -1, R.drawable.bianhua01, -1);
        mAdapter.setCustomcolor(18, Gravity.CENTER);
        mAdapter.setData(stringList, -1, -1);
        // Tapping a cell copies only that number; the field is read at tap time, so the index
        // refers to the latest generated list.
        mAdapter.setClick(new Recyle_Adapter02.onRecyle02Listner() {
            @Override
            public void click(final int index) {
                StatisticsNumberApplication.getInstance().CopyToClipboard(stringList.get(index));
                ToastUtil.success("复制成功！");
            }
        });
        mGenerateResult.setAdapter(mAdapter);
    }

    private void init_spinner() {
        mStringArray = getResources().getStringArray(R.array.sort);
        TestArrayAdapter spinnerTestArray = new TestArrayAdapter(getActivity(), mStringArray, Color.WHITE, 18);
        mGenerateSort.setAdapter(spinnerTestArray);
        mGenerateSort.setOnItemSelectedListener(new ItemSelectedListenerImpl());
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Only the in-memory rules change here; nothing in this class persists them.
        rules.setIsrepate(b);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.generate_statistics:
                statistics_op();
                break;
            case R.id.generate_generate:
                generate_op();
                break;
            case R.id.generate_copy:
                // An empty list means no generation has happened yet, so there is nothing to copy.
                if (stringList.size() == 0) {
                    ToastUtil.warning("当前无随机数生成");
                    return;
                }
                BackgroundExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The length of the list's toString (brackets, commas and digits)
                            // serves as a size measure. Above one million characters, only the
                            // first 100 numbers are joined with the rules format and copied.
                            if (stringList.toString().length() > 1000000) {
                                StatisticsNumberApplication.getInstance().CopyToClipboard(HandleData.handle_listtostring(stringList.subList(0, 100), rules.getFormat()));
                                ToastUtil.warning("无法复制这么多数据，只截取了前100个数！");
                            } else {
                                StatisticsNumberApplication.getInstance().CopyToClipboard(HandleData.handle_listtostring(stringList, rules.getFormat()));
                                ToastUtil.success("全部数字都复制成功了");
                            }
                        } catch (Exception e) {
                            // Any failure during the full copy falls back to copying the first 100
                            // numbers with the same warning.
                            e.printStackTrace();
                            ToastUtil.warning("无法复制这么多数据，只截取了前100个数！");
                            StatisticsNumberApplication.getInstance().CopyToClipboard(HandleData.handle_listtostring(stringList.subList(0, 100), rules.getFormat()));
                        }
                    }
                });
                break;
        }
    }

    private void statistics_op() {
        if (stringList.size() == 0) {
            ToastUtil.warning("还没有随机数生成");
            return;
        }
        // The loading dialog stays up until the background work posts back to the UI thread and
        // dismisses it.
        Chu_Loading.set(0, 0, "正在计算...");
        Chu_Loading.getInstance(getActivity()).show();
        //开启线程计算结果
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The strings are parsed back to integers, and HandleData.statisics builds the
                // text that the tip dialog shows.
                String result = HandleData.statisics(stringList.stream().map(value -> HandleData.StringToInt(value)).collect(Collectors.toList()));
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Chu_Loading.getInstance(getActivity()).dismiss();
                        Pop_tools.showTips(getActivity(), "温馨提示", result, 0, Gravity.CENTER, new Pop_tools.Onpoptener02() {
                            @Override
                            public void result(boolean b, String name, Dialog dialog) {
                                dialog.dismiss();
                            }
                        });
                    }
                });
            }
        });
    }

    private void generate_op() {
        // Fallback values used when parsing fails, and the field is reset to match. For example,
        // typing "abc" as the maximum leaves max at 1 and shows "1". Spaces are stripped before
        // parsing.
        Integer min = 0, max = 1, number = 1;
        try {
            min = HandleData.StringToInt(mGenerateMin.getText().toString().replace(" ", ""));
        } catch (Exception e) {
            e.printStackTrace();
            mGenerateMin.setText("0");
        }
        try {
            max = HandleData.StringToInt(mGenerateMax.getText().toString().replace(" ", ""));
        } catch (Exception e) {
            e.printStackTrace();
            mGenerateMax.setText("1");
        }
        try {
            number = HandleData.StringToInt(mGenerateNumber.getText().toString().replace(" ", ""));
        } catch (Exception e) {
            e.printStackTrace();
            mGenerateNumber.setText("1");
        }
        // The checks run in order and stop at the first failure. For example, min 5 and max 5
        // stops here, and max 2000000000 passes this check but is refused below.
        if (min >= max) {
            ToastUtil.warning("最大值必须大于最小值");
            return;
        }
        if(number==0){
            ToastUtil.warning("随机个数不能为0");
            return;
        }
        // Allowed bounds are max up to 1000000000 and min down to -99999999.
        if(max>1000000000){
            ToastUtil.warning("最大值不能超过1000000000");
            return;
        }
        if(min<-99999999){
            ToastUtil.warning("最小值不能超过-99999999");
            return;
        }
        Chu_Loading.set(0, 0, "数据生成中...");
        Chu_Loading.getInstance(getActivity()).show();
        //开启线程计算结果
        Integer finalMin = min;
        Integer finalMax = max;
        Integer finalNumber = number;
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (rules.isIsrepate()) {//如果允许重复
                    // With repeats allowed, any count is accepted; the sort index from rules is
                    // passed on to HandleData.
                    stringList = HandleData.Randoms(finalMin, finalMax, finalNumber, rules.getSort()).stream().map(value -> String.valueOf(value)).collect(Collectors.toList());
                } else {
                    //检测数量是否超标
                    if ((finalMax - finalMin) < (finalNumber - 1)) {
                        ToastUtil.warning("不重复时，随机个数不能大于最小值与最大值的差值");
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Chu_Loading.getInstance(getActivity()).dismiss();
                            }
                        });
                        return;
                    }
                    stringList = HandleData.nRandoms(finalMin, finalMax, finalNumber, rules.getSort()).stream().map(value -> String.valueOf(value)).collect(Collectors.toList());
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Columns shrink as the maximum grows: above 10000 gives 5, above 100000
                        // gives 4, and above 1000000 gives 3. At 10000 or below nothing is set, so
                        // the grid keeps whatever column count it already had.
                        if (finalMax > 10000 && finalMax <= 100000) {
                            mLayoutManager = new GridLayoutManager(getActivity(), 5);
                            mGenerateResult.setLayoutManager(mLayoutManager);
                        } else if (finalMax > 100000 && finalMax <= 1000000) {
                            mLayoutManager = new GridLayoutManager(getActivity(), 4);
                            mGenerateResult.setLayoutManager(mLayoutManager);
                        } else if (finalMax > 1000000) {
                            mLayoutManager = new GridLayoutManager(getActivity(), 3);
                            mGenerateResult.setLayoutManager(mLayoutManager);
                        }
                        // Vibrates for 200 ms only when the shake flag in rules is set.
                        if(rules.isIsshake()) {
                            mVibrator.vibrate(200);
                        }
                        // Hands the adapter the list object just built, replacing the one given in
                        // init_generate.
                        mAdapter.setData(stringList, -1, -1);

                        Chu_Loading.getInstance(getActivity()).dismiss();
                    }
                });
                //保存
                save_op(stringList, finalMin, finalMax);
            }
        });
    }

    /**
     * Builds a history record with the current time, the range text in data03, and, when
     * ReadWriteFile.write reports success, the returned file name in data05. The record is then
     * inserted through the application. It is called on the generation background thread.
     */
    private void save_op(List<String> data, Integer min, Integer max) {
        Numbers numbers = new Numbers();
        numbers.setTime(TimeUtils.getCurrentTimeByDate(new Date()));
        ReadWriteFile.write(data, new ReadWriteFile.onResultClick() {
            @Override
            public void result(boolean isOk, String name) {
                if (isOk) {
                    numbers.setData05(name);
                } else {
                    ToastUtil.warning("出现错误了，没保存");
                }
            }
        });
        // For example, min 1 and max 10 gives the text 范围：1-10.
        numbers.setData03("范围：" + min + "-" + max);
        StatisticsNumberApplication.getInstance().insertData(numbers);
    }

    @Override
    public void onTitleClick(View view) {

    }

    @Override
    public void onBackClick(View view) {
       // Shows an ad through ADSDK and thanks the user once it reports back, whatever the boolean
       // result is.
       ADSDK.getInstance().showAD(getActivity(), false, new ADSDK.OnADFinishListener() {
           @Override
           public void result(boolean data) {
               ToastUtil.info("感谢支持！");
           }
       });
    }

    @Override
    public void onMenuClick(View view) {
        // The title bar menu opens the Random_Look screen.
        HandleFunction01.Jump_Common(getActivity(), Random_Look.class);
    }

    /**
     * Maps spinner positions 0 to 2 straight to the same sort index in rules; any other position
     * only shows an error toast.
     */
    private class ItemSelectedListenerImpl implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            switch (position) {
                case 0:
                    rules.setSort(0);
                    break;
                case 1:
                    rules.setSort(1);
                    break;
                case 2:
                    rules.setSort(2);
                    break;
                default:
                    ToastUtil.err("报错了");
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        init_rules();
        // The title bar back button is hidden when ADSDK.mIsGDT is set or when nowCheckVersion
        // starts with "HW", and shown otherwise.
        if (ADSDK.mIsGDT) {
            mGenerateTitlebar.showBack(false);
        }else {
            Log.d("测试","测试在此"+ADSDK.nowCheckVersion);
            if (ADSDK.nowCheckVersion.startsWith("HW")) {
                mGenerateTitlebar.showBack(false);
            }else{
                mGenerateTitlebar.showBack(true);
            }
        }
    }
}
