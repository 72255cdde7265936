/*
 * Contract for a room check detail screen. It compresses picked image files, uploads them one file
 * per call and reports progress and results. It then submits a first-check pass, with failures
 * going to showFailedToast.
 */
package com.brarenia.xunjiestar.contract;

import com.brarenia.commonlibrary.base.ibase.INormalView;
import com.brarenia.commonlibrary.base.ibase.IPresenter;
import com.brarenia.xunjiestar.model.PhotoRespModel;
import com.brarenia.xunjiestar.repository.request.CheckPassOneReqModel;
import com.brarenia.xunjiestar.repository.response.BaseResponse;

import java.io.File;
import java.util.List;

public interface RoomCheckDetailsContract {

    interface IRoomCheckDetailsView extends INormalView {

        void uploadSuccess(List<PhotoRespModel> imagePathsList);

        void uploadFailure(String msg);

        /**
         * Gives the total count and the count uploaded so far, so progress can be shown across
         * several single-file uploadImage calls.
         */
        void refreshUpload(int listSize, int uploadSize);

        /**
         * Receives both the submitted request and the server response.
         */
        void checkPassOneSuccess(CheckPassOneReqModel checkPassOneReqModel, BaseResponse<String> stringBaseResponse);

        void showFailedToast(String message);
    }

    interface IRoomCheckDetailsPresenter extends IPresenter {

        /**
         * Returns the compressed files as a new list for the caller to upload.
         */
        List<File> compressImage(List<File> list);

        /**
         * 上传图片，进行网络请求。
         *
         * @param file 文件
         */
        void uploadImage(File file);

        /**
         * 首检通过接口
         *
         * @param checkPassOneReqModel 首检通过接口请求模型
         */
        void checkPassOne(CheckPassOneReqModel checkPassOneReqModel);
    }

}
