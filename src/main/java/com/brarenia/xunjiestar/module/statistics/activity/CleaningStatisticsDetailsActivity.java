/*
 * Hosts the per-employee cleaning statistics detail fragment. onCreate first lets ARouter inject
 * employeeCode, employeeName, currentTime, startDate and endDate from the intent, then builds the
 * base screen and wires the back button. The page title is the employee name followed by 统计详情, or
 * the generic cleaning statistics title when no name arrived.
 */
package com.brarenia.xunjiestar.module.statistics.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.activity.BaseHasFragmentActivity;
import com.brarenia.xunjiestar.module.statistics.fragment.CleaningStatisticsDetailsFragment;
import com.brarenia.xunjiestar.utils.Utils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 清洁统计详情页面
 */
public class CleaningStatisticsDetailsActivity extends BaseHasFragmentActivity {

    /**
     * Public and non-final so the generated injector can assign it along with the four fields
     * below.
     */
    public String employeeCode;
    public String employeeName;
    public int currentTime;
    public String startDate;
    public String endDate;
    private String fromWhere;

    @Override
    public Fragment getFragment() {
        return CleaningStatisticsDetailsFragment.newInstance(fromWhere);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the fields are filled before the base class
        // builds the screen.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        setLeftIvOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 实现返回按钮的点击监听事件
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // A name such as A gives the title A统计详情; a null or empty name falls back to the string
        // resource.
        if (!TextUtils.isEmpty(employeeName)) {
            setTitleText(employeeName + "统计详情");
        } else {
            setTitleText(Utils.getStringId(R.string.cleaning_statistics));
        }

    }

    @Override
    public boolean openImmersive() {
        return false;
    }
}
