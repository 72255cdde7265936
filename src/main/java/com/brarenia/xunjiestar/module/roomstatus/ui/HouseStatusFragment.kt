/*
 * Shows the hotel's rooms as a grid grouped by floor, with a bar of status tags, drop-down filters
 * for building, floor and room type, and a timed auto-refresh. Requests go to HouseStatusVM
 * through getRoomData or getFullRoomStatusData. The sortFloorModels LiveData then recounts the tag
 * badges and rebuilds the flat roomModels list that the room adapter reads. The full-list LiveData
 * feeds initArgu, which builds the option lists for the drop-down popups. Filter choices and tag
 * clicks arrive as LiveEventBus events, and the drop-down filter is also stored as JSON in shared
 * preferences. Auto-refresh is a self-rescheduling Runnable on a main-thread Handler plus a
 * CountDownTimer that only updates the button text, and the two are always started and stopped
 * together.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.brarenia.commonlibrary.base.fragment.NewBaseFragment
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.ui.loading.GlobalProgressDialog
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.RoomTagAdapter
import com.brarenia.xunjiestar.adater.RoomsStatusAdapter
import com.brarenia.xunjiestar.adater.decoration.GridSpacingItemDecoration
import com.brarenia.xunjiestar.constant.RoomTagEnum
import com.brarenia.xunjiestar.databinding.FragmentHouseStatusBinding
import com.brarenia.xunjiestar.model.FloorSortedModel
import com.brarenia.xunjiestar.model.RoomStatusSelectedModel
import com.brarenia.xunjiestar.model.RoomTagModel
import com.brarenia.xunjiestar.module.consumable.model.ConsumableListRespEntity
import com.brarenia.xunjiestar.module.home.HasScheduledTask
import com.brarenia.xunjiestar.module.roomstatus.model.CheckAgainReq
import com.brarenia.xunjiestar.module.roomstatus.model.CheckAgainResp
import com.brarenia.xunjiestar.module.roomstatus.vm.HouseStatusVM
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.response.RoomInfoResp
import com.brarenia.xunjiestar.repository.response.RoomStatusResp
import com.brarenia.xunjiestar.utils.AnalyticsManager
import com.brarenia.xunjiestar.utils.RoomStatusUtils
import com.brarenia.xunjiestar.utils.SharedPreferencesUtil
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.utils.ViewUtils
import com.brarenia.xunjiestar.widget.JDialog
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle

/**
 * Implements LoadingCallback so RoomStatusBottomSheetDialog can drive this fragment's loading
 * view. Implements HasScheduledTask so the host can pause and resume the auto-refresh cycle.
 */
