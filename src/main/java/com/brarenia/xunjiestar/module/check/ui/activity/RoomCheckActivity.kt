/*
 * Shows one room awaiting inspection, built from checkTodoDetail and roomMainId: room facts,
 * cleaning times, the cleaning plan, rework feedback (photos, voice clips, remarks) and action
 * buttons. initialize checks permissions, then initView fills each section once, and cleanCheckSta
 * picks the normal or not-normal button set. Actions go to RoomCheckVM, and its LiveData results
 * come back through initObservers. A stop or not-normal submission dismisses the stop sheet, posts
 * refresh events and closes the screen. A consumable list opens a bottom sheet, and speech-to-text
 * output is written into the voice item at clickPos.
 */
package com.brarenia.xunjiestar.module.check.ui.activity

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.commonlibrary.widget.toast.ToastUtil
import com.brarenia.ui.audio.AudioRecordItem
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.CheanCheckAudioAdapter
import com.brarenia.xunjiestar.adater.CheanReworkPhotoAdapter
import com.brarenia.xunjiestar.adater.decoration.GridSpacingItemDecoration
import com.brarenia.xunjiestar.adater.decoration.SpacesItemDecoration
import com.brarenia.xunjiestar.constant.CleanCountTypeChangeEnum
import com.brarenia.xunjiestar.databinding.DialogConsumableDetailCheckBinding
import com.brarenia.xunjiestar.databinding.FragmentRoomCheckBinding
import com.brarenia.xunjiestar.databinding.LayoutPopNoCleanWithRoomStausBinding
import com.brarenia.xunjiestar.module.check.vm.RoomCheckVM
import com.brarenia.xunjiestar.module.clean.ui.adapter.PlanCleanAdapter
import com.brarenia.xunjiestar.module.consumable.model.ConsumableListRespEntity
import com.brarenia.xunjiestar.module.consumable.ui.ConsumableDetailCheckAdapter
import com.brarenia.xunjiestar.module.repair.model.RepairOrderParams
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.CheckPassOneReqModel
import com.brarenia.xunjiestar.repository.response.CheckTodoDetailResp
import com.brarenia.xunjiestar.repository.response.SysFile
import com.brarenia.xunjiestar.utils.AnalyticsManager
import com.brarenia.xunjiestar.utils.DateUtils
import com.brarenia.xunjiestar.utils.MediaManager
import com.brarenia.xunjiestar.utils.RoomInfoUtils
import com.brarenia.xunjiestar.utils.RoomStatusUtils
import com.brarenia.xunjiestar.utils.TimeUtil
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.utils.funpermission.RolePermissionChecker
import com.brarenia.xunjiestar.widget.JToast
import com.brarenia.xunjiestar.widget.LeftRightTextView
import com.brarenia.xunjiestar.widget.MediaTabSwitcher
import com.brarenia.xunjiestar.widget.noshake.noShake
import com.brarenia.xunjiestar.widget.photoview.PhotoViewUtil
import com.orhanobut.logger.Logger

/**
 * 房间检查页面
 */
class RoomCheckActivity : NewBaseActivity<RoomCheckVM, FragmentRoomCheckBinding>(RoomCheckVM::class.java) {

    @JvmField
    var roomMainId: Int = 0

    /**
     * Source of everything shown. initialize and each init*View method read it, so it must be in
     * place before initialize runs. Every read is null-safe: a missing detail leaves texts empty
     * and gives a null cleanCheckSta, which selects the not-normal layout.
     */
    @JvmField
    var checkTodoDetail: CheckTodoDetailResp? = null

    /**
     * Stored result of the permission check in initialize; it decides whether both repair buttons
     * are shown.
     */
    var isHaveINSPECTIONREPAIR = false

    /**
     * Replaced on every consumable list result. It is dismissed by the sheet's right button or by
     * the submit-success event.
     */
    private var consumableDialog: BottomSheetDialog? = null

    /** 终止原因 **/
    var stopStatus: String? = null

    /** 房态 **/
    var roomStatus: String? = null

    /** check状态 **/
    @JvmField
    var roomCheckStatus: String? = null

    /** 展开状态 **/
    var isExpanded = false

    /**
     * Created in initPlanCleanView; because it is lateinit, reading it before that call throws.
     */
    private lateinit var planCleanSelectedAdapter: PlanCleanAdapter

    /** 语音 **/
    val audioFileList: java.util.ArrayList<SysFile> = ArrayList()
    /**
     * Image URLs taken from fileList entries of type image/jpg. They feed the image grid and the
     * tab switcher, and they open full screen by position.
     */
    var photoList: java.util.ArrayList<String> = arrayListOf()
    /**
     * Voice URLs, kept in the same order and length as audioFileList. A voice click's position is
     * bounds-checked against this list before audioFileList is indexed.
     */
    var audioList: java.util.ArrayList<String> = arrayListOf()
    /**
     * Built from audioList in initAudioListView, skipping empty URLs, and handed to the tab
     * switcher.
     */
    var voiceList = ArrayList<AudioRecordItem>()

    /**
     * Stop-check sheet. It is rebuilt each time it opens and dismissed when a checkPassOne result
     * arrives.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Position of the last voice item sent for speech-to-text. It stays -1 until the first click,
     * and the result observer skips the update while it is negative.
     */
    private var clickPos = -1


