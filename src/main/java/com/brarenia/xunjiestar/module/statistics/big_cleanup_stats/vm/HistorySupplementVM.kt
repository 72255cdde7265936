/*
 * Loads supplementary cleaning records for a hotel and filters them locally by keyword. A caller
 * builds the request map with buildPersonnelRequestParams and passes it to
 * getReplenishCleaningRecord. That method fetches on an IO coroutine and posts the list to
 * hotelRoomRecordList. searchRecords then filters whatever that LiveData holds and posts the
 * matches to searchHotelRoomRecordList.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.vm

import androidx.lifecycle.MutableLiveData
import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.commonlibrary.utils.JsonUtils
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.HotelRoomRecord
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.newhttp.ApiRepository
import com.brarenia.xunjiestar.utils.funpermission.RolePermissionChecker

class HistorySupplementVM: NewBaseViewModel() {

    private val repository: ApiRepository = ApiRepository()

    //查询列表数据
    val hotelRoomRecordList = MutableLiveData<ArrayList<HotelRoomRecord>>()

    //搜索
    val searchHotelRoomRecordList = MutableLiveData<ArrayList<HotelRoomRecord>>()
    /**
     * The map is serialized to JSON before the repository call. On success, failure or a thrown
     * exception the loading layout is cleared. A failed fetch leaves hotelRoomRecordList
     * unchanged, so a later search still runs on the previous result.
     */
    fun getReplenishCleaningRecord(params: Map<String, Any>) {
        launchOnIO {
            try {
                val jsonObject = JsonUtils.mapToJson(params)
                val callback = object : ApiCallback<ArrayList<HotelRoomRecord>> {
                    override fun onSuccess(data: ArrayList<HotelRoomRecord>) {
                        isLoadingLayout().postValue(false)
                        hotelRoomRecordList.postValue(data)
                    }

                    override fun onFailure(code: String, error: String) {
                        isLoadingLayout().postValue(false)
                    }

                }
                repository.getReplenishCleaningRecord(jsonObject,callback)
            } catch (e: Exception) {
                isLoadingLayout().postValue(false)
            }
        }
    }


    // 从原始数据中筛选符合条件的记录
    fun searchRecords(keyword: String) {
        // Runs on the caller's thread and reads hotelRoomRecordList.value, so a list still pending
        // from postValue is not seen yet. With no list loaded, an empty result is posted. An empty
        // keyword matches every record because contains("") is true.
        isLoading().postValue(true)
        // 创建一个新的列表来存储搜索结果
        val results = ArrayList<HotelRoomRecord>()

        // 遍历原始列表
        for (record in hotelRoomRecordList.value ?: emptyList()) {
            // 忽略大小写比较，检查关键词是否出现在房号、指派人或创建人中
            if (record.roomNo.contains(
                    keyword,
                    ignoreCase = true
                ) || record.assignorUserName.contains(
                    keyword,
                    ignoreCase = true
                ) || record.createUserName.contains(keyword, ignoreCase = true)
            ) {
                results.add(record)
            }
        }
        isLoading().postValue(false)
        // 发布搜索结果
        searchHotelRoomRecordList.postValue(results)
    }

     /**
      * Managers and above get no employeeNum, so their query is not narrowed to one employee.
      * Dates are sent only when timeStatus is above 3: timeStatus 4 includes them, timeStatus 3
      * drops them. A null date is skipped either way.
      */
     fun buildPersonnelRequestParams(timeStatus: Int, startDate: String? = "", endate: String? = ""): Map<String, Any> {
        val params = mutableMapOf<String, Any>()

        // 酒店号
        val hotelNo = LocalRepositoryHelper.getInstance().getHotelNo()

        // 通用参数判断
         if (!RolePermissionChecker.isManagerOrAbove()) {
             LocalRepositoryHelper.getInstance().getEmployeeNum()?.apply { params["employeeNum"] = this }
         }
        hotelNo?.apply { params["hotelNo"] = this }
        if (timeStatus > 3) {
            startDate?.apply { params["startDate"] = this }
            endate?.apply { params["endDate"] = this }
        }
        params["timeStatus"] = timeStatus

        return params
    }
}
