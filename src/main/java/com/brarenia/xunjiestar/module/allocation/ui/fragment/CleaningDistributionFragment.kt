/*
 * Shows one building's rooms per tab for cleaning assignment, lets the user narrow them by floor,
 * room type and status or label tags, select rooms, pick an employee and publish the allocation.
 * Room data arrives through roomModelsLiveData into roomDataList, dealData groups it into
 * buildings and tabs, and switchTab and switchTag narrow the chosen building into sortFloorModels
 * and sortModels, which the room list adapter shows. Filter and tag choices arrive as LiveEventBus
 * events matched on source, and each building keeps its own filter and tag state in
 * buildingFilterMap and buildingTagMap. Publishing runs through promptCount, the employee dialog,
 * addEmployeeList and viewModel.allocation, after which published rooms are removed and the tabs
 * rebuilt. The flags refreshRoomTag and noNeedResetTag are one-shot switches that stop a tab
 * rebuild from rerunning switchTab or clearing the tag selection.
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
import androidx.lifecycle.Observer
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
import com.brarenia.xunjiestar.module.allocation.ui.adapter.RoomsFeiPeiListAdapter
import com.brarenia.xunjiestar.module.allocation.vm.CleaningDistributionVM
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.RoomAllocationRequest
import com.brarenia.xunjiestar.repository.request.RoomAllocationRequest.RoomInfoListBean
import com.brarenia.xunjiestar.repository.response.CleanEmployeeFeiPeiResponse
import com.brarenia.xunjiestar.repository.response.RoomStatusResp
import com.brarenia.xunjiestar.utils.AnalyticsManager
import com.brarenia.xunjiestar.utils.RoomStatusUtils
import com.brarenia.xunjiestar.utils.SharedPreferencesUtil
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.widget.EmpsDialog
import com.brarenia.xunjiestar.widget.JDialog
import com.brarenia.xunjiestar.widget.JToast
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.stream.Collectors

class CleaningDistributionFragment :
    NewBaseFragment<CleaningDistributionVM, FragmentCheaningDistributionBinding>(
        CleaningDistributionVM::class.java
    ) {
    /**
     * Host activity, cast in initialize; its refreshClean flag decides in onResume whether rooms
     * are reloaded, and its roomAllocationRequestList collects every published request so those
     * rooms can be removed again on later resumes.
     */
    private lateinit var cleanAllocationActivity: CleanAllocationActivity
    private var isExpanded: Boolean = false
    private lateinit var tagAdapter: RoomTagAdapter
    private lateinit var roomsFeiPeiListAdapter: RoomsFeiPeiListAdapter
    private var mEmpsDialog: EmpsDialog? = null
    /**
     * One entry per building, built from roomDataList by dealData; its order is the tab order, so
     * currentTabPosition indexes both the tabs and this list.
     */
    internal val fullRoomModels: MutableList<BuildingSortedModel> = ArrayList()
    /**
     * Building whose rooms are shown; its building name is also the key under which filter and tag
     * state are saved in buildingFilterMap and buildingTagMap.
     */
    internal var currentBiildingModel: BuildingSortedModel? = null
    /**
     * Floors currently listed; the room list adapter is created with this same list and is handed
     * it again through setmData after each refilter.
     */
    private val sortFloorModels: MutableList<FloorSortedModel> = ArrayList()
    /**
     * Rooms on the listed floors after every filter; the selection counter, the next button and
     * allocation all read from this list, so rooms hidden by a filter can never be allocated.
     */
    private val sortModels: MutableList<RoomStatusResp> = ArrayList()
    /**
     * Rooms of the current building that pass the floor and room-type filters, whether or not they
     * match a status or label tag; refreshTagUI counts tag numbers from it.
     */
    private val allSortModels: MutableList<RoomStatusResp> = ArrayList()
    /**
     * Tag chips shared with tagAdapter; refreshTagUI rewrites their num fields and resetTag their
     * selected flags in place, so the adapter only needs notifyDataSetChanged.
     */
    private val tagModels: ArrayList<RoomTagModel> = RoomStatusUtils.getRoomStatusListByPMSWithAll()
    /**
     * Floor and room-type filter of the current building, null until one is set; switchTab swaps
     * it for the saved filter of the building being opened.
     */
    private var roomStatusSelectedModel: RoomStatusSelectedModel? = null
    override fun initialize() {
        // This cast is the only assignment of the lateinit field, so onResume and the publish
        // observer rely on initialize having run first.
        cleanAllocationActivity = activity as CleanAllocationActivity
        initView()
    }

    /**
     * Key for this screen: every LiveEventBus observer below ignores payloads whose source or
     * fromwhere differs from it, and the loaded room list is cached under it in roomRespMap.
     */
    private val source = "celan"

    override fun initObservers() {
        // Answer to the next button's promptCount request: a promptCount of "1" first shows a
        // confirmation dialog whose first button opens the employee dialog, while its second
        // button does nothing; any other value opens the employee dialog directly.
        viewModel.promptCountLiveData.observe(viewLifecycleOwner) {
            if (it.promptCount != null && "1" == it.promptCount) {
                JDialog.JDialogBuilder().context(this).title("温馨提示")
                    .content("【夜审期间】系统将【自动关闭】所有【未完成的清扫任务】，是否继续分配?")
                    .okText("继续分配").cancelText("取消")
                    .callback(object : JDialog.Callback {
                        override fun firstClick() {
                            showPersonListDialog()
                        }

                        override fun secondClick() {
                        }
                    }).build()
            } else {
                showPersonListDialog()
            }
            LogUtil.d("获取分配提示:" + it.promptCount)
        }
    }

    /**
     * Tags currently chosen, including type 1 label tags, which never enter selectTagNameList and
     * only act through this list in switchTag; switchTab refills this same instance instead of
     * replacing it.
     */
    private val selectedItems: MutableList<RoomTagModel?> = ArrayList()
    override fun initEvents() {}

    override fun initData() {
        initLividata()

        //清扫，区域分配埋点
        AnalyticsManager.reportCleaningAssignmentPageView()
    }


    override fun onResume() {
        super.onResume()
        // When the activity asks for a refresh the room data is reloaded and the
        // roomModelsLiveData observer rebuilds everything; otherwise rooms already published from
        // the activity's list are dropped locally, and noNeedResetTag is set first so the tab
        // rebuild keeps the tag choice.
        if (cleanAllocationActivity.refreshClean) {
            viewModel.getFullRoomStatusData()
        } else {
            noNeedResetTag = true
            removeAllocated(cleanAllocationActivity.roomAllocationRequestList, false)
        }
        // The 300 ms delay lets the rebuilt tabs exist before restoreSelectedTab reselects the
        // persisted position and switches to that building.
        safePostDelayed({ restoreSelectedTab() }, 300)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_cheaning_distribution
    }

    private fun initLividata() {
        // Replaces the local room list wholesale and rebuilds buildings and tabs without rerunning
        // the tag filter, then caches the list under source and clears refreshClean so the next
        // onResume takes the local path instead of reloading.
        viewModel.roomModelsLiveData.observe(viewLifecycleOwner) { roomList ->
            roomDataList.clear()
            roomDataList.addAll(roomList)
            dealData(false)
            LocalRepositoryHelper.getInstance().roomRespMap[source] = roomList
            cleanAllocationActivity.refreshClean = false
        }
        viewModel.publishSuccess.observe(viewLifecycleOwner) { cleanEmployeeFeiPeiResponse ->
            hideLoading()
            // Any code other than "00000" discards the pending requests so they are not sent again
            // with the next publish, and shows a failure toast.
            if (cleanEmployeeFeiPeiResponse?.code != "00000") {
                roomAllocationRequestList.clear()
                JToast("发布失败").show()
            }
            if (cleanEmployeeFeiPeiResponse?.code == "00000") {
                if (mEmpsDialog != null) {
                    mEmpsDialog!!.dismiss()
                }
                val roomNos = cleanEmployeeFeiPeiResponse.data.roomNos

                // Only the first pending request counts toward the total; for example five rooms
                // in it and a failCount of 2 report three rooms assigned and, when roomNos is set,
                // two failed.
                val total =
                    if (roomAllocationRequestList.isNotEmpty() && roomAllocationRequestList[0].roomInfoList != null) roomAllocationRequestList[0].roomInfoList.size else 0
                val fail = cleanEmployeeFeiPeiResponse.data.failCount!!
                val successNum = total - fail

                // With empty roomNos only the success count is shown; otherwise the toast also has
                // one line per failList entry naming the room number and the user it is already
                // assigned by.
                if (TextUtils.isEmpty(roomNos)) {
                    val msg = String.format("成功分配%d个房间。", successNum)
                    JToast("发布成功", msg).show()
                } else {
                    val msg = String.format(
                        "成功分配%d个房间，分配失败%d房间。\n",
                        successNum,
                        fail
                    )
                    val builder = StringBuilder(msg)
                    val failList = cleanEmployeeFeiPeiResponse.data.failList
                    if (failList != null && failList.isNotEmpty()) {
                        for (bean in failList) {
                            builder.append("房间号【")
                                .append(bean?.roomNo)
                                .append("】已被分配人【")
                                .append(bean?.createUserName)
                                .append("】分配\n")
                        }
                    }
                    val msg2 = builder.toString()
                    JToast("发布成功", msg2).show()
                }
                //通知待办工单刷新一下
                LiveEventBus.get().with("REFRESH_CLEAN_TO_DO_LIST_EVENT").postValue(null)

                // Published requests move into the activity's list so later resumes remove those
                // rooms too; both flags are set so the tab rebuild started by removeAllocated
                // neither reruns switchTab nor clears the tags, and switchTag reapplies the
                // current filters.
                cleanAllocationActivity.roomAllocationRequestList.addAll(roomAllocationRequestList)
                refreshRoomTag = true
                noNeedResetTag = true
                removeAllocated(roomAllocationRequestList, true)
            }
        }
        LiveEventBus.get().with("UPDATE_ROOM_FLITER_SELECT", RoomStatusSelectedModel::class.java)
            .observe(viewLifecycleOwner) {
            // Filter result from the filter screen. When its floor, room type, room type name and
            // building lists are all empty, noNeedResetTag is cleared so the next tab rebuild also
            // resets the tags; the model becomes the current building's filter before switchTag
            // refilters.
            if (it != null && source == it.fromwhere) {
                if (it.selectedFloorList.isEmpty() && it.selectedRoomTypeList.isEmpty() && it.selectedRoomTypeNameList.isEmpty() && it.selectedBuildingList.isEmpty()) {
                    noNeedResetTag = false
                }
                roomStatusSelectedModel = it
                currentBiildingModel?.building?.let { building ->
                    buildingFilterMap[building] = it
                }

                // Only selectTagModel and selectedName are dropped here; selectTagNameList and
                // selectedItems stay, so status and label tags still apply in the refilter.
                selectTagModel = null
                selectedName = null
                switchTag() //重新计算
            }
        }
        LiveEventBus.get().with("UPDATE_ROOM_SELECT_ROOM_TYPE", RoomTagModel::class.java)
            .observe(viewLifecycleOwner) {
            // Tag toggle from the tag grid. Choosing "全部" clears every status and label choice;
            // choosing another tag removes "全部" and, for type 0, adds the status codes
            // replaceVOSta maps it to. Unchoosing removes those codes, or for type 1 the tag name,
            // and drops the tag from selectedItems.
            if (source == it.source) {
                selectTagModel = it
                if (selectTagModel != null && selectTagModel!!.selected) {
                    if (selectTagModel?.name == "全部") {
                        selectedName = null
                        selectTagNameList.clear()
                        selectedItems.clear()
                    } else {
                        selectTagNameList.remove("全部")
                        selectedItems.removeIf { item: RoomTagModel? ->
                            item?.name == "全部"
                        }
                        if (selectTagModel != null && selectTagModel!!.type == 0) {
                            selectedName =
                                RoomStatusUtils.replaceVOSta(selectTagModel?.eum?.status)
                            if (selectedName != null) {
                                selectTagNameList.addAll(selectedName!!)
                            }
                        }
                    }
                    // The contains check keeps a tag that arrives as selected twice from being
                    // listed twice.
                    if (!selectedItems.contains(selectTagModel)) {
                        selectedItems.add(selectTagModel)
                    }
                } else { //取消了状态
                    if (selectTagModel != null && selectTagModel!!.type == 0) {
                        selectedName =
                            RoomStatusUtils.replaceVOSta(selectTagModel?.eum?.status)
                        if (selectedName != null) {
                            for (sta in selectedName!!) {
                                selectTagNameList.removeIf { item ->
                                    item == sta
                                }
                            }
                        }
                    } else if (selectTagModel != null && selectTagModel!!.type == 1) {
                        selectTagNameList.removeIf { item ->
                            item == selectTagModel?.name
                        }
                    }
                    selectedItems.remove(selectTagModel)
                }
                //发射状态筛选消息
                if (logRunnable != null) handler.removeCallbacks(logRunnable!!)
                // Debounce: each toggle cancels the pending runnable and schedules a new one, so
                // rapid taps cause a single refilter 1500 ms after the last tap, which then saves
                // the current building's tag state with a copy of selectedItems.
                logRunnable = Runnable {
                    switchTag()
                    currentBiildingModel?.building?.let { building ->
                        buildingTagMap.put(
                            building,
                            Pair(selectTagModel, selectedItems.toMutableList())
                        )
                    }
                }
                //延迟1.5秒加载
                handler.postDelayed(logRunnable!!, 1500)
            }
        }
        LiveEventBus.get().with("UPDATE_CLEAN_ROOM_SELECT_EVENT")
            .observe(viewLifecycleOwner, object : Observer<Any?> {
                override fun onChanged(o: Any?) {
                    // Room taps post this event with source as the payload; only the counter is
                    // recomputed, the filter is left as it is.
                    if (o == source) updateNum()
                }
            })
    }

    /**
     * Drops from roomDataList every room whose number appears in any of the given requests,
     * rebuilds buildings and tabs through dealData, then empties this fragment's pending list;
     * when called with the activity's list, that list itself is left unchanged.
     */
    private fun removeAllocated(
        roomAllocationRequests: List<RoomAllocationRequest>,
        isRefreshRooms: Boolean
    ) {
        roomAllocationRequests.forEach { request ->
            request.roomInfoList?.forEach { bean ->
                roomDataList.removeIf { roomStatusResp ->
                    roomStatusResp.rmno == bean?.roomNo
                }
            }
        }
        dealData(isRefreshRooms)
        roomAllocationRequestList.clear()
    }

    /**
     * Rebuilds fullRoomModels and the current building's floor and room lists from roomDataList;
     * with an empty roomDataList all four lists stay empty.
     */
    private fun dealData(isRefreshRooms: Boolean) {
        fullRoomModels.clear()
        sortFloorModels.clear()
        sortModels.clear()
        allSortModels.clear()

        val list = RoomStatusUtils.createBuildingData(roomDataList)
        if (list != null && roomDataList.isNotEmpty()) {
            fullRoomModels.addAll(list)
            // The persisted position falls back to 0 when it is past the last building, for
            // example a stored 4 with three buildings.
            if (fullRoomModels.isNotEmpty() && currentTabPosition >= fullRoomModels.size) {
                currentTabPosition = 0
            }
            currentBiildingModel = fullRoomModels[currentTabPosition]
            currentBiildingModel?.let { model ->
                sortFloorModels.addAll(model.floorSortedModel)
                for (floorSortedModel in sortFloorModels) {
                    sortModels.addAll(floorSortedModel.roomSortedModel)
                    allSortModels.addAll(floorSortedModel.roomSortedModel)
                }
            }
        }
        // Only the publish path passes true; the loading path leaves the lists unfiltered here and
        // relies on resetTag inside refreshTabLayout or a later switchTab to apply tags.
        if (isRefreshRooms) {
            switchTag()
        }
        refreshTabLayout()
        updateNum()
    }

    /**
     * Filter choice per building name, so each tab gets back its own floor and room-type filter in
     * switchTab.
     */
    private val buildingFilterMap = HashMap<String, RoomStatusSelectedModel?>()

    //存放不同的building 的 RoomTagModel 状态
    private val buildingTagMap =
        HashMap<String, Pair<RoomTagModel?, List<RoomTagModel?>>>()


    private fun initTabLayout() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val tabView = tab.customView
                if (tabView != null) {
                    val tabTitle = tabView.findViewById<TextView>(R.id.tab_title)
                    val tabIndicator = tabView.findViewById<View>(R.id.tab_indicator)
                    tabTitle.setTypeface(tabTitle.typeface, Typeface.BOLD)
                    tabTitle.textSize = 16f
                    tabTitle.setTextColor(Utils.getColorId(R.color.font_blue_0A1978))
                    tabIndicator.visibility = View.VISIBLE
                }
                // The position is persisted through currentTabPosition before switchTab reads it
                // to pick the building.
                currentTabPosition = tab.position
                // refreshRoomTag is one-shot: when set by startFilterActivity or a publish, the
                // next selection, such as the one caused by rebuilding the tabs, only updates
                // currentBiildingModel and clears the flag instead of switching and refiltering.
                if (!refreshRoomTag) {
                    switchTab()
                } else {
                    refreshRoomTag = false
                    currentBiildingModel = fullRoomModels.getOrNull(currentTabPosition)
                }

                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // 当 Tab 未被选中时，获取对应的自定义视图并进行视图的恢复操作
                val tabView = tab.customView
                if (tabView != null) {
                    val tabTitle = tabView.findViewById<TextView>(R.id.tab_title)
                    val tabIndicator = tabView.findViewById<View>(R.id.tab_indicator)
                    tabTitle.setTypeface(Typeface.create(tabTitle.typeface, Typeface.NORMAL))
                    tabTitle.textSize = 14f
                    tabTitle.setTextColor(Utils.getColorId(R.color.font_gray_CC333333))
                    tabIndicator.visibility = View.INVISIBLE
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // 当前 Tab 被重新选择时调用，可以根据需要添加相应的逻辑
            }
        })
    }


    /**
     * Saves the outgoing building's filter and tag state, then loads the building at
     * currentTabPosition and restores its saved state, or none if it has not been shown before;
     * counts, tag numbers, the filtered list and allocated marks are then refreshed in that order.
     */
    fun switchTab() {
        // When called from onTabSelected, currentBiildingModel still names the building being
        // left, because the listener only updates the position before calling here.
        currentBiildingModel?.building?.let { building ->
            buildingFilterMap.put(building, roomStatusSelectedModel)
            buildingTagMap
                .put(building, Pair(selectTagModel, selectedItems.toMutableList()))
        }
        // Needs currentTabPosition to be within fullRoomModels; the building list here is
        // unfiltered until switchTag runs below.
        val model = fullRoomModels[currentTabPosition]
        currentBiildingModel = model
        val building = model.building
        sortFloorModels.clear()
        sortModels.clear()
        allSortModels.clear()
        sortFloorModels.addAll(model.floorSortedModel)
        roomStatusSelectedModel = buildingFilterMap[building]

        // 直接修改当前的 selectedItems 和 selectTagModel
        val tagData = buildingTagMap[building]
        selectTagModel = tagData?.first

        selectedItems.clear() // 清空，但保持同一个引用
        if (tagData != null) {
            selectedItems.addAll(tagData.second) // 重新添加数据，而不是赋新引用
        }
        // Rebuilt from the restored tags because selectTagNameList itself is not stored per
        // building; "全部" contributes no codes.
        selectTagNameList.clear()
        selectedItems.forEach { tag ->
            if (tag?.type == 0 && tag.name != "全部") {
                RoomStatusUtils.replaceVOSta(tag.eum?.status)?.let { selectTagNameList.addAll(it) }
            }
        }
        for (floorSortedModel in sortFloorModels) {
            sortModels.addAll(floorSortedModel.roomSortedModel)
            allSortModels.addAll(floorSortedModel.roomSortedModel)
        }
        updateNum()
        refreshTagUI()
        switchTag()
        refreshRoomUI()
    }

    /**
     * Tag from the most recent toggle event; saved per building together with selectedItems and
     * cleared when a filter result arrives.
     */
    internal var selectTagModel: RoomTagModel? = null
    private var noNeedResetTag = false //避免房态筛选重新设置选中状态
    /**
     * Main-thread handler used to delay the tag refilter.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Pending refilter posted by the tag observer, kept so the next toggle can cancel it.
     */
    private var logRunnable: Runnable? = null
    /**
     * Status codes of the last toggled type 0 tag as returned by replaceVOSta; null after a filter
     * result or a "全部" choice.
     */
    var selectedName: List<String>? = null

    /**
     * Rebuilds the shown list from the current building's unfiltered floors, applying in order the
     * floor filter, the room-type-name filter, the status codes in selectTagNameList and the SZF,
     * YL and YD label tags from selectedItems; floors left without rooms are dropped, and with no
     * current building the list becomes empty.
     */
    fun switchTag() {
        allSortModels.clear()

        val filteredFloors: MutableList<FloorSortedModel> = ArrayList()
        for (model in currentBiildingModel?.floorSortedModel.orEmpty()) {
            //房型和楼层
            if (roomStatusSelectedModel != null && roomStatusSelectedModel!!.selectedFloorList != null && !roomStatusSelectedModel!!.selectedFloorList
                    .isEmpty()
            ) {
                // Both sides are normalised, so a floor "03" matches a selected "3F" because both
                // become "3".
                val floorDigits = standardizeFloor(model.floor)
                val selectedFloorDigits =
                    roomStatusSelectedModel!!.selectedFloorList
                        .mapNotNull { standardizeFloor(it) }
                // 楼层无法识别时不过滤
                if (floorDigits != null && floorDigits !in selectedFloorDigits) {
                    continue
                }
            }
            val temp = model.getRoomSortedModel()
            val roomSortedModel: MutableList<RoomStatusResp> = ArrayList()
            for (models in temp) {
                if (roomStatusSelectedModel != null && roomStatusSelectedModel!!.selectedRoomTypeNameList != null && !roomStatusSelectedModel!!.selectedRoomTypeNameList
                        .isEmpty()
                ) {
                    // Room types are matched by name; rooms outside the list are skipped before
                    // being added to allSortModels, so tag counts ignore them too.
                    if (!roomStatusSelectedModel!!.selectedRoomTypeNameList.contains(
                            models.rmtypeName
                        )
                    ) {
                        continue
                    }
                }
                var matchesItem = false
                //房态或者维修
                //没选
                if (selectTagNameList.isEmpty()) {
                    matchesItem = true
                } else {
                    // A room matches if any code matches: "5" and "OO" need an equal sta and
                    // roomRepairStatus "1", "OO_S" and "5_S" need sta "OO" or "5" with
                    // roomRepairStatus "0", and any other code is a plain comparison with sta.
                    for (status in selectTagNameList) {
                        when (status) {

                            "5", "OO" -> {
                                if (models.sta.equals(status) && models.roomRepairStatus.equals("1")) {
                                    matchesItem = true
                                    break
                                }
                            }

                            "OO_S", "5_S" -> {
                                if ((models.sta.equals("OO") || models.sta.equals("5"))
                                    && models.roomRepairStatus.equals("0")
                                ) {
                                    matchesItem = true
                                    break
                                }
                            }

                            else -> {
                                if (status == models.sta) {
                                    matchesItem = true
                                    break
                                }
                            }
                        }
                    }
                }
                val hasSzfTag = selectedItems.any { item: RoomTagModel? ->
                    item?.name == RoomTagEnum.SZF.code
                }
                val hasYlTag = selectedItems.any { item: RoomTagModel? ->
                    RoomTagEnum.YL.code == item?.name
                }
                val hasYdTag = selectedItems.any { item: RoomTagModel? ->
                    RoomTagEnum.YD.code == item?.name
                }
                // Label tags narrow the status result: SZF alone keeps rooms whose zdStatus is
                // "zd", YL or YD keeps rooms whose labelStatus is "yl" or "yd", SZF with one of
                // them needs both, and YL with YD matches no room.
                if (hasSzfTag || hasYlTag || hasYdTag) {
                    if (hasYdTag && hasYlTag) {
                        // yl 与 yd 同时选中时不匹配任何房间
                        matchesItem = false
                    } else {
                        val tags: MutableList<String?> = ArrayList()
                        if (hasYlTag) tags.add("yl")
                        if (hasYdTag) tags.add("yd")
                        if (hasSzfTag && !hasYlTag && !hasYdTag) {
                            matchesItem = matchesItem && models.zdStatus == "zd"
                        } else if (hasSzfTag && (hasYlTag || hasYdTag)) {
                            matchesItem =
                                (matchesItem && models.zdStatus == "zd")
                            matchesItem =
                                (matchesItem && models.labelStatus != null && !models.labelStatus
                                    .isEmpty()
                                        && tags.contains(models.labelStatus))
                        } else {
                            matchesItem =
                                (matchesItem && models.labelStatus != null && !models.labelStatus
                                    .isEmpty()
                                        && tags.contains(models.labelStatus))
                        }
                    }
                }
                if (matchesItem) {
                    roomSortedModel.add(models)
                }
                // Added whether or not the room matched, so the tag grid shows how many rooms each
                // tag would give within the floor and room-type filters.
                allSortModels.add(models!!)
            }
            // A new FloorSortedModel is built for each floor that kept rooms, leaving the
            // building's own floor models with their full room lists for later refilters.
            if (roomSortedModel.size > 0) {
                val floorSortedModel1 = FloorSortedModel()
                floorSortedModel1.building = model.building
                floorSortedModel1.floor = model.floor

                floorSortedModel1.roomSortedModel = roomSortedModel
                filteredFloors.add(floorSortedModel1)
            }
        }

        sortFloorModels.clear()
        sortModels.clear()
        sortFloorModels.addAll(filteredFloors)
        for (floorSortedModel in sortFloorModels) {
            sortModels.addAll(floorSortedModel.roomSortedModel)
        }
        updateNum()

        refreshTagUI()
        // The adapter gets the fresh floor list before refreshRoomUI marks pending rooms and
        // redraws.
        roomsFeiPeiListAdapter.setmData(sortFloorModels)

        refreshRoomUI()
    }

    private var selectTagNameList = ArrayList<String>()
    /**
     * Keeps only the digits and drops leading zeros: "12F" gives "12" and "007" gives "7". Returns
     * null for null, blank or digitless input and for digit runs too long for an Int, and
     * switchTag then leaves that floor unfiltered.
     */
    fun standardizeFloor(floorStr: String?): String? {
        if (floorStr.isNullOrBlank()) return null

        // 移除所有非数字字符
        val cleanedFloor = floorStr.replace(Regex("[^0-9]"), "")

        // 处理空字符串情况
        if (cleanedFloor.isBlank()) return null

        // 转换为Int类型并移除前导零
        return cleanedFloor.toIntOrNull()?.toString()
    }

    //同步按钮状态
    fun refreshTagUI() {
        val pms = LocalRepositoryHelper.getInstance().pms
        // Zeroed first so a type 1 tag other than YL, YD and SZF shows 0 instead of an old count.
        tagModels.forEach { tag -> tag.num = 0 }
        // Counts use realSta, whereas switchTag compares sta. Type 0 tags repeat switchTag's
        // repair-status split for "OO", "5", "OO_S" and "5_S", and when the PMS code is "200" the
        // "VI" tag also counts "OI" rooms.
        tagModels.forEach { tag ->
            if (tag.type == 0) {
                if (pms.code == "200" && "VI" == tag.eum?.status) {
                    tag.num = allSortModels.count { temp ->
                        temp.realSta == tag.eum?.status || "OI" == temp.realSta
                    }
                } else if ("OO" == tag.eum?.status || "5" == tag.eum?.status) {
                    tag.num =
                        allSortModels.count { temp ->
                            temp.realSta == tag.eum?.status &&
                                    "1" == temp.roomRepairStatus
                        }
                } else if ("OO_S" == tag.eum?.status || "5_S" == tag.eum?.status) {
                    tag.num = allSortModels.count { temp ->
                        ("OO" == temp.realSta
                                || "5" == temp.realSta)
                                && "0" == temp.roomRepairStatus
                    }
                } else {
                    tag.num = allSortModels.count { temp ->
                        temp.realSta == tag.eum?.status
                    }
                }
            } else if (tag.type == 1) {
                if (tag.name == RoomTagEnum.YL.code) {
                    tag.num = allSortModels.count { temp ->
                        "yl".equals(temp.labelStatus)
                    }
                } else if (tag.name == RoomTagEnum.YD.code) {
                    tag.num = allSortModels.count { temp ->
                        "yd".equals(temp.labelStatus)
                    }
                } else if (tag.name == RoomTagEnum.SZF.code) {
                    tag.num = allSortModels.count { temp ->
                        "zd".equals(temp.zdStatus)
                    }
                }
            }
        }
        // The "全部" tag shows the size of allSortModels, the total of rooms that passed the floor
        // and room-type filters.
        tagModels.find {
            it.name == "全部"
        }?.let {
            it.num = allSortModels.size
        }
        tagAdapter.notifyDataSetChanged()
    }

    /**
     * Returns the tag grid to only "全部" selected with no status or label choice, then refilters
     * when a building is loaded.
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
     * Rooms from the last load minus those removed after publishing; dealData builds every
     * building list from it.
     */
    private val roomDataList: MutableList<RoomStatusResp> = ArrayList()

    /**
     * Recreates one tab per building, selecting the clamped position while adding it, which fires
     * onTabSelected unless refreshRoomTag diverts it.
     */
    fun refreshTabLayout() {
        if (binding.tabLayout.getTabCount() > 0) {
            binding.tabLayout.removeAllTabs()
        }
        val finalPosition =
            if (currentTabPosition >= fullRoomModels.size) 0 else currentTabPosition
        var index = 0
        for (floor in fullRoomModels) {
            val tab = binding.tabLayout.newTab()
                .setCustomView(getTabView(floor.building))
            binding.tabLayout.addTab(tab, index == finalPosition)
            index++
        }
        // The scroll to the selected tab is posted 50 ms later rather than done at once, and goes
        // through withBinding.
        safePostDelayed({
            withBinding {
                it.tabLayout.setScrollPosition(finalPosition, 0f, true)
            }
        }, 50)


        // noNeedResetTag is one-shot: when set, this rebuild keeps the tag selection and clears
        // the flag; otherwise every tag choice is reset and the list refiltered.
        if (!noNeedResetTag) {
            resetTag()
        } else {
            noNeedResetTag = false
        }
    }

    /**
     * Stored in SharedPreferences under "cleaning_tab_pos" instead of a field, so the position
     * outlives this fragment instance; onDestroy puts it back to 0.
     */
    internal var currentTabPosition: Int
        get() {
            val position: Int? = SharedPreferencesUtil.get("cleaning_tab_pos", 0)
            return position ?: 0
        }
        set(currentTabPosition) {
            SharedPreferencesUtil.put("cleaning_tab_pos", currentTabPosition)
        }


    /**
     * Counts only rooms in sortModels, so filtered-out rooms are ignored: 10 listed rooms with 3
     * selected show 3 chosen and 7 to assign.
     */
    fun updateNum() {
        val choosedCount =
            sortModels.stream().filter { item: RoomStatusResp -> item.selected }
                .collect(
                    Collectors.toList()
                ).size
        val choosedNum = sortModels.size - choosedCount
        val msg = String.format("已选择：%d   /   待分配：%d", choosedCount, choosedNum)
        binding.tvChooseNum.text = msg
    }

    /**
     * Marks each listed room whose number is in any pending request as allocated, so rooms handed
     * to an employee but not yet published stay marked across refilters; marks are only set here,
     * never cleared.
     */
    fun refreshRoomUI() {
        for (rst in sortModels) {
            for (request in roomAllocationRequestList) {
                for (bean in request.roomInfoList) {
                    if (rst.rmno == bean.roomNo) {
                        rst.setAllocated(true)
                    }
                }
            }
        }
        roomsFeiPeiListAdapter.setmData(sortFloorModels)
        roomsFeiPeiListAdapter.notifyDataSetChanged()
    }

    /**
     * Requests built by addEmployeeList and not yet confirmed; all of them are sent by
     * viewModel.allocation, and the list is emptied after a failed publish or by removeAllocated.
     */
    var roomAllocationRequestList: MutableList<RoomAllocationRequest> = ArrayList()

    /**
     * Inflates the custom tab view with the building name; the tab listener and restoreSelectedTab
     * later restyle its tab_title and tab_indicator.
     */
    private fun getTabView(buildName: String): View {
        val inflater = LayoutInflater.from(
            activity
        )
        val view = inflater.inflate(R.layout.layout_tab_task_status, null)
        view.findViewById<TextView>(R.id.tab_title).text = buildName
        return view
    }

    private fun initView() {
        initTabLayout()
        initRoomType()
        initRoomsStatusList()
        binding.tvRoomFilter.setOnClickListener { view: View? ->
            startFilterActivity()

            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Publishing needs at least one selected listed room; the prompt check then leads to the
        // employee dialog through promptCountLiveData.
        binding.tvNext.setOnClickListener { view: View? ->
            val noneSelected = sortModels.stream().noneMatch { item: RoomStatusResp ->
                item.selected
            }
            if (noneSelected) {
                JToast("请先选择房间号").show()
            } else {
                viewModel.promptCount()
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private fun showConfirmDialog() {
        JDialog.JDialogBuilder().context(this)
            .title("存在尚未分配工单")
            .content("您有一些工单已分配但尚未发布。如果您现在离开，这些工单将不会被保存。确定要离开当前页面吗？")
            .okText("是").cancelText("否").callback(object : JDialog.Callback {
                override fun firstClick() {
                    activity!!.finish()
                }

                override fun secondClick() {
                }
            }).build()
    }

    /**
     * Sets both one-shot flags so the tab rebuild after returning keeps the current tab and tag
     * choice, then opens the filter screen with source and the current filter, so a result event
     * whose fromwhere equals source is handled in initLividata.
     */
    private fun startFilterActivity() {
        refreshRoomTag = true
        noNeedResetTag = true
        val currentFloorModels: MutableList<RoomStatusResp> = ArrayList()


        // With no current building (rooms not loaded or none on this tab) no rooms are passed on.
        val first = fullRoomModels.stream().filter { data: BuildingSortedModel ->
            data.building == currentBiildingModel?.building
        }.findFirst()
        if (first.isPresent) {
            val buildingModel = first.get()
            for (floor in buildingModel.floorSortedModel) {
                currentFloorModels.addAll(floor.roomSortedModel)
            }
        }
        val fromWhere = source

        ARouter.getInstance()
            .build("/dispatch/HouseStatusFilterActivity")
            .withString("fromWhere", fromWhere)
            .withSerializable(
                "roomStatusSelectedModel",
                roomStatusSelectedModel
            ).navigation()
    }

    /**
     * Three-column tag grid with 6 dp spacing, filled from tagModels; the toggle button switches
     * between a short and a full tag list.
     */
    private fun initRoomType() {
        tagAdapter = RoomTagAdapter(activity, source)
        binding.rvRoomType.setLayoutManager(GridLayoutManager(activity, 3))
        val space = Utils.dp2px(6)
        binding.rvRoomType
            .addItemDecoration(GridSpacingItemDecoration(3, space, false))
        binding.rvRoomType.setAdapter(tagAdapter)
        tagAdapter.refreshDataList(tagModels)
        binding.toggleButton.setOnClickListener { view: View? ->
            onToggleClick(view)

            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * The adapter is created with sortFloorModels itself, so clearing and refilling that list
     * changes what it holds.
     */
    private fun initRoomsStatusList() {
        roomsFeiPeiListAdapter = RoomsFeiPeiListAdapter(
            activity,
            sortFloorModels,
            source
        )
        val linearLayoutManager = LinearLayoutManager(activity)
        binding.rvRoomList.setLayoutManager(linearLayoutManager)
        binding.rvRoomList.setAdapter(roomsFeiPeiListAdapter)
    }


    /**
     * Collapsing shows 6 tags and expanding shows all of them; the flag flips after the adapter is
     * refreshed, and the button text follows the new state.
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

    /**
     * Ignores repeat calls while a dialog is showing; otherwise builds a fresh dialog from the
     * current selection and enables its right button only when earlier requests are pending.
     */
    internal fun showPersonListDialog() {
        if (mEmpsDialog != null && mEmpsDialog!!.isShowing) {
            return
        }
        mEmpsDialog = getEmpsDialog()
        mEmpsDialog!!.show()
        if (!roomAllocationRequestList.isEmpty()) {
            mEmpsDialog!!.enableRight()
        }
        mEmpsDialog!!.hideLeftButton()
    }

    /**
     * The dialog gets the number of selected rooms not yet in a pending request and how many of
     * those have sta "VC"; its right button adds the chosen employee's request and publishes all
     * pending requests, with the answer coming back through publishSuccess.
     */
    private fun getEmpsDialog(): EmpsDialog {
        val stream = sortModels.stream()
        val filter = stream.filter { item: RoomStatusResp -> item.selected && !item.allocated }
        val selectedRooms = filter.collect(Collectors.toList())

        val stream2 = selectedRooms.stream()
        val filter2 = stream2.filter { temp: RoomStatusResp ->
            "VC" == temp.sta
        }
        val vc = filter2.collect(Collectors.toList())
        val dialog = EmpsDialog(
            requireContext(),
            selectedRooms.size,
            vc.size,
            null
        )
        dialog.setClickListener(object : EmpsDialog.OnClickListener {
            override fun leftClick(view: View) {
                JToast("", "请继续分配工单。").show()
                addEmployeeList()
                dialog.dismiss()
            }

            override fun rightClick(
                view: View,
                cleanEmployeeFeiPeiResponse: CleanEmployeeFeiPeiResponse
            ) {
                addEmployeeList()
                showLoading()
                viewModel.allocation(roomAllocationRequestList)
            }
        })
        return dialog
    }

    /**
     * Builds one request for the first employee marked isSelect in the dialog, copying that
     * employee's assignment fields, the PMS version and the signed-in employee as creator; does
     * nothing when there is no dialog or no selected employee.
     */
    private fun addEmployeeList() {
        val employees = if (mEmpsDialog != null) mEmpsDialog!!.data else null
        if (employees == null) {
            return
        }
        val first = employees.stream().filter { item: CleanEmployeeFeiPeiResponse ->
            item.isSelect
        }.findFirst()
        // Every selected listed room not yet allocated goes into the request, and those rooms are
        // marked allocated afterwards so a later call cannot put them into a second request.
        if (first.isPresent) {
            val emplo = first.get()
            val request = RoomAllocationRequest()
            request.assignorUser = emplo.assignorUser
            request.assignorUserName = emplo.assignorUserName
            request.assignorUserRole = emplo.assignorUserRole
            request.setAssignorUserId(emplo.id!!)
            request.cleanBc = emplo.cleanBc
            request.cleanBcName = emplo.cleanBcName
            request.hotelNo = emplo.hotelNo
            request.pmsVersionId = LocalRepositoryHelper.getInstance().pmsVersionId
            val employeeInfo = LocalRepositoryHelper.getInstance().signInResponse.employeeInfo
            request.createUser = employeeInfo.employeeNum
            request.createUserName = employeeInfo.employeeName
            val roomInfoList: MutableList<RoomInfoListBean> = ArrayList()
            val collect = sortModels.stream().filter { item: RoomStatusResp ->
                item.selected && !item.allocated
            }.collect(Collectors.toList())
            if (collect.size > 0) {
                for (rst in collect) {

                    val roomInfoListBean = getRoomInfoListBean(rst)
                    roomInfoList.add(roomInfoListBean)
                }
            }

            request.setRoomInfoList(roomInfoList)
            roomAllocationRequestList.add(request)
            for (rst in collect) {
                rst.setAllocated(true)
            }
            roomsFeiPeiListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * One-shot flag read by onTabSelected to skip a single switchTab after a tab rebuild.
     */
    private var refreshRoomTag = false
    /**
     * Posted so it runs after pending view work; clamps the persisted position to the tab count,
     * styles every tab by hand, selects the target tab, stores the position and runs switchTab
     * only when that position has a building.
     */
    private fun restoreSelectedTab() {
        safePost {
            val finalPosition =
                if (currentTabPosition >= binding.tabLayout.getTabCount()) 0 else currentTabPosition
            LogUtil.d("终极修复要选中的Tab位置：" + finalPosition + "，当前Tab总数：" + binding.tabLayout.getTabCount())
            val tab = binding.tabLayout.getTabAt(finalPosition)
            if (tab != null) {
                // 先清除所有 Tab 的选中状态
                for (i in 0 until binding.tabLayout.getTabCount()) {
                    val tabView = binding.tabLayout.getTabAt(i)?.customView
                    if (tabView != null) {
                        val tabTitle = tabView.findViewById<TextView>(R.id.tab_title)
                        val tabIndicator = tabView.findViewById<View>(R.id.tab_indicator)
                        // 将文字设置为普通字重
                        tabTitle.setTypeface(Typeface.create(tabTitle.typeface, Typeface.NORMAL))
                        // 将文字大小设置为 14sp
                        tabTitle.textSize = 14f
                        tabTitle.setTextColor(Utils.getColorId(R.color.font_gray_CC333333))
                        // 隐藏底部指示条
                        tabIndicator.visibility = View.INVISIBLE
                    }
                }

                // 选中指定 Tab
                binding.tabLayout.selectTab(tab)
                // The selected style is applied directly here instead of waiting for the tab
                // listener.
                val tabView = tab.customView
                if (tabView != null) {
                    val tabTitle = tabView.findViewById<TextView>(R.id.tab_title)
                    val tabIndicator = tabView.findViewById<View>(R.id.tab_indicator)
                    // 将文字设置为粗体
                    tabTitle.setTypeface(tabTitle.typeface, Typeface.BOLD)
                    // 将文字大小设置为 16sp
                    tabTitle.textSize = 16f
                    tabTitle.setTextColor(Utils.getColorId(R.color.font_blue_0A1978))
                    // 显示底部指示条
                    tabIndicator.visibility = View.VISIBLE
                }
                // 更新当前 Tab 位置并执行相关逻辑
                currentTabPosition = finalPosition
                // 这里增加非空判断，避免索引越界
                currentBiildingModel = fullRoomModels.getOrNull(currentTabPosition)
                currentBiildingModel?.let {
                    switchTab()
                }
            }
        }
    }

    /**
     * Marks the tab rebuild that follows the next onResume to keep the tag selection.
     */
    override fun onPause() {
        super.onPause()
        noNeedResetTag = true
    }

    /**
     * Puts the persisted tab back to 0, so a new screen opens on the first building.
     */
    override fun onDestroy() {
        super.onDestroy()
        currentTabPosition = 0
    }

    companion object {
        /**
         * Returns a fragment with an empty argument bundle.
         */
        fun newInstance(tag: String?): CleaningDistributionFragment {
            val bundle = Bundle()
            val fragment = CleaningDistributionFragment()
            fragment.setArguments(bundle)
            return fragment
        }

        /**
         * Copies one room into the request format used by allocation.
         */
        private fun getRoomInfoListBean(roomStatusResp: RoomStatusResp): RoomInfoListBean {
            val bean = RoomInfoListBean()
            bean.building = roomStatusResp.building
            bean.floor = roomStatusResp.floor
            bean.roomNo = roomStatusResp.rmno
            bean.roomType = roomStatusResp.rmtype
            bean.roomTypeName = roomStatusResp.rmtypeName
            bean.sta = roomStatusResp.sta
            bean.roomPmsFpType = roomStatusResp.roomPmsFpType
            // countType repeats roomPmsFpType, or is "-1" when that is null.
            bean.countType =
                if (roomStatusResp.roomPmsFpType == null) "-1" else roomStatusResp.roomPmsFpType
            return bean
        }
    }
}
