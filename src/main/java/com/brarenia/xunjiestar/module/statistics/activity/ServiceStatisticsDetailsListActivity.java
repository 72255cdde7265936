/*
 * Hosts the service statistics details list fragment for one date. ARouter injection fills
 * employeeNum, date and hotelNo from the route, and the title is the date followed by "工单统计".
 * fromWhere is read separately from the plain intent extras.
 */
package com.brarenia.xunjiestar.module.statistics.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.xunjiestar.activity.BaseHasFragmentActivity;
import com.brarenia.xunjiestar.module.statistics.fragment.ServiceStatisticsDetailsListFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ServiceStatisticsDetailsListActivity extends BaseHasFragmentActivity {
    private String fromWhere;
    @Autowired
    public String employeeNum;
    @Autowired
    public String date;
    @Autowired
    public String hotelNo;

    @Override
    public Fragment getFragment() {
        return ServiceStatisticsDetailsListFragment.newInstance(fromWhere);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must run before the title is set, because the title reads date.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);

        // The title is the date string with "工单统计" appended.
        setTitleText(date+"工单统计");
        setLeftIvOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // fromWhere is not autowired, so it is read here. It stays null when the intent has no
        // extras.
        if (getIntent().getExtras() != null) {
            fromWhere = getIntent().getExtras().getString("fromWhere");
        }
    }

    @Override
    public boolean openImmersive() {
        return false;
    }
}
