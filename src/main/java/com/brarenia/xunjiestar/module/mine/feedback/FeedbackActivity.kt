/*
 * Collects a feedback remark plus optional photos and audio from a PhotoAndAudioView and submits
 * them as one feedback record. Every text edit or media selection change calls updateSubBtnStatus,
 * which uses checkDataIsNull(false) to enable or disable the submit button. A submit click
 * re-checks with a hint, then submitRepairOrder either uploads the files through
 * FileUploaderHelper and submits the returned ids, or submits the remark alone. initObservers
 * watches viewModel.result; a true value ends the page and opens the main route.
 */
package com.brarenia.xunjiestar.module.mine.feedback

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.widget.toast.ToastUtil
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.callback.IPhotoAudioCallback
import com.brarenia.xunjiestar.databinding.ActivityFeedbackBinding
import com.brarenia.xunjiestar.module.mine.feedback.vm.FeedbackViewModel
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.ErrorInfoReq
import com.brarenia.xunjiestar.utils.AnalyticsManager
import com.brarenia.xunjiestar.utils.FileUploaderHelper
import com.brarenia.xunjiestar.utils.PhotoAndAudioUtils
import com.brarenia.xunjiestar.widget.JToast
import com.brarenia.xunjiestar.widget.PhotoAndAudioView
import com.brarenia.xunjiestar.widget.noshake.noShake

/**
 * 我要吐槽
 */
class FeedbackActivity : NewBaseActivity<FeedbackViewModel, ActivityFeedbackBinding>(
    FeedbackViewModel::class.java
) {

    override fun initialize() {
        setHeaderTitle("我要吐槽")

        val photoAndAudioView = binding.photoAndAudioView
        setupPhotoAndAudioView(photoAndAudioView)

        // 设置滚动
        binding.etRemark.movementMethod = ScrollingMovementMethod()

        // Reports a page view each time initialize runs.
        AnalyticsManager.reportFeedbackPageView()
    }

    private fun setupPhotoAndAudioView(photoAndAudioView: PhotoAndAudioView) {
        photoAndAudioView.initLayout(this)
        photoAndAudioView.setTitleTextBold()
        photoAndAudioView.setShowRemarkEdt(false) // 设置不显示输入框
        photoAndAudioView.setEdtRemarkMaxLines(150, true)

        photoAndAudioView.setICallBack(object : IPhotoAudioCallback {
            override fun openCamera(fileUri: Uri) {
            }

            override fun openGallery(intent: Intent) {
            }

            // Re-evaluates the button whenever the selection changes, so removing the last photo
            // or recording disables submit again.
            override fun onSelectResultCallback() {
                // 选择结果变化后刷新按钮状态
                updateSubBtnStatus()
            }
        })

        binding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The counter shows the current length, for example 12 characters gives "12 / 500",
            // and null text counts as 0. The button is then re-evaluated against the new text.
            override fun afterTextChanged(s: Editable?) {
                val currentCount = s?.length ?: 0
                binding.tvRemarkNumber.text = "$currentCount / 500"
                updateSubBtnStatus()
            }
        })
    }

    override fun initObservers() {
        // Only a true result acts; a false value leaves the page open.
        viewModel.result.observe(this) {
            if (it) {
                JToast.show("感谢您的支持，您的吐槽对我们很重要，我们会继续努力，让您更满意!")
                // The activity finishes before the main route is opened.
                finish()
                ARouter.getInstance()
                    .build("/main/MainnActivity")
                    .navigation()
            }
        }
    }

    override fun initEvents() {
        binding.tvSubmit.noShake {
            // The submit click shows a hint when nothing was entered; the analytics event and the
            // submission run only when there is content.
            if (checkDataIsNull()) {
                AnalyticsManager.reportFeedbackSubmit()
                submitRepairOrder()
            }
        }
    }

    private fun submitRepairOrder() {
        // The result is read once and used both to build the file array and to hand the photo and
        // audio lists to the uploader.
        val result = binding.photoAndAudioView.getResult()
        val  files = PhotoAndAudioUtils.getFilesFromResult(this, result).toTypedArray()

        // The body carries a fixed mark and interface path plus phone, employee and hotel fields
        // from local storage; it goes to the uploader only.
        val body = ErrorInfoReq().apply {
            appMk = "我要吐槽"
            phone = LocalRepositoryHelper.getInstance().phone
            createUser = LocalRepositoryHelper.getInstance().employeeNum
            hotelNo = LocalRepositoryHelper.getInstance().hotelNo
            hotelName = LocalRepositoryHelper.getInstance().hotelName
            interfaceName = "sys/rant/record/add"
        }

        // With files, the upload must finish first so its ids can be submitted; without files, the
        // remark is submitted directly.
        if (files.isNotEmpty()) {
            viewModel.isLoading().postValue(true)
            FileUploaderHelper(
                result.photoList,
                result.audioList,
                body,
                this@FeedbackActivity
            ).apply {
                setOnUploadListener(object : FileUploaderHelper.OnFileUploadListener {
                    override fun onUploadSuccess(fileIds: List<String>) {
                        // Copies the uploaded ids into a new ArrayList for submitFeedback.
                        val list = arrayListOf<String>()
                        list.addAll(fileIds)

                        // The remark is read when the upload completes, so text edited during the
                        // upload is what gets sent.
                        viewModel.submitFeedback(list, binding.etRemark.text.toString())
                    }

                    override fun onFail(error: String) {
                        // On upload failure the loading state is cleared, the error is shown, and
                        // no feedback is submitted.
                        viewModel.isLoading().postValue(false)
                        ToastUtil.show("文件上传失败:$error")
                    }

                })
            }.startUploading()
        } else {
            viewModel.isLoading().postValue(true)

            // Null ids mean the feedback has no attachments.
            viewModel.submitFeedback(null, binding.etRemark.text.toString())
        }
    }

    /**
     * 照片、录音、备注都为空时返回 false，isShowHint 为 true 时同时给出提示
     */
    private fun checkDataIsNull(isShowHint : Boolean = true): Boolean {
        // Returns true when at least one of photos, remark or audio is present; with an empty
        // remark and one photo it returns true. A remark of only spaces counts as content, since
        // only emptiness is checked.
        val data = binding.photoAndAudioView.getResult()
        if (data.photoList.isNullOrEmpty() &&
            (binding.etRemark.text.toString().isEmpty()) &&
            data.audioList.isNullOrEmpty()) {
            if (isShowHint) {
                ToastUtil.show("请先添加录音、图片或填写备注")
            }
            return false
        }
        return true
    }

    /**
     * 更新按钮
     */
    private fun updateSubBtnStatus() {
        // Each branch acts only when the enabled state actually changes, so repeated edits do not
        // redraw the button.
        if (checkDataIsNull(false)) {
            if (!binding.tvSubmit.isEnabled) {
                binding.tvSubmit.isClickable = true
                binding.tvSubmit.isEnabled = true
                binding.tvSubmit.setFillColor(Color.parseColor("#3552E7")).updateView()
            }
        } else {
            if (binding.tvSubmit.isEnabled) {
                binding.tvSubmit.isClickable = false
                binding.tvSubmit.isEnabled = false
                // The disabled fill is the enabled colour with an alpha byte prefixed, drawing it
                // translucent.
                binding.tvSubmit.setFillColor(Color.parseColor("#993552E7")).updateView()
            }

        }
    }

    override fun getLayoutId(): Int = R.layout.activity_feedback

    override fun initData() {
    }

}
