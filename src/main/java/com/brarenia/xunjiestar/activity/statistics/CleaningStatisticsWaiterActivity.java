/*
 * Hosts the cleaner-facing cleaning statistics fragment under a string-resource title, with a back
 * icon that finishes the screen. onCreate reads the fromWhere extra, and getFragment hands it to
 * the fragment's factory.
 */
package com.brarenia.xunjiestar.activity.statistics;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.activity.BaseHasFragmentActivity;
import com.brarenia.xunjiestar.fragment.waiter.CleaningStatisticsWaiterFragment;
import com.brarenia.xunjiestar.utils.Utils;

/***
 * 清洁工：清扫统计页面
 */
public class CleaningStatisticsWaiterActivity extends BaseHasFragmentActivity {

    /**
     * Entry type from the intent; it stays null when the intent carries no extras.
     */
    private String fromWhere;

    @Override
    public Fragment getFragment() {
        return CleaningStatisticsWaiterFragment.newInstance(fromWhere);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(Utils.getStringId(R.string.cleaning_statistics));
        setLeftIvOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (getIntent().getExtras() != null) {
            // getString returns null for a missing key, so fromWhere can be null even when extras
            // exist.
            fromWhere = getIntent().getExtras().getString("fromWhere");
        }
    }

    @Override
    public boolean openImmersive() {
        return false;
    }
}
