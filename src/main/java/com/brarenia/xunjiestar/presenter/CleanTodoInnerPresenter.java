/*
 * Loads a page of cleaning to-do rooms and sends start, end, cancel and replace-employee requests
 * through one repository, reporting each outcome to the attached view. initData must run first,
 * because it assigns the repository field that all five request methods dereference. Every request
 * runs upstream on the io scheduler and delivers callbacks on the main thread, and each callback
 * skips view work when getView() returns null. Only the page load hides the loading indicator. The
 * four action methods either call a view success hook or show the failure message.
 */
package com.brarenia.xunjiestar.presenter;

import com.brarenia.commonlibrary.base.presenter.BasePresenter;
import com.brarenia.xunjiestar.contract.CleanTodoInnerContract;
import com.brarenia.xunjiestar.repository.base.BaseObserver;
import com.brarenia.xunjiestar.repository.imp.CleanTodoInnerRepositoryImp;
import com.brarenia.xunjiestar.repository.inter.ICleanTodoInnerRepository;
import com.brarenia.xunjiestar.repository.request.CancelCleanReqModel;
import com.brarenia.xunjiestar.repository.request.CleanTodoReqModel;
import com.brarenia.xunjiestar.repository.request.EndCleanReqModel;
import com.brarenia.xunjiestar.repository.request.ReplaceEmpCleanReqModel;
import com.brarenia.xunjiestar.repository.response.BaseResponse;
import com.brarenia.xunjiestar.repository.response.CleanTodoInnerResponse;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CleanTodoInnerPresenter extends BasePresenter<CleanTodoInnerContract.ICleanTodoInnerView> implements CleanTodoInnerContract.ICleanTodoInnerPresenter {

    private static final String TAG = "CleanTodoInnerPresenter";

    /**
     * The field has the same name as the interface type. Inside this class the simple name
     * resolves to the field, so calls such as ICleanTodoInnerRepository.getEmpCleanTodoPage are
     * instance calls on it. It stays null until initData runs.
     */
    private ICleanTodoInnerRepository ICleanTodoInnerRepository;

    public CleanTodoInnerPresenter(CleanTodoInnerContract.ICleanTodoInnerView view) {
        super(view);
    }

    @Override
    public void initData() {
        ICleanTodoInnerRepository = CleanTodoInnerRepositoryImp.getInstance();
    }


    @Override
    public void getEmpCleanTodoPage(CleanTodoReqModel cleanTodoReqModel) {
        // The request runs on io, and the success and failure callbacks arrive on the main thread.
        ICleanTodoInnerRepository.getEmpCleanTodoPage(cleanTodoReqModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseResponse<CleanTodoInnerResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<CleanTodoInnerResponse> model) {
                        // The payload is logged whenever it is present, even with no view
                        // attached. The room list is pushed only when a payload exists and a view
                        // is attached.
                        if (model.getData()!=null) {
                            Logger.i(TAG,model.getData().toString());
                            if (getView()!=null){
                                getView().setCleanTodoRoomList(model.getData());
                            }
                        }
                        // This check sits outside the payload check, so a response with null data
                        // still stops the loading indicator.
                        if (getView()!=null){
                            getView().hideLoading();
                        }
                    }

                    @Override
                    public void onFail(BaseResponse<CleanTodoInnerResponse> model) {
                        if (getView()!=null){
                            getView().showFailedToast(model.getMsg());
                            getView().hideLoading();
                        }
                    }
                });
    }

    @Override
    public void startClean(String hotelNo, String id, String flowTaskId, String roomSta, String rmno, String roomPmsFpType, String pmsVersionId) {
        // All seven arguments are Strings, so swapping two of them still compiles. Their order
        // must therefore match the repository's StartClean signature exactly.
        ICleanTodoInnerRepository.StartClean(hotelNo, id, flowTaskId, roomSta, rmno, roomPmsFpType, pmsVersionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> model) {
                        if (getView()!=null){
                            // The view hook takes no arguments, so nothing from the response
                            // reaches the view.
                            getView().startClean();
                        }
                    }

                    @Override
                    public void onFail(BaseResponse<Object> model) {
                        // The failure path only shows the message. It does not call hideLoading.
                        if (getView()!=null) {
                            getView().showFailedToast(model.getMsg());
                        }
                    }
                });
    }

    @Override
    public void endClean(EndCleanReqModel endCleanReqModel) {
        ICleanTodoInnerRepository.endClean(endCleanReqModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> model) {
                        if (getView()!=null){
                            // As with start, success calls a no-argument view hook and ignores the
                            // response body.
                            getView().endClean();
                        }
                    }

                    @Override
                    public void onFail(BaseResponse<Object> model) {
                        if (getView()!=null) {
                            getView().showFailedToast(model.getMsg());
                        }
                    }
                });
    }

    @Override
    public void cancelClean(CancelCleanReqModel cancelCleanReqModel) {
        ICleanTodoInnerRepository.cancelClean(cancelCleanReqModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> model) {
                        if (getView()!=null){
                            // The view receives the request model captured from the enclosing
                            // method, not anything from the response. It gets back exactly what
                            // was sent.
                            getView().cancelCleanSuccess(cancelCleanReqModel);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse<Object> model) {
                        if (getView()!=null){
                            getView().showFailedToast(model.getMsg());
                        }
                    }
                });
    }

    @Override
    public void replaceEmpClean(ReplaceEmpCleanReqModel replaceEmpCleanReqModel) {
        ICleanTodoInnerRepository.replaceEmpClean(replaceEmpCleanReqModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> model) {
                        if (getView()!=null){
                            // Success carries no data to the view. Failure, below, only toasts the
                            // server message.
                            getView().replaceEmpCleanSuccess();
                        }
                    }

                    @Override
                    public void onFail(BaseResponse<Object> model) {
                        if (getView()!=null){
                            getView().showFailedToast(model.getMsg());
                        }
                    }
                });
    }


}
