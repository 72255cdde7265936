/*
 * Hosts the cleaning statistics fragment under a string-resource title, with a back icon that
 * finishes the screen. onCreate reads the entry type from the fromWhere extra, and getFragment
 * passes it to the fragment when it builds one.
 */
package com.brarenia.xunjiestar.activity.statistics;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.activity.BaseHasFragmentActivity;
import com.brarenia.xunjiestar.fragment.manager.CleaningStatisticsFragment;
import com.brarenia.xunjiestar.utils.Utils;

/**
 * 清扫统计
 */
public class CleaningStatisticsActivity extends BaseHasFragmentActivity {

    /**
     * 入口类型
     */
    private String fromWhere;

    @Override
    public Fragment getFragment() {
        return CleaningStatisticsFragment.newInstance(fromWhere);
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
        // Without extras, fromWhere stays null, and that null is what getFragment passes on.
        if (getIntent().getExtras() != null) {
            fromWhere = getIntent().getExtras().getString("fromWhere");
        }
    }

    @Override
    public boolean openImmersive() {
        return false;
    }
}
