/*
 * Sends a feedback record for the current hotel employee on an IO coroutine and reports the
 * outcome through LiveData. submitFeedback fills a FeedbackReqModel from LocalRepositoryHelper
 * values plus the caller's remarks and file ids, then passes it to ApiRepository with a callback.
 * That callback posts to result and clears isLoading.
 */
package com.brarenia.xunjiestar.module.mine.feedback.vm

import androidx.lifecycle.MutableLiveData

import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.net.newhttp.AnyApiCallback
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.xunjiestar.module.mine.model.FeedbackReqModel
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.newhttp.ApiRepository
import com.brarenia.xunjiestar.widget.JToast

class FeedbackViewModel: NewBaseViewModel() {
    /**
     * Starts as false, so observers see false before any submit; only the success callback posts
     * true.
     */
    val result = MutableLiveData<Boolean>(false)

    fun submitFeedback(fileIds: ArrayList<String>?,remarks: String? = null) {
        launchOnIO {
            try {

                isLoading.postValue(true)
                val req = FeedbackReqModel()
                req.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
                req.createUser = LocalRepositoryHelper.getInstance().getEmployeeNum()
                req.createUserName = LocalRepositoryHelper.getInstance().getEmployeeName()
                req.remarks = remarks
                // A list such as ["a","b"] is sent as "a,b", and an empty list as ""; a null list
                // leaves fileIds null.
                req.fileIds = fileIds?.joinToString(",")
                ApiRepository.getInstance().submitFeedback(req, object : AnyApiCallback {
                    override fun onSuccess(data: Any) {
                        result.postValue(true)
                        isLoading.postValue(false)
                    }

                    override fun onFailure(code: String, error: String) {
                        result.postValue(false)
                        isLoading.postValue(false)
                        JToast.show(error)

                    }
                });
            } catch (e: Exception) {
                // Catches only exceptions thrown while the request is built and issued, not those
                // in the later callbacks; isLoading is cleared here so loading does not stay on.
                LogUtil.d("异常:${e.message}")
                isLoading.postValue(false)
            }
        }
    }
}
