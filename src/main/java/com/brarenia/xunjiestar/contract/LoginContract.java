/*
 * The login presenter methods take no arguments, so the view exposes the phone number and code
 * inputs as getters. It reports loginSuccess, or loginFailure with a code and message.
 */
package com.brarenia.xunjiestar.contract;

import com.brarenia.commonlibrary.base.ibase.INormalView;
import com.brarenia.commonlibrary.base.ibase.IPresenter;

public interface LoginContract {

    interface ILoginPresenter extends IPresenter {

        void getPhoneCode();

        void login();

    }

    interface ILoginView extends INormalView {

        String getPhoneNumberInputText();

        String getPhoneCodeInputText();

        void loginSuccess();

        void loginFailure(String code, String msg);
    }
}
