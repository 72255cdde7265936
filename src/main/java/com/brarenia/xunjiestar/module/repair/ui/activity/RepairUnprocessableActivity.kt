/*
 * Lets a technician mark a repair work order as unprocessable by attaching photos, audio or a
 * remark and then submitting it. The order arrives as repairDetailData. The submit button's state
 * is re-checked each time the photo-and-audio view reports a selection change. On submit, any
 * selected files are uploaded first and their returned ids go to viewModel.startRepair with
 * repairType 3; without files, startRepair is called directly. A true result from the view model
 * closes the page, opens the main screen and posts a list refresh event.
 */
package com.brarenia.xunjiestar.module.repair.ui.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.commonlibrary.widget.toast.ToastUtil
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.callback.IPhotoAudioCallback
import com.brarenia.xunjiestar.databinding.ActivityRepairUnprocessableBinding
import com.brarenia.xunjiestar.module.repair.model.RepairDetailData
import com.brarenia.xunjiestar.module.repair.vm.RepairUnprocessableViewModel
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.ErrorInfoReq
import com.brarenia.xunjiestar.utils.FileUploaderHelper
import com.brarenia.xunjiestar.utils.PhotoAndAudioUtils
import com.brarenia.xunjiestar.widget.PhotoAndAudioView
import com.brarenia.xunjiestar.widget.noshake.noShake

/**
 * 维修工单无法处理页面
 */
class RepairUnprocessableActivity : NewBaseActivity<RepairUnprocessableViewModel, ActivityRepairUnprocessableBinding>(
    RepairUnprocessableViewModel::class.java
) {

    @JvmField
    @Autowired
    var repairDetailData: RepairDetailData? = null // 订单详情数据

    override fun getLayoutId() = R.layout.activity_repair_unprocessable

    override fun initialize() {
        // 初始化标题
        setHeaderTitle("无法处理")
        // 初始化拍照选择录音控件
        setupPhotoAndAudioView(binding.photoAndAudioView)
    }

    override fun initData() {

    }

    override fun initObservers() {
        // Only a true result is acted on, and finish() runs before navigating, so this page is
        // removed rather than left behind the main screen.
        viewModel.result.observe(this, Observer { result ->
            if (result) {
                finish()
                // 返回维修首页
                ARouter.getInstance().build("/main/MainnActivity").navigation()
                // 刷新列表
                LiveEventBus.get().with("REFRESH_REPAIR_LIST").postValue(true)
            }
        })
    }

    override fun initEvents() {
        binding.tvSubmit.noShake {
            // checkDataIsNull returns true when content is present, so submitting needs both the
            // order and at least one photo, audio clip or non-empty remark; when content is
            // missing, a toast explains why.
            if (repairDetailData != null && checkDataIsNull()) {
                // 提交无法处理工单数据
                submitRepairOrder()
            }
        }
    }

    /**
     * 提交无法处理工单数据
     */
    private fun submitRepairOrder() {
        // The same selection result supplies both the files to upload and the remark sent with the
        // order.
        val selectResult = binding.photoAndAudioView.getResult()
        val fileList = PhotoAndAudioUtils.getFilesFromResult(this, selectResult)
        // let binds a non-null local copy of the order, which the upload callback below captures.
        repairDetailData?.let { repairDetailData ->
            if (fileList.isNotEmpty()) { // 有文件上传
                // This request describes the call being made and goes to the uploader; it is
                // filled from the locally stored user and hotel fields.
                val errorInfoReq = ErrorInfoReq().apply {
                    appMk = "维修工单无法处理"
                    phone = LocalRepositoryHelper.getInstance().phone
                    createUser = LocalRepositoryHelper.getInstance().employeeNum
                    hotelNo = LocalRepositoryHelper.getInstance().hotelNo
                    hotelName = LocalRepositoryHelper.getInstance().hotelName
                    interfaceName = "empRepairFlowTask/startOrEndRepair"
                }
                // The loading flag is raised before the upload starts, so it covers both the
                // upload and the startRepair call that follows it.
                viewModel.isLoading().postValue(true)
                FileUploaderHelper(fileList, errorInfoReq, this).apply {
                    setOnUploadListener(object : FileUploaderHelper.OnUploadListener {
                        // Only the success callback is overridden here; the returned ids are
                        // copied into a new ArrayList before being handed to startRepair.
                        override fun onUploadSuccess(fileIds: List<String>) {
                            val selectedList = ArrayList<String>()
                            selectedList.addAll(fileIds)
                            // 提交维修工单
                            viewModel.startRepair(
                                id = "${repairDetailData.id}",
                                flowTaskId = repairDetailData.flowTaskId,
                                repairType = 3,
                                fileIds = selectedList,
                                remarks = selectResult.remark
                            )
                        }
                    })
                }.startUploading()
            } else { // 无文件上传
                // Without files, the order is submitted directly with a null file list and the
                // same repairType as the upload path.
                viewModel.isLoading().postValue(true)
                // 提交维修工单
                viewModel.startRepair(
                    id = "${repairDetailData.id}",
                    flowTaskId = repairDetailData.flowTaskId,
                    repairType = 3,
                    fileIds = null,
                    remarks = selectResult.remark
                )
            }
        }
    }

    /**
     * 初始化拍照选择录音控件
     */
    private fun setupPhotoAndAudioView(photoAndAudioView: PhotoAndAudioView) {
        photoAndAudioView.apply {
            initLayout(this@RepairUnprocessableActivity)
            setTitleTextBold()
            setEdtRemarkMaxLines(150, true)
        }
        // 配置拍照录音控件回调
        binding.photoAndAudioView.setICallBack(object : IPhotoAudioCallback {
            override fun openCamera(fileUri: Uri) {
            }

            override fun openGallery(intent: Intent) {
            }

            override fun onSelectResultCallback() {
                updateSubBtnStatus()
            }

        })
    }

    private fun checkDataIsNull(isShowHint : Boolean = true) : Boolean {
        val selectResult = binding.photoAndAudioView.getResult()
        // A remark counts as content whenever it is non-empty, so a single space passes while null
        // or "" does not; for example, no photos, no audio and a remark of "" returns false.
        if (selectResult.photoList.isNullOrEmpty() && selectResult.remark.isNullOrEmpty() && selectResult.audioList.isNullOrEmpty()) {
            // isShowHint lets the silent button-state check reuse this test without showing a
            // toast.
            if (isShowHint) ToastUtil.show("请先添加录音、图片或填写备注")
            return false
        }

        return true
    }

    /**
     * 更新底部按钮状态
     */
    private fun updateSubBtnStatus() {
        // false is passed because this runs on every selection change, where a toast would pop up
        // repeatedly.
        if (checkDataIsNull(false)) {
            binding.tvSubmit.isClickable = true
            binding.tvSubmit.isEnabled = true
            // The enabled fill uses the plain color, and the disabled branch uses the same color
            // with an alpha prefix, so the button looks dimmed while it cannot be clicked.
            binding.tvSubmit.setFillColor(Color.parseColor("#3552E7")).updateView()
        } else {
            binding.tvSubmit.isClickable = false
            binding.tvSubmit.isEnabled = false
            binding.tvSubmit.setFillColor(Color.parseColor("#993552E7")).updateView()
        }
    }
}
