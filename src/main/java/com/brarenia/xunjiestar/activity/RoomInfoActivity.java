/*
 * Shows the room information screen by passing the routed room number to a RoomInfoFragment, under
 * a room_info title with a back button that finishes the activity.
 */
package com.brarenia.xunjiestar.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.fragment.waiter.RoomInfoFragment;
import com.brarenia.xunjiestar.utils.Utils;

/**
 * 客房信息详情界面
 */
public class RoomInfoActivity extends BaseHasFragmentActivity {

    //房间号
    String roomNo;

    private String fromWhere;

    @Override
    public Fragment getFragment() {
        return RoomInfoFragment.newInstance(roomNo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so roomNo is set before the base class's onCreate
        // runs.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        setTitleText(Utils.getStringId(R.string.room_info));
        setLeftIvOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // fromWhere is read only when extras exist and stays null otherwise.
        if (getIntent().getExtras() != null) {
            fromWhere = getIntent().getExtras().getString("fromWhere");
        }
    }

    @Override
    public boolean openImmersive() {
        return false;
    }
}
