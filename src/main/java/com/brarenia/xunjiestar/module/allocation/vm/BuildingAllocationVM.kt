/*
 * Loads building allocation rows for the current hotel and submits new allocations, exposing
 * results to observers through LiveData. getDataList sends a search request on an IO coroutine. On
 * success it regroups the flat rows so each employee appears once, with a list of building and
 * floor pairs. allocateBuilding posts a success flag. If either call fails, the server error is
 * shown as a toast. Both calls raise the shared loading flag first and lower it in every callback.
 */
package com.brarenia.xunjiestar.module.allocation.vm

import androidx.lifecycle.MutableLiveData

import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.net.newhttp.AnyApiCallback
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.xunjiestar.module.allocation.model.BuildingAllocateReq
import com.brarenia.xunjiestar.module.allocation.model.BuildingAllocationListResp
import com.brarenia.xunjiestar.module.allocation.model.BuildingAllocationReq
import com.brarenia.xunjiestar.module.allocation.model.BuildingInfo
import com.brarenia.xunjiestar.repository.http.ApiRepository
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.widget.JToast

/**
 * 楼栋分配
 */
class BuildingAllocationVM : NewBaseViewModel() {

    /**
     * Holds the grouped list, with one entry per employee; each successful query replaces it
     * whole.
     */
    private val buildingAllocationList = MutableLiveData<List<BuildingAllocationListResp>>()
    fun getBuildingAllocationList(): MutableLiveData<List<BuildingAllocationListResp>> = buildingAllocationList

    /**
     * Only ever posted true; a failed allocation shows a toast instead of posting false.
     */
    var allocateSuccess = MutableLiveData<Boolean>()

    /**
     * 查询楼栋列表
     */
    fun getDataList(
        searchKey: String
    ) {
        val req = BuildingAllocationReq()
        req.searchKey = searchKey
        // The hotel number is read from local storage at call time, so each query uses the current
        // hotel.
        req.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        launchOnIO {
            isLoading().postValue(true)

            ApiRepository.getInstance()
                .getBuildingAllocationList(req, object : ApiCallback<List<BuildingAllocationListResp>> {

                    override fun onSuccess(data: List<BuildingAllocationListResp>) {
                        isLoading().postValue(false)
                        // Raw rows are grouped before posting, so observers never receive the
                        // ungrouped server list.
                        buildingAllocationList.postValue(sortDataByEmployeeName(data))
                    }

                    override fun onFailure(code: String, error: String) {
                        isLoading().postValue(false)
                        JToast.show(error)
                    }
                })
        }
    }

    /**
     * 楼栋分配
     */
    fun allocateBuilding(request: BuildingAllocateReq) {
        launchOnIO {
            isLoading().postValue(true)
            ApiRepository.getInstance().getBuildingAllocate(request, object : AnyApiCallback {
                override fun onSuccess(data: Any) {
                    isLoading().postValue(false)
                    allocateSuccess.postValue(true)
                }

                override fun onFailure(code: String, error: String) {
                    isLoading().postValue(false)
                    JToast.show(error)
                }
            })
        }
    }


    /**
     * 根据employeeName将原始数据按照员工进行分类整理
     * 数据结构转换：
     * 原始结构: buildingNo/floorNo
     * 目标结构: buildingList: [BuildingInfo(buildingNo, floorNo)]
     */
    private fun sortDataByEmployeeName(originalList: List<BuildingAllocationListResp>): List<BuildingAllocationListResp> {
        // mutableMapOf keeps insertion order, so employees come out in the order of their first
        // row.
        val groupedData = mutableMapOf<String, BuildingAllocationListResp>()

        for (item in originalList) {
            val employeeName = item.employeeName.orEmpty()
            // Rows with a null or blank employee name are dropped entirely.
            if (employeeName.isBlank()) {
                continue
            }

            // 将 buildingNo/floorNo 转为 BuildingInfo 列表
            val buildingNo = item.buildingNo?.trim()
            val floorNo = item.floorNo?.trim()
            // Both values must be non-blank after trimming. Otherwise the row adds no building,
            // though a first row still creates the employee with an empty list.
            val hasValidBuilding = !buildingNo.isNullOrBlank() && !floorNo.isNullOrBlank()
            val buildingList = mutableListOf<BuildingInfo>()
            if (hasValidBuilding) {
                buildingList.add(BuildingInfo(buildingNo, floorNo))
            }

            // 如果已经存在该员工，合并buildingList
            if (groupedData.containsKey(employeeName)) {
                val existingItem = groupedData[employeeName]!!
                if (hasValidBuilding) {
                    val newBuildingInfo = BuildingInfo(buildingNo, floorNo)
                    // Rows (A,"1","2"), (A," 1","2") and (A,"3",null) yield A with the single pair
                    // ("1","2").
                    val isDuplicate = existingItem.buildingList.any {
                        it.buildingNo == newBuildingInfo.buildingNo && it.floorNo == newBuildingInfo.floorNo
                    }
                    if (!isDuplicate) {
                        val mergedBuildingList =
                            existingItem.buildingList + listOf(newBuildingInfo)
                        groupedData[employeeName] = existingItem.copy(buildingList = mergedBuildingList)
                    }
                }
            } else {
                // 如果不存在，添加新记录
                groupedData[employeeName] = item.copy(buildingList = buildingList)
            }
        }

        // 转换为列表返回
        return groupedData.values.toList()
    }

}
