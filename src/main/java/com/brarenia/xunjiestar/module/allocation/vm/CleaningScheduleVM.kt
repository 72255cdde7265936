/*
 * Drives the cleaning-staff scheduling screens: it loads and edits shifts, loads and saves custom
 * schedules, lists departments and employee schedules, and deletes schedule entries. Each request
 * posts its result into a MutableLiveData field for the UI to observe. Most requests set the
 * shared isLoading() flag to true first and clear it in both callbacks, but the department and
 * employee-schedule lists leave it untouched. A successful custom-schedule load also rebuilds
 * banCiNumBean, which holds per-shift head counts that the UI reads later through getBanCiNumBean.
 */
package com.brarenia.xunjiestar.module.allocation.vm

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.net.newhttp.AnyApiCallback
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.xunjiestar.module.allocation.model.BCEditReq
import com.brarenia.xunjiestar.module.allocation.model.BCReq
import com.brarenia.xunjiestar.module.allocation.model.BCResp
import com.brarenia.xunjiestar.module.allocation.model.DepartmentListInfo
import com.brarenia.xunjiestar.module.allocation.model.EmployeeScheduleInfo
import com.brarenia.xunjiestar.module.allocation.model.EmployeeScheduleListResp
import com.brarenia.xunjiestar.module.allocation.model.MergedEmployeeScheduleResp
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.bean.AssignorUserBean
import com.brarenia.xunjiestar.repository.bean.BanCiNumBean
import com.brarenia.xunjiestar.repository.http.ApiRepository
import com.brarenia.xunjiestar.repository.imp.CleaningScheduleRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.CleanEmployeeResponse
import com.brarenia.xunjiestar.repository.response.CleanHistoryEmployeeResponse
import com.brarenia.xunjiestar.widget.JToast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CleaningScheduleVM : NewBaseViewModel() {
    var cleanEmployeeLiveData = MutableLiveData<List<CleanEmployeeResponse>>()//保洁员工 早中晚
    /**
     * Holds the custom-schedule list after handleHistoryEmployeeList has marked rows and counted
     * shifts.
     */
    var cleanHistorySchedulingLiveData = MutableLiveData<List<CleanHistoryEmployeeResponse>>()//自定义排班列表
    /**
     * Set to true when cleanSchedulingAdd succeeds and false when it fails, so observers can tell
     * the two outcomes apart.
     */
    var cleanSchedulingAddLiveData = MutableLiveData<Boolean>()//自定义排班 添加
    /**
     * Only ever set to true, after a successful delete, so observers react to each post rather
     * than to the value itself.
     */
    var isDelete = MutableLiveData<Boolean>()
    /**
     * Stays null until the first successful custom-schedule load; each later load replaces it with
     * fresh counts.
     */
    private var banCiNumBean: BanCiNumBean? = null

    //获取班次
    var repairData = MutableLiveData<BCResp>()

    /**
     * Runs inside launchOnIO and posts the response to repairData; on failure only the loading
     * flag clears, so repairData keeps its previous value.
     */
    fun loadBCData(req: BCReq) {
        launchOnIO {
            isLoading().postValue(true)
            ApiRepository.getInstance().getBCList(req, object : ApiCallback<BCResp> {
                override fun onSuccess(data: BCResp) {
                    isLoading().postValue(false)
                    repairData.postValue(data)
                }

                override fun onFailure(code: String, error: String) {
                    isLoading().postValue(false)
                }
            })
        }
    }

    //班次修改
    fun getBCEdit(req: BCEditReq) {
        // The response body is discarded and both callbacks only clear the loading flag, so
        // observers cannot tell success from failure here.
        launchOnIO {
            isLoading().postValue(true)
            ApiRepository.getInstance().getBCEdit(req, object : AnyApiCallback {
                override fun onSuccess(data: Any) {
                    isLoading().postValue(false)
                }

                override fun onFailure(code: String, error: String) {
                    isLoading().postValue(false)
                }
            })
        }
    }


    //获取自定义排班列表
    fun getCleanHistoryScheduling(hotelNo: String?, schedulingDate: String?) {
        isLoading().postValue(true)
        // subscribeOn(io) runs the request on the IO scheduler and observeOn(mainThread) delivers
        // the callbacks on the main thread.
        CleaningScheduleRepositoryImp.getInstance()
            .getHistoryScheduling(hotelNo, schedulingDate)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(object :
                BaseObserver<BaseResponse<List<CleanHistoryEmployeeResponse>>>() {
                override fun onSuccess(response: BaseResponse<List<CleanHistoryEmployeeResponse>>?) {
                    isLoading().postValue(false)
                    // A response with null data clears the loading flag but leaves
                    // cleanHistorySchedulingLiveData unchanged.
                    response?.data?.let {
                        cleanHistorySchedulingLiveData.postValue(handleHistoryEmployeeList(it))
                    }
                }

                override fun onFail(response: BaseResponse<List<CleanHistoryEmployeeResponse>>?) {
                    isLoading().postValue(false)
                }
            })


    }

    // 标记已排班的员工，并统计早、中、晚班人数
    private fun handleHistoryEmployeeList(list: List<CleanHistoryEmployeeResponse>): List<CleanHistoryEmployeeResponse> {
        // A new bean replaces the previous one before counting, so the counts describe only this
        // list.
        banCiNumBean = BanCiNumBean()
        var morningBcNum = 0
        var noonBcNum = 0
        var nightBcNum = 0
        // Example: row A has morning and night, row B has no shift, and row C has noon. A and C
        // are marked selected, B is skipped, and the counts become morning 1, noon 1, night 1. A
        // row with no shift keeps whatever isSelected value it already had.
        list.forEach {
            // TextUtils.isEmpty treats both null and "" as empty, so either counts as no shift.
            if (!TextUtils.isEmpty(it.bcMorning)
                || !TextUtils.isEmpty(it.bcNoon)
                || !TextUtils.isEmpty(it.bcNight)
            ) {
                it.isSelected = true
            } else {
                return@forEach
            }

            if (!TextUtils.isEmpty(it.bcMorning)) {
                morningBcNum++
            }
            if (!TextUtils.isEmpty(it.bcNoon)) {
                noonBcNum++
            }
            if (!TextUtils.isEmpty(it.bcNight)) {
                nightBcNum++
            }
        }
        // The non-null assertions rely on the assignment at the start of this same call.
        banCiNumBean!!.morningBcNum = morningBcNum
        banCiNumBean!!.noonBcNum = noonBcNum
        banCiNumBean!!.nightBcNum = nightBcNum

        // The same row objects are returned, with isSelected changed in place rather than on
        // copies.
        return list
    }

    /**
     * Returns null until handleHistoryEmployeeList has run once.
     */
    fun getBanCiNumBean(): BanCiNumBean? = banCiNumBean

    // 新增修改自定义排班
    fun cleanSchedulingAdd(
        createUser: String?,
        createUserName: String?,
        createUserRole: String?,
        hotelNo: String?,
        noonBcIsCheck: String?,
        schedulingDateInput: String?,
        assignorUserBeanList: List<AssignorUserBean>?
    ) {
        isLoading().postValue(true)
        // Creates a new custom schedule or updates an existing one. The result is posted to
        // cleanSchedulingAddLiveData before the loading flag clears.
        CleaningScheduleRepositoryImp.getInstance()
            .cleanSchedulingAdd(
                createUser,
                createUserName,
                createUserRole,
                hotelNo,
                noonBcIsCheck,
                schedulingDateInput,
                assignorUserBeanList
            )
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(object : BaseObserver<BaseResponse<Any>>() {
                override fun onSuccess(response: BaseResponse<Any>?) {
                    cleanSchedulingAddLiveData.postValue(true)
                    isLoading().postValue(false)
                }

                override fun onFail(response: BaseResponse<Any>?) {
                    cleanSchedulingAddLiveData.postValue(false)
                    isLoading().postValue(false)
                }
            })
    }

    var departmentListLiveData = MutableLiveData<List<DepartmentListInfo>>()
    var scheduleListLiveData = MutableLiveData<List<MergedEmployeeScheduleResp>>()

    //获取部门列表
    fun getDepartmentList() {
        // The hotel number is read from local storage each time the method is called.
        val hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        // Without observeOn, the callbacks run on the IO scheduler, which is why the results are
        // posted with postValue.
        CleaningScheduleRepositoryImp.getInstance().getDepartmentList(hotelNo, "")
            ?.subscribeOn(Schedulers.io())?.subscribe(object :
                BaseObserver<BaseResponse<List<DepartmentListInfo>>>() {
                override fun onSuccess(response: BaseResponse<List<DepartmentListInfo>>?) {
                    response?.data?.apply { departmentListLiveData.postValue(this) }
                }

                override fun onFail(response: BaseResponse<List<DepartmentListInfo>>?) {
                    JToast.show(response?.msg)
                }
            })
    }

    fun getEmployeeScheduleList(deptCode: String, empName: String, nowDate: String) {
        val hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        // The hotel number must already be stored locally, or the !! throws NullPointerException
        // before any request is made.
        CleaningScheduleRepositoryImp.getInstance()
            .getEmployeeScheduleList(deptCode, empName, hotelNo!!, nowDate)
            ?.subscribeOn(Schedulers.io())?.subscribe(object :
                BaseObserver<BaseResponse<List<EmployeeScheduleListResp>>>() {
                override fun onSuccess(response: BaseResponse<List<EmployeeScheduleListResp>>?) {
                    response?.data?.apply {
                        // The raw rows are grouped by shift with mergeByCleanBc before they reach
                        // the UI.
                        scheduleListLiveData.postValue(mergeByCleanBc(this))
                    }
                }

                override fun onFail(response: BaseResponse<List<EmployeeScheduleListResp>>?) {
                    JToast.show(response?.msg)
                }
            })
    }

    //删除排班
    fun deleteEmployeeSchedule(id: Int?, employeeNum: String) {
        // The id may be null and is passed through unchanged to the repository along with the
        // employee number.
        isLoading().postValue(true)
        val hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        CleaningScheduleRepositoryImp.getInstance()
            .deleteEmployeeSchedule(hotelNo, employeeNum, id)
            ?.subscribeOn(Schedulers.io())?.subscribe(object :
                BaseObserver<BaseResponse<Any>>() {
                override fun onSuccess(response: BaseResponse<Any>?) {
                    isLoading().postValue(false)
                    isDelete.postValue(true)
                }

                override fun onFail(response: BaseResponse<Any>?) {
                    isLoading().postValue(false)
                    JToast.show(response?.msg)
                }
            })
    }

    /**
     * Rows are grouped by cleanBc, and every row with a null cleanBc falls into one shared
     * placeholder group. Groups come out in order of first appearance. Example: rows (A, u1), (A,
     * u1), (A, blank user) and (B, u2) give two entries: A with items [u1] and B with items [u2].
     */
    fun mergeByCleanBc(originalList: List<EmployeeScheduleListResp>): List<MergedEmployeeScheduleResp> {
        // groupBy 使用 LinkedHashMap，保持插入顺序
        return originalList.groupBy { it.cleanBc ?: "empty_clean_bc_name" }
            .map { (_, groupItems) ->
                val firstItem = groupItems.firstOrNull() ?: return@map null
                // 提取并去重 EmployeeScheduleInfo
                val uniqueEmployees = groupItems.flatMap { item ->
                    // 过滤 assignorUser 为空的项，并映射为 EmployeeScheduleInfo
                    item.assignorUser?.takeIf { it.isNotBlank() }?.let {
                        EmployeeScheduleInfo(
                            id = item.id,
                            assignorUser = item.assignorUser,
                            assignorUserName = item.assignorUserName,
                            deptName = item.deptName
                        )
                    }?.let { listOf(it) } ?: emptyList()
                }.distinctBy { it.assignorUser } // 同一 assignorUser 只保留第一次出现的项

                // 构建并返回 MergedEmployeeScheduleResp
                MergedEmployeeScheduleResp(
                    id = firstItem.id,
                    bizid = firstItem.bizid,
                    hotelNo = firstItem.hotelNo,
                    createUser = firstItem.createUser,
                    createUserName = firstItem.createUserName,
                    createUserRole = firstItem.createUserRole,
                    cleanBc = firstItem.cleanBc,
                    bcCode = firstItem.bcCode,
                    cleanBcName = firstItem.cleanBcName,
                    bcTimeBetween = firstItem.bcTimeBetween,
                    schedulingDate = firstItem.schedulingDate,
                    deleteFlag = firstItem.deleteFlag,
                    createTime = firstItem.createTime,
                    updateTime = firstItem.updateTime,
                    deptName = firstItem.deptName,
                    deptCode = firstItem.deptCode,
                    itemList = uniqueEmployees
                )
            }
            .mapNotNull { it }
    }


}
