/*
 * 个人中心二级页面容器：one activity hosts several sub pages, chosen by the minePageCode extra. getFragment
 * maps the code to the fragment to show, and onCreate maps the same code to the title bar text,
 * then sets the shared dark title color and the black back arrow. Codes 1004 and 1005 both load
 * webUrl into a WebFragment. Code 10020 is the privacy permission settings page, which
 * PrivacyManagementFragment opens by routing back to this same activity. The two switches must
 * list the same codes, or a page shows with the wrong title or none.
 */
package com.brarenia.xunjiestar.module.mine;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.activity.BaseHasFragmentActivity;
import com.brarenia.xunjiestar.module.authorize.AuthorizeFragment;
import com.brarenia.xunjiestar.module.mine.fragment.FontSizeFragment;
import com.brarenia.xunjiestar.module.mine.fragment.MessageNotificationFragment;
import com.brarenia.xunjiestar.module.mine.fragment.PrivacyManagementFragment;
import com.brarenia.xunjiestar.module.mine.fragment.PrivacyManagementSettingFragment;
import com.brarenia.xunjiestar.module.mine.fragment.SwitchHotelsFragment;
import com.brarenia.xunjiestar.module.mine.fragment.WebFragment;
import com.brarenia.xunjiestar.utils.Utils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * @Description: 个人中心 二级页面
 */
@Route(path = "/mine/MineSecondActivity")
public class MineSecondActivity extends BaseHasFragmentActivity {
    /**
     * Sub page selector, filled from the "minePageCode" extra; it must be non-null, because a
     * switch on a null String throws NullPointerException.
     */
    @Autowired
    String minePageCode;

    /**
     * Page address for codes 1004 and 1005; other codes ignore it.
     */
    @Autowired
    String webUrl;

    @Override
    public Fragment getFragment() {
        // Each code gives a new fragment instance. For example, "1004" gives
        // WebFragment.newInstance(webUrl).
        switch (minePageCode) {
            case "1000":
                // 消息通知
                return new MessageNotificationFragment();
            case "1001":
                // 字号
                return new FontSizeFragment();
            case "1002":
                // 隐私管理
                return new PrivacyManagementFragment();
            case "1003":
                // 切换酒店和工作项
                return new SwitchHotelsFragment();
            case "1004":
                // 服务协议
                return WebFragment.newInstance(webUrl);
            case "1005":
                // 服务隐私政策
                return WebFragment.newInstance(webUrl);
            case "1006":
                // 授权
                return new AuthorizeFragment();
            case "10020":
                // 隐私管理设置
                return new PrivacyManagementSettingFragment();
        }

        // Reached for any code not listed above, e.g. "1007", so the caller gets no fragment.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so minePageCode and webUrl are set before any
        // base-class setup that may read them.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);

        // Stays empty for an unknown code, so the title bar shows no text.
        String title = "";

        switch (minePageCode) {
            case "1000":
                // 消息通知
                title = Utils.getStringId(R.string.message_notification);
                break;
            case "1001":
                // 字号
                title = Utils.getStringId(R.string.mine_font_size);
                // Only the font size page gets the white "finish" text button on the right of the
                // title bar.
                setRightTvText(Utils.getStringId(R.string.finish));
                setRightTvColor(Utils.getColorId(R.color.white));
                setRightTvBackground(R.drawable.shape_b81c2348_r4);
                break;
            case "1002":
                // 隐私管理
                title = Utils.getStringId(R.string.privacy_management);
                break;
            case "1003":
                // 切换酒店和工作项
                title = Utils.getStringId(R.string.mine_switch_hotels_and_jobs);
                break;
            case "1004":
                // 服务协议
                title = Utils.getStringId(R.string.service_agreement);
                break;
            case "1005":
                // 服务隐私政策
                title = Utils.getStringId(R.string.service_privacy_policy);
                break;
            case "1006":
                // 授权
                title = Utils.getStringId(R.string.mine_authorize);
                break;
            case "10020":
                // 隐私管理
                title = Utils.getStringId(R.string.privacy_management);
                break;
        }

        // These calls run for every code, so all sub pages share the same title color and back
        // arrow.
        setTitleText(title);
        setTitleTextColor(Utils.getColorId(R.color.font_black_FF333333));
        setLeftIvImageResource(R.drawable.ic_back_black);
        setLeftIvOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow only closes this activity, returning to whatever screen opened
                // it.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public boolean openImmersive() {
        // Opts out of the base class's immersive mode for every sub page.
        return false;
    }

    @Override
    protected int getRootViewResId() {
        return R.layout.activity_base_mine;
    }
}
