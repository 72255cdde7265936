/*
 * Shows one building's rooms for deep-cleaning assignment, lets the user filter them and assign
 * the selected rooms to an employee. Room data comes from the view model into roomDataList.
 * dealData splits it into buildings, one per tab, and switchTab loads the chosen building's
 * floors. switchTag then applies the filter model and the selected tags to produce the floors and
 * rooms the list adapter shows. Filter and tag choices are saved per building name, so each tab
 * keeps its own state. A publish moves the assigned rooms out of roomDataList and rebuilds the
 * view. The refreshRoomTag and noNeedResetTag flags each skip one tab switch or one tag reset
 * during these rebuilds.
 */
package com.brarenia.xunjiestar.module.allocation.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.brarenia.commonlibrary.base.fragment.NewBaseFragment
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.RoomTagAdapter
import com.brarenia.xunjiestar.adater.decoration.GridSpacingItemDecoration
import com.brarenia.xunjiestar.constant.RoomTagEnum
import com.brarenia.xunjiestar.databinding.FragmentCheaningDistributionBinding
import com.brarenia.xunjiestar.model.BuildingSortedModel
import com.brarenia.xunjiestar.model.FloorSortedModel
import com.brarenia.xunjiestar.model.RoomStatusSelectedModel
import com.brarenia.xunjiestar.model.RoomTagModel
import com.brarenia.xunjiestar.module.allocation.ui.activity.CleanAllocationActivity
import com.brarenia.xunjiestar.module.allocation.ui.adapter.RoomsFeiPeiListFullAdapter
import com.brarenia.xunjiestar.module.allocation.vm.CleaningFullVM
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.RoomAllocationRequest
import com.brarenia.xunjiestar.repository.response.CleanEmployeeFeiPeiResponse
import com.brarenia.xunjiestar.repository.response.RoomStatusResp
import com.brarenia.xunjiestar.utils.AnalyticsManager
import com.brarenia.xunjiestar.utils.RoomStatusUtils
import com.brarenia.xunjiestar.utils.SharedPreferencesUtil
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.widget.EmpsDialog
import com.brarenia.xunjiestar.widget.JToast
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.Pair

/**
 * 深度清洁分配
 */
