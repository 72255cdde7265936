/*
 * Hosts a one-day cleaning detail fragment, titled with the injected date followed by a fixed
 * suffix. ARouter injection runs first so that date is set before the title is built. fromWhere is
 * read from the extras afterwards, for getFragment.
 */
package com.brarenia.xunjiestar.activity.statistics;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.xunjiestar.activity.BaseHasFragmentActivity;
import com.brarenia.xunjiestar.fragment.manager.CleaningStatisticsDetailsRoomFragment;

/**
 * 具体某一天清洁统计明细
 */
public class CleaningStatisticsDetailsRoomActivity extends BaseHasFragmentActivity {

    public String employeeNum;
    public String date;
    public String hotelNo;

    /**
     * 入口类型
     */
    private String fromWhere;

    @Override
    public Fragment getFragment() {
        return CleaningStatisticsDetailsRoomFragment.newInstance(fromWhere);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // If no date extra arrived, date is null, and string concatenation puts the text null
        // before the suffix.
        setTitleText(date + "清洁明细");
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
