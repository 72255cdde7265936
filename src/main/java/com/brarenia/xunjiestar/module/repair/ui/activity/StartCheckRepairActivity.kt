/*
 * Shows one repair order's room or public area and its total money, lets the checker mark it
 * passed or failed, and submits the check result. roomInfo is filled from the "roomInfo" intent
 * extra. initialize renders it. initData and every later onResume reload the check list through
 * the view model, whose LiveData the observers turn into UI changes. Choosing fail sets checkType
 * to "2" and shows the photo/audio/remark panel, which must then hold something before submission.
 * On submit, any picked files are uploaded first and their URLs go with the check call. A
 * successful result routes onward, broadcasts a list refresh and closes the screen.
 */
package com.brarenia.xunjiestar.module.repair.ui.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.commonlibrary.utils.StatusBarUtils
import com.brarenia.commonlibrary.widget.toast.ToastUtil
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.ActivityMaintenanceInspectionBinding
import com.brarenia.xunjiestar.dialog.ConsumableCheckConfirmDialog
import com.brarenia.xunjiestar.module.consumable.model.ConsumableItemModel
import com.brarenia.xunjiestar.module.repair.model.RepairDetailData
import com.brarenia.xunjiestar.module.repair.vm.MaintenanceInspectionVM
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.ErrorInfoReq
import com.brarenia.xunjiestar.utils.FileUploaderHelper
import com.brarenia.xunjiestar.utils.PhotoAndAudioUtils
import com.brarenia.xunjiestar.widget.JToast
import com.brarenia.xunjiestar.widget.noshake.noShake

//开始检查维修单
class StartCheckRepairActivity : NewBaseActivity<MaintenanceInspectionVM, ActivityMaintenanceInspectionBinding>(com.brarenia.xunjiestar.module.repair.vm.MaintenanceInspectionVM::class.java) {

    /**
     * Stays null when the extra is absent. Most uses guard against null, so a missing order leaves
     * the labels blank and submission does nothing.
     */
    @JvmField
    @Autowired(name = "roomInfo")
    var roomInfo: RepairDetailData? = null

    /**
     * Sent with the check request: "1" for pass and "2" for fail. Only the isFailSelected observer
     * switches it.
     */
    var checkType = "1"
    /**
     * Lets onResume skip its first call, leaving the first load to initData. Every later resume
     * reloads.
     */
    private var isInit = false


    override fun getLayoutId() = R.layout.activity_maintenance_inspection

    override fun getBindingViewForMultiState(): View = binding.clRoot

    override fun initialize() {
        val title = resources.getString(R.string.maintenance_inspection_title)
        setHeaderTitle(title)
        StatusBarUtils.setTitleTop(this, binding.tvRoomHint)
        binding.viewModel = viewModel
        binding.tvRoomType.text = roomInfo?.let { buildRoomInfo(it) }
        binding.tvTotalMoney.text = roomInfo?.totalMoney
        setupPhotoAndAudioView()
    }

    /**
     * Region "1" with roomNo "8012" and roomTypeName "Twin" gives "8012 (Twin)". Otherwise
     * building "A", floor "3" and area "Lobby" give "A栋-3层-Lobby ", and a null building or floor
     * part is simply left out.
     */
    private fun buildRoomInfo(dataInfo: RepairDetailData): String {
        var roomInfo = ""
        // Any other serviceRegion, null included, takes the public-area branch.
        if (dataInfo.serviceRegion.equals("1")) {
            roomInfo += "${dataInfo.roomNo}"
            val type = dataInfo.roomTypeName
            roomInfo += " ($type)"
        } else {
            // Hides the hint here as a side effect, but a later true from isExitMoreOrder shows it
            // again.
            binding.tvHint.visibility = View.GONE
            val stringBuilder = StringBuilder()
            val buildingNo = dataInfo.buildingNo
            buildingNo?.let { stringBuilder.append("${it}栋") }
            val floorNo = dataInfo.floorNo
            floorNo?.let { stringBuilder.append("-${it}层") }
            stringBuilder.append("-${dataInfo.publicRegionName} ")
            roomInfo = stringBuilder.toString()
        }
        return roomInfo
    }

    private fun setupPhotoAndAudioView() {
        binding.photoAndAudioView.initLayout(this)
        binding.photoAndAudioView.setTitleTextBold()
        binding.photoAndAudioView.setEdtRemarkMaxLines(150, true)
    }

