/*
 * Holds the pass/fail choice of a maintenance inspection form, submits the inspection, and checks
 * how many inspection orders exist for a room or public area. The click handlers keep the two
 * choice flags mutually exclusive, and observers only read them. startCheckRepair builds a
 * RepairOrderProcReq with the stored hotel number and reports through addResult. getCheckList
 * reports through isExitMoreOrder. Both send their request from launchOnIO and hear back through
 * repository callbacks.
 */
package com.brarenia.xunjiestar.module.repair.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.net.newhttp.AnyApiCallback
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.xunjiestar.module.repair.model.RepairItem
import com.brarenia.xunjiestar.module.repair.model.RepairOrderProcReq
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.newhttp.ApiRepository
import com.brarenia.xunjiestar.widget.JToast
import java.util.ArrayList

class MaintenanceInspectionVM : NewBaseViewModel() {
    // 存储 "合格" 选项的状态
    private val _isPassSelected = MutableLiveData(false)
    val isPassSelected: LiveData<Boolean> get() = _isPassSelected

    // 存储 "不合格" 选项的状态
    private val _isFailSelected = MutableLiveData(false)
    val isFailSelected: LiveData<Boolean> get() = _isFailSelected

    /**
     * True after a successful submit, and false after a reported failure or a thrown exception. It
     * stays unset until the first submit finishes.
     */
    val addResult: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * True only when the lookup returns more than one item. Zero or one item, or a failed lookup,
     * posts false.
     */
    val isExitMoreOrder: MutableLiveData<Boolean> = MutableLiveData()

    // 直接修改 _isPassSelected 的值
    fun onPassClicked() {
        // These handlers use setValue rather than postValue, so they must run on the main thread.
        // Both flags change synchronously, one after the other.
        _isPassSelected.value = true // 选中 "合格"
        _isFailSelected.value = false // 取消 "不合格" 的选择
    }

    // 直接修改 _isFailSelected 的值
    fun onFailClicked() {
        _isPassSelected.value = false // 取消 "合格" 的选择
        _isFailSelected.value = true // 选中 "不合格"
    }

    /**
     * 维保巡检提交接口
     */
    fun startCheckRepair(
        id: String,
        flowTaskId: String,
        checkType: String,
        remarks: String? = null,
        fileIds: ArrayList<String>? = null
    ) {
        launchOnIO {
            try {
                // The loading flag is raised before the request is built, so every exit path below
                // (success, failure and catch) clears it again.
                isLoading().postValue(true)
                val repairOrderProcReq = RepairOrderProcReq()
                // The hotel number comes from local storage rather than a parameter. Remarks and
                // fileIds stay null when the caller omits them.
                repairOrderProcReq.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
                repairOrderProcReq.flowTaskId = flowTaskId
                repairOrderProcReq.id = id
                repairOrderProcReq.remarks = remarks
                repairOrderProcReq.checkType = checkType
                repairOrderProcReq.fileIds = fileIds
                ApiRepository.getInstance().startCheckRepair(repairOrderProcReq,
                    object : AnyApiCallback {
                        override fun onSuccess(data: Any) {
                            isLoading().postValue(false)
                            addResult.postValue(true)
                        }

                        override fun onFailure(code: String, error: String) {
                            // Failure handling moves into launchUI, where the server's error text
                            // is shown with JToast alongside the flag updates.
                            this@MaintenanceInspectionVM.launchUI {
                                isLoading().postValue(false)
                                addResult.postValue(false)
                                JToast.show(error)
                            }
                        }
                    })
            } catch (e: Exception) {
                LogUtil.d("异常:"+e.message)
                addResult.postValue(false)
                isLoading().postValue(false)
            }
        }
    }

    /**
     * 通过房间号查询维保巡检预览列表
     */
    fun getCheckList(
        serviceRegion: String,
        roomNoOrPublic: String
    ) {
        launchOnIO {
            try {
                // Unlike the submit, this lookup never raises or clears the loading flag.
                val repairOrderProcReq = RepairOrderProcReq()
                repairOrderProcReq.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
                repairOrderProcReq.roomNoOrPublic = roomNoOrPublic
                repairOrderProcReq.serviceRegion = serviceRegion

                ApiRepository.getInstance().getCheckList(repairOrderProcReq,
                    object : ApiCallback<ArrayList<RepairItem>> {
                        override fun onSuccess(data: ArrayList<RepairItem>) {
                            // For example, two returned items post true, while one item or an
                            // empty list posts false.
                            if (data.size > 1) {
                                isExitMoreOrder.postValue(true)
                            } else {
                                isExitMoreOrder.postValue(false)
                            }
                        }

                        override fun onFailure(code: String, error: String) {
                            this@MaintenanceInspectionVM.launchUI {
                                isExitMoreOrder.postValue(false)
                            }
                        }
                    })
            } catch (e: Exception) {
                // An exception here is only logged. isExitMoreOrder is not updated, so observers
                // keep their previous value.
                LogUtil.d("异常:"+e.message)
            }
        }
    }


}
