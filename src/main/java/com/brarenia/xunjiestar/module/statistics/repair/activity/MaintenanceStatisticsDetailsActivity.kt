/*
 * Shows the details of one repair work order and lets the assigned worker start, finish, cancel,
 * hand over or reject it. initialize looks up two ViewStubs, creates the media helpers, may
 * inflate an empty start-repair or unprocessable layout from roomInfo, fills statusMap and
 * registers the result launchers. initData asks the view model for the detail, and the
 * repairLiveData observer passes it to initContentLayout. That method sets the status badge and
 * room line, then inflates one of five stub layouts, chosen by pageSource and repairStatus.
 * Consumables picked in another screen, photos and audio, and the personnel dialog all feed
 * requests back through the view model, whose results reload the detail or close the screen.
 */
package com.brarenia.xunjiestar.module.statistics.repair.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.utils.AudioPlayerUtil
import com.brarenia.commonlibrary.utils.IntentNavigator
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.commonlibrary.utils.StatusBarUtils
import com.brarenia.commonlibrary.utils.TimeUtil
import com.brarenia.commonlibrary.widget.toast.ToastUtil
import com.brarenia.ui.cus.CustomTextView
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.AiChatAdapter
import com.brarenia.xunjiestar.callback.IPhotoAudioCallback
import com.brarenia.xunjiestar.databinding.ActivityMaintenanceStatisticsDetailsBinding
import com.brarenia.xunjiestar.databinding.LayoutRepairStatisticsDetailsCheckingBinding
import com.brarenia.xunjiestar.databinding.LayoutRepairStatisticsDetailsCompletedBinding
import com.brarenia.xunjiestar.databinding.LayoutRepairStatisticsDetailsStartRepairBinding
import com.brarenia.xunjiestar.databinding.LayoutRepairStatisticsDetailsUnprocessableBinding
import com.brarenia.xunjiestar.databinding.LayoutRepairStatisticsDetailsWaitingBinding
import com.brarenia.xunjiestar.module.consumable.model.ConsumableItemModel
import com.brarenia.xunjiestar.module.repair.adapter.RepairDetailsConsumableAdapter
import com.brarenia.xunjiestar.module.repair.model.RepairConsumablesItemParaDto
import com.brarenia.xunjiestar.module.repair.model.RepairDetailData
import com.brarenia.xunjiestar.module.repair.model.RepairOrderParams
import com.brarenia.xunjiestar.module.repair.ui.activity.ConsumablesEntryActivity
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.Department
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.Personnel
import com.brarenia.xunjiestar.module.statistics.repair.vm.MaintenanceStatisticsDetailsVM
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.ErrorInfoReq
import com.brarenia.xunjiestar.utils.AnalyticsManager
import com.brarenia.xunjiestar.utils.AudioPlayerHelper
import com.brarenia.xunjiestar.utils.DataCacheManager
import com.brarenia.xunjiestar.utils.FileUploaderHelper
import com.brarenia.xunjiestar.utils.MediaTabSwitcherHelper
import com.brarenia.xunjiestar.utils.PhotoAndAudioUtils
import com.brarenia.xunjiestar.utils.dialog_business.PersonnelSelectionCallback
import com.brarenia.xunjiestar.utils.dialog_business.PersonnelSelectionDialogManager
import com.brarenia.xunjiestar.widget.JToast
import com.brarenia.xunjiestar.widget.MediaTabSwitcher
import com.brarenia.xunjiestar.widget.PhotoAndAudioView
import com.brarenia.xunjiestar.widget.noshake.noShake
import com.brarenia.xunjiestar.widget.photoview.PhotoViewUtil

/**
 * Implements PersonnelSelectionCallback so the dialog manager built in the personnel observer,
 * which receives this activity, can report department and person picks back through
 * onDepartmentSelected and onPersonnelSelected.
 */
