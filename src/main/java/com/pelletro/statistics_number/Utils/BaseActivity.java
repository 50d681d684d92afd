package com.pelletro.statistics_number.Utils;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.pelletro.statistics_number.StatisticsNumberApplication;

/**
 * Base of the app's screens: registers itself with the application while it is open, so that
 * exit() can finish it.
 */
public class BaseActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatisticsNumberApplication.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        StatisticsNumberApplication.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
