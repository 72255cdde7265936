/*
 * Runs the rework-cleaning screen for one room: it fills the views from roomInfo and roomResp,
 * then lets the user start, pause, continue, end or cancel cleaning, hand the task to another
 * cleaner, or mark the room as not needing cleaning. Clicks call CleanTodoVM methods, and the
 * observers in initObservers handle each result: they update views, post
 * REFRESH_CLEAN_TO_DO_LIST_EVENT, and most of them finish the screen. isStartClean decides between
 * the pre-start and started layouts and whether the main button starts or ends cleaning. A
 * clean-type change goes from the itemCleanRange callback to switchCleanType, and its observer
 * then writes roomInfo.countType using selectItem and defaultType. roomInfo and roomResp are
 * lateinit, so they must be injected from the intent extras before initialize or onResume runs.
 */
package com.brarenia.xunjiestar.module.clean.ui

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.commonlibrary.widget.toast.ToastUtil
import com.brarenia.ui.audio.AudioRecordItem
import com.brarenia.ui.cus.selectitem.SelectableItem
import com.brarenia.ui.cus.selectitem.SelectableItemViewConfig
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.constant.CleanCountTypeChangeEnum
import com.brarenia.xunjiestar.constant.CleaningType
import com.brarenia.xunjiestar.databinding.ActivityReworkBinding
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
import com.brarenia.xunjiestar.repository.response.SysFile
import com.brarenia.xunjiestar.utils.AnalyticsManager
import com.brarenia.xunjiestar.utils.MediaManager
import com.brarenia.xunjiestar.utils.RoomInfoUtils
import com.brarenia.xunjiestar.utils.RoomStatusUtils
import com.brarenia.xunjiestar.utils.TimeUtil
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.utils.funpermission.RolePermissionChecker
import com.brarenia.xunjiestar.utils.funpermission.ViewVisibilityUtil
import com.brarenia.xunjiestar.widget.EmpsDialog
import com.brarenia.xunjiestar.widget.JDialog
import com.brarenia.xunjiestar.widget.JToast
import com.brarenia.xunjiestar.widget.MediaTabSwitcher
import com.brarenia.xunjiestar.widget.noshake.NoShakeListener
import com.brarenia.xunjiestar.widget.noshake.noShake
import com.brarenia.xunjiestar.widget.photoview.PhotoViewUtil
import com.lxj.ext.isValidIndex
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * Screen for a room's rework cleaning task, with CleanTodoVM as its view model and
 * ActivityReworkBinding as its views.
 */
class ReworkActivity : NewBaseActivity<CleanTodoVM, ActivityReworkBinding>(CleanTodoVM::class.java) {
    /**
     * Filled from the "roomInfo" parcelable extra. Reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    lateinit var roomInfo: RoomInfoResp

    /**
     * Filled from the "roomResp" serializable extra. It supplies the room number, type and
     * flowTaskId for every request this screen sends.
     */
    lateinit var roomResp: RoomStatusResp

    /**
     * Gets the same image URLs in the same order as imgList, because the tab's image position is
     * used as an index into this list.
     */
    var photoList: ArrayList<String?> = ArrayList()
    /**
     * Kept parallel to voiceList so that clickPos can look up an audio file's fileType by the same
     * index.
     */
    var audioList: ArrayList<SysFile> = ArrayList()
    private var empsDialog: EmpsDialog? = null
    private var fromWhere: String? = null
    /**
     * Tracks the plan panel's expanded state and is flipped on each tvPlanExplan click.
     */
    var isExpanded = false
    /**
     * Becomes true when roomResp.cleanStatus is "1" or when startCleanLiveData fires.
     * btnStartClean then ends cleaning instead of starting it.
     */
    private var isStartClean = false

    var imgList: ArrayList<String> = ArrayList()//计算图片路径
    var voiceList: ArrayList<AudioRecordItem> = ArrayList()

    /**
     * The item most recently clicked in itemCleanRange. It stays null until the user taps one.
     */
    private var selectItem: SelectableItem? = null

    /**
     * Set to "1" only by the no-clean dialog's confirm button. The second cancel observer shows
     * its toast only in that case.
     */
    private var mCleanType: String? = null
    private var noCleanBottomSheetDialog: BottomSheetDialog? = null

    override fun initialize() {
        setHeaderTitle(Utils.getStringId(R.string.room_clean))
        initView()
    }


    /**
     * Index of the voice item whose right action was tapped. It stays -1 until a tap, and
     * transcription results are dropped while it is negative.
     */
    private var clickPos = -1
    /**
     * Clean type to fall back to when every item in itemCleanRange is deselected.
     * setSetupChangCleanType overwrites it from CleanCountTypeChangeEnum.
     */
    var defaultType: String? = ""

