/*
 * Hosts a RoomInfoFragment inside the shared fragment-holding base screen, titled with the
 * room-info string, and the left icon closes it. onCreate injects the routed roomNo and temRemarks
 * before calling the base onCreate, so both fields are filled before any base-class setup that may
 * ask getFragment for the fragment.
 */
package com.brarenia.xunjiestar.module.check.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.activity.BaseHasFragmentActivity;
import com.brarenia.xunjiestar.module.order.waiter.RoomInfoFragment;
import com.brarenia.xunjiestar.utils.Utils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class RoomInfoActivity extends BaseHasFragmentActivity {
    @Autowired
    String roomNo;

    @Autowired
    String temRemarks;

    private String fromWhere;

    @Override
    public Fragment getFragment() {
        // Passes the fields as they stand at call time, so either is null when no matching extra
        // was routed in.
        return RoomInfoFragment.newInstance(roomNo, temRemarks);
    }

    @Override
    public boolean openImmersive() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        setTitleText(Utils.getStringId(R.string.room_info));
        setLeftIvOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes first, then reports the click to the analytics helper.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // getExtras() is null for an intent without extras, and getString on it would throw.
        if (getIntent().getExtras() != null) {
            fromWhere = getIntent().getExtras().getString("fromWhere");
        }
    }
}
