/*
 * Weight unit converter screen that lists seven units in a one-column RecyclerView backed by
 * Conversion_Adapter with type "重量". A click on a row reports its position through the adapter's
 * callback. After 50 ms every other row is re-bound, which, per the inline comment, clears their
 * edit fields, so only the clicked row keeps its value. The views are looked up by the ids
 * height_titlebar and height_custom in the activity_weight layout.
 */
package com.pelletro.statistics_number.Page.Tools;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.mylibrary.Utils01.DefaultItemDecoration;
import com.pelletro.statistics_number.R;
import com.pelletro.statistics_number.Tools.Conversion_Adapter;
import com.pelletro.statistics_number.Utils.BaseActivity;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

import java.util.ArrayList;
import java.util.List;

/**
 * Converter screen listing the datalist units in order, with adapter type "重量".
 */
public class Weight extends BaseActivity implements TitleBarView.onItemClickListener{

    private TitleBarView mWeightTitlebar;
    private RecyclerView mWeightCustom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight);
        init();
    }

    public void init(){
        // The ids used here are height_titlebar and height_custom.
        mWeightTitlebar=findViewById(R.id.height_titlebar);
        mWeightCustom=findViewById(R.id.height_custom);
        // One span makes the grid behave as a single vertical list.
        GridLayoutManager manager=new GridLayoutManager(this,1);
        mWeightCustom.setLayoutManager(manager);

        // Unlike Length and Time, the two size arguments here are the literal 5, not passed
        // through dp(), so they do not change with display density.
        DefaultItemDecoration dividerItemDecoration=new DefaultItemDecoration(getResources().getColor(R.color.white),5,5,99);
        mWeightCustom.addItemDecoration(dividerItemDecoration);

        //待定数据
        List<String> datalist=new ArrayList<>();
        datalist.add("吨");
        datalist.add("公顷");
        datalist.add("千克(公斤)");
        datalist.add("克");
        datalist.add("克拉");
        datalist.add("毫克");
        datalist.add("微克");


        //适配器
        Conversion_Adapter mAdapter=new Conversion_Adapter(this,datalist);
        mAdapter.setType("重量");
        mWeightCustom.setAdapter(mAdapter);
        mAdapter.click(new Conversion_Adapter.onRecyleListner() {
            @Override
            public void click(int position) {
                //点击其他的text后置空其余textEdit
                if (!mWeightCustom.isComputingLayout() && mWeightCustom.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    // The 50 ms delay keeps the re-binds out of the click callback itself.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            for(int i=0;i<datalist.size();i++){
                                if(i!=position){
                                    // Skips the clicked position so that its own input is not
                                    // re-bound.
                                    mAdapter.notifyItemChanged(i);
                                }
                            }

                        }
                    },50);
                }
            }
        });
        mWeightTitlebar.setOnItemClickListener(this);

    }

    private int dp(int num,Context context){
        return (int) (num*context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onBackClick(View v) {
        finish();
    }

    @Override
    public void onTitleClick(View v) {

    }

    @Override
    public void onMenuClick(View v) {

    }
}
