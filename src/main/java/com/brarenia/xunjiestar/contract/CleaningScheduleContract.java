/*
 * Contract for a scheduling screen. The presenter loads past schedules and candidate employees
 * into the view, then commits a new schedule with its assignors. Success is signalled by
 * commitSuccess and failure by showFailedToast.
 */
package com.brarenia.xunjiestar.contract;

import com.brarenia.commonlibrary.base.ibase.INormalView;
import com.brarenia.commonlibrary.base.ibase.IPresenter;
import com.brarenia.xunjiestar.repository.bean.AssignorUserBean;
import com.brarenia.xunjiestar.repository.bean.BanCiNumBean;
import com.brarenia.xunjiestar.repository.response.CleanEmployeeResponse;
import com.brarenia.xunjiestar.repository.response.CleanHistoryEmployeeResponse;

import java.util.List;

public interface CleaningScheduleContract {

    interface ICleaningScheduleView extends INormalView {
        void showFailedToast(String message);

        void setEmployeeList(List<CleanEmployeeResponse> employeeResponseList);

        void setHistoryEmployeeList(List<CleanHistoryEmployeeResponse> data);

        void commitSuccess();
    }

    interface ICleaningSchedulePresenter extends IPresenter {

        /**
         * Returns its bean synchronously rather than through the view, so a caller can read it at
         * any time.
         */
        BanCiNumBean getBanCiNumBean();

        /**
         * This and getCleanEmployee both take hotelNo explicitly instead of reading it from
         * presenter state. Their results arrive through setHistoryEmployeeList and
         * setEmployeeList.
         */
        void getCleanHistoryScheduling(String hotelNo, String schedulingDate);

        void getCleanEmployee(String employeeName, String employeeNum, String hotelNo, String orgCode, String roleCodes);

        /**
         * assignorUserList carries the assignors for the new scheduling entry.
         */
        void cleanSchedulingAdd(String createUser, String createUserName, String createUserRole, String hotelNo, String noonBcIsCheck, String schedulingDateInput, List<AssignorUserBean> assignorUserList);
    }

}
