package com.brarenia.xunjiestar.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brarenia.commonlibrary.base.activity.BaseActivity;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.utils.ViewUtils;
import com.brarenia.xunjiestar.widget.TitleLayout;

/**
 * An activity made of a title bar (title_tl) over one fragment (fragment_id). getFragment() is
 * called during onCreate, so subclasses fill what it reads before calling super.onCreate. A null
 * fragment leaves the container empty.
 */
public abstract class BaseHasFragmentActivity extends BaseActivity {

    private TitleLayout titleLayout;

    public abstract Fragment getFragment();

    /** True lets the content draw under the status bar; false moves the title bar below it. */
    public boolean openImmersive() {
        return false;
    }

    /** The content layout; it must hold a TitleLayout title_tl and a container fragment_id. */
    protected int getRootViewResId() {
        return R.layout.activity_base_has_fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootViewResId());
        titleLayout = findViewById(R.id.title_tl);
        if (!openImmersive()) {
            ViewUtils.setTitleTop(titleLayout);
        }
        // After a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            Fragment fragment = getFragment();
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_id, fragment).commit();
            }
        }
    }

    public void setTitleText(String title) {
        titleLayout.setTitleTvText(title);
    }

    public void setTitleTextColor(int color) {
        titleLayout.setTitleTvColor(color);
    }

    public void setLeftIvImageResource(int resId) {
        titleLayout.setLeftIvImageResource(resId);
    }

    public void setLeftIvOnClickListener(View.OnClickListener listener) {
        titleLayout.setTitleLeftOnClickListener(listener);
    }

    public void setRightTvText(String text) {
        titleLayout.setRightTvText(text);
    }

    public void setRightTitle(String text) {
        titleLayout.setRightTvText(text);
    }

    public void setRightTvColor(int color) {
        titleLayout.setRightTvColor(color);
    }

    public void setRightTvBackground(int resId) {
        titleLayout.setRightTvBackground(resId);
    }

    public void setRightIvOnClickListener(View.OnClickListener listener) {
        titleLayout.setRightOnClickListener(listener);
    }
}