    override fun initObservers() {

        // Switches the screen to the started layout and asks the to-do list to reload.
        viewModel.startCleanLiveData.observe(this) {
            isStartClean = true
            changeStartCleanUI()
            LiveEventBus.get().with("REFRESH_CLEAN_TO_DO_LIST_EVENT").postValue(null)
        }
        // Rebuilds the clean-type items from the employee details and sets the pause buttons.
        // pauseStatus "1" shows only btnContinueClean, "2" shows the normal button row, and any
        // other value leaves visibility unchanged.
        viewModel.empDetailsResponse.observe(this) {
            binding.clCleanType.visibility = View.VISIBLE
            setSetupChangCleanType(it.countTypeChange.toString())
            updateSelectItemViewAfterStart(it)
            if ("1" == it.pauseStatus) {
                binding.btnContinueClean.visibility = View.VISIBLE
                binding.clCleanButton.visibility = View.GONE
            } else if ("2" == it.pauseStatus) {
                binding.btnContinueClean.visibility = View.GONE
                binding.clCleanButton.visibility = View.VISIBLE
            }

        }
        // Ending a clean resets the in-progress flag to false, closes the screen and refreshes the
        // list.
        viewModel.endCleanLiveData.observe(this) {
            ToastUtil.show("清扫完成")
            LiveEventBus.get().with("SHOW_JIN_XING_ING_BUTTON_FLAG", Boolean::class.java)
                .postValue(false)
            finish()
            LiveEventBus.get().with("REFRESH_CLEAN_TO_DO_LIST_EVENT").postValue(null)
        }

        // First of two observers on cancelCleanLiveData. Every cancel result runs both of them.
        viewModel.cancelCleanLiveData.observe(this@ReworkActivity) {
            ToastUtil.show("取消清扫成功")
            finish()
            LiveEventBus.get().with("SHOW_JIN_XING_ING_BUTTON_FLAG", Boolean::class.java)
                .postValue(false)
            LiveEventBus.get().with("REFRESH_CLEAN_TO_DO_LIST_EVENT").postValue(null)
        }

        // Shows the "marked" toast only after the no-clean dialog's confirm, which sets mCleanType
        // to "1". It then dismisses that dialog, refreshes the list and finishes.
        viewModel.cancelCleanLiveData.observe(this@ReworkActivity) {
            if (!TextUtils.isEmpty(mCleanType) && "1" == mCleanType) {
                noCleanBottomSheetDialog?.dismiss()
                val toast = JToast(
                    "标记成功", String.format(
                        "%s房间已标记为无需清扫。",
                        roomResp.rmno
                    )
                )
                toast.show()
            }
            LiveEventBus.get().with("REFRESH_CLEAN_TO_DO_LIST_EVENT").postValue(null)
            finish()
        }


        // Result of reassigning the task. It closes the employee dialog and the screen.
        viewModel.replaceEmpLiveData.observe(this@ReworkActivity) {
            empsDialog?.dismiss()
            ToastUtil.show("换人清扫完成")
            finish()
            LiveEventBus.get().with("REFRESH_CLEAN_TO_DO_LIST_EVENT").postValue(null)
        }

        // Flips ivBigClean only when the server reports success, so the toggle never moves ahead
        // of the saved state.
        viewModel.getSwicthCleanTypeLiveData.observe(this@ReworkActivity) {
            if (it) {
                binding.ivBigClean.isSelected = !binding.ivBigClean.isSelected
                changeSwitchText()
                LiveEventBus.get().with("REFRESH_CLEAN_TO_DO_LIST_EVENT").postValue(null)
            }
        }

        // An empty or null result shows a "no text recognized" toast. Otherwise the text goes into
        // the voice item at clickPos.
        viewModel.audioToTextLiveData.observe(this@ReworkActivity) { audioToTextResponse ->
            if (audioToTextResponse.isNullOrEmpty()) {
                JToast("未识别到文字").show()
            } else {
                if (clickPos >= 0) {
                    binding.feedbackTabLayout.updateVoiceContent(audioToTextResponse, clickPos)
                }
            }
        }

        // On success, roomInfo.countType becomes defaultType if the last clicked item was
        // deselected, and that item's id otherwise. If selectItem is null, isSelected == false is
        // false, so countType becomes null. The tip views then follow isShowCleanTypeTip, which
        // the item callback set before sending the request.
        viewModel.switchCleanTypeLiveData.observe(this@ReworkActivity) {
            if (it) {
                roomInfo.countType = if (selectItem?.isSelected == false) defaultType else selectItem?.id
                if (isShowCleanTypeTip) {
                    binding.tvChangeCleanType.visibility = View.VISIBLE
                    binding.tvCleanTypeTip.visibility = View.VISIBLE
                } else {
                    binding.tvChangeCleanType.visibility = View.INVISIBLE
                    binding.tvCleanTypeTip.visibility = View.INVISIBLE
                }
                LogUtil.d("清扫类型修改成功:" + roomResp.countType)
            }
        }

    }

    /**
     * Set in the clean-type callback before the switch request is sent, and read by the
     * switchCleanTypeLiveData observer after success.
     */
    var isShowCleanTypeTip = false


