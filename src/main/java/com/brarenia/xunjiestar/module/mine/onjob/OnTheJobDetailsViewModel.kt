/*
 * Loads the on-duty staff list for the current hotel, groups it into departments for display, and
 * lets a manager clock a staff member in or out. Login data from LocalRepositoryHelper fills both
 * requests. editClockInfo posts its result to editClock and then calls getServiceOnDutyList. The
 * success path of getServiceOnDutyList runs parseData, then sortList, and ends by posting to
 * departmentLiveData. showLoading is set true when either request starts and false in each success
 * or failure callback.
 */
package com.brarenia.xunjiestar.module.mine.onjob

import androidx.lifecycle.MutableLiveData
import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.widget.toast.ToastUtil
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.UserRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.EditClockInfoReq
import com.brarenia.xunjiestar.repository.request.ServiceOnDutyReq
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.CleanEmployeeFeiPeiResponse
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.widget.JToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.comparisons.compareBy

class OnTheJobDetailsViewModel : NewBaseViewModel() {
    /**
     * Receives the whole department list, already ordered by sortList, and is replaced in full on
     * each refresh.
     */
    var departmentLiveData = MutableLiveData<List<Department>>()
    var showLoading = MutableLiveData<Boolean>()
    /**
     * Emitted once per successful clock edit, carrying the affected user and the server message.
     */
    var editClock = MutableLiveData<EditSuccessInfo>()
    /**
     * Clocks the given user the opposite way from their current status: clockStatus "0" (on duty)
     * sends clockType "2", and any other value, including null, sends "1". The signed-in account
     * is recorded as the creator and the given user as the assignor.
     */
    fun editClockInfo(user: User) {
        showLoading.postValue(true)
        val req = EditClockInfoReq()
        if (user.clockStatus == "0") {
            req.clockType = "2"//1=上班卡；2=下班卡
        } else {
            req.clockType = "1"
        }
        req.phone = LocalRepositoryHelper.getInstance().phone
        req.createUser = LocalRepositoryHelper.getInstance().employeeNum
        req.createUserName = LocalRepositoryHelper.getInstance().employeeName
        req.createUserRole = LocalRepositoryHelper.getInstance().roleCode
        req.assignorUser = user.assignorUser
        req.assignorUserName = user.assignorUserName
        req.assignorUserRole = user.assignorUserRole
        req.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        req.isManagerPulling = "1"
        UserRepositoryImp.getInstance().editClockInfo(req)?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<String?>?>() {
                override fun onSuccess(response: BaseResponse<String?>?) {
                    showLoading.postValue(false)
                    val editSuccessInfo = EditSuccessInfo()
                    editSuccessInfo.user = user
                    editSuccessInfo.msg = response?.msg
                    editClock.postValue(editSuccessInfo)
                    // Reloading after success lets the list show the user's new status; a failed
                    // edit only clears the loading flag and leaves the list as it was.
                    getServiceOnDutyList()
                }

                override fun onFail(response: BaseResponse<String?>?) {
                    showLoading.postValue(false)
                }
            })
    }

    fun getServiceOnDutyList() {
        showLoading.postValue(true)
        val req = ServiceOnDutyReq()
        req.bcCode = ""
        req.roleType = "8"
        req.employeeName = LocalRepositoryHelper.getInstance().employeeName
        req.employeeNum = LocalRepositoryHelper.getInstance().employeeNum
        req.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        req.orgCode = LocalRepositoryHelper.getInstance().orgCode
        req.roleCodes = LocalRepositoryHelper.getInstance().roleCode
        req.isClock = "1"
        req.appVersion = "1.24.1"
        UserRepositoryImp.getInstance().getServiceOnDutyList(req)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(object : BaseObserver<BaseResponse<List<CleanEmployeeFeiPeiResponse>>?>() {
                override fun onSuccess(response: BaseResponse<List<CleanEmployeeFeiPeiResponse>>?) {
                    // A null response or null data is treated as an empty list. It is still passed
                    // to parseData, so the screen is emptied rather than left showing the previous
                    // departments.
                    val list = response?.data ?: emptyList()
                    if (list.isEmpty()) {
                        JToast(
                            Utils.getContext()
                                .getString(R.string.no_shift_personnel_toast)
                        ).show()
                    }
                    parseData(list)
                    showLoading.postValue(false)
                }

                override fun onFail(response: BaseResponse<List<CleanEmployeeFeiPeiResponse>>?) {
                    ToastUtil.show(response?.msg)
                    showLoading.postValue(false)
                }
            })
    }

    /**
     * groupBy keeps departments in the order their first member appears, and a null groupName
     * becomes an empty department name below.
     */
    fun parseData(list: List<CleanEmployeeFeiPeiResponse>) {
        val map =
            list.groupBy { it.groupName }
        val departments = map.map { (k, v) ->
            val users = v.sortedWith(compareBy({ it.clockStatus != "0" }, {
                it.assignorUserName
            })).map { user ->
                User(
                    user.assignorUserName ?: "",
                    user.assignorUserPosition ?: "",
                    user.hotelNo,
                    user.assignorUserName,
                    user.assignorUserPosition,
                    assignorUser = user.assignorUser,
                    assignorUserRole = user.assignorUserRole,
                    fpRoomCount = user.fpRoomCount,
                    groupCode = user.groupCode,
                    groupName = user.groupName,
                    clockStatus = user.clockStatus
                )
            }
            // total counts every member and online counts only those with clockStatus "0", so 3
            // members with two on duty give online 2, total 3. Departments start collapsed. The id
            // comes from the first member's groupCode and is what StaffAdapter.setData uses to
            // restore expansion.
            Department(
                k ?: "",
                v.size,
                v.count { it.clockStatus == "0" },  // 计算在岗人数
                users.toMutableList(),
                false,
                id = v.firstOrNull()?.groupCode ?: ""
            )
        }
        sortList(departments)
    }

    /**
     * Orders departments by their fixed rank in orderMap. Names that are not listed get rank 10
     * and, because sortedBy is stable, keep their relative order after the listed ones. postValue
     * lets this run from any thread.
     */
    private fun sortList(departmentList: List<Department>) {
        // 定义排序顺序
        val orderMap = mapOf(
            "客房部" to 1,
            "前厅部" to 2,
            "工程部" to 3,
            "销售部" to 4,
            "安保部" to 5,
            "财务部" to 6,
            "人事行政部" to 7,
            "总经办" to 8,
            "其他" to 9
        )

        // 按照自定义顺序排序
        val sortedList = departmentList.sortedBy {
            orderMap[it.name] ?: 10 // 如果没有在orderMap中找到，放到最后
        }
        departmentLiveData.postValue(sortedList.toMutableList())
    }
}
