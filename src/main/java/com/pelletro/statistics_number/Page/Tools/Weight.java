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
 * Converter screen listing the datalist0 units in order, with adapter type "面积".
 */
public class Weight extends BaseActivity implements TitleBarView.onItemClickListener{

    private TitleBarView mHeightTitlebar;
    private RecyclerView mHeightCustom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight);
        init();
    }

    public void init(){
        mHeightTitlebar=findViewById(R.id.height_titlebar);
        mHeightCustom=findViewById(R.id.height_custom);
        GridLayoutManager manager=new GridLayoutManager(this,1);
        mHeightCustom.setLayoutManager(manager);

        // Divider sizes are raw pixels and are not scaled through dp(), so the gap looks smaller
        // on denser screens.
        DefaultItemDecoration dividerItemDecoration=new DefaultItemDecoration(getResources().getColor(R.color.white),5,5,99);
        mHeightCustom.addItemDecoration(dividerItemDecoration);

        //待定数据
        List<String> datalist0=new ArrayList<>();
        datalist0.add("吨");
        datalist0.add("公顷");
        datalist0.add("千克(公斤)");
        datalist0.add("克");
        datalist0.add("克拉");
        datalist0.add("毫克");
        datalist0.add("微克");


        //适配器
        Conversion_Adapter mAdapter=new Conversion_Adapter(this,datalist0);
        mAdapter.setType("面积");
        mHeightCustom.setAdapter(mAdapter);
        mAdapter.click(new Conversion_Adapter.onRecyleListner() {
            @Override
            public void click(int position) {
                //点击其他的text后置空其余textEdit
                if (!mHeightCustom.isComputingLayout() && mHeightCustom.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    // After 50 ms, every row except the clicked one is rebound so its text can be
                    // cleared.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            for(int i=0;i<datalist0.size();i++){
                                if(i!=position){
                                    mAdapter.notifyItemChanged(i);
                                }
                            }

                        }
                    },50);
                }
            }
        });
        mHeightTitlebar.setOnItemClickListener(this);

    }

    /**
     * Truncates, so 10 dp at density 2.75 gives 27 px.
     */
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
