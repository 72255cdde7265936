/*
 * Profile contract. The view shows employee name, role name and phone, and the presenter adds
 * nothing beyond IPresenter.
 */
package com.brarenia.xunjiestar.contract;

import com.brarenia.commonlibrary.base.ibase.INormalView;
import com.brarenia.commonlibrary.base.ibase.IPresenter;

public interface MeContract {

    interface IMeView extends INormalView {

        void showEmployeeName(String employeeName);

        void showRoleName(String roleName);

        void showPhone(String phone);
    }

    interface IMePresenter extends IPresenter {
    }

}
