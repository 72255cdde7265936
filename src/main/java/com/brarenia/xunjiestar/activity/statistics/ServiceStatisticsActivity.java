/*
 * Hosts the service statistics fragment under a string-resource title, with a back icon that
 * finishes the screen. onCreate copies the fromWhere extra into a field, which getFragment passes
 * to the fragment factory.
 */
package com.brarenia.xunjiestar.activity.statistics;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.activity.BaseHasFragmentActivity;
import com.brarenia.xunjiestar.fragment.manager.ServiceStatisticsFragment;
import com.brarenia.xunjiestar.utils.Utils;

/**
 * 服务综合统计
 */
public class ServiceStatisticsActivity extends BaseHasFragmentActivity {

    /**
     * 入口类型
     */
    private String fromWhere;

    @Override
    public Fragment getFragment() {
        // A new fragment is built on each call from the current value of fromWhere.
        return ServiceStatisticsFragment.newInstance(fromWhere);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(Utils.getStringId(R.string.service_statistics));
        setLeftIvOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (getIntent().getExtras() != null) {
            // A missing extras bundle and a missing key both leave fromWhere null.
            fromWhere = getIntent().getExtras().getString("fromWhere");
        }
    }

    @Override
    public boolean openImmersive() {
        return false;
    }
}