@SensorsDataFragmentTitle(title = "房态")
class HouseStatusFragment :
    NewBaseFragment<HouseStatusVM, FragmentHouseStatusBinding>(HouseStatusVM::class.java),
    View.OnClickListener, OnRefreshListener, LoadingCallback, HasScheduledTask {
    override fun getLayoutId(): Int =
        R.layout.fragment_house_status

    /**
     * Created in initRoomsStatusList. It holds roomModels and sortFloorModels by reference, so
     * those lists are changed in place and never reassigned.
     */
    private lateinit var roomsStatusAdapter: RoomsStatusAdapter
    /**
     * Created in initTag. initTagData calls refreshDataList on it, so initTag must run before
     * initTagData.
     */
    private lateinit var tagAdapter: RoomTagAdapter
    /**
     * True while the tag grid shows every tag. False while onToggleClick limits it to six.
     */
    private var isExpanded = false
    /**
     * Flat list the room adapter renders. Each floor contributes one header entry holding its
     * FloorSortedModel, followed by one child entry per room that passes the current filters.
     */
    private val roomModels = ArrayList<ConsumableListRespEntity>()
    /**
     * Rebuilt into ylParams, ydParams, zdParams and selectTagNameList by the debounced runnable.
     * The runnable re-checks each model's selected flag.
     */
    private val selectedItems: MutableList<RoomTagModel> = ArrayList<RoomTagModel>() // 用于保存当前选中的项
    /**
     * Unfiltered floor groups from the last sortFloorModels emission. It is shared with the room
     * adapter.
     */
    private val sortFloorModels: MutableList<FloorSortedModel> = ArrayList()
    /**
     * Main-thread handler that runs both the debounced tag-filter job and scheduledRunnable.
     * onDestroyView clears everything queued on it.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val tagModels = ArrayList<RoomTagModel>()
    /**
     * The tag-filter job still waiting to run. Each new tag click removes the old job before
     * posting a replacement.
     */
    private var logRunnable: Runnable? = null
    /**
     * Marker filters: null means off. Otherwise the value is compared with a room's labelStatus
     * ("yl", "yd") or zdStatus ("zd").
     */
    private var ylParams: String? = null
    private var ydParams: String? = null
    private var zdParams: String? = null
    /**
     * Replaced only when a non-empty full list arrives. A null or empty emission leaves the
     * previous contents in place.
     */
    private val fullRoomStatusModels: MutableList<RoomStatusResp> = ArrayList()
    /**
     * Status codes from the selected type-0 tags, after RoomStatusUtils.replaceVOSta has expanded
     * them. An empty list means every status passes.
     */
    private var selectTagNameList = ArrayList<String>()
    /**
     * Last tag that was clicked. It is cleared when a drop-down filter event for this source
     * arrives.
     */
    private var selectTagModel: RoomTagModel? = null

    /**
     * Routing key for shared events. Tag and filter events whose source or fromwhere differs from
     * this value are ignored. It is also the key this fragment writes into LocalRepositoryHelper's
     * roomRespMap.
     */
    @JvmField
    val source = "status"

    /**
     * Current building, floor and room-type filter. Null means unfiltered, and the filter-button
     * labels then show their "all" strings.
     */
    @JvmField
    var roomStatusSelectedModel: RoomStatusSelectedModel? = null

    /**
     * Room from the most recent ROOM_CHECK_AGAIN event. It is handed to CheckAgainActivity once
     * the check-again response arrives.
     */
    @JvmField
    var mRoomInfo: RoomInfoResp? = null

    /**
     * Master switch for auto-refresh, checked by every start path and by scheduledRunnable before
     * it reschedules itself.
     */
    @JvmField
    var isOpenAutoRefresh = true

    override fun initialize() {
        // Views and adapters are built before the saved filter is restored, because restoring
        // updates the filter labels through binding.
        initView()
        restoreFilterStatus() // 恢复筛选条件和参数
    }

    override fun initEvents() {
        initLividata()
    }

    /**
     * 房态页面展示或隐藏的时候
     */
    override fun onHiddenChanged(hidden: Boolean) {
        // isFragmentVisible must be updated before startScheduledTask, which refuses to start
        // while it is false.
        super.onHiddenChanged(hidden)
        isFragmentVisible = !hidden
        if (!isHidden) {
            // On becoming visible the fragment reloads at once, then restarts the timers only if
            // auto-refresh is on.
            getRoomData()
            if (isOpenAutoRefresh) {
                startScheduledTask()
            }
        } else {
            // On hiding, the countdown is cancelled and the pending refresh is removed, so no
            // reload runs while the page is off screen.
            countDownTimer?.cancel()
            stopScheduledTask()
        }
    }

    override fun initObservers() {
    }


    /**
     * 当fragment展示出来的时候
     */
    override fun onResume() {
        // Reads the refresh period from preferences, defaulting to 120000 ms and clamped to at
        // least MIN_INTERVAL. For example, a stored 30000 becomes 60000 ms with a 60-second
        // countdown.
        super.onResume()
        // 动态获取刷新时间，确保Tab切换时使用最新配置
        val refreshTimeMs = SharedPreferencesUtil.get("pms_ft_refresh_time", 120000L) ?: 120000L
        val newInterval = if (refreshTimeMs < MIN_INTERVAL) MIN_INTERVAL else refreshTimeMs
        interval = newInterval
        countDownSeconds = (newInterval / 1000).toInt()
        // 同步可见性
        isFragmentVisible = !isHidden
        // The first resume skips the immediate reload. Later resumes reload on entry.
        if (!isFirstOnResume) {
            // 非首次创建时，进入页面立即刷新一次
            getRoomData()
        } else {
            // 首次创建：不立即刷新，等待第一个定时器触发，避免双倍刷新
            isFirstOnResume = false
        }
        // 启动定时任务
        if (isFragmentVisible && isOpenAutoRefresh && interval > 1000) {
            // The timer starts only when the page is visible and auto-refresh is enabled. The
            // interval check always passes after the clamp above.
            startScheduledTask()
        }
    }

    override fun initData() {
        // The tag list must be filled before data arrives, because updateTagUI writes badge counts
        // into tagModels.
        initTagData()

        // 清除之前保存的筛选条件，确保每次进入都是获取全部数据
        SharedPreferencesUtil.remove(SP_FILTER_KEY)
        // With the saved filter removed and the model null, the first full request covers every
        // room, and the filter labels reset to their defaults.
        roomStatusSelectedModel = null
        refreshFilterButtonText() // 刷新筛选按钮状态

        // The result arrives through fullModelsLiveData, which also fills the building, floor and
        // room-type options.
        viewModel.getFullRoomStatusData()
    }

    /**
     * 初始化房态标签数据
     */
    private fun initTagData() {
        // Refilled in place because tagAdapter was given this same list in initTag.
        tagModels.clear()
        val list: MutableList<RoomTagModel> = RoomStatusUtils.getRoomStatusListByPMSWithAll()
        tagModels.addAll(list)
        tagAdapter.refreshDataList(tagModels)
    }

    /**
     * Registers every observer. Most are tied to viewLifecycleOwner and stop when the view is
     * destroyed.
     */
    private fun initLividata() {
        // 对房态列表进行排序
        viewModel.sortFloorModels.observe(
            viewLifecycleOwner
        ) { floorSortedModel: List<FloorSortedModel>? ->
            sortFloorModels.clear()
            // The `!!` means a null emission would throw here.
            sortFloorModels.addAll(floorSortedModel!!)
            // Badge counts come from the unfiltered floor data, so they show totals and not the
            // number of rooms left after tag filtering.
            updateTagUI(floorSortedModel)
            roomModels.clear()
            for (i in sortFloorModels.indices) {
                val floorSortedModel = sortFloorModels.get(i)
                // 默认展开每组的第一个列表，其余的收缩
                floorSortedModel.showExam = i == 0
                // The header is added before its rooms so each floor's children follow their own
                // header in the flat list.
                val consumableListRespEntity = ConsumableListRespEntity(true, floorSortedModel)
                roomModels.add(consumableListRespEntity)
                // Records whether any room on this floor passed the filters. It ends up in the
                // header's isHaveList.
                var haveList = false
                if (floorSortedModel.roomSortedModel != null) {
                    for (orderItemModel in floorSortedModel.roomSortedModel) {
                        var showStatusOfList = true

                        // 房态标签筛选逻辑
                        if (ylParams != null || zdParams != null || ydParams != null) { // 置顶筛选
                            // While any marker filter is on, a room with an empty labelStatus is
                            // dropped before the marker checks run. This includes the case where
                            // only the "zd" marker is on.
                            if (orderItemModel.labelStatus.isNullOrEmpty()) {
                                showStatusOfList = false
                            } else {
                                val labelStatusList: MutableList<String> = ArrayList<String>()
                                if (ylParams != null) labelStatusList.add(ylParams!!)
                                if (ydParams != null) labelStatusList.add(ydParams!!)

                                // Worked cases: YL alone passes rooms with labelStatus "yl". YL
                                // with the zd marker needs labelStatus "yl" and zdStatus "zd". The
                                // zd marker alone needs only zdStatus "zd".
                                if (zdParams == null && !labelStatusList.isEmpty()) {
                                    showStatusOfList = labelStatusList.contains(orderItemModel.labelStatus)
                                } else if (zdParams != null && !labelStatusList.isEmpty()) {
                                    // 加入ZD时：LabelStatus在列表中（YL或YD） AND ZD匹配
                                    showStatusOfList =
                                        labelStatusList.contains(orderItemModel.labelStatus)
                                                && zdParams == orderItemModel.zdStatus
                                } else if (zdParams != null) {
                                    // 只有ZD：ZD匹配即可
                                    showStatusOfList = zdParams == orderItemModel.zdStatus
                                } else {
                                    showStatusOfList = false
                                }
                            }
                        }

                        // 房态类别筛选逻辑
                        val selectStatusOfList =
                            selectTagNameList.isEmpty()
                                    || selectTagNameList.any({ status: String ->
                                LogUtil.d("filter--------$status")
                                // "OO" and "5" match repair rooms whose roomRepairStatus is "1".
                                // The "_S" codes match the same sta values with roomRepairStatus
                                // "0", so the two groups never overlap.
                                when (status) {
                                    // 父选项（非_S）：OO/5 且 roomRepairStatus=1
                                    // _S 选项：只包含 OO/5 且 roomRepairStatus=0（不含 roomRepairStatus=1）
                                    "5", "OO" -> {
                                        (orderItemModel.sta.equals("OO") || orderItemModel.sta.equals("5")) &&
                                        orderItemModel.roomRepairStatus.equals("1")
                                    }
                                    "5_S", "OO_S" -> {
                                        (orderItemModel.sta.equals("OO") || orderItemModel.sta.equals("5")) &&
                                        orderItemModel.roomRepairStatus.equals("0")
                                    }
                                    // 其他状态使用标准匹配
                                    else -> orderItemModel.sta.equals(status)
                                }
                            })

                        // 最终筛选条件：房态标签筛选 AND 房态类别筛选
                        var passesFilters = showStatusOfList && selectStatusOfList

                        // With both YL and YD selected, no room passes on any floor, and only
                        // headers remain.
                        if (ylParams != null && ydParams != null) passesFilters = false
                        if (passesFilters) {
                            val consumableListRespEntityChild = ConsumableListRespEntity(
                                false, orderItemModel
                            )
                            roomModels.add(consumableListRespEntityChild)
                            haveList = true
                        }
                    }
                }
                // A floor with no passing rooms keeps its header, but the header is flagged as
                // having no list.
                consumableListRespEntity.isHaveList = haveList
            }

            // Counts only child entries, so a list that holds nothing but floor headers still
            // shows the empty view.
            val size = roomModels.count { d: ConsumableListRespEntity -> !d.isHeader && d.getObject() is RoomStatusResp }
            if (size > 0) {
                binding.refreshLayout.visibility = View.VISIBLE
                binding.clEmpty.visibility = View.GONE
            } else {
                binding.refreshLayout.visibility = View.GONE
                binding.clEmpty.visibility = View.VISIBLE
            }
            // A full refresh is used because roomModels was rebuilt from scratch.
            roomsStatusAdapter.notifyDataSetChanged()
        }
        viewModel.fullModelsLiveData.observe(
            viewLifecycleOwner
        ) { roomStatusRespList: List<RoomStatusResp>? ->
            if (roomStatusRespList != null && !roomStatusRespList.isEmpty()) {
                // Only a non-empty result replaces the cached full list.
                fullRoomStatusModels.clear()
                fullRoomStatusModels.addAll(roomStatusRespList)
            }
            // The list is stored even when null or empty, and initArgu reads it back from this
            // same map. An empty result therefore clears the drop-down options.
            LocalRepositoryHelper.getInstance().roomRespMap[source] = roomStatusRespList
            initArgu()
        }
        viewModel.showLoading.observe(
            viewLifecycleOwner
        ) { isShow: Boolean? ->
            if (isShow!!) { //显示loading
                // Any false value also ends the pull-to-refresh animation, so a finished request
                // never leaves the header spinning.
                showLoading()
            } else { //关闭loading
                hideLoading()
                binding.refreshLayout.finishRefresh()
            }
        }
        // A fresh PickRoomVisibilityAction handles each emission from getIsShowLeading.
        viewModel.isShowLeadingLiveData.observe(viewLifecycleOwner) { PickRoomVisibilityAction().invoke(it) }
        //筛选页面数据回传
        LiveEventBus.get().with("UPDATE_ROOM_FLITER_SELECT", RoomStatusSelectedModel::class.java)
            .observe(viewLifecycleOwner) { value: RoomStatusSelectedModel? ->
                LogUtil.d("筛选页面数据回传-value.selectedBuildingList：" + value!!.selectedBuildingList + "--value.selectedFloorList:" + value.selectedFloorList+":value.selectedRoomTypeList" + value.selectedRoomTypeList)
                // postFilterEvent stamps fromwhere with source before posting, so selections from
                // the drop-downs reach this branch. Events from other screens are ignored.
                if (source == value.fromwhere) {
                    selectTagModel = null
                    // The drop-down filter is sent to the server. Tag filters are applied
                    // afterwards in the sortFloorModels observer.
                    viewModel.getRoomStatusData(
                        null,
                        null,
                        value.selectedBuildingList,
                        value.selectedFloorList,
                        value.selectedRoomTypeNameList
                    )
                    roomStatusSelectedModel = value
                }
            }
        // 房态标签点击
        LiveEventBus.get().with("UPDATE_ROOM_SELECT_ROOM_TYPE", RoomTagModel::class.java)
            .observe(viewLifecycleOwner) { roomTagModel: RoomTagModel? ->
                if (source == roomTagModel!!.source) {
                    // Every tag click is reported, whether it selects or deselects.
                    AnalyticsManager.reportRoomStatusTab(roomTagModel.name)
                    selectTagModel = roomTagModel
                    if (roomTagModel.selected) {
                        // Selecting "全部" clears all marker parameters and both selection lists.
                        // Selecting any other tag removes "全部" from both lists.
                        if (roomTagModel.name == "全部") {
                            ylParams = null
                            ydParams = null
                            zdParams = null
                            selectTagNameList.clear()
                            selectedItems.clear()
                        } else {
                            selectTagNameList.remove("全部")
                            selectedItems.removeIf { filter: RoomTagModel ->
                                filter.name == "全部"
                            }
                        }
                        // The contains check keeps a tag from being added twice when it is
                        // selected again.
                        if (!selectedItems.contains(roomTagModel)) {
                            selectedItems.add(roomTagModel)
                        }
                    } else {
                        selectedItems.remove(roomTagModel)
                    }

                    // Debounce: each click cancels the job that is still waiting. For example,
                    // clicks at 0 ms, 800 ms and 1200 ms produce one reload at about 2700 ms.
                    if (logRunnable != null) {
                        handler.removeCallbacks(logRunnable!!)
                    }

                    // Rebuilds every filter from selectedItems rather than applying the single
                    // click. The result therefore reflects only the final selection state.
                    logRunnable = Runnable {
                        selectTagNameList.clear()
                        ylParams = null
                        ydParams = null
                        zdParams = null
                        for (model in selectedItems) {
                            if (model.name == RoomTagEnum.YL.code && model.selected) {
                                ylParams = "yl"
                            }
                            if (model.name == RoomTagEnum.SZF.code && model.selected) {
                                zdParams = "zd"
                            }
                            if (model.name == RoomTagEnum.YD.code && model.selected) {
                                ydParams = "yd"
                            }

                            // Type-0 tags are room statuses and add their expanded codes to the
                            // status filter. Other types set the marker parameters above.
                            if (model.type == 0) {
                                val tagList = RoomStatusUtils.replaceVOSta(
                                    model.eum?.status
                                )
                                selectTagNameList.addAll(tagList)
                            }
                        }
                        // Reloads with the current drop-down filter. The tag filters are applied
                        // when the sorted data comes back.
                        getRoomData()
                    }

                    // 1500 ms is the debounce window.
                    handler.postDelayed(logRunnable!!, 1500)
                }
            }
        LiveEventBus.get().with("SHOW_ROOM_INFO_POP_EVENT", RoomStatusResp::class.java)
            .observe(viewLifecycleOwner
            ) { data: RoomStatusResp ->
                clickRoomInfoItem = data
                showRoomInfoDialog(data)

                // The answer comes back through isShowLeadingLiveData.
                viewModel.getIsShowLeading(data.rmno)
            }

        LiveEventBus.get().with("ROOM_STATUS_CHANGE")
            .observe(viewLifecycleOwner
            ) {
                // Any post of ROOM_STATUS_CHANGE reloads the board with the current drop-down
                // filter.
                getRoomData()
            }

        // 二次复核状态事件监听
        LiveEventBus.get().with("ROOM_CHECK_AGAIN", RoomInfoResp::class.java)
            .observe(viewLifecycleOwner) { data: RoomInfoResp? ->
                mRoomInfo = data

                // Builds the check-again request from the stored hotel number and the event's room
                // number. The room number is null when the event carries no room info.
                val req = CheckAgainReq()
                req.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
                req.roomNo = data?.roomInfo?.rmno

                viewModel.getSecondRoomDetail(req)
            }

        // An ifClean value of "0" means the room is assigned to someone else. The dialog names
        // that person, and only "continue" opens CheckAgainActivity. Any other value navigates
        // straight away with the same two parcelables.
        viewModel.checkAgainRespLiveData.observe(this
        ) { data: CheckAgainResp ->
            if ("0" == data.ifClean) {
                val title = "温馨提示"
                val content = "当前房间已分配给【" + data.assignorUserName + "】做房，是否继续二次复核？"
                val okText = "继续复核"
                val cancelText = "取消复核"
                JDialog.JDialogBuilder()
                    .context(this)
                    .title(title)
                    .content(content)
                    .okText(okText)
                    .cancelText(cancelText)
                    .callback(object : JDialog.Callback {
                        override fun firstClick() {
                            ARouter.getInstance()
                                .build("/statistics/CheckAgainActivity")
                                .withParcelable("roomInfo", mRoomInfo)
                                .withParcelable("checkAgainModel", data)
                                .navigation()
                        }

                        // Cancelling leaves the page unchanged.
                        override fun secondClick() {}
                    })
                    .build()
            } else {
                ARouter.getInstance()
                    .build("/statistics/CheckAgainActivity")
                    .withParcelable("roomInfo", mRoomInfo)
                    .withParcelable("checkAgainModel", data)
                    .navigation()
            }
        }
    }

    /**
     * Sends only the drop-down filter. With no filter model, every list argument is null.
     */
    private fun getRoomData() {
        val selectedBuildingList = roomStatusSelectedModel?.selectedBuildingList
        val selectedFloorList = roomStatusSelectedModel?.selectedFloorList
        val selectedRoomTypeList = roomStatusSelectedModel?.selectedRoomTypeNameList
        LogUtil.d("筛选参数：楼栋=" + selectedBuildingList + "，楼层=" + selectedFloorList + "，房型=" + selectedRoomTypeList)

        if (roomStatusSelectedModel == null) {
            LogUtil.d("roomStatusSelectedModel == null")
            viewModel.getRoomStatusData(null, null, null, null, null, null, null)
        } else {
            LogUtil.d("roomStatusSelectedModel != null")
            viewModel.getRoomStatusData(
                null, null, selectedBuildingList, selectedFloorList, selectedRoomTypeList, null, null
            )
        }
    }

    /**
     * Clears tags, drop-down filter and saved filter, marks only "全部" as selected, then asks for
     * the full list.
     */
    private fun getAllData() {
        selectTagNameList.clear()
        selectedItems.clear()
        roomStatusSelectedModel = null // 清除筛选条件，避免影响后续获取

        // 清除 SharedPreferences 中保存的筛选条件
        SharedPreferencesUtil.remove(SP_FILTER_KEY)

        resetTag()
        viewModel.getFullRoomStatusData()
    }

    /**
     * Flattens all floors, zeroes every badge, then recounts on realSta. The "全部" badge becomes
     * the total room count.
     */
    private fun updateTagUI(floorSortedModel: List<FloorSortedModel>) {
        val allRoomList = ArrayList<RoomStatusResp>()
        for (model in floorSortedModel) {
            allRoomList.addAll(model.roomSortedModel)
        }
        val pms = LocalRepositoryHelper.getInstance().pms
        for (model in tagModels) {
            model.num = 0
        }

        // 计算房态类别标签及标记标签的数量
        for (model in tagModels) {
            if (model.type == 0) {
                val sta = model.eum?.status
                // When the PMS code is "200", the VI tag also counts rooms whose realSta is "OI".
                if (pms.code == "200" && sta == "VI") {
                    model.num = allRoomList.count { roomStatusResp: RoomStatusResp ->
                        (roomStatusResp.realSta == sta) || (roomStatusResp.realSta == "OI")
                    }
                } else if ((sta == "OO" || sta == "5")) {
                    // OO/5 维修包含 roomRepairStatus=1
                    model.num = allRoomList.count { roomStatusResp: RoomStatusResp ->
                        roomStatusResp.realSta == sta &&
                        roomStatusResp.roomRepairStatus == "1"
                    }
                } else if (sta == "OO_S" || sta == "5_S") {
                    // OO_S/5_S 维修锁定不包含 roomRepairStatus=1
                    model.num = allRoomList.count { roomStatusResp: RoomStatusResp ->
                        (roomStatusResp.realSta == "OO" || roomStatusResp.realSta == "5") &&
                        roomStatusResp.roomRepairStatus == "0"
                    }
                } else {
                    model.num = allRoomList.count { roomStatusResp: RoomStatusResp ->
                        roomStatusResp.realSta == sta
                    }
                }
            } else if (model.type == 1) {
                // Marker tags count from the same fields the list filter uses: labelStatus for yl
                // and yd, zdStatus for the zd marker.
                if (model.name == RoomTagEnum.YL.code) {
                    model.num = allRoomList.count { roomStatusResp: RoomStatusResp ->
                        "yl" == roomStatusResp.labelStatus
                    }
                } else if (model.name == RoomTagEnum.SZF.code) {
                    model.num = allRoomList.count { roomStatusResp: RoomStatusResp ->
                        "zd" == roomStatusResp.zdStatus
                    }
                } else if (model.name == RoomTagEnum.YD.code) {
                    model.num = allRoomList.count { roomStatusResp: RoomStatusResp ->
                        "yd" == roomStatusResp.labelStatus
                    }
                }
            }
        }

        val allModel = tagModels.firstOrNull { item: RoomTagModel -> item.name == "全部" }
        if (allModel != null) {
            // Example: floors with 8 and 12 rooms give "全部" a badge of 20, whatever is selected.
            allModel.num = allRoomList.size
        }
        tagAdapter.notifyDataSetChanged()
    }

    private fun initView() {
        // Builds the tag grid and the room grid, then wires the buttons, the scroll listener and
        // the three drop-down filters.
        ViewUtils.setTitleTop(binding.layoutHouseStatusTitle.root)
        initTag()
        initRoomsStatusList()
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(activity))
        binding.refreshLayout.setOnRefreshListener(this)
        // Swipe-to-refresh is turned off, so reloads come from the refresh button, the timer,
        // events and visibility changes.
        binding.refreshLayout.setEnableRefresh(false)
        //手动点击刷新全部数据
        binding.rightTv2.setOnClickListener { view: View? ->
            loadingMsg = "手动刷新中..."
            // The flag makes the next showLoading use loadingMsg instead of the default text. It
            // is a one-shot flag.
            isShowRefreshView = true
            getRoomData() // 手动刷新获取数据
            if (isOpenAutoRefresh) {
                // 动态获取刷新时间，确保手动刷新后使用最新配置
                val refreshTimeMs = SharedPreferencesUtil.get("pms_ft_refresh_time", 120000L) ?: 120000L
                // Re-reads the period so a changed setting applies from this refresh on.
                // startScheduledTask then clears any pending run and queues a new one.
                interval = if (refreshTimeMs < MIN_INTERVAL) MIN_INTERVAL else refreshTimeMs
                startScheduledTask()
                Log.d("HouseStatusTimer", "手动刷新触发，自动刷新倒计时已重置")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.layoutHouseStatusTitle.rightIv.setOnClickListener { view: View? ->
            RoomStatusUtils.showExamDialog(activity)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        //回到首页
        binding.ivGoTop.setOnClickListener { view: View? ->
            binding.rvRoomList.smoothScrollToPosition(0)
            binding.ivGoTop.visibility = View.GONE
            topButtonVisible = false
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        //房态列表滚动监听回到顶部按钮的展示
        binding.rvRoomList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The first-visible position drives the back-to-top button. topButtonVisible keeps
                // visibility from being set again on every scroll event.
                val layoutManager = recyclerView.layoutManager as GridLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                if (firstVisibleItemPosition > 1 && !topButtonVisible) {
                    binding.ivGoTop.visibility = View.VISIBLE
                    topButtonVisible = true
                } else if (firstVisibleItemPosition <= 1 && topButtonVisible) {
                    binding.ivGoTop.visibility = View.GONE
                    topButtonVisible = false
                }
            }
        })

        // 添加自动刷新按钮样式
        binding.tvAutoRefresh.setFillColor(Color.parseColor("#EBEEFD"))
            .setBorderColor(Color.parseColor("#3552E7"))
            .setCusTextColor(Color.parseColor("#3552E7"))
            .updateView()
        // The initial look matches the "on" state because isOpenAutoRefresh starts true.
        binding.ivRightDown.visibility = View.VISIBLE
        binding.tvAutoRefresh.isSelected = true
        // 设置按钮初始状态
        if (isOpenAutoRefresh) {
            // interval is still 0 on first creation, so this raises it to MIN_INTERVAL and the
            // label shows 60 s until onResume applies the stored period.
            if (interval < MIN_INTERVAL) interval = MIN_INTERVAL
            countDownSeconds = (interval / 1000).toInt()
            updateAutoRefreshText()
        } else {
            binding.tvAutoRefresh.setText("自动刷新")
        }

        // 添加自动刷新按钮的点击事件
        binding.tvAutoRefresh.setOnClickListener { view: View? ->
            val flag = view!!.isSelected
            // The view's selected flag is the on/off state. The old value false means the user is
            // turning auto-refresh on.
            view.setSelected(!flag) // 切换选中状态
            if (!flag) {
                // ===== 开启自动刷新并立即生效 =====
                isOpenAutoRefresh = true

                // 设置自动刷新按钮为开启状态
                binding.tvAutoRefresh.setFillColor(Color.parseColor("#EBEEFD"))
                    .setBorderColor(Color.parseColor("#3552E7"))
                    .setCusTextColor(Color.parseColor("#3552E7"))
                    .updateView()
                binding.ivRightDown.visibility = View.VISIBLE

                // 动态获取最新配置并立即应用
                val refreshTimeMs = SharedPreferencesUtil.get("pms_ft_refresh_time", 120000L) ?: 120000L
                val newInterval = if (refreshTimeMs < MIN_INTERVAL) MIN_INTERVAL else refreshTimeMs
                interval = newInterval
                // The countdown restarts from the full period, so the label shows the whole
                // interval right away.
                countDownSeconds = (newInterval / 1000).toInt()
                updateAutoRefreshText()
                startScheduledTask() // 立即启动定时任务
            } else {
                // ===== 关闭自动刷新 =====
                isOpenAutoRefresh = false

                // 先停止倒计时
                stopCountDownTimer()
                binding.tvAutoRefresh.setText("自动刷新")

                // 设置自动刷新按钮为关闭状态
                binding.tvAutoRefresh
                    .setFillColor(Color.parseColor("#FFFFFF"))
                    .setBorderColor(Color.parseColor("#CACACA"))
                    .setCusTextColor(Color.parseColor("#333333"))
                    .updateView()
                binding.ivRightDown.visibility = View.INVISIBLE
                stopScheduledTask()
            }
            AnalyticsManager.trackHouseStatusAutoRefreshEnter()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // 新筛选 - 楼栋下拉
        binding.clBuilding.setOnClickListener { v: View? ->
            val savedCountDown = countDownSeconds
            // The remaining seconds are saved and both timers stop while the popup is open.
            // Dismissing the popup resumes from the saved value.
            stopScheduledTask()
            val list = roomStatusSelectedModel?.selectedBuildingList ?: ArrayList()
            BuildingSelectPopup.show(
                requireContext(), v!!, buildingList, list.firstOrNull(),
                { building ->
                    val model = RoomStatusSelectedModel()
                    // A null or empty choice means all buildings. Floor and room-type selections
                    // are carried over unchanged.
                    model.selectedBuildingList = if (building.isNullOrEmpty()) arrayListOf() else arrayListOf(building)
                    model.selectedFloorList = roomStatusSelectedModel?.selectedFloorList ?: arrayListOf()
                    model.selectedRoomTypeNameList = roomStatusSelectedModel?.selectedRoomTypeNameList ?: arrayListOf()
                    postFilterEvent(model)
                },
                { resumeCountDownFromRemaining(savedCountDown) }
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        // 新筛选 - 楼层下拉
        binding.clFloor.setOnClickListener { v: View? ->
            val savedCountDown = countDownSeconds
            stopScheduledTask()
            val list = roomStatusSelectedModel?.selectedFloorList ?: ArrayList()
            FloorSelectPopup.show(
                requireContext(), v!!, floorList, list,
                { floors ->
                    val model = RoomStatusSelectedModel()
                    model.selectedBuildingList = roomStatusSelectedModel?.selectedBuildingList ?: arrayListOf()
                    val sel = floors?.filterNotNull() ?: emptyList()
                    // 按楼层数字排序
                    val sorted = sel.sortedBy { it.toIntOrNull() }
                    model.selectedFloorList = ArrayList(sorted)
                    model.selectedRoomTypeNameList = roomStatusSelectedModel?.selectedRoomTypeNameList ?: arrayListOf()
                    postFilterEvent(model)
                },
                { resumeCountDownFromRemaining(savedCountDown) }
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        // 新筛选 - 房间类别下拉
        binding.clFilterRoomType.setOnClickListener { v: View? ->
            val savedCountDown = countDownSeconds
            stopScheduledTask()
            val list = roomStatusSelectedModel?.selectedRoomTypeNameList ?: ArrayList()
            RoomTypeSelectPopup.show(
                requireContext(), v!!, rmtypeNameList, list,
                { types ->
                    val model = RoomStatusSelectedModel()
                    model.selectedBuildingList = roomStatusSelectedModel?.selectedBuildingList ?: arrayListOf()
                    model.selectedFloorList = roomStatusSelectedModel?.selectedFloorList ?: arrayListOf()
                    // Building and floor selections carry over. Only the room types are replaced.
                    model.selectedRoomTypeNameList = ArrayList(types)
                    postFilterEvent(model)
                },
                { resumeCountDownFromRemaining(savedCountDown) }
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Stamps the model with this page's source and posts it, so the observer in initLividata
     * reloads. The model is then saved and the labels refreshed.
     */
    fun postFilterEvent(model: RoomStatusSelectedModel?) {
        model?.fromwhere = source
        LiveEventBus.get().with("UPDATE_ROOM_FLITER_SELECT").postValue(model)
        roomStatusSelectedModel = model
        saveFilterStatus() // 保存筛选条件和参数
        refreshFilterButtonText()
    }

    /**
     * Updates the three filter labels from roomStatusSelectedModel. A list is shown as "all" when
     * it is empty or the same size as the available options.
     */
    fun refreshFilterButtonText() {
        // 未选择筛选条件时全部显示默认文案
        val selectedModel = roomStatusSelectedModel
        if (selectedModel == null) {
            binding.tvBuild.text = getString(R.string.all_building)
            binding.tvFloor.text = getString(R.string.all_floor)
            binding.tvRoomType.text = getString(R.string.all_room_type)
            return
        }
        val buildings = selectedModel.selectedBuildingList
        binding.tvBuild.text = if (buildings.isNullOrEmpty()) {
            getString(R.string.all_building)
        } else {
            buildings.joinToString("、")
        }
        // 楼层 - 全选显示"全部楼层"，部分选择截取前2个字符
        val floors = selectedModel.selectedFloorList
        binding.tvFloor.text = if (floors.isNullOrEmpty()) {
            getString(R.string.all_floor)
        } else {
            // 检查是否全选
            if (floors.size == floorList.size) {
                getString(R.string.all_floor)
            } else {
                // 部分选择，排序后截取显示
                val sorted = floors.filterNotNull().filter { !it.isBlank() }.sortedBy { it.toIntOrNull() }
                    .joinToString(",") { if (it.isEmpty()) "(空)" else it }
                truncateText(sorted, 2)
            }
        }
        // 房间类别 - 全选显示"全部类别"，部分选择截取前2个字符
        val roomTypes = selectedModel.selectedRoomTypeNameList
        binding.tvRoomType.text = if (roomTypes.isNullOrEmpty()) {
            getString(R.string.all_room_type)
        } else {
            // 检查是否全选
            if (roomTypes.size == rmtypeNameList.size) {
                getString(R.string.all_room_type)
            } else {
                // 部分选择，截取显示
                truncateText(roomTypes.joinToString("、"), 2)
            }
        }
    }

    /**
     * 截取文本，超过指定长度加省略号
     */
    private fun truncateText(text: String, maxLength: Int): String {
        // Keeps the first maxLength characters. For example, "标准间、大床房" with 2 becomes "标准...".
        return if (text.length > maxLength) {
            text.substring(0, maxLength) + "..."
        } else {
            text
        }
    }

    /**
     * Tracks whether the back-to-top button is showing, set by the scroll listener and the
     * button's own click.
     */
    private var topButtonVisible = false


    private fun initTag() {
        // The adapter gets source, so tag-click events it raises carry this page's key.
        tagAdapter = RoomTagAdapter(activity, source)
        binding.rvRoomType.layoutManager = GridLayoutManager(activity, 3)
        val spacing = Utils.dp2px(6)
        binding.rvRoomType.addItemDecoration(GridSpacingItemDecoration(3, spacing, false))
        binding.rvRoomType.setAdapter(tagAdapter)
        tagAdapter.refreshDataList(tagModels)

        binding.toggleButton.setOnClickListener { view: View? ->
            onToggleClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private fun resetTag() {
        for (model in tagModels) {
            // Marks only the "全部" tag as selected.
            model.selected = model.name == "全部"
        }
    }

    private fun initRoomsStatusList() {
        // Header and child entries use separate layouts. The adapter renders roomModels directly.
        roomsStatusAdapter = RoomsStatusAdapter(
            activity,
            R.layout.item_of_room_status_header,
            R.layout.item_of_room_status_list_inner,
            roomModels,
            "1000",
            sortFloorModels
        )
        val itemDecoration = com.brarenia.xunjiestar.widget.GridSpacingItemDecoration(
            3,
            resources.getDimensionPixelSize(R.dimen.dp_6),
            resources.getDimensionPixelSize(R.dimen.dp_5),
        ) { position: Int -> roomsStatusAdapter.getItem(position).isHeader }
        binding.rvRoomList.layoutManager = GridLayoutManager(activity, 3)
        binding.rvRoomList.addItemDecoration(itemDecoration)
        binding.rvRoomList.setAdapter(roomsStatusAdapter)
    }

    fun onToggleClick() {
        if (isExpanded) {
            // When collapsed, six tags are shown, which is two rows of the three-column grid.
            tagAdapter.setMaxVisibleItems(6)
        } else {
            tagAdapter.setMaxVisibleItems(tagModels.size)
        }
        tagAdapter.notifyDataSetChanged()
        isExpanded = !isExpanded
        binding.toggleButton.setText(if (isExpanded) "收起" else "展开")
    }

    override fun onClick(view: View) {
    }

    // 刷新房态列表
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reloads with the current drop-down filter.
        getRoomData()
    }

    private var clickRoomInfoItem: RoomStatusResp? = null
    private fun showRoomInfoDialog(data: RoomStatusResp?) {
        if (data == null) return
        // Returns early once the fragment is detached or its activity is finishing, because the
        // sheet needs requireActivity's fragment manager.
        if (!isAdded || activity == null || requireActivity().isFinishing) {
            return
        }
        try {
            data.temRemarks = clickRoomInfoItem?.temRemarks
            data.roomRepairStatus = clickRoomInfoItem?.roomRepairStatus
            // Only one sheet is shown at a time. A second room tap while one is attached is
            // ignored.
            if (roomStatusBottomSheetDialog != null && roomStatusBottomSheetDialog!!.isAdded) {
                // 弹窗已在显示，跳过
                return
            }
            roomStatusBottomSheetDialog = RoomStatusBottomSheetDialog(data)
            // Lets the sheet show and hide this fragment's loading view through show and hide.
            roomStatusBottomSheetDialog!!.setLoadingCallback(this)
            roomStatusBottomSheetDialog!!.show(
                requireActivity().supportFragmentManager,
                "RoomStatusBottomSheetDialog"
            )
        } catch (e: Exception) {
        }
    }

    private var roomStatusBottomSheetDialog: RoomStatusBottomSheetDialog? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // The sheet is dismissed with state loss allowed because the view is already being torn
        // down.
        if (roomStatusBottomSheetDialog != null && roomStatusBottomSheetDialog!!.isVisible) {
            roomStatusBottomSheetDialog!!.dismissAllowingStateLoss()
        }
        roomStatusBottomSheetDialog = null
        countDownTimer?.cancel()
        countDownTimer = null
        //取消房态列表自动刷新
        stopCountDownTimer()
        stopScheduledTask()
        // Also drops a tag-filter job that is still waiting, so it cannot call into a destroyed
        // view.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        // The pending refresh and the countdown are both stopped while paused. onResume starts
        // them again.
        countDownTimer?.cancel()
        // 停止定时任务
        stopScheduledTask()
    }

    private fun startScheduledTask() {
        // Removing the pending run first keeps at most one scheduledRunnable queued.
        handler.removeCallbacks(scheduledRunnable)
        // 强制最小间隔
        if (interval < MIN_INTERVAL) {
            interval = MIN_INTERVAL
        }
        if (interval > 1000 && isFragmentVisible && isOpenAutoRefresh) {
            isRunning = true
            // The countdown uses the current countDownSeconds, which may differ from interval when
            // resuming.
            startCountDownTimer()
            handler.postDelayed(scheduledRunnable, interval)
            Log.d("HouseStatusTimer", "房态定时任务已启动，间隔：${interval}ms")
        } else {
            Log.d("HouseStatusTimer", "房态定时任务未启动：间隔=${interval}ms，可见性=${isFragmentVisible}")
        }
    }

    private fun stopScheduledTask() {
        // Clearing isRunning stops scheduledRunnable from rescheduling itself if it is already
        // running.
        isRunning = false
        stopCountDownTimer()
        handler.removeCallbacks(scheduledRunnable)
        Log.d("HouseStatusTimer", "房态定时任务已停止")
    }

    /** MainActivity starts and stops the board's refresh through these when it switches tabs. */
    override fun startTask() = resetCountDownAndRestart()

    /**
     * Pauses both timers. startTask restarts them from the full configured period.
     */
    override fun stopTask() = stopScheduledTask()

    /** 重置倒计时并启动新的定时任务（内部使用） */
    fun resetCountDownAndRestart() {
        // Re-reads the period, clamps it to at least MIN_INTERVAL and resets the countdown to
        // match. The countdown's onFinish calls this to begin each new cycle.
        val refreshTimeMs = SharedPreferencesUtil.get("pms_ft_refresh_time", 120000L) ?: 120000L
        val newInterval = if (refreshTimeMs < MIN_INTERVAL) MIN_INTERVAL else refreshTimeMs
        interval = newInterval
        countDownSeconds = (newInterval / 1000).toInt()
        startScheduledTask()
    }

    /** 弹窗关闭后恢复剩余时间继续倒计时 */
    fun resumeCountDownFromRemaining(remainingSeconds: Int) {
        // Zero or less means the popup closed at or after the deadline, so a full cycle starts
        // instead.
        if (remainingSeconds <= 0) {
            resetCountDownAndRestart()
            return
        }
        countDownSeconds = remainingSeconds
        // Example: 45 seconds left gives a 45000 ms delay. interval keeps that value until the
        // countdown's onFinish calls resetCountDownAndRestart, which restores the configured
        // period.
        interval = (remainingSeconds * 1000).toLong()
        handler.removeCallbacks(scheduledRunnable)
        if (isFragmentVisible && isOpenAutoRefresh) {
            isRunning = true
            startCountDownTimer()
            handler.postDelayed(scheduledRunnable, interval)
        }
        updateAutoRefreshText()
    }

    private fun isRoomStatusDialogShowing(): Boolean {
        // 这个函数用来判断弹窗是否显示，假如弹窗正在显示中就先不去进行刷新，等弹窗关闭了之后再去进行刷新
        if (roomStatusBottomSheetDialog == null || !roomStatusBottomSheetDialog!!.isAdded) {
            return false
        }
        // Counts the sheet as showing only when it is attached, visible or resumed, and its Dialog
        // is on screen.
        return (roomStatusBottomSheetDialog!!.isVisible || roomStatusBottomSheetDialog!!.isResumed) &&
                roomStatusBottomSheetDialog!!.getDialog() != null &&
                roomStatusBottomSheetDialog!!.getDialog()!!.isShowing
    }

    // 是否显示下拉刷新的加载框
    private var isShowRefreshView = false
    override fun showLoading() {
        // After a manual or automatic refresh, loadingMsg is shown once and the flag resets. Every
        // other load shows the default text.
        if (isShowRefreshView) {
            GlobalProgressDialog.getInstance()!!.show(
                requireActivity(),
                this.loadingMsg,
                null,
                0,
                isShowRefreshView
            )
            isShowRefreshView = false
        } else {
            GlobalProgressDialog.getInstance()!!.show(
                requireActivity(),
                "加载中",
                null,
                0,
                isShowRefreshView
            )
        }
    }

    override fun show() {
        // LoadingCallback entry points forward to the base fragment's loading view.
        super.showLoading()
    }

    override fun hide() {
        super.hideLoading()
    }

    // 倒计时转圈
    private var interval: Long = 0 // 刷新间隔时间
    private var countDownTimer: CountDownTimer? = null
    /**
     * Seconds shown on the button. It is also the length of the next CountDownTimer.
     */
    private var countDownSeconds = 0
    /**
     * Set while a refresh cycle is active. Both the runnable and the countdown stop rescheduling
     * once it is false.
     */
    private var isRunning = false // 是否正在执行定时任务
    private var isFragmentVisible = false // 当前Fragment是否可见
    private var isFirstOnResume = true // 是否第一次进入 onResume（跳过第一次刷新）
    /**
     * 60000 ms, the floor for every interval computed from preferences.
     */
    private val MIN_INTERVAL: Long = 60 * 1000 // 最小倒计时间隔（1分钟）

    /** 唯一定时刷新任务，执行刷新逻辑后按 interval 重调度自己 */
    private val scheduledRunnable: Runnable = object : Runnable {
        // The reload is skipped while pull-to-refresh is running or the room sheet is open, but
        // the next run is still scheduled.
        override fun run() {
            Log.d("HouseStatusTimer", "执行房态定时刷新任务")
            // Returns without rescheduling once the view binding is gone.
            if (_binding == null) return
            if (!binding.refreshLayout.isRefreshing && !isRoomStatusDialogShowing()) {
                loadingMsg = "自动刷新中..."
                isShowRefreshView = true
                getRoomData()
            }
            // Reschedules itself and restarts the countdown, so both stay in step for the next
            // cycle.
            if (isRunning && isOpenAutoRefresh && isFragmentVisible && interval > 1000) {
                // 重新调度（停止并重启秒级倒计时与下一次刷新）
                handler.postDelayed(this, interval)
                startCountDownTimer()
            }
        }
    }

    /**
     * Text used by showLoading when isShowRefreshView is set. It is written just before each
     * manual or automatic reload.
     */
    private var loadingMsg: String = "加载中"

    private fun updateAutoRefreshText() {
        if (_binding == null) return
        if (isOpenAutoRefresh && isRunning) {
            // Shows the remaining seconds only while a cycle is running, for example "自动刷新(120s)".
            // Otherwise the plain label is shown.
            binding.tvAutoRefresh.text = "自动刷新(" + countDownSeconds + "s)"
        } else {
            binding.tvAutoRefresh.text = "自动刷新"
        }
    }

    private fun startCountDownTimer() {
        // Any previous timer is cancelled first so two timers never update the label at once.
        stopCountDownTimer()
        updateAutoRefreshText()
        // 倒计时转圈
        countDownTimer = object : CountDownTimer((countDownSeconds * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (!isAdded || view == null || _binding == null) return
                countDownSeconds = (millisUntilFinished / 1000).toInt()
                updateAutoRefreshText()
            }

            // Returns without restarting once the fragment is detached or its view is gone.
            override fun onFinish() {
                if (!isAdded || view == null || _binding == null) return
                // 不在这里执行刷新，由定时任务执行，这里只重置倒计时
                if (isRunning && isOpenAutoRefresh && isFragmentVisible) {
                    // Starts a fresh full cycle. This also reschedules scheduledRunnable, since
                    // startScheduledTask removes the pending run first.
                    resetCountDownAndRestart()
                }
            }
        }.start()
    }

    private fun stopCountDownTimer() {
        // Cancels the timer and drops the reference, so later calls do nothing.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    // ==================== 下拉筛选功能 ====================
    private var buildingList: MutableList<String> = ArrayList()
    private var floorList: MutableList<String> = ArrayList()
    private var rmtypeNameList: MutableList<String> = ArrayList()
    private var rmtypeNameMap = HashMap<String, String>()
    /**
     * Copy of the full room list that initArgu builds the option lists from.
     */
    private var dataList: MutableList<RoomStatusResp> = ArrayList()

    private fun initArgu() {
        // 从LocalRepositoryHelper获取最新数据，同步更新所有列表
        dataList.clear()
        // Reads back the list that the fullModelsLiveData observer stored under the same "status"
        // key.
        val roomRespList = LocalRepositoryHelper.getInstance().roomRespMap["status"]
        if (roomRespList != null) {
            dataList.addAll(roomRespList)
        }

        // 提取可用的楼栋列表 (默认：升序排列)
        buildingList = dataList.map { it.building }.distinct().sorted().toMutableList()

        // 提取可用的楼层列表（去掉"层"及非数字字符后按数字排序）
        floorList = dataList.map { it.floor }.distinct()
            .filter { !TextUtils.isEmpty(it) }
            .map { it!!.replace("层", "").replace("[^0-9]".toRegex(), "") }
            .filter { it.isNotEmpty() }
            .sortedBy { it.toIntOrNull() }
            .toMutableList()

        // 提取可用的房型列表 (默认：按每个房型的房间总数升序排列)
        rmtypeNameList = dataList.map { it.rmtypeName }.distinct().sortedBy { roomName ->
            dataList.count { it.rmtypeName == roomName }
        }.toMutableList()

        // 房型名称映射
        rmtypeNameMap.clear()
        for (roomName in rmtypeNameList) {
            // Each name maps to the rmtype code of the first room that has it.
            val sample = dataList.firstOrNull { it.rmtypeName == roomName }
            if (sample != null) {
                rmtypeNameMap[roomName] = sample.rmtype
            }
        }
    }

    // ==================== 筛选条件持久化 ====================
    private val SP_FILTER_KEY = "house_status_filter"
    private val GSON = Gson()

    private fun saveFilterStatus() {
        // A null filter writes nothing, so the previously saved JSON is left in place.
        roomStatusSelectedModel?.let {
            val json = GSON.toJson(it)
            SharedPreferencesUtil.put(SP_FILTER_KEY, json)
        }
    }

    private fun restoreFilterStatus() {
        // A missing key reads as an empty string, and nothing is restored.
        val json = SharedPreferencesUtil.get(SP_FILTER_KEY, "") ?: ""
        if (!TextUtils.isEmpty(json)) {
            try {
                val model = GSON.fromJson(json, RoomStatusSelectedModel::class.java)
                roomStatusSelectedModel = model
                refreshFilterButtonText()
            } catch (e: Exception) {
                LogUtil.e("恢复筛选条件失败：${e.message}")
            }
        }
    }

    companion object {
        private const val TAG = "HouseStatusFragment"

        /**
         * Builds the fragment with an empty arguments Bundle.
         */
        fun newInstance(tag: String?): HouseStatusFragment {
            val fragment = HouseStatusFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