    /**
     * "" means no reason has been chosen. The dialog sets "2" for no-clean and "1" for
     * do-not-disturb, and tvCancelClean also sends this value.
     */
    private var mNoCleanReason = ""

    /**
     * Reloads the repair count each time the screen comes back, so tvRoomRepair picks the list or
     * add page from fresh data.
     */
    override fun onResume() {
        super.onResume()
        roomResp.rmno?.let { viewModel.reportedRepairCount(it) }
    }


    /**
     * True when roomInfo.cleanCheckSta is 3. It switches the labels to the second-review wording
     * and shows tvNoClean.
     */
    var isCheckAgain = false
    private fun initView() {
        //清扫状态(3：二次复核_待返工)
        val cleanCheckSta = roomInfo.cleanCheckSta
        isCheckAgain = 3 == cleanCheckSta
        binding.tvNoClean.visibility = if (isCheckAgain) View.VISIBLE else View.GONE
        binding.tvReworkToDo.text = if (!isCheckAgain) "待返工" else "二次复核-待返工"
        binding.tvCheckerName.text =
            if (!isCheckAgain) "检查人：" + roomInfo.checkUserName else "二次复核人：" + roomInfo.secondCheckUserName

        // Derived only from roomResp here. Later changes arrive through startCleanLiveData.
        isStartClean = "1" == roomResp.cleanStatus


        //清扫详情布局
        //添加图片和语音
        roomInfo.fileList?.forEach {
            // Only the listed audio types and "image/jpg" are kept, and other file types are
            // ignored. Entries with an empty URL are skipped so that the paired lists stay aligned
            // by index.
            when (it.fileType) {
                ".m4a", "m4a", "audio/mpeg" -> {
                    if (!it.fileUrl.isNullOrEmpty()) {
                        audioList.add(it)
                        voiceList.add(AudioRecordItem("", it.fileUrl.toString(), ""))
                    }
                }

                "image/jpg" -> {
                    if (!it.fileUrl.isNullOrEmpty()) {
                        photoList.add(it.fileUrl)
                        imgList.add(it.fileUrl.toString())
                    }
                }
            }
        }

        // Must run after the loop above, because it hands voiceList and imgList to the tab view.
        setupMediaTabSwitcher()

        binding.etNotes.setText(roomInfo.reworkRemarks)
        binding.tvRoomNum.text = roomInfo.roomNo

        // The same button starts cleaning or ends it, depending on isStartClean inside shartClean.
        binding.btnStartClean.setOnClickListener(object : NoShakeListener() {
            override fun onSingleClick(view: View) {
                shartClean(view)
            }
        })

        binding.btnPauseClean.setOnClickListener(object : NoShakeListener() {
            override fun onSingleClick(v: View) {
                // The pause button sends "1" and the continue button below sends "2", both for the
                // same roomResp.
                viewModel.pauseClean("1", roomResp)
            }
        })
        binding.btnContinueClean.setOnClickListener(object : NoShakeListener() {
            override fun onSingleClick(v: View) {
                viewModel.pauseClean("2", roomResp)
            }
        })
        // For a clean already in progress, pauseStatus from roomInfo sets the buttons the same way
        // the empDetailsResponse observer does later.
        if (isStartClean) {
            binding.clCleanType.visibility = View.VISIBLE
            if ("1" == roomInfo.pauseStatus) {
                binding.btnContinueClean.visibility = View.VISIBLE
                binding.clCleanButton.visibility = View.GONE
            } else if ("2" == roomInfo.pauseStatus) {
                binding.btnContinueClean.visibility = View.GONE
                binding.clCleanButton.visibility = View.VISIBLE
            }
            changeStartCleanUI()
        } else {
            binding.clCleanType.visibility = View.GONE
        }
        binding.tvChangeCleaner.setOnClickListener { view ->
            showPersonListPop()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.tvRoomInfoButton.setOnClickListener { view ->
            startRoomDetailActivity()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Cancels with type "2" and whatever mNoCleanReason currently holds, which is "" unless
        // the no-clean dialog set it.
        binding.tvCancelClean.setOnClickListener { view ->
            viewModel.cancelClean(
                RoomInfoUtils.getCancelCleanReqModel(
                    roomResp,
                    mNoCleanReason,
                    "2"
                )
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Opens the lost-item registration page with the room's type, number, hotel, state and PMS
        // type.
        binding.tvLostManager.setOnClickListener { view ->
            ARouter.getInstance().build("/lost/RegistrationRelicsActivity")
                .withString("roomTypeName", roomResp.rmtypeName)
                .withString("roomNo", roomResp.rmno)
                .withString("hotelNo", roomResp.hotelNo)
                .withString("roomSta", roomResp.sta)
                .withString("roomPmsFpType", roomResp.roomPmsFpType)
                .navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Opens the consumables page with the full roomResp. The same route is used by the
        // end-clean prompt.
        binding.tvNormalConsumable.setOnClickListener { view ->
            ARouter.getInstance().build("/main/ConsumableActivity")
                .withString("fromWhere", "celan")
                .withSerializable("roomResp", roomResp)
                .navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Row-direction flexbox with start alignment, so the plan chips run left to right and wrap
        // onto new lines.
        val layoutManager = FlexboxLayoutManager(this, FlexDirection.ROW)
        layoutManager.justifyContent = JustifyContent.FLEX_START

        binding.rvCleanType.layoutManager = layoutManager
        binding.rvCleanType.isNestedScrollingEnabled = false
        planCleanSelectedAdapter = PlanCleanAdapter()
        binding.rvCleanType.adapter = planCleanSelectedAdapter

        // A null cleaningProject becomes an empty list, which hides rvCleanType below.
        planCleanSelectedAdapter.setItems(roomInfo.cleaningProject ?: ArrayList())
        binding.tvPlan.text = roomInfo.remark
        // clPlan is hidden only when both the remark and the project list are empty.
        binding.clPlan.visibility =
            if (roomInfo.remark.isNullOrEmpty() && roomInfo.cleaningProject.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.rvCleanType.visibility =
            if (planCleanSelectedAdapter.getItems().isEmpty()) View.GONE else View.VISIBLE

        binding.tvLablePlanTip.visibility = if (binding.tvPlan.text.toString().isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        binding.tvPlan.visibility = if (binding.tvPlan.text.toString().isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // Shown only when the role has permission "P20070" and cleaning has not started.
        // changeStartCleanUI hides it again after a start.
        ViewVisibilityUtil.setVisibility(
            binding.tvLostManager,
            RolePermissionChecker.hasPermission("P20070") && !isStartClean, true
        )

        // Temporary-status remarks get a labelled line and a divider. Both are hidden when the
        // remarks are null or empty.
        if (!roomResp.temRemarks.isNullOrEmpty()) {
            binding.tvRoomTempStatusTip.text = getFormattedRemarks(roomResp.temRemarks)
            binding.tvRoomTempStatusTip.visibility = View.VISIBLE
            binding.viewLine5.visibility = View.VISIBLE
        } else {
            binding.tvRoomTempStatusTip.visibility = View.GONE
            binding.viewLine5.visibility = View.GONE
        }

        binding.tvPlanExplan.text = if (isExpanded) "收起" else "展开"
        // Content shorter than 84dp always wraps. Taller content toggles between a fixed 84dp and
        // wrap. A collapsed panel measures exactly 84dp, which is not less than the threshold, so
        // the next click can still expand it.
        binding.tvPlanExplan.setOnClickListener { view ->
            isExpanded = !isExpanded
            binding.tvPlanExplan.text = if (isExpanded) "收起" else "展开"
            val clPlanContent = binding.clPlanContent
            val layoutParams = clPlanContent.layoutParams

            if (clPlanContent.height < Utils.dp2px(84)) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                layoutParams.height =
                    if (!isExpanded) Utils.dp2px(84) else ViewGroup.LayoutParams.WRAP_CONTENT
            }

            //将修改后的布局参数应用到布局上
            clPlanContent.layoutParams = layoutParams
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // 布局完成后按内容高度设置折叠高度
        safePost {
            // Runs after layout so that height is the measured value. Before layout the height
            // would read 0, and the panel would always wrap.
            val clPlanContent = binding.clPlanContent
            val layoutParams = clPlanContent.layoutParams

            if (clPlanContent.height < Utils.dp2px(84)) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                layoutParams.height = Utils.dp2px(84)
            }

            //将修改后的布局参数应用到布局上
            clPlanContent.layoutParams = layoutParams
        }
        // Replaces the roomNo text set earlier with "number(type name)" taken from roomResp.
        binding.tvRoomNum.text = roomResp.rmno + "(" + roomResp.rmtypeName + ")"
        binding.tvPmsType.text = RoomInfoUtils.getRoomCleanType(roomResp.countType)
        binding.tvBigCleanTime.text = roomInfo.lastBigCleanTime
        binding.tvCreateTimeText.text = roomInfo.fpCreateTime?.let { TimeUtil.formatTime(it) }
        // Arrival records show a stay-day line. The linen reminder is added when the earliest day
        // counts a multiple of three: day 6 gets the reminder, day 4 does not.
        if (roomInfo.fdRespDtos != null && roomInfo.fdRespDtos!!.isNotEmpty()) {
            binding.clArr.visibility = View.VISIBLE
            val earliestArrDateDayRelativeToToday =
                TimeUtil.getEarliestArrDateDayRelativeToToday(roomInfo.fdRespDtos)
            if(earliestArrDateDayRelativeToToday != null && earliestArrDateDayRelativeToToday.isMultipleOfThree()) {
                binding.arrTime.text = "客人已入住第" + earliestArrDateDayRelativeToToday + "天，留意更换布草"
            } else {
                binding.arrTime.text = "客人已入住第" + earliestArrDateDayRelativeToToday + "天"
            }
        } else {
            binding.clArr.visibility = View.GONE
        }
        // Hides the big-clean toggle row. tvFirstBigClean is then shown again only when
        // firstFpType is "4".
        binding.tvLabelBigClean.visibility = View.GONE
        binding.ivBigClean.visibility = View.GONE
        binding.tvSwitchBigClean.visibility = View.GONE
        binding.tvFirstBigClean.visibility = View.GONE
        binding.viewLine4.visibility = View.GONE
        binding.tvFirstBigClean.visibility =
            if ("4" == roomInfo.firstFpType) View.VISIBLE else View.GONE
        binding.tvSta.text = RoomStatusUtils.getRoomStatusStr(roomResp.sta)
        // countType "4" selects ivBigClean and shows the label "大清". Any other value shows "清扫".
        val isEquals = "4" == roomResp.countType
        binding.tvCleanType.text = if (isEquals) "大清" else "清扫"
        binding.ivBigClean.isSelected = isEquals

        // A non-empty countTypeChange can override tvCleanType, show the change tip and set
        // defaultType.
        val countTypeChange = roomInfo.countTypeChange
        if (!countTypeChange.isNullOrEmpty()) {
            roomInfo.countTypeChange?.let { setSetupChangCleanType(it) }
        }
        // Requests the opposite of the current toggle: a selected toggle sends "1" and an
        // unselected one sends "4". The toggle itself flips only in the getSwicthCleanTypeLiveData
        // observer.
        binding.ivBigClean.setOnClickListener { view ->
            val siwtchCleanTypeReq = SwitchCleanTypeReq()
            siwtchCleanTypeReq.hotelNo = (LocalRepositoryHelper.getInstance().getHotelNo())
            siwtchCleanTypeReq.roomNo = (roomResp.rmno)
            siwtchCleanTypeReq.flowTaskId = (roomResp.flowTaskId)
            siwtchCleanTypeReq.cleanType = (if (view.isSelected) "1" else "4")
            viewModel.getSwicthCleanType(siwtchCleanTypeReq)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Opens the no-clean sheet. tvNoClean is visible only for a second-review room that has
        // not started cleaning.
        binding.tvNoClean.setOnClickListener { view ->
            showNoCleanBottomDialog(roomResp)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Builds the clean-type choices last, after roomInfo.countType has been read, so that the
        // matching item can be preselected.
        initSelectItemView()
    }

    /**
     * The prefix keeps the default text color, and only the appended remarks are black. For "abc",
     * the 7-character prefix is followed by the span over [7, 10). A null input becomes an empty
     * string, giving a zero-length span.
     */
    fun getFormattedRemarks(temRemarks: String?): SpannableStringBuilder {
        val prefix = "临时态备注: "
        val text = temRemarks ?: ""
        val spannableStringBuilder = SpannableStringBuilder(prefix)

        val startOfContent = spannableStringBuilder.length
        spannableStringBuilder.append(text)

        val colorSpan = ForegroundColorSpan(Color.BLACK)
        spannableStringBuilder.setSpan(
            colorSpan,
            startOfContent,
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableStringBuilder
    }


    /**
     * Builds the clean-type choices from roomInfo's first-big-clean flag, PMS type and updated
     * room status.
     */
    private fun initSelectItemView() {
        /**
         * 根据房间状态推荐清扫类型
         */

        val items = CleanTypeCommonHelper.createCleanTypeItems(
            firstIsBigClean = roomInfo.firstIsBigClean,
            pmsType = roomInfo.roomPmsFpType,
            roomStatus = roomInfo.roomStaUpdate
        )
        initSelectableItem(items)

    }

    /**
     * 开始清扫后，更新房间单清扫类型显示
     * @param roomInfoResp EmpDetailsResponse?
     */
    private fun updateSelectItemViewAfterStart(roomInfoResp: EmpDetailsResponse?) {
        // Skips null responses. Otherwise it rebuilds the items from the response fields in the
        // same way initSelectItemView does.
        if (roomInfoResp == null) return

        // 将 EmpDetailsResponse 的内容设置到原有视图中
        val items = CleanTypeCommonHelper.createCleanTypeItems(
            firstIsBigClean = roomInfoResp.firstIsBigClean,
            pmsType = roomInfoResp.roomPmsFpType,
            roomStatus = roomInfoResp.roomStaUpdate
        )
        initSelectableItem(items)
    }

    /**
     * Installs the items and their selection callback, then preselects the item whose id equals
     * roomInfo.countType. That is true even when the items came from an EmpDetailsResponse.
     */
    private fun initSelectableItem(commonItems: ArrayList<SelectableItem>) {
        // 设置选择框样式
        val config = SelectableItemViewConfig()
        binding.itemCleanRange.setConfig(config)

        binding.itemCleanRange.setItems(
            commonItems,
            false,
            true
        ) { selectedItem ->
            selectItem = selectedItem
            // The request always carries the current hotel, room and flowTaskId. Only cleanType
            // varies with the selection.
            val siwtchCleanTypeReq = SwitchCleanTypeReq()
            siwtchCleanTypeReq.hotelNo = (LocalRepositoryHelper.getInstance().getHotelNo())
            siwtchCleanTypeReq.roomNo = (roomResp.rmno)
            siwtchCleanTypeReq.flowTaskId = (roomResp.flowTaskId)
            siwtchCleanTypeReq.cleanType = selectedItem.id

            // Shows the change tip only when the picked title differs from the current tvCleanType
            // text.
            if (binding.tvCleanType.text.toString() != selectedItem.title) {
                binding.tvChangeCleanType.text = selectedItem.title
                isShowCleanTypeTip = true
            } else {
                isShowCleanTypeTip = false
            }

            // 处理选中状态的变化
            if (selectedItem.isSelected) {
                viewModel.switchCleanType(siwtchCleanTypeReq)
            } else {
                // Deselecting sends a request only when no item is left selected, and then it
                // sends defaultType. Deselecting while other items remain selected sends nothing.
                if (binding.itemCleanRange.getSelectedItems().size == 0) {
                    siwtchCleanTypeReq.cleanType = defaultType
                    binding.tvCleanTypeTip.visibility = View.INVISIBLE
                    binding.tvChangeCleanType.visibility = View.INVISIBLE
                    isShowCleanTypeTip = false

                    viewModel.switchCleanType(siwtchCleanTypeReq)
                }
            }
            LogUtil.d("当前选中项 Handle item selection: ${selectedItem.title} ${selectedItem.isSelected}")
        }

        // Comparing by id selects every index whose id matches, and selects nothing when countType
        // is null or has no match.
        val countType = roomInfo.countType
        LogUtil.d("countType：$countType")

        val currentStatus = countType

        commonItems.forEachIndexed { index, item ->
            if (currentStatus == item?.id) {
                binding.itemCleanRange.setSelectedItem(index)
            }
        }
    }

    /**
     * An empty code, or one that CleanCountTypeChangeEnum.fromCode does not return, leaves the
     * views and defaultType unchanged. A matching entry always sets defaultType, but it touches
     * each view only when that entry's text is non-empty.
     */
    private fun setSetupChangCleanType(countTypeChange: String) {
        if (countTypeChange.isNullOrEmpty()) return
        val changCleanEnum = CleanCountTypeChangeEnum.fromCode(countTypeChange)
        changCleanEnum?.let {
            val tip = it.cleanTypeMsg
            val changCleanType = it.changCleanType
            defaultType = it.defaultType
            if (!tip.isNullOrEmpty()) {
                binding.tvCleanType.text = tip
            }
            if (!changCleanType.isNullOrEmpty()) {
                binding.tvCleanTypeTip.visibility = View.VISIBLE
                binding.tvChangeCleanType.visibility = View.VISIBLE
                binding.tvChangeCleanType.text = changCleanType
            }
        }
    }


    /**
     * Loads voices, images and any rework note into the tab view, wires its listeners, and calls
     * updateTabData last.
     */
    private fun setupMediaTabSwitcher() {
        binding.feedbackTabLayout.setVoiceData(voiceList)
        binding.feedbackTabLayout.setImageData(imgList)
        if (!roomInfo.reworkRemarks.isNullOrEmpty()) {
            binding.feedbackTabLayout.setNoteData(roomInfo.reworkRemarks.toString())
        }
        binding.feedbackTabLayout.setOnVoiceRightClickListener(object :
            MediaTabSwitcher.OnVoiceRightClickListener {
            // The format comes from the stored fileType: anything ending in or containing "m4a"
            // gives "m4a", "audio/mpeg" gives "mp3", and anything else gives "". An empty path or
            // an out-of-range index also sends "". For example, ".m4a" gives "m4a".
            override fun onRightClick(position: Int, filePath: String) {
                clickPos = position
                val autioPath = filePath
                if (!autioPath.isEmpty() && audioList.isValidIndex(clickPos)) {
                    val fileType = audioList[clickPos].fileType
                    viewModel.autoText(
                        autioPath, if (fileType?.endsWith("m4a") == true || fileType?.contains(
                                "m4a"
                            ) == true
                        ) "m4a" else if (fileType?.contains("audio/mpeg") == true) "mp3" else ""
                    )
                } else {
                    viewModel.autoText(autioPath, "")
                }
            }
        })

        // 设置图片点击预览
        binding.feedbackTabLayout.setOnImageClickListener(object :
            MediaTabSwitcher.OnImageClickListener {
            // The preview opens photoList at the tab's position, which relies on photoList and
            // imgList holding the same order.
            override fun onImageClick(position: Int, filePath: String) {
                if (filePath.isNotEmpty()) {
                    PhotoViewUtil.showPhotoView(this@ReworkActivity, photoList, position)
                }
            }
        })


        // Opens the repair list when the last loaded count is above 0, and otherwise the
        // add-repair page with a tracked click. A count that is not yet loaded counts as 0. Every
        // text field is trimmed before it is sent.
        binding.tvRoomRepair.noShake {
            val maintenanceBean = RepairOrderParams()
            maintenanceBean.roomNo = roomResp.rmno?.trim()
            maintenanceBean.roomTypeName = roomResp.rmtypeName?.trim()
            maintenanceBean.roomPmsFpType = roomResp.roomPmsFpType?.trim()
            maintenanceBean.roomSta = roomResp.sta?.trim()
            maintenanceBean.buildingNo = roomResp.building?.trim()
            maintenanceBean.floorNo = roomResp.floor?.trim()

            val count = viewModel.repairCountLiveData.value ?: 0
            val path = if (count > 0) {
                "/repair/RepairListActivity"
            } else {
                AnalyticsManager.trackRepairEntryClick()
                "/repair/RoomAddMaintenanceActivity"
            }
            ARouter.getInstance().build(path)
                .withSerializable("roomInfo", maintenanceBean)
                .withInt("pageSource", 0).navigation()
        }

        // Applies the data and listeners set above to the tabs.
        binding.feedbackTabLayout.updateTabData()

    }

    /**
     * Starts cleaning from roomInfo fields when not started. Ending skips the prompt when the key
     * rmno + flowTaskId (for example "801" + "12" = "80112") is in consumableAreadyList. Otherwise
     * it shows the prompt only when isConsumablePrompt is "0", and ends directly when the setting
     * is anything else or null.
     */
    private fun shartClean(view: View) {
        if (!isStartClean) {
            viewModel.startClean(
                roomInfo.hotelNo,
                roomInfo.id,
                roomInfo.flowTaskId,
                roomInfo.roomSta,
                roomInfo.roomNo,
                roomInfo.roomPmsFpType,
                LocalRepositoryHelper.getInstance().getPmsVersionId()
            )
        } else {
            //结束清扫前增加确认消耗品弹窗
            //保存过消耗，则不在弹窗提示
            //判断是否有获取过消耗物品
            if (LocalRepositoryHelper.getInstance().consumableAreadyList.contains(roomResp.rmno + roomResp.flowTaskId)) {
                viewModel.endClean(RoomInfoUtils.getEndCleanReqModel(roomResp))
            } else {
                if (LocalRepositoryHelper.getInstance().consumableAreadyList.contains(roomResp.rmno + roomResp.flowTaskId)) {
                    viewModel.endClean(RoomInfoUtils.getEndCleanReqModel(roomResp))
                } else {
                    //判断是否开启消耗品提示
                    val appCleanSetModel =
                        LocalRepositoryHelper.getInstance().getAppCleanSetModel()
                    if (appCleanSetModel?.isConsumablePrompt == "0") {
                        showConfirmConsumDilaog(roomResp)
                    } else {
                        viewModel.endClean(RoomInfoUtils.getEndCleanReqModel(roomResp))
                    }
                }
            }
        }
    }

    /**
     * 是否确认消耗物品
     */
    private fun showConfirmConsumDilaog(roomStatusResp: RoomStatusResp) {
        // firstClick opens the consumables page without ending the clean. secondClick ends the
        // clean with the same roomStatusResp.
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
                        .withSerializable("roomResp", roomStatusResp).navigation()
                }

                override fun secondClick() {
                    viewModel.endClean(RoomInfoUtils.getEndCleanReqModel(roomStatusResp))
                }
            })
            .build()
    }


    /**
     * Passes roomInfo as a parcelable together with roomResp's temporary remarks and the room
     * number.
     */
    private fun startRoomDetailActivity() {
        ARouter.getInstance().build("/clean/RoomInfoActivity")
            .withParcelable("roomInfo", roomInfo).withString("temRemarks", roomResp.temRemarks)
            .withString("roomNo", roomInfo.roomNo)
            .navigation()
    }

    /**
     * Assigned in initView before setItems is called. Any earlier use throws.
     */
    private lateinit var planCleanSelectedAdapter: PlanCleanAdapter

    /**
     * Builds a new dialog on each tap instead of reusing the previous one.
     */
    private fun showPersonListPop() {
        getEmpsDialog()?.show()
    }

    /**
     * Sends a reassignment for the first selected employee only. It shows the same toast whether
     * the list is empty or has no selection. empsDialog must already be set by getEmpsDialog, or
     * the !! throws.
     */
    fun clickChange() {
        val datas = empsDialog!!.data
        if (datas != null && datas.size > 0) {
            for (model in datas) {
                if (model.isSelect) {
                    viewModel.replaceEmpClean(
                        RoomInfoUtils.getReplaceEmpCleanReqModel(
                            roomResp,
                            model
                        )
                    )
                    return
                }
            }
            ToastUtil.show("请勾选排班人")
        } else {
            ToastUtil.show("请勾选排班人")
        }
    }

    /**
     * Keeps the new dialog in empsDialog so that clickChange and the replaceEmpLiveData observer
     * can reach it. Only the confirm button is shown, and it leads to clickChange.
     */
    private fun getEmpsDialog(): EmpsDialog? {
        val dialog = EmpsDialog(this, 0, 0, false, null)
        dialog.hideLeftButton()
        dialog.setButtonText("", "确认")
        dialog.setClickListener(object : EmpsDialog.OnClickListener {
            override fun rightClick(
                view: View,
                cleanEmployeeFeiPeiResponse: CleanEmployeeFeiPeiResponse
            ) {
                dialog.dismiss()
                clickChange()
            }

            override fun leftClick(view: View) {
            }
        })
        empsDialog = dialog
        return dialog
    }

    override fun initData() {}


    override fun initEvents() {}
    override fun getLayoutId(): Int {
        return R.layout.activity_rework
    }

    /**
     * Stops any playback started from the voice tab when the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        MediaManager.stopPlay()
    }

    /**
     * Turns the main button into the end button and shows cancel, consumables and pause. It hides
     * changing the cleaner, no-clean and lost-item registration.
     */
    private fun changeStartCleanUI() {
        binding.btnStartClean.setText("结束清扫")
        binding.btnStartClean.setFillColor(Color.parseColor("#FF1900")).updateView()
        binding.tvChangeCleaner.visibility = View.GONE
        binding.tvCancelClean.visibility = View.VISIBLE
        binding.tvNoClean.visibility = View.GONE
        binding.tvNormalConsumable.visibility = View.VISIBLE
        binding.tvLostManager.visibility = View.GONE
        binding.btnPauseClean.visibility = View.VISIBLE
    }

    /**
     * Updates the switch text, its color and the tvCleanType label from the current ivBigClean
     * selection.
     */
    private fun changeSwitchText() {
        binding.tvSwitchBigClean.text = if (binding.ivBigClean.isSelected) "是" else "否"
        binding.tvSwitchBigClean.setTextColor(
            Utils.getColorId(
                if (binding.ivBigClean.isSelected) R.color.color_1677FF
                else R.color.color_99333333
            )
        )
        binding.tvCleanType.text = if (binding.ivBigClean.isSelected) "大清" else "清扫"
    }

    /**
     * Builds a new sheet on every call and resets mNoCleanReason, so a reason chosen in an earlier
     * sheet never carries over. The room type falls back to rmtype when rmtypeName is empty.
     */
    private fun showNoCleanBottomDialog(roomResp: RoomStatusResp) {
        noCleanBottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val binding =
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
        tvRoomNum.text = roomResp.rmno
        tvRoomType.text = "(" + (if (TextUtils.isEmpty(roomResp.rmtypeName)) roomResp.rmtype else roomResp.rmtypeName) + ")"
        mNoCleanReason = ""
        tvCleaningTitle.text =
            if (CleaningType.fromCode(roomResp.roomPmsFpType) != null) CleaningType.fromCode(
                roomResp.roomPmsFpType!!
            )?.description else ""
        // Refuses to submit until one of the checkboxes has set a reason.
        tvConfirm.setOnClickListener { view ->
            if (TextUtils.isEmpty(mNoCleanReason)) {
                ToastUtil.show(Utils.getStringId(R.string.please_check_cancel_reason))
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return@setOnClickListener
            }
            mCleanType = "1"
            viewModel.cancelClean(RoomInfoUtils.getCancelCleanReqModel(roomResp, mNoCleanReason, "1"))
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        tvCancel.setOnClickListener { view ->
            noCleanBottomSheetDialog!!.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        tvNoClean.setOnClickListener { view ->
            cbNoClean.isChecked = !cbNoClean.isChecked
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        tvDnd.setOnClickListener { view ->
            cbDnd.isChecked = !cbDnd.isChecked
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // The two boxes exclude each other. If cbDnd is checked and cbNoClean is then checked,
        // cbDnd's listener first clears the reason and this listener then writes "2". Swapping
        // these two lines would leave the reason empty.
        cbNoClean.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                cbDnd.isChecked = false
                mNoCleanReason = "2"
            } else {
                mNoCleanReason = ""
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }
        cbDnd.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                cbNoClean.isChecked = false
                mNoCleanReason = "1"
            } else {
                mNoCleanReason = ""
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }
        noCleanBottomSheetDialog!!.setContentView(binding.getRoot())
        // Makes the bottom-sheet container transparent so that the inflated layout's own
        // background shows.
        noCleanBottomSheetDialog!!.getWindow()!!
            .findViewById<View>(com.blankj.utilcode.R.id.design_bottom_sheet)
            .setBackgroundColor(Color.TRANSPARENT)
        noCleanBottomSheetDialog!!.show()
    }

    /**
     * Also true for 0 and for negative multiples such as -3, because -3 % 3 == 0.
     */
    fun Int.isMultipleOfThree(): Boolean {
        return this % 3 == 0
    }

}
