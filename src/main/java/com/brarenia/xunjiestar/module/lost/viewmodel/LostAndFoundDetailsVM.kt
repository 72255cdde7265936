/*
 * Fetches one lost-and-found record and submits how it was handled, exposing the results through
 * LiveData for the screen to observe. loadData sends an id-only JSON body built by
 * createRequestParams and posts the returned LostFoundDetail to detailResp. processingRecords
 * sends a map from the caller and posts true or false to processingResults. Both paths clear
 * isLoading when the callback answers, and failures show the server's message as a toast.
 */
package com.brarenia.xunjiestar.module.lost.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brarenia.commonlibrary.net.newhttp.AnyApiCallback
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.commonlibrary.utils.JsonUtils
import com.brarenia.commonlibrary.widget.toast.ToastUtil
import com.brarenia.xunjiestar.base.AppBaseViewModel
import com.brarenia.xunjiestar.module.lost.model.LostFoundDetail
import com.brarenia.xunjiestar.repository.newhttp.ApiRepository

/**
 * <b>LostAndFoundDetailsVM</b>
 * <p>
 * 遗落失物详情 视图模型
 */
class LostAndFoundDetailsVM : AppBaseViewModel() {

    private val repository = ApiRepository()
    /**
     * Set to true only after a successful submission and to false on failure; as a MutableLiveData
     * it keeps the last value between calls.
     */
    var processingResults =MutableLiveData<Boolean>()
    private val _detailResp = MutableLiveData<LostFoundDetail>()
    val detailResp: LiveData<LostFoundDetail> = _detailResp

    // 加载数据方法
    fun loadData(id: String) {
        launchOnIO {
            repository.getLostFoundDetail(JsonUtils.mapToJson(createRequestParams(id)),object : ApiCallback<LostFoundDetail> {
                override fun onSuccess(data: LostFoundDetail) {
                    isLoading.postValue(false)
                    // postValue can be called from a background thread, and observers still
                    // receive the value on the main thread.
                    _detailResp.postValue(data)
                }

                override fun onFailure(code: String, error: String) {
                    handleFailure(code, error)
                    isLoading.postValue(false)
                }
            })
        }
    }
    // 处理记录方法
     fun processingRecords(params:Map<String, Any>) {
        launchOnIO {
            // Unlike loadData, this path raises isLoading itself before the request.
            isLoading.postValue(true)
            repository.processingRecords(JsonUtils.mapToJson(params), object :AnyApiCallback {
                override fun onSuccess(data: Any) {
                    processingResults.postValue(true)
                    isLoading.postValue(false)
                }
                override fun onFailure(code: String, error: String) {
                    processingResults.postValue(false)
                    handleFailure(code, error)
                    isLoading.postValue(false)
                }
            })
        }
    }
    /**
     * 构建请求参数
     * @param id
     * @return Map<String, Any>
     */
    fun createRequestParams(
        id: String,
        handType: String? = null,
        remark: String? = null
    ): Map<String, Any> {
        // Null optional entries are dropped, so createRequestParams("7") yields only {id=7}, and
        // adding handType "1" also carries handType. The cast to a map of non-null values holds
        // because of that filter.
        return mapOf(
            "id" to id,
            "handType" to handType,
            "storageLocationRemark" to remark
        ).filterValues { it != null } as Map<String, Any>
    }
    /**
     * 处理失败情况
     * @param code 错误码
     * @param error 错误信息
     */
    private fun handleFailure(code: String, error: String) {
        ToastUtil.show(error)
    }
}
