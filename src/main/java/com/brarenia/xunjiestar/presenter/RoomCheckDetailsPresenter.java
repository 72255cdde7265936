/*
 * Compresses photos, uploads a file and submits a single check pass for the room check detail
 * screen. There are two compression paths. compressImage(List) compresses each file synchronously
 * on the caller's thread and returns the results in input order. getCompressImage builds a Single
 * that compresses each file on io through compressImage(File, int), and concatMap keeps the input
 * order. initData assigns both repositories and must run before uploadImage or checkPassOne.
 */
package com.brarenia.xunjiestar.presenter;

import com.brarenia.commonlibrary.base.presenter.BasePresenter;
import com.brarenia.xunjiestar.contract.RoomCheckDetailsContract;
import com.brarenia.xunjiestar.model.PhotoRespModel;
import com.brarenia.xunjiestar.repository.base.BaseObserver;
import com.brarenia.xunjiestar.repository.imp.RoomCheckDetailsRepositoryImp;
import com.brarenia.xunjiestar.repository.imp.UserRepositoryImp;
import com.brarenia.xunjiestar.repository.inter.IRoomCheckDetailsRepository;
import com.brarenia.xunjiestar.repository.inter.IUserRepository;
import com.brarenia.xunjiestar.repository.request.CheckPassOneReqModel;
import com.brarenia.xunjiestar.repository.response.BaseResponse;
import com.brarenia.xunjiestar.utils.ImageUtils;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RoomCheckDetailsPresenter extends BasePresenter<RoomCheckDetailsContract.IRoomCheckDetailsView> implements RoomCheckDetailsContract.IRoomCheckDetailsPresenter {

    private static final String TAG = "RoomCheckDetailsPresenter";

    private IRoomCheckDetailsRepository iRoomCheckDetailsRepository;
    private IUserRepository iUserRepository;

    public RoomCheckDetailsPresenter(RoomCheckDetailsContract.IRoomCheckDetailsView view) {
        super(view);
    }

    @Override
    public void initData() {
        iRoomCheckDetailsRepository = RoomCheckDetailsRepositoryImp.getInstance();
        iUserRepository = UserRepositoryImp.getInstance();
    }

    @Override
    public List<File> compressImage(List<File> fileList){
        Logger.t(TAG).i("----开始压缩图片---");
        List <File> fileTempList=new ArrayList<>();
        for (File f : fileList) {
            // Runs on whatever thread calls this method and uses the same argument, 500, that
            // getCompressImage uses.
            fileTempList.add(ImageUtils.compressImage(f, 500));
        }
        return fileTempList;
    }
    /**
     * Nothing runs until the Single is subscribed. concatMap subscribes each file's observable
     * only after the previous one completes, so files are compressed one at a time and the output
     * order matches the input. toList emits once at the end, an empty input yields an empty list,
     * and any compression error fails the whole Single.
     */
    public Single<List<File>> getCompressImage(List<File> fileList){
        return Observable.fromIterable(fileList)
                .concatMap(file -> compressImage(file, 500))
                .toList();
    }
    @Override
    public void uploadImage(File file) {
        uploadImageFinally(file);
    }
    private void uploadImageFinally(File file) {
        // No subscribeOn is applied here, so the thread that runs the upload depends on the
        // repository's observable.
        iUserRepository.upload(file)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<List<PhotoRespModel>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<PhotoRespModel>> model) {
                        if (getView()!=null){
                            getView().uploadSuccess(model.getData());
                        }
                    }

                    @Override
                    public void onFail(BaseResponse<List<PhotoRespModel>> model) {
                        if (getView()!=null){
                            getView().uploadFailure(model.getMsg());
                        }
                    }
                });
    }

    public Observable<File> compressImage(File file,int targetRatio) {
        // fromCallable defers compression until subscription and turns an exception thrown by
        // ImageUtils into onError. The work runs on io and the result is emitted on the main
        // thread.
        return Observable.fromCallable(() -> {
            return ImageUtils.compressImage(file, targetRatio);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void checkPassOne(CheckPassOneReqModel checkPassOneReqModel) {
        iRoomCheckDetailsRepository.checkPassOne(checkPassOneReqModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> model) {
                        if (getView()!=null){
                            // The view receives both the original request model and the full
                            // response.
                            getView().checkPassOneSuccess(checkPassOneReqModel,model);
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
