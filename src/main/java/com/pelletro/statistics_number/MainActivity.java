/*
 * Builds the main screen around one container that holds three fragments at once. onCreate adds
 * all three in a single transaction, then checks the random tab, which hides the other two. After
 * that, each tab change runs onCheckedChanged, which shows the fragment paired with the checked
 * tab and hides the rest.
 */
package com.pelletro.statistics_number;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.pelletro.statistics_number.Page.Random_generate;
import com.pelletro.statistics_number.Page.Set;
import com.pelletro.statistics_number.Page.Tool;
import com.pelletro.statistics_number.Utils.BaseActivity;

/**
 * Main screen: the random number, tool and settings fragments in one container. A tab shows its
 * fragment and hides the others, so each keeps what it shows.
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * The fragment at index i belongs to TABS[i], so the two arrays must keep the same order and
     * length.
     */
    private final Fragment[] fragments = {new Random_generate(), new Tool(), new Set()};
    private static final int[] TABS = {R.id.main_tab_random, R.id.main_tab_tool, R.id.main_tab_set};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(R.id.main_container, fragment);
        }
        // commitNow adds the fragments right away, so they exist before the check below shows and
        // hides them.
        transaction.commitNow();
        RadioGroup tabs = findViewById(R.id.main_tabs);
        tabs.setOnCheckedChangeListener(this);
        // The listener is already set, so this call runs onCheckedChanged, which hides Tool and
        // Set; without it all three fragments would be visible at once.
        tabs.check(R.id.main_tab_random);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < TABS.length; i++) {
            if (TABS[i] == checkedId) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        // commitNow applies the show and hide at once, so the visible fragment changes in step
        // with the tab.
        transaction.commitNow();
    }
}
