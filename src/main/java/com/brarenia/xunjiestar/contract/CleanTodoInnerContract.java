/*
 * Contract for a cleaning to-do list. The presenter fetches a page and starts, ends, reassigns or
 * cancels a cleaning. Each outcome comes back through its matching view callback, and failures go
 * to showFailedToast.
 */
package com.brarenia.xunjiestar.contract;

import com.brarenia.commonlibrary.base.ibase.INormalView;
import com.brarenia.commonlibrary.base.ibase.IPresenter;
import com.brarenia.xunjiestar.repository.request.CancelCleanReqModel;
import com.brarenia.xunjiestar.repository.request.CleanTodoReqModel;
import com.brarenia.xunjiestar.repository.request.EndCleanReqModel;
import com.brarenia.xunjiestar.repository.request.ReplaceEmpCleanReqModel;
import com.brarenia.xunjiestar.repository.response.CleanTodoInnerResponse;

public interface CleanTodoInnerContract {

    interface ICleanTodoInnerView extends INormalView {

        void showFailedToast(String message);

        void setCleanTodoRoomList(CleanTodoInnerResponse response);

        /**
         * Like endClean, this callback takes no arguments.
         */
        void startClean();

        void endClean();

        void replaceEmpCleanSuccess();

        /**
         * Gets back the same request model that was passed to cancelClean, so the view can find
         * the affected item without keeping its own state.
         */
        void cancelCleanSuccess(CancelCleanReqModel reqModel);
    }

    interface ICleanTodoInnerPresenter extends IPresenter {

        void getEmpCleanTodoPage(CleanTodoReqModel reqModel);

        /**
         * All ids and codes are passed as strings. The view's startClean callback carries no data,
         * so the view must keep whatever it needs itself.
         */
        void startClean(String hotelNo, String id, String flowTaskId, String roomSta,
                        String rmno, String roomPmsFpType, String pmsVersionId);

        /**
         * Unlike startClean's seven strings, ending and reassigning each take a single request
         * model.
         */
        void endClean(EndCleanReqModel reqModel);

        void replaceEmpClean(ReplaceEmpCleanReqModel reqModel);

        void cancelClean(CancelCleanReqModel reqModel);
    }

}
