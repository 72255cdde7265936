/*
 * Hosts the per-day cleaning detail fragment. onCreate injects employeeNum, date and hotelNo
 * through ARouter, builds the base screen and titles it with the date followed by 清洁明细. It then
 * wires the back button and reads fromWhere from the extras for getFragment.
 */
package com.brarenia.xunjiestar.module.statistics.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.xunjiestar.activity.BaseHasFragmentActivity;
import com.brarenia.xunjiestar.module.statistics.fragment.CleaningStatisticsDetailsRoomFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 清洁明细页面
 */
public class CleaningStatisticsDetailsRoomActivity extends BaseHasFragmentActivity {

    public String employeeNum;
    public String date;

    public String hotelNo;
    private String fromWhere;

    @Override
    public Fragment getFragment() {
        return CleaningStatisticsDetailsRoomFragment.newInstance(fromWhere);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so that date is filled by the time the title is built.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // The date is concatenated as it is; with no date extra the field stays null and the title
        // reads null清洁明细.
        setTitleText(date + "清洁明细");
        setLeftIvOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 实现返回按钮的点击监听事件
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        if (getIntent().getExtras() != null) {
            // Read straight from the extras, since the injector does not fill this private field.
            fromWhere = getIntent().getExtras().getString("fromWhere");
        }

    }

    @Override
    public boolean openImmersive() {
        return false;
    }
}
