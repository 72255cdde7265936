/*
 * Loads a hotel's rooms from the API and turns them into LiveData for a building tab list and a
 * floor/room picker, plus a filtered search view. loadData sends the request built by
 * buildRequestParams and passes a non-empty result to groupRoomsByBuildingAndFloor. That step
 * fills buildFloorHashMap and the building titles. getRoomsByBuild and getAllRooms read that map.
 * searchRoomsByRoom instead filters the raw list held in roomDataList, so it shows nothing until a
 * load has posted data. Every picker list is flat: each floor header item is followed by that
 * floor's room items.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.vm

import androidx.lifecycle.MutableLiveData
import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.commonlibrary.utils.JsonUtils
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.BuildingFloor
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.Floor
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.FloorOptionsItem
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.Room
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.newhttp.ApiRepository

class RoomOptionsVM : NewBaseViewModel(){


    private val repository: ApiRepository = ApiRepository()
    //本地存储获取到的数据
    var roomDataList  = MutableLiveData<MutableList<Room>>()

    // 大楼列表
    var buildTitleDataList  = MutableLiveData<MutableList<String>>()

    /**
     * Maps a trimmed building name to its flat picker list (floor header, then its rooms).
     * groupRoomsByBuildingAndFloor clears and refills it on each successful non-empty load.
     */
    val buildFloorHashMap = HashMap<String, ArrayList<FloorOptionsItem>>()
    // 房间列表
    var floorOptionsDataList  = MutableLiveData<MutableList<FloorOptionsItem >>()

    //房间搜索数据视图
    var searchFloorOptionsDataList  = MutableLiveData<MutableList<FloorOptionsItem >>()



    /**
     * 加载全部数据（完整流程）
     */
    fun loadData(params: Map<String, Any>) {

       launchOnIO {

            try {
                    // 调用仓库网络获取基础数据
                    val json = JsonUtils.mapToJson(params)

                    // The params map goes to the API as JSON. On an empty success, neither
                    // roomDataList nor the map is updated, so the earlier data stays visible.
                    repository.getBasicRoomList(json ,object : ApiCallback<java.util.ArrayList<Room>> {
                        override fun onSuccess(data: ArrayList<Room>) {
                            if (data.isNotEmpty()){
                                groupRoomsByBuildingAndFloor(data)
                                //全局数据上报
                                roomDataList.postValue(data)
                            }

                            // The loading layout is switched off on success, on failure and on an
                            // exception, whether or not data arrived.
                            isLoadingLayout().postValue(false)

                        }

                        override fun onFailure(code: String, errorMsg: String) {
                            isLoadingLayout().postValue(false)
                            errorLiveData.postValue(errorMsg)
                        }

                    } )

            }
            catch (e : Exception){
                isLoadingLayout().postValue(false)
            }

       }

    }

    /**
     * 加载房间数据
     */
    fun getRoomsByBuild(buildName: String) {
        // An unknown name posts nothing, so the picker keeps showing whatever list it had before.
        buildFloorHashMap[buildName]?.let { buildFloorList ->
            floorOptionsDataList.postValue(buildFloorList)
        }
    }
    /**
     * 显示全部房间
     */
    fun getAllRooms() {
        val allRooms = ArrayList<FloorOptionsItem>()
        // Buildings are joined in HashMap iteration order, so this code does not fix the order of
        // buildings in the combined list.
        buildFloorHashMap.forEach { (_, buildFloorList) ->
            allRooms.addAll(buildFloorList)
        }
        floorOptionsDataList.postValue(allRooms)
    }


    fun searchRoomsByRoom( building: String , rmno: String) {
        isLoading().postValue(true)

        val filterRooms = filterRooms(roomDataList  , building , rmno)

        if (filterRooms.isEmpty()){
            isLoading().postValue(false)
            // A null value, not an empty list, marks "no matches" for observers of the search
            // list.
            searchFloorOptionsDataList.postValue(null)

            return
        }
        val buildingFloors = arrayListOf<BuildingFloor>()
        val buildingTitles = arrayListOf<String>()
        // The grouping and floor sort repeat groupRoomsByBuildingAndFloor; only searchFloorData is
        // posted at the end.
        val buildingRooms = filterRooms.groupBy { room -> room.building }

        val searchFloorData = arrayListOf<FloorOptionsItem>()

        buildingRooms.forEach { (buildingName, roomList) ->
            if (buildingName.isNotEmpty()) {
                buildingTitles.add(buildingName.trim())
            }
            val floorItems = arrayListOf<FloorOptionsItem>()

            val floors = arrayListOf<Floor>()
            val floorRooms = roomList.groupBy { room -> room.floor }
            // False sorts before true, so non-numeric floors come first, then numeric floors in
            // ascending order, then by string. Example: "10", "2", "B1" become "B1", "2", "10".
            floorRooms
                .toSortedMap(
                    compareBy<String> { key ->
                        // 非数字楼层在前
                        key.toIntOrNull() != null
                    }
                        .thenBy { key ->
                            // 数字大小
                            key.toIntOrNull() ?: Int.MAX_VALUE
                        }
                        .thenBy { key ->
                            // 字符串
                            key
                        }
                ).forEach { (floor, roomList) ->
                    val rooms = arrayListOf<Room>()

                    val floorItem = Floor(floor, buildingName.trim(), rooms = rooms)
                    floorItems.add(FloorOptionsItem(floorItem, null))

                    // Numeric room numbers come first in ascending order, then the others by
                    // string. Example: "12", "3", "A1" become "3", "12", "A1".
                    roomList?.sortedWith(compareBy<Room> { room ->
                        room.rmno?.toIntOrNull() == null
                    }.thenBy { room -> room.rmno?.toIntOrNull() }.thenBy { room -> room.rmno })?.forEach { room ->
                        floorItems.add(FloorOptionsItem(null, room))
                        rooms.add(room)
                    }
                    floors.add(floorItem)
                }

            buildingFloors.add(BuildingFloor(buildingName, floors))

            searchFloorData.addAll(floorItems)



        }
        searchFloorOptionsDataList.postValue(searchFloorData)
        isLoading().postValue(false)


    }

    /**
     * 按大楼名称和房间号筛选房间
     */
    fun filterRooms(
        roomDataList: MutableLiveData<MutableList<Room>>,
        building: String,
        rmno: String,
    ): List<Room> {
        val searchResults = mutableListOf<Room>()

        // With no loaded data, this falls back to an empty list, so the search finds nothing.
        val rooms  =roomDataList?.value ?: emptyList()
        // 两个都为空：返回所有
        if (building.isEmpty() && rmno.isEmpty()) {
            // Returns the loaded list itself, not a copy, when both filters are empty.
            return rooms
        }
        rooms.forEach { room ->
            val matches = when {
                building.isEmpty() -> {

                    // 只搜索房间号
                    rmno.isEmpty() || room.rmno.contains(rmno, ignoreCase = true)
                }
                else -> {

                    // 大楼完全匹配且房间号包含
                    room.building.trim() == building && room.rmno.contains(rmno, ignoreCase = true)
                }
            }

            if (matches) {
                searchResults.add(room)
            }
        }

        return searchResults

    }
    /**
     * 构建基础数据请求参数
     */
    fun buildRequestParams(): Map<String, Any> {
        val hotelId = LocalRepositoryHelper.getInstance().getHotelNo()
        val params = mutableMapOf<String, Any>()
        params["hotelNo"] = hotelId
        return params
    }


    /**
     * 按楼栋分组，然后在楼栋内按楼层分组
     * */
    fun groupRoomsByBuildingAndFloor(rooms: ArrayList<Room>): ArrayList<BuildingFloor> {

        // The returned BuildingFloor list is built for the caller; loadData ignores it and relies
        // on the map and titles instead.
        val building_floor_list = arrayListOf<BuildingFloor>()

        val buildingTitles = arrayListOf<String>()

        val buildingRooms = rooms.groupBy { room -> room.building }

        // Clearing first keeps buildings from an earlier load out of the map when the new data
        // lacks them.
        buildFloorHashMap.clear()

        buildingRooms.forEach { (buildingName, roomList) ->
            if (buildingName.isNotEmpty()) {
                // Rooms with an empty building name still get a map entry under "", but they get
                // no title.
                buildingTitles.add(buildingName.trim())
            }

            val floorItems = arrayListOf<FloorOptionsItem>()
            val floors = arrayListOf<Floor>()

            val buildingFloors = roomList.groupBy { room -> room.floor }
            buildingFloors
                .toSortedMap(
                    compareBy<String> { key ->
                        // 非数字楼层在前
                        key.toIntOrNull() != null
                    }
                        .thenBy { key ->
                            // 数字大小
                            key.toIntOrNull() ?: Int.MAX_VALUE
                        }
                        .thenBy { key ->
                            // 字符串
                            key
                        }
                )
                .forEach { (floor, roomList) ->
                    val rooms = arrayListOf<Room>()

                    var floorItem = Floor(floor, buildingName.trim(), rooms = rooms)
                    floorItems.add(FloorOptionsItem(floorItem, null))

                    // The sort key is the numeric room number or, when the number is not numeric,
                    // its string hash code. Non-numeric rooms therefore fall between numeric ones
                    // wherever their hash value lands. Example: "3" sorts before "12".
                    roomList?.sortedWith(compareBy<Room> { room->
                        room.rmno?.let {
                            it.toIntOrNull() ?: it.hashCode()
                        }
                    })?.forEach { room ->
                        val roomItem = FloorOptionsItem(null, room)
                        // The room goes into the Floor's own list and also into the flat list,
                        // right after its floor header.
                        rooms.add(room)
                        floorItems.add(roomItem)
                    }
                    floors.add(floorItem)
                }

            building_floor_list.add(BuildingFloor(buildingName, floors))

            // The key is the trimmed building name, the same as the titles.
            // getRoomsByBuild finds a building under its trimmed name.
            buildFloorHashMap.put(buildingName.trim(),floorItems)

        }
        // Titles keep the order in which buildings first appear in the API response, as groupBy
        // does.
        buildTitleDataList.postValue(buildingTitles)

        return building_floor_list
    }


}