    override fun initObservers() {
        viewModel.isFailSelected.observe(this) {
            LogUtil.d("是否不通过的选中状态:$it")
            // Fail both switches checkType and reveals the evidence panel that checkDataIsNull
            // later inspects.
            if (it) {
                checkType = "2"
                binding.photoAndAudioView.visibility = View.VISIBLE
            } else {
                checkType = "1"
                binding.photoAndAudioView.visibility = View.GONE
            }
        }
        viewModel.isPassSelected.observe(this) {
            LogUtil.d("是否通过的选中状态:$it")
        }

        // 检查完成结果
        viewModel.addResult.observe(this) { result ->
            if (result) {
                JToast.show("检查完成")
                // More orders waiting sends the user to the waiting-check list; otherwise they go
                // to the main screen. Either way the refresh is posted and the activity finishes.
                if (viewModel.isExitMoreOrder.value == true) {
                    goToWaitCheckList()
                } else {
                    ARouter.getInstance().build("/main/MainnActivity").navigation()
                }
                LiveEventBus.get().with("REFRESH_REPAIR_LIST").postValue(true)
                finish()
            }
        }

        //判断是否有多个单子待检查，如果有就显示提示
        viewModel.isExitMoreOrder.observe(this) {
            // The hint tells the checker that more orders are waiting, matching the route taken
            // after a successful check.
            if (it) {
                binding.tvHint.visibility = View.VISIBLE

            } else {
                binding.tvHint.visibility = View.GONE

            }
        }

        //是否加载状态
        viewModel.isLoading().observe(this) { isLoading ->
            if (isLoading) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }


    override fun initEvents() {

        // A pass submits straight away. Any other state needs evidence first.
        binding.tvCheckFinish.noShake {
            if (binding.rbPass.isChecked) {
                submitRepairOrder()
            } else {
                //如果是非通过要上传图片或音频或填备注才允许上传
                if (checkDataIsNull()) {
                    submitRepairOrder()
                }
            }
        }

        binding.llSwanConfirm.noShake {
            // Tapping with no order loaded does nothing.
            roomInfo?.let {
                showConsumableConfirmDialogDialog(it.employeeRepairConsumables)
            }

        }

        binding.tvRoomHint.noShake {
            ARouter.getInstance().build("/repair/RepairInfoActivity")
                .withSerializable("roomInfo", roomInfo)
                .navigation()
        }


    }

    private fun goToWaitCheckList() {
        ARouter.getInstance().build("/statistics/RepairWaitCheckListActivity")
            .withSerializable("roomInfo", roomInfo)
            .navigation()
    }

    // 判断数据是否为空
    private fun checkDataIsNull(): Boolean {
        // Returns true when at least one of photos, remark or audio is present, and also when
        // roomInfo is null. In that case submitRepairOrder ignores the call anyway.
        if (roomInfo != null) {
            val result = binding.photoAndAudioView.getResult()
            if (result.photoList.isNullOrEmpty() && result.remark.isNullOrEmpty() && result.audioList.isNullOrEmpty()) {
                ToastUtil.show("请上传照片或者录音或者填写备注")
                return false
            }
        }
        return true
    }


    override fun onResume() {
        super.onResume()
        if (isInit) {
            loadData()
        }
        isInit = true
    }

    override fun initData() {
        loadData()

    }

    private fun loadData() {
        // The lookup key is roomNo, except for region "2", which uses publicRegionCode. For
        // example, region "2" with code "P07" requests getCheckList("2", "P07").
        var roomNo: String? = ""
        roomNo = roomInfo?.roomNo
        if (roomInfo?.serviceRegion.equals("2")) {
            roomNo = roomInfo?.publicRegionCode
        }
        val serviceRegion = roomInfo?.serviceRegion
        // A missing region or key skips the request silently.
        if (serviceRegion == null || roomNo == null) return
        viewModel.getCheckList(serviceRegion, roomNo)
    }

    private fun submitRepairOrder() {
        val result = binding.photoAndAudioView.getResult()
        // The file list taken from the panel decides below whether an upload has to come before
        // the check call.
        val files = PhotoAndAudioUtils.getFilesFromResult(this, result)

        if (roomInfo != null) {
            //上传照片和录音,再调用接口
            if (files.isNotEmpty()) {
                // Gives the uploader the current user's phone, employee number and hotel details,
                // together with the interface name this upload belongs to.
                val errorInfoReq = ErrorInfoReq()
                errorInfoReq.appMk = "维修工单检查不通过"
                errorInfoReq.phone = LocalRepositoryHelper.getInstance().phone
                errorInfoReq.createUser = LocalRepositoryHelper.getInstance().employeeNum
                errorInfoReq.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
                errorInfoReq.hotelName = LocalRepositoryHelper.getInstance().hotelName
                errorInfoReq.interfaceName = "managerRepair/check"
                // Shows the loading view through the isLoading observer while files upload.
                viewModel.isLoading().postValue(true)

                val uploaderHelper = FileUploaderHelper(files, errorInfoReq, this)
                // Only success is handled here. The check call is made once the upload reports its
                // URLs.
                uploaderHelper.setOnUploadListener(object : FileUploaderHelper.OnUploadListener {
                    override fun onUploadSuccess(urls: List<String>) {
                        val newList = ArrayList<String>()
                        newList.addAll(urls)
                        val taskId = roomInfo?.flowTaskId
                        // Without a flow task id nothing is submitted, even after a successful
                        // upload.
                        if (taskId != null) {
                            viewModel.startCheckRepair(
                                roomInfo?.id.toString(),
                                taskId, checkType, result.remark, newList
                            )

                        }

                    }

                })
                uploaderHelper.startUploading()
            } else {
                // With no files the call carries the order id, task id, check type and remark.
                val taskId = roomInfo?.flowTaskId
                if (taskId != null) {
                    viewModel.startCheckRepair(
                        roomInfo?.id.toString(),
                        taskId, checkType, result.remark
                    )
                }
            }
        }


    }

    /**
     * Created on the first tap and reused afterwards. Later taps only swap in the current
     * consumable list before showing it.
     */
    private var consumableConfirmDialog: ConsumableCheckConfirmDialog? = null
    private fun showConsumableConfirmDialogDialog(deList: List<ConsumableItemModel>) {
        if (consumableConfirmDialog == null) {
            consumableConfirmDialog = ConsumableCheckConfirmDialog(this, deList)
        } else {
            consumableConfirmDialog!!.updateList(deList)
        }
        consumableConfirmDialog!!.show()
    }



}
