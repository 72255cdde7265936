/*
 * Hosts a one-day work order statistics fragment, titled with the injected date plus a fixed
 * suffix. Injection happens before super.onCreate, so date is filled when the title is built.
 * fromWhere is then read from the extras for getFragment.
 */
package com.brarenia.xunjiestar.activity.statistics;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.xunjiestar.activity.BaseHasFragmentActivity;
import com.brarenia.xunjiestar.fragment.manager.ServiceStatisticsDetailsListFragment;

/**
 * 某一天的工单统计
 */
public class ServiceStatisticsDetailsListActivity extends BaseHasFragmentActivity {

    public String employeeNum;
    public String date;
    public String hotelNo;

    /**
     * 入口类型
     */
    private String fromWhere;

    @Override
    public Fragment getFragment() {
        return ServiceStatisticsDetailsListFragment.newInstance(fromWhere);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // A missing date extra leaves date null, which gives a title starting with the text null.
        setTitleText(date + "工单统计");
        setLeftIvOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (getIntent().getExtras() != null) {
            fromWhere = getIntent().getExtras().getString("fromWhere");
        }
    }

    @Override
    public boolean openImmersive() {
        return false;
    }
}
