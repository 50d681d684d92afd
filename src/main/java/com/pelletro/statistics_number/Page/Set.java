/*
 * Settings fragment that lists one row per Custom_Enums.Set_Enity value in a single-column
 * RecyclerView. It routes row taps by position to feedback, rating, two web documents or a further
 * settings screen. init runs from onActivityCreated and finds views through the activity. The exit
 * button calls the application's exit, and documents open in WebViewActivity with a title and a
 * URL extra.
 */
package com.pelletro.statistics_number.Page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.mylibrary.Enity.Chu_Recyle01;
import com.pelletro.mylibrary.Utils01.DefaultItemDecoration;
import com.pelletro.mylibrary.adapter.Chu_Recyle_Adapter01;
import com.pelletro.statistics_number.AD.ADSDK;
import com.pelletro.statistics_number.Enity.Custom_Enums;
import com.pelletro.statistics_number.Handle.HandleFunction01;
import com.pelletro.statistics_number.Page.Set_Page.Set_main;
import com.pelletro.statistics_number.R;
import com.pelletro.statistics_number.StatisticsNumberApplication;
import com.pelletro.statistics_number.WebViewActivity;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class Set extends Fragment implements View.OnClickListener {
    private RecyclerView mSetItems;
    private GridLayoutManager mLayoutManager;
    /**
     * Built once from the enum values in declaration order, so a row's index equals the enum
     * ordinal; the click switch depends on this.
     */
    private List<Chu_Recyle01> list;
    private Button mSetB1;
    private TextView mSetLogin;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.set, null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    private void init() {
        mSetItems = getActivity().findViewById(R.id.set_items);
        mSetB1 = getActivity().findViewById(R.id.set_b1);
        mSetB1.setOnClickListener(this);
        //设置滑动方向
        mLayoutManager = new GridLayoutManager(getContext(), 1);
        mSetItems.setLayoutManager(mLayoutManager);
        DefaultItemDecoration itemDecoration = new DefaultItemDecoration(getResources().getColor(R.color.mygay), 5, 20, 99);
        mSetItems.addItemDecoration(itemDecoration);
        //get数据
        list = Arrays.asList(Custom_Enums.Set_Enity.values()).stream()
                .map(enity -> new Chu_Recyle01(enity.getImgs(), com.pelletro.mylibrary.R.drawable.set_go, enity.getT1(), ""))
                .collect(Collectors.toList());
        Chu_Recyle_Adapter01 mAdapter = new Chu_Recyle_Adapter01(getContext(), list, true, R.drawable.bianhua01);
        mAdapter.set_linsize(45);
        mSetItems.setAdapter(mAdapter);
        mAdapter.textcolor(-1,-1);
        mAdapter.setClick(new Chu_Recyle_Adapter01.onChu_Recyle01Listner(){
            @Override
            public void click(int index) {
                // Positions 0 to 4 follow the enum order; any other position does nothing.
                switch (index) {
                    case 0:
                        //意见反馈
                        HandleFunction01.feedback(getActivity());
                        break;
                    case 1:
                        //去评分
                        HandleFunction01.go_new(getActivity());
                        break;
                    case 2:
                        //隐私政策
                        if (ADSDK.nowCheckVersion.startsWith("HO")) {
                            Jump_web(getActivity(), "《隐私政策》", "https://www.app-pages.example/download/" + ADSDK.appFlag + "/private_mulin.html");
                        }else{
                            Jump_web(getActivity(), "《隐私政策》", "https://www.app-pages.example/download/" + ADSDK.appFlag + "/private.html");
                        }
                        break;
                    case 3:
                        //服务协议
                        if (ADSDK.nowCheckVersion.startsWith("HO")) {
                            Jump_web(getActivity(), "《服务协议》", "https://www.app-pages.example/download/" + ADSDK.appFlag + "/server_mulin.html");
                        }else{
                            Jump_web(getActivity(), "《服务协议》", "https://www.app-pages.example/download/" + ADSDK.appFlag + "/server.html");
                        }
                        break;
                    case 4:
                        //其他设置
                        HandleFunction01.Jump_Common(getActivity(), Set_main.class);

                        break;
                }
            }

            @Override
            public void longclick() {
                // A long press resets the adapter with the same list and both flags false.
                mAdapter.setData(list,false,false);
            }

            @Override
            public void checkclick(boolean b, int i) {
            }
        });

        mSetLogin = getActivity().findViewById(R.id.set_login);
        mSetLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.set_b1:
                //退出
                StatisticsNumberApplication.getInstance().exit();
                break;
        }
    }

    /**
     * The context is used only to build the Intent, and the activity starts through the fragment's
     * own startActivity with "title" and "url" extras.
     */
    private void Jump_web(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }
}
