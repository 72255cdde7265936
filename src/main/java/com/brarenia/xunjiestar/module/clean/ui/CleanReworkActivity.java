/*
 * Hosts a CleanReWorkFragment for one room inside the shared fragment-holding base screen, titled
 * with the room-clean string, and the left icon closes it. ARouter injects the routed roomInfo and
 * roomResp objects before the base onCreate runs, so both are set by the time the base class can
 * ask getFragment for the fragment.
 */
package com.brarenia.xunjiestar.module.clean.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.activity.BaseHasFragmentActivity;
import com.brarenia.xunjiestar.repository.response.RoomInfoResp;
import com.brarenia.xunjiestar.repository.response.RoomStatusResp;
import com.brarenia.xunjiestar.utils.Utils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CleanReworkActivity extends BaseHasFragmentActivity {

    @Autowired
    RoomInfoResp roomInfo;

    @Autowired
    RoomStatusResp roomResp;

    private String fromWhere;

    @Override
    public Fragment getFragment() {
        // Passes both objects as injected; either is null when its extra was not supplied.
        return CleanReWorkFragment.newInstance(roomInfo,roomResp);
    }

    @Override
    public boolean openImmersive() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        setTitleText(Utils.getStringId(R.string.room_clean));
        setLeftIvOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes first, then reports the click to the analytics helper.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // getExtras() can be null for an intent without extras, so this guards the read of
        // fromWhere.
        if (getIntent().getExtras() != null) {
            fromWhere = getIntent().getExtras().getString("fromWhere");
        }
    }
}
