/*
 * Length unit converter screen that lists eight length units in a one-column RecyclerView backed
 * by Conversion_Adapter with type "长度". When a row is clicked, the adapter calls back with its
 * position. The screen then waits 50 ms and re-binds every other row, which, per the inline
 * comment, clears their edit fields. Each value entered therefore refers to one unit at a time.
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

public class Length extends BaseActivity implements TitleBarView.onItemClickListener{

    private TitleBarView mLengthTitlebar;
    private RecyclerView mLengthCustom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tools_length);
        init();
    }

    public void init(){
        mLengthTitlebar=findViewById(R.id.length_titlebar);
        mLengthCustom=findViewById(R.id.length_custom);
        // A GridLayoutManager with one span works as a vertical list.
        GridLayoutManager manager=new GridLayoutManager(this,1);
        mLengthCustom.setLayoutManager(manager);
        // The two size arguments are converted from 10 dp to pixels by dp() so the spacing scales
        // with screen density.
        DefaultItemDecoration dividerItemDecoration=new DefaultItemDecoration(getResources().getColor(R.color.white),dp(10,this),dp(10,this),99);
        mLengthCustom.addItemDecoration(dividerItemDecoration);

        // The list order is the adapter's row order, and the click callback's position indexes
        // into it.
        List<String> datalist=new ArrayList<>();
        datalist.add("米(m)");
        datalist.add("千米(km)");
        datalist.add("分米(dm)");
        datalist.add("厘米(cm)");
        datalist.add("毫米(mm)");
        datalist.add("微米(μm)");
        datalist.add("纳米(nm)");
        datalist.add("寸");

        //适配器
        Conversion_Adapter mAdapter=new Conversion_Adapter(this,datalist);
        mAdapter.setType("长度");
        mLengthCustom.setAdapter(mAdapter);
        mAdapter.click(new Conversion_Adapter.onRecyleListner() {
            @Override
            public void click(int position) {
                //点击其他的text后置空其余textEdit
                if (!mLengthCustom.isComputingLayout() && mLengthCustom.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    // The 50 ms delay lets the click finish before the other rows are re-bound.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            for(int i=0;i<datalist.size();i++){
                                // The clicked row is skipped so that its own input survives.
                                if(i!=position){
                                    mAdapter.notifyItemChanged(i);
                                }
                            }

                        }
                    },50);
                }
            }
        });
        mLengthTitlebar.setOnItemClickListener(this);

    }

    private int dp(int num,Context context){
        // The result is truncated, not rounded: 10 dp at density 2.75 gives 27.5, cast to 27
        // pixels.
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
