/*
 * Hosts the 无需清洁 list fragment. onCreate injects the employee, time, hotel, status and date-range
 * fields through ARouter before super.onCreate. It then sets the fixed title, wires the back
 * button and reads fromWhere, which getFragment hands on to the fragment.
 */
package com.brarenia.xunjiestar.module.statistics.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.xunjiestar.activity.BaseHasFragmentActivity;
import com.brarenia.xunjiestar.module.statistics.fragment.CleaningStatisticsNoCleanFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 无需清洁页面
 */
public class CleaningStatisticsNoCleanActivity extends BaseHasFragmentActivity {

    public String employeeNum;
    public String currentTime;
    public String hotelNo;
    public String timeStatus;
    public String startDate;
    public String endDate;

    /**
     * Not filled by the injector; onCreate reads it from the extras after super.onCreate, and it
     * stays null when there are no extras.
     */
    private String fromWhere;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the injected fields are set before the base screen is
        // built.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);

        setTitleText("无需清洁");
        setLeftIvOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 实现返回按钮的点击监听事件
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        if (getIntent().getExtras() != null) {
            fromWhere = getIntent().getExtras().getString("fromWhere");
        }
    }

    @Override
    public Fragment getFragment() {
        return CleaningStatisticsNoCleanFragment.newInstance(fromWhere);
    }

    @Override
    public boolean openImmersive() {
        return false;
    }
}
