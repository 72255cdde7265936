/*
 * Shows one room's status in a bottom sheet: a header with the room number and status, a grid of
 * action tiles, and optional guest, temporary-room and repair/lock panels filled from network
 * calls. onViewCreated drives the flow: initUI builds the header and the tile grid from roomStatus
 * and the configured PMS, fetchRoomData fills `data`, and state checks pick the panels to load and
 * the fixed sheet height. A tile click either navigates through ARouter and dismisses, or sends an
 * update request that shows host loading through LoadingCallback, toasts the result, posts
 * ROOM_STATUS_CHANGE on LiveEventBus and dismisses. Network callbacks check `_binding` first
 * because they can arrive after onDestroyView has cleared it.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.commonlibrary.utils.TimeUtil
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.decoration.GridSpacingItemDecoration
import com.brarenia.xunjiestar.constant.LockRoomType
import com.brarenia.xunjiestar.constant.PMSEnum
import com.brarenia.xunjiestar.constant.RoomStaEnum
import com.brarenia.xunjiestar.constant.RoomStatusEnum
import com.brarenia.xunjiestar.databinding.LayoutPopwindowRoomDetailsBinding
import com.brarenia.xunjiestar.module.roomstatus.model.CheckAgainReq
import com.brarenia.xunjiestar.module.roomstatus.model.CheckAgainResp
import com.brarenia.xunjiestar.module.roomstatus.model.GuestInfoModel
import com.brarenia.xunjiestar.module.roomstatus.model.RoomGoldModel
import com.brarenia.xunjiestar.module.roomstatus.model.TemporaryInfoModel
import com.brarenia.xunjiestar.module.roomstatus.ui.adapter.GuestInfoAdapter
import com.brarenia.xunjiestar.module.roomstatus.ui.adapter.RoomGoldAdapter
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.RoomStatusRepositoryImp
import com.brarenia.xunjiestar.repository.imp.UserRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.GuestInfoReq
import com.brarenia.xunjiestar.repository.request.SetTemporaryReq
import com.brarenia.xunjiestar.repository.request.TemporaryInfoReq
import com.brarenia.xunjiestar.repository.request.ToDoTaskDetailReqModel
import com.brarenia.xunjiestar.repository.request.UpdateRepairRoomStaReq
import com.brarenia.xunjiestar.repository.request.UpdateRoomStaReq
import com.brarenia.xunjiestar.repository.request.UpdateRoomStaResp
import com.brarenia.xunjiestar.repository.response.BaseData
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.repository.response.RoomInfoResp
import com.brarenia.xunjiestar.repository.response.RoomStatusLogResp
import com.brarenia.xunjiestar.repository.response.RoomStatusResp
import com.brarenia.xunjiestar.utils.AnalyticsManager
import com.brarenia.xunjiestar.utils.RoomStatusUtils
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.utils.bindToLifecycle
import com.brarenia.xunjiestar.widget.JToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The primary constructor takes no arguments; the secondary one below keeps the room only in a
 * field, not in the fragment's arguments, so an instance built through the primary constructor
 * starts with roomStatus null.
 */
class RoomStatusBottomSheetDialog() : BottomSheetDialogFragment() {
    companion object {
        private const val TAG = "TakeOrderBottomSheetDialog"
    }

    /**
     * The room this sheet describes. Its sta, isTmp, rmno and roomRepairStatus choose the header
     * text, the tiles, the panels and the sheet height, so every read of it goes through safe
     * calls.
     */
    private var roomStatus: RoomStatusResp? = null

    constructor(roomStatus: RoomStatusResp) : this() {
        this.roomStatus = roomStatus
    }

    /**
     * Room details from fetchRoomData, null until that response arrives and left null if it fails.
     * INFO, LOG, CHANGE and PICKROOM pass it as a parcelable extra, CHECKAGIN waits for it, and
     * updateSmallRepair takes its room fields from data.roomInfo.
     */
    private var data: RoomInfoResp? = null

    /**
     * True while the PICKROOM tile added by the SHOW_PICK_ROOM_BT event is in mGoldList. It stops
     * repeated "show" events from adding the tile again and lets a "hide" event skip work when
     * nothing was added.
     */
    private var hasPickRoomItem = false

    /**
     * False means repairRemark is collapsed to one line. The repairExpand click listener flips
     * this flag after changing maxLines.
     */
    var isRepairRemarkExpanded = false

    /**
     * Same toggle as the repair flag, but for temporaryRemark and the lockTemporaryExpand button.
     */
    var isTemporaryExpanded = false

