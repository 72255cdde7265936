/*
 * Loads pages of lost-item registration records and keeps the accumulated list in recordList for
 * the screen. loadData turns the caller's map into JSON and asks the repository for a page. It
 * then records isLastPage and merges the page through updateRecordList, replacing the list on
 * refresh and appending to it otherwise. Failures and thrown exceptions clear the refreshing flag,
 * and a non-empty error message is shown as a toast.
 */
package com.brarenia.xunjiestar.module.lost.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.commonlibrary.utils.JsonUtils
import com.brarenia.xunjiestar.module.lost.model.LostRecordItem
import com.brarenia.xunjiestar.module.lost.model.RelicRecordsResp
import com.brarenia.xunjiestar.repository.newhttp.ApiRepository
import com.brarenia.xunjiestar.widget.JToast

/**
 * <b>LostAndFoundVM</b>
 * <p>
 * 遗落登记列表 视图模型
 */
class LostAndFoundVM : NewBaseViewModel() {

    private val repository = ApiRepository()

    private val _recordList = MutableLiveData<List<LostRecordItem>>()
    val recordList: LiveData<List<LostRecordItem>> = _recordList

    val isShowEditSearch = MutableLiveData<Boolean>()
    /**
     * This is public and is written by setRefreshing and, on failure, by handleFailure; a
     * successful load leaves it unchanged.
     */
    val _isRefreshing = MutableLiveData<Boolean>()
    val isLastPage = MutableLiveData<Boolean>(false)


    // 加载数据方法
    fun loadData(params: Map<String, Any?>, refresh: Boolean = false) {
        launchOnIO {
            // An exception thrown while building the JSON or starting the request reaches neither
            // callback, so the catch clears refreshing instead.
            try {
            isLoading.postValue(true)
            repository.getRegistrationRelicsList(JsonUtils.mapToJson(params),object : ApiCallback<RelicRecordsResp> {
                override fun onSuccess(data: RelicRecordsResp) {
                    val list = data.list
                    isLastPage.postValue(data.isLastPage)
                    updateRecordList(list, refresh)
                    isLoading.postValue(false)
                }

                override fun onFailure(code: String, error: String) {
                    handleFailure(code, error)
                    isLoading.postValue(false)
                }
            })
            } catch (e: Exception) {
                // 请求异常时设置刷新状态
                setRefreshing(false)
            }
        }
    }

    /**
     * 处理失败情况
     * @param code 错误码
     * @param error 错误信息
     */
    private fun handleFailure(code: String, error: String) {
        // Failure clears refreshing, the same state the catch in loadData sets.
        setRefreshing(false)
        // An empty message skips the toast, but refreshing has still been cleared above.
        if (error.isNotEmpty()) {
            launchUI {
                JToast(error).show()
            }
        }
    }

    private fun updateRecordList(newData: List<LostRecordItem>, isRefreshing: Boolean) {
        // With 10 items held and a 10-item page, refresh=true leaves 10 items and refresh=false
        // leaves 20. A null current value counts as an empty list.
        if (isRefreshing) {
            _recordList.postValue(newData)
        } else {
            val currentList = _recordList.value ?: emptyList()
            _recordList.postValue(currentList + newData)
        }
    }

    fun setEditSearchVisibility(isVisible: Boolean) {
        isShowEditSearch.postValue(isVisible)
    }

    fun setRefreshing(isRefreshing: Boolean) {
        _isRefreshing.postValue(isRefreshing)
    }
}
