/*
 * Shows the cleaning settings screen: a set of on/off switches and a picker for cleaning shifts.
 * initData asks the view model for the department shift list, and the first observer keeps that
 * list in shiftList. When the settings model arrives, each flag is turned into a switch state in
 * the view model, and the per-switch observers draw those states as yes/no text plus a selected
 * icon. Clicking a switch or confirming shifts builds a request holding only the changed field and
 * sends it through appCleanSet. Saved shifts are matched against shiftList, so codes that arrive
 * before the list is filled show no names.
 */
package com.brarenia.xunjiestar.module.mine.set

import android.view.View
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.ActivityCleaningSettingsBinding
import com.brarenia.xunjiestar.dialog.OnShiftMultiSelectedListener
import com.brarenia.xunjiestar.dialog.ShiftListMultiDialog
import com.brarenia.xunjiestar.module.allocation.model.ShiftInfo
import com.brarenia.xunjiestar.module.mine.set.vm.CleaningSettingsActivityVM
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.utils.AnalyticsManager
import com.brarenia.xunjiestar.utils.Utils

class CleaningSettingsActivityActivity :
    NewBaseActivity<CleaningSettingsActivityVM, ActivityCleaningSettingsBinding>(CleaningSettingsActivityVM::class.java) {
    
    /**
     * Holds the last dialog shown, so showShiftDialog can use isAdded to refuse to open a second
     * copy while one is still attached.
     */
    private var shiftMultiBottomSheetDialog: ShiftListMultiDialog? = null
    /**
     * State shared by three paths: the shift-list observer fills it, the settings observer sets
     * isSelected on matching entries, and the same instance is handed to the dialog.
     */
    private val shiftList = mutableListOf<ShiftInfo>()
    
    override fun getLayoutId() = R.layout.activity_cleaning_settings
    
    override fun initialize() {
        val string = resources.getString(R.string.title_cleaning_settings)
        setHeaderTitle(string)
        //埋点：保洁设置页面浏览
        AnalyticsManager.reportCleaningSettingsPageView()
        // Passes whatever shiftList holds at click time, so the dialog gets an empty list if the
        // shift request has not delivered yet.
        binding.tvShiftName.setOnClickListener  {
            showShiftDialog(shiftList)
        }
    }
    
    override fun initObservers() {
        viewModel.departmentShiftListLiveData.observe(this) {
            // The list is replaced with the latest items each time.
            shiftList.clear()
            shiftList.addAll(it)
        }
        // The five boolean flags follow one rule: "0" turns the switch on, and any other non-null
        // value turns it off. For example, isSetRoomSta "1" leads to false. A null flag leaves
        // that switch's current state alone.
        viewModel.appCleanSetModelData.observe(this) {
            // 是否排房时终止查房
            if (it?.isSetRoomSta != null) {
                if (it.isSetRoomSta == "0"){
                    viewModel.updateTerminateCheckRoomStatusSwitchState(true)
                }else{
                    viewModel.updateTerminateCheckRoomStatusSwitchState(false)
                }
            }
            // 是否空房开启新风强检
            if (it?.isNullRoomCheck  != null) {
                if (it.isNullRoomCheck == "0"){
                    viewModel.updateAirPurifierAdvancedCheckSwitchState(true)
                }else{
                    viewModel.updateAirPurifierAdvancedCheckSwitchState(false)
                }
            }
            // 播单开启查房进度提醒开关
            if (it?.isRoomCheck != null) {
                if (it.isRoomCheck == "0"){
                    viewModel.updatePlayListCleaningProgressReminderSwitchState(true)
                }else{
                    viewModel.updatePlayListCleaningProgressReminderSwitchState(false)
                }
            }
            // 耗材提醒
            if (it?.isConsumablePrompt != null) {
                if (it.isConsumablePrompt == "0"){
                    viewModel.updateSuppliesPromptSwitchState(true)
                }else{
                    viewModel.updateSuppliesPromptSwitchState(false)
                }
            }
            // 午间打扫开关
            if (it?.noonBcIsCheck != null) {
                if (it.noonBcIsCheck == "0"){
                    viewModel.updateMidCleanSwitchState(true)
                }else{
                    viewModel.updateMidCleanSwitchState(false)
                }
            }
            //打扫班次
            it?.cleanBc?.let {
                // Splits the saved codes, then drops blank pieces and trims the rest: " A1, ,B2"
                // becomes [" A1", " ", "B2"] and then ["A1", "B2"].
                val birthListCode = it.split(",").filter { it.isNotBlank() }.map { it.trim() }
                birthListCode.forEach {
                    // Compares trimmed bcCode values, so a stored "A1 " still matches "A1". Every
                    // shift that matches is marked selected, and this loop only ever sets the flag
                    // to true.
                    shiftList.forEachIndexed { index, shiftInfo ->
                        if (shiftInfo.bcCode?.trim() == it) {
                            shiftList[index].isSelected = true
                            LogUtil.d("班次选中: bcCode=${it}, bcName=${shiftInfo.bcName}")
                        }
                    }
                }
                // Picks the label in this order: a non-blank bcName, then the raw bcCode, then the
                // code itself. A code with no entry in shiftList gives null and is dropped. For
                // example, with bcName "" and bcCode "B2 ", the label shown is "B2 ".
                val bcNames = birthListCode.mapNotNull { code ->
                    // 从班次列表中找到对应 bcCode 的 bcName，找不到的班次不显示
                    val shiftInfo = shiftList.firstOrNull { it.bcCode?.trim() == code }
                    shiftInfo?.let { info -> info.bcName?.takeIf { it.isNotBlank() } ?: info.bcCode ?: code }
                }
                // Uses "、" between names here, while the label set after dialog selection uses ",
                // ".
                binding.tvShiftName.text = bcNames.joinToString("、")
                LogUtil.d("打扫登记列表:${birthListCode.size}")
            }

            //开启熹软
            if (it?.isOpenISta != null) {
                // "2" hides the auto-to-check row completely. Any other non-null value shows it,
                // then picks the description text.
                if (it?.isOpenISta == "2") {
                    binding.clAutoToCheckStatus.visibility = View.GONE
                }else{
                    binding.clAutoToCheckStatus.visibility = View.VISIBLE
                    // The description depends on xiRuanSta: 1, 2 and 3 each pick a different
                    // string. Any other value hides the row again, even though isOpenISta was not
                    // "2".
                    if (LocalRepositoryHelper.getInstance().xiRuanSta == 1) {
                        binding.cleanAutoToCheckDescText.text = Utils.getStringId(R.string.clean_auto_to_check_oi_desc_text)
                    } else if (LocalRepositoryHelper.getInstance().xiRuanSta == 2) {
                        binding.cleanAutoToCheckDescText.text = Utils.getStringId(R.string.clean_auto_to_check_vi_desc_text)
                    } else if (LocalRepositoryHelper.getInstance().xiRuanSta == 3) {
                        binding.cleanAutoToCheckDescText.text = Utils.getStringId(R.string.clean_auto_to_check_desc_text)
                    }else{
                        binding.clAutoToCheckStatus.visibility = View.GONE
                    }
                    // Only "0" and "1" move the switch. Any other value shows the row but keeps
                    // the previous switch state.
                    if (it?.isOpenISta == "0"){
                        viewModel.updateAutoToCheckSwitchState(true)
                    }else if (it?.isOpenISta == "1"){
                        viewModel.updateAutoToCheckSwitchState(false)
                    }
                }
            }
        }
        
        // Each switch observer writes the yes/no text and the icon's selected state from one
        // boolean, so the label and the icon stay in step.
        viewModel.midCleanSwitchState.observe(this) { isOn ->
            binding.tvMidCleanStatus.setText(if (isOn) {Utils.getStringId(R.string.yes) }else {Utils.getStringId(R.string.no) })
            binding.ivMidCleanSwitch.isSelected = isOn
        }
        viewModel.suppliesPromptSwitchState.observe(this) { isOn ->
            binding.suppliesRecordPromptStatusText.setText(if (isOn) {Utils.getStringId(R.string.yes) }else {Utils.getStringId(R.string.no) })
            binding.switchSuppliesPromptIcon.isSelected = isOn
        }
        viewModel.terminateCheckRoomStatusSwitchState.observe(this) { isOn ->
            binding.terminateCheckRoomStatusText.setText(if (isOn) {Utils.getStringId(R.string.yes) }else {Utils.getStringId(R.string.no) })
            binding.terminateCheckRoomStatusSwitchIcon.isSelected = isOn
        }
        viewModel.airPurifierAdvancedCheckSwitchState.observe(this) { isOn ->
            binding.airPurifierAdvancedCheckText.setText(if (isOn) {Utils.getStringId(R.string.yes) }else {Utils.getStringId(R.string.no) })
            binding.airPurifierAdvancedCheckSwitchIcon.isSelected = isOn
        }
        viewModel.playListCleaningProgressReminderSwitchState.observe(this) { isOn ->
            binding.playListCleaningProgressReminderText.setText(if (isOn) {Utils.getStringId(R.string.yes) }else {Utils.getStringId(R.string.no) })
            binding.playListCleaningProgressReminderSwitchIcon.isSelected = isOn
        }
        viewModel.autoToCheckSwitchState.observe(this) { isOn ->
            binding.cleanAutoToCheckStatusText.setText(if (isOn) {Utils.getStringId(R.string.yes) }else {Utils.getStringId(R.string.no) })
            binding.cleanAutoToCheckSwitchIcon.isSelected = isOn
        }
    }
    
    override fun initEvents() {
        // Sends the opposite of the current state in the server's coding: off (false) sends "0",
        // meaning on. Any other value, including a null state, sends "1". This handler does not
        // change the switch itself.
        binding.ivMidCleanSwitch.setOnClickListener {
            viewModel.appCleanSet(
                viewModel.buildAppCleanSetReqModel(
                    noonBcIsCheck = if (viewModel.midCleanSwitchState.value == false) "0" else "1"
                )
            )
        }
        binding.switchSuppliesPromptIcon.setOnClickListener {
            viewModel.appCleanSet(
                viewModel.buildAppCleanSetReqModel(
                    isConsumablePrompt = if (viewModel.suppliesPromptSwitchState.value == false) "0" else "1"
                )
            )
        }
        binding.terminateCheckRoomStatusSwitchIcon.setOnClickListener {
            viewModel.appCleanSet(
                viewModel.buildAppCleanSetReqModel(
                    isSetRoomSta = if (viewModel.terminateCheckRoomStatusSwitchState.value == false) "0" else "1"
                )
            )
        }
        binding.airPurifierAdvancedCheckSwitchIcon.setOnClickListener {
            viewModel.appCleanSet(
                viewModel.buildAppCleanSetReqModel(
                    isNullRoomCheck = if (viewModel.airPurifierAdvancedCheckSwitchState.value == false) "0" else "1"
                )
            )
        }
        binding.playListCleaningProgressReminderSwitchIcon.setOnClickListener {
            viewModel.appCleanSet(
                viewModel.buildAppCleanSetReqModel(
                    isRoomCheck = if (viewModel.playListCleaningProgressReminderSwitchState.value == false) "0" else "1"
                )
            )
        }
        binding.cleanAutoToCheckSwitchIcon.setOnClickListener {
            // Besides the flag, this request carries the PMS version, category and hotel code read
            // from LocalRepositoryHelper at click time.
            viewModel.appCleanSet(
                viewModel.buildAppCleanSetReqModel(
                    isOpenISta = if (viewModel.autoToCheckSwitchState.value == false) "0" else "1",
                    pmsVersionId = LocalRepositoryHelper.getInstance().pmsVersionId,
                    pmsCategory = LocalRepositoryHelper.getInstance().pmsCategory,
                    callPmsHotelCode = LocalRepositoryHelper.getInstance().callPmsHotelCode,
                )
            )
        }
    }
    
    /**
     * Only starts the shift-list fetch. Its result lands in shiftList through the first observer.
     */
    override fun initData() {
        viewModel.getDepartmentShiftList()
    }

    fun showShiftDialog(list: List<ShiftInfo>) {
        // Returns at once while the earlier dialog is still attached, so repeated taps do not
        // stack dialogs.
        if (shiftMultiBottomSheetDialog?.isAdded == true) return
        val dialog = ShiftListMultiDialog(list,true)
        dialog.setOnShiftMultiSelectedListener(object : OnShiftMultiSelectedListener {
            override fun onShiftMultiSelected(selectedShifts: List<ShiftInfo>) {
                // An empty selection clears the label and sends an empty cleanBc. Otherwise the
                // label shows the bcNames joined with ", ", and cleanBc gets the bcCodes joined
                // the same way. Reading the settings back trims the pieces, so the spaces do not
                // affect matching.
                if (selectedShifts.isEmpty()) {
                    binding.tvShiftName.text = ""
                    viewModel.appCleanSet(
                        viewModel.buildAppCleanSetReqModel(
                            cleanBc = ""
                        )
                    )
                } else {
                    // 显示所有选中班次的 bcName，用逗号分隔
                    binding.tvShiftName.text = selectedShifts.joinToString(", ") { it.bcName.toString() }
                    // 传递拼接的 bcCode 字符串到 API
                    viewModel.appCleanSet(
                        viewModel.buildAppCleanSetReqModel(
                            cleanBc = selectedShifts.joinToString(", ") { it.bcCode.toString() }
                        )
                    )
                }
            }
        })
        dialog.show(supportFragmentManager, "ShiftMultiDialog")
        // The reference is stored after show, which lets the isAdded check find this dialog on the
        // next tap.
        shiftMultiBottomSheetDialog = dialog
    }
}