class MaintenanceStatisticsDetailsActivity :
    NewBaseActivity<MaintenanceStatisticsDetailsVM, ActivityMaintenanceStatisticsDetailsBinding>(
        MaintenanceStatisticsDetailsVM::class.java
    ), PersonnelSelectionCallback {
    /**
     * Keyed by the Int repairStatus of the detail; each Triple holds a string resource and two
     * color resources. It is lateinit, so initStatusMap must have run before the first detail
     * reaches initContentLayout, or reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var statusMap: Map<Int, Triple<Int, Int, Int>>
    /**
     * Read only by the audio-to-text observer, which checks isInitialized first, so recognized
     * text that arrives before this is assigned is dropped.
     */
    lateinit var selectTabLayout: MediaTabSwitcher
    /**
     * One helper shared by the repair-feedback (type 1), unprocessable (type 4) and inspection
     * (type 5) switchers, so each setupMediaTabSwitcher call on it replaces the data loaded by the
     * previous one.
     */
    private var repairMediaTabSwitcherHelper: MediaTabSwitcherHelper? = null
    /**
     * Non-null once the start-repair layout is inflated; setupStartRepairLayout uses null as its
     * "not yet inflated" test so a second call only rewires data.
     */
    private var startRepairBinding: LayoutRepairStatisticsDetailsStartRepairBinding? = null
    /**
     * Set on every setupWaitingLayout call; the startRepairResult observer dereferences it with
     * !!, so that observer needs the waiting layout to exist.
     */
    private var waitingBinding: LayoutRepairStatisticsDetailsWaitingBinding? = null
    /**
     * Null until the checking layout is inflated; the null check stops setupCheckingLayout from
     * inflating the stub twice.
     */
    private var checkingBinding: LayoutRepairStatisticsDetailsCheckingBinding? = null
    /**
     * Null until the completed layout is inflated; its adapter and OK button are wired only on
     * that first inflation.
     */
    private var completeBing: LayoutRepairStatisticsDetailsCompletedBinding? = null
    /**
     * Null until the unprocessable layout is inflated, which can happen early from initialize with
     * no data and again, without reinflating, when the detail arrives.
     */
    private var unprocessableBing: LayoutRepairStatisticsDetailsUnprocessableBinding? = null
    /**
     * Main content stub for all five layouts. A ViewStub can inflate only once, and a second
     * inflate throws IllegalStateException, so only one layout can come from this stub.
     */
    private lateinit var viewStub: ViewStub
    /**
     * Second stub, used for the start-repair layout only when viewStub reports GONE.
     */
    private lateinit var viewStub1: ViewStub
    /**
     * Owned here because the photo view is told not to create its own launchers; the result is
     * forwarded to the photo view in initResultLauncher.
     */
    private lateinit var pickImageLauncher: ActivityResultLauncher<Intent>
    /**
     * Camera launcher for the photo view; the success flag is passed back through takePicture on
     * the start-repair binding.
     */
    private lateinit var takePicture: ActivityResultLauncher<Uri>

    /**
     * Rebuilt on each personnel emission and null before the first one, so the replacement button
     * does nothing until personnel data has arrived.
     */
    private var personnelDialogManager: PersonnelSelectionDialogManager? = null
    /**
     * People of the selected department that the dialog shows; it is cleared and refilled in
     * place, and the same list instance is handed to the dialog each time.
     */
    private val personnelList = arrayListOf<Personnel>()
    private var selectProcess: Personnel? = null
    /**
     * Set to the first department by default and on each dialog pick. onPersonnelSelected reads it
     * with !!, so a department must be selected before a person is picked.
     */
    private var selectDepartment: Department? = null

    /**
     * Chooses the layout branch in initContentLayout and initialize; the values 1, 2, 4 and 0 have
     * branches there, and any other value inflates no content layout.
     */
    @JvmField
    var pageSource: Int = 0

    /**
     * Supplies id and flowTaskId for the detail requests and the replacement request; initialize
     * also reads its String repairStatus, roomSta and assignorUser, and a successful upload writes
     * fileIds back onto it.
     */
    @JvmField
    var roomInfo: RepairOrderParams? = null
    /**
     * Helper for the reporter media (type 0) in each layout's first drawer.
     */
    private var mediaTabSwitcherHelper: MediaTabSwitcherHelper? = null
    /**
     * Replaced by each initAiChat call that finds an audio URL; onDestroy stops only the most
     * recent one.
     */
    private var audioPlayerHelper: AudioPlayerHelper? = null
    /**
     * When true, action bars are hidden and an OK button that finishes the activity is shown in
     * the waiting, checking and completed layouts; it also forces the waiting layout for status 1.
     */
    @JvmField
    var isRepairStatisticsEnter: Boolean = false//是否为维修统计详情页进入
    /**
     * Recomputed on each detail emission by comparing the logged-in employee number with the
     * detail's assignorUser; setupWaitingLayout reads it to hide the start and unable-to-process
     * buttons.
     */
    private var isAssignorUser = false//是否是当前登录人
    /**
     * Written only in setupWaitingLayout. Inside the other layouts' apply blocks, the bare name
     * feedbackTabLayout resolves to that binding's own view, not to this field.
     */
    private var feedbackTabLayout: MediaTabSwitcher? = null
    /**
     * Position whose voice item receives recognized text in selectTabLayout; it starts at -1.
     */
    var selectAudioPos = -1
    /**
     * Last list returned by the consumables screen, replaced wholesale on each successful result.
     */
    private val selectConsumableList = arrayListOf<ConsumableItemModel>()
    /**
     * Request items built from the last consumables result; startRepair sends the current contents
     * with status code 2, and the list stays empty if nothing was picked.
     */
    private val repairConsumablesList = arrayListOf<RepairConsumablesItemParaDto>()
    /**
     * Launches the consumables entry screen; its result arrives as a cache key that
     * initResultLauncher resolves.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * One flag shared by the AI chat collapse toggles of all four layouts. Anything but true
     * counts as expanded, so with the starting false the first tap collapses the chat list.
     */
    private var isClose: Boolean? = false
    /**
     * Created together with the completed layout; setupCompletedLayout dereferences it with !!, so
     * items are set only after that inflation.
     */
    private var detailsAdapter: RepairDetailsConsumableAdapter? = null
    /**
     * Stopped whenever a voice item's right-hand action is clicked in any media switcher.
     */
    private  var audioPlayerUtil: AudioPlayerUtil? = null



    /**
     * Runs the setup that does not need the server detail. The early branch uses roomInfo's String
     * repairStatus. "1" inflates an empty start-repair layout only for a non-statistics entry by
     * the assigned employee, and "4" inflates an empty unprocessable layout. When the detail later
     * calls the same setup, the null binding check skips inflation and only data and listeners are
     * added.
     */
    override fun initialize() {
        setHeaderTitle("维修工单")
        // The room state is colored only when roomSta is non-null; otherwise tvRoomType keeps its
        // layout text.
        roomInfo?.roomSta?.let {
            setColoredText(binding.tvRoomType, "房态：", it, "#333333")
        }
        viewStub =
            binding.root.findViewById<View>(R.id.vs_content) as ViewStub

        viewStub1 = binding.root.findViewById<View>(R.id.vs_content_1) as ViewStub

        mediaTabSwitcherHelper = MediaTabSwitcherHelper()
        repairMediaTabSwitcherHelper = MediaTabSwitcherHelper()
        audioPlayerUtil = AudioPlayerUtil()

        LogUtil.d("pageSource：" + pageSource + " repairStatus:" + roomInfo?.repairStatus)
        if (pageSource == 1) {
            //待维修
            roomInfo?.let { info ->
                info.repairStatus?.let {
                    if (it == "1") {
                        if (!isRepairStatisticsEnter) {
                            if (LocalRepositoryHelper.getInstance()
                                    .getEmployeeNum().equals(info.assignorUser)
                            ) {
                                setupStartRepairLayout(null)
                            }
                        }
                    } else if (it == "4") {
                        //不可处理
                        setupUnprocessableLayout(null)
                    }
                }
            }
        }
        // Must come before any detail is delivered, because initContentLayout reads the lateinit
        // statusMap.
        initStatusMap()

        // registerForActivityResult throws IllegalStateException once the activity is STARTED, so
        // this registration has to happen during creation.
        initResultLauncher()

    }

    /**
     * Sets the badge from statusMap, where a status without an entry leaves it unchanged, and
     * writes the room line. It then picks one layout. For example, pageSource 0 with status 3 gets
     * the waiting layout with personnel loaded; pageSource 1, status 1, a normal entry and the
     * current user as assignor gets start-repair. pageSource 2 and 4 ignore the status entirely.
     */
    private fun initContentLayout(dataInfo: RepairDetailData, isCurrentUser: Boolean) {
        statusMap[dataInfo.repairStatus]?.let {
            setStatus(it.first, it.second, it.second, it.third)
        }
        binding.tvRoomNum.text = buildRoomInfo(dataInfo)

        when (pageSource) {
            1 -> {
                //维修记录-待维修-已签收
                initPersonnel()
                when (dataInfo.repairStatus) {
                    0 -> {
                        //待安排
                        setupWaitingLayout(dataInfo)
                    }
                    1 -> {
                        //待安排
                        if (isRepairStatisticsEnter) {
                            setupWaitingLayout(dataInfo)
                        } else {
                            if (isCurrentUser) {
                                //开始维修
                                setupStartRepairLayout(dataInfo)
                            } else {
                                setupWaitingLayout(dataInfo)
                            }

                        }
                    }
                    2 -> {
                        //待查验
                        setupCheckingLayout(dataInfo)
                    }
                    3 -> {
                        //已完成
                        setupCompletedLayout(dataInfo)
                    }
                    4 -> {
                        //核实中
                        setupUnprocessableLayout(dataInfo)
                    }
                }
            }
            //维修记录-待查验
            2 -> setupCheckingLayout(dataInfo)
            //维修记录-核实中
            4 -> setupUnprocessableLayout(dataInfo)
            //房间详情-维修详情
            0 -> {
                if (dataInfo.repairStatus==2){
                    setupCheckingLayout(dataInfo)
                }else{
                    initPersonnel()
                    setupWaitingLayout(dataInfo)
                }
            }
        }

        binding.tvRoomHint.noShake(MaintenanceStatisticsDetailsActivityInitContentLayoutLambda(dataInfo))
    }

    /**
     * The role decides the parameter passed to buildPersonnelRequestParams: "8" for leadership
     * roles, "7" otherwise. The reply comes back through the personnelList observer.
     */
    private fun initPersonnel() {
        //获取员工信息
        if (LocalRepositoryHelper.getInstance().isLeadershipRole) {
            viewModel.getPersonnelSelectionData(viewModel.buildPersonnelRequestParams("8"))
        } else {
            viewModel.getPersonnelSelectionData(viewModel.buildPersonnelRequestParams("7"))
        }

    }

    //text, text bg, fill
    private fun initStatusMap() {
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

    /**
     * Unlike the other setups this inflates on every call with no binding check, so it may run
     * only once and only while viewStub holds no other layout. With null dataInfo the bare layout
     * is shown and nothing is wired.
     */
    private fun setupWaitingLayout(dataInfo: RepairDetailData?) {

        viewStub.layoutResource = R.layout.layout_repair_statistics_details_waiting
        waitingBinding =
            DataBindingUtil.bind<LayoutRepairStatisticsDetailsWaitingBinding>(viewStub.inflate())!!


        if (null != dataInfo) {
            waitingBinding?.apply {
                tvRepairPerson.text =
                    createColoredText("报修人:", dataInfo.createUserName)
                tvRepairTime.text =
                    createColoredText(
                        "报修时间:",
                        TimeUtil.formatDateTimeToHyphen(dataInfo.createTime)
                    )

                dataInfo.repairProjectName?.let {
                    tvRepairProject.text = it
                    tvRepairProject.visibility = View.VISIBLE
                }
                // Only statuses 0 and 1 restyle the button; any other status leaves the layout's
                // own text and colors.
                changeStartEndRepairBtn(dataInfo.repairStatus, incBottom.tvStartOrEndRepair)
                // Bottom bar rule: pageSource 0 hides it; a statistics entry hides it and shows an
                // OK button that finishes; otherwise it is shown, and a viewer who is not the
                // assignor keeps only the replacement action.
                if (pageSource == 0) {
                    incBottom.clBottom.visibility = View.GONE
                } else {
                    if (isRepairStatisticsEnter) {
                        incBottom.clBottom.visibility = View.GONE
                        clOk.visibility = View.VISIBLE
                        clOk.noShake {
                            finish()
                        }
                    } else {
                        incBottom.clBottom.visibility = View.VISIBLE
                        if (!isAssignorUser) {
                            incBottom.llUnableProcess.visibility = View.GONE
                            incBottom.tvStartOrEndRepair.visibility = View.GONE
                        }
                    }
                }
                // repairCheckSta is a String. "1" and "2" both show the rework banner on the main
                // binding and fill the inspection data, "2" also sets a fixed remark and hides the
                // result row, and any other value leaves the layout defaults.
                when (dataInfo.repairCheckSta) {
                    "0" -> {
                        binding.ivWaitingRework.visibility = View.GONE
                        binding.clWaitingRework.visibility = View.GONE
                        waitingBinding?.llInspectionResult?.visibility = View.GONE
                    }
                    "1" -> {
                        binding.ivWaitingRework.visibility = View.VISIBLE
                        binding.clWaitingRework.visibility = View.VISIBLE
                        waitingBinding?.llInspectionResult?.visibility = View.VISIBLE
                        repairWaitingRework(dataInfo)
                    }
                    "2" -> {
                        binding.tvRemarkMsg.text = "二次复核-待返工"
                        waitingBinding?.llInspectionResult?.visibility = View.GONE
                        binding.ivWaitingRework.visibility = View.VISIBLE
                        binding.clWaitingRework.visibility = View.VISIBLE
                        repairWaitingRework(dataInfo)
                    }
                }

                // Copies the waiting binding's switcher into the activity field, which the later
                // setupMediaTabSwitcher call dereferences with !!.
                this@MaintenanceStatisticsDetailsActivity.feedbackTabLayout = feedbackTabLayout
                // An empty thirdOrderNo shows the drawer with the reporter media (type 0).
                // Otherwise the AI chat panel is shown with the remark, and its play row is
                // visible only when the first fileList entry has a non-empty URL.
                if (dataInfo.thirdOrderNo.isNullOrEmpty()) {
                    waitingBinding?.tvAiRemark?.visibility = View.GONE
                    waitingBinding?.layoutFirstDrawer?.visibility = View.VISIBLE
                    waitingBinding?.layoutAiChat?.root?.visibility = View.GONE
                    setupMediaTabSwitcher(
                        dataInfo,
                        this@MaintenanceStatisticsDetailsActivity.feedbackTabLayout!!,
                        0,
                        mediaTabSwitcherHelper!!
                    )
                } else {
                    waitingBinding?.tvAiRemark?.visibility  = View.VISIBLE
                    tvAiRemark.text =createColoredText("备注:", dataInfo.bxRemarks)
                    waitingBinding?.layoutFirstDrawer?.visibility = View.GONE
                    waitingBinding?.layoutAiChat?.root?.visibility = View.VISIBLE
                    var fileUrl:String? = null
                    dataInfo.fileList?.let { fileLists ->
                        fileLists.getOrNull(0)?.let {  fileUrl = it.fileUrl }
                    }
                    if (TextUtils.isEmpty(fileUrl)){
                        waitingBinding?.layoutAiChat?.llMediaPlay?.visibility = View.GONE
                    }else{
                        waitingBinding?.layoutAiChat?.llMediaPlay?.visibility = View.VISIBLE
                    }
                    initAiChat(
                        dataInfo,
                        waitingBinding?.layoutAiChat?.btnPlay!!,
                        waitingBinding?.layoutAiChat?.progressBar!!,
                        waitingBinding?.layoutAiChat?.countDownText!!,
                        waitingBinding?.layoutAiChat?.rvChatList!!
                    )

                    waitingBinding?.layoutAiChat?.tvClose?.setOnClickListener {
                        if (isClose != true) {
                            isClose = true
                            waitingBinding?.layoutAiChat?.tvClose?.text = "展开"
                            waitingBinding?.layoutAiChat?.rvChatList?.visibility = View.GONE
                        } else {
                            isClose = false
                            waitingBinding?.layoutAiChat?.tvClose?.text = "收起"
                            waitingBinding?.layoutAiChat?.rvChatList?.visibility = View.VISIBLE
                        }
                    }
                }

                incBottom.ivSwaMaint.setBackgroundResource(R.drawable.ic_details_swap_maint)
                incBottom.tvSwaMaintMsg.text = "换人维修"
                // Sends status code 1 with the order id and flowTaskId; success comes back through
                // startRepairResult, which hides this layout and reloads the detail.
                incBottom.tvStartOrEndRepair.noShake {
                    viewModel.startRepair(
                        dataInfo.id.toString(),
                        dataInfo.flowTaskId,
                        1
                    )
                }
                // Opens the dialog only if the personnel observer has already built it.
                incBottom.llReplacementMaintenance.noShake {
                    personnelDialogManager?.show()
                }
                //不可处理
                incBottom.llUnableProcess.noShake(MaintenanceStatisticsDetailsActivityWaitingLambda(dataInfo))

            }
        }

    }

    /**
     * Fills the inspection block with a fixed failed result, the checker and time when present,
     * and the check media (type 5) through the shared repair helper. A null dataInfo does nothing.
     */
    private fun repairWaitingRework(dataInfo: RepairDetailData?) {
        if (null != dataInfo) {
            waitingBinding?.apply {
                tvInspectionResult.text = "不通过"

                dataInfo.checkPerson?.let {
                    tvInspectorName.text = it
                }
                dataInfo.checkTime?.let {
                    tvInspectionTime.text = it
                }
                dataInfo.checkNotRemarks
                setupMediaTabSwitcher(
                    dataInfo,
                    tabSwitchInspection,
                    5,
                    repairMediaTabSwitcherHelper!!
                )
            }
        }
    }

    /**
     * Inflation, header switch, photo view setup and relabeling happen once while the binding is
     * null; later calls with data only rewire buttons. The layout goes to viewStub1 when viewStub
     * reports GONE, which is the case after the startRepairResult observer hid the waiting content
     * and a reload lands here.
     */
    private fun setupStartRepairLayout(dataInfo: RepairDetailData?) {
        val inflate: View
        if (startRepairBinding == null) {
            // Swaps to the alternate header and hides the rework banner.
            switchHeader(true)
            if (viewStub.visibility == View.GONE) {
                viewStub1.layoutResource = R.layout.layout_repair_statistics_details_start_repair
                inflate = viewStub1.inflate()
            } else {
                viewStub.layoutResource = R.layout.layout_repair_statistics_details_start_repair
                inflate = viewStub.inflate()
            }
            startRepairBinding =
                DataBindingUtil.bind<LayoutRepairStatisticsDetailsStartRepairBinding>(inflate)!!
            // The photo view is told not to register launchers itself; camera and gallery requests
            // go through this activity's launchers, and their results are passed back in
            // initResultLauncher.
            startRepairBinding?.photoAndAudioView?.setIsInitActivityLaunchers(false)
            startRepairBinding?.photoAndAudioView?.setICallBack(object : IPhotoAudioCallback {
                override fun openCamera(fileUri: Uri) {
                    takePicture.launch(fileUri)
                }

                override fun openGallery(intent: Intent) {
                    pickImageLauncher.launch(intent)
                }

                override fun onSelectResultCallback() {

                }

            })

            startRepairBinding?.photoAndAudioView?.let {
                setupPhotoAndAudioView(
                    it
                )
            }

            startRepairBinding?.incBottom?.ivSwaMaint?.setBackgroundResource(R.drawable.ic_details_cancel_repair)
            startRepairBinding?.incBottom?.tvSwaMaintMsg?.text = "取消维修"
        }



        // Listeners are attached only when data is present, so a layout inflated early from
        // initialize stays inert until the detail arrives.
        if (null != dataInfo) {
            dataInfo.let {
                if (null != startRepairBinding) {
                    changeStartEndRepairBtn(
                        dataInfo.repairStatus,
                        startRepairBinding!!.incBottom.tvStartOrEndRepair
                    )
                }

                // In this layout the relabeled bottom action sends status code 4 for the same
                // order instead of opening the personnel dialog.
                startRepairBinding?.incBottom?.llReplacementMaintenance?.noShake {
                    viewModel.startRepair(dataInfo.id.toString(), dataInfo.flowTaskId, 4)
                }

                //不可处理
                startRepairBinding?.incBottom?.llUnableProcess?.noShake(MaintenanceStatisticsDetailsActivityStartRepairLambda(dataInfo))
                // The picked consumables come back through activityResultLauncher and end up in
                // the dropdown text and in repairConsumablesList.
                startRepairBinding?.clDropDown?.setOnLayoutClickListener {

                    IntentNavigator.with(this, ConsumablesEntryActivity::class.java).navigate(activityResultLauncher)
                }

                // Submits only when checkDataIsNull finds at least one photo, audio clip or
                // remark.
                startRepairBinding?.let { view ->
                    view.incBottom.tvStartOrEndRepair.noShake {
                        //开始维修
                        if (checkDataIsNull(view.photoAndAudioView)){
                            startRepair(view.photoAndAudioView,dataInfo)
                        }

                    }
                }
            }
        }
    }

    /**
     * Both branches send status code 2 with the remark and the current consumables and turn
     * loading on. With files present, they are uploaded first and the request runs only in
     * onUploadSuccess with the returned ids; on failure, loading is turned off and a toast shows
     * the error, so no request is sent.
     */
    private fun startRepair(photoAndAudioView: PhotoAndAudioView,dataInfo: RepairDetailData
    ) {
        val photoAndAudioResult = photoAndAudioView.getResult()
        // The converted file list only decides which branch runs; the uploader itself receives the
        // photo and audio lists from the result.
        val allFilesAsList = PhotoAndAudioUtils.getFilesFromResult(this, photoAndAudioResult)
        val remarks = photoAndAudioResult.remark

        if (allFilesAsList.isNotEmpty()) {
            // Filled with the current user's phone, employee number, hotel number and hotel name,
            // a fixed module label and the request path, then passed to the uploader with the
            // lists.
            val errorInfoReq = ErrorInfoReq()
            errorInfoReq.appMk = "维修工单处理"
            errorInfoReq.phone = LocalRepositoryHelper.getInstance().getPhone()
            errorInfoReq.createUser =
                LocalRepositoryHelper.getInstance().getEmployeeNum()
            errorInfoReq.hotelNo =
                LocalRepositoryHelper.getInstance().getHotelNo()
            errorInfoReq.hotelName =
                LocalRepositoryHelper.getInstance().getHotelName()
            errorInfoReq.interfaceName = "empRepairFlowTask/startOrEndRepair"
            viewModel.isLoading().postValue(true)
            FileUploaderHelper(
                photoAndAudioResult.photoList,
                photoAndAudioResult.audioList,
                errorInfoReq, this@MaintenanceStatisticsDetailsActivity
            ).apply {
                setOnUploadListener(object : FileUploaderHelper.OnFileUploadListener {

                    override fun onUploadSuccess(fileIds: List<String>) {
                        // The ids are copied into a new ArrayList, stored on roomInfo.fileIds
                        // and sent with the request.
                        val list = ArrayList<String>()
                        list.addAll(fileIds)
                        roomInfo?.fileIds = list
                        viewModel.startRepair(
                            dataInfo.id.toString(),
                            dataInfo.flowTaskId,
                            2,
                            remarks,
                            list,
                            repairConsumablesList
                        )
                    }

                    override fun onFail(error: String) {
                        Log.d("http", "上传失败:$error")
                        viewModel.isLoading().postValue(false)
                        ToastUtil.show("文件上传失败:$error")
                    }
                })
                startUploading()
            }
        } else {
            viewModel.isLoading().postValue(true)
            viewModel.startRepair(
                dataInfo.id.toString(),
                dataInfo.flowTaskId,
                2,
                remarks,
                null,
                repairConsumablesList
            )
        }
    }


    private fun setupPhotoAndAudioView(photoAndAudioView: PhotoAndAudioView) {
        // initLayout is called with this activity before the title and remark settings are
        // applied.
        photoAndAudioView.initLayout(this)
        photoAndAudioView.setTitleTextBold()
        photoAndAudioView.setEdtRemarkMaxLines(150, true)
    }

    /**
     * Inflates once, guarded by the binding. Inside apply, feedbackTabLayout and
     * feedbackRepairTabLayout are this binding's own views. The repair feedback (type 1) is loaded
     * after any inspection media (type 5), so the shared repair helper ends up holding the type-1
     * data.
     */
    private fun setupCheckingLayout(dataInfo: RepairDetailData?) {
        if (checkingBinding == null) {
            viewStub.layoutResource = R.layout.layout_repair_statistics_details_checking
            checkingBinding =
                DataBindingUtil.bind<LayoutRepairStatisticsDetailsCheckingBinding>(viewStub.inflate())!!
        }

        if (null != dataInfo) {
            checkingBinding?.apply {
                tvRepairPerson.text =
                    createColoredText("报修人:", dataInfo.createUserName)
                tvRepairTime.text =
                    createColoredText(
                        "报修时间:",
                        TimeUtil.formatDateTimeToHyphen(dataInfo.createTime)
                    )

                dataInfo.repairEndTime?.let {
                    tvRepairEndTime.text = TimeUtil.formatDateTimeToHyphen(it)
                }

                // Same AI-versus-drawer switch as the waiting layout: an empty thirdOrderNo shows
                // reporter media, otherwise the chat panel, remark and optional play row.
                if (dataInfo.thirdOrderNo.isNullOrEmpty()) {
                    checkingBinding?.tvAiRemark?.visibility = View.GONE
                    checkingBinding?.layoutFirstDrawer?.visibility = View.VISIBLE
                    checkingBinding?.layoutAiChat?.root?.visibility = View.GONE
                    setupMediaTabSwitcher(
                        dataInfo,
                        feedbackTabLayout,
                        0,
                        mediaTabSwitcherHelper!!
                    )
                } else {
                    checkingBinding?.tvAiRemark?.visibility  = View.VISIBLE
                    tvAiRemark.text =createColoredText("备注:", dataInfo.bxRemarks)
                    checkingBinding?.layoutFirstDrawer?.visibility = View.GONE
                    checkingBinding?.layoutAiChat?.root?.visibility = View.VISIBLE
                    var fileUrl:String? = null
                    dataInfo.fileList?.let { fileLists ->
                        fileLists.getOrNull(0)?.let {  fileUrl = it.fileUrl }
                    }
                    if (TextUtils.isEmpty(fileUrl)){
                        checkingBinding?.layoutAiChat?.llMediaPlay?.visibility = View.GONE
                    }else{
                        checkingBinding?.layoutAiChat?.llMediaPlay?.visibility = View.VISIBLE
                    }
                    initAiChat(
                        dataInfo,
                        checkingBinding?.layoutAiChat?.btnPlay!!,
                        checkingBinding?.layoutAiChat?.progressBar!!,
                        checkingBinding?.layoutAiChat?.countDownText!!,
                        checkingBinding?.layoutAiChat?.rvChatList!!
                    )

                    checkingBinding?.layoutAiChat?.tvClose?.setOnClickListener {
                        if (isClose != true) {
                            isClose = true
                            checkingBinding?.layoutAiChat?.tvClose?.text = "展开"
                            checkingBinding?.layoutAiChat?.rvChatList?.visibility = View.GONE
                        } else {
                            isClose = false
                            checkingBinding?.layoutAiChat?.tvClose?.text = "收起"
                            checkingBinding?.layoutAiChat?.rvChatList?.visibility = View.VISIBLE
                        }
                    }
                }



                // For a statistics entry the OK button only finishes; unlike the waiting layout,
                // no bottom bar is hidden here.
                if (isRepairStatisticsEnter) {
                    checkingBinding?.clOk?.visibility = View.VISIBLE
                    checkingBinding?.clOk?.noShake {
                        finish()
                    }
                }

                // A null repairCheckSta skips the whole block, leaving the inspection row as the
                // layout defines it; only "1" fills and shows it, and also shows the banner on the
                // main binding.
                dataInfo.repairCheckSta?.let { checkSta ->
                    when (checkSta) {
                        "0" -> {
                            //不需要复核
                            checkingBinding?.llInspectionResult?.visibility = View.GONE
                        }
                        "1" -> {
                            switchWaitingRework(true)
                            //rwCheckSta   0:通过；1：不通过
                            checkingBinding?.llInspectionResult?.visibility = View.VISIBLE
                            checkingBinding?.tvInspectionResult?.text = "不通过"

                            dataInfo.checkPerson?.let {
                                tvInspectorName.text = it
                            }
                            dataInfo.checkTime?.let {
                                tvInspectionTime.text = it
                            }
                            dataInfo.checkNotRemarks
                            setupMediaTabSwitcher(
                                dataInfo,
                                tabSwitchInspection,
                                5,
                                repairMediaTabSwitcherHelper!!
                            )

                        }
                        "2" -> {
                            checkingBinding?.llInspectionResult?.visibility = View.GONE
                        }
                        else -> {
                            checkingBinding?.llInspectionResult?.visibility = View.GONE
                        }
                    }
                }


                setupMediaTabSwitcher(
                    dataInfo,
                    feedbackRepairTabLayout,
                    1,
                    repairMediaTabSwitcherHelper!!
                )


                // The total is shown only together with a repair project name. A null or empty
                // totalMoney becomes "-", so the text is "¥ -"; "35" gives "¥ 35".
                dataInfo.repairProjectName?.let {
                    tvRepairProject.text = it
                    tvRepairProject.visibility = View.VISIBLE

                    var totalMoney = dataInfo.totalMoney
                    if (totalMoney.isNullOrEmpty())
                        totalMoney = "-"
                    tvRepairTotalMoney.text = "¥ $totalMoney"
                }


            }


        }

    }

    /**
     * The adapter, layout manager and OK button are set up only on first inflation. Later calls
     * with data refill the texts, replace the adapter items and reload the media switchers.
     */
    private fun setupCompletedLayout(dataInfo: RepairDetailData?) {
        if (completeBing == null) {
            viewStub.layoutResource = R.layout.layout_repair_statistics_details_completed
            completeBing =
                DataBindingUtil.bind<LayoutRepairStatisticsDetailsCompletedBinding>(viewStub.inflate())!!
            detailsAdapter = RepairDetailsConsumableAdapter()
            completeBing!!.rvList.layoutManager = LinearLayoutManager(this)
            completeBing!!.rvList.adapter = detailsAdapter

            if (isRepairStatisticsEnter) {
                completeBing?.clOk?.visibility = View.VISIBLE
                completeBing?.clOk?.noShake {
                    finish()
                }
            }
        }

        if (null != completeBing && null != dataInfo) {
            completeBing?.apply {
                tvRepairPerson.text =
                    createColoredText("报修人:", dataInfo.createUserName)

                tvRepairTime.text =
                    createColoredText(
                        "报修时间:",
                        TimeUtil.formatDateTimeToHyphen(dataInfo.createTime)
                    )

                dataInfo.repairEndTime?.let {
                    tvRepairEndTime.text = TimeUtil.formatDateTimeToHyphen(it)
                }

                dataInfo.repairProjectName?.let {
                    tvRepairProject.text = it
                    tvRepairProject.visibility = View.VISIBLE
                }

                //核实人
                dataInfo.checkPerson?.let {
                    tvInspectorName.text = it
                }
                dataInfo.checkTime?.let {
                    tvInspectionTime.text = it
                }
                // A total row is appended to a copy of the server list before it reaches the adapter.
                // Null money values are skipped. A non-numeric money string throws
                // NumberFormatException. Example: money "12.5" and "7.5" gives a row named
                // "耗材金额总计" with money "20.0".
                val employeeRepairConsumables: ArrayList<ConsumableItemModel>? =
                    dataInfo.employeeRepairConsumables
                employeeRepairConsumables?.let {
                    val localItem = ConsumableItemModel()
                    localItem.catalogName = "耗材金额总计"
                    var sum :Double = 0.00
                    for (item in it) {
                        val num: Double? = item.money?.toDouble()
                        num?.let {
                            sum += num
                        }
                    }
                    localItem.money = sum.toString()
                    val items = ArrayList(it)
                    items.add(localItem)
                    detailsAdapter!!.setItems(items)
                }

                // Same AI-versus-drawer switch as the other layouts, using this binding's views
                // and the type-0 helper for reporter media.
                if (dataInfo.thirdOrderNo.isNullOrEmpty()) {
                    completeBing?.tvAiRemark?.visibility = View.GONE
                    completeBing?.layoutFirstDrawer?.visibility = View.VISIBLE
                    completeBing?.layoutAiChat?.root?.visibility = View.GONE
                    setupMediaTabSwitcher(
                        dataInfo,
                        feedbackTabLayout,
                        0,
                        mediaTabSwitcherHelper!!
                    )
                } else {
                    completeBing?.tvAiRemark?.visibility  = View.VISIBLE
                    tvAiRemark.text =createColoredText("备注:", dataInfo.bxRemarks)
                    completeBing?.layoutFirstDrawer?.visibility = View.GONE
                    completeBing?.layoutAiChat?.root?.visibility = View.VISIBLE
                    var fileUrl:String? = null
                    dataInfo.fileList?.let { fileLists ->
                        fileLists.getOrNull(0)?.let {  fileUrl = it.fileUrl }
                    }
                    if (TextUtils.isEmpty(fileUrl)){
                        completeBing?.layoutAiChat?.llMediaPlay?.visibility = View.GONE
                    }else{
                        completeBing?.layoutAiChat?.llMediaPlay?.visibility = View.VISIBLE
                    }
                    initAiChat(
                        dataInfo,
                        completeBing?.layoutAiChat?.btnPlay!!,
                        completeBing?.layoutAiChat?.progressBar!!,
                        completeBing?.layoutAiChat?.countDownText!!,
                        completeBing?.layoutAiChat?.rvChatList!!
                    )

                    completeBing?.layoutAiChat?.tvClose?.setOnClickListener {
                        if (isClose != true) {
                            isClose = true
                            completeBing?.layoutAiChat?.tvClose?.text = "展开"
                            completeBing?.layoutAiChat?.rvChatList?.visibility = View.GONE
                        } else {
                            isClose = false
                            completeBing?.layoutAiChat?.tvClose?.text = "收起"
                            completeBing?.layoutAiChat?.rvChatList?.visibility = View.VISIBLE
                        }
                    }
                }

                //不可处理相关数据
                if (!dataInfo.unableToProcessName.isNullOrEmpty()) {
                    completeBing?.tvUnprocessableTime?.text = dataInfo.repairEndTime
                    setupMediaTabSwitcher(
                        dataInfo,
                        tabSwitchUnprocessable,
                        4,
                        repairMediaTabSwitcherHelper!!
                    )
                    clRepairFeedback.visibility = View.GONE
                    llUnableProcess.visibility = View.VISIBLE
                } else {
                    //人员维修反馈 repair
                    setupMediaTabSwitcher(
                        dataInfo,
                        feedbackRepairTabLayout,
                        1,
                        repairMediaTabSwitcherHelper!!
                    )
                }

            }

        }


    }

    /**
     * Can be reached first from initialize with null data, which only inflates the layout. The
     * detail call then fills it without reinflating. Reporter media uses the type-0 helper and
     * unprocessable media uses the shared repair helper, so both switchers keep separate data.
     */
    private fun setupUnprocessableLayout(dataInfo: RepairDetailData?) {
        if (unprocessableBing == null) {
            viewStub.layoutResource = R.layout.layout_repair_statistics_details_unprocessable
            unprocessableBing =
                DataBindingUtil.bind<LayoutRepairStatisticsDetailsUnprocessableBinding>(viewStub.inflate())!!
        }

        if (null != unprocessableBing && null != dataInfo) {
            unprocessableBing?.apply {
                tvRepairPerson.text =
                    createColoredText("报修人:", dataInfo.createUserName)

                tvRepairTime.text =
                    createColoredText(
                        "报修时间:",
                        TimeUtil.formatDateTimeToHyphen(dataInfo.createTime)
                    )

                // The optional-call form is used on drawerFirst, tvRepairRemark and layoutAiChat
                // here, while the other layouts call those views directly.
                if (!dataInfo.thirdOrderNo.isNullOrEmpty()) {
                    drawerFirst?.visibility = View.GONE
                    layoutAiChat?.root?.visibility = View.VISIBLE
                    tvRepairRemark?.visibility = View.VISIBLE
                    tvRepairRemark?.text = createColoredText("备注:", dataInfo.bxRemarks)
                    var fileUrl:String? = null
                    dataInfo.fileList?.let { fileLists ->
                        fileLists.getOrNull(0)?.let {  fileUrl = it.fileUrl }
                    }
                    if (TextUtils.isEmpty(fileUrl)){
                        layoutAiChat?.llMediaPlay?.visibility = View.GONE
                    }else{
                        layoutAiChat?.llMediaPlay?.visibility = View.VISIBLE
                    }
                    initAiChat(
                        dataInfo,
                        layoutAiChat?.btnPlay!!,
                        layoutAiChat?.progressBar!!,
                        layoutAiChat?.countDownText!!,
                        layoutAiChat?.rvChatList!!
                    )

                    layoutAiChat?.tvClose?.setOnClickListener {
                        if (isClose != true) {
                            isClose = true
                            layoutAiChat?.tvClose?.text = "展开"
                            layoutAiChat?.rvChatList?.visibility = View.GONE
                        } else {
                            isClose = false
                            layoutAiChat?.tvClose?.text = "收起"
                            layoutAiChat?.rvChatList?.visibility = View.VISIBLE
                        }
                    }
                } else {
                    drawerFirst?.visibility = View.VISIBLE
                    layoutAiChat?.root?.visibility = View.GONE
                    tvRepairRemark?.visibility = View.GONE
                    setupMediaTabSwitcher(
                        dataInfo,
                        feedbackTabLayout,
                        0,
                        mediaTabSwitcherHelper!!
                    )
                }

                setupMediaTabSwitcher(
                    dataInfo,
                    tabSwitchUnprocessable,
                    4,
                    repairMediaTabSwitcherHelper!!
                )

                dataInfo.repairProjectName?.let {
                    tvRepairProject.text = it
                    tvRepairProject.visibility = View.VISIBLE
                }


                // Uses formatDateTime rather than the hyphen formatter used for the other times.
                dataInfo.updateTime?.let {
                    tvUnprocessableTime.text = TimeUtil.formatDateTime(it)
                }

            }
        }
    }

    /**
     * serviceRegion "1" gives "roomNo (roomTypeName)". Any other value, or a null one, builds a
     * public-area string and also sets the banner text. Example: building "3", floor "5" and
     * region "Hall" give "3栋-5层-Hall "; with no building it is "-5层-Hall ". A null
     * publicRegionName is appended as the text "null".
     */
    private fun buildRoomInfo(dataInfo: RepairDetailData): String {
        var roomInfo = ""
        //1:房间；2：公共区域
        if (!dataInfo.serviceRegion.isNullOrEmpty() && dataInfo.serviceRegion.equals("1")) {
            roomInfo =
                dataInfo.roomNo + " (${dataInfo.roomTypeName})"
        } else {
            //公共区域维修
            binding.tvWaitingReworkMsg.text = "公共区域维修"
            var str = ""
            dataInfo.buildingNo?.let {
                str = it + "栋"
            }
            dataInfo.floorNo?.let {
                str = "$str-${it}层"
            }
            str = str + "-" + dataInfo.publicRegionName + " "

            roomInfo = str
        }
        return roomInfo
    }

    /**
     * Five observers drive the screen: the detail builds the layout, an error shows the empty
     * state, personnel builds the dialog, recognized audio text fills a voice item, and the two
     * request results reload the detail or close the screen.
     */
    override fun initObservers() {
        // The assignor flag is recomputed before initContentLayout, because setupWaitingLayout
        // reads the field. A null assignorUserName shows an empty suffix.
        viewModel.repairLiveData.observe(this) {
            it?.let { dataInfo ->
                isAssignorUser =
                    LocalRepositoryHelper.getInstance().getEmployeeNum().equals(dataInfo.assignorUser)
                initContentLayout(dataInfo, isAssignorUser)
                setColoredText(
                    binding.tvMaintenancePerson,
                    "维修人：",
                    dataInfo.assignorUserName ?: "",
                    "#333333"
                )
            }
        }

        viewModel.errorLiveData.observe(this) {
            showEmptyLayout()
        }

        // Each emission builds a new dialog manager and then selects the first department by
        // default. When that department has nobody, the manager keeps only the department list
        // passed to its constructor.
        viewModel.personnelList.observe(this) { dataList ->
            dataList?.let {
                val departmentList = viewModel.groupPersonnelByRole(it)
                personnelDialogManager = PersonnelSelectionDialogManager(this, departmentList, this)
                if (departmentList.isNullOrEmpty() == false) {
                    //默认名科室
                    if (departmentList.size > 0) {
                        // 通常取第一个部门作为默认选择
                        selectDepartment = departmentList[0]

                        // 查找该部门的人员列表
                        val personnelListByDepartmentId =
                            viewModel.getPersonnelListByDepartmentId(dataList, selectDepartment!!)
                        if (personnelListByDepartmentId.isNullOrEmpty() == false) {
                            //清空，刷新
                            personnelList.clear()
                            personnelList.addAll(personnelListByDepartmentId)
                            personnelDialogManager?.updatePersonnelList(personnelList)
                        }
                    }

                }
            }
        }

        // Loading is turned off in both branches; an empty result shows a toast and leaves the
        // voice items unchanged.
        viewModel.audioToTextLiveData.observe(this) {
            if (it.isNullOrEmpty()) {
                JToast("未识别到文字").show()
            } else {
                if (this::selectTabLayout.isInitialized) {
                    selectTabLayout.updateVoiceContent(it, selectAudioPos)
                }
            }
            viewModel.isLoading().postValue(false)
        }

        // Only a true result acts. Hiding viewStub hides whatever it inflated, and the detail is
        // reloaded with roomInfo's id and flowTaskId, so the next layout comes from the fresh
        // status.
        viewModel.startRepairResult.observe(this) {
            if (it) {
                viewStub.visibility = View.GONE
                waitingBinding!!.root.visibility = View.GONE
                val flowTaskId = roomInfo?.flowTaskId
                val id = roomInfo?.id
                if (null != flowTaskId && id != null) {
                    viewModel.repairDetail(id, flowTaskId)
                }

            }
        }

        // A true result posts true under "REFRESH_REPAIR_LIST" on the event bus, so a listening
        // list can reload, and then closes this screen.
        viewModel.result.observe(this) {
            if (it) {
                LiveEventBus.get().with("REFRESH_REPAIR_LIST").postValue(true)
                finish()
            }
        }
    }

    /**
     * The detail is requested only when both id and flowTaskId are non-null; the analytics event
     * is recorded either way.
     */
    override fun initData() {
        val flowTaskId = roomInfo?.flowTaskId
        val id = roomInfo?.id
        if (null != flowTaskId && id != null) {
            viewModel.repairDetail(id, flowTaskId)
        }
        AnalyticsManager.trackRepairDetailsView()
    }

    override fun initEvents() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_maintenance_statistics_details
    }

    /**
     * Status 0 gives the start label in green and 1 gives the end label in red. The eight-digit
     * border color is read as alpha, red, green, blue.
     */
    private fun changeStartEndRepairBtn(repairStatus: Int, repairBtn: CustomTextView) {
        when (repairStatus) {
            0 -> {
                //待安排
                repairBtn.text = "开始维修"
                repairBtn.setFillColor(Color.parseColor("#23C343"))
                    .setBorderColor(Color.parseColor("#90E3B099")).updateView()
            }
            1 -> {
                repairBtn.text = "结束"
                repairBtn.setFillColor(Color.parseColor("#FF1900"))
                    .setBorderColor(Color.parseColor("#FF1900")).updateView()
            }
        }

    }

    /**
     * type picks the file list and remark pair: 0 reporter, 1 repair feedback, 4 unprocessable, 5
     * failed check. Any other type skips initData, so the switcher shows what the helper already
     * held. The note is set only for a non-empty remark, and updateTabData runs last, after all
     * data and listeners are in place.
     */
    private fun setupMediaTabSwitcher(
        dataInfo: RepairDetailData?,
        switcher: MediaTabSwitcher,
        type: Int,
        tabSwitcherHelper: MediaTabSwitcherHelper
    ) {

        when (type) {
            5 -> {
                tabSwitcherHelper.initData(
                    dataInfo?.checkNotFileList,
                    dataInfo?.checkNotRemarks
                )
            }
            0 -> {
                tabSwitcherHelper.initData(
                    dataInfo?.bxFileList,
                    dataInfo?.bxRemarks
                )
            }
            1 -> {
                tabSwitcherHelper.initData(
                    dataInfo?.repairFileList,
                    dataInfo?.repairRemarks
                )
            }
            4 -> {
                tabSwitcherHelper.initData(
                    dataInfo?.unableToProcessFileList,
                    dataInfo?.unableProcessRemarks
                )
            }
        }

        switcher.setVoiceData(tabSwitcherHelper.getVoiceList())
        switcher.setImageData(tabSwitcherHelper.getImgList())
        tabSwitcherHelper.getRemark()?.let {
            if (it.isNotEmpty()) {
                switcher.setNoteData(
                    tabSwitcherHelper.getRemark().toString()
                )
            }
        }

        //语音播放删除失焦
        switcher.setOnVoiceRightClickListener(object : MediaTabSwitcher.OnVoiceRightClickListener {
            // Stopping the player and resetting the voice list returns the switcher to its loaded
            // state after the right-hand action.
            override fun onRightClick(position: Int, filePath: String) {
                audioPlayerUtil?.stopAudio()
                switcher.setVoiceData(tabSwitcherHelper.getVoiceList())
            }
        })

        switcher.setOnImageClickListener(object : MediaTabSwitcher.OnImageClickListener {
            // Empty image ids are ignored. The viewer reads the helper's image list when the click
            // happens, so it shows whatever the helper last loaded.
            override fun onImageClick(position: Int, imageId: String) {
                if (imageId.isNotEmpty()) {
                    PhotoViewUtil.showPhotoView(
                        this@MaintenanceStatisticsDetailsActivity,
                        tabSwitcherHelper.getImgList(),
                        position
                    )
                }
            }

        })
        switcher.updateTabData()
    }

    /**
     * A player is created only when the first fileList entry has a non-null URL; an empty string
     * still creates one, though the callers hide the play row for it. A null aiJsonArray leaves
     * the list untouched, an empty one hides it, and otherwise a new adapter is set on a centered
     * Flexbox column each call.
     */
    private fun initAiChat(
        dataInfo: RepairDetailData?,
        btn: ImageView,
        progressBar: ProgressBar,
        textView: TextView,
        recyclerView: RecyclerView
    ) {
        var fileUrl: String? = null
        dataInfo?.let { info ->
            info.fileList?.let { fileLists ->
                fileLists.getOrNull(0)?.let { fileUrl = it.fileUrl }
            }
        }

        if (fileUrl != null) {
            audioPlayerHelper =
                AudioPlayerHelper(this@MaintenanceStatisticsDetailsActivity, btn, progressBar, textView, fileUrl!!)

        }

        dataInfo?.aiJsonArray?.let {
            if (it.isNotEmpty()) {
                recyclerView.visibility = View.VISIBLE
                val flexboxLayoutManager =
                    FlexboxLayoutManager(this, FlexDirection.COLUMN).apply { // flexDirection 和其他属性都可以在这里设置。
                        justifyContent = JustifyContent.CENTER
                        alignItems = AlignItems.FLEX_START
                    }
                recyclerView.layoutManager = flexboxLayoutManager
                recyclerView.isNestedScrollingEnabled = false

                val adapter = AiChatAdapter(this)
                recyclerView.adapter = adapter

                adapter.refreshDataList(it)
            } else {
                recyclerView.visibility = View.GONE
            }
        }
    }

    /**
     * The start-repair binding is unbound before super.onDestroy, and the last AI chat player is
     * stopped after it.
     */
    override fun onDestroy() {
        startRepairBinding?.unbind()
        super.onDestroy()
        audioPlayerHelper?.stopPlayback()

    }


    /**
     * Filters the view model's current personnel value by the chosen department. An empty match
     * leaves the previous people in the dialog, and a null value changes nothing but the selected
     * department.
     */
    override fun onDepartmentSelected(department: Department) {
        // 记录选中的 Department 实例，供后续使用
        selectDepartment = department
        LogUtil.d("当前选择的部门:" + department.name + " " + department.id)
        val personnelList2 = viewModel.personnelList.value
        if (personnelList2 != null) {
            // 查找该部门的人员列表
            val personnelListByDepartmentId =
                viewModel.getPersonnelListByDepartmentId(personnelList2, selectDepartment!!)
            if (personnelListByDepartmentId.isNullOrEmpty() == false) {
                personnelList.clear()
                personnelList.addAll(personnelListByDepartmentId)
                personnelDialogManager?.updatePersonnelList(personnelList)
            }
        }

    }


    /**
     * Nothing is sent when roomInfo has no id; the request carries the person's user fields and
     * the selected department's name.
     */
    override fun onPersonnelSelected(personnel: Personnel) {
        roomInfo?.id?.let {
            viewModel.replaceRepair(it, personnel.assignorUser, personnel.assignorUserName,selectDepartment!!.name)
        }
    }

    // 方法：检查数据是否为空
    private fun checkDataIsNull(photoAndAudioView: PhotoAndAudioView): Boolean {
        val photoAndAudioResult = photoAndAudioView.getResult()

        val photoListEmpty =
            photoAndAudioResult.photoList == null || photoAndAudioResult.photoList.isEmpty()

        // 检查文本框是否为空

        val textEmpty =
            photoAndAudioResult.remark == null || photoAndAudioResult.remark.isEmpty()

        val audioListEmpty =
            photoAndAudioResult.audioList == null || photoAndAudioResult.audioList.isEmpty()
        // 当以上均为空时，返回false
        val isNull = textEmpty && photoListEmpty && audioListEmpty
        //返回true去调接口，返回false不能去调
        if (isNull) {
            JToast.show("请先添加录音、图片或填写备注")
            return false
        }
        return true
    }

    /**
     * The consumables result is ignored when data is null or the code is not RESULT_OK. The Intent
     * carries only a cache key; the list is read from DataCacheManager and then removed. A missing
     * key or cache entry changes nothing. Names are joined with ",", so items A and B show "A,B",
     * and each item becomes one request entry.
     */
    private fun initResultLauncher() {
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                val data: Intent = result.data ?: return@registerForActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    // 读取缓存 key，从缓存中取出真实数据
                    val localCacheKey = data.getStringExtra("result_cache_key")

                    val localCache = localCacheKey?.let { key ->
                        DataCacheManager.get(key) as ArrayList<ConsumableItemModel>?
                    }
                    localCache?.let {

                        // 清除缓存，避免内存泄漏
                        localCacheKey?.let { key ->
                            DataCacheManager.remove(key)
                        }
                        selectConsumableList.clear()
                        selectConsumableList.addAll(localCache)

                        val joinedNames = it.joinToString(",") { it.name ?: "" } // 处理可能为null的名称

                        startRepairBinding?.clDropDown?.setText(joinedNames)

                        repairConsumablesList.clear()
                        localCache.forEach { debtItem ->
                            val consumable = RepairConsumablesItemParaDto()
                            consumable.catalogItemKey = debtItem.id.toString()
                            consumable.catalogItemName = debtItem.name?.trim()
                            consumable.money = debtItem.totalPrice.toString()
                            consumable.num = debtItem.itemNum.toString()
                            consumable.catalogKey = debtItem.catalogKey
                            consumable.catalogName = debtItem.catalogName?.trim()
                            repairConsumablesList.add(consumable)
                        }
                    }
                }
            }
        // The gallery result is forwarded whole to the photo view; nothing happens if the
        // start-repair layout was never inflated.
        pickImageLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                startRepairBinding?.photoAndAudioView?.pickImageLauncher(result)
            }

        takePicture =
            registerForActivityResult(ActivityResultContracts.TakePicture()) { success: Boolean ->
                startRepairBinding?.photoAndAudioView?.takePicture(success)
            }
    }

    /**
     * Only the suffix is colored, from prefix.length to the end. For example, a three-character
     * prefix with suffix "A1" colors indexes 3 to 5. Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse.
     */
    private fun setColoredText(
        textView: TextView,
        prefix: String,
        suffix: String,
        suffixColor: String
    ) {
        val fullText = prefix + suffix
        val spannableString = SpannableString(fullText)

        // 为后缀设置颜色
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(suffixColor)),
            prefix.length,
            fullText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 将格式化后的文本设置到 TextView
        textView.text = spannableString
    }

    /**
     * Resources are resolved through the binding's context, and the badge view is updated through
     * a chained setter call that ends in updateView.
     */
    private fun setStatus(
        text: Int,
        borderColor: Int,
        cusTextColor: Int,
        fillColor: Int
    ) {
        val textStr = binding.root.context.getString(text)
        val borderColorInt = ContextCompat.getColor(binding.root.context, borderColor)
        val cusTextColorInt = ContextCompat.getColor(binding.root.context, cusTextColor)
        val fillColorInt = ContextCompat.getColor(binding.root.context, fillColor)
        binding.tvStatus.text = textStr
        binding.tvStatus.setCusTextColor(borderColorInt)
            .setBorderColor(cusTextColorInt).setFillColor(fillColorInt).updateView()
    }

    /**
     * A null suffix becomes the text "null" in the template. The prefix is gray and everything
     * after it, including the added space, is black. Example: "报修人:" has length 4, and suffix "X1"
     * gives a seven-character text, gray for 0 to 4 and black for 4 to 7.
     */
    private fun createColoredText(prefix: String, suffix: String?): SpannableString {
        val fullText = "$prefix $suffix" // Note the space after the colon
        val spannable = SpannableString(fullText)

        // Set color for the prefix
        spannable.setSpan(
            ForegroundColorSpan(Color.GRAY),
            0,
            prefix.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Set color for the suffix
        spannable.setSpan(
            ForegroundColorSpan(Color.BLACK),
            prefix.length,
            fullText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

    /**
     * Only true acts; false leaves the header as it is. It offsets the alternate header and room
     * hint for the status bar, shows the alternate header, hides the rework banner and makes its
     * back button finish.
     */
    private fun switchHeader(isSwitch: Boolean) {
        if (isSwitch) {
            StatusBarUtils.setTitleTop(this, binding.tvRoomHint)
            StatusBarUtils.setTitleTop(this, binding.titleContent1.clHeaderRoot)
            binding.titleContent1.root.visibility = View.VISIBLE
            binding.titleContent.root.visibility = View.GONE
            binding.tvRoomHint.visibility = View.VISIBLE
            switchWaitingRework(false)
            binding.titleContent1.tvHeaderTitle.text = "维修工单"
            binding.titleContent1.ivBack.noShake {
                finish()
            }
        }
    }

    /**
     * Keeps the rework banner and its icon shown or hidden together.
     */
    private fun switchWaitingRework(isSwitch: Boolean) {
        if (isSwitch) {
            binding.clWaitingRework.visibility = View.VISIBLE
            binding.ivWaitingRework.visibility = View.VISIBLE
        } else {
            binding.clWaitingRework.visibility = View.GONE
            binding.ivWaitingRework.visibility = View.GONE
        }

    }

    /**
     * Hands clContent to the base activity as the view used for its multi-state display.
     */
    override fun getBindingViewForMultiState(): View {
        return binding.clContent
    }
}
