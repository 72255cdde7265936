/*
 * Reads the phone number and code from the view and signs in through the user repository. On
 * success it stores the returned login data and records the local state as logged in, with the
 * phone as the account. getPhoneCode requests a code for the phone currently in the view and does
 * nothing with either outcome. Neither chain applies subscribeOn, so the thread that runs the
 * request depends on the repository's observable; callbacks arrive on the main thread. initData is
 * empty because each method fetches the repository through getInstance.
 */
package com.brarenia.xunjiestar.presenter;

import com.brarenia.commonlibrary.base.presenter.BasePresenter;
import com.brarenia.xunjiestar.contract.LoginContract;
import com.brarenia.xunjiestar.repository.base.BaseObserver;
import com.brarenia.xunjiestar.repository.imp.UserRepositoryImp;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryImp;
import com.brarenia.xunjiestar.repository.response.BaseData;
import com.brarenia.xunjiestar.repository.response.BaseResponse;
import com.brarenia.xunjiestar.repository.response.SignInResponse;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class LoginPresenter extends BasePresenter<LoginContract.ILoginView> implements LoginContract.ILoginPresenter {


    private static final String TAG = "LoginPresenter";


    public LoginPresenter(LoginContract.ILoginView view) {
        super(view);
    }

    @Override
    public void initData() {

    }

    @Override
    public void login() {
        // The view is dereferenced without a null check in both login and getPhoneCode, so a view
        // must be attached when either is called.
        getView().showLoading();
        String phone = getView().getPhoneNumberInputText();
        String code = getView().getPhoneCodeInputText();
        UserRepositoryImp.getInstance().signIn(phone, code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new  BaseObserver<BaseResponse<SignInResponse>>(){

                    @Override
                    public void onSuccess(BaseResponse<SignInResponse> response) {
                        SignInResponse signInResponse = response.getData();
                        // The chain getData().getEmployeeInfo().getEmployeeName() is not
                        // null-checked, so a success response must carry both objects.
                        String userName = signInResponse.getEmployeeInfo().getEmployeeName();
                        Logger.t(TAG).i("---" + userName + "---登录成功---");

                        // Local login state is written before the view is notified, and it is
                        // written even when no view is attached. The view's loginSuccess therefore
                        // sees the stored state.
                        LocalRepositoryHelper.getInstance().saveLoginData(response.getData());

                        LocalRepositoryImp.getInstance().setHasLogin(true);
                        // Stores the phone captured when login was called, not the current input
                        // text.
                        LocalRepositoryImp.getInstance().setAccount(phone);
                        if (getView() != null) {
                            getView().loginSuccess();
                        }
                    }

                    @Override
                    public void onFail(BaseResponse<SignInResponse> model) {
                        if (getView() != null) {
                            // Passes both the response code and the message so the view can react
                            // to the specific failure.
                            getView().loginFailure(model.getCode(), model.getMsg());
                            getView().hideLoading();
                        }
                    }
                });
    }

    @Override
    public void getPhoneCode() {
        String phone = getView().getPhoneNumberInputText();

        UserRepositoryImp.getInstance().getPhoneCode(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<BaseData>>() {
                    @Override
                    public void onSuccess(BaseResponse<BaseData> response) {
                    }

                    @Override
                    public void onFail(BaseResponse<BaseData> response) {
                    }
                });

    }
}
