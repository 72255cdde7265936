/*
 * Shows the check details screen: the routed task detail, the room id and the fromWhere extra go
 * to a RoomCheckDetailsFragment, under a check title with a back button that finishes the
 * activity.
 */
package com.brarenia.xunjiestar.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.fragment.manager.RoomCheckDetailsFragment;
import com.brarenia.xunjiestar.repository.response.CheckTodoDetailResp;
import com.brarenia.xunjiestar.utils.Utils;

/**
 * 房态检查
 */
public class RoomCheckDetailsActivity extends BaseHasFragmentActivity {

    private static final String TAG = "RoomCheckDetailsActivity";

    //房间检查任务详细信息
    CheckTodoDetailResp checkTodoDetail;
    int roomMainId;
    private String fromWhere;

    @Override
    public Fragment getFragment() {
        // fromWhere is assigned only at the end of onCreate, after super.onCreate, so it is null
        // at any point before that.
        return RoomCheckDetailsFragment.newInstance(fromWhere, checkTodoDetail,roomMainId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so checkTodoDetail and roomMainId are set before
        // the base class's onCreate runs.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        setTitleText(Utils.getStringId(R.string.check));
        setLeftIvOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        if (getIntent().getExtras() != null) {
            fromWhere = getIntent().getExtras().getString("fromWhere");
        }
    }

    @Override
    public boolean openImmersive() {
        return false;
    }
}
