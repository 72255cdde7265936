/*
 * Screen for creating a work order: a title bar whose back button closes the activity, above a
 * NewWorkOrderFragment placed in R.id.fragment_id.
 */
package com.brarenia.xunjiestar.module.order;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.brarenia.commonlibrary.base.activity.BaseActivity;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.databinding.ActivityNewWorkOrderBinding;
import com.brarenia.xunjiestar.module.order.manager.NewWorkOrderFragment;
import com.brarenia.xunjiestar.utils.Utils;
import com.brarenia.xunjiestar.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class NewWorkOrderActivity extends BaseActivity {

    public ActivityNewWorkOrderBinding binding;

    public Fragment getFragment(){
        // A new instance is created on each call, built with an empty string argument.
        Fragment fragment= NewWorkOrderFragment.Companion.newInstance("");
        return fragment;
    }
    /**
     * 显示fragment
     */
    private void showFragment() {
        //创建Fragment事务
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        //添加一个Fragment到指定的FrameLayout中
        fragmentTransaction.add(R.id.fragment_id, getFragment());
        //提交事务
        fragmentTransaction.commit();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewWorkOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ViewUtils.setTitleTop(binding.titleTl);
        binding.titleTl.setTitleTvText(Utils.getStringId(R.string.new_word_order));
        binding.titleTl.setTitleLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // The click is reported to the analytics tracker after finish is requested.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // After recreation the fragment manager restores the fragment added earlier, so adding
        // only on first creation avoids stacking a second copy.
        if (savedInstanceState == null) {
            showFragment();
        }

    }
}
