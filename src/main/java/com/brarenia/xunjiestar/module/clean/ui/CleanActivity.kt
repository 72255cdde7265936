/*
 * Shows one room's cleaning work order and drives it through its steps: start, pause and continue,
 * end, mark as not needing cleaning, cancel, reassign, and switching the clean type. The ARouter
 * injector fills roomResp and roomInfo from the intent. initialize then fills the views from them
 * and wires click handlers that call CleanTodoVM methods. Results come back through the LiveData
 * observed in initObservers. Those observers update the UI and post REFRESH_CLEAN_TO_DO_LIST_EVENT
 * so the to-do list reloads; after end, cancel or reassign they also finish the activity. Fields
 * such as isStartClean, isInit, selectItem, defaultType and isShowCleanTypeTip carry state from
 * the click handlers to the observers.
 */
package com.brarenia.xunjiestar.module.clean.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.view.updateLayoutParams
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.commonlibrary.widget.toast.ToastUtil
import com.brarenia.ui.cus.selectitem.SelectableItem
import com.brarenia.ui.cus.selectitem.SelectableItemViewConfig
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.constant.CleanCountTypeChangeEnum
import com.brarenia.xunjiestar.constant.CleaningType
import com.brarenia.xunjiestar.databinding.ActivityCleanBinding
import com.brarenia.xunjiestar.databinding.LayoutPopNoCleanBinding
import com.brarenia.xunjiestar.module.check.model.SwitchCleanTypeReq
import com.brarenia.xunjiestar.module.clean.CleanTypeCommonHelper
import com.brarenia.xunjiestar.module.clean.ui.adapter.PlanCleanAdapter
import com.brarenia.xunjiestar.module.clean.vm.CleanTodoVM
import com.brarenia.xunjiestar.module.repair.model.RepairOrderParams
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.response.CleanEmployeeFeiPeiResponse
import com.brarenia.xunjiestar.repository.response.EmpDetailsResponse
import com.brarenia.xunjiestar.repository.response.RoomInfoResp
import com.brarenia.xunjiestar.repository.response.RoomStatusResp
import com.brarenia.xunjiestar.utils.AnalyticsManager
import com.brarenia.xunjiestar.utils.RoomInfoUtils
import com.brarenia.xunjiestar.utils.RoomStatusUtils
import com.brarenia.xunjiestar.utils.TimeUtil
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.utils.ViewUtils
import com.brarenia.xunjiestar.utils.funpermission.RolePermissionChecker
import com.brarenia.xunjiestar.widget.EmpsDialog
import com.brarenia.xunjiestar.widget.JDialog
import com.brarenia.xunjiestar.widget.JToast
import com.brarenia.xunjiestar.widget.noshake.NoShakeListener
import com.brarenia.xunjiestar.widget.noshake.noShake

