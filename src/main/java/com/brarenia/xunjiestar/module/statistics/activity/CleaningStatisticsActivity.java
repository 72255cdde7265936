/*
 * Hosts the cleaning statistics fragment inside the base fragment activity. onCreate sets the
 * title and shows the 历史补录 right action only when the role holds permission P10170. It then wires
 * the back and right-action taps, reads fromWhere from the intent extras and reports a page view.
 * The right action opens the HistorySupplementActivity route, and getFragment passes fromWhere on
 * to the statistics fragment.
 */
package com.brarenia.xunjiestar.module.statistics.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.activity.BaseHasFragmentActivity;
import com.brarenia.xunjiestar.module.statistics.fragment.CleaningStatisticsFragment;
import com.brarenia.xunjiestar.utils.AnalyticsManager;
import com.brarenia.xunjiestar.utils.Utils;
import com.brarenia.xunjiestar.utils.funpermission.RolePermissionChecker;
import com.brarenia.xunjiestar.widget.noshake.NoShakeListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 清洁统计页面
 */
public class CleaningStatisticsActivity extends BaseHasFragmentActivity {

    /**
     * Assigned only after super.onCreate returns; getFragment passes whatever it holds when
     * called, which is null before then or when the intent has no extras.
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

        // Without the permission no right title is set, but the right-action listener below is
        // still attached.
        checkRolePermission();

        setLeftIvOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 实现返回按钮的点击监听事件
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        setRightIvOnClickListener(new NoShakeListener() {
            @Override
            protected void onSingleClick(View v) {
                // 跳转历史补录页面
                ARouter.getInstance().build("/statistics/HistorySupplementActivity")
                        .navigation();
            }
        });
        if (getIntent().getExtras() != null) {
            fromWhere = getIntent().getExtras().getString("fromWhere");
        }
        // Reported on each onCreate, so a recreated activity reports the page view again.
        AnalyticsManager.INSTANCE.reportCleaningStatisticsPageView();
    }

    private void checkRolePermission() {
        //权限点: P10170   清洁统计历史补录
        if (RolePermissionChecker.INSTANCE.hasPermission("P10170")) {
            setRightTitle("历史补录");
        }
    }

    @Override
    public boolean openImmersive() {
        return false;
    }
}
