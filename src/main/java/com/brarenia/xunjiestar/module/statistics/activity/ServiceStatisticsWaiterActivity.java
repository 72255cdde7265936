/*
 * Shows the service statistics screen with a left icon that finishes it. getFragment supplies a
 * ServiceStatisticsWaiterFragment carrying fromWhere, which onCreate reads from the launching
 * intent.
 */
package com.brarenia.xunjiestar.module.statistics.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.activity.BaseHasFragmentActivity;
import com.brarenia.xunjiestar.module.statistics.fragment.ServiceStatisticsWaiterFragment;
import com.brarenia.xunjiestar.utils.Utils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ServiceStatisticsWaiterActivity extends BaseHasFragmentActivity {
    /**
     * Null unless the intent's extras contain a "fromWhere" string.
     */
    private String fromWhere;
    @Override
    public Fragment getFragment() {
        return ServiceStatisticsWaiterFragment.newInstance(fromWhere);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(Utils.getStringId(R.string.service_statistics));
        setLeftIvOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // The click is reported to the Sensors analytics helper after finish() has been
                // requested.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Guards against intents without extras, where getExtras() returns null.
        if(getIntent().getExtras()!=null){
            fromWhere = getIntent().getExtras().getString("fromWhere");
        }
    }

    @Override
    public boolean openImmersive() {
        return false;
    }
}
