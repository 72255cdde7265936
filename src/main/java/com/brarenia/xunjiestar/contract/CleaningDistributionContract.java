/*
 * Contract for a distribution screen. It loads scheduled cleaning employees, filters them and
 * submits room allocations. publishSuccess or publishFail reports the allocation result.
 */
package com.brarenia.xunjiestar.contract;

import com.brarenia.commonlibrary.base.ibase.INormalView;
import com.brarenia.commonlibrary.base.ibase.IPresenter;
import com.brarenia.xunjiestar.repository.request.RoomAllocationRequest;
import com.brarenia.xunjiestar.repository.response.CleanEmployeeFeiPeiResponse;

import java.util.List;

public interface CleaningDistributionContract {

    interface ICleaningDistributionView extends INormalView {

        void setAssignedEmployeeList(List<CleanEmployeeFeiPeiResponse> list);

        void publishSuccess();

        void publishFail(String msg);
    }

    interface ICleaningDistributionPresenter extends IPresenter {

        /**
         * Unlike the other presenter calls, this returns its list directly instead of through a
         * view callback. It takes the already assigned employees as input.
         */
        List<CleanEmployeeFeiPeiResponse> getCleanEmployeeFeiPeiList(String buildInfo, List<CleanEmployeeFeiPeiResponse> hasAssignedEmpList);

        /**
         * The result arrives later through setAssignedEmployeeList.
         */
        void getCleanSchedulingEmps(String date, String banCiId, String startTime, String endTime, String buildName, String floorName, String employeeName, List<String> list);

        void allocation(List<RoomAllocationRequest> requestList);
    }

}
