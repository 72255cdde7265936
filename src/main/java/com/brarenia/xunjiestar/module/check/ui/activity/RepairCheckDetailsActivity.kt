/*
 * Shows one repair order for inspection. initialize sets up views, helpers and the status table,
 * and initData asks the view model for the order's detail using the injected roomInfo. Each
 * repairLiveData emission fills the status badge, header lines and media sections. An AI chat
 * panel replaces the report media tabs when a third-party order number exists, and status 4 swaps
 * the repair-feedback section for the unable-to-repair one. A voice-to-text tap stores its
 * switcher and index in selectTabLayout and selectAudioPos, so the audioToTextLiveData observer
 * can write the text back into that item.
 */
package com.brarenia.xunjiestar.module.check.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.utils.AudioPlayerUtil
import com.brarenia.commonlibrary.utils.TimeUtil
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.AiChatAdapter
import com.brarenia.xunjiestar.databinding.ActivityRepairCheckDetailsBinding
import com.brarenia.xunjiestar.dialog.ConsumableCheckConfirmDialog
import com.brarenia.xunjiestar.module.check.vm.RepairCheckDetailsVM
import com.brarenia.xunjiestar.module.consumable.model.ConsumableItemModel
import com.brarenia.xunjiestar.module.repair.model.RepairDetailData
import com.brarenia.xunjiestar.module.repair.model.RepairOrderParams
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.utils.AnalyticsManager
import com.brarenia.xunjiestar.utils.AudioPlayerHelper
import com.brarenia.xunjiestar.utils.MediaTabSwitcherHelper
import com.brarenia.xunjiestar.widget.JToast
import com.brarenia.xunjiestar.widget.MediaTabSwitcher
import com.brarenia.xunjiestar.widget.noshake.noShake
import com.brarenia.xunjiestar.widget.photoview.PhotoViewUtil

