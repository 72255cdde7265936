/*
 * Serves several settings-style pages from one activity: a page code from the launch intent picks
 * both the hosted fragment and the title bar text. ARouter injection fills minePageCode and webUrl
 * first, then the base activity setup runs, then onCreate styles the title bar and wires the back
 * icon to finish the screen. getFragment and onCreate each test the same codes separately, so
 * adding a page means updating both chains.
 */
package com.brarenia.xunjiestar.activity.mine;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.activity.BaseHasFragmentActivity;
import com.brarenia.xunjiestar.fragment.mine.FontSizeFragment;
import com.brarenia.xunjiestar.fragment.mine.MessageNotificationFragment;
import com.brarenia.xunjiestar.fragment.mine.PrivacyManagementFragment;
import com.brarenia.xunjiestar.fragment.mine.PrivacyManagementSettingFragment;
import com.brarenia.xunjiestar.fragment.mine.SwitchHotelsFragment;
import com.brarenia.xunjiestar.module.mine.fragment.WebFragment;
import com.brarenia.xunjiestar.utils.Utils;

/**
 * 我的，合并了消息提醒，隐私管理，字体大小，切换酒店等页面的代码
 */
public class MineActivity extends BaseHasFragmentActivity {

    /**
     * Page code from the intent. The comparisons put the constant first, so a null code falls
     * through instead of throwing.
     */
    String minePageCode;
    /**
     * Address passed to the web fragment; it is used only for codes 1004 and 1005.
     */
    String webUrl;

    @Override
    protected int getRootViewResId() {
        return R.layout.activity_base_mine;
    }

    @Override
    public Fragment getFragment() {
        // Codes 1002 and 10020 get different fragments but share one title. The setting variant
        // receives this activity as a constructor argument.
        if ("1000".equals(minePageCode)) {
            return new MessageNotificationFragment();
        } else if ("1002".equals(minePageCode)) {
            return new PrivacyManagementFragment();
        } else if ("10020".equals(minePageCode)) {
            return new PrivacyManagementSettingFragment(this);
        } else if ("1001".equals(minePageCode)) {
            return new FontSizeFragment();
        } else if ("1003".equals(minePageCode)) {
            return new SwitchHotelsFragment();
        } else if ("1004".equals(minePageCode) || "1005".equals(minePageCode)) {
            return WebFragment.newInstance(webUrl);
        }
        // Any other code, including null, falls back to the message notification page. The title
        // chain in onCreate has no such fallback, so for those codes the title stays the empty
        // string.
        return new MessageNotificationFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the page code is already set when the base
        // setup proceeds.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        String title = "";
        if ("1000".equals(minePageCode)) {
            title = Utils.getStringId(R.string.message_notification);
        } else if ("1002".equals(minePageCode)) {
            title = Utils.getStringId(R.string.privacy_management);
        } else if ("10020".equals(minePageCode)) {
            title = Utils.getStringId(R.string.privacy_management);
        } else if ("1001".equals(minePageCode)) {
            title = Utils.getStringId(R.string.mine_font_size);
            // Only the font size page adds a right-side text button, with white text on a drawable
            // background.
            setRightTvText(Utils.getStringId(R.string.finish));
            setRightTvColor(Utils.getColorId(R.color.white));
            setRightTvBackground(R.drawable.shape_b81c2348_r4);
        } else if ("1003".equals(minePageCode)) {
            title = Utils.getStringId(R.string.mine_switch_hotels_and_jobs);
        } else if ("1004".equals(minePageCode)) {
            title = Utils.getStringId(R.string.service_agreement);
        } else if ("1005".equals(minePageCode)) {
            title = Utils.getStringId(R.string.service_privacy_policy);
        }
        setTitleText(title);
        setTitleTextColor(Utils.getColorId(R.color.font_black_FF333333));
        setLeftIvImageResource(R.drawable.ic_back_black);
        setLeftIvOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public boolean openImmersive() {
        return false;
    }
}
