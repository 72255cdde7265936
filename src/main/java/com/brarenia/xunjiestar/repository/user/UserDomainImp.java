/*
 * Keeps one shared user-domain object and implements logout for it. Logout runs in a fixed order:
 * it returns early if the login screen is already in front, reports the logout to the Sensors
 * analytics SDK, clears the cookie, role, role list and permissions, marks the user as logged out
 * in local storage, then calls restart. restart opens LoginActivity in a fresh task from the
 * current activity and, if that throws, calls LibraryManager's killAllActivity instead.
 */
package com.brarenia.xunjiestar.repository.user;

import android.app.Activity;
import android.content.Intent;

import com.brarenia.commonlibrary.manager.LibraryManager;
import com.brarenia.xunjiestar.module.login.LoginActivity;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryImp;
import com.brarenia.xunjiestar.repository.response.SignInResponse;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

public class UserDomainImp implements IUserDomain {

    private static final String TAG = "UserDomainImp";

    private SignInResponse mSignInResponse;

    /**
     * Holder idiom: the JVM creates INSTANCE once, when getInstance first touches Holder, and
     * class initialization makes that thread-safe without locks.
     */
    private static class Holder {
        private static final UserDomainImp INSTANCE = new UserDomainImp();
    }

    public static UserDomainImp getInstance() {
        return Holder.INSTANCE;
    }

    // 退出登录
    @Override
    public void logout() {
        Activity activity = LibraryManager.getInstance().getCurrentActivity();
        // While the login screen is current, logout does nothing, so nothing is cleared twice and
        // no second LoginActivity starts.
        if (activity instanceof LoginActivity) return;
        //退出登录，埋点
        SensorsDataAPI.sharedInstance().logout();
        //更新登录状态
        LocalRepositoryHelper.getInstance().cleanCookie();
        LocalRepositoryHelper.getInstance().setRole(null);
        LocalRepositoryHelper.getInstance().setRoleList(null);
        LocalRepositoryHelper.getInstance().setRolePermiss(null);
        LocalRepositoryImp.getInstance().setHasLogin(false);
        // 重启App
        restart();
    }

    // 重启APP
    public void restart() {
        // If there is no current activity, building the Intent or starting it throws, so control
        // reaches the catch.
        try {
            Activity activity = LibraryManager.getInstance().getCurrentActivity();
            Intent intent = new Intent(activity, LoginActivity.class);
            // CLEAR_TASK with NEW_TASK removes the existing back stack, so Back cannot return to
            // screens opened while logged in.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        } catch (Exception ex) {
            // 重启失败，关闭所有Activity
            LibraryManager.getInstance().killAllActivity();
        }
    }

}