    /**
     * Set while the CHECKAGIN tile waits 800 ms for `data`. Taps during that wait are ignored. The
     * delayed runnable and onDestroyView both reset it, so a destroyed view never leaves it stuck
     * at true.
     */
    private var isAutoRetrying = false
    /**
     * A main-looper handler, created on first use. Only the CHECKAGIN wait posts to it, and
     * onDestroyView removes all of its callbacks so the wait cannot fire after the view is gone.
     */
    private val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }
    /**
     * Supplied by the host through setLoadingCallback. Update requests call show before sending
     * and hide in both outcomes. When it is null, no loading indicator appears.
     */
    private var loadingCallback: LoadingCallback? = null

    fun setLoadingCallback(callback: LoadingCallback) {
        loadingCallback = callback
    }
    private fun showHostLoading() {
        loadingCallback?.show()
    }

    private fun hideHostLoading() {
        loadingCallback?.hide()
    }
    private var isFixRoom = false

    /**
     * The list behind the tile grid, handed to goldAreaAdapter through setItems. The click
     * listener indexes it by adapter position, so it must stay in the same order as the items the
     * adapter shows.
     */
    private val mGoldList: MutableList<RoomGoldModel> = mutableListOf()

    /**
     * Replaced by the response list in getGuestInfo. Its size sets how many rows the expanded
     * guest panel shows.
     */
    private var guestList: ArrayList<GuestInfoModel> = arrayListOf()
    private var isGuestInfoExpanded = false
    /**
     * Assigned only in getGuestInfo's success callback, the same callback that makes clGuestInfo
     * and its expand button visible.
     */
    private lateinit var guestInfoAdapter: GuestInfoAdapter

    /**
     * Set in onCreateView and cleared in onDestroyView. Because the getter stays nullable, every
     * view access in this class uses safe calls, and async callbacks return early when it is null.
     */
    var _binding: LayoutPopwindowRoomDetailsBinding? = null
    val binding get() = _binding

    /**
     * Runs after the dialog is shown. It fits the sheet to its content, clamped between 300 dp and
     * 80% of the screen height, and opens it fully expanded.
     */
    override fun onStart() {
        super.onStart()

        // If the dialog is not a BottomSheetDialog, or the sheet container is not found below,
        // sizing is skipped and the default behaviour stays.
        val dialog = dialog as? BottomSheetDialog ?: return

        val bottomSheet = dialog.findViewById<FrameLayout>(com.blankj.utilcode.R.id.design_bottom_sheet) ?: return

        val behavior = BottomSheetBehavior.from(bottomSheet)

        // With skipCollapsed, a drag down hides the sheet instead of stopping at a collapsed
        // height. isFitToContents lets the expanded height follow the content.
        behavior.apply {
            isFitToContents = true           // ✅ 自动贴合内容高度
            skipCollapsed = true             // ✅ 不支持折叠，防止吸住不动
            isDraggable = true               // 可拉动
            isGestureInsetBottomIgnored = true
        }

        val screenHeight = resources.displayMetrics.heightPixels
        val minHeight = Utils.dp2px(300)
        val maxHeight = (screenHeight * 0.8).toInt()

        // Posted so it runs after layout, when bottomSheet.height is measured. Read here directly,
        // the height would still be 0.
        bottomSheet.post {
            var targetHeight = minHeight
            val contentHeight = bottomSheet.height

            // For a 2000 px screen the maximum is 1600 px. Content of 1800 px becomes 1600,
            // content of 1200 px stays 1200, and anything under 300 dp keeps the 300 dp minimum.
            if (contentHeight >= minHeight) {
                targetHeight = if (contentHeight <= maxHeight) {
                    contentHeight
                } else {
                    maxHeight
                }
            }

            val layoutParams = bottomSheet.layoutParams
            layoutParams.height = targetHeight
            bottomSheet.layoutParams = layoutParams

            // peekHeight is set to the same target so the expanded and peek heights match.
            // refreshBottomSheetHeight also sets peekHeight, and whichever runs last decides the
            // value.
            behavior.peekHeight = targetHeight

            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }





    /**
     * Makes the window transparent and removes decor padding so the sheet's own rounded background
     * is the only visible frame. The sheet styling waits for the show listener because the sheet
     * container is only looked up once the dialog is showing.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
        // 透明无缝延展背景，Fragment 内的内容负责显示具体内容。
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.decorView?.setPadding(0, 0, 0, 0)
        setOnShowListener { dialog ->
            (dialog as BottomSheetDialog).findViewById<FrameLayout?>(com.blankj.utilcode.R.id.design_bottom_sheet)?.apply {
                // 针对系统默认的白色背景等样式进行调整
                setBackgroundResource(R.drawable.shape_fffff_r20_top)
                // Clipping to the background outline keeps child views inside the rounded top
                // corners of shape_fffff_r20_top.
                clipToOutline = true
                outlineProvider = ViewOutlineProvider.BACKGROUND
                backgroundTintList = null  // 清除系统 tint
                elevation = 0f             // 去除系统默认投影
            }      }
    }

    /**
     * Inflates without attaching to the container, because the dialog attaches the returned root
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = LayoutPopwindowRoomDetailsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 强制允许嵌套滚动
        binding?.nestedScrollview?.apply {
            // 确保嵌套滚动启用
            isNestedScrollingEnabled = true
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        // Turning off nested scrolling on the two inner lists lets nestedScrollview do all the
        // scrolling, so the lists expand inside it instead of scrolling on their own.
        binding?.rvGuestInfo?.isNestedScrollingEnabled = false
        binding?.rvGold?.isNestedScrollingEnabled = false
        // initUI runs before fetchRoomData, so the tiles are clickable while `data` is still null.
        // That is why CHECKAGIN has a waiting path.
        initUI()
        fetchRoomData(roomStatus)

        // The first matching branch wins: 500 dp when a temporary flag is combined with a guest,
        // repair or lock state, and 400 dp for any single one of them. For example, sta "OC" with
        // isTmp "T" gives 500, while sta "VC" with isTmp "F" matches nothing and keeps the
        // layout's own height.
        when {
            // 有客房态，临时房状态监听
            isHasGuest(roomStatus?.sta) && roomStatus?.isTmp == "T" -> {
                setRootHeightFixed(500)
            }

            // 房态：OO/5/VO（维修） 或 OS/20（锁房），临时房监听
            roomStatus?.isTmp == "T" && (isRepair(roomStatus?.sta) || isLock(roomStatus?.sta)) -> {
                setRootHeightFixed(500)
            }

            // 有客房态，无临时房监听
            isHasGuest(roomStatus?.sta) -> {
                setRootHeightFixed(400)
            }

            // 临时房监听，但不是有客、不是维修、不是锁房
            roomStatus?.isTmp == "T" -> {
                setRootHeightFixed(400)
            }

            // 房态为维修
            isRepair(roomStatus?.sta) -> {
                setRootHeightFixed(400)
            }

            // 房态为锁房（OS/20）
            isLock(roomStatus?.sta) -> {
                setRootHeightFixed(400)
            }
        }

        // These are independent checks, so several panels can load at once. A missing rmno becomes
        // an empty string, which makes getGuestInfo and getTemporaryInfo return without a request.
        if (isHasGuest(roomStatus?.sta)) {
            getGuestInfo(roomStatus?.rmno ?:"")
        }

        if (roomStatus?.isTmp == "T") {
            getTemporaryInfo(roomStatus?.rmno ?:"")
        }
        // Lock and repair share one panel. getRoomStatusLog receives sta to decide which title it
        // shows.
        if (isRepair(roomStatus?.sta) || isLock(roomStatus?.sta) ) {
            getRoomStatusLog(roomStatus?.rmno?:"",roomStatus?.sta)
        }
    }

    /**
     * Builds the room-info request from the stored hotel and PMS settings plus this room's number,
     * and keeps the response in `data` once the view still exists.
     */
    private fun fetchRoomData(roomStatus: RoomStatusResp?) {
        val req = ToDoTaskDetailReqModel()
        req.callPmsHotelCode = LocalRepositoryHelper.getInstance().callPmsHotelCode
        req.callPmsHotelId = LocalRepositoryHelper.getInstance().callPmsHotelId
        req.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        req.pmsVersionId = LocalRepositoryHelper.getInstance().pmsVersionId
        req.roomNo = roomStatus?.rmno
        LogUtil.d("获取房间信息:${roomStatus?.rmno}")
        req.roleCode = LocalRepositoryHelper.getInstance().roleCode

        UserRepositoryImp.getInstance()?.getRoomInfo(req)?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<RoomInfoResp?>?>() {
                public override fun onSuccess(baseResponse: BaseResponse<RoomInfoResp?>?) {
                    // A response that arrives after onDestroyView is dropped, so `data` is not set
                    // on a torn-down sheet.
                    if (_binding == null) {
                        return
                    }
                    if (baseResponse != null) {
                        val roomInfoResp = baseResponse.getData()
                        if (roomInfoResp != null) {
                            // The room's list entry, temporary remarks and sta are attached to the
                            // response object before it is used, so screens opened with `data`
                            // receive them together with the server details.
                            roomInfoResp.roomInfo = (roomStatus)
                            data = (roomInfoResp)
                            roomInfoResp.temRemarks = (roomStatus?.temRemarks)
                            roomInfoResp.roomSta = (roomStatus?.sta)
                        }
                    }
                }

                // On failure `data` stays null. CHECKAGIN then reports a load failure after its
                // wait, and the navigation tiles pass a null roomInfo.
                public override fun onFail(baseResponse: BaseResponse<RoomInfoResp?>?) {
                }
            })
    }

    /**
     * Fills the two header lines, builds the tile grid, subscribes to the pick-room toggle and
     * wires the three expand/collapse buttons.
     */
    private fun initUI() {
        binding?.tvRoomNo?.let {
            // The label "房间号:" is 4 characters, so indices 0–4 are grey and the room number after
            // them is black.
            val spannable = SpannableString("房间号:${roomStatus?.rmno}")
            spannable.setSpan(
                ForegroundColorSpan(Color.GRAY),
                0,
                4,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(Color.BLACK),
                4,
                spannable.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            it.text = spannable
        }


        // OO or 5 with roomRepairStatus "0" shows the fixed text "小维修" instead of the name from
        // RoomStatusUtils. The label "房态：" is 3 characters, so the grey span covers 0–3 in both
        // branches.
        if((roomStatus?.sta == "OO" || roomStatus?.sta == "5") && roomStatus?.roomRepairStatus == "0"){
            binding?.tvRoomStatus?.let {
                val spannable = SpannableString("房态：小维修")
                spannable.setSpan(
                    ForegroundColorSpan(Color.GRAY),
                    0,
                    3,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                spannable.setSpan(
                    ForegroundColorSpan(Color.BLACK),
                    3,
                    spannable.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                it.text = spannable
            }
        }else{
            binding?.tvRoomStatus?.let {
                val spannable = SpannableString("房态：${RoomStatusUtils.getRoomStatusStr(roomStatus?.sta)}")
                spannable.setSpan(
                    ForegroundColorSpan(Color.GRAY),
                    0,
                    3,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                spannable.setSpan(
                    ForegroundColorSpan(Color.BLACK),
                    3,
                    spannable.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                it.text = spannable
            }
        }

        // Must run before the event observer below, because that observer uses the lateinit
        // goldAreaAdapter.
        initRvGold()

        // Observed with viewLifecycleOwner, so it stops when the view is destroyed. A true value
        // appends the PICKROOM tile at the end of the grid, and false removes it. Both the flag
        // and the list search must agree before anything changes.
        LiveEventBus.get().with("SHOW_PICK_ROOM_BT", Boolean::class.java)
            .observe(viewLifecycleOwner) { isShow ->
                if (isShow) {
                    // 展示挑房 item
                    if (!hasPickRoomItem) {
                        val existItem = mGoldList.firstOrNull { it.eum == RoomStatusEnum.PICKROOM }
                        if (existItem == null) {
                            mGoldList.add(
                                RoomGoldModel(
                                    RoomStatusEnum.PICKROOM,
                                    R.drawable.ic_room_pick
                                )
                            )
                            goldAreaAdapter.setItems(mGoldList)
                            hasPickRoomItem = true
                        }
                    }
                } else {
                    // 隐藏，移除挑房 item
                    if (hasPickRoomItem) {
                        val pickRoomItem = mGoldList.firstOrNull { it.eum == RoomStatusEnum.PICKROOM }
                        if (pickRoomItem != null) {
                            mGoldList.removeIf { it.eum == RoomStatusEnum.PICKROOM }
                            goldAreaAdapter.setItems(mGoldList)
                            hasPickRoomItem = false
                        }
                    }
                }
            }
        // The branch reads the old state, then the flag flips. When collapsed, a tap shows all
        // guestList.size rows and the label becomes "收起"; when expanded, a tap limits the list to
        // 1 row and the label becomes "展开".
        binding?.infoExpand?.setOnClickListener {

            if (isGuestInfoExpanded) {
                guestInfoAdapter.setMaxVisibleItems(1)
            } else {
                guestInfoAdapter.setMaxVisibleItems(guestList.size)
            }
            guestInfoAdapter.notifyDataSetChanged()
            isGuestInfoExpanded = !isGuestInfoExpanded
            binding?.infoExpand?.text =
                if (isGuestInfoExpanded) "收起" else "展开"

        }

        // Collapsed means one line and expanded means unlimited lines. maxLines is set before the
        // flag flips, so the label always describes the next action.
        binding?.repairExpand?.setOnClickListener {
            // 维修备注
            if (isRepairRemarkExpanded) {
                binding?.repairRemark?.maxLines = 1
            } else {
                binding?.repairRemark?.maxLines = Integer.MAX_VALUE
            }
            isRepairRemarkExpanded = !isRepairRemarkExpanded
            binding?.repairExpand?.text = if (isRepairRemarkExpanded) "收起" else "展开"
        }

        binding?.lockTemporaryExpand?.setOnClickListener {
            // 临时锁房
            if (isTemporaryExpanded) {
                binding?.temporaryRemark?.maxLines = 1
            } else {
                binding?.temporaryRemark?.maxLines = Integer.MAX_VALUE
            }
            isTemporaryExpanded = !isTemporaryExpanded
            binding?.lockTemporaryExpand?.text = if (isTemporaryExpanded) "收起" else "展开"

        }

    }

    /**
     * Assigned in initRvGold, which initUI calls before anything else reads it.
     */
    private lateinit var goldAreaAdapter: RoomGoldAdapter

    /**
     * Sets up a 4-column grid with 10 dp spacing. The decoration is added only when none exists,
     * so running this again on the same RecyclerView does not stack the spacing.
     */
    private fun initRvGold() {
        goldAreaAdapter = RoomGoldAdapter()
        binding?.rvGold?.layoutManager = GridLayoutManager(requireContext(), 4)

        binding?.rvGold?.let { recyclerView ->
            if (recyclerView.itemDecorationCount == 0) {
                val spacingPx = Utils.dp2px(10)
                recyclerView.addItemDecoration(GridSpacingItemDecoration(4, spacingPx, false))
            }
        }

        binding?.rvGold?.adapter = goldAreaAdapter

        // 先初始化待展示数据
        mGoldList.addAll(getGoldList())
        // getGoldList always adds CHECKAGIN, and this line removes it again, so the first grid
        // shown has no CHECKAGIN tile.
        mGoldList.removeIf { it.eum == RoomStatusEnum.CHECKAGIN }
        goldAreaAdapter.setItems(mGoldList)

        // Clears every selection, marks the tapped tile and redraws before running its action, so
        // the highlight follows the tap. position must match the mGoldList index, which holds
        // while the adapter gets this same list.
        goldAreaAdapter.setOnItemClickListener { item, position ->
            mGoldList.forEach { it.select = false }
            mGoldList[position].select = true
            goldAreaAdapter.notifyDataSetChanged()
            when (item.eum) {

                // The navigation tiles follow one pattern: open the screen with the room data,
                // report analytics, then dismiss the sheet.
                RoomStatusEnum.INFO -> {
                    ARouter.getInstance()
                        .build("/statistics/RoomInfoActivity")
                        .withSerializable("roomStatus", roomStatus)
                        .withParcelable("roomInfo", data)
                        .navigation()
                    reportFragmentAnalytics(item)

                    safeDismiss()
                }

                RoomStatusEnum.LOG -> {
                    ARouter.getInstance()
                        .build("/roomstatus/RoomStatusLogActivity")
                        .withSerializable("roomStatus", roomStatus)
                        .withParcelable("roomInfo", data)
                        .navigation()
                    reportFragmentAnalytics(item)
                    safeDismiss()
                }

                RoomStatusEnum.CHANGE -> {
                    ARouter.getInstance()
                        .build("/statistics/RoomStatusChangeActivity")
                        .withParcelable("roomInfo", data)
                        .navigation()
                    reportFragmentAnalytics(item)
                    safeDismiss()
                }

                // The lost-item screen gets plain strings taken from roomStatus and the stored
                // hotel number, not the `data` object, so it does not depend on fetchRoomData
                // having finished.
                RoomStatusEnum.REMNANT -> {
                    val postcard = ARouter.getInstance().build("/lost/RegistrationRelicsActivity")
                        .withString("roomTypeName", roomStatus?.rmtypeName)
                        .withString("roomNo", roomStatus?.rmno)
                        .withString("hotelNo", LocalRepositoryHelper.getInstance().hotelNo)
                        .withString("roomSta",roomStatus?.sta)
                        .withString("roomPmsFpType",roomStatus?.roomPmsFpType)
                    postcard.navigation()
                    reportFragmentAnalytics(item)
                    safeDismiss()
                }

                // If `data` is loaded, it is posted on ROOM_CHECK_AGAIN at once. Otherwise there
                // is one 800 ms wait for fetchRoomData, then a second check. The isAdded test
                // covers a sheet that closed during the wait, and a failed wait shows a toast
                // asking for a manual retry.
                RoomStatusEnum.CHECKAGIN -> {
                    if (isAutoRetrying) return@setOnItemClickListener
                    if (data != null) {
                        // 已有数据，直接发送
                        LiveEventBus.get().with("ROOM_CHECK_AGAIN", RoomInfoResp::class.java)
                            .postValue(data)
                        reportFragmentAnalytics(item)
                        safeDismiss()
                    } else {
                        // 首次点击：或者手动重试
                        isAutoRetrying = true
                        mainHandler.postDelayed({
                            isAutoRetrying = false
                            if (data != null && isAdded) {
                                LiveEventBus.get()
                                    .with("ROOM_CHECK_AGAIN", RoomInfoResp::class.java)
                                    .postValue(data)
                                reportFragmentAnalytics(item)
                                safeDismiss()
                            } else {
                                JToast.show("数据加载失败，请手动点击重试")
                            }
                        }, 800)
                    }

                }

                // Uses the room's own hotel number when present, else the stored one. The sheet
                // stays open here, and getSecondRoomDetail dismisses it when its response arrives.
                RoomStatusEnum.PICKROOM -> {
                    val request = CheckAgainReq().apply {
                        roomNo = roomStatus?.rmno
                        hotelNo = roomStatus?.hotelNo ?: LocalRepositoryHelper.getInstance().hotelNo

                    }
                    getSecondRoomDetail(request)
                    reportFragmentAnalytics(item)
                }

                RoomStatusEnum.LOCKROOM -> {
                    ARouter.getInstance()
                        .build("/roomstatus/LockRoomActivity")
                        .withString("lockType",LockRoomType.LOCK_ROOM.code)
                        .withSerializable("roomStatus", roomStatus)
                        .navigation()
                    reportFragmentAnalytics(item)
                    safeDismiss()
                }

                // (true, true) takes updateStateReq's fix-room branch. Under LM it maps sta "5" to
                // "7" and "20" to "21". Other PMS values send no newRoomSta.
                RoomStatusEnum.UNLOCKROOM -> {
                    updateStateReq(true,true)
                    reportFragmentAnalytics(item)
                }

                // (false, false) requests the dirty state, and (false, true) below requests the
                // clean state.
                RoomStatusEnum.DIRTY -> {
                    updateStateReq(false,false)
                    reportFragmentAnalytics(item)
                }

                RoomStatusEnum.CLEAN -> {
                    updateStateReq(false,true)
                    reportFragmentAnalytics(item)
                }

                RoomStatusEnum.SMALL_REPAIR -> {
                    ARouter.getInstance()
                        .build("/roomstatus/LockRoomActivity")
                        .withString("lockType",LockRoomType.SMALL_REPAIR.code)
                        .withSerializable("roomStatus", roomStatus)
                        .navigation()
                    reportFragmentAnalytics(item)
                    safeDismiss()
                }

                // "1" is the only value this class passes as isSetSOO.
                RoomStatusEnum.UN_SMALL_REPAIR ->{
                    updateSmallRepair("1")
                    reportFragmentAnalytics(item)
                }
                 // The temporary-setting screen gets realSta, not sta. RESET_TEMPORARY below also
                 // sends realSta.
                 RoomStatusEnum.SET_TEMPORARY ->{
                     ARouter.getInstance()
                         .build("/roomstatus/TemporarySettingActivity")
                         .withString("rmNo", roomStatus?.rmno)
                         .withString("rmSta", roomStatus?.realSta)
                         .navigation()
                     reportFragmentAnalytics(item)
                     safeDismiss()
                 }
                 RoomStatusEnum.RESET_TEMPORARY ->{
                     resetTemporary(roomStatus?.rmno.toString(),roomStatus?.realSta.toString())
                 }

                else -> {

                }
            }
        }
    }

    /**
     * Builds the tiles in a fixed order: state tiles (DIRTY/CLEAN), lock or unlock unless the
     * status is OO/5, a temporary tile, SMALL_REPAIR for available states, UN_SMALL_REPAIR for
     * OO/5 with roomRepairStatus "0", then CHECKAGIN, REMNANT, LOG and INFO.
     */
    private fun getGoldList(): List<RoomGoldModel> {
        val list: MutableList<RoomGoldModel> = mutableListOf()
        // The non-null assertion throws if RoomStatusUtils.changeSta returns null for this sta.
        // The tile helpers below take this converted value.
        val pmsStatus = RoomStatusUtils.changeSta(roomStatus?.sta)!!
        list.addAll(getRoomGoldModelByRoomState(pmsStatus))
        // This check uses the converted pmsStatus, but the UN_SMALL_REPAIR check below compares
        // the raw sta.
        if (pmsStatus != "OO" && pmsStatus != "5") {
            val isLockRoom = RoomStatusUtils.isLockRoomStateByPMSState(pmsStatus)
            if (isLockRoom) {
                list.add(RoomGoldModel(RoomStatusEnum.UNLOCKROOM, R.drawable.ic_room_state_unlock))
            } else {
                list.add(RoomGoldModel(RoomStatusEnum.LOCKROOM, R.drawable.ic_room_state_unlock))
            }
        }

        val temporary = getRoomTemporaryModelByRoomState(pmsStatus)
        if (temporary != null) {
            list.add(temporary)
        }

        // isAvailable tests the raw sta, so a room in "VC" gets a SMALL_REPAIR tile whatever its
        // PMS.
        if (isAvailable(roomStatus?.sta)) {
            list.add(RoomGoldModel(RoomStatusEnum.SMALL_REPAIR, R.drawable.ic_small_repair_unlock))
        }

        if (roomStatus?.sta == "OO" || roomStatus?.sta == "5") {
            // The `!!` is reached only after roomStatus?.sta matched "OO" or "5", so roomStatus is
            // non-null at this point.
            if(roomStatus!!.roomRepairStatus =="0") {
                list.add(
                    RoomGoldModel(
                        RoomStatusEnum.UN_SMALL_REPAIR,
                        R.drawable.ic_small_repair_lock
                    )
                )
            }
        }

        list.add(RoomGoldModel(RoomStatusEnum.CHECKAGIN, R.drawable.ic_room_check_again))

        // 查看剩余物品详情
        list.add(RoomGoldModel(RoomStatusEnum.REMNANT, R.drawable.ic_room_status_relics))

        list.add(RoomGoldModel(RoomStatusEnum.LOG, R.drawable.ic_room_log))

        list.add(RoomGoldModel(RoomStatusEnum.INFO, R.drawable.iv_room_info))

        return list
    }


    /**
     * Returns at most one temporary tile: RESET_TEMPORARY when isTmp is "T", otherwise
     * SET_TEMPORARY where allowed. RZT or no PMS gives none.
     */
    private fun getRoomTemporaryModelByRoomState(pmsStatus: String): RoomGoldModel? {
        return when (LocalRepositoryHelper.getInstance().pms) {
            PMSEnum.RZT, null -> {
                null
            }

            PMSEnum.LM -> {
                // Under LM, rooms in the VC/OD/OC/VD states always get a tile: reset when
                // temporary, set otherwise.
                if (pmsStatus == RoomStaEnum.LM_VC.status ||
                    pmsStatus == RoomStaEnum.LM_OD.status ||
                    pmsStatus == RoomStaEnum.LM_OC.status ||
                    pmsStatus == RoomStaEnum.LM_VD.status
                ) {
                    if(roomStatus?.isTmp =="T"){
                        return RoomGoldModel(RoomStatusEnum.RESET_TEMPORARY,R.drawable.ic_no_temporary)

                    }else {
                        return RoomGoldModel(RoomStatusEnum.SET_TEMPORARY, R.drawable.ic_set_temporary)
                    }
                }
                // Under LM, OO or OS rooms only get the reset tile, and only when already
                // temporary. No set tile is offered for them.
                if (pmsStatus == RoomStaEnum.LM_OO.status ||
                    pmsStatus == RoomStaEnum.LM_OS.status
                ) {
                    if(roomStatus?.isTmp =="T"){
                        return RoomGoldModel(RoomStatusEnum.RESET_TEMPORARY,R.drawable.ic_no_temporary)
                    }
                }
                return null

            }

            // WX, JX and XR offer a temporary tile for every state.
            PMSEnum.WX, PMSEnum.JX, PMSEnum. XR -> {
                if (roomStatus?.isTmp =="T"){
                    return RoomGoldModel(RoomStatusEnum.RESET_TEMPORARY,R.drawable.ic_no_temporary)                }else {
                    return RoomGoldModel(RoomStatusEnum.SET_TEMPORARY, R.drawable.ic_set_temporary)
                }
            }
        }
    }

    /**
     * Chooses the cleaning tiles per PMS: a clean-type state offers DIRTY and a dirty-type state
     * offers CLEAN. Under RZT, state "2" shows DIRTY, and its request in updateStateReq sends "1".
     */
    private fun getRoomGoldModelByRoomState(pmsStatus: String): List<RoomGoldModel> {
        return when (LocalRepositoryHelper.getInstance().pms) {
            PMSEnum.RZT -> {
                when (pmsStatus) {
                    "2" -> {
                        listOf(
                            RoomGoldModel(RoomStatusEnum.DIRTY, R.drawable.ic_room_state_dirty)
                        )
                    }

                    "1" -> {
                        listOf(RoomGoldModel(RoomStatusEnum.CLEAN, R.drawable.ic_room_state_clean))
                    }

                    else -> {
                        listOf()
                    }
                }
            }

            // LM uses the RoomStaEnum codes: VC/OC offer DIRTY and VD/OD offer CLEAN. Any other
            // state gets no cleaning tile.
            PMSEnum.LM -> {
                if (pmsStatus == RoomStaEnum.LM_VC.status ||
                    pmsStatus == RoomStaEnum.LM_OC.status
                ) {
                    listOf(
                        RoomGoldModel(RoomStatusEnum.DIRTY, R.drawable.ic_room_state_dirty)
                    )
                } else if (pmsStatus == RoomStaEnum.LM_VD.status ||
                    pmsStatus == RoomStaEnum.LM_OD.status
                ) {
                    listOf(RoomGoldModel(RoomStatusEnum.CLEAN, R.drawable.ic_room_state_clean))
                } else {
                    listOf()
                }
            }

            PMSEnum.WX, PMSEnum.JX, PMSEnum. XR -> {
                // With pmsVersionId "42", VI and OI rooms get both DIRTY and CLEAN. Every other
                // case falls to the OC/VC → DIRTY and OD/VD → CLEAN table.
                if (LocalRepositoryHelper.getInstance().pmsVersionId == "42" && (pmsStatus == "VI" || pmsStatus == "OI")) {
                    listOf(
                        RoomGoldModel(RoomStatusEnum.DIRTY, R.drawable.ic_room_state_dirty),
                        RoomGoldModel(RoomStatusEnum.CLEAN, R.drawable.ic_room_state_clean)
                    )
                } else {
                    when (pmsStatus) {
                        "OC", "VC" -> {
                            listOf(
                                RoomGoldModel(RoomStatusEnum.DIRTY, R.drawable.ic_room_state_dirty)
                            )
                        }

                        "OD", "VD" -> {
                            listOf(
                                RoomGoldModel(RoomStatusEnum.CLEAN, R.drawable.ic_room_state_clean)
                            )
                        }

                        else -> {
                            listOf()
                        }
                    }
                }
            }
        }

    }


    /**
     * Hides the sheet, resets its scale when finite, dismisses without needing saved state, clears
     * the binding and drops pending handler work. Any async callback that arrives later sees
     * `_binding` as null and returns.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (dialog as? BottomSheetDialog)?.let { dialog ->
            val bottomSheet = dialog.findViewById<FrameLayout>(com.blankj.utilcode.R.id.design_bottom_sheet)
            bottomSheet?.let {
                // 恢复默认 BottomSheet 行为
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_HIDDEN
                // 清理视图属性（可选）
                if (!it.scaleX.isInfinite() && !it.scaleX.isNaN()) it.scaleX = 1f
                if (!it.scaleY.isInfinite() && !it.scaleY.isNaN()) it.scaleY = 1f
            }
        }
        dismissAllowingStateLoss()
        // 清理引用
        _binding = null

        // Removing every callback cancels a pending CHECKAGIN wait, so it cannot post
        // ROOM_CHECK_AGAIN or show a toast for a closed sheet.
        mainHandler.removeCallbacksAndMessages(null)
        isAutoRetrying = false
    }


    /**
     * Sends a page-view event for the navigation and check tiles only. DIRTY, CLEAN, lock, repair
     * and RESET_TEMPORARY fall into the empty else branch even though their handlers call this.
     */
    private fun reportFragmentAnalytics(item:RoomGoldModel){
        when(item.eum){
            RoomStatusEnum.CHANGE->{
                AnalyticsManager.reportDialogModifyRoomStatusPageView()
            }
            RoomStatusEnum.INFO->{
                AnalyticsManager.reportDialogRoomInfoPageView()
            }
            RoomStatusEnum.LOG->{
                AnalyticsManager.reportDialogRoomStatusLogPageView()
            }
            RoomStatusEnum.REMNANT->{
                AnalyticsManager.reportDialogLeftItemsPageView()
            }
            RoomStatusEnum.PICKROOM->{
                AnalyticsManager.reportDialogPickRoomPageView()
            }
            RoomStatusEnum.CHECKAGIN->{
                AnalyticsManager.reportDialogCheckAgainPageView()
            }
            RoomStatusEnum.SET_TEMPORARY->{
                AnalyticsManager.trackSetTemporaryEnter()
            }
            else ->{

            }
        }
    }

    /**
     * 房间修改状态
     * @param isFixRoom 是否是正常的修好房标记，true表示是
     * @param isCleanRoom 是否是正常的清洁房标记，false表示不是
     */
    private fun updateStateReq(isFixRoom:Boolean,isCleanRoom:Boolean) {
        // Shows host loading first. Both callbacks hide it before they toast and dismiss.
        showHostLoading()
        val req = UpdateRoomStaReq()
        // Room number, building, floor and current sta come from roomStatus. If roomStatus is
        // null, these fields stay unset.
        roomStatus?.let{
            req.roomNo = it.rmno
            req.buildingNo = it.building
            req.floorNo = it.floor
            req.roomSta = it.sta
        }
        val pmsName = LocalRepositoryHelper.getInstance().pms
        req.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        LocalRepositoryHelper.getInstance().callPmsHotelId?.let {
            req.callPmsHotelId = it
        }
        req.callPmsHotelCode = LocalRepositoryHelper.getInstance().callPmsHotelCode
        req.employeeName = LocalRepositoryHelper.getInstance().employeeName
        req.employeeNum = LocalRepositoryHelper.getInstance().employeeNum
        req.pmsVersionId = LocalRepositoryHelper.getInstance().pmsVersionId
        req.roleCode = LocalRepositoryHelper.getInstance().roleCode
        // newRoomSta is derived from the current sta, the PMS and the two flags. Any combination
        // without a mapping leaves it unset.
        if (isFixRoom){
            when (pmsName) {
                PMSEnum.LM -> {
                    val status = roomStatus?.sta
                    if(status =="5"){
                        req.newRoomSta = "7"
                    }else if(status == "20"){
                        req.newRoomSta = "21"
                    }
                }
                else -> {

                }
            }
        }else{
            if (isCleanRoom){
                when (pmsName) {
                    PMSEnum.WX,PMSEnum.JX,PMSEnum. XR -> {
                        // Keeps the first letter and appends C: "OD" becomes "OC" and "VD" becomes
                        // "VC".
                        req.newRoomSta = roomStatus?.sta?.let { status -> "${status[0]}C" }
                    }

                    PMSEnum.LM -> {
                        // LM clean mapping: "2" → "0" and "3" → "1". Other states send no
                        // newRoomSta.
                        if (roomStatus?.sta == "2") {
                            req.newRoomSta = "0"
                        } else if ((roomStatus?.sta ?: "") == "3") {
                            req.newRoomSta = "1"
                        }
                    }

                    // RZT always sends "2" for clean and "1" for dirty, whatever the current
                    // state.
                    PMSEnum.RZT -> {
                        req.newRoomSta = "2"
                    }

                    else -> {}
                }
            }else{
                when (pmsName) {
                    PMSEnum.WX,PMSEnum.JX,PMSEnum. XR -> {
                        // Dirty mirror of the clean rule: "OC" becomes "OD" and "VC" becomes "VD".
                        req.newRoomSta = roomStatus?.sta?.let { status -> "${status[0]}D" }
                    }

                    PMSEnum.LM -> {
                        // LM dirty mapping, the reverse of the clean one: "0" → "2" and "1" → "3".
                        if (roomStatus?.sta == "0") {
                            req.newRoomSta = "2"
                        } else if ((roomStatus?.sta ?: "") == "1") {
                            req.newRoomSta = "3"
                        }
                    }

                    PMSEnum.RZT -> {
                        req.newRoomSta = "1"
                    }

                    else -> {}
                }
            }
        }
        // The begin and end dates are both today's date from TimeUtil.
        req.beginDate = TimeUtil.getCurrentDate()
        req.endDate = TimeUtil.getCurrentDate()
        // Subscribes on the io scheduler, delivers on the main thread and is bound to this
        // fragment's lifecycle.
        UserRepositoryImp.getInstance()?.updateRoomInfo(req)
            ?.observeOn(
                AndroidSchedulers.mainThread()
            )?.subscribeOn(Schedulers.io())
            ?.bindToLifecycle(this)
            ?.subscribe(object : BaseObserver<BaseResponse<UpdateRoomStaResp?>?>() {
                public override fun onSuccess(baseResponse: BaseResponse<UpdateRoomStaResp?>?) {
                    hideHostLoading()
                    // Only code "00000" shows the success toast and posts ROOM_STATUS_CHANGE so
                    // listeners reload. "10060" shows the server's msg, and any other code a
                    // generic failure toast. The sheet is dismissed in all cases.
                    if (baseResponse?.code == "00000") {
                        JToast("", "修改成功").show()
                        LiveEventBus.get().with("ROOM_STATUS_CHANGE").postValue(null)
                    } else if (baseResponse?.code == "10060") {
                        JToast("修改失败", baseResponse?.msg).show()
                    } else {
                        JToast("", "修改失败").show()
                    }
                    safeDismiss()
                }

                // The failure path repeats the same "10060" rule and also dismisses, so the sheet
                // never stays open after a reply.
                public override fun onFail(baseResponse: BaseResponse<UpdateRoomStaResp?>?) {
                    hideHostLoading()
                    if (baseResponse?.code == "10060") {
                        JToast("修改失败", baseResponse?.msg).show()
                    } else {
                        JToast("", "修改失败").show()
                    }
                    safeDismiss()
                }
            })
    }

    /**
     * Unlike updateStateReq, the room fields come from data.roomInfo. If fetchRoomData has not
     * returned, the room number, building, floor and state stay unset in the request.
     */
    private fun updateSmallRepair(isSetSOO:String){
        showHostLoading()
        val req = UpdateRepairRoomStaReq()
        data?.roomInfo?.let{
            req.roomNo = it.rmno
            req.buildingNo = it.building
            req.floorNo = it.floor
            req.roomSta = it.sta
        }
        req.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        LocalRepositoryHelper.getInstance().callPmsHotelId?.let {
            req.callPmsHotelId = it
        }
        req.callPmsHotelCode = LocalRepositoryHelper.getInstance().callPmsHotelCode
        req.employeeName = LocalRepositoryHelper.getInstance().employeeName
        req.employeeNum = LocalRepositoryHelper.getInstance().employeeNum
        req.pmsVersionId = LocalRepositoryHelper.getInstance().pmsVersionId
        req.roleCode = LocalRepositoryHelper.getInstance().roleCode
        req.beginDate = TimeUtil.getCurrentDate()
        req.endDate = TimeUtil.getCurrentDate()
        req.isSetSOO = isSetSOO
        UserRepositoryImp.getInstance()?.updateRepairRoomInfo(req)
                ?.observeOn(
                    AndroidSchedulers.mainThread()
                )?.subscribeOn(Schedulers.io())
            ?.bindToLifecycle(this)
            ?.subscribe(object : BaseObserver<BaseResponse<BaseData?>?>() {
                // Success and failure handling match updateStateReq: hide loading, choose the
                // toast by code, post ROOM_STATUS_CHANGE only on "00000", then dismiss.
                public override fun onSuccess(baseResponse: BaseResponse<BaseData?>?) {
                    hideHostLoading()
                    if (baseResponse?.code == "00000") {
                        JToast("", "修改成功").show()
                        LiveEventBus.get().with("ROOM_STATUS_CHANGE").postValue(null)
                    } else if (baseResponse?.code == "10060") {
                        JToast("修改失败", baseResponse?.msg).show()
                    } else {
                        JToast("", "修改失败").show()
                    }
                    safeDismiss()
                }

                public override fun onFail(baseResponse: BaseResponse<BaseData?>?) {
                    hideHostLoading()
                    if (baseResponse?.code == "10060") {
                        JToast("修改失败", baseResponse?.msg).show()
                    } else {
                        JToast("", "修改失败").show()
                    }
                    safeDismiss()
                }
            })
    }

    /**
     * Each state check accepts both the letter codes and the numeric codes, so it works for either
     * PMS family.
     */
    private fun isHasGuest(sta:String?):Boolean{
        return sta == "OC" || sta == "OD" || sta == "1" || sta == "3"
    }

    private fun isLock(sta:String?):Boolean{
        return sta == "OS" || sta == "20"
    }

    /**
     * "VO" counts as repair here, so it loads the repair log and gets a 400 dp height, even though
     * the OO/5 checks elsewhere do not include it.
     */
    private fun isRepair(sta:String?):Boolean{
        return sta == "OO" || sta == "5" || sta == "VO"
    }

    /**
     * Available states decide where getGoldList adds the SMALL_REPAIR tile.
     */
    private fun isAvailable(sta:String?):Boolean{
        return sta == "VC"||sta =="VD"||sta == "0"||sta == "1"||sta =="2"||sta=="VI"||sta=="OI"
    }

    /**
     * 再查一次房间做房状态
     *
     * @param req 查询请求
     */
    private fun getSecondRoomDetail(req: CheckAgainReq) {
        // Asks the server whether someone else is cleaning this room before the pick-room screen
        // opens. Loading is shown until either callback runs.
        showHostLoading()
        UserRepositoryImp.getInstance()?.getSecondRoomDetail(req)
            ?.observeOn(
                AndroidSchedulers.mainThread()
            )?.subscribeOn(Schedulers.io())
            ?.bindToLifecycle(this)
            ?.subscribe(object : BaseObserver<BaseResponse<CheckAgainResp?>?>() {
                public override fun onSuccess(baseResponse: BaseResponse<CheckAgainResp?>?) {
                    hideHostLoading()
                    val checkAgainResp = baseResponse?.data
                    val ifClean = checkAgainResp?.ifClean
                    // ifClean "0" shows the assignor's name and blocks entry. Any other value,
                    // including a null response body, opens PickRoomActivity with `data`. The
                    // sheet dismisses either way.
                    if (ifClean == "0") {
                        JToast.show(
                            "",
                            "当前房间【" + checkAgainResp?.assignorUserName + "】正在做房，\n无法进行打扫登记"
                        )
                    } else {

                        ARouter.getInstance()
                            .build("/statistics/PickRoomActivity")
                            .withParcelable("roomInfo",data)
                            .navigation()
                        // 非他人做房状态，进入打扫登记界面
                    }
                    safeDismiss()
                }

                public override fun onFail(baseResponse: BaseResponse<CheckAgainResp?>?) {
                    hideHostLoading()
                    // The failure toast shows the server's message, which may be null.
                    JToast.show(baseResponse?.msg)
                    safeDismiss()
                }
            })
    }

    /**
     * Loads the guests for a room with guests. An empty room number sends no request, and a
     * failure leaves the panel hidden.
     */
    private fun getGuestInfo(roomNo:String){
        if(roomNo.isEmpty()){
            return
        }
        val req = GuestInfoReq()
        req.rmno = roomNo
        req.roleCode = LocalRepositoryHelper.getInstance().roleCode
        LocalRepositoryHelper.getInstance().callPmsHotelId?.let { req.callPmsHotelId = it }
        LocalRepositoryHelper.getInstance().callPmsHotelCode?.let { req.callPmsHotelCode = it }
        LocalRepositoryHelper.getInstance().pmsVersionId?.let { req.pmsVersionId = it }
        UserRepositoryImp.getInstance()?.getGuestInfo(req)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.bindToLifecycle(this)
            ?.subscribe(object : BaseObserver<BaseResponse<List<GuestInfoModel>>>() {
                public override fun onSuccess(baseResponse: BaseResponse<List<GuestInfoModel>>?) {

                    if (_binding == null) return
                    // A missing body returns before the panel turns visible, so the guest panel
                    // appears only when a list arrives.
                    val data = baseResponse?.data ?: return
                    if (_binding == null) return // 再次判断 binding 是否存在

                    binding?.clGuestInfo?.visibility = View.VISIBLE
                    // The cast requires the body to be an ArrayList. guestList keeps the same list
                    // so the expand button can read its size.
                    guestList = data as ArrayList<GuestInfoModel>

                    // A new adapter and layout manager are attached for each response. This is the
                    // only place guestInfoAdapter is assigned.
                    guestInfoAdapter = GuestInfoAdapter(requireContext())
                    binding?.rvGuestInfo?.layoutManager = LinearLayoutManager(requireContext())
                    binding?.rvGuestInfo?.adapter = guestInfoAdapter
                    guestInfoAdapter.refreshDataList(data)

                    // With exactly one guest, the expand button is made invisible. It keeps its
                    // space, since INVISIBLE is not GONE, and two or more guests make it visible.
                    if (data.size == 1) {
                        if (_binding == null) return
                        binding?.infoExpand?.visibility = View.INVISIBLE
                    } else {
                        if (_binding == null) return
                        binding?.infoExpand?.visibility = View.VISIBLE
                    }
                }
                public override fun onFail(baseResponse: BaseResponse<List<GuestInfoModel>>?) {
                }
            })


    }

    /**
     * Loads the temporary-room record as a JSON string and fills the temporary panel. Blank data,
     * a null parse result and parse errors are all logged, not shown.
     */
    private fun getTemporaryInfo(roomNo: String) {
        if (roomNo.isEmpty()) return

        val req = TemporaryInfoReq().apply {
            rmno = roomNo
            callPmsHotelId = LocalRepositoryHelper.getInstance().callPmsHotelId ?: ""
            callPmsHotelCode = LocalRepositoryHelper.getInstance().callPmsHotelCode ?: ""
            pmsVersionId = LocalRepositoryHelper.getInstance().pmsVersionId ?: ""
            hotelNo = LocalRepositoryHelper.getInstance().hotelNo ?: ""
        }

        UserRepositoryImp.getInstance()?.getTemporaryInfo(req)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.bindToLifecycle(this)
            ?.subscribe(object : BaseObserver<BaseResponse<String>>() {
                override fun onSuccess(response: BaseResponse<String>?) {
                    if (_binding == null) return


                    val gson = Gson()
                    val data = response?.data



                    if (!data.isNullOrBlank()) {
                        // 先显示 UI 容器
                        if (_binding == null) return
                        // The container turns visible before parsing, so a parse failure leaves
                        // the panel showing with whatever text the layout already held.
                        binding?.clTemporaryInfo?.visibility = View.VISIBLE
                        try {
                            val temporaryInfoModel = gson.fromJson(data, TemporaryInfoModel::class.java)
                            if (temporaryInfoModel != null) {
                                if (_binding == null) return
                                binding?.temporaryCause?.text = temporaryInfoModel.reason

                                if (_binding == null) return
                                // Only the short form of beginTime from TimeUtil is shown.
                                binding?.temporaryTime?.text = TimeUtil.formatToShortTime(temporaryInfoModel.beginTime)

                                // ✅ 设置备注
                                val remark = temporaryInfoModel.remark ?: ""
                                // A null remark becomes an empty string, so the text is at least
                                // the 3-character label "备注:", which the grey span covers.
                                val spannable = SpannableString("备注:$remark")
                                // 👉 灰色的 "备注:"
                                spannable.setSpan(
                                    ForegroundColorSpan(Color.GRAY),
                                    0,
                                    3,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                )
                                // 👉 黑色的备注内容
                                spannable.setSpan(
                                    ForegroundColorSpan(Color.BLACK),
                                    3,
                                    spannable.length,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                )
                                if (_binding == null) return
                                binding?.temporaryRemark?.text = spannable

                                if (_binding == null) return
                                // The listener receives this fragment, so it can reach the
                                // temporary remark views and the isTemporaryExpanded flag.
                                binding?.temporaryRemark?.viewTreeObserver?.addOnGlobalLayoutListener(TemporaryRemarkLayoutListener(this@RoomStatusBottomSheetDialog))

                            } else {
                                Log.e("RoomStatusBottomSheetDialog", "fromJson 返回 null")
                            }
                        } catch (e: Exception) {
                            Log.e("RoomStatusBottomSheetDialog", "解析失败：${e.message}")
                            e.printStackTrace()
                        }
                    } else {
                        Log.e("RoomStatusBottomSheetDialog", "getTemporaryInfo(): JSON 数据为空")
                    }
                }





                override fun onFail(response: BaseResponse<String>?) {
                    // 可选处理失败逻辑
                }
            })
    }

    /**
     * Fetches today's status log for a locked or repaired room and fills the shared repair panel
     * from the first entry only. Empty or null lists leave the panel hidden.
     */
    private fun getRoomStatusLog(roomNo: String,sta:String?){
        val hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        val pms = LocalRepositoryHelper.getInstance().pmsCategory
        val pmsVersionNo = LocalRepositoryHelper.getInstance().pmsCode
        val callPmsHotelCode = LocalRepositoryHelper.getInstance().callPmsHotelCode
        val pmsVersionId = LocalRepositoryHelper.getInstance().pmsVersionId
        val currentDate = TimeUtil.getCurrentDate()
        // The final "0" argument is passed as given. The date range is the single current date
        // from TimeUtil.
        RoomStatusRepositoryImp.getInstance()
            .getRoomStatusLog(hotelNo, roomNo, currentDate,pms,pmsVersionNo,callPmsHotelCode,pmsVersionId,"0")
            ?.observeOn(
                AndroidSchedulers.mainThread()
            )?.subscribeOn(Schedulers.io())
            ?.bindToLifecycle(this)
            ?.subscribe(object : BaseObserver<BaseResponse<List<RoomStatusLogResp?>?>?>() {
                public override fun onSuccess(baseResponse: BaseResponse<List<RoomStatusLogResp?>?>?) {
                    if (_binding == null) return
                    // 取第一个数据
                    val logList = baseResponse?.getData() ?: return
                    if (logList.isEmpty()) return
                    val resp = logList[0] ?: return
                    if (_binding == null) return
                    // Lock is checked before repair, and each branch sets its own title. For a sta
                    // that matches neither, the panel stays hidden, but its fields below are still
                    // filled.
                    if (isLock(sta)){
                        binding?.clRepairInfo?.visibility = View.VISIBLE
                        binding?.tvRepairRoom?.text = getText(R.string.lock_room_info)
                    }else if (isRepair(sta)){
                        if (_binding == null) return
                        binding?.clRepairInfo?.visibility = View.VISIBLE
                        binding?.tvRepairRoom?.text = getText(R.string.repair_info)
                    }
                    if (_binding == null) return
                    binding?.repairCause?.text =resp.reasonName
                    if (_binding == null) return
                    // createTime is turned into text before formatting, so a null time reaches
                    // TimeUtil as the string "null".
                    binding?.repairTime?.text = TimeUtil.formatToShortTime(resp.createTime.toString())
                    val remark = resp?.remark?:""
                    // An empty remark shows just the label, hides the expand button and lifts the
                    // line limit, since there is nothing to collapse.
                    if (TextUtils.isEmpty(remark)) {
                        if (_binding == null) return
                        binding?.repairRemark?.text = "备注:"
                        if (_binding == null) return
                        binding?.repairExpand?.visibility = View.GONE
                        if (_binding == null) return
                        binding?.repairRemark?.maxLines = Int.MAX_VALUE
                    } else {
                        val spannable = SpannableString("备注:$remark")
                        spannable.setSpan(
                            ForegroundColorSpan(Color.GRAY),
                            0,
                            3,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        spannable.setSpan(
                            ForegroundColorSpan(Color.BLACK),
                            3,
                            spannable.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        if (_binding == null) return
                        binding?.repairRemark?.text = spannable
                        if (_binding == null) return
                        // The layout listener gets this fragment so it can reach repairRemark,
                        // repairExpand and isRepairRemarkExpanded once the text has been laid out.
                        binding?.repairRemark?.viewTreeObserver?.addOnGlobalLayoutListener(
                            RepairRemarkLayoutListener(
                                this@RoomStatusBottomSheetDialog
                            )
                        )
                    }
                }

                public override fun onFail(baseResponse: BaseResponse<List<RoomStatusLogResp?>?>?) {
                }
            })

    }

    /**
     * Clears the temporary flag by sending isSetTmp "1" with the room, the stored hotel and
     * employee fields, and a fixed appVersion. Missing stored values become empty strings, except
     * hotelNo and the role fields, which are passed as they are.
     */
    private fun resetTemporary(rmno:String,realSta: String){
        showHostLoading()
        val instance = LocalRepositoryHelper.getInstance()
        val request  = SetTemporaryReq().apply {
            appVersion = "1.24.1"
            callPmsHotelCode = instance.callPmsHotelCode?:""
            callPmsHotelId = instance.callPmsHotelId?:""
            employeeNum = instance.employeeNum ?:""
            employeeName = instance.employeeName ?:""
            hotelNo = instance.hotelNo
            isSetTmp = "1"
            pmsVersionId = instance.pmsVersionId?:""
            roomNo = rmno
            roomSta = realSta
            setRoleName = instance.roleName
            setRoleType = instance.roleType
        }

        UserRepositoryImp.getInstance()?.updateTemporaryInfo(request)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.bindToLifecycle(this)
            ?.subscribe(object : BaseObserver<BaseResponse<BaseData?>?>() {
                public override fun onSuccess(baseResponse: BaseResponse<BaseData?>?) {
                    hideHostLoading()
                    // A success shows no toast and only posts ROOM_STATUS_CHANGE. Failures use the
                    // "解除失败" title, with the server's msg on "10060". Both callbacks hide loading
                    // and dismiss.
                    if (baseResponse?.code == "00000") {
                        LiveEventBus.get().with("ROOM_STATUS_CHANGE").postValue(null)
                    } else if (baseResponse?.code == "10060") {
                        JToast("解除失败", baseResponse?.msg).show()
                    } else {
                        JToast("", "解除失败").show()
                    }
                    safeDismiss()
                }
                public override fun onFail(baseResponse: BaseResponse<BaseData?>?) {
                    hideHostLoading()
                    if (baseResponse?.code == "10060") {
                        JToast("解除失败", baseResponse?.msg).show()
                    } else {
                        JToast("", "解除失败").show()
                    }
                    safeDismiss()
                }
            })
    }

    /**
     * Dismisses only while the fragment is attached and has a context. dismissAllowingStateLoss
     * still works after state is saved, and any thrown exception is logged, not rethrown.
     */
    private fun safeDismiss() {
        if (!isDialogAvailable()) {
            return
        }
        try {
            dismissAllowingStateLoss()
        } catch (e: Exception) {
            LogUtil.e("RoomStatusBottomSheetDialog safeDismiss error: ${e.message}")
        }
    }

    private fun isDialogAvailable(): Boolean {
        return isAdded && !isDetached && !isRemoving && context != null
    }

    /**
     * Converts dp to pixels, fixes the root view's height, then brings the sheet's peek height in
     * line with it.
     */
    private fun setRootHeightFixed(dpValue: Int) {
        binding?.root?.let { view ->
            val params = view.layoutParams
            params.height = Utils.dp2px(dpValue)
            view.layoutParams = params
        }

        // ✅ 同步更新 BottomSheet 高度
        refreshBottomSheetHeight()
    }

    /**
     * Waits 100 ms so the root has been laid out at its new height, then copies that height into
     * peekHeight and expands. Without a binding, dialog or sheet container it does nothing.
     */
    private fun refreshBottomSheetHeight() {
        val binding = this.binding ?: return

        val dialog = this.dialog as? BottomSheetDialog ?: return
        val sheet = dialog.findViewById<FrameLayout>(com.blankj.utilcode.R.id.design_bottom_sheet) ?: return

        val behavior = BottomSheetBehavior.from(sheet)

        sheet.postDelayed({
            behavior.peekHeight = binding.root.height
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }, 100)
    }





}