    /**
     * Order: the repair permission, then the temporary-remark line, then every section through
     * initView.
     */
    override fun initialize() {
        // Both repair entry buttons share this single permission result.
        isHaveINSPECTIONREPAIR = RolePermissionChecker.hasPermission("P11060")
        if(isHaveINSPECTIONREPAIR){
            binding.tvRoomRepair.visibility  = View.VISIBLE
            binding.tvRoomRepair1.visibility  = View.VISIBLE
        }else{
            binding.tvRoomRepair.visibility  = View.GONE
            binding.tvRoomRepair1.visibility  = View.GONE
        }

        // An empty or missing temRemarks hides the tip and its divider line together. Otherwise
        // the text gets the prefix and black span from getFormattedRemarks.
        if (checkTodoDetail?.temRemarks.isNullOrEmpty()) {
            binding.tvRoomTempStatusTip.visibility = View.GONE
            binding.viewLine5.visibility = View.GONE
        } else {
            binding.tvRoomTempStatusTip.text = getFormattedRemarks(this.checkTodoDetail?.temRemarks)
            binding.tvRoomTempStatusTip.visibility = View.VISIBLE
            binding.viewLine5.visibility = View.VISIBLE
        }

        initView()
    }

    /**
     * Every observer registered here is bound to this activity's lifecycle.
     */
    override fun initObservers() {
        // Whenever this event is posted, the open consumable sheet closes, so the list shown is
        // not left stale.
        LiveEventBus.get().with("UPDATE_CONSUMABLE_SUBMIT_SUCCESS")
            .observe(this) {
                consumableDialog?.dismiss()
            }
        // Handles both checkPassOne calls: chStatus 3 from the stop sheet and 4 from the
        // not-normal continue button. Either way the stop sheet is dismissed, two refresh events
        // are posted and the screen finishes. The success toast appears only when the returned
        // model has chStatus 3.
        viewModel.checkPassOneLiveData.observe(this) {
            //隐藏底部弹窗
            bottomSheetDialog?.dismiss()
            if (it.model?.chStatus == "3") {
                JToast("终止检查成功", "终止检查成功，终止原因已登记！").show()
            }
            LiveEventBus.get().with("UPDATE_TAB_CLEAN_ACCOUNT").postValue(true)
            LiveEventBus.get().with("REFRESH_CHECK_TO_DO_LIST_EVENT").postValue(null)
            finish()

        }
        // Each list result opens a freshly built consumable sheet.
        viewModel.conListLiveData.observe(this) {
            showConListDialog(it)
        }
        // Speech-to-text result for the voice item at clickPos. Empty text only shows a toast and
        // changes nothing.
        viewModel.audioToTextLiveData.observe(this) {
            if (it.isNullOrEmpty()) {
                JToast("未识别到文字").show()
                return@observe
            }
            if (clickPos >= 0) {
                binding.layoutItemFb.feedbackTabLayout.updateVoiceContent(it, clickPos)
            }
        }
    }

    /**
     * Both repair buttons are wired through noShake to the same goToRepair.
     */
    override fun initEvents() {
        // 跳转报修
        binding.tvRoomRepair.noShake { goToRepair() }
        binding.tvRoomRepair1.noShake { goToRepair() }
    }

    /**
     * Refreshes the repair count on each resume. goToRepair then chooses between the list and add
     * screens with a current count, including after returning from them. Nothing is requested
     * without a room number.
     */
    override fun onResume() {
        super.onResume()
        // 报修数量
        checkTodoDetail?.roomNo?.let {
            viewModel.reportedRepairCount(it)
        }

    }

    /**
     * Sets the title, fills the four sections in order, then wires the action buttons.
     */
    private fun initView() {
        binding.titleContent.tvHeaderTitle.text = Utils.getStringId(R.string.room_check)
        binding.titleContent.ivBack.setOnClickListener {
            finish()
        }

        initRoomInfoView()
        initRoomCleanInfoView()
        initPlanCleanView()
        initFbView()

        //未正常-耗材登记
        binding.tvUnnormalConsumable.setOnClickListener {
            // 获取耗材列表，并展示
            viewModel.getConListReq(checkTodoDetail)
        }

        //未正常-非正常房，进行确认
        binding.tvUnnormalContinue.setOnClickListener {
            // chStatus 4 request: getCheckPassOneReqModel attaches no stop reason or room status
            // for this value.
            viewModel.checkPassOne(getCheckPassOneReqModel(4))
        }

        //未正常-非正常房，确认终止检查
        binding.tvUnnormalStopCheck.setOnClickListener {
            showStopCheckBottomDialog()
        }

        //未正常-开始检查
        binding.btnStartCheck.setOnClickListener {
            //开始检查
            checkTodoDetail?.let {
                // startCheck is sent and the details screen opens at once, without waiting for a
                // result. With a null checkTodoDetail nothing is sent, but navigation still
                // happens.
                viewModel.startCheck(it)
            }
            ARouter.getInstance().build("/check/RoomCheckDetailsActivity")
                .withInt("roomMainId", roomMainId)
                .withParcelable("checkTodoDetail", checkTodoDetail)
                .navigation()
        }

        // 正常-上报报修
        binding.tvRoomRepair.setOnClickListener {
        }

        // 正常-耗材列表
        binding.tvNormalConsumable.setOnClickListener {
            viewModel.getConListReq(checkTodoDetail)
        }

        //正常-确认终止检查
        binding.tvNormalStopCheck.setOnClickListener {
            showStopCheckBottomDialog()
        }
        // The lost-items button is shown only with this permission. Its route gets the room fields
        // plus the hotel number from local storage.
        if (RolePermissionChecker.hasPermission("P20070")) {
            binding.tvLostManager.visibility = View.VISIBLE
        } else {
            binding.tvLostManager.visibility = View.GONE
        }
        //遗留物登记
        binding.tvLostManager.setOnClickListener {
            ARouter.getInstance().build("/lost/RegistrationRelicsActivity")
                .withString("roomTypeName", checkTodoDetail?.roomTypeName)
                .withString("roomNo", checkTodoDetail?.roomNo)
                .withString("hotelNo", LocalRepositoryHelper.getInstance().hotelNo)
                .withString("roomSta", checkTodoDetail?.roomSta)
                .withString("roomPmsFpType", checkTodoDetail?.roomPmsFpType)
                .navigation()
        }

    }


