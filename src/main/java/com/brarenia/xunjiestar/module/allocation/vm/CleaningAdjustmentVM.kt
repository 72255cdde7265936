/*
 * Serves the cleaning-allocation screen by loading room allocations for a shift, listing the
 * employees scheduled today, reassigning rooms, removing adjustments and loading a department's
 * shifts. Each public method builds a request from the caller's arguments plus hotel fields read
 * from LocalRepositoryHelper, calls the repository singleton, observes on the main thread and
 * posts the outcome to one LiveData field. Three of the five methods also raise and clear
 * isLoading() around the call. Allocation results are re-sorted by floor and then by room number
 * before they are posted, using a comparison that reads runs of digits as numbers.
 */
package com.brarenia.xunjiestar.module.allocation.vm

import androidx.lifecycle.MutableLiveData
import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.module.allocation.model.RemoveAdjustReq
import com.brarenia.xunjiestar.module.allocation.model.RemoveAdjustResp
import com.brarenia.xunjiestar.module.allocation.model.ShiftInfo
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.CleaningDistributionRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.CleanAdjustReq
import com.brarenia.xunjiestar.repository.request.CleanAllocationReq
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.CleanAdjustResp
import com.brarenia.xunjiestar.repository.response.CleanAllocationInfo
import com.brarenia.xunjiestar.repository.response.CleanAllocationResp
import com.brarenia.xunjiestar.repository.response.CleanEmployeeFeiPeiResponse
import com.brarenia.xunjiestar.utils.DateUtils
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.widget.JToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CleaningAdjustmentVM : NewBaseViewModel() {

    /**
     * Receives allocation groups whose cleanAllocationInfos are already sorted. It gets an empty
     * list when the response has no data, and nothing is posted on failure.
     */
    var cleanAllocationLiveData = MutableLiveData<List<CleanAllocationResp>>()

    var empListLiveData = MutableLiveData<List<CleanEmployeeFeiPeiResponse>>()

    /**
     * Holds the whole response on success and null on failure, so observers must null-check to
     * tell the two outcomes apart.
     */
    var adjustSuccess = MutableLiveData<BaseResponse<CleanAdjustResp>>()

    /**
     * Posted only when the removal response carries non-null data. A failure or an empty body
     * leaves the previous value in place.
     */
    var adjustRemoveLiveData = MutableLiveData<RemoveAdjustResp>()

    /**
     * Not posted on failure or on null data, so observers keep whatever list they last received.
     */
    var departmentShiftListLiveData = MutableLiveData<List<ShiftInfo>>()
    /**
     * The optional key is copied into the request unchanged. The loading flag is set before the
     * call and cleared on every success and failure path.
     */
    fun getCleanAllcationData(cleanBC: String, key: String? = null) {
        isLoading().postValue(true)
        val cleanAllocationReq = CleanAllocationReq()
        cleanAllocationReq.pmsVersionId = LocalRepositoryHelper.getInstance().pmsVersionId
        cleanAllocationReq.callPmsHotelId = LocalRepositoryHelper.getInstance().callPmsHotelId
        cleanAllocationReq.callPmsHotelCode = LocalRepositoryHelper.getInstance().callPmsHotelCode
        cleanAllocationReq.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        cleanAllocationReq.cleanBc = cleanBC
        cleanAllocationReq.key = key
        CleaningDistributionRepositoryImp.getInstance()
            .getCleanAllocationList(cleanAllocationReq)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object :
                BaseObserver<BaseResponse<List<CleanAllocationResp>>?>() {
                override fun onSuccess(response: BaseResponse<List<CleanAllocationResp>>?) {
                    // Each group is copied rather than mutated, with only its info list replaced
                    // by the sorted one. A null info list stays null.
                    response?.data?.let { list ->
                        val processedList = list.map { item ->
                            item.copy(
                                cleanAllocationInfos = item.cleanAllocationInfos?.let { infos ->
                                    infos.smartSortFloorAndRoomNo()
                                }
                            )
                        }
                        cleanAllocationLiveData.postValue(processedList)
                        isLoading().postValue(false)
                    } ?: run {
                        cleanAllocationLiveData.postValue(emptyList())
                        isLoading().postValue(false)
                    }
                }

                override fun onFail(response: BaseResponse<List<CleanAllocationResp>>?) {
                    isLoading().postValue(false)
                }

            })
    }

    /**
     * Shows no loading indicator. The employees are looked up for today's date from DateUtils, and
     * two of the repository arguments are passed as null.
     */
    fun getCleanSchedulingEmps(bcCode: String) {
        val employeeName = LocalRepositoryHelper.getInstance().employeeName
        val employeeNum = LocalRepositoryHelper.getInstance().employeeNum
        val hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        val roleCode = LocalRepositoryHelper.getInstance().roleCode
        val todayDate2 = DateUtils.getTodayDate2()
        CleaningDistributionRepositoryImp.getInstance().getCleanSchedulingEmps(
            bcCode,
            employeeName,
            employeeNum,
            hotelNo,
            null,
            roleCode,
            todayDate2,
            null
        )
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(object :
                BaseObserver<BaseResponse<List<CleanEmployeeFeiPeiResponse>>?>() {
                override fun onSuccess(response: BaseResponse<List<CleanEmployeeFeiPeiResponse>>?) {
                    // A null response or null data is treated as an empty list. The toast is shown
                    // and the empty list is still posted, so observers clear their list.
                    val data = response?.data ?: emptyList()
                    if (data.isEmpty()) {
                        JToast.show(Utils.getContext().getString(R.string.no_shift_personnel_toast))

                    }
                    empListLiveData.postValue(data)
                }

                // A failure posts nothing to empListLiveData, leaving the previous employee list
                // in place.
                override fun onFail(response: BaseResponse<List<CleanEmployeeFeiPeiResponse>>?) {
                    val data = response?.data
                }

            })
    }

    /**
     * Asks the server to move the given allocation ids to employee emp under shift cleanBc. Null
     * arguments go into the request as they are, and the outcome arrives through adjustSuccess.
     */
    fun getAdjustReq(
        cleanBc: String?,
        cleanBcName: String?,
        emp: String?,
        list: List<Int?>?
    ) {
        val adjustCleanBcReq = CleanAdjustReq()
        adjustCleanBcReq.pmsVersionId = LocalRepositoryHelper.getInstance().pmsVersionId
        adjustCleanBcReq.callPmsHotelId = LocalRepositoryHelper.getInstance().callPmsHotelId
        adjustCleanBcReq.callPmsHotelCode = LocalRepositoryHelper.getInstance().callPmsHotelCode
        adjustCleanBcReq.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        adjustCleanBcReq.cleanBc = cleanBc
        adjustCleanBcReq.cleanBcName = cleanBcName
        adjustCleanBcReq.employeeCode = emp
        adjustCleanBcReq.ids = list

        CleaningDistributionRepositoryImp.getInstance()
            .cleanAdjust(adjustCleanBcReq)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object :
                BaseObserver<BaseResponse<CleanAdjustResp>>() {
                override fun onSuccess(response: BaseResponse<CleanAdjustResp>?) {
                    adjustSuccess.postValue(response)
                }

                override fun onFail(response: BaseResponse<CleanAdjustResp>?) {

                    // Null is posted so observers can recognise a failed adjustment.
                    adjustSuccess.postValue(null)

                }

            })
    }

    /**
     * Only hotelNo is added from local storage here. The other requests in this class also carry
     * the three PMS fields.
     */
    fun getRemoveAdjustReq(ids: List<Int?>?) {
        isLoading().postValue(true)
        val req = RemoveAdjustReq().apply {
            this.ids = ids
            this.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        }

        CleaningDistributionRepositoryImp.getInstance()
            .cleanRemoveAdjust(req)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object :
                BaseObserver<BaseResponse<RemoveAdjustResp>?>() {
                override fun onSuccess(response: BaseResponse<RemoveAdjustResp>?) {
                    // Loading is cleared before the data check, so the spinner stops even when the
                    // body is empty.
                    isLoading().postValue(false)
                    response?.data?.let {
                        adjustRemoveLiveData.postValue(it)
                    }

                }

                override fun onFail(response: BaseResponse<RemoveAdjustResp>?) {

                    isLoading().postValue(false)

                }

            })
    }

    fun getDepartmentShiftList(deptCode: String) {
        isLoading().postValue(true)
        val hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        CleaningDistributionRepositoryImp.getInstance()
            .getDeptShiftList(hotelNo, deptCode)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(object :
                BaseObserver<BaseResponse<List<ShiftInfo>>?>() {
                override fun onSuccess(response: BaseResponse<List<ShiftInfo>>?) {
                    isLoading().postValue(false)
                    response?.data?.let { source ->
                        val list = source.toMutableList()
                        // A synthetic "全部班次" entry with id -1 and bcCode "0" is always placed at
                        // index 0 of the posted list, ahead of the server's shifts.
                        val defaultShiftInfo = ShiftInfo(
                            id = -1,
                            hotelNo = hotelNo,
                            bcName = "全部班次",
                            bcCode = "0",
                            deptCode = deptCode,
                        )
                        // The server list is copied into a mutable list so the insert does not
                        // touch the source. For example, an empty server list posts a list holding
                        // only the synthetic entry.
                        list.add(0, defaultShiftInfo)
                        departmentShiftListLiveData.postValue(list)
                    }

                }

                override fun onFail(response: BaseResponse<List<ShiftInfo>>?) {

                    // A failure posts no list, so the shift picker keeps its earlier entries.
                    isLoading().postValue(false)
                    val data = response?.data

                }

            })
    }

    /**
     * 智能排序楼层和房号
     */
    fun List<CleanAllocationInfo>.smartSortFloorAndRoomNo(): List<CleanAllocationInfo> {
        // sortedWith returns a new list and keeps ties in their original order. A missing floor or
        // roomNo is compared as an empty string, which sorts ahead of any non-empty value. For
        // example, floors "2", "10" and "B1" sort as 2, 10, B1, because 2 < 10 numerically and '1'
        // has a lower code than 'B'.
        return this.sortedWith { a, b ->
            when {
                a == null && b == null -> 0
                a == null -> -1
                b == null -> 1
                else -> {
                    // 先按楼层排序（支持字母数字混合排序）
                    val floorComparison = compareSmartString(a.floor ?: "", b.floor ?: "")
                    // Rooms are compared only when the floors tie. For example, on floor "3" the
                    // rooms "301", "3010" and "302" sort as 301, 302, 3010.
                    if (floorComparison != 0) {
                        floorComparison
                    } else {
                        // 楼层相同，按房号排序（支持字母数字混合排序）
                        compareSmartString(a.roomNo ?: "", b.roomNo ?: "")
                    }
                }
            }
        }
    }

    /**
     * 智能字符串比较：支持字母数字混合排序
     * 连续数字按数值排序，其余字符按字符编码比较
     */
    private fun compareSmartString(str1: String, str2: String): Int {
        // Trimming makes whitespace-only values count as empty, so they sort first.
        val s1 = str1.trim()
        val s2 = str2.trim()

        // Empty strings are ordered ahead of non-empty ones, and two empty strings count as equal.
        if (s1.isEmpty() && s2.isEmpty()) return 0
        if (s1.isEmpty()) return -1
        if (s2.isEmpty()) return 1

        var i = 0
        var j = 0

        // i and j advance separately because digit runs in the two strings can differ in length.
        while (i < s1.length && j < s2.length) {
            val char1 = s1[i]
            val char2 = s2[j]

            // 检查是否都是数字
            val isDigit1 = char1.isDigit()
            val isDigit2 = char2.isDigit()

            when {
                // 都是数字：按数值大小比较
                isDigit1 && isDigit2 -> {
                    val num1 = StringBuilder()
                    val num2 = StringBuilder()

                    // 提取连续的数字
                    while (i < s1.length && s1[i].isDigit()) {
                        num1.append(s1[i])
                        i++
                    }
                    while (j < s2.length && s2[j].isDigit()) {
                        num2.append(s2[j])
                        j++
                    }

                    // A run too long for Long makes toLongOrNull return null, so it counts as 0.
                    // Leading zeros do not change the value, so "007" and "7" compare equal at
                    // this step.
                    val n1 = num1.toString().toLongOrNull() ?: 0L
                    val n2 = num2.toString().toLongOrNull() ?: 0L


                    // Equal values let the scan continue past both runs. For example, "A12B"
                    // against "A12C" gives 12 = 12, and then 'B' < 'C' decides.
                    if (n1 != n2) return n1.compareTo(n2)
                }

                // 其余情况：按字符比较
                else -> {
                    if (char1 != char2) {
                        // Char comparison uses UTF-16 codes, so it is case-sensitive: 'B' sorts
                        // before 'a'.
                        return char1.compareTo(char2)
                    }
                    i++
                    j++
                }
            }
        }

        // 如果一个字符串是另一个的前缀，较短的排在前面
        return s1.length.compareTo(s2.length)
    }

}