class RepairCheckDetailsActivity :
    NewBaseActivity<RepairCheckDetailsVM, ActivityRepairCheckDetailsBinding>(
        RepairCheckDetailsVM::class.java
    ) {
    /**
     * Set from the "roomInfo" extra by the ARouter injector; initData sends no request unless it
     * is non-null and has both flowTaskId and id.
     */
    @JvmField
    var roomInfo: RepairOrderParams? = null

    /**
     * Set from the "repairStatic" extra by the ARouter injector; keeps its current value when the
     * intent has no extras.
     */
    @JvmField
    var checkStatic: String? = null
    /**
     * Maps repairStatus to (status text, text colour, fill colour) resource ids; lateinit, so
     * initStatusMap must run in initialize before the first repairLiveData emission reads it.
     */
    private lateinit var statusMap: Map<Int, Triple<Int, Int, Int>>
    private lateinit var feedbackTabLayout: MediaTabSwitcher // 报修媒体信息布局
    private lateinit var repairFeedbackTabLayout: MediaTabSwitcher // 维修反馈媒体信息布局

    private lateinit var feedbackUnableTabLayout: MediaTabSwitcher // 无法维修媒体信息布局
    private lateinit var mediaTabSwitcherHelper: MediaTabSwitcherHelper // 报修媒体数据
    private lateinit var repairMediaTabSwitcherHelper: MediaTabSwitcherHelper // 维修反馈/无法维修媒体数据
    private lateinit var audioPlayerUtil: AudioPlayerUtil // 音频播放
    /**
     * Set only in onRightClick, just before viewModel.autoText, so the asynchronous result can
     * find which switcher asked for it.
     */
    var selectTabLayout: MediaTabSwitcher? = null // 选中的媒体组件
    /**
     * Index of the voice item awaiting text; stays -1 until the first voice-to-text tap.
     */
    var selectAudioPos = -1 // 选中的媒体组件 音频对应下标
    /**
     * Checked with != true, so null and false both mean the chat list is expanded.
     */
    private var isClose: Boolean? = false

    // 消耗品
    private var consumableConfirmDialog: ConsumableCheckConfirmDialog? = null
    override fun getBindingViewForMultiState(): View {
        return binding.clContent
    }

    override fun initEvents() {
    }

    override fun initialize() {
        setHeaderTitle("维修检查")
        viewModel.isLoadingLayout().postValue(true)
        // The room-state line is written only when roomSta is non-null; return@let skips it
        // otherwise.
        roomInfo?.let { room ->
            setColoredText(
                binding.tvRoomType, "房态：", room.roomSta ?: return@let, "#333333"
            )
        }
        feedbackTabLayout = binding.feedbackTabLayout
        repairFeedbackTabLayout = binding.feedbackRepairTabLayout
        feedbackUnableTabLayout = binding.feedbackUnableTabLayout
        mediaTabSwitcherHelper = MediaTabSwitcherHelper()
        repairMediaTabSwitcherHelper = MediaTabSwitcherHelper()
        audioPlayerUtil = AudioPlayerUtil()
        // Must run before any detail data arrives, because initContentLayout reads statusMap.
        initStatusMap()
        showLoadLayout()
    }

    override fun initObservers() {
        viewModel.apply {
            // Every non-null emission redraws the whole screen; a null value leaves the current
            // view as it is.
            repairLiveData.observe(this@RepairCheckDetailsActivity) {
                it?.let { dataInfo ->
                    initContentLayout(dataInfo) // 设置状态色块
                    // 指定维修人
                    setColoredText(
                        binding.tvMaintenancePerson,
                        "维修人：",
                        dataInfo.assignorUserName ?: "",
                        "#333333"
                    )
                    // buildRoomInfo also hides the lost-property button and relabels the rework
                    // message for public areas, so it must be called even though only its text is
                    // used here.
                    binding.tvRoomNum.text = buildRoomInfo(dataInfo)
                    setupLayout(dataInfo)
                    showSuccessLayout()
                }
            }
            errorLiveData.observe(this@RepairCheckDetailsActivity) {
                showEmptyLayout()
            }
            // A null or empty result only shows a toast; otherwise the text goes into the voice
            // item at selectAudioPos of the switcher tapped last.
            audioToTextLiveData.observe(this@RepairCheckDetailsActivity) {
                if (it.isNullOrEmpty()) {
                    JToast("未识别到文字").show()
                    return@observe
                }
                selectTabLayout?.updateVoiceContent(it, selectAudioPos)
            }
        }
    }

    override fun initData() {
        roomInfo?.let { params ->
            val flowTaskID = params.flowTaskId ?: return@let
            // Both the room id and flowTaskId are needed; if either is null, no request is sent
            // and the loading layout stays up.
            roomInfo?.id?.let { viewModel.repairDetail(it, flowTaskID) }
        }
        AnalyticsManager.repairInspectionPageEnter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_repair_check_details
    }

    @SuppressLint("SetTextI18n")
    private fun initContentLayout(dataInfo: RepairDetailData) {
        // An unknown repairStatus leaves the badge untouched. The text colour is passed twice, so
        // the border matches the text.
        statusMap[dataInfo.repairStatus]?.let { (text, textColor, fillColor) ->
            setStatus(text, textColor, textColor, fillColor)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupLayout(dataInfo: RepairDetailData) {
        binding.tvRepairPerson.text = createColoredText("报修人:", dataInfo.createUserName)
        binding.tvRepairTime.text =
            createColoredText("报修时间:", TimeUtil.formatDateTimeToHyphen(dataInfo.createTime))
        // The project line is shown only for a non-null name; otherwise its visibility is left as
        // the layout sets it.
        dataInfo.repairProjectName?.let {
            binding.tvRepairProject.text = it
            binding.tvRepairProject.visibility = View.VISIBLE
        }
        binding.tvRepairEndTime.text = TimeUtil.formatDateTime(dataInfo.repairEndTime)
        val totalMoney = dataInfo.totalMoney
        // Null or empty totalMoney shows "¥ -"; "120" shows "¥ 120".
        binding.tvRepairTotalMoney.text = "¥ " + if (totalMoney.isNullOrEmpty()) "-" else totalMoney
        // Any repairCheckSta other than "0", "1" or "2" leaves the rework views untouched. With
        // "1" or "2" and status 3 they also keep their current visibility.
        when (dataInfo.repairCheckSta) {
            "0" -> {
                // 不需要维修人检查 (免检)
                binding.ivWaitingRework.visibility = View.GONE
                binding.clWaitingRework.visibility = View.GONE
            }

            "1" -> {
                // 维修人检查
                if (dataInfo.repairStatus != 3) {
                    binding.ivWaitingRework.visibility = View.VISIBLE
                    binding.clWaitingRework.visibility = View.VISIBLE

                }
            }

            "2" -> {
                // 二次复检
                if (dataInfo.repairStatus != 3) {
                    binding.tvWaitingReworkLeftMsg.text = "二次复核-待返工"
                    binding.ivWaitingRework.visibility = View.VISIBLE
                    binding.clWaitingRework.visibility = View.VISIBLE
                }
            }
        }

        // 有第三方单号时显示AI对话
        val thirdOrderNo = dataInfo.thirdOrderNo
        // With a third-party order number, the AI chat panel replaces the first drawer of report
        // media; otherwise the bx files and remarks fill feedbackTabLayout.
        if (!thirdOrderNo.isNullOrEmpty()) {
            binding.tvAiRemark.visibility = View.VISIBLE
            binding.tvAiRemark.text = createColoredText("备注:", dataInfo.remarks)
            binding.layoutFirstDrawer.visibility = View.GONE
            binding.layoutAiChat.root.visibility = View.VISIBLE
            // Only the first file's URL is used as the chat audio; without it the play row is
            // hidden.
            val audioFilePath = dataInfo.fileList?.firstOrNull()?.fileUrl
            if (TextUtils.isEmpty(audioFilePath)) {
                binding.layoutAiChat.llMediaPlay.visibility = View.GONE
            } else {
                binding.layoutAiChat.llMediaPlay.visibility = View.VISIBLE
            }
            initAiChat(
                dataInfo,
                binding.layoutAiChat.btnPlay,
                binding.layoutAiChat.progressBar,
                binding.layoutAiChat.countDownText,
                binding.layoutAiChat.rvChatList
            )
            // Toggles the chat list between hidden ("展开") and shown ("收起") on each tap.
            binding.layoutAiChat.tvClose.setOnClickListener {
                if (isClose != true) {
                    isClose = true
                    binding.layoutAiChat.tvClose.text = "展开"
                    binding.layoutAiChat.rvChatList.visibility = View.GONE

                } else {
                    isClose = false
                    binding.layoutAiChat.tvClose.text = "收起"
                    binding.layoutAiChat.rvChatList.visibility = View.VISIBLE
                }
            }
        } else {
            binding.layoutFirstDrawer.visibility = View.VISIBLE
            binding.layoutAiChat.root.visibility = View.GONE
            setupMediaTabSwitcher(dataInfo, feedbackTabLayout, 0, mediaTabSwitcherHelper)
        }
        // Status 4 fills the unable-to-repair switcher from unableToProcessFileList; any other
        // status fills the repair-feedback switcher. Both use repairMediaTabSwitcherHelper, but
        // only one of them is filled per emission.
        if (dataInfo.repairStatus == 4) {
            // 不可维修
            binding.tvRepairProcessingTime.text = TimeUtil.formatDateTime(dataInfo.repairEndTime)
            binding.clUnableHandle.visibility = View.VISIBLE
            binding.clRepairFeedback.visibility = View.GONE
            setupMediaTabSwitcher(dataInfo, feedbackUnableTabLayout, 4, repairMediaTabSwitcherHelper)
        } else {
            binding.clUnableHandle.visibility = View.GONE
            binding.clRepairFeedback.visibility = View.VISIBLE
            setupMediaTabSwitcher(
                dataInfo, repairFeedbackTabLayout, 1, repairMediaTabSwitcherHelper
            )
        }

        // Passes the whole detail object to the inspection screen as the "roomInfo" extra.
        binding.tvStartCheck.noShake {
            ARouter.getInstance().build("/repair/StartCheckRepairActivity")
                .withSerializable("roomInfo", dataInfo).navigation()
        }
        binding.tvRoomRepair.noShake {
            ARouter.getInstance().build("/repair/StartCheckRepairActivity")
                .withSerializable("roomInfo", dataInfo).navigation()
        }

        // 维修上报
        binding.tvRoomRepair.noShake {
            // Copies the location fields, trimmed, into fresh order params for the repair-report
            // screens.
            val params = RepairOrderParams().apply {
                roomNo = dataInfo.roomNo?.trim()
                roomTypeName = dataInfo.roomTypeName?.trim()
                roomPmsFpType = dataInfo.roomPmsFpType?.trim()
                publicRegionName = dataInfo.publicRegionName?.trim()
                publicRegionCode = dataInfo.publicRegionCode?.trim()
                buildingNo = dataInfo.buildingNo?.trim()
                floorNo = dataInfo.floorNo?.trim()
                serviceRegion = dataInfo.serviceRegion?.trim()
            }
            // 数量大于0 直接进列表
            val router =
                if ((viewModel.repairCountLiveData.value
                        ?: 0) > 0
                ) "/repair/RepairListActivity" else {
                    AnalyticsManager.trackRepairEntryClick()
                    "/repair/RoomAddMaintenanceActivity"
                }
            ARouter.getInstance().build(router).withSerializable("roomInfo", params)
                .withInt("pageSource", 0).navigation()
        }

        // The hotel number comes from the local repository, not from the order detail.
        binding.tvLostManager.setOnClickListener {
            ARouter.getInstance()
                .build("/lost/RegistrationRelicsActivity") // 失物管理跳转
                .withString("roomTypeName", dataInfo.roomTypeName)
                .withString("roomNo", dataInfo.roomNo)
                .withString("hotelNo", LocalRepositoryHelper.getInstance().getHotelNo())
                .withString("roomPmsFpType", dataInfo.roomPmsFpType).navigation()
        }
        // Opens the consumables dialog with the employee's consumables from this detail.
        binding.tvSwaMaintMsg.noShake {
            showConsumableConfirmDialogDialog(
                dataInfo.employeeRepairConsumables
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupMediaTabSwitcher(
        dataInfo: RepairDetailData,
        switcherHelper: MediaTabSwitcher,
        type: Int,
        tabSwitcherHelper: MediaTabSwitcherHelper
    ) {
        // Picks the source lists by section: 0 for the report, 1 for repair feedback, 4 for unable
        // to repair. Any other value leaves the helper with the data it already holds.
        when (type) {
            0 -> {
                tabSwitcherHelper.initData(dataInfo.bxFileList, dataInfo.bxRemarks)
            }

            1 -> {
                tabSwitcherHelper.initData(dataInfo.repairFileList, dataInfo.repairRemarks)
            }

            4 -> {
                tabSwitcherHelper.initData(
                    dataInfo.unableToProcessFileList, dataInfo.unableProcessRemarks
                )
            }
        }
        // 媒体数据
        switcherHelper.setVoiceData(tabSwitcherHelper.getVoiceList())
        switcherHelper.setImageData(tabSwitcherHelper.getImgList())
        // The note tab is filled only when a remark exists.
        if (!tabSwitcherHelper.getRemark().isNullOrEmpty()) {
            switcherHelper.setNoteData(tabSwitcherHelper.getRemark().toString())
        }
        // 语音转文字
        switcherHelper.setOnVoiceRightClickListener(object :
            MediaTabSwitcher.OnVoiceRightClickListener {
            // Records the position on both the helper and the activity before the request, because
            // the text arrives later through audioToTextLiveData.
            override fun onRightClick(pos: Int, voiceName: String) {
                tabSwitcherHelper.clickAudioPos = pos
                selectTabLayout = switcherHelper
                selectAudioPos = pos
                viewModel.autoText(voiceName, tabSwitcherHelper.getAudioFileType(voiceName))
            }
        })
        // 查看大图
        switcherHelper.setOnImageClickListener(object : MediaTabSwitcher.OnImageClickListener {
            override fun onImageClick(pos: Int, imagePath: String) {
                // An empty path is ignored; otherwise the viewer opens on the helper's full image
                // list at the tapped index.
                if (imagePath.isNotEmpty()) PhotoViewUtil.showPhotoView(
                    this@RepairCheckDetailsActivity, tabSwitcherHelper.getImgList(), pos
                )
            }
        })
        // 更新界面
        switcherHelper.updateTabData()
    }

    private fun initStatusMap() {
        // Statuses 0 and 1 share the to-repair style. 2 and 4 share the to-check style, and 3 is
        // completed.
        statusMap = mapOf(
            0 to Triple(
                R.string.status_to_repair,
                R.color.color_to_repair_text,
                R.color.color_to_repair_fill
            ),
            1 to Triple(
                R.string.status_to_repair,
                R.color.color_to_repair_text,
                R.color.color_to_repair_fill
            ),
            2 to Triple(
                R.string.status_to_check,
                R.color.color_to_check_text,
                R.color.color_to_check_fill
            ),
            3 to Triple(
                R.string.status_completed,
                R.color.color_completed_text,
                R.color.color_completed_fill
            ),
            4 to Triple(
                R.string.status_to_check,
                R.color.color_to_check_text,
                R.color.color_to_check_fill
            )
        )
    }

    private fun buildRoomInfo(dataInfo: RepairDetailData): String {
        // serviceRegion "1" gives a room label such as "8101 (King)". Any other value builds a
        // public-area label, e.g. building "A", floor "3", region "Lobby" gives "A栋-3层-Lobby ".
        val isRoomRegion = dataInfo.serviceRegion == "1"
        return if (isRoomRegion) {
            val roomNumber = dataInfo.roomNo
            val roomType = dataInfo.roomTypeName
            "$roomNumber ($roomType)"
        } else {
            // Hides lost-property entry and relabels the rework message for public areas, as a
            // side effect of building the text.
            binding.tvLostManager.visibility = View.GONE
            binding.tvWaitingReworkMsg.text = "公共区域维修"
            val roomInfoBuilder = StringBuilder()
            dataInfo.buildingNo?.let { roomInfoBuilder.append("${it}栋") }
            dataInfo.floorNo?.let { roomInfoBuilder.append("-${it}层") }
            roomInfoBuilder.append("-${dataInfo.publicRegionName} ")
            roomInfoBuilder.toString()
        }
    }

    /**
     * Colours only the suffix and leaves the prefix in the view's default colour. Color.parseColor
     * throws IllegalArgumentException on a malformed colour string.
     */
    private fun setColoredText(
        textView: TextView, prefix: String, suffix: String, suffixColor: String
    ) {
        val fullText = "$prefix$suffix"
        val coloredText = SpannableString(fullText).apply {
            setSpan(
                ForegroundColorSpan(Color.parseColor(suffixColor)),
                prefix.length,
                fullText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        textView.text = coloredText
    }


    @SuppressLint("SetTextI18n")
    private fun setStatus(
        @StringRes statusResId: Int,
        @ColorRes textColorResId: Int,
        @ColorRes borderColorResId: Int,
        @ColorRes fillColorResId: Int
    ) {
        // All resources are resolved through the root view's context before being applied to the
        // custom status view in one chained update.
        val text = binding.root.context.getString(statusResId)
        val textColor = ContextCompat.getColor(binding.root.context, textColorResId)
        val borderColor = ContextCompat.getColor(binding.root.context, borderColorResId)
        val fillColor = ContextCompat.getColor(binding.root.context, fillColorResId)
        binding.tvStatus.text = text
        binding.tvStatus.setCusTextColor(textColor).setBorderColor(borderColor)
            .setFillColor(fillColor).updateView()
    }


    private fun createColoredText(prefix: String, suffix: String?): SpannableString {
        // Puts a space between prefix and suffix; the prefix is grey and the space and suffix are
        // black.
        val fullText = "$prefix $suffix"
        val coloredText = SpannableString(fullText).apply {
            setSpan(
                ForegroundColorSpan(Color.GRAY), 0, prefix.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(Color.BLACK), prefix.length, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return coloredText
    }

    private fun showConsumableConfirmDialogDialog(deList: List<ConsumableItemModel>) {
        // Creates the dialog once and afterwards only swaps its list, so repeated taps reuse one
        // instance.
        if (consumableConfirmDialog == null) {
            consumableConfirmDialog = ConsumableCheckConfirmDialog(this, deList)
        } else {
            consumableConfirmDialog?.updateList(deList)
        }
        consumableConfirmDialog?.show()
    }

    /**
     * Created only when the detail has a first file URL; onDestroy stops its playback.
     */
    private var audioPlayerHelper: AudioPlayerHelper? = null
    private fun initAiChat(
        dataInfo: RepairDetailData,
        btn: ImageView,
        progressBar: ProgressBar,
        textView: TextView,
        recyclerView: RecyclerView
    ) {
        dataInfo.fileList?.firstOrNull()?.fileUrl?.let {
            audioPlayerHelper = AudioPlayerHelper(this, btn, progressBar, textView, it)
        }
        // 显示AI问答
        dataInfo.aiJsonArray?.let {
            if (it.isNotEmpty()) {
                recyclerView.visibility = View.VISIBLE
                // A column flexbox stacks chat items, centred along the main axis and aligned to
                // the start across it.
                val layoutManager = FlexboxLayoutManager(this, FlexDirection.COLUMN)
                layoutManager.justifyContent = JustifyContent.CENTER  // 设置主轴方向对齐方式
                layoutManager.alignItems = AlignItems.FLEX_START  // 设置交叉轴方向对齐方式
                recyclerView.layoutManager = layoutManager
                // Nested scrolling is off, so the list scrolls with the surrounding content
                // instead of on its own.
                recyclerView.setNestedScrollingEnabled(false);
                val aiChatAdapter = AiChatAdapter(this)
                // A new adapter is set on every emission, replacing any previous chat list.
                recyclerView.setAdapter(aiChatAdapter)
                aiChatAdapter.refreshDataList(it)
            } else {
                recyclerView.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any audio playing from the AI chat panel when the screen is destroyed.
        audioPlayerHelper?.stopPlayback()
    }
}
