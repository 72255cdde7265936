/*
 * Base activity that locks the screen to portrait and makes the status bar transparent. It sends
 * loading requests to one shared GlobalLoadingDialog instance. showLoading does nothing while
 * GlobalState.INSTANCE.isShowOutLoginDialog() is true, and the dialog is asked to hide again when
 * the activity is destroyed.
 */
package com.brarenia.commonlibrary.base.activity;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brarenia.commonlibrary.utils.GlobalState;
import com.brarenia.commonlibrary.utils.StatusBarUtils;
import com.brarenia.ui.loading.GlobalLoadingDialog;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The orientation is requested before super.onCreate, so the lock is already in place when
        // the base class sets up the activity.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        StatusBarUtils.setBarColor(BaseActivity.this, Color.TRANSPARENT);
    }

    public void showLoading() {
        if(GlobalState.INSTANCE.isShowOutLoginDialog()){
            return;
        }
        // 20*1000L evaluates to 20000, written as a long literal.
        GlobalLoadingDialog.Companion.getInstance().show(BaseActivity.this,"加载中...", null,20*1000L, null);
    }

    public void hideLoading() {
        GlobalLoadingDialog.Companion.getInstance().hide(BaseActivity.this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and targets this activity, so a loading dialog left open for
        // it is asked to hide.
        GlobalLoadingDialog.Companion.getInstance().hide(BaseActivity.this);
    }
}
