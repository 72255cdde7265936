/*
 * Creates a new repair order from form parameters plus a chosen handler and department, and
 * reports success in addResult. On an IO coroutine, addRepairOrder raises the loading flag, builds
 * the request with buildAddRepairListReq and passes it to the repository. The callback posts true,
 * or posts false and toasts the error text, and in both cases clears loading. Creator fields come
 * from the locally stored employee, while optional form fields are copied only when non-null.
 */
package com.brarenia.xunjiestar.module.repair.vm

import androidx.lifecycle.MutableLiveData

import com.brarenia.commonlibrary.net.newhttp.AnyApiCallback
import com.brarenia.xunjiestar.base.AppBaseViewModel
import com.brarenia.xunjiestar.module.repair.model.RepairOrderAddReq
import com.brarenia.xunjiestar.module.repair.model.RepairOrderParams
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.Department
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.Personnel
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.newhttp.ApiRepository
import com.brarenia.xunjiestar.widget.JToast

class RoomMaintenanceVM : AppBaseViewModel() {

    /**
     * Has no initial value, so it stays null until the first outcome is posted.
     */
    val addResult = MutableLiveData<Boolean>()

    fun addRepairOrder(
        params: RepairOrderParams,
        selectProcess: Personnel, selectDepartment: Department
    ) {
        launchOnIO {
            try {
                isLoading().postValue(true)
                ApiRepository.getInstance().addRepair(
                    buildAddRepairListReq(params, selectProcess, selectDepartment),
                    object : AnyApiCallback {
                        override fun onSuccess(data: Any) {
                            addResult.postValue(true)
                            isLoading().postValue(false)
                        }

                        override fun onFailure(code: String, error: String) {
                            addResult.postValue(false)
                            isLoading().postValue(false)
                            JToast.show(error)
                        }
                    })
            } catch (e: Exception) {
                // Unlike a server failure, an exception posts false without showing a toast.
                addResult.postValue(false)
                isLoading().postValue(false)
            }
        }
    }

    private fun buildAddRepairListReq(
        params: RepairOrderParams,
        selectProcess: Personnel, selectDepartment: Department
    ): RepairOrderAddReq =
        RepairOrderAddReq().apply {
            hotelNo = LocalRepositoryHelper.getInstance().hotelNo
            createUser = LocalRepositoryHelper.getInstance().employeeNum
            createUserName = LocalRepositoryHelper.getInstance().employeeName
            createUserRole = LocalRepositoryHelper.getInstance().roleCode
            // The handler's user id and name come from the chosen person, but the role field takes
            // the department's name.
            assignorUser = selectProcess.assignorUser
            assignorUserName = selectProcess.assignorUserName
            assignorUserRole = selectDepartment.name
            // Each let copies a field only when it is non-null, so a null leaves the request's own
            // default in place.
            params.buildingNo?.let { buildingNo = it }
            params.floorNo?.let { floorNo = it }
            params.roomNo?.let { roomNo = it }
            params.roomSta?.let { roomSta = it }
            params.roomType?.let { roomType = it }
            params.roomTypeName?.let { roomTypeName = it }
            params.roomPmsFpType?.let { roomPmsFpType = it }
            params.repairProject?.let { repairProject = it }
            params.repairProjectName?.let { repairProjectName = it }
            params.remarks?.let { remarks = it }
            params.fileIds?.let { fileIds = it }
            // "1" when a room is given, otherwise "2"
            serviceRegion = if (params.roomNo.isNullOrEmpty()) "2" else "1"
            // Public region fields are copied whatever serviceRegion was set to.
            params.publicRegionCode?.let { publicRegionCode = it }
            params.publicRegionName?.let { publicRegionName = it }
        }
}
