/*
 * Hosts one employee's service statistics fragment and titles the screen with that employee's name
 * when one is known. ARouter injection fills employeeCode, employeeName and currentTime before the
 * base setup runs, and the title is then built from employeeName.
 */
package com.brarenia.xunjiestar.activity.statistics;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.activity.BaseHasFragmentActivity;
import com.brarenia.xunjiestar.fragment.manager.ServiceStatisticsDetailsFragment;
import com.brarenia.xunjiestar.utils.Utils;

/**
 * 某员工的服务统计
 */
public class ServiceStatisticsDetailsActivity extends BaseHasFragmentActivity {

    public String employeeCode;
    public String employeeName;
    public int currentTime;

    /**
     * 入口类型
     */
    private String fromWhere;

    @Override
    public Fragment getFragment() {
        return ServiceStatisticsDetailsFragment.newInstance(fromWhere);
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
        String serviceStatistics = Utils.getStringId(R.string.service_statistics);
        // A non-empty name is joined to the resource text with 的. For example, a name A yields A的
        // followed by the service statistics text. A null or empty name falls back to the resource
        // text alone.
        setTitleText(!TextUtils.isEmpty(employeeName) ? employeeName + "的" + serviceStatistics : serviceStatistics);
    }

    @Override
    public boolean openImmersive() {
        return false;
    }
}
