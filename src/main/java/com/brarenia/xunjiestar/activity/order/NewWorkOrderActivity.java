/*
 * Shows the new work order screen by inflating a view-binding layout, configuring its title bar
 * and placing a work order fragment into the fragment_id container. Unlike its siblings, it
 * extends BaseActivity directly and runs the fragment transaction itself.
 */
package com.brarenia.xunjiestar.activity.order;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brarenia.commonlibrary.base.activity.BaseActivity;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.databinding.ActivityNewWorkOrderBinding;
import com.brarenia.xunjiestar.fragment.manager.NewWorkOrderFragment;
import com.brarenia.xunjiestar.utils.Utils;
import com.brarenia.xunjiestar.utils.ViewUtils;

/**
 * 新建工单页面
 */
public class NewWorkOrderActivity extends BaseActivity {

    public ActivityNewWorkOrderBinding binding;

    public Fragment getFragment() {
        return NewWorkOrderFragment.Companion.newInstance("");
    }

    /**
     * 展示具体内容
     */
    private void showFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment is added rather than replaced, so calling this twice would stack two
        // fragments in the container.
        transaction.add(R.id.fragment_id, getFragment());
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewWorkOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewUtils.setTitleTop(binding.titleTl);
        binding.titleTl.setTitleTvText(Utils.getStringId(R.string.new_word_order));
        binding.titleTl.setTitleLeftOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // On recreation the fragment manager restores the fragment that was already added. Adding
        // only on a fresh start therefore avoids a duplicate.
        if (savedInstanceState == null) {
            showFragment();
        }
    }
}
