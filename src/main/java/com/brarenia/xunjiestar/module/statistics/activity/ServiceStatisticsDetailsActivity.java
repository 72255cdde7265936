/*
 * Hosts the per-employee service statistics details fragment. ARouter injection fills
 * employeeCode, employeeName and currentTime from the launching route. The title is the service
 * statistics string, prefixed with the employee name when one is given.
 */
package com.brarenia.xunjiestar.module.statistics.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.activity.BaseHasFragmentActivity;
import com.brarenia.xunjiestar.module.statistics.fragment.ServiceStatisticsDetailsFragment;
import com.brarenia.xunjiestar.utils.Utils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ServiceStatisticsDetailsActivity extends BaseHasFragmentActivity {
    private String fromWhere;
    @Autowired
    public String employeeCode;
    @Autowired
    public String employeeName;
    @Autowired
    public int currentTime;//统计时间

    @Override
    public Fragment getFragment() {
        return ServiceStatisticsDetailsFragment.newInstance(fromWhere);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and before the title is built, so the autowired
        // fields are already filled when employeeName is read below.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        setLeftIvOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        String tiTle = Utils.getStringId(R.string.service_statistics);
        // A null or empty name leaves the plain resource title. For a name such as "Li", the title
        // becomes "Li的" followed by the resource text.
        if (!TextUtils.isEmpty(employeeName)) {
            tiTle = employeeName + "的" + tiTle;
        }
        setTitleText(tiTle);
    }

    @Override
    public boolean openImmersive() {
        return false;
    }
}
