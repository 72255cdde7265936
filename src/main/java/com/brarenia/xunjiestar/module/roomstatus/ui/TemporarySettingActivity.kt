/*
 * Lets the user choose a reason for a temporary room-status setting and submit it, with a remark,
 * for the room given by rmNo and rmSta. Tapping the cause field asks the view model for reasons
 * from one of two sources, chosen by the configured PMS. When the list arrives it replaces
 * reasonList and opens a bottom sheet, and the tapped reason is stored in currentRoomReason.
 * Confirm builds a SetTemporaryReq from that reason, the remark, the room fields and values held
 * in LocalRepositoryHelper. On success a ROOM_STATUS_CHANGE event is posted and the screen closes.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.constant.PMSEnum
import com.brarenia.xunjiestar.databinding.DialogRoomReasonChangeBinding
import com.brarenia.xunjiestar.databinding.LayoutTemporarySettingBinding
import com.brarenia.xunjiestar.module.roomstatus.ui.adapter.TemporaryReasonAdapter
import com.brarenia.xunjiestar.module.roomstatus.ui.vm.TemporarySettingVM
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.RoomTemporaryReasonListResp
import com.brarenia.xunjiestar.repository.request.SetTemporaryReq
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.widget.JToast

class TemporarySettingActivity :
    NewBaseActivity<TemporarySettingVM, LayoutTemporarySettingBinding>(
        TemporarySettingVM::class.java
    ) {

    /**
     * Plain public fields so the companion injector can assign them directly; they stay empty
     * strings when the intent carries no value.
     */
    @JvmField
    var rmNo: String = ""
    @JvmField
    var rmSta: String = ""

    /**
     * Stays null until a reason is tapped in the dialog, and buildParams refuses to submit while
     * it is null.
     */
    private var currentRoomReason: RoomTemporaryReasonListResp? = null
    /**
     * One list instance is shared by the observer, the dialog adapter and the item click handler,
     * and its contents are replaced on each load.
     */
    private val reasonList = ArrayList<RoomTemporaryReasonListResp>()

    override fun getLayoutId() = R.layout.layout_temporary_setting

    override fun initData() {}

    override fun initialize() {
        initView()
    }

    private fun initView() {
        binding.titleContent.tvHeaderTitle.text = Utils.getStringId(R.string.temporary_setting)
        binding.tvTemporaryCause.setOnClickListener {
            // JX and WX use getPMSReason and every other PMS uses getReason; both results arrive
            // through reasonListLiveData.
            if (LocalRepositoryHelper.getInstance().pms == PMSEnum.JX || LocalRepositoryHelper.getInstance().pms == PMSEnum.WX) {
                viewModel.getPMSReason()
            } else {
                viewModel.getReason()
            }
        }

        binding.tvConfirm.setOnClickListener {
            buildParams()
        }

    }

    override fun initObservers() {
        // Each emission refills the list and opens a new dialog, so every tap on the cause field
        // shows a fresh sheet.
        viewModel.reasonListLiveData.observe(this) {
            reasonList.clear()
            reasonList.addAll(it)
            showRoomStatusReasonDialog()
        }

        viewModel.setTemporarySuccess.observe(this) {
            JToast("", "修改成功").show()
            // Posts a null payload, so listeners react to the event itself; the screen finishes
            // afterwards.
            LiveEventBus.get().with("ROOM_STATUS_CHANGE").postValue(null)
            finish()
        }
    }

    private fun buildParams() {
        if (currentRoomReason == null) {
            JToast.show("请选择修改原因")
            return
        }
        // this@run picks the repository's values, because the apply block's receiver has
        // properties with the same names.
        LocalRepositoryHelper.getInstance().run {
            val setTemporaryReq = SetTemporaryReq().apply {
                appVersion = "1.24.1"
                callPmsHotelCode = this@run.callPmsHotelCode
                callPmsHotelId = this@run.callPmsHotelId
                employeeNum = this@run.employeeNum
                employeeName = this@run.employeeName
                hotelNo = this@run.hotelNo
                isSetTmp = "0"
                pmsVersionId = this@run.pmsVersionId
                // The early return above ensures a reason has been chosen by this point.
                reasonCode = currentRoomReason!!.id
                reasonName = currentRoomReason!!.name
                remark = binding.etRemark.text.toString()
                roomNo = rmNo
                roomSta = rmSta
                setRoleName = this@run.roleName
                setRoleType = this@run.roleType
            }
            viewModel.setTemporary(setTemporaryReq)
        }
    }

    override fun initEvents() {
        binding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Typing 12 characters shows "12 / 150", and a null Editable shows 0; nothing here
                // enforces the limit.
                binding.tvRemarkNumber.text = "${s?.length ?: 0} / 150"
            }
        })
    }

    private fun showRoomStatusReasonDialog() {
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val binding = DialogRoomReasonChangeBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(binding.getRoot())

        val bottomSheetDialog = dialog.window
        // Finds the sheet container by id and makes it transparent, so the dialog layout's own
        // background shows through.
        val bottomSheet: View? = bottomSheetDialog?.findViewById(
            com.blankj.utilcode.R.id.design_bottom_sheet
        )
        bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
        val adapter = TemporaryReasonAdapter(this@TemporarySettingActivity)
        val layoutManager = LinearLayoutManager(this@TemporarySettingActivity)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        binding.rv.setLayoutManager(layoutManager)
        binding.rv.setAdapter(adapter)
        adapter.refreshDataList(this.reasonList)
        dialog.show()
        // The listener ignores its arguments and reads the selection back from the shared list.
        adapter.setItemClickListener { _, _, _, _ ->
            // The adapter marks the tapped reason as selected
            currentRoomReason = reasonList.first {
                it.selected
            }
            this@TemporarySettingActivity.binding.tvTemporaryCause.text = currentRoomReason?.name.toString()
            dialog.dismiss()
        }
    }
}