    /**
     * 反馈处理
     */
    private fun initFbView() {
        // Sorts attached files by exact fileType. Only image/jpg counts as a photo; audio/mpeg,
        // .m4a or m4a count as voice. Files with a null fileUrl or any other type are dropped.
        checkTodoDetail?.fileList?.forEach {
            if (it.fileType == "image/jpg") {
                it.fileUrl?.let { it1 -> photoList.add(it1) }
            } else if (it.fileType == "audio/mpeg" || it.fileType == ".m4a" || it.fileType == "m4a") {
                it.fileUrl?.let { it1 ->
                    audioList.add(it1)
                    // The file entry is kept only with a non-null fileUrl, like audioList.
                    audioFileList.add(it)
                }
            }
        }
        // The feedback block shows when there is any photo or voice file, or else a non-empty
        // reworkRemarks. For example, no files and empty remarks hide it, and the method returns
        // before any wiring.
        var isShow = false
        if (photoList.isEmpty() && audioList.isEmpty()) {
            isShow = !TextUtils.isEmpty(checkTodoDetail?.reworkRemarks)
        } else {
            isShow = true
        }

        binding.layoutItemFb.root.visibility = if (isShow) View.VISIBLE else View.GONE
        if (isShow.not()) return

        // Each section header starts collapsed: the EXPAND label is set and its content is hidden
        // just below.
        binding.layoutItemFb.layoutItemAudioFb.tvTitle.text = "语音反馈"
        binding.layoutItemFb.layoutItemAudioFb.tvNum.text = String.format("共%d项", audioList.size)
        binding.layoutItemFb.layoutItemAudioFb.tvExpand.text = EXPAND

        binding.layoutItemFb.layoutItemImgeFb.tvTitle.text = "图片反馈"
        binding.layoutItemFb.layoutItemImgeFb.tvNum.text = String.format("共%d项", photoList.size)
        binding.layoutItemFb.layoutItemImgeFb.tvExpand.text = EXPAND

        binding.layoutItemFb.layoutItemImgeReasopn.tvTitle.text = "备注"
        binding.layoutItemFb.layoutItemImgeReasopn.tvNum.text = ""
        binding.layoutItemFb.layoutItemImgeReasopn.tvExpand.text = EXPAND

        binding.layoutItemFb.clAudioBc.visibility = View.GONE
        binding.layoutItemFb.rvImageFeedback.visibility = View.GONE
        binding.layoutItemFb.tvNotes.visibility = View.GONE

        // initAudioListView fills voiceList, so it must run before setupMediaTabSwitcher hands
        // that list to the switcher.
        initAudioListView()
        initPhotoListView()
        initReasonView()

        setupMediaTabSwitcher()
        // The label text is the toggle state, with EXPAND meaning collapsed. A click compares the
        // label with EXPAND and flips the label, content visibility and arrow icon together.
        binding.layoutItemFb.layoutItemAudioFb.tvExpand.setOnClickListener {
            val tvExpand = it as TextView
            if (tvExpand.text.toString() == EXPAND) {
                tvExpand.text = NOTEXPAND
                binding.layoutItemFb.clAudioBc.visibility = View.VISIBLE
                binding.layoutItemFb.layoutItemAudioFb.ivExpand.setImageDrawable(
                    Utils.getDrawableId(
                        R.drawable.ic_arrow_up
                    )
                )
            } else {
                tvExpand.text = EXPAND
                binding.layoutItemFb.clAudioBc.visibility = View.GONE
                binding.layoutItemFb.layoutItemAudioFb.ivExpand.setImageDrawable(
                    Utils.getDrawableId(
                        R.drawable.ic_arrow_down
                    )
                )
            }
        }
        // Same label-driven toggle, for the image grid.
        binding.layoutItemFb.layoutItemImgeFb.tvExpand.setOnClickListener {
            val tvExpand = it as TextView
            if (tvExpand.text.toString() == EXPAND) {
                tvExpand.text = NOTEXPAND
                binding.layoutItemFb.rvImageFeedback.visibility = View.VISIBLE
                binding.layoutItemFb.layoutItemImgeFb.ivExpand.setImageDrawable(
                    Utils.getDrawableId(
                        R.drawable.ic_arrow_up
                    )
                )
            } else {
                tvExpand.text = EXPAND
                binding.layoutItemFb.rvImageFeedback.visibility = View.GONE
                binding.layoutItemFb.layoutItemImgeFb.ivExpand.setImageDrawable(
                    Utils.getDrawableId(
                        R.drawable.ic_arrow_down
                    )
                )
            }
        }

        // Same label-driven toggle, for the remark text.
        binding.layoutItemFb.layoutItemImgeReasopn.tvExpand.setOnClickListener {
            val tvExpand = it as TextView
            if (tvExpand.text.toString() == EXPAND) {
                tvExpand.text = NOTEXPAND
                binding.layoutItemFb.tvNotes.visibility = View.VISIBLE
                binding.layoutItemFb.layoutItemImgeReasopn.ivExpand.setImageDrawable(
                    Utils.getDrawableId(
                        R.drawable.ic_arrow_up
                    )
                )
            } else {
                tvExpand.text = EXPAND
                binding.layoutItemFb.tvNotes.visibility = View.GONE
                binding.layoutItemFb.layoutItemImgeReasopn.ivExpand.setImageDrawable(
                    Utils.getDrawableId(
                        R.drawable.ic_arrow_down
                    )
                )
            }
        }
    }

