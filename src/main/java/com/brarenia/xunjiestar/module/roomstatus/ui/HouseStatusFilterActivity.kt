/*
 * Shows a filter screen over the room records cached in LocalRepositoryHelper under the fromWhere
 * key, offering building, floor and room-type choices. initialize fills the option lists from
 * those records, builds one RoomStatusFilterModel per section for RoomsStatusListFilterAdapter,
 * and preselects values from roomStatusSelectedModel. The selected button states live in the
 * shared data list, which the reset, confirm and summary-text code all read. On confirm the
 * choices are gathered into a new RoomStatusSelectedModel, the screen finishes, and the model is
 * posted on the UPDATE_ROOM_FLITER_SELECT bus channel.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui

import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.RoomsStatusListFilterAdapter
import com.brarenia.xunjiestar.constant.RoomStatusTypeEnum
import com.brarenia.xunjiestar.databinding.FragmentRoomStatusFilterBinding
import com.brarenia.xunjiestar.model.RoomStatusFilterModel
import com.brarenia.xunjiestar.model.RoomStatusSelectedModel
import com.brarenia.xunjiestar.module.roomstatus.vm.HouseStatusVM
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.response.RoomStatusResp
import com.brarenia.xunjiestar.utils.Utils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.stream.Collectors

class HouseStatusFilterActivity : NewBaseActivity<HouseStatusVM, FragmentRoomStatusFilterBinding>(
    HouseStatusVM::class.java
) {

    @Autowired(name = "fromWhere")
    @JvmField
    var fromWhere: String? = null

    @Autowired(name = "roomStatusSelectedModel")
    @JvmField
    var roomStatusSelectedModel: RoomStatusSelectedModel? =
        null // 已选的筛选项，如果没有为null

    var dataList = mutableListOf<RoomStatusResp>()
    /**
     * Maps each room-type display name to its rmtype code, taken from the first record carrying
     * that name; it turns names into codes on confirm and, reversed, turns codes back into names
     * for preselection.
     */
    var rmtypeNameMap: HashMap<String, String> = HashMap()

    var buildingList: List<String> = emptyList()
    var floorList: List<String> = emptyList()
    var rmtypeNameList: List<String> = emptyList()


    private lateinit var adapter: RoomsStatusListFilterAdapter
    /**
     * Holds one entry per filter section in display order; the adapter shows it, and reset,
     * confirm and updateSelectText read its button states.
     */
    var data: MutableList<RoomStatusFilterModel> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.fragment_room_status_filter
    }

    override fun initialize() {
        // A fromWhere of "status" picks the real-time status title and later adds the building
        // section; any other value, including null, gets the cleaning-assignment title.
        if ("status" == fromWhere) {
            binding.titleContent.tvHeaderTitle.text =
                Utils.getStringId(R.string.real_time_room_status)
        } else {
            binding.titleContent.tvHeaderTitle.text =
                Utils.getStringId(R.string.cleaning_assignment)
        }

        // Order matters: the option lists from initArgu must exist before the sections are built,
        // and adapter is only assigned inside initRoomsStatusFilterList.
        initArgu()
        initView()
        initRoomsStatusFilterList()
    }

    override fun initData() {

    }

    override fun initObservers() {

    }

    override fun initEvents() {

        LiveEventBus.get().with("UPDATE_ROOM_SELECT_TEXT").observe(this, Observer {
            updateSelectText()
        })
    }

    private fun initDate() {
        initArgu()
    }

    private fun initArgu() {
        // A missing entry leaves dataList, and so every option list below, empty. Floors are
        // normalised: "12层 " becomes "12", non-numeric values such as "B1" or blanks are dropped,
        // and sorting as integers puts "2" before "10".
        val reqList = LocalRepositoryHelper.getInstance().roomRespMap[fromWhere]
        if (reqList != null) {
            dataList.addAll(reqList)
        }
        // 为枚举列表准备数据
        buildingList = dataList.map { it.building }.distinct().sorted().toMutableList()
        // 将floor转成list
        floorList = dataList
            .map { it.floor?.replace("层", "")?.trim() }
            .distinct()
            .filter { !TextUtils.isEmpty(it) && it!!.matches(Regex("\\d+")) }
            .map { it!! }
            .map { it.toInt() }
            .sorted()
            .map { it.toString() }
            .toMutableList()
        // Room-type names keep first-seen order, unlike buildings and floors, which are sorted.
        rmtypeNameList = dataList.map { it.rmtypeName }.distinct().toMutableList()
        for (item in rmtypeNameList) {
            val findItem = dataList.find { it.rmtypeName == item }
            if (findItem != null) {
                rmtypeNameMap[item] = findItem.rmtype
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initRoomsStatusFilterList() {

        val isRoomstatus = "status" == fromWhere
        if (isRoomstatus) {
            data.add(
                RoomStatusFilterModel(
                    "楼",
                    buildingList,
                    RoomStatusTypeEnum.BUINGDING,
                    roomStatusSelectedModel?.selectedBuildingList
                )
            )
        }

        data.add(
            RoomStatusFilterModel(
                "层",
                floorList,
                RoomStatusTypeEnum.FLOOR,
                roomStatusSelectedModel?.selectedFloorList
            )
        )

        // Preselected room types arrive as rmtype codes; the reversed map turns them back into
        // names, and a code with no matching name adds null.
        var selectedNameList = ArrayList<String?>()
        if (roomStatusSelectedModel?.selectedRoomTypeList != null) {
            val revertMap = Utils.reverseHashMap(rmtypeNameMap)
            for (item in roomStatusSelectedModel?.selectedRoomTypeList!!) {
                selectedNameList.add(revertMap[item])
            }
        }

        data.add(
            RoomStatusFilterModel(
                "房型",
                rmtypeNameList,
                RoomStatusTypeEnum.ROOMTYPE,
                selectedNameList
            )
        )

        // isRoomstatus is passed on as well, matching whether the building section was added.
        adapter = RoomsStatusListFilterAdapter(this, data, isRoomstatus)
        binding.rvRoomFilterList.layoutManager =
            LinearLayoutManager(this)
        binding.rvRoomFilterList.adapter = adapter

        // Shows the summary for the preselected state right after the list is attached.
        updateSelectText()
    }


    private fun initView() {
        binding.icReset.setOnClickListener {
            for (item in data) {
                for (button in item?.buttonStates!!) {
                    // Reset leaves only the "全部" (all) button of each section selected, which
                    // confirm reads as no restriction.
                    button.isSelected = button.name == "全部"
                }
            }
            adapter.notifyDataSetChanged()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.icConfirm.setOnClickListener {
            var selectedBuildingList = ArrayList<String>()
            var selectedFloorList = ArrayList<String>()
            var selectedRoomTypeList = ArrayList<String?>()
            var selectedRoomTypeNameList = ArrayList<String>()
            // Sections are told apart by typeEnum, so the building list stays empty when that
            // section was not added.
            for (datumItem in data) {
                when (datumItem.typeEnum) {
                    RoomStatusTypeEnum.BUINGDING -> {
                        selectedBuildingList.addAll(dealRoomStatusFilterModel(datumItem))
                    }

                    RoomStatusTypeEnum.FLOOR -> {
                        selectedFloorList.addAll(dealRoomStatusFilterModel(datumItem))
                    }

                    RoomStatusTypeEnum.ROOMTYPE -> {
                        val selectedList = dealRoomStatusFilterModel(datumItem)
                        for (roomTypeName in selectedList) {
                            // Names map back to rmtype codes, and a name absent from rmtypeNameMap
                            // adds null; selectedRoomTypeNameList keeps the names themselves.
                            selectedRoomTypeList.add(rmtypeNameMap[roomTypeName])
                            selectedRoomTypeNameList.add(roomTypeName)
                        }
                    }

                    else -> {}
                }
            }
            val roomStatusSelectedModel = RoomStatusSelectedModel()
            roomStatusSelectedModel.selectedBuildingList = selectedBuildingList
            roomStatusSelectedModel.selectedFloorList = selectedFloorList
            roomStatusSelectedModel.selectedRoomTypeList = selectedRoomTypeList
            roomStatusSelectedModel.selectedRoomTypeNameList = selectedRoomTypeNameList
            roomStatusSelectedModel.fromwhere = fromWhere
            finish()
            LiveEventBus.get()
                .with("UPDATE_ROOM_FLITER_SELECT", RoomStatusSelectedModel::class.java)
                .postValue(roomStatusSelectedModel)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }


    private fun dealRoomStatusFilterModel(datum: RoomStatusFilterModel): ArrayList<String> {
        var selectedList = ArrayList<String>()
        val buttonStates = datum.buttonStates
        // Requires a "全部" entry in every section; without one, get() throws
        // NoSuchElementException. When "全部" is selected the result is empty, meaning the section
        // does not filter; otherwise it lists every selected name in button order.
        val all = buttonStates.stream().filter { it.name == "全部" }.findFirst().get()
        if (!all.isSelected) {
            val selected = buttonStates.stream().filter { it.isSelected }.collect(Collectors.toList())
            val selectedName = selected.stream().map { it.name }.collect(Collectors.toList())
            selectedList.addAll(selectedName)
        }
        return selectedList
    }


    private fun updateSelectText() {
        var selectedList = ArrayList<String>()
        for (item in data) {
            val buttonStates = item?.buttonStates
            if (buttonStates != null && buttonStates.size > 0) {
                selectedList.addAll(buttonStates
                    .filter { it.isSelected }
                    .map { it.name })
            }
        }
        // Joins the selected button names of all sections, "全部" included, e.g. "全部, 3, 5"; this
        // reruns whenever an UPDATE_ROOM_SELECT_TEXT event arrives.
        binding.tvAlreadySelect2.text = selectedList.joinToString(", ")
    }
}