class CleaningFullFragment :
    NewBaseFragment<CleaningFullVM, FragmentCheaningDistributionBinding>(
        CleaningFullVM::class.java
    ) {
    private lateinit var cleanAllocationActivity: CleanAllocationActivity
    /**
     * Filter result for the current building: floors, room types and room type names. Null means
     * no filter. It is swapped in and out of buildingFilterMap on each tab change.
     */
    private var roomStatusSelectedModel: RoomStatusSelectedModel? = null
    /**
     * One-shot flag. When true, the next onTabSelected only updates currentBiildingModel and
     * clears the flag, without running switchTab. It is set after a publish and before opening the
     * filter page.
     */
    private var refreshRoomTag: Boolean = false

    /**
     * Building whose floors are loaded now. switchTag dereferences it with !!, so it must be set
     * before any filtering runs.
     */
    internal var currentBiildingModel: BuildingSortedModel? = null
    /**
     * One entry per building, built by RoomStatusUtils.createBuildingData. Tab index N shows
     * fullRoomModels[N].
     */
    internal val fullRoomModels = mutableListOf<BuildingSortedModel>()
    /**
     * Floors shown in the list after filtering. The room adapter receives this same list object in
     * initRoomsStatusList.
     */
    private val sortFloorModels: MutableList<FloorSortedModel> = ArrayList()
    /**
     * Rooms on the shown floors. updateNum, the next button and addEmployeeList read selection
     * state from this list.
     */
    private val sortModels: MutableList<RoomStatusResp> = ArrayList()
    /**
     * Rooms of the current building that pass the floor and room-type-name filters but not the tag
     * filter. refreshTagUI counts tags from this list, so a tag's number does not change when
     * other tags are chosen.
     */
    private val allSortModels: MutableList<RoomStatusResp> = ArrayList()
    /**
     * Tag buttons with their selected flag and count. refreshTagUI and resetTag change them in
     * place.
     */
    private val tagModels: ArrayList<RoomTagModel> = RoomStatusUtils.getRoomStatusListByPMSWithAll()
    internal var selectTagModel: RoomTagModel? = null
    private val source = "celanFull"
    private lateinit var roomsFeiPeiListAdapter: RoomsFeiPeiListFullAdapter
    private lateinit var tagAdapter: RoomTagAdapter
    private var isExpanded = false

    /**
     * Allocation requests built in the employee dialog that are not yet published. refreshRoomUI
     * uses it to mark rooms as allocated. removeAllocated clears it.
     */
    var roomAllocationRequestList: MutableList<RoomAllocationRequest> = mutableListOf()
    /**
     * Tag models currently selected. Type-1 tags are applied from this list, by name, inside
     * switchTag.
     */
    private val selectedItems = mutableListOf<RoomTagModel?>()
    var selectedName: List<String>? = null
    /**
     * Status codes from the selected type-0 tags, matched against each room's sta in switchTag. An
     * empty list lets every status through.
     */
    private var selectTagNameList: ArrayList<String> = ArrayList()

    /**
     * One-shot flag read by refreshTabLayout. When false, the rebuild resets tags to "全部". When
     * true, the reset is skipped once and the flag is cleared.
     */
    private var noNeedResetTag: Boolean = false

    /**
     * Master room list for this page. Every rebuild starts from it, and removeAllocated drops
     * published rooms from it.
     */
    private val roomDataList = mutableListOf<RoomStatusResp>()
    /**
     * Main-looper handler used to debounce tag clicks through logRunnable.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var logRunnable: Runnable? = null
    /**
     * Filter model per building name, so switching tabs restores each building's own filter.
     */
    private val buildingFilterMap = hashMapOf<String, RoomStatusSelectedModel?>()
    /**
     * Per building name: the last tag clicked and a copy of the selected tag list. switchTab reads
     * this back.
     */
    private val buildingTagMap = hashMapOf<String, Pair<RoomTagModel?, List<RoomTagModel?>?>>()

    override fun getLayoutId(): Int = R.layout.fragment_cheaning_distribution

    private var mEmpsDialog: EmpsDialog? = null

    // 记忆用户选择的Tab位置
    private fun getCurrentTabPosition(): Int = SharedPreferencesUtil.get("cleaning_full_tab_pos", 0) ?: 0

    /**
     * Stores the chosen tab index in shared preferences. Every read of the current tab goes
     * through this stored value, and onDestroy resets it to 0.
     */
    internal fun setCurrentTabPosition(pos: Int) {
        SharedPreferencesUtil.put("cleaning_full_tab_pos", pos)
    }

    override fun initObservers() {
        initLividata()
    }

    override fun initEvents() {
    }

    override fun initData() {
        AnalyticsManager.reportThoroughCleaningPageView()
    }


    override fun initialize() {
        cleanAllocationActivity = activity as CleanAllocationActivity
        initView()
    }

    override fun onResume() {
        super.onResume()
        // refreshFullCLean on the activity asks for a full reload. Otherwise only the rooms the
        // activity has recorded as allocated are removed from local data, and tags are kept.
        if (cleanAllocationActivity.refreshFullCLean) {
            viewModel.getFullRoomStatusData()
        } else {
            noNeedResetTag = true
            removeAllocated(cleanAllocationActivity.roomAllocationRequestList, false)
        }
        // Runs after 300 ms, later than the 50 ms tab select posted by refreshTabLayout, so the
        // stored position is the one applied last.
        safePostDelayed({ restoreSelectedTab() }, 300)
    }

    private fun initLividata() {
        // 获取房态分组数据
        viewModel.roomModelsLiveData.observe(viewLifecycleOwner) { roomStatusRespList ->
            roomDataList.clear()
            // A fresh list replaces all local rooms. dealData then rebuilds buildings, tabs and
            // counts from it.
            roomDataList.addAll(roomStatusRespList!!)
            dealData()
            roomStatusRespList.forEach {
                if (it.rmtypeName.contains("标准大") && it.building.contains("B")) {
                    LogUtil.d("kkkkkk----" + it.rmtype + " + " + source)
                }
            }
            // Caches the raw list under this page's source key in the shared repository.
            LocalRepositoryHelper.getInstance()
                .roomRespMap.put(source, roomStatusRespList)
            // 重置刷新标记
            cleanAllocationActivity.refreshFullCLean = false
        }

        viewModel.publishSuccess.observe(viewLifecycleOwner) { response ->
            hideLoading()
            // Any code other than "00000" counts as a failure, and the pending requests are
            // dropped so they are not treated as allocated.
            if (response?.code != "00000") {
                roomAllocationRequestList.clear()
                JToast("发布失败").show()
            }
            if (response != null) {
                if (response.code == "00000") {
                    // 关闭分配弹窗
                    mEmpsDialog?.dismiss()
                    // 成功分配的房间数量
                    val nosSize = response.data.roomNos
                    // The total is taken from the first pending request only. Example: 8 rooms in
                    // it and failCount 2 give "成功分配6个房间".
                    val fullSize = if (roomAllocationRequestList.isNotEmpty() && roomAllocationRequestList[0].roomInfoList != null) roomAllocationRequestList[0].roomInfoList.size else 0
                    val failCount = response.data.failCount!!
                    val successCount = fullSize - failCount
                    // An empty roomNos shows only the success count. Otherwise each failed room is
                    // listed with the user who had already assigned it.
                    if (TextUtils.isEmpty(nosSize)) {
                        JToast("发布成功", String.format("成功分配%d个房间。", successCount)).show()
                    } else {
                        val sb = StringBuilder(
                            String.format(
                                "成功分配%d个房间，分配失败%d房间。\n",
                                successCount,
                                failCount
                            )
                        )
                        val failList = response.data.failList
                        if (failList != null && failList.isNotEmpty()) {
                            for (fail in failList) {
                                sb.append("房间号【")
                                    .append(fail?.roomNo)
                                    .append("】已被分配人【")
                                    .append(fail?.createUserName)
                                    .append("】分配\n")
                            }
                        }
                        JToast("发布成功", sb.toString()).show()
                    }

                    // Tells other screens to reload their cleaning to-do list.
                    LiveEventBus.get().with("REFRESH_CLEAN_TO_DO_LIST_EVENT").postValue(null)
                    // 记录已分配的请求
                    cleanAllocationActivity.roomAllocationRequestList.addAll(roomAllocationRequestList)
                    // The tab rebuild inside removeAllocated will select a tab. These flags make
                    // that selection skip switchTab and keep the current tags.
                    refreshRoomTag = true
                    noNeedResetTag = true
                    // 从房间数据中移除已经分配的房间。
                    removeAllocated(roomAllocationRequestList, true)
                }
            }
        }

        LiveEventBus
            .get()
            .with("UPDATE_ROOM_FLITER_SELECT", RoomStatusSelectedModel::class.java)
            .observe(viewLifecycleOwner) { roomStatusSelectedModel ->
                if (source == roomStatusSelectedModel?.fromwhere) {
                    // A filter with all four lists empty allows the next tab rebuild to reset tags
                    // to "全部".
                    if (roomStatusSelectedModel.selectedFloorList.isEmpty()
                        && roomStatusSelectedModel.selectedRoomTypeList.isEmpty()
                        && roomStatusSelectedModel.selectedRoomTypeNameList.isEmpty()
                        && roomStatusSelectedModel.selectedBuildingList.isEmpty()
                    ) {
                        noNeedResetTag = false
                    }
                    this.roomStatusSelectedModel = roomStatusSelectedModel

                    // Saves the new filter under the current building so switchTab can restore it
                    // later.
                    currentBiildingModel?.building?.let { buildingFilterMap[it] = roomStatusSelectedModel }

                    // Only the last-clicked tag and its name list are cleared. selectedItems and
                    // selectTagNameList stay, so tag filtering still applies in switchTag.
                    selectTagModel = null
                    selectedName = null
                    switchTag()
                }
            }

        LiveEventBus
            .get()
            .with("UPDATE_ROOM_SELECT_ROOM_TYPE", RoomTagModel::class.java)
            .observe(viewLifecycleOwner) { tagModel ->
                if (source == tagModel.source) {
                    selectTagModel = tagModel

                    if (selectTagModel?.selected == true) { // button selected
                        // Choosing "全部" clears every other status and tag selection. Choosing any
                        // other tag removes "全部" from both lists.
                        if (selectTagModel?.name == "全部") {
                            selectedName = null
                            selectTagNameList.clear()
                            selectedItems.clear()
                        } else {
                            selectTagNameList.remove("全部")
                            selectedItems.removeIf { it?.name == "全部" }

                            if (selectTagModel?.type == 0) {
                                // replaceVOSta turns a type-0 tag's status into the room status
                                // codes it matches. These codes are added to selectTagNameList.
                                selectedName = RoomStatusUtils.replaceVOSta(selectTagModel?.eum?.status)
                                selectedName?.let {
                                    selectTagNameList.addAll(it)
                                }
                            }
                        }

                        selectTagModel?.let { tagModel ->
                            if (!selectedItems.contains(tagModel)) {
                                selectedItems.add(tagModel)
                            }
                        }
                    } else { // button unselected
                        // On deselect, a type-0 tag removes its status codes. A type-1 tag removes
                        // any entry that its own name contains.
                        if (selectTagModel?.type == 0) {
                            selectedName = RoomStatusUtils.replaceVOSta(selectTagModel?.eum?.status)
                            selectedName?.forEach { name ->
                                selectTagNameList.removeIf { it == name }
                            }
                        } else if (selectTagModel?.type == 1) {
                            selectTagNameList.removeIf { selectTagModel?.name?.contains(it) == true }
                        }

                        selectTagModel?.let { tagModel ->
                            selectedItems.remove(tagModel)
                        }
                    }
                    // Debounce: each click cancels the pending refresh. Filtering and saving the
                    // tag state per building run once, 1.5 s after the last click. Three taps
                    // within one second give a single switchTag call.
                    logRunnable?.let {
                        handler.removeCallbacks(it)
                    }
                    logRunnable = Runnable {
                        switchTag()
                        currentBiildingModel?.building?.let { building ->
                            buildingTagMap[building] = Pair(selectTagModel, selectedItems.toMutableList())
                        }
                    }
                    logRunnable?.let { handler.postDelayed(it, 1500) }
                }
            }

        LiveEventBus
            .get()
            .with("UPDATE_CLEAN_ROOM_SELECT_EVENT")
            .observe(
                viewLifecycleOwner
            ) { o: Any? ->
                if (source == o) {
                    // Another screen reports a room selection change for this source, so the
                    // selected and pending counts are recomputed.
                    updateNum()
                }
            }
    }


    /**
     * 从房间数据中移除已经分配的房间。
     *
     * @param isRefreshRooms 是否刷新了房间列表
     */
    private fun removeAllocated(
        roomAllocationRequests: List<RoomAllocationRequest>,
        isRefreshRooms: Boolean
    ) {
        //遍历已经分配的集合，并从房间数据中移除
        for (bean in roomAllocationRequests) {
            // Compares each requested roomNo with rmno. Every room with a matching number is
            // removed, including duplicates.
            bean.roomInfoList?.forEach {
                roomDataList.removeIf { item ->
                    it.roomNo == item.rmno
                }
            }
        }
        // When isRefreshRooms is true, dealData also re-applies the filters. The pending list is
        // cleared afterwards, so refreshRoomUI no longer marks these rooms.
        dealData(isRefreshRooms)
        roomAllocationRequestList.clear()
    }

    /**
     * Rebuilds buildings, floors and room lists from roomDataList without filters, then rebuilds
     * the tabs. When isRefreshRooms is false, filtering waits for the tab selection or the tag
     * reset that follows.
     */
    private fun dealData(isRefreshRooms: Boolean = false) {
        fullRoomModels.clear()
        sortFloorModels.clear()
        sortModels.clear()
        allSortModels.clear()
        val build = RoomStatusUtils.createBuildingData(roomDataList)
        if (build != null && roomDataList.isNotEmpty()) {
            fullRoomModels.addAll(build)
            // The stored tab index may be past the end after rooms were removed. Example: index 3
            // with only 2 buildings falls back to 0.
            if (fullRoomModels.isNotEmpty() && getCurrentTabPosition() >= fullRoomModels.size) {
                setCurrentTabPosition(0)
            }
            // Runs only when buildings exist, so the index is within range here.
            currentBiildingModel = fullRoomModels[getCurrentTabPosition()]

            currentBiildingModel?.let { it1 ->
                sortFloorModels.addAll(
                    it1.floorSortedModel
                )
            }
            sortFloorModels.forEach {
                sortModels.addAll(it.roomSortedModel)
                allSortModels.addAll(it.roomSortedModel)
            }
        }
        // Re-applies the current filters right away when the caller asks for a refresh.
        if (isRefreshRooms) {
            switchTag()
        }
        refreshTabLayout()
        updateNum()
    }

    private fun initTabLayout() {

        // Each selection restyles the tab, stores its index and, unless refreshRoomTag consumes
        // this one call, loads that building through switchTab.
        binding.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    tab.customView?.apply {
                        val tvTitle = this.findViewById<TextView>(R.id.tab_title)
                        val indicator = this.findViewById<View>(R.id.tab_indicator)

                        tvTitle.setTypeface(tvTitle.typeface, Typeface.BOLD)
                        tvTitle.textSize = 16f
                        tvTitle.setTextColor(Utils.getColorId(R.color.font_blue_0A1978))
                        indicator.visibility = View.VISIBLE
                    }
                    setCurrentTabPosition(tab.position)
                    if (!refreshRoomTag) {
                        // refreshRoomTag 为 true 时跳过本次切换
                        switchTab()
                    } else {
                        // Skipped switch: only the building reference follows the new index.
                        // Loaded floors and tag state stay as they are.
                        refreshRoomTag = false
                        currentBiildingModel =
                            fullRoomModels.getOrNull(getCurrentTabPosition())
                    }
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.customView?.apply {
                        val tvTitle = this.findViewById<TextView>(R.id.tab_title)
                        val indicator = this.findViewById<View>(R.id.tab_indicator)

                        tvTitle.setTypeface(Typeface.create(tvTitle.typeface, Typeface.NORMAL))
                        tvTitle.textSize = 14f
                        tvTitle.setTextColor(Utils.getColorId(R.color.font_gray_CC333333))
                        indicator.visibility = View.INVISIBLE
                    }
                }

                // Nothing happens on reselect. restoreSelectedTab therefore calls switchTab itself
                // when the tab is already selected.
                override fun onTabReselected(tab: TabLayout.Tab) {

                }
            }
        )
    }

    /**
     * 根据当前楼栋的，楼层的，房型的，房间状态，房间类型的标签的，刷新UI，房间号，列表。
     */
    fun switchTab() {
        // Saves the outgoing building's filter and tag state before the index is used to load the
        // new one.
        currentBiildingModel?.building?.let { building ->
            buildingFilterMap[building] = roomStatusSelectedModel
            buildingTagMap[building] = Pair(selectTagModel, selectedItems.toMutableList())
        }

        // The stored index must be within fullRoomModels here. Callers clamp it or check for
        // buildings first.
        val buildingModel = fullRoomModels[getCurrentTabPosition()]
        currentBiildingModel = buildingModel
        val building = buildingModel.building
        sortFloorModels.clear()
        sortModels.clear()
        allSortModels.clear()
        sortFloorModels.addAll(
            currentBiildingModel!!.floorSortedModel
        )

        // Loads the target building's saved filter and tags. A building never visited gets a null
        // filter and no selected tags.
        roomStatusSelectedModel = buildingFilterMap[building]
        val pair = buildingTagMap[building]
        selectTagModel = pair?.first
        selectedItems.clear()
        pair?.second?.let { list -> selectedItems.addAll(list) }
        // Rebuilds the status code list only from type-0 tags other than "全部". Type-1 tags are
        // matched from selectedItems.
        selectTagNameList.clear()
        selectedItems.forEach { tag ->
            if (tag?.type == 0 && tag.name != "全部") {
                RoomStatusUtils.replaceVOSta(tag.eum?.status)?.let { selectTagNameList.addAll(it) }
            }
        }

        sortFloorModels.forEach {
            sortModels.addAll(it.roomSortedModel)
            allSortModels.addAll(it.roomSortedModel)
        }
        // updateNum and refreshTagUI run here on the unfiltered rooms, then again inside switchTag
        // on the filtered result.
        updateNum()
        refreshTagUI()
        switchTag()
        refreshRoomUI()
    }

    /**
     * Filters the current building in three steps: floor, then room type name, then status and
     * label tags. It rebuilds sortFloorModels and sortModels, then refreshes counts, tags and the
     * list.
     */
    fun switchTag() {
        // 全部房间
        allSortModels.clear()
        // 当前楼栋楼层
        val floorSortedModels = currentBiildingModel!!.floorSortedModel
        // 筛选后的房间归类到楼层的结果。
        val tempFloorSortedModels: MutableList<FloorSortedModel> = ArrayList()
        if (!floorSortedModels.isNullOrEmpty()) {
            for (floorModel in floorSortedModels) {
                // Floors are compared by digits only, so "03F" and "3" match. A floor name with no
                // digits gives null and is never skipped.
                if (roomStatusSelectedModel?.selectedFloorList?.isNotEmpty() == true) {
                    val currentStandardized = standardizeFloor(floorModel.floor)
                    val queryStandardizedList = roomStatusSelectedModel!!.selectedFloorList?.mapNotNull { standardizeFloor(it) } ?: emptyList()
                    if (currentStandardized != null && !queryStandardizedList.contains(currentStandardized)) {
                        continue
                    }
                }
                // 当前楼层的每个房间的信息。
                val roomList = floorModel.roomSortedModel

                // 当前楼层，符合房间过滤条件的房间们。
                val filteredRoomList: MutableList<RoomStatusResp> = ArrayList()
                for (room in roomList) {
                    // When room type names are selected, a room whose rmtypeName is not among them
                    // is skipped. It does not reach allSortModels either.
                    if (roomStatusSelectedModel?.selectedRoomTypeNameList?.isNotEmpty() == true && !roomStatusSelectedModel!!.selectedRoomTypeNameList.contains(
                            room.rmtypeName
                        )
                    ) {
                        continue
                    }

                    // Status codes: "OO_S" and "5_S" match sta "OO" or "5" with roomRepairStatus
                    // "0". "OO" and "5" need the same sta and repair status "1". Any other code
                    // must equal sta exactly.
                    var shouldInclude =
                        selectTagNameList.isEmpty() || selectTagNameList.any { code ->
                            when (code) {
                                "OO_S", "5_S" -> (room.sta == "OO" || room.sta == "5") &&
                                    room.roomRepairStatus == "0"

                                "OO", "5" -> room.sta == code &&
                                    room.roomRepairStatus == "1"

                                else -> code == room.sta
                            }
                        }

                    val isSzfOngoing = selectedItems.any { it?.name == RoomTagEnum.SZF.code }
                    val isYlOngoing = selectedItems.any { it?.name == RoomTagEnum.YL.code }
                    val isYdOngoing = selectedItems.any { it?.name == RoomTagEnum.YD.code }
                    // Label tags narrow the status result. SZF alone keeps rooms with zdStatus
                    // "zd". YL or YD alone keeps rooms whose labelStatus is "yl" or "yd". SZF with
                    // one of them needs both conditions.
                    if (isSzfOngoing || isYlOngoing || isYdOngoing) {
                        if (!isYlOngoing || !isYdOngoing) {
                            val chineseCodes = mutableListOf<String>().apply {
                                if (isYlOngoing) add("yl")
                                if (isYdOngoing) add("yd")
                            }

                            shouldInclude = shouldInclude && run {
                                val labelV = room.labelStatus
                                val hasLabelV = !labelV.isNullOrEmpty()
                                when {
                                    isSzfOngoing && !isYlOngoing && !isYdOngoing ->
                                        room.zdStatus == "zd"

                                    isSzfOngoing && (isYlOngoing || isYdOngoing) ->
                                        (room.zdStatus == "zd") &&
                                            (hasLabelV && labelV in chineseCodes)

                                    else -> hasLabelV && labelV in chineseCodes
                                }
                            }
                        } else {
                            // 同时选中 yl 和 yd 时不展示房间
                            shouldInclude = false
                        }
                    }

                    if (shouldInclude) {
                        filteredRoomList.add(room)
                    }
                    // Added after the room-type check even if the tags exclude the room, so tag
                    // counts are based on the rooms before tag filtering.
                    allSortModels.add(room)
                }

                // 如果当前楼层过滤后的房间数大于0。就把当前楼层加入到要展示的数据中。
                if (filteredRoomList.size > 0) {
                    // Only floors with at least one matching room are shown. The copy keeps the
                    // original floor model unchanged.
                    val item = FloorSortedModel()
                    item.building = floorModel.building
                    item.floor = floorModel.floor
                    item.roomSortedModel = filteredRoomList
                    tempFloorSortedModels.add(item)
                }
            }
        }
        // 清空老的数据，加入新的数据。
        sortFloorModels.clear()
        sortModels.clear()

        sortFloorModels.addAll(tempFloorSortedModels)
        sortModels.addAll(tempFloorSortedModels.flatMap { it.roomSortedModel })
        updateNum()
        refreshTagUI()
        // refreshRoomUI hands the adapter the same list again and then notifies it of the change.
        roomsFeiPeiListAdapter.setmData(sortFloorModels)
        refreshRoomUI()
    }

    /**
     * 刷新分配的标签的UI数据部分。
     */
    fun refreshTagUI() {
        // Recounts every tag from allSortModels. Counts use realSta, while switchTag filters on
        // sta.
        val pms = LocalRepositoryHelper.getInstance().pms

        for (tag in tagModels) {
            tag.num = 0
        }

        for (tag in tagModels) {
            if (tag.type == 0) {
                val status = tag.eum

                // With pms code "200", the "VI" tag also counts rooms whose realSta is "OI".
                if (pms.code == "200" && status?.status == "VI") {
                    tag.num = allSortModels.count {
                        it.realSta == status?.status ||
                            it.realSta == "OI"
                    }
                } else {
                    tag.num = when (status?.status) {
                        "OO", "5" -> allSortModels.count {
                            it.realSta == status?.status &&
                                it.roomRepairStatus == "1"
                        }

                        "OO_S", "5_S" -> allSortModels.count {
                            (it.realSta == "OO" || it.realSta == "5") &&
                                it.roomRepairStatus == "0"
                        }

                        else -> allSortModels.count { it.realSta == status?.status }
                    }
                }
            }
            if (tag.type == 1) {
                when (tag.name) {
                    RoomTagEnum.YL.code ->
                        tag.num = allSortModels.count { "yl" == it.labelStatus }

                    RoomTagEnum.YD.code ->
                        tag.num = allSortModels.count { "yd" == it.labelStatus }

                    RoomTagEnum.SZF.code ->
                        tag.num = allSortModels.count { "zd" == it.zdStatus }
                }
            }
        }
        // The "全部" tag shows the total number of rooms in allSortModels.
        val allTag = tagModels.find { it.name == "全部" }
        allTag?.num = allSortModels.size

        tagAdapter.notifyDataSetChanged()
    }

    /**
     * Leaves only "全部" selected and clears the status and tag lists. It re-filters only when a
     * building is loaded, because switchTag needs one.
     */
    private fun resetTag() {
        for (tag in tagModels) {
            tag.selected = tag.name == "全部"
        }
        selectTagNameList.clear()
        selectedItems.clear()
        tagAdapter.notifyDataSetChanged()
        if (currentBiildingModel != null) {
            switchTag()
        }
    }

    /**
     * Recreates one tab per building. Adding the tab whose flag is true selects it, which runs
     * onTabSelected. The index is clamped to 0 when it is past the end.
     */
    fun refreshTabLayout() {
        if (binding.tabLayout.tabCount > 0) {
            binding.tabLayout.removeAllTabs()
        }
        var selectTabPosition = getCurrentTabPosition()
        if (selectTabPosition >= fullRoomModels.size) {
            selectTabPosition = 0
        }
        for ((index, buildingSortedModel) in fullRoomModels.withIndex()) {
            binding.tabLayout.addTab(
                binding.tabLayout.newTab().setCustomView(
                    getTabView(
                        buildingSortedModel.building
                    )
                ),
                index == selectTabPosition
            )
        }
        val targetPosition = selectTabPosition
        // A second select, posted 50 ms later, makes sure the stored tab is the selected one after
        // the rebuild.
        safePostDelayed({
            withBinding {
                it.tabLayout.getTabAt(targetPosition)?.select()
            }
        }, 50)
        // Either resets the tags or uses up a one-time request to keep them.
        if (!noNeedResetTag) {
            resetTag()
        } else {
            noNeedResetTag = false
        }
    }

    /**
     * 更新 已选：待分配：
     */
    fun updateNum() {
        // Counts only the rooms shown now. Example: 10 rooms with 3 selected shows 3 selected and
        // 7 pending.
        val rSize: Int = sortModels.count { it.isSelected }
        val dSize = sortModels.size - rSize
        val stringFormat = String.format("已选择：%d   /   待分配：%d", rSize, dSize)
        binding.tvChooseNum.text = stringFormat
    }

    /**
     * 更新RecyclerView数据
     */
    fun refreshRoomUI() {
        // 遍历所有房间，更新是否已分配。
        sortModels.forEach { room ->
            roomAllocationRequestList.forEach { request ->
                request.roomInfoList.forEach { item ->
                    if (room.rmno == item.roomNo) {
                        // A room shown again after an unpublished assignment stays marked as
                        // allocated while its number is in the pending requests.
                        room.setAllocated(true)
                    }
                }
            }
        }
        roomsFeiPeiListAdapter.setmData(sortFloorModels)
        roomsFeiPeiListAdapter.notifyDataSetChanged()
    }

    /**
     * Inflates with no parent. The tab view then holds the title and indicator that the selection
     * callbacks restyle.
     */
    private fun getTabView(buildName: String): View {
        val view = LayoutInflater
            .from(activity)
            .inflate(R.layout.layout_tab_task_status, null)
        view.findViewById<TextView>(R.id.tab_title).text = buildName
        return view
    }

    private fun initView() {
        initTabLayout()
        initRoomType()
        initRoomsStatusList()
        binding.tvRoomFilter.setOnClickListener { v ->
            startFilterActivity()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // The employee dialog opens only when at least one shown room is selected. Otherwise a
        // prompt appears.
        binding.tvNext.setOnClickListener { v ->
            if (sortModels.any { it.isSelected }) {
                showPersonListDialog()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            } else {
                JToast("请先选择房间号").show()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

    /**
     * 进入到《过滤房间状态页面》
     */
    private fun startFilterActivity() {
        // After returning, the next tab selection skips switchTab and the tag reset is skipped.
        // The new filter arrives through the UPDATE_ROOM_FLITER_SELECT event and is applied there.
        refreshRoomTag = true
        noNeedResetTag = true
        val allRooms: MutableList<RoomStatusResp> = ArrayList()
        val buildingModel =
            fullRoomModels.find { building -> building.building == currentBiildingModel?.building }
        buildingModel?.floorSortedModel?.forEach { floorModel ->
            allRooms.addAll(floorModel.roomSortedModel)
        }
        // Passes this page's source so the filter page can tag its result. The current filter
        // model is passed so the page can show it.
        ARouter
            .getInstance()
            .build("/dispatch/HouseStatusFilterActivity")
            .withString("fromWhere", source)
            .withSerializable(
                "roomStatusSelectedModel",
                roomStatusSelectedModel
            )
            .navigation()
    }

    private fun initRoomType() {
        tagAdapter = RoomTagAdapter(
            activity,
            source
        )
        // Tags are laid out in three columns with 6 dp spacing.
        binding.rvRoomType.layoutManager = GridLayoutManager(activity, 3)
        val spacing = Utils.dp2px(6)
        binding.rvRoomType.addItemDecoration(GridSpacingItemDecoration(3, spacing, false))
        binding.rvRoomType.adapter = tagAdapter
        tagAdapter.refreshDataList(tagModels)
        binding.toggleButton.setOnClickListener { v ->
            onToggleClick(v)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    private fun initRoomsStatusList() {
        // The adapter is given sortFloorModels itself, so it sees later changes to that list after
        // a notify.
        roomsFeiPeiListAdapter =
            RoomsFeiPeiListFullAdapter(
                activity,
                sortFloorModels,
                source
            )
        binding.rvRoomList.layoutManager = LinearLayoutManager(activity)
        binding.rvRoomList.adapter = roomsFeiPeiListAdapter

    }


    /**
     * Switches between showing the first 6 tags and all tags, then updates the button text to
     * match the new state.
     */
    fun onToggleClick(view: View?) {
        if (isExpanded) {
            tagAdapter.setMaxVisibleItems(6)
        } else {
            tagAdapter.setMaxVisibleItems(tagModels.size)
        }
        tagAdapter.notifyDataSetChanged()
        isExpanded = !isExpanded
        binding.toggleButton.text = if (isExpanded) "收起" else "展开"
    }

    private fun showPersonListDialog() {
        // Does not open a second dialog while one is showing.
        if (mEmpsDialog?.isShowing == true) {
            return
        }
        mEmpsDialog = getEmpsDialog()
        mEmpsDialog?.show()
        val roomAllocationRequests = roomAllocationRequestList
        // 有新添加的分配房间数据。启用右边按钮。
        if (roomAllocationRequests.isNotEmpty()) {
            mEmpsDialog?.enableRight()
        }
        mEmpsDialog?.hideLeftButton()
    }

    private fun getEmpsDialog(): EmpsDialog {
        // The dialog gets the number of selected rooms and how many of them have sta "VC".
        var roomCount: Int = sortModels.filter { it.isSelected }.size
        val vcRoomSize: Int =
            sortModels.filter { it.isSelected && "VC" == it.sta }.size
        val empsDialog = EmpsDialog(
            requireContext(),
            roomCount,
            vcRoomSize,
            null
        )
        empsDialog.setClickListener(object : EmpsDialog.OnClickListener {
            // Queues a request for the chosen employee and closes the dialog without publishing,
            // so more rooms can be assigned first.
            override fun leftClick(view: View) {
                JToast("", "请继续分配工单。").show()
                addEmployeeList()
                empsDialog.dismiss()
            }

            override fun rightClick(
                view: View,
                cleanEmployeeFeiPeiResponse: CleanEmployeeFeiPeiResponse
            ) {
                // 拼装请求参数
                addEmployeeList()
                showLoading()
                viewModel.allocation(roomAllocationRequestList)
            }
        })
        return empsDialog
    }

    /**
     * 添加分配的人的信息，填充到房间分配请求的对象中。
     * 将房间分配请求放到一个集合中。
     * [CleaningFullFragment.roomAllocationRequestList]添加了房间分配请求的对象。
     * 等下一步做房间分配的接口请求调用。
     */
    private fun addEmployeeList() {
        val empsDialog = mEmpsDialog!!
        // Does nothing when the dialog has no employee data or no employee is selected. Only the
        // first selected employee is used.
        val data: List<CleanEmployeeFeiPeiResponse> = empsDialog.data ?: return
        val feiPeiResponse = data.firstOrNull { it.isSelect }
        if (feiPeiResponse != null) {
            val request = RoomAllocationRequest()
            request.assignorUser = feiPeiResponse.assignorUser
            request.assignorUserName = feiPeiResponse.assignorUserName
            request.assignorUserRole = feiPeiResponse.assignorUserRole
            request.assignorUserId = feiPeiResponse.id!!
            request.cleanBc = feiPeiResponse.cleanBc
            request.cleanBcName = feiPeiResponse.cleanBcName
            request.hotelNo = feiPeiResponse.hotelNo
            request.pmsVersionId =
                LocalRepositoryHelper.getInstance().pmsVersionId

            val employeeInfo = LocalRepositoryHelper.getInstance().signInResponse.employeeInfo
            request.createUser = employeeInfo.employeeNum
            request.createUserName = employeeInfo.employeeName

            val list: MutableList<RoomAllocationRequest.RoomInfoListBean> = ArrayList()
            // All selected shown rooms go into one request for this employee.
            val roomStatusRespList: List<RoomStatusResp> = sortModels.filter { it.isSelected }
            if (roomStatusRespList.isNotEmpty()) {
                for (roomStatusResp in roomStatusRespList) {
                    list.add(getRoomInfoListBean(roomStatusResp))
                }
            }
            request.roomInfoList = list
            // 将房间分配请求放到一个集合中
            roomAllocationRequestList.add(request)
            // 将这些房间标记为已分配。
            for (roomStatusResp in roomStatusRespList) {
                roomStatusResp.setAllocated(true)
            }
            roomsFeiPeiListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 恢复,Tab。
     */
    private fun restoreSelectedTab() {
        safePost {
            // 获取当前选中的位置
            var selectedPosition = getCurrentTabPosition()

            // Clamps a stored index past the last tab back to 0.
            if (selectedPosition >= binding.tabLayout.tabCount) {
                selectedPosition = 0
            }

            val tabToSelect = binding.tabLayout.getTabAt(selectedPosition)
            if (tabToSelect != null) {
                // 首先重置所有Tab状态
                for (i in 0 until binding.tabLayout.tabCount) {
                    binding.tabLayout.getTabAt(i)?.customView?.apply {
                        val tvTitle = this.findViewById<TextView>(R.id.tab_title)
                        val indicator = this.findViewById<View>(R.id.tab_indicator)

                        tvTitle.setTypeface(Typeface.create(tvTitle.typeface, Typeface.NORMAL))
                        tvTitle.textSize = 14f
                        tvTitle.setTextColor(Utils.getColorId(R.color.font_gray_CC333333))
                        indicator.visibility = View.INVISIBLE
                    }
                }

                // 选中目标Tab，这会触发onTabSelected回调
                binding.tabLayout.selectTab(tabToSelect)

                // 设置选中Tab的样式
                tabToSelect.customView?.apply {
                    val tvTitle = this.findViewById<TextView>(R.id.tab_title)
                    val indicator = this.findViewById<View>(R.id.tab_indicator)

                    tvTitle.setTypeface(tvTitle.typeface, Typeface.BOLD)
                    tvTitle.textSize = 16f
                    tvTitle.setTextColor(Utils.getColorId(R.color.font_blue_0A1978))
                    indicator.visibility = View.VISIBLE
                }

                // 更新对应的数据
                setCurrentTabPosition(selectedPosition)
                // getOrNull keeps this step safe when there are no buildings. switchTab then runs
                // only when a building exists.
                currentBiildingModel = fullRoomModels.getOrNull(selectedPosition)

                // 如果有必要，刷新UI
                if (currentBiildingModel != null) {
                    switchTab()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Tags should survive the rebuild that onResume causes when the user comes back.
        noNeedResetTag = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The tab index is stored across instances, so it is reset to start a new page on the
        // first building.
        setCurrentTabPosition(0)
    }

    companion object {
        private val TAG: String = CleaningFullFragment::class.java.simpleName
        /**
         * The given tag is not stored. The fragment gets an empty arguments bundle.
         */
        fun newInstance(tag: String): CleaningFullFragment {
            val args = Bundle()
            val fragment = CleaningFullFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Copies the fields needed to assign one room. countType is always set to "4".
         */
        private fun getRoomInfoListBean(roomStatusResp: RoomStatusResp): RoomAllocationRequest.RoomInfoListBean {
            val bean = RoomAllocationRequest.RoomInfoListBean()
            bean.building = roomStatusResp.building
            bean.floor = roomStatusResp.floor
            bean.roomNo = roomStatusResp.rmno
            bean.roomType = roomStatusResp.rmtype
            bean.roomTypeName = roomStatusResp.rmtypeName
            bean.sta = roomStatusResp.sta
            bean.roomPmsFpType = roomStatusResp.roomPmsFpType
            bean.countType = "4"
            return bean
        }

        /**
         * Keeps only the digits and drops leading zeros. Example: "F03" gives "3" and "12A" gives
         * "12". A blank or digit-free input gives null.
         */
        fun standardizeFloor(floorStr: String?): String? {
            if (floorStr.isNullOrBlank()) return null
            val digits = floorStr.replace("[^0-9]".toRegex(), "")
            if (digits.isBlank()) return null
            return digits.toIntOrNull()?.toString()
        }
    }
}