    /**
     * String concatenation with a nullable value prints null, so a missing roomNo or roomTypeName
     * appears as the text null.
     */
    private fun initRoomInfoView() {
        binding.tvRoomNum.text = checkTodoDetail?.roomNo + "(" + checkTodoDetail?.roomTypeName + ")"
        binding.tvPmsType.text = RoomInfoUtils.getRoomCleanType(checkTodoDetail?.countType)
        binding.tvBigCleanTime.text = checkTodoDetail?.lastBigCleanTime
        binding.tvSta.text = RoomStatusUtils.getRoomStatusStr(checkTodoDetail?.roomSta)

        // The last big-clean time and its label are hidden as a pair when that time is null or
        // empty.
        if (!checkTodoDetail?.lastBigCleanTime.isNullOrEmpty()) {
            binding.tvBigCleanTime.visibility = View.VISIBLE
            binding.tvLabelBigCleanTime.visibility = View.VISIBLE
        } else {
            binding.tvBigCleanTime.visibility = View.GONE
            binding.tvLabelBigCleanTime.visibility = View.GONE
        }
    }

    private fun initRoomCleanInfoView() {
        binding.tvCleanerName.text = checkTodoDetail?.firstCleanCompletedUserName
        binding.tvCheckDate.text =
            DateUtils.formatDateTime(checkTodoDetail?.cleanStartTime, DateUtils.DTF_YYYYMMDD)
        // Start and end are both formatted as time of day only; the date is shown separately
        // above.
        val timeStr = DateUtils.formatDateTime(checkTodoDetail?.cleanStartTime, DateUtils.DTF_HHMMSS) +
                " 至 " + DateUtils.formatDateTime(checkTodoDetail?.cleanEndTime, DateUtils.DTF_HHMMSS)
        // cleanTime is multiplied by 60 and compared with pauseTime in seconds. The working time
        // shown is cleanTime seconds minus pauseTime, floored at 0. For example, cleanTime 30 and
        // pauseTime 300 give 1800 - 300 = 1500 seconds of work and 300 seconds paused. A pauseTime
        // of 2000 would show 0 work.
        val totalCleanTimeSecond = (checkTodoDetail?.cleanTime ?: 0) * 60L
        val pauseTimeSecondOrigin = (checkTodoDetail?.pauseTime ?: 0).toLong()
        val totalPauseTime = if (totalCleanTimeSecond >= pauseTimeSecondOrigin) totalCleanTimeSecond - pauseTimeSecondOrigin else 0L
        val pauseTime = TimeUtil.convertSecondsToHoursMinutes(totalPauseTime)
        val pauseTimeSecond = TimeUtil.convertSecondsToHoursMinutes(pauseTimeSecondOrigin)
        val timeStr2 = "(耗时$pauseTime" + " 暂停$pauseTimeSecond" + ")"
        binding.tvCleanTime.text = timeStr + timeStr2

        //客房类型
        val contentType = checkTodoDetail?.countType

        // When countTypeChange is present, it may override the clean type text and reveal the
        // changed type.
        LogUtil.d("contentType:$contentType countTypeChange:" + checkTodoDetail?.countTypeChange)
        checkTodoDetail?.countTypeChange?.let { setSetupChangCleanType(it) }

        /**
         * cleanCheckSta	int, optional: 间的检查状态：0-检查中，1-无检查状态，2-检查未通过，3-待复查，4-检查通过，5-终止检查
         */
        val status: Int? = checkTodoDetail?.cleanCheckSta
        // Statuses 0, 1 and 3 count as normal. Any other value, null included, shows the
        // not-normal layout and hides the start button. Status 3 alone also shows the rework
        // block.
        val isNormal = status == 0 || status == 1 || status == 3  //展示 正常 & 检查中 & 待二次复核
        binding.clReworkToDo.visibility = if (status == 3) View.VISIBLE else View.GONE
        // A null secondCheckUserName is printed as null after the prefix.
        binding.tvCheckerName.text = "二次复核人：" + checkTodoDetail?.secondCheckUserName
        binding.clNormal.visibility = if (isNormal) View.VISIBLE else View.GONE
        binding.clNotNormal.visibility = if (isNormal) View.GONE else View.VISIBLE

        binding.groupNormalPart1.visibility = if (isNormal) View.VISIBLE else View.GONE
        binding.groupNorNormal.visibility = if (isNormal) View.GONE else View.VISIBLE

        binding.btnStartCheck.visibility = if (isNormal) View.VISIBLE else View.GONE

        /**
         * noCleanReason	string, optional: 清扫失败原因 1：客人要求勿打扰 2：进房打扫遭拒 3：其他
         */
        if ("1" == checkTodoDetail?.noCleanReason) {
            // Reasons 1 and 2 each set their own icon. Any other value leaves the image as the
            // layout defines it.
            binding.ivAbnormalReason.setImageResource(R.drawable.ic_dnd)
        } else if ("2" == checkTodoDetail?.noCleanReason) {
            binding.ivAbnormalReason.setImageResource(R.drawable.ic_do_not_disturb)
        }
    }

