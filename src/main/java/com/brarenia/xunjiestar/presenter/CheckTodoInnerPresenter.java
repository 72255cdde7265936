/*
 * Fetches a page of rooms to check and submits batch check requests through a repository, then
 * reports each result to the attached view. initData must run before either request method,
 * because it assigns the repository field that both of them dereference. Each request does its
 * upstream work on the io scheduler and delivers its callbacks on the main thread. Every callback
 * does its view work only when getView() is non-null, so a detached screen is skipped. A
 * successful batch check also posts an event on a LiveEventBus channel, and that post happens
 * whether or not a view is attached.
 */
package com.brarenia.xunjiestar.presenter;

import com.brarenia.commonlibrary.base.presenter.BasePresenter;
import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.xunjiestar.contract.CheckTodoInnerContract;
import com.brarenia.xunjiestar.repository.base.BaseObserver;
import com.brarenia.xunjiestar.repository.imp.CheckTodoInnerRepositoryImp;
import com.brarenia.xunjiestar.repository.inter.ICheckTodoInnerRepository;
import com.brarenia.xunjiestar.repository.request.CheckTodoReqModel;
import com.brarenia.xunjiestar.repository.response.BaseResponse;
import com.brarenia.xunjiestar.repository.response.CheckTodoInnerResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CheckTodoInnerPresenter extends BasePresenter<CheckTodoInnerContract.ICheckTodoInnerView> implements CheckTodoInnerContract.ICheckTodoInnerPresenter {

    private static final String TAG = "CheckTodoInnerPresenter";


    /**
     * Null until initData assigns it from the repository's getInstance.
     */
    private ICheckTodoInnerRepository iCheckTodoInnerRepository;

    public CheckTodoInnerPresenter(CheckTodoInnerContract.ICheckTodoInnerView view) {
        super(view);
    }

    @Override
    public void initData() {
        iCheckTodoInnerRepository= CheckTodoInnerRepositoryImp.getInstance();
    }

    @Override
    public void getCheckTodoPage(CheckTodoReqModel checkTodoReqModel) {
        // subscribeOn applies to the upstream wherever it sits in the chain. The request therefore
        // runs on io, while the observeOn placed before it still moves the callbacks below onto
        // the main thread.
        iCheckTodoInnerRepository.getCheckTodoPage(checkTodoReqModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseResponse<CheckTodoInnerResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<CheckTodoInnerResponse> model) {
                        if (getView()!=null){
                            // A null payload skips the list update but still reaches hideLoading,
                            // so the loading indicator stops even when the response has no data.
                            if (model.getData()!=null){
                                getView().setCheckTodoRoomList(model.getData());
                            }
                            getView().hideLoading();
                        }
                    }

                    @Override
                    public void onFail(BaseResponse<CheckTodoInnerResponse> model) {
                        if (getView()!=null){
                            // On failure the server's message is shown and loading is hidden. When
                            // no view is attached, nothing happens.
                            getView().showFailedToast(model.getMsg());
                            getView().hideLoading();
                        }
                    }
                });
    }

    @Override
    public void batchCheck(List<Integer> ids, String callPmsHotelCode, String callPmsHotelId, String pmsVersionId, String hotelNo) {
        // The ids and the four strings are passed to the repository unchanged and in the same
        // order.
        iCheckTodoInnerRepository.batchCheck(ids, callPmsHotelCode, callPmsHotelId, pmsVersionId, hotelNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> model) {
                        // This is posted with a null value before the view check, so observers of
                        // this channel are notified even when this screen has detached. The key
                        // must match the string used wherever the channel is observed.
                        LiveEventBus.get().with("BATCH_CHECK_PASS_SUCCESS").postValue(null);
                        if (getView()!=null){
                            // Uses a fixed success text rather than any message from the response.
                            getView().showSuccessToast("批量检查通过成功");
                            getView().hideLoading();
                        }
                    }


                    @Override
                    public void onFail(BaseResponse<String> model) {
                        if (getView()!=null){
                            getView().showFailedToast(model.getMsg());
                            getView().hideLoading();
                        }
                    }
                });
    }


}
