/*
 * Shows three conversion tools for length, time and weight as a two-column grid, each cell opening
 * its page by position through HandleFunction01.Jump_Common. The views are looked up on the host
 * activity in onActivityCreated, so the fragment's layout must already be attached by then.
 * onResume shows or hides the title bar's menu icon from flags on ADSDK, and tapping that icon
 * asks ADSDK to show an ad and shows a thank-you toast when the result arrives.
 */
package com.pelletro.statistics_number.Page;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.mylibrary.Enity.Recyle01;
import com.pelletro.mylibrary.Utils01.DefaultItemDecoration;
import com.pelletro.mylibrary.adapter.Recyle_Adapter01;
import com.pelletro.statistics_number.AD.ADSDK;
import com.pelletro.statistics_number.Handle.HandleFunction01;
import com.pelletro.statistics_number.Page.Tools.Length;
import com.pelletro.statistics_number.Page.Tools.Time;
import com.pelletro.statistics_number.Page.Tools.Weight;
import com.pelletro.statistics_number.R;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

import java.util.ArrayList;
import java.util.List;

public class Tool extends Fragment implements TitleBarView.onItemClickListener{
    private TitleBarView mToolTitlebar;
    private RecyclerView mToolCustom;


    /**
     * Grid cells; their order sets the positions handled in the click switch.
     */
    private List<Recyle01> list=new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tool, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    private void init() {
        mToolTitlebar = getActivity().findViewById(R.id.tool_titlebar);
        mToolCustom = getActivity().findViewById(R.id.tool_custom);

        mToolTitlebar.setOnItemClickListener(this);
        // A fresh list on each init, so running init again does not add duplicate cells.
        list=new ArrayList<>();

        list.add(new Recyle01("长度换算", R.drawable.t_length,0L));
        list.add(new Recyle01("时间换算",R.drawable.t_time,0L));
        list.add(new Recyle01("重量换算",R.drawable.t_weight,0L));

        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(),2);//设置类型，两列
        mToolCustom.setLayoutManager(mLayoutManager);//设置布局管理器
        //设置recyclerView的间隔
        DefaultItemDecoration itemDecoration = new DefaultItemDecoration(getResources().getColor(com.youyi.yyviewsdklibrary.R.color.transparent),dp(10,getActivity()),dp(10,getActivity()), 99);
        mToolCustom.addItemDecoration(itemDecoration);
        //设置列表点击阴影
        Recyle_Adapter01 mAdapter= new Recyle_Adapter01(getActivity(),list,true,R.drawable.bianhua03);
        //Adapter对象
        mToolCustom.setAdapter(mAdapter);
        mAdapter.set_linsize(100);

        mAdapter.setClick(new Recyle_Adapter01.onRecyle01Listner() {
            @Override
            public void click(int position) {
                // Positions follow the order of the list.add calls: 0 length, 1 time, 2 weight;
                // any other position does nothing.
                switch (position){
                    case 0:
                        HandleFunction01.Jump_Common(getActivity(),Length.class);
                        break;
                    case 1:
                        HandleFunction01.Jump_Common(getActivity(),Time.class);
                        break;
                    case 2:
                        HandleFunction01.Jump_Common(getActivity(),Weight.class);
                        break;
                }

            }

            @Override
            public void longclick() {
                // A long press only resets the adapter with the same list; selection is not used
                // on this page.
                mAdapter.setData(list,false,false);

            }

            @Override
            public void checkclick(boolean b, int position) {

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // The menu icon is shown only when mIsGDT is false and nowCheckVersion does not start with
        // HW; this is checked on every resume.
        if (ADSDK.mIsGDT){
            mToolTitlebar.showIvMenu(false);
        }else{
            //版本标识以HW开头时，隐藏按钮
            Log.d("测试", "测试在此"+ADSDK.nowCheckVersion);
            if (ADSDK.nowCheckVersion.startsWith("HW")){
                mToolTitlebar.showIvMenu(false);
            }else{
                mToolTitlebar.showIvMenu(true);
            }
        }


    }

    /**
     * Takes a dp value and returns pixels. It multiplies by the display density and truncates, so
     * 10 at density 2.75 gives 27.
     */
    private int dp(int dp, Context context){
        final float scale=context.getResources().getDisplayMetrics().density;
        return (int)(dp*scale);
    }

    @Override
    public void onBackClick(View v) {

    }

    @Override
    public void onMenuClick(View v) {
        // The toast is shown whenever the result callback fires, whatever the value of isfinish.
        ADSDK.getInstance().showAD(getActivity(), false, new ADSDK.OnADFinishListener() {
            @Override
            public void result(boolean isfinish) {
                ToastUtil.info("感谢支持！");

            }
        });

    }

    @Override
    public void onTitleClick(View v) {

    }
}
