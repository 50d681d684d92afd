/*
 * Lists saved generation records from the app's data store, one row per record, and lets the user
 * view their statistics, share them, or delete them one at a time or in a batch. init finds the
 * views, init_his queries every record and builds the rows off the UI thread through init_set, and
 * init_rules loads the number format from stored JSON. list is rebuilt from numbersList in the
 * same order, so an adapter position indexes both, and every reload requeries numbersList before
 * rebuilding list. idlist holds the ids checked for batch delete; a long press shows the batch bar
 * mLookLin01, and delete_op, the select-all box and the back key empty it.
 */
package com.pelletro.statistics_number.Page.Random;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.mylibrary.Enity.Chu_Recyle01;
import com.pelletro.mylibrary.ToolsView.Chu_Loading;
import com.pelletro.mylibrary.Utils01.DefaultItemDecoration;
import com.pelletro.mylibrary.adapter.Chu_Recyle_Adapter01;
import com.pelletro.mylibrary.tools.FileUtils;
import com.pelletro.statistics_number.Enity.Numbers;
import com.pelletro.statistics_number.Enity.Rules;
import com.pelletro.statistics_number.Handle.HandleData;
import com.pelletro.statistics_number.R;
import com.pelletro.statistics_number.StatisticsNumberApplication;
import com.pelletro.statistics_number.Tools.Pop_tools;
import com.pelletro.statistics_number.Tools.TestPopupWindow;
import com.pelletro.statistics_number.Utils.BaseActivity;
import com.pelletro.statistics_number.Utils.ReadWriteFile;
import com.pelletro.statistics_number.greenDao.NumbersDao;
import com.google.gson.Gson;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.youyi.yyviewsdklibrary.Dialog.util.BackgroundExecutor;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.youyi.yyviewsdklibrary.View.TitleBarView;
import com.youyi.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class Random_Look extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, TitleBarView.onItemClickListener {
    private RecyclerView mLookHis;
    private CheckBox mLookAll;
    private TextView mLookDelete;
    /**
     * Records in display order; each query replaces the whole list, and positions from adapter
     * callbacks index straight into it, so it must change only together with list.
     */
    private List<Numbers> numbersList=new ArrayList<>();
    private Rules rules;
    private TitleBarView mLookTitlebar;
    private LinearLayout mLookLin01;

    private Chu_Recyle_Adapter01 mAdapter;
    /**
     * Rows derived from numbersList by init_set, one per record and in the same order; it is
     * reassigned, not edited, on each rebuild.
     */
    private List<Chu_Recyle01> list =new ArrayList<>();
    /**
     * Ids of records checked for batch delete; being a set, checking the same row twice keeps one
     * entry.
     */
    private Set<Long> idlist=new HashSet<>();
    /**
     * Last file contents read by a click handler, shared between the view and share paths.
     */
    private List<String> datas;

    /**
     * Window in milliseconds within which a second back press skips the custom handling in
     * onBackPressed.
     */
    private static final int EXIT_TIMEOUT = 2000;
    private long backPressedTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.random_look);
        init();
    }

    public void init() {
        mLookTitlebar = findViewById(R.id.look_titlebar);
        mLookAll = findViewById(R.id.look_all);
        mLookDelete = findViewById(R.id.look_delete);
        mLookHis = findViewById(R.id.look_his);
        mLookLin01=findViewById(R.id.look_lin01);

        mLookAll.setOnCheckedChangeListener(this);
        mLookDelete.setOnClickListener(this);

        init_his();
        init_rules();
        mLookTitlebar.setOnItemClickListener(this);


    }

    /**
     * With no records this returns before the listeners are set and the rows are loaded; the
     * adapter is there already, so a later sort finds it.
     */
    private void init_his() {
        GridLayoutManager mLayoutManager = new GridLayoutManager(this,1);//设置类型，一列
        mLookHis.setLayoutManager(mLayoutManager);//设置布局管理器
        //设置recyclerView的间隔
        DefaultItemDecoration itemDecoration = new DefaultItemDecoration(getResources().getColor(R.color.mygay),5,15, 99);
        mLookHis.addItemDecoration(itemDecoration);
        // The loading view shown here is dismissed either in the empty branch below or on the UI
        // thread once the rows are built.
        Chu_Loading.getInstance(this).show();
        //设置列表点击阴影
        mAdapter= new Chu_Recyle_Adapter01(this,list,true,R.drawable.bianhua03);
        //Adapter对象
        mLookHis.setAdapter(mAdapter);
        // Unsorted query; onMenuClick later requeries the same records ordered by time.
        numbersList=StatisticsNumberApplication.getInstance().queryAll(Numbers.class);
        if (numbersList.size()==0){
            ToastUtil.warning("暂无生成记录");
            Chu_Loading.getInstance(this).dismiss();
            return;
        }

        mAdapter.setClick(new Chu_Recyle_Adapter01.onChu_Recyle01Listner() {
            @Override
            public void click(int position) {
                // Data04 caches the statistics text; when it is null the numbers are read from the
                // file path in Data05 and statistics_op computes and stores the text, so later
                // taps show the cached text.
                if (numbersList.get(position).getData04()==null){
                    datas= ReadWriteFile.readTxt(numbersList.get(position).getData05());
                    statistics_op(datas,position);
                }else{
                    statistics_op(numbersList.get(position).getData04());
                }

            }

            @Override
            public void checkclick(boolean isselect, int position) {
                if (isselect){
                    // The position is mapped to its record, and the record's id, not the position,
                    // goes into the set, so the selection stays valid if the rows are rebuilt in
                    // another order.
                    idlist.add(numbersList.get(position).getId());
                }else{
                    idlist.remove(numbersList.get(position).getId());
                }

            }

            @Override
            public void longclick() {
                // Slides the bar up into place: y starts one own height below (1f,
                // RELATIVE_TO_SELF) and ends at 0, with x unchanged.
                final TranslateAnimation ctrlAnimation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
                        0f, Animation.RELATIVE_TO_SELF, 1f,
                        Animation.RELATIVE_TO_SELF, 0f);
                ctrlAnimation.setDuration(400);

                // Runs 400 ms after the long press, clearing any earlier selection before the bar
                // appears.
                mLookLin01.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        idlist.clear();
                        mLookLin01.setVisibility(View.VISIBLE);
                        mLookLin01.startAnimation(ctrlAnimation);

                    }
                },400);


            }
        });

        // init_set reads one file per record, so it runs on a background thread; the adapter gets
        // the rebuilt list and the loading view is dismissed back on the UI thread.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                init_set();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.setData(list,"");
                        Chu_Loading.getInstance(Random_Look.this).dismiss();
                    }
                });

            }
        });


        // Menu entries for the per-row popup; their indexes 0, 1 and 2 are the cases of the switch
        // below.
        List<String> tips =new ArrayList<>();
        tips.add("查看");
        tips.add("分享");
        tips.add("删除");


        mAdapter.setImgClick(new Chu_Recyle_Adapter01.OnChu_Recyle01ImgListner02() {
            @Override
            public void click(int position, View v) {
                // The popup is refused while the batch bar is shown, so single and batch
                // operations never overlap.
                if (mLookLin01.getVisibility()==View.VISIBLE){
                    ToastUtil.warning("正在进行批量操作...");
                    return;
                }
                TestPopupWindow mWindow =new TestPopupWindow(Random_Look.this, tips);
                mWindow.getContentView().measure(makeDropDownMeasureSpec(mWindow.getWidth()),
                        makeDropDownMeasureSpec(mWindow.getHeight()));
                // Shifts the popup left by two thirds of its measured width, for example -200 for
                // a width of 300.
                int xoff = -mWindow.getContentView().getMeasuredWidth() * 2 / 3;
                // On the last row of a list longer than 8 the popup is raised by half of popup
                // plus anchor height instead of a quarter, e.g. heights 240 and 60 give -150
                // rather than -75, keeping it nearer the visible area.
                if (position==numbersList.size()-1 && numbersList.size()>8){
                    PopupWindowCompat.showAsDropDown(mWindow ,v, xoff, -(mWindow.getContentView().getMeasuredHeight()+v.getHeight())/2, Gravity.START);
                }else{
                    PopupWindowCompat.showAsDropDown(mWindow ,v, xoff, -(mWindow.getContentView().getMeasuredHeight()+v.getHeight())/4, Gravity.START);
                }
                mWindow.setClick(new TestPopupWindow.OnclickListner() {
                    @Override
                    public void click(int i) {
                        switch (i){
                            case 0://查看
                                if (numbersList.get(position).getData04()==null){
                                    datas= ReadWriteFile.readTxt(numbersList.get(position).getData05());
                                    statistics_op(datas,position);
                                }else{
                                    statistics_op(numbersList.get(position).getData04());
                                }
                                mWindow.dismiss();
                                break;
                            case 1://分享
                                // Data06 caches the share text; when it is null share_op builds it
                                // from the file and stores it before it is shared.
                                if (numbersList.get(position).getData06()!=null){
                                    StatisticsNumberApplication.getInstance()
                                            .Share_txt(Random_Look.this,numbersList.get(position).getData06());
                                }else{
                                    datas= ReadWriteFile.readTxt(numbersList.get(position).getData05());
                                    StatisticsNumberApplication.getInstance()
                                            .Share_txt(Random_Look.this, share_op(datas,position));
                                }
                                mWindow.dismiss();
                                break;
                            case 2: //删除
                                YYSDK.getInstance().showSure(Random_Look.this, "删除记录？", "记录删除后，无法恢复的", "取消",
                                        "确定", true, true, new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                // The record's file is deleted before its row,
                                                // because the path comes from the row; the list is
                                                // then requeried and rebuilt, here on the calling
                                                // thread.
                                                FileUtils.delete_File(numbersList.get(position).getData05());
                                                StatisticsNumberApplication.getInstance().deleteData(numbersList.get(position));
                                                numbersList=StatisticsNumberApplication.getInstance().queryAll(Numbers.class);
                                                init_set();
                                                mAdapter.setData(list,"");

                                            }
                                        }, new OnCancelListener() {
                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                                mWindow.dismiss();
                                break;
                            default:
                                mWindow.dismiss();
                        }
                    }
                });
            }
        });
    }

    /**
     * 将给出的尺寸转换为测量所要求的值。
     */
    private static int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        // WRAP_CONTENT becomes UNSPECIFIED so the popup is measured at its natural size; any other
        // value is taken as an exact size.
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }

    /**
     * Builds time, count and statistics text for the record at position, shows it in a dialog,
     * then stores it in Data04 and writes the record back with insertData, so the next view shows
     * the cached text without reading the file.
     */
    private void statistics_op(List<String> datas, int position) {
        StringBuilder mStringBuilder =new StringBuilder();
        String time="时间是："+numbersList.get(position).getTime();
        String datacount="数量是："+datas.size();
        // Parses each line to an int in file order before the statistics are computed.
        List<Integer> collect = datas.stream().map(data -> HandleData.StringToInt(data)).collect(Collectors.toList());
        String results=HandleData.statisics_result(collect);
        mStringBuilder.append(time);
        mStringBuilder.append("\n");
        mStringBuilder.append(datacount);
        mStringBuilder.append("\n");
        mStringBuilder.append(results);
        mStringBuilder.append("\n");
        String content =mStringBuilder.toString();

        Pop_tools.showTips(this, "结果查询", content, 0, Gravity.CENTER, new Pop_tools.Onpoptener02() {
            @Override
            public void result(boolean b, String msg, Dialog dialog) {
                dialog.dismiss();
            }
        });
        numbersList.get(position).setData04(content);
        StatisticsNumberApplication.getInstance().insertData(numbersList.get(position));


    }

    /**
     * Needs rules loaded for the number format. It stores its text in Data06, apart from the
     * statistics text in Data04, so a later share sends it again with the generated numbers.
     */
    private String share_op(List<String> datas, int position) {
        StringBuilder mStringBuilder =new StringBuilder();
        String time="时间是："+numbersList.get(position).getTime();
        // Uses the format from init_rules to join the numbers, so rules must be loaded before any
        // share.
        String results="生成数字是："+HandleData.handle_listtostring(datas,rules.getFormat());
        List<Integer> collect = datas.stream().map(data -> HandleData.StringToInt(data)).collect(Collectors.toList());
        String results1=HandleData.statisics_result(collect);
        mStringBuilder.append(time);
        mStringBuilder.append("\n");
        // Unlike statistics_op, the share text has no count line and puts the statistics before
        // the number list.
        mStringBuilder.append(results1);
        mStringBuilder.append("\n");
        mStringBuilder.append(results);
        String content =mStringBuilder.toString();

        numbersList.get(position).setData06(content);
        StatisticsNumberApplication.getInstance().insertData(numbersList.get(position));

        return content;
    }

    /**
     * Shows already cached statistics text only; nothing is recomputed or written back.
     */
    private void statistics_op(String data04) {
        Pop_tools.showTips(this, "结果查询", data04, 0, Gravity.CENTER, new Pop_tools.Onpoptener02() {
            @Override
            public void result(boolean b, String msg, Dialog dialog) {
                dialog.dismiss();
            }
        });


    }

    /**
     * Replaces list with a new list holding one row per record, its text made by
     * HandleData.conversion from the record's file and its subtitle from the record's time; it
     * runs off the UI thread at start and on sort, and directly after deletes.
     */
    private void init_set() {
        list=numbersList.stream().
                map(numbers -> {
                    return new Chu_Recyle01(R.drawable.random, com.pelletro.mylibrary.R.drawable.chu_more_three,
                            HandleData.conversion( ReadWriteFile.readTxt(numbers.getData05())),
                            numbers.getTime());
                }).collect(Collectors.toList());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.look_delete:
                delete_op();
                break;
        }

    }

    /**
     * Deletes the checked records' files, then their rows by id, then requeries and rebuilds the
     * rows; the file paths are collected from numbersList before the rows are gone.
     */
    private void delete_op() {
        // With nothing checked, nothing is deleted and the batch bar stays open.
        if (idlist.size()==0){
            ToastUtil.warning("没有要删除的选项");
            return;
        }
        Chu_Loading.getInstance(this).show();
        mLookLin01.setVisibility(View.GONE);
        //删除选择项的文件
        List<String> collect = numbersList.stream().filter(numbers -> idlist.contains(numbers.getId())).map(numbers -> numbers.getData05()).collect(Collectors.toList());
        for (String filepath : collect) {
            FileUtils.delete_File(filepath);
        }
        //删除数据库的选项
        StatisticsNumberApplication.getInstance().deleteById(idlist);
        numbersList=StatisticsNumberApplication.getInstance().queryAll(Numbers.class);
        init_set();
        mAdapter.setData(list,false,false);
        // The ids no longer exist in the store, so the set is emptied for the next batch.
        idlist.clear();
        Chu_Loading.getInstance(Random_Look.this).dismiss();

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking replaces idlist with every record's id, unchecking empties it; the checked
        // state is also passed to the adapter and the box label is switched between the two texts.
        if (isChecked){
            mAdapter.setData(list,true);
            List<Long> collect = numbersList.stream().map(numbers -> numbers.getId()).collect(Collectors.toList());
            idlist=new HashSet<>(collect);
            mLookAll.setText("取消全选");
        }else{
            mAdapter.setData(list,false);
            idlist.clear();
            mLookAll.setText("全选");
        }
    }

    @Override
    public void onBackPressed(){
        // A first press, or one more than 2000 ms after the last handled press, closes the batch
        // bar and clears the selection if the bar is shown, else finishes; a press within 2000 ms
        // goes to the default handling, e.g. a press at 0 hides the bar and one at 1500 calls
        // super.
        if (System.currentTimeMillis()-backPressedTime > EXIT_TIMEOUT){
            backPressedTime=System.currentTimeMillis();
            if (mLookLin01.getVisibility()==View.VISIBLE){
                mAdapter.setData(list,false,false);
                idlist.clear();
                mLookLin01.setVisibility(View.GONE);
            }else{
                finish();
            }

        }else{
            super.onBackPressed();
        }

    }


    @Override
    public void onBackClick(View v) {
        finish();
    }

    @Override
    public void onMenuClick(View v) {
        // Menu titles for ascending and descending time order; the handler below compares against
        // the first title, so the two must match.
        String[] mstrlist = new String[]{"时间正序", "时间倒序"};
        Pop_tools.showPopupMenu(this, mLookTitlebar, mstrlist, Gravity.RIGHT, new Pop_tools.Onpoptener() {
            @Override
            public void result(boolean b, MenuItem msg) {
                String mstr=msg.getTitle().toString();
                Chu_Loading.getInstance(Random_Look.this).show();
                if (mstr.equals("时间正序")){
                    BackgroundExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // Requeries sorted by the Time property; the last argument is 0 for
                            // the first menu entry and 1 for the other, and the rows are rebuilt
                            // off the UI thread as at start.
                            numbersList=StatisticsNumberApplication.getInstance().queryAll(Numbers.class, NumbersDao.Properties.Time,0);
                            init_set();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mAdapter.setData(list,"");
                                    Chu_Loading.getInstance(Random_Look.this).dismiss();
                                }
                            });

                        }
                    });
                }else{
                    BackgroundExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            numbersList=StatisticsNumberApplication.getInstance().queryAll(Numbers.class, NumbersDao.Properties.Time,1);
                            init_set();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mAdapter.setData(list,"");
                                    Chu_Loading.getInstance(Random_Look.this).dismiss();
                                }
                            });

                        }
                    });
                }

            }
        });

    }

    @Override
    public void onTitleClick(View v) {

    }

    /**
     * Defaults to a Rules with a single-space format; when the string stored under the key rules
     * is not empty, it is parsed as JSON and replaces that default whole.
     */
    private void init_rules() {
        String valuedata=StatisticsNumberApplication.getInstance().getStringData("rules");
        rules =new Rules();
        rules.setFormat(" ");
        if (!valuedata.equals("")){
            rules=new Gson().fromJson(valuedata, Rules.class);
        }
    }
}