    private fun initPlanCleanView() {
        // Plan items flow left to right in rows. Nested scrolling is turned off, so the list moves
        // with the page.
        binding.rvCleanType.layoutManager = FlexboxLayoutManager(this, FlexDirection.ROW).apply {
            justifyContent = JustifyContent.FLEX_START
        }
        binding.rvCleanType.isNestedScrollingEnabled = false
        planCleanSelectedAdapter = PlanCleanAdapter()

        binding.rvCleanType.adapter = planCleanSelectedAdapter
        // A null cleaningProject is shown as an empty list.
        val items = checkTodoDetail?.cleaningProject ?: ArrayList()
        planCleanSelectedAdapter.setItems(items)

        binding.tvPlan.text = checkTodoDetail?.remark
        // The plan block shows when there is a remark or at least one cleaning item. Inside it,
        // the item list and the remark text each hide on their own when empty.
        binding.clPlan.visibility = if (checkTodoDetail?.remark.isNullOrEmpty()
                .not() || checkTodoDetail?.cleaningProject.isNullOrEmpty().not()
        ) View.VISIBLE else View.GONE
        binding.rvCleanType.visibility =
            if (planCleanSelectedAdapter.getItems().isEmpty()) View.GONE else View.VISIBLE
        binding.tvLablePlanTip.visibility =
            if (binding.tvPlan.text.toString().isEmpty()) View.GONE else View.VISIBLE
        binding.tvPlan.visibility =
            if (binding.tvPlan.text.toString().isEmpty()) View.GONE else View.VISIBLE

        // Collapsed plan content is capped at 84dp; isExpanded starts false.
        binding.tvPlanExplan.text = if (isExpanded) NOTEXPAND else EXPAND
        binding.tvPlanExplan.setOnClickListener {
            isExpanded = !isExpanded
            binding.tvPlanExplan.text = if (isExpanded) NOTEXPAND else EXPAND

            // Content shorter than 84dp always wraps, so the toggle changes only the label. Taller
            // content switches between 84dp when collapsed and wrap when expanded.
            val params = binding.clPlanContent.layoutParams
            if (binding.clPlanContent.height < Utils.dp2px(84)) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                params.height =
                    if (isExpanded.not()) Utils.dp2px(84) else ViewGroup.LayoutParams.WRAP_CONTENT
            }
            binding.clPlanContent.layoutParams = params
        }
        // Runs after layout so the measured height is known. Tall content starts capped at 84dp,
        // which matches isExpanded being false.
        safePost {
            val params = binding.clPlanContent.layoutParams
            if (binding.clPlanContent.height < Utils.dp2px(84)) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                params.height = Utils.dp2px(84)
            }
            binding.clPlanContent.layoutParams = params
        }
    }

    /**
     * The remark row is hidden when reworkRemarks is null or empty, but the text is set either
     * way.
     */
    private fun initReasonView() {
        val reworkRemarks = checkTodoDetail?.reworkRemarks
        val isShow = !TextUtils.isEmpty(reworkRemarks)
        binding.layoutItemFb.layoutItemImgeReasopn.root.visibility =
            if (isShow) View.VISIBLE else View.GONE
        binding.layoutItemFb.tvNotes.text = reworkRemarks
    }

    /**
     * Vertical voice list with 9dp spacing. The header hides when there are no voice URLs.
     */
    private fun initAudioListView() {
        binding.layoutItemFb.layoutItemAudioFb.root.visibility =
            if (audioList.size > 0) View.VISIBLE else View.GONE
        binding.layoutItemFb.rvAudio.layoutManager = LinearLayoutManager(this)
        binding.layoutItemFb.rvAudio.addItemDecoration(
            SpacesItemDecoration(
                Utils.dp2px(
                    9
                )
            )
        )
        val adapter = CheanCheckAudioAdapter(this)
        binding.layoutItemFb.rvAudio.adapter = adapter
        adapter.refreshDataList(audioList)

        // Each non-empty URL becomes an AudioRecordItem with an empty first argument. voiceList
        // matches audioList position for position only while no URL is empty.
        audioList.forEach {
            if (it.isNullOrEmpty()) return@forEach
            voiceList.add(AudioRecordItem("", it))
        }
    }

    /**
     * Three-column photo grid with 13dp spacing, showing photoList. The header hides when there
     * are no photos.
     */
    private fun initPhotoListView() {
        binding.layoutItemFb.layoutItemImgeFb.root.visibility =
            if (photoList.size > 0) View.VISIBLE else View.GONE
        binding.layoutItemFb.rvImageFeedback.layoutManager = GridLayoutManager(this, 3)
        binding.layoutItemFb.rvImageFeedback.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                Utils.dp2px(13), false
            )
        )
        val adapter = CheanReworkPhotoAdapter(this, photoList)
        binding.layoutItemFb.rvImageFeedback.adapter = adapter
    }

    /**
     * An unknown code makes fromCode return null and leaves the views untouched. The tip and
     * changed-type views are only ever made visible here, never hidden, so their starting state
     * comes from the layout.
     */
    private fun setSetupChangCleanType(countTypeChange: String) {

        //换房类型
        val cctce = CleanCountTypeChangeEnum.fromCode(countTypeChange) ?: return
        val cleanTypeMsg = cctce.cleanTypeMsg
        val changCleanType = cctce.changCleanType
        if (!cleanTypeMsg.isNullOrEmpty()) binding.tvCleanType.text = cleanTypeMsg
        if (changCleanType.isNullOrEmpty().not()) {
            binding.tvCleanTypeTip.visibility = View.VISIBLE
            binding.tvChangeCleanType.visibility = View.VISIBLE
            binding.tvChangeCleanType.text = changCleanType
        }
    }


    /**
     * Feeds voice, image and remark data to the tab switcher, sets both click handlers, then
     * refreshes the tabs. Any exception is printed, and the rest of the setup is skipped.
     */
    private fun setupMediaTabSwitcher() {
        try {
            binding.layoutItemFb.feedbackTabLayout.setVoiceData(voiceList)
            binding.layoutItemFb.feedbackTabLayout.setImageData(photoList)
            val remarks: String? = checkTodoDetail?.reworkRemarks
            if (!remarks.isNullOrEmpty()) {
                binding.layoutItemFb.feedbackTabLayout.setNoteData(remarks)
            }

            binding.layoutItemFb.feedbackTabLayout.setOnVoiceRightClickListener(object :
                MediaTabSwitcher.OnVoiceRightClickListener {
                // Stores the position first, because the speech-to-text result arrives later
                // through audioToTextLiveData and is applied at clickPos.
                override fun onRightClick(position: Int, path: String) {
                    clickPos = position
                    // An empty path, or a position outside audioList, still requests conversion,
                    // but with an empty file type.
                    if (path.isEmpty() || !isValidIndex(
                            audioList,
                            clickPos
                        )
                    ) {
                        viewModel.autoText(path, "")
                        return
                    }
                    // clickPos has only been bounds-checked against audioList. Indexing
                    // audioFileList here relies on both lists having the same order and length,
                    // which holds because initFbView fills both together.
                    val fileType = audioFileList[clickPos].fileType
                    // Maps the stored fileType: anything containing m4a (.m4a or m4a) becomes m4a,
                    // audio/mpeg becomes mp3, and any other type becomes empty.
                    val realFileType = if (fileType?.contains("m4a") == true) {
                        "m4a"
                    } else if (fileType?.contains("audio/mpeg") == true) {
                        "mp3"
                    } else {
                        ""
                    }
                    viewModel.autoText(path, realFileType)
                }
            })
            binding.layoutItemFb.feedbackTabLayout.setOnImageClickListener(object :
                MediaTabSwitcher.OnImageClickListener {
                override fun onImageClick(position: Int, path: String) {
                    // Empty paths are ignored. Otherwise the whole photoList opens, starting at
                    // the clicked position.
                    if (path.isEmpty()) return
                    PhotoViewUtil.showPhotoView(this@RoomCheckActivity, photoList, position)
                }
            })
            binding.layoutItemFb.feedbackTabLayout.updateTabData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * True only for a non-null, non-empty list with 0 <= index < size. A list of size 2 accepts 0
     * and 1 and rejects 2 and -1.
     */
    fun isValidIndex(list: List<Any>?, index: Int): Boolean {
        return !list.isNullOrEmpty() && index >= 0 && index < list.size
    }

    /**
     * Builds a new sheet for each result and overwrites consumableDialog. The left button opens
     * the consumable screen with this check's detail; the right one closes the sheet.
     */
    private fun showConListDialog(contentList: java.util.ArrayList<ConsumableListRespEntity>) {
        consumableDialog =
            BottomSheetDialog(this, R.style.BottomSheetDialog)
        val bind = DialogConsumableDetailCheckBinding.inflate(
            LayoutInflater.from(this)
        )
        val adapter = ConsumableDetailCheckAdapter(
            R.layout.item_consumable_header_check,
            R.layout.item_consumable_detai_checkl,
            contentList
        )
        bind.rvContent.layoutManager = LinearLayoutManager(this)
        bind.rvContent.adapter = adapter

        bind.clBottomButtons.setLeftText("调整")
        bind.clBottomButtons.setRightText("知道了")
        bind.clBottomButtons.setOnTextViewClickListener(object :
            LeftRightTextView.OnTextViewClickListener {
            override fun onLeftTextViewClick() {
                ARouter.getInstance().build("/main/ConsumableActivity")
                    .withString("fromWhere", "check")
                    .withParcelable("checkTodoDetail", checkTodoDetail).navigation()
            }

            override fun onRightTextViewClick() {
                consumableDialog?.dismiss()
            }
        })
        consumableDialog?.setContentView(bind.root)
        // Finds the material bottom-sheet container by id and clears its background, so only the
        // inflated layout's own background shows.
        val bottomSheet =
            consumableDialog?.window!!.findViewById<View>(com.blankj.utilcode.R.id.design_bottom_sheet)
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
        consumableDialog?.show()
        // Set after show, so the sheet opens fully expanded rather than at its collapsed height.
        consumableDialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Each opening clears both codes and builds a new sheet with unchecked boxes.
     */
    private fun showStopCheckBottomDialog() {
        stopStatus = ""
        roomStatus = ""
        bottomSheetDialog =
            BottomSheetDialog(this, R.style.BottomSheetDialog)
        val bind = LayoutPopNoCleanWithRoomStausBinding.inflate(
            LayoutInflater.from(this)
        )
        val tvRoomNum = bind.tvRoomNum
        val tvRoomType = bind.tvRoomType
        val tvNoClean = bind.tvNoClean
        val tvDnd = bind.tvDnd
        val tvOthers = bind.tvOthers
        val tvDirtyRoom = bind.tvDirtyRoom
        val tvCleanRoom = bind.tvCleanRoom

        val cbNoClean = bind.cbNoClean // 未打扫
        val cbDnd = bind.cbDnd // 请勿打扰
        val cbOthers = bind.cbOthers // 其他
        val cbDirtyRoom = bind.cbDirtyRoom // 脏房
        val cbCleanRoom = bind.cbCleanRoom // 净房
        // The first reason row's label is replaced in code.
        tvNoClean.text = "客人无需检查"
        // Tapping a label toggles its checkbox, which in turn runs that box's checked-change
        // listener below.
        tvNoClean.setOnClickListener {
            Logger.t("RoomCheckFragment").i("tv_no_clean---->被点击")
            cbNoClean.isChecked = !cbNoClean.isChecked
        }
        tvDnd.setOnClickListener {
            cbDnd.isChecked = !cbDnd.isChecked
        }
        tvOthers.setOnClickListener {
            cbOthers.isChecked = !cbOthers.isChecked
        }
        tvDirtyRoom.setOnClickListener {
            cbDirtyRoom.isChecked = !cbDirtyRoom.isChecked
        }
        tvCleanRoom.setOnClickListener {
            cbCleanRoom.isChecked = !cbCleanRoom.isChecked
        }

        //未开启房态设置时隐藏房态选择
        val appCleanSetModel = LocalRepositoryHelper.getInstance().appCleanSetModel
        // Room-status choices show only when isSetRoomSta is exactly "0". A null settings model
        // hides them, and confirm then does not ask for a status.
        if (appCleanSetModel?.isSetRoomSta != "0") {
            bind.tvRoomChange.visibility = View.GONE
            bind.tvDirtyRoom.visibility = View.GONE
            bind.cbDirtyRoom.visibility = View.GONE
            bind.tvCleanRoom.visibility = View.GONE
            bind.cbCleanRoom.visibility = View.GONE
        }

        // The reasons no-clean (2), do-not-disturb (1) and others (3) exclude each other: checking
        // one unchecks the other two. Dirty (1) and clean (0) exclude each other the same way.
        cbNoClean.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                Logger.t("RoomCheckFragment").i("cb_no_clean---->checked")
                stopStatus = "2"
                // Unchecking a partner box runs that partner's listener, which resets the code to
                // empty. Checking do-not-disturb and then no-clean therefore leaves stopStatus
                // empty while no-clean is checked. Confirm derives the codes again from the boxes,
                // so the value sent matches what is checked.
                cbDnd.isChecked = false
                cbOthers.isChecked = false
            } else {
                Logger.t("RoomCheckFragment").i("cb_no_clean---->unchecked")
                stopStatus = ""
            }
        }
        cbDnd.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                stopStatus = "1"
                cbNoClean.isChecked = false
                cbOthers.isChecked = false
            } else {
                stopStatus = ""
            }
        }
        cbOthers.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                stopStatus = "3"
                cbNoClean.isChecked = false
                cbDnd.isChecked = false
            } else {
                stopStatus = ""
            }
        }
        cbDirtyRoom.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                roomStatus = "1"
                cbCleanRoom.isChecked = false
            } else {
                roomStatus = ""
            }
        }
        cbCleanRoom.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                roomStatus = "0"
                cbDirtyRoom.isChecked = false
            } else {
                roomStatus = ""
            }
        }

        tvRoomNum.text = checkTodoDetail?.roomNo
        tvRoomType.text = "(" + checkTodoDetail?.roomTypeName + ")"

        val tvCancel = bind.tvCancel
        val tvConfirm = bind.tvConfirm
        tvCancel.text = Utils.getStringId(R.string.reset)
        // The left button is relabelled as reset. It clears all five boxes and both codes and
        // keeps the sheet open.
        tvCancel.setOnClickListener {
            cbNoClean.isChecked = false
            cbDnd.isChecked = false
            cbOthers.isChecked = false
            cbDirtyRoom.isChecked = false
            cbCleanRoom.isChecked = false
            stopStatus = ""
            roomStatus = ""
        }
        // Derives the codes from the boxes in priority order: no-clean, then do-not-disturb, then
        // others; clean before dirty. A missing reason always blocks submission. A missing room
        // status blocks only when status choice is on.
        tvConfirm.setOnClickListener {
            if (cbNoClean.isChecked) {
                stopStatus = "2"
            } else if (cbDnd.isChecked) {
                stopStatus = "1"
            } else if (cbOthers.isChecked) {
                stopStatus = "3"
            }
            if (cbCleanRoom.isChecked) {
                roomStatus = "0"
            } else if (cbDirtyRoom.isChecked) {
                roomStatus = "1"
            }

            if (TextUtils.isEmpty(stopStatus)) {
                ToastUtil.show("请选择终止原因")
                return@setOnClickListener
            }

            if (appCleanSetModel?.isSetRoomSta == "0" && TextUtils.isEmpty(roomStatus)) {
                ToastUtil.show("请选择房间状态")
                return@setOnClickListener
            }
            viewModel.checkPassOne(getCheckPassOneReqModel(3))
        }

        bottomSheetDialog!!.setContentView(bind.root)
        val bottomSheet =
            bottomSheetDialog!!.window!!.findViewById<View>(com.blankj.utilcode.R.id.design_bottom_sheet)
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
        bottomSheetDialog!!.show()
    }

    /**
     * @param mChStatus 3:终止检查 4:非正常
     */
    private fun getCheckPassOneReqModel(mChStatus: Int): CheckPassOneReqModel? {
        // Returns null without checkTodoDetail. The hotel identifiers come from local storage, and
        // id is roomMainId rather than a field of the detail.
        if (checkTodoDetail == null) return null
        val checkPassOneReqModel = CheckPassOneReqModel()
        checkPassOneReqModel.callPmsHotelCode = LocalRepositoryHelper.getInstance().callPmsHotelCode
        checkPassOneReqModel.callPmsHotelId = LocalRepositoryHelper.getInstance().callPmsHotelId
        checkPassOneReqModel.chStatus = mChStatus.toString()
        checkPassOneReqModel.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        checkPassOneReqModel.id = roomMainId
        checkPassOneReqModel.pmsVersionId = LocalRepositoryHelper.getInstance().pmsVersionId
        // Only chStatus 3 carries the stop reason and room status; for 4 both stay unset.
        if (mChStatus == 3) {//终止检查
            checkPassOneReqModel.stopStatus = stopStatus
            checkPassOneReqModel.upRoomSta = roomStatus
        }
        return checkPassOneReqModel
    }

    private fun goToRepair() {
        // Room fields are trimmed, and nulls are kept as null, before being passed as the
        // serializable roomInfo.
        val params = RepairOrderParams()
        params.roomNo = checkTodoDetail?.roomNo?.trim()
        params.roomTypeName = checkTodoDetail?.roomTypeName?.trim()
        params.roomPmsFpType = checkTodoDetail?.roomPmsFpType?.trim()
        params.roomSta = checkTodoDetail?.roomSta?.trim()
        params.buildingNo = checkTodoDetail?.buildingNo?.trim()
        params.floorNo = checkTodoDetail?.floorNo?.trim()
        // A missing count is treated as 0. With no reported repairs, the add screen opens and the
        // entry click is tracked; otherwise the repair list opens.
        val repairCount = viewModel.repairCountLiveData.value ?: 0
        val routeName = if (repairCount > 0) {
            "/repair/RepairListActivity"
        } else {
            AnalyticsManager.trackRepairEntryClick()
            "/repair/RoomAddMaintenanceActivity"
        }
        ARouter.getInstance().build(routeName)
            .withSerializable("roomInfo", params)
            .withInt("pageSource", 0).navigation()
    }

    /**
     * The span covers only the remark after the prefix. The prefix is 7 characters, so the remark
     * abc spans 7 to 10. A null remark appends nothing and the span is empty.
     */
    fun getFormattedRemarks(temRemarks:String?): SpannableStringBuilder {
        val builder = SpannableStringBuilder("临时态备注: ")
        val start = builder.length
        builder.append(temRemarks?:"")
        builder.setSpan(
            ForegroundColorSpan(Color.BLACK),
            start,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops MediaManager playback so audio does not continue after the screen is gone.
        MediaManager.stopPlay()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_room_check
    }

    /**
     * All setup happens in initialize; nothing more is loaded here.
     */
    override fun initData() {
    }


    companion object {
        private const val TAG = "RoomCheckFragment"

        /**
         * Used both as a label and as the collapsed state by the expand toggles, which compare
         * their label text with it. NOTEXPAND marks the expanded state.
         */
        const val EXPAND = "展开"

        const val NOTEXPAND = "收起"

        /**
         * The stop dialog's reset: clears the five boxes (no clean, do not disturb, others, dirty,
         * clean) and the activity's stored codes.
         */
        @JvmStatic
        fun onCheckBoxesClicked(
            cbNoClean: android.widget.CheckBox, cbDnd: android.widget.CheckBox,
            cbOthers: android.widget.CheckBox, cbDirtyRoom: android.widget.CheckBox,
            cbCleanRoom: android.widget.CheckBox, activity: RoomCheckActivity, view: View
        ) {
            cbNoClean.isChecked = false
            cbDnd.isChecked = false
            cbOthers.isChecked = false
            cbDirtyRoom.isChecked = false
            cbCleanRoom.isChecked = false
            // With both codes empty and every box unchecked, the stop sheet's confirm shows the
            // choose-reason toast until a reason is checked again.
            activity.stopStatus = ""
            activity.roomStatus = ""
        }
    }

}
