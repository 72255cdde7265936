/*
 * Contract for a check to-do list. The presenter loads a page from a CheckTodoReqModel and submits
 * a batch check. The view gets the whole page response or a success or failure message.
 */
package com.brarenia.xunjiestar.contract;

import com.brarenia.commonlibrary.base.ibase.INormalView;
import com.brarenia.commonlibrary.base.ibase.IPresenter;
import com.brarenia.xunjiestar.repository.request.CheckTodoReqModel;
import com.brarenia.xunjiestar.repository.response.CheckTodoInnerResponse;

import java.util.List;

public interface CheckTodoInnerContract {

    interface ICheckTodoInnerView extends INormalView {
        void showSuccessToast(String message);

        void showFailedToast(String message);

        /**
         * Receives the full response object, so the view does its own unpacking of rooms and
         * paging.
         */
        void setCheckTodoRoomList(CheckTodoInnerResponse checkTodoInnerResponse);

    }

    interface ICheckTodoInnerPresenter extends IPresenter {

        void getCheckTodoPage(CheckTodoReqModel reqModel);

        /**
         * Takes a list of task ids, so several tasks can be checked in a single call.
         */
        void batchCheck(List<Integer> checkTaskIds, String callPmsHotelCode, String callPmsHotelId, String pmsVersionId, String hotelNo);
    }

}
