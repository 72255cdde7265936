/*
 * Hosts the per-period cleaning statistics fragment after ARouter injection has filled
 * employeeCode and currentTime from the intent. onCreate reads the fromWhere extra, which both
 * feeds the fragment through getFragment and decides the title.
 */
package com.brarenia.xunjiestar.activity.statistics;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.activity.BaseHasFragmentActivity;
import com.brarenia.xunjiestar.fragment.manager.CleaningStatisticsDetailsFragment;
import com.brarenia.xunjiestar.utils.Utils;

/**
 * 根据时间显示清扫统计内容
 */
public class CleaningStatisticsDetailsActivity extends BaseHasFragmentActivity {

    /**
     * These fields are public so the ARouter injector in the same package can assign them
     * directly.
     */
    public String employeeCode;
    public int currentTime;

    /**
     * 入口类型，为 "1" 时显示清扫统计标题
     */
    private String fromWhere;

    @Override
    public Fragment getFragment() {
        return CleaningStatisticsDetailsFragment.newInstance(fromWhere);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        setLeftIvOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (getIntent().getExtras() != null) {
            fromWhere = getIntent().getExtras().getString("fromWhere");
            // Only a fromWhere equal to "1" sets a title here. Any other value, or no extras at
            // all, leaves the title unset by this class.
            if ("1".equals(fromWhere)){
                setTitleText(Utils.getStringId(R.string.cleaning_statistics));
            }
        }
    }

    @Override
    public boolean openImmersive() {
        return false;
    }
}
