/*
 * Shows the room check screen by handing the routed check status, task detail and room id to a
 * RoomCheckFragment. The screen has a room check title and a back button that closes it.
 */
package com.brarenia.xunjiestar.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.fragment.manager.RoomCheckFragment;
import com.brarenia.xunjiestar.repository.response.CheckTodoDetailResp;
import com.brarenia.xunjiestar.utils.Utils;

/**
 * 房间检查
 */
public class RoomCheckActivity extends BaseHasFragmentActivity {
    // 检查类型
    String roomCheckStatus;
    // 房间id
    int roomMainId;
    // 当前检查任务详情
    CheckTodoDetailResp checkTodoDetail;

    private String fromWhere;

    @Override
    public Fragment getFragment() {
        return RoomCheckFragment.newInstance(roomCheckStatus, checkTodoDetail, roomMainId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the routed fields already hold their extras
        // when the base class runs its own onCreate.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        setTitleText(Utils.getStringId(R.string.room_check));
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