@SuppressLint("SetTextI18n")
@Route(path = "/clean/CleanActivity")
class CleanActivity :
    NewBaseActivity<CleanTodoVM, ActivityCleanBinding>(CleanTodoVM::class.java) {

    /**
     * Filled from the "roomInfo" Parcelable extra by the ARouter injector. It can be null, so
     * every read here goes through a safe call.
     */
    @JvmField
    var roomInfo: RoomInfoResp? = null
    /**
     * Filled from the "roomResp" Serializable extra. The end, no-clean and cancel handlers read it
     * with roomResp!!, so they need it to be present.
     */
    @JvmField
    var roomResp: RoomStatusResp? = null
    /**
     * Guards initSelectableItem. The first call sets the config and the selection listener; every
     * later call only replaces the items.
     */
    var isInit = false
    private var noCleanBottomSheetDialog: BottomSheetDialog? = null
    private var selectItem: SelectableItem? = null
    /**
     * Set to "2" while cbNoClean is checked and to "1" while cbDnd is checked, otherwise empty. It
     * is reset each time the no-clean sheet opens, and it is sent as the cancel reason.
     */
    private var mNoCleanReason = ""
    /**
     * Set to "1" only when the no-clean sheet is confirmed. The cancelClean observer checks it to
     * decide whether to show the "marked" toast and close that sheet.
     */
    private var mCleanType: String? = null
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var empsDialog: EmpsDialog? = null
    /**
     * Remembered by clickChange so the reassign observer can name the chosen assignor in its
     * toast.
     */
    private var selectEmp: CleanEmployeeFeiPeiResponse? = null
    var isExpanded = false
    /**
     * Decides whether btnStartClean starts or ends cleaning. It is true when cleanStatus is "1" on
     * entry, or after startClean succeeds.
     */
    private var isStartClean = false
    private lateinit var planCleanSelectedAdapter: PlanCleanAdapter
    /**
     * Set by the selection callback and read only when switchCleanTypeLiveData reports success, so
     * the change tip is shown only after the server accepts the new type.
     */
    var isShowCleanTypeTip = false
    /**
     * Taken from CleanCountTypeChangeEnum in setupChangCleanType. It is sent as cleanType when the
     * user deselects every item, and it is written back to roomInfo.countType in that case.
     */
    var defaultType: String = ""

    override fun getLayoutId(): Int = R.layout.activity_clean

    /**
     * Builds the page from roomInfo and roomResp and registers the click handlers. Calls to the
     * view model happen only inside those handlers.
     */
    @SuppressLint("SetTextI18n")
    override fun initialize() {

        ViewUtils.setTitleTop(binding.titleTl)

        binding.titleTl.setTitleTvText(Utils.getStringId(R.string.room_clean))
        binding.titleTl.setTitleLeftOnClickListener {
            finish()
        }
        LogUtil.d("roomResp roomStaShow:${roomResp?.roomStaShow} roomInfo roomStaShow:${roomInfo?.roomStaShow}")

        // 1. 创建 FlexboxLayoutManager，并设置参数
        val layoutManager = FlexboxLayoutManager(this, FlexDirection.ROW).apply {
            justifyContent = JustifyContent.FLEX_START
        }

        // 2. 设置 RecyclerView
        binding.rvCleanType.layoutManager = layoutManager
        // Nested scrolling is turned off, so scroll gestures on the flex-wrapped chip list are
        // left to the parent.
        binding.rvCleanType.isNestedScrollingEnabled = false

        // 3. 初始化 Adapter 并设置数据
        planCleanSelectedAdapter = PlanCleanAdapter()
        binding.rvCleanType.adapter = planCleanSelectedAdapter
        
        // 4. 添加数据
        planCleanSelectedAdapter.setItems(roomInfo?.cleaningProject ?: ArrayList())

        // 设置备注
        binding.tvPlan.text = roomInfo?.remark
        // 清洗计划和备注都为空时隐藏
        binding.clPlan.visibility = if (roomInfo?.remark.isNullOrEmpty() && roomInfo?.cleaningProject.isNullOrEmpty()) View.GONE else View.VISIBLE
        // 清洗计划为空时隐藏
        binding.rvCleanType.visibility = if (planCleanSelectedAdapter.getItems().isEmpty()) View.GONE else View.VISIBLE
        // 备注为空时隐藏
        binding.tvLablePlanTip.visibility = if (binding.tvPlan.text.toString().isEmpty()) View.GONE else View.VISIBLE
        // The label and the remark text are both keyed on tvPlan's text. A null remark sets empty
        // text, so both are hidden.
        binding.tvPlan.visibility = if (binding.tvPlan.text.toString().isEmpty()) View.GONE else View.VISIBLE

        // isExpanded starts false, so the button first shows the expand label.
        binding.tvPlanExplan.text = if (isExpanded) "收起" else "展开"
        binding.tvPlanExplan.setOnClickListener {
            isExpanded = !isExpanded
            binding.tvPlanExplan.text = if (isExpanded) "收起" else "展开"
            
            // Content shorter than 84dp is always WRAP_CONTENT. Taller content toggles between
            // WRAP_CONTENT and a fixed 84dp. For example, 60dp of content stays wrapped on every
            // tap, while 200dp of content collapses to 84dp. Once collapsed, its height equals
            // 84dp and is not less, so the next tap expands it again.
            binding.clPlanContent.updateLayoutParams {
                height = if (binding.clPlanContent.height < Utils.dp2px(84)) {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    if (isExpanded) ViewGroup.LayoutParams.WRAP_CONTENT else Utils.dp2px(84)
                }
            }

        }
        // Sets the initial collapsed state from the current height. Content under 84dp keeps
        // WRAP_CONTENT, and taller content is clipped to 84dp, which matches isExpanded being
        // false.
        safePost {
            binding.clPlanContent.updateLayoutParams {
                height = if (binding.clPlanContent.height < Utils.dp2px(84)) {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    Utils.dp2px(84)
                }
            }
        }

        // Only countType "4" shows the ivBigClean switch as selected.
        val isBigFlag = roomResp?.countType == "4"

        // 有清扫类型变更时显示变更信息
        if (!roomInfo?.countTypeChange.isNullOrEmpty()){
            roomInfo?.let {
                it.countTypeChange?.let { setupChangCleanType(it) }
            }
        }

        binding.ivBigClean.isSelected = isBigFlag
        changeSwitchText()

        // Sends the opposite of the current state: a selected switch sends "1" and an unselected
        // one sends "4". The switch itself flips only when getSwicthCleanTypeLiveData reports
        // true.
        binding.ivBigClean.setOnClickListener {
            val req = SwitchCleanTypeReq()
            req.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
            req.roomNo = roomResp?.rmno
            req.flowTaskId = roomResp?.flowTaskId
            req.cleanType = if (it.isSelected) "1" else "4"
            viewModel.getSwicthCleanType(req)
        }

        binding.tvRoomNum.text = "${roomResp?.rmno}(${roomResp?.rmtypeName})"
        binding.tvPmsType.text = RoomInfoUtils.getRoomCleanType(roomResp?.countType)
        binding.tvBigCleanTime.text = roomInfo?.lastBigCleanTime
        binding.tvCreateTimeText.text = roomInfo?.fpCreateTime?.let { TimeUtil.formatTime(it) }
        if (roomInfo?.lastBigCleanTime.isNullOrEmpty()){
            binding.tvBigCleanTime.visibility = View.GONE
            binding.tvLabelBigCleanTime.visibility = View.GONE
        }else{
            binding.tvBigCleanTime.visibility = View.VISIBLE
            binding.tvLabelBigCleanTime.visibility = View.VISIBLE
        }

        // No stay records hides the whole arrival row.
        if (roomInfo?.fdRespDtos.isNullOrEmpty()) {
            binding.clArr.visibility = View.GONE
        } else {
            binding.clArr.visibility = View.VISIBLE
            // 录入多天的房间入住需要提示
            val earliestArrDate = TimeUtil.getEarliestArrDateDayRelativeToToday(roomInfo?.fdRespDtos)
            // On days that divide by three, such as day 3 or day 6, the text ends with a comma and
            // tvChangeBucao is shown. Day 4 shows the plain text and hides it.
            if (earliestArrDate != null && isMultipleOfThree(earliestArrDate)) {
                binding.arrTime.text = "客人已入住第${earliestArrDate}天，"
                binding.tvChangeBucao.visibility = View.VISIBLE
            } else {
                binding.arrTime.text = "客人已入住第${earliestArrDate}天"
                binding.tvChangeBucao.visibility = View.GONE
            }
        }

        binding.tvSta.text = "${roomResp?.roomStaShow}${RoomStatusUtils.getRoomStatusStr(roomResp?.sta)}"
        // viewLine4 is shown only when the plan block is visible, so no divider appears above a
        // hidden section.
        if (!roomResp?.temRemarks.isNullOrEmpty()) {
            binding.tvRoomTempStatusTip.text = getFormattedRemarks(roomResp?.temRemarks)
            binding.tvRoomTempStatusTip.visibility = View.VISIBLE
            if (binding.clPlan.visibility != View.GONE) binding.viewLine4.visibility = View.VISIBLE
            binding.viewLine5.visibility = View.VISIBLE
        } else {
            binding.tvRoomTempStatusTip.visibility = View.GONE
            binding.viewLine5.visibility = View.GONE
            binding.viewLine4.visibility = View.GONE
        }
        
        // Restores whether cleaning has already started for this order.
        isStartClean = "1" == roomResp?.cleanStatus
        binding.btnStartClean.setOnClickListener(object : NoShakeListener() {
            override fun onSingleClick(v: View) {
                // The first tap starts cleaning. Once started, the end path goes straight to
                // endClean if consumables were already recorded for this room and task. Otherwise
                // it shows the consumable prompt when isConsumablePrompt is "0", and ends directly
                // in every other case.
                if (!isStartClean) {
                    viewModel.startClean(
                        roomResp?.hotelNo,
                        roomResp?.id,
                        roomResp?.flowTaskId,
                        roomResp?.sta,
                        roomResp?.rmno,
                        roomResp?.roomPmsFpType,
                        LocalRepositoryHelper.getInstance().pmsVersionId
                    )
                } else {
                    LogUtil.d("")
                    //检查是否需要易耗品录入提醒
                    // 已经滴过则直接结束清扫
                    val isScan = LocalRepositoryHelper.getInstance().consumableAreadyList.contains(roomResp?.rmno + roomResp?.flowTaskId)
                    if (isScan){
                        viewModel.endClean(RoomInfoUtils.getEndCleanReqModel(roomResp!!))
                    }else if (LocalRepositoryHelper.getInstance().appCleanSetModel?.isConsumablePrompt == "0"){
                        showConfirmConsumDilaog(roomResp!!)
                    }else{
                        viewModel.endClean(RoomInfoUtils.getEndCleanReqModel(roomResp!!))
                    }

                }
            }
        })
        // Pause and continue both call pauseClean and differ only in the first argument, "1" for
        // pause and "2" for continue.
        binding.btnPauseClean.setOnClickListener(object : NoShakeListener() {
            override fun onSingleClick(v: View) {
                viewModel.pauseClean("1", roomResp)
            }
        })
        binding.btnContinueClean.setOnClickListener(object : NoShakeListener() {
            override fun onSingleClick(v: View) {
                viewModel.pauseClean("2", roomResp)
            }
        })
        binding.tvChangeCleaner.setOnClickListener {
            showPersonListPop()
        }
        binding.tvRoomInfoButton.setOnClickListener {
            ARouter.getInstance()
                .build("/clean/RoomInfoActivity")
                .withString("roomNo", roomResp?.rmno)
                .withString("temRemarks", roomResp?.temRemarks)
                .navigation()
        }
        binding.tvNoClean.setOnClickListener {
            showNoCleanBottomDialog(roomResp!!)
        }
        binding.tvRoomInfoButton2.setOnClickListener {
            ARouter.getInstance()
                .build("/clean/RoomInfoActivity")
                .withString("roomNo", roomResp?.rmno)
                .withString("temRemarks", roomResp?.temRemarks)
                .navigation()
        }
        // Sends type "2" with whatever reason mNoCleanReason holds. That reason is empty if the
        // no-clean sheet was never opened.
        binding.tvCancelClean.setOnClickListener {
            viewModel.cancelClean(RoomInfoUtils.getCancelCleanReqModel(roomResp!!, mNoCleanReason, "2"))
        }

        binding.tvRoomComButton.setOnClickListener {
            val r = roomResp
            ARouter.getInstance()
                .build("/main/ConsumableActivity")
                .withString("fromWhere", "celan")
                .withSerializable("roomResp", r)
                .navigation()
        }

        // Both lost-item entries depend on the same permission code. Both repair entries depend on
        // another.
        binding.tvLostManager.visibility = if (RolePermissionChecker.hasPermission("P20070")) View.VISIBLE else View.GONE
        binding.tvStopLostManager.visibility = if (RolePermissionChecker.hasPermission("P20070")) View.VISIBLE else View.GONE

        if (RolePermissionChecker.hasPermission("P91010")) {
            binding.tvRoomRepair1.visibility = View.VISIBLE
            binding.tvRoomRepair.visibility = View.VISIBLE
        } else {
            binding.tvRoomRepair1.visibility = View.GONE
            binding.tvRoomRepair.visibility = View.GONE
        }

        binding.tvLostManager.setOnClickListener {
            ARouter.getInstance()
                .build("/lost/RegistrationRelicsActivity")
                .withString("roomTypeName", roomResp?.rmtypeName)
                .withString("roomNo", roomResp?.rmno)
                .withString("hotelNo", LocalRepositoryHelper.getInstance().hotelNo)
                .withString("roomSta", roomResp?.sta)
                .withString("roomPmsFpType", roomResp?.roomPmsFpType)
                .navigation()
        }

        binding.tvStopLostManager.setOnClickListener {
            ARouter.getInstance()
                .build("/lost/RegistrationRelicsActivity")
                .withString("roomTypeName", roomResp?.rmtypeName)
                .withString("roomNo", roomResp?.rmno)
                .withString("hotelNo", LocalRepositoryHelper.getInstance().hotelNo)
                .withString("roomSta", roomResp?.sta)
                .withString("roomPmsFpType", roomResp?.roomPmsFpType)
                .navigation()
        }

        // Both repair entries route through goToRepair, which picks the target page from the
        // repair count.
        binding.tvRoomRepair.noShake { goToRepair() }
        binding.tvRoomRepair1.noShake { goToRepair() }


        // Restores the in-progress layout when the order was already started. pauseStatus "1"
        // shows only the continue button, "2" shows the normal buttons, and any other value leaves
        // the layout defaults.
        if (isStartClean) {
            binding.clCleanType.visibility = View.VISIBLE
            binding.viewLine4.visibility = View.VISIBLE
            if ("1" == roomInfo?.pauseStatus) {
                binding.btnContinueClean.visibility = View.VISIBLE
                binding.clCleanButton.visibility = View.GONE
            } else if ("2" == roomInfo?.pauseStatus) {
                binding.btnContinueClean.visibility = View.GONE
                binding.clCleanButton.visibility = View.VISIBLE
            }
            changeStartCleanUI()
        } else {
            binding.clCleanType.visibility = View.GONE
        }


        initSelectItemView()
    }

    /**
     * Only the appended remark is colored black, and the prefix keeps the view's color. The prefix
     * is 7 characters, so a 4-character remark gets a span from 7 to 11. The only caller here
     * passes a non-empty remark.
     */
    fun getFormattedRemarks(temRemarks: String?): SpannableStringBuilder {
        val builder = SpannableStringBuilder("临时态备注: ")
        val start = builder.length
        builder.append(temRemarks ?: "")

        // 设置备注内容颜色为黑色
        builder.setSpan(
            ForegroundColorSpan(Color.BLACK),
            start,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return builder
    }

    /**
     * Used before cleaning starts. It builds the clean type options from roomInfo and does nothing
     * when roomInfo is null.
     */
    private fun initSelectItemView(){

        // 开始前使用
        if (roomInfo == null) return

        val items = CleanTypeCommonHelper.createCleanTypeItems(
            roomInfo?.firstIsBigClean,
            roomInfo?.roomPmsFpType,
            roomInfo?.roomStaUpdate
        )

        initSelectableItem(items)
    }

    /**
     * Used after cleaning starts. It rebuilds the options from the employee details response so
     * they match the server state.
     */
    private fun updateSelectItemViewAfterStart(roomInfoResp: EmpDetailsResponse?){

        // 开始后使用
        if (roomInfoResp == null) return

        val items = CleanTypeCommonHelper.createCleanTypeItems(
            roomInfoResp.firstIsBigClean,
            roomInfoResp.roomPmsFpType,
            roomInfoResp.roomStaUpdate
        )

        // 初始化UI
        initSelectableItem(items)
    }

    /**
     * After the items are set, the option whose id equals roomInfo.countType is selected. For
     * example, countType "2" with item ids "1" and "2" selects index 1. No match leaves the
     * selection unchanged.
     */
    private fun initSelectableItem(items : ArrayList<SelectableItem>){

        if (!isInit){
            val config = SelectableItemViewConfig(
                itemSpacing = 10,
            )

            // 设置配置
            binding.itemCleanRange.setConfig(config)

            // 设置数据
            binding.itemCleanRange.setItems(
                items,
                false,
                true,
            ) { selectedItem ->
                selectItem = selectedItem

                val req = SwitchCleanTypeReq()
                req.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
                req.roomNo = roomResp?.rmno
                req.flowTaskId = roomResp?.flowTaskId
                req.cleanType = selectedItem.id

                // The tip is shown only when the chosen title differs from the label currently in
                // tvCleanType.
                if (binding.tvCleanType.text.toString() != selectedItem.title){
                    binding.tvChangeCleanType.text = selectedItem.title
                    isShowCleanTypeTip = true
                }else{
                    isShowCleanTypeTip = false
                }

                // Selecting an item sends its id. Deselecting sends a request only when nothing
                // stays selected; it then falls back to defaultType and hides the tips.
                // Deselecting while other items remain selected sends nothing.
                if (selectedItem.isSelected) {
                    viewModel.switchCleanType(req)
                } else {
                    if (binding.itemCleanRange.getSelectedItems().size == 0){
                        req.cleanType = defaultType
                        binding.tvCleanTypeTip.visibility = View.INVISIBLE
                        binding.tvChangeCleanType.visibility = View.INVISIBLE
                        isShowCleanTypeTip = false
                        viewModel.switchCleanType(req)
                    }
                }

                LogUtil.d("当前选中项 Handle item selection: ${selectedItem.title} ${selectedItem.isSelected}")
            }
            isInit = true
        }else{
            binding.itemCleanRange.updateItems(items)
        }

        var itemIndex = 0
        val currentCleanType = roomInfo?.countType

        for ((index, item) in items.withIndex()) {
            itemIndex = index
            if (currentCleanType == item.id) {
                binding.itemCleanRange.setSelectedItem(itemIndex)
            }
        }

    }

    /**
     * An unknown code returns before any view changes. A known code sets defaultType, and it sets
     * the label and the tip only when their texts are non-empty.
     */
    private fun setupChangCleanType(countTypeChange : String){
        if (countTypeChange.isEmpty()) return

        var cleanTypeMsg = ""
        var changCleanType = ""

        val countTypeChangeSing  = CleanCountTypeChangeEnum.fromCode(countTypeChange)
        countTypeChangeSing?.let {
            cleanTypeMsg = it.cleanTypeMsg
            changCleanType = it.changCleanType
            defaultType = it.defaultType
        } ?: return

        if (cleanTypeMsg.isNotEmpty()){
            binding.tvCleanType.text = cleanTypeMsg
        }

        if (changCleanType.isNotEmpty()){
            binding.tvCleanTypeTip.visibility = View.VISIBLE
            binding.tvChangeCleanType.visibility = View.VISIBLE
            binding.tvChangeCleanType.text = changCleanType
        }
    }
    /**
     * Trims each room field before routing. A repair count above zero opens the repair list. A
     * zero or not-yet-loaded count opens the add page and records an analytics event first.
     */
    private fun goToRepair() {
        val repairOrderParams = RepairOrderParams().apply {
            roomNo = roomResp?.rmno?.trim()
            roomTypeName = roomResp?.rmtypeName?.trim()
            roomPmsFpType = roomResp?.roomPmsFpType?.trim()
            roomSta = roomResp?.sta?.trim()
            buildingNo = roomResp?.building?.trim()
            floorNo = roomResp?.floor?.trim()
        }
        ARouter.getInstance().build(
            if ((viewModel.repairCountLiveData.value ?: 0) > 0)
                "/repair/RepairListActivity"
            else {
                //数据埋点
                AnalyticsManager.trackRepairEntryClick()
                "/repair/RoomAddMaintenanceActivity"
            }
        )
            .withSerializable("roomInfo",repairOrderParams)
            .withInt("pageSource", 0)
            .navigation()
    }
    /**
     * Makes the label match the switch state, with its text and color both taken from
     * ivBigClean.isSelected.
     */
    private fun changeSwitchText() {
        binding.tvSwitchBigClean.text = if (binding.ivBigClean.isSelected) "是" else "否"
        binding.tvSwitchBigClean.setTextColor(
            Utils.getColorId(if (binding.ivBigClean.isSelected) R.color.color_1677FF else R.color.color_99333333)
        )
    }

    override fun initObservers() {
        // After a successful start, the to-do list is refreshed and the buttons switch to their
        // end-clean form.
        viewModel.startCleanLiveData.observe(this) {
            LiveEventBus.get().with("REFRESH_CLEAN_TO_DO_LIST_EVENT").postValue(null)
            isStartClean = true
            changeStartCleanUI()
        }
        // Server details after a start show the clean type block and rebuild its options.
        // layoutCleanRange is hidden for countType "0", shown for any other value, and left
        // unchanged when countType is null.
        viewModel.empDetailsResponse.observe(this) {
            binding.clCleanType.visibility = View.VISIBLE
            binding.viewLine4.visibility = View.VISIBLE

            setupChangCleanType(it.countTypeChange.toString())
            updateSelectItemViewAfterStart(it)

            when (it.countType){
                null -> {}
                "0" -> {
                    binding.layoutCleanRange.visibility = View.GONE
                }
                else -> {
                    binding.layoutCleanRange.visibility = View.VISIBLE
                }
            }

            if ("1" == it.pauseStatus) {
                binding.btnContinueClean.visibility = View.VISIBLE
                binding.clCleanButton.visibility = View.GONE
            } else if ("2" == it.pauseStatus) {
                binding.btnContinueClean.visibility = View.GONE
                binding.clCleanButton.visibility = View.VISIBLE
            }
        }
        // A successful end closes any open sheet, shows a toast, refreshes the list and closes the
        // page.
        viewModel.endCleanLiveData.observe(this) {
            bottomSheetDialog?.dismiss()
            JToast("清洁完成", roomResp?.rmno + "房间已完成清洁！").show()
            LiveEventBus.get().with("REFRESH_CLEAN_TO_DO_LIST_EVENT").postValue(null)
            finish()
        }
        viewModel.cancelCleanLiveData.observe(this) {
            // The "marked as no cleaning needed" toast and the sheet dismissal happen only when
            // the cancel came from the no-clean sheet, marked by mCleanType "1".
            if (!TextUtils.isEmpty(mCleanType) && "1" == mCleanType) {
                noCleanBottomSheetDialog?.dismiss()
                JToast(
                    "标记成功", String.format("%s房间已标记为无需清扫。", roomResp?.rmno)
                ).show()
            }
            bottomSheetDialog?.dismiss()
            LiveEventBus.get().with("REFRESH_CLEAN_TO_DO_LIST_EVENT").postValue(null)
            finish()
        }
        viewModel.replaceEmpLiveData.observe(this) {
            empsDialog?.dismiss()
            bottomSheetDialog?.dismiss()
            JToast(
                "改派成功", String.format("工单执行人已变更为%s。", selectEmp?.assignorUserName)
            ).show()
            LiveEventBus.get().with("REFRESH_CLEAN_TO_DO_LIST_EVENT").postValue(null)
            finish()
        }
        // The switch flips only on a true result. A false result leaves both the switch and its
        // label unchanged.
        viewModel.getSwicthCleanTypeLiveData.observe(this){
            if (it){
                binding.ivBigClean.isSelected = !binding.ivBigClean.isSelected
                changeSwitchText()
                LiveEventBus.get().with("REFRESH_CLEAN_TO_DO_LIST_EVENT").postValue(null)
            }
        }
        viewModel.switchCleanTypeLiveData.observe(this){
           if (it){
               // The stored countType becomes the selected item's id, or defaultType when the last
               // action was a deselect. initSelectableItem uses this value to reselect later.
               roomInfo?.countType = if (selectItem?.isSelected == true) selectItem?.id else defaultType
               if (isShowCleanTypeTip){
                   binding.tvChangeCleanType.visibility = View.VISIBLE
                   binding.tvCleanTypeTip.visibility = View.VISIBLE
               }else{
                   binding.tvChangeCleanType.visibility = View.INVISIBLE
                   binding.tvCleanTypeTip.visibility = View.INVISIBLE
               }

               LogUtil.d("清扫类型修改成功:${roomResp?.countType}")
           }
        }
    }

    /**
     * The repair count is refreshed on every resume, so goToRepair picks its target from a current
     * count after the user returns from the repair pages.
     */
    override fun onResume() {
        super.onResume()
        roomResp?.let {
            it.rmno?.let { rmno ->
                viewModel.reportedRepairCount(rmno)
            }
        }
    }

    /**
     * 显示是否录入客房消耗信息的弹窗
     */
    private fun showConfirmConsumDilaog(roomStatusResp: RoomStatusResp){
        // firstClick opens consumable entry for this room without ending cleaning. secondClick
        // ends cleaning directly.
        JDialog.JDialogBuilder()
            .context(this)
            .title("客房消耗录入提醒")
            .content("您未录入客房消耗物品，是否继续录入？")
            .okText("确认")
            .cancelText("取消")
            .callback(object : JDialog.Callback {
                override fun firstClick() {
                    ARouter.getInstance().build("/main/ConsumableActivity")
                        .withString("fromWhere", "celan")
                        .withSerializable("roomResp", roomStatusResp)
                        .navigation()
                }
                override fun secondClick() {
                    viewModel.endClean(RoomInfoUtils.getEndCleanReqModel(roomStatusResp))
                }
            }).
        build()
    }

    /**
     * 显示改派工单的弹窗
     */
    private fun showPersonListPop() {
        val dialog = getEmpsDialog()
        dialog?.show()
    }

    /**
     * 改派身份的请求
     */
    fun clickChange() {
        // The first selected employee in the list wins, and the method returns after sending the
        // request. An empty list, or one with no selection, only shows the "please select" toast.
        val empsDialog = empsDialog
        val list: List<CleanEmployeeFeiPeiResponse>? = empsDialog!!.getData()
        if (list != null && list.size > 0) {
            for (bean in list) {
                if (bean.isSelect) {
                    selectEmp = bean
                    viewModel.replaceEmpClean(
                        RoomInfoUtils.getReplaceEmpCleanReqModel(roomResp, bean)
                    )
                    return
                }
            }
            ToastUtil.show("请勾选排班人")
        } else {
            ToastUtil.show("请勾选排班人")
        }
    }

    private fun getEmpsDialog(): EmpsDialog? {
        // A new dialog is built on every open and stored in empsDialog, so clickChange reads that
        // dialog's list. The right button dismisses it and then calls clickChange.
        val dialog = EmpsDialog(this, 0, 0, false, null)
        dialog.hideLeftButton()
        dialog.setButtonText("", "确认")
        dialog.setClickListener(object : EmpsDialog.OnClickListener {


            override fun leftClick(view: View) {}
            override fun rightClick(
                view: View,
                cleanEmployeeFeiPeiResponse: CleanEmployeeFeiPeiResponse
            ) {
                dialog.dismiss()
                clickChange()
            }
        })
        empsDialog = dialog
        return dialog
    }

    private fun showNoCleanBottomDialog(roomStatusResp: RoomStatusResp) {
        // A new sheet is built on every open, replacing the earlier reference.
        noCleanBottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val binding: LayoutPopNoCleanBinding =
            LayoutPopNoCleanBinding.inflate(LayoutInflater.from(this))
        val tvRoomNum = binding.tvRoomNum
        val tvRoomType = binding.tvRoomType
        val tvCleaningTitle = binding.tvCleaningTitle
        val tvConfirm = binding.tvConfirm
        val tvCancel = binding.tvCancel
        val tvNoClean = binding.tvNoClean
        val tvDnd = binding.tvDnd
        val cbNoClean = binding.cbNoClean
        val cbDnd = binding.cbDnd
        tvRoomNum.text = roomStatusResp.rmno
        tvRoomType.text = "(" + (if (TextUtils.isEmpty(roomStatusResp.rmtypeName)) roomStatusResp.rmtype else roomStatusResp.rmtypeName) + ")"
        mNoCleanReason = ""
        tvCleaningTitle.text =
            if (CleaningType.fromCode(roomStatusResp.roomPmsFpType) == null) "" else CleaningType.fromCode(roomStatusResp.roomPmsFpType)!!.description
        tvConfirm.setOnClickListener {
            if (TextUtils.isEmpty(mNoCleanReason)) {
                ToastUtil.show(Utils.getStringId(R.string.please_check_cancel_reason))
                return@setOnClickListener
            }
            mCleanType = "1"
            viewModel.cancelClean(RoomInfoUtils.getCancelCleanReqModel(roomStatusResp, mNoCleanReason, "1"))
        }
        tvCancel.setOnClickListener { noCleanBottomSheetDialog!!.dismiss() }
        tvNoClean.setOnClickListener { cbNoClean.isChecked = !cbNoClean.isChecked }
        tvDnd.setOnClickListener { cbDnd.isChecked = !cbDnd.isChecked }
        // The two boxes exclude each other. Checking cbNoClean while cbDnd is checked first runs
        // cbDnd's listener, which clears the reason to empty, and then this listener sets it to
        // "2". That order leaves the right value in place.
        cbNoClean.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                cbDnd.isChecked = false
                mNoCleanReason = "2"
            } else {
                mNoCleanReason = ""
            }
        }
        cbDnd.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                cbNoClean.isChecked = false
                mNoCleanReason = "1"
            } else {
                mNoCleanReason = ""
            }
        }
        noCleanBottomSheetDialog!!.setContentView(binding.root)
        // The standard bottom sheet container is made transparent so the inflated layout's own
        // background shows.
        noCleanBottomSheetDialog!!.window!!.findViewById<View>(com.blankj.utilcode.R.id.design_bottom_sheet)
            .setBackgroundColor(Color.TRANSPARENT)
        noCleanBottomSheetDialog!!.show()
    }


    /**
     * Turns the start button into the red end-clean button and shows the pause controls.
     */
    private fun changeStartCleanUI() {
        binding.btnStartClean.text = "结束清扫"
        binding.btnStartClean.setFillColor(Color.parseColor("#FF1900")).updateView()
        binding.clStartClean.visibility = View.GONE
        binding.clStopClean.visibility = View.VISIBLE
        binding.btnPauseClean.visibility = View.VISIBLE
    }

    /**
     * Uses the remainder, so 0 and negative multiples such as -3 also return true.
     */
    fun isMultipleOfThree(isMultipleOfThree: Int): Boolean {
        return isMultipleOfThree % 3 == 0
    }

    override fun initData() {}

    override fun initEvents() {}
}
