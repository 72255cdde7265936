/*
 * Loads pages of consumable items and saves single items through ConsumableRepositoryImp, and
 * exposes the results as LiveData for the screen. Each request sets the inherited loading flag
 * before it subscribes and clears it in both the success and failure callbacks, which run on the
 * main thread. Page results go through updateRecordList, which either replaces the whole list on a
 * refresh or appends to the list already held. The last-page flag is posted with each page. A
 * successful save posts the returned id to addSuccess.
 */
package com.brarenia.xunjiestar.module.consumable.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.xunjiestar.module.consumable.model.ConsumableInfo
import com.brarenia.xunjiestar.module.consumable.model.ConsumableSaveReq
import com.brarenia.xunjiestar.module.consumable.model.ConsumableSettingReq
import com.brarenia.xunjiestar.module.consumable.model.ConsumableSettingResp
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.ConsumableRepositoryImp
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.widget.JToast
import io.reactivex.android.schedulers.AndroidSchedulers

class ConsumableSettingVM : NewBaseViewModel() {
    // 物品列表
    private val _consumableList: MutableLiveData<List<ConsumableInfo?>?> = MutableLiveData()
    val consumableList: LiveData<List<ConsumableInfo?>?> get() = _consumableList

    // 是否末页
    val isLastPage: MutableLiveData<Boolean> = MutableLiveData(false)

    val _isRefreshing: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()

    // 保存成功后返回的ID
    val addSuccess: MutableLiveData<Int?> = MutableLiveData<Int?>()

    /**
     * 加载物品列表
     */
    fun getConsumableList(req: ConsumableSettingReq, isRefreshing: Boolean = false) {
        isLoading().postValue(true)
        ConsumableRepositoryImp.getInstance().getNewHotelConsumablesList(req)?.observeOn(
            AndroidSchedulers.mainThread()
        )?.subscribe(object : BaseObserver<BaseResponse<ConsumableSettingResp?>?>() {
            override fun onSuccess(response: BaseResponse<ConsumableSettingResp?>?) {
                // If the response has no data, the list and the last-page flag stay as they were,
                // but loading still ends.
                response?.data?.let { data ->
                    updateRecordList(data.list, isRefreshing)
                    isLastPage.postValue(data.isLastPage)
                }
                isLoading().postValue(false)
            }

            override fun onFail(response: BaseResponse<ConsumableSettingResp?>?) {
                isLoading().postValue(false)
                _isRefreshing.postValue(true)
            }
        })
    }

    fun saveConsumable(req: ConsumableSaveReq) {
        isLoading().postValue(true)
        ConsumableRepositoryImp.getInstance().saveConsumable(req)?.observeOn(
            AndroidSchedulers.mainThread()
        )?.subscribe(object : BaseObserver<BaseResponse<Int?>?>() {
            override fun onSuccess(response: BaseResponse<Int?>?) {
                response?.data?.let { data ->
                    data.toInt()
                    // The id is posted only inside the non-null branch, so this path never posts
                    // null to addSuccess.
                    addSuccess.postValue(response.data)
                }

                isLoading().postValue(false)
            }

            override fun onFail(response: BaseResponse<Int?>?) {
                isLoading().postValue(false)
                JToast.show(response?.msg + "!")
            }
        })
    }

    /**
     * 更新物品列表数据
     * @param newData 新的数据列表
     * @param isRefreshing 是否是刷新操作，true为刷新，false为追加
     */
    private fun updateRecordList(newData: List<ConsumableInfo?>?, isRefreshing: Boolean) {
        if (isRefreshing) {
            // 如果是刷新，直接替换数据
            _consumableList.postValue(newData)
        } else {
            // 如果是追加，将新数据添加到现有数据中
            val currentData: List<ConsumableInfo?>? =
                _consumableList.getValue()
            // Copying into a new list leaves the list already posted unchanged for observers that
            // still hold it, and the first page starts from an empty list.
            val updatedList = currentData?.toMutableList() ?: mutableListOf()
            // A null page adds nothing, but the copy is still posted.
            newData?.let { updatedList.addAll(it) }
            _consumableList.postValue(updatedList)
        }
    }
}
