/*
 * Hosts the waiter-side cleaning statistics fragment with the same frame as the main statistics
 * page. onCreate sets the title and shows the 历史补录 right action only when the role holds
 * permission P10170. It then wires back and right-action taps and reads fromWhere from the extras,
 * and getFragment passes fromWhere into the waiter fragment. Unlike the main statistics page, it
 * reports no page view.
 */
package com.brarenia.xunjiestar.module.statistics.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.activity.BaseHasFragmentActivity;
import com.brarenia.xunjiestar.module.statistics.fragment.CleaningStatisticsWaiterFragment;
import com.brarenia.xunjiestar.utils.Utils;
import com.brarenia.xunjiestar.utils.funpermission.RolePermissionChecker;
import com.brarenia.xunjiestar.widget.noshake.NoShakeListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 清洁统计页面
 */
public class CleaningStatisticsWaiterActivity extends BaseHasFragmentActivity {

    /**
     * Assigned after super.onCreate from the extras; null when the intent carries none.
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

        // The permission only decides whether the right title appears; the listener below is
        // attached either way.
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
