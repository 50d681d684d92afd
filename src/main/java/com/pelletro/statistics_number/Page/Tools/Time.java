/*
 * Time unit converter screen that lists eight time units, from year down to millisecond, in a
 * one-column RecyclerView backed by Conversion_Adapter with type "时间". A row click reports its
 * position through the adapter's callback. After 50 ms every other row is re-bound, which, per the
 * inline comment, clears their edit fields, so only the clicked row keeps its input.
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

public class Time extends BaseActivity implements TitleBarView.onItemClickListener{

    private TitleBarView mTimeTitlebar;
    private RecyclerView mTimeCustom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tools_time);
        init();
    }

    public void init(){
        mTimeTitlebar=findViewById(R.id.time_titlebar);
        mTimeCustom=findViewById(R.id.time_custom);
        // With one span, the grid lays rows out like a vertical list.
        GridLayoutManager manager=new GridLayoutManager(this,1);
        mTimeCustom.setLayoutManager(manager);
        // Both 10 dp spacing values pass through dp(), so they scale with display density.
        DefaultItemDecoration dividerItemDecoration=new DefaultItemDecoration(getResources().getColor(R.color.white),dp(10,this),dp(10,this),99);
        mTimeCustom.addItemDecoration(dividerItemDecoration);

        //待定数据
        List<String> datalist=new ArrayList<>();
        datalist.add("年");
        datalist.add("周");
        datalist.add("月");
        datalist.add("天");
        datalist.add("时");
        datalist.add("分");
        datalist.add("秒");
        datalist.add("毫秒");


        //适配器
        Conversion_Adapter mAdapter=new Conversion_Adapter(this,datalist);
        mAdapter.setType("时间");
        mTimeCustom.setAdapter(mAdapter);
        mAdapter.click(new Conversion_Adapter.onRecyleListner() {
            @Override
            public void click(int position) {
                //点击其他的text后置空其余textEdit
                if (!mTimeCustom.isComputingLayout() && mTimeCustom.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    // Posting with a 50 ms delay keeps the re-binds out of the click handling
                    // itself.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            for(int i=0;i<datalist.size();i++){
                                // Every row except the clicked position is notified, so its text
                                // stays in place.
                                if(i!=position){
                                    mAdapter.notifyItemChanged(i);
                                }
                            }

                        }
                    },50);
                }
            }
        });
        mTimeTitlebar.setOnItemClickListener(this);

    }

    private int dp(int num,Context context){
        // Pixels equal dp times density, truncated by the int cast: at density 1.5, 10 dp becomes
        // 15 pixels.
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
