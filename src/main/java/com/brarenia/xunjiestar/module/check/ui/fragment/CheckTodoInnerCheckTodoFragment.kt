/*
 * Shows a check-to-do list as a three-column grid of rooms grouped under floor headers, built from
 * a paged request sent through the view model. requestCheckTodoPage builds each request from
 * pageNum, cleanStatus and the building, floor and room-type choices in selectedModel. Lifecycle
 * callbacks, pull-to-refresh, load-more, the refresh button, the filter dialog, the filter chips
 * and several LiveEventBus events all call it. Each list response goes through
 * setCheckTodoRoomList, which maps items to RoomStatusResp, and then initRoomsStatusList, which
 * refills roomModels and floorSortedModelList; the adapter holds both lists. A room chosen through
 * GO_TO_CLEAN_EVENT triggers a room-info request, and the reply's cleanCheckSta picks which
 * activity opens.
 */
package com.brarenia.xunjiestar.module.check.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.commonlibrary.base.fragment.NewBaseFragment
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.commonlibrary.utils.ScreenUtils
import com.brarenia.commonlibrary.widget.toast.ToastUtil
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.RoomsStatusAdapter
import com.brarenia.xunjiestar.constant.MainPageTabEnum
import com.brarenia.xunjiestar.databinding.FragmentCleanToDoInnerCleanToBinding
import com.brarenia.xunjiestar.model.FloorSortedModel
import com.brarenia.xunjiestar.model.ServiceOrderSelectedModel
import com.brarenia.xunjiestar.module.check.vm.CheckTodoInnerCheckTodoVM
import com.brarenia.xunjiestar.module.consumable.model.ConsumableListRespEntity
import com.brarenia.xunjiestar.module.home.dialog.CleanOrderFilterDialog
import com.brarenia.xunjiestar.module.home.model.CleanOrderListReq
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.response.CheckTodoInnerResponse
import com.brarenia.xunjiestar.repository.response.RolePermission
import com.brarenia.xunjiestar.repository.response.RoomInfoResp
import com.brarenia.xunjiestar.repository.response.RoomStatusResp
import com.brarenia.xunjiestar.utils.AnalyticsManager
import com.brarenia.xunjiestar.utils.BusniessUtil
import com.brarenia.xunjiestar.utils.RoomStatusUtils
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.widget.GridSpacingItemDecoration
import com.brarenia.xunjiestar.widget.noshake.noShake
import com.orhanobut.logger.Logger
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Gets its view model and binding from NewBaseFragment and acts as the refresh layout's
 * OnRefreshListener; it must be created through newInstance so that arguments hold fromWhere and
 * checkStatus.
 */
class CheckTodoInnerCheckTodoFragment :
    NewBaseFragment<CheckTodoInnerCheckTodoVM, FragmentCleanToDoInnerCleanToBinding>(
        CheckTodoInnerCheckTodoVM::class.java
    ), OnRefreshListener {

    /**
     * 当前页
     */
    var pageNum = 1;

    /**
     * 每页大小
     */
    private val pageSize = 9999999;

    /**
     * Read from arguments. The explain and refresh icons stay visible only when it is "0", and the
     * tab toggle event compares it with the selected tab position.
     */
    private var checkStatus: String? = null
    /**
     * Created in initView, so showCheckBoxes and any response handling fail with an
     * uninitialized-property error if they run before initialize.
     */
    private lateinit var roomsStatusAdapter: RoomsStatusAdapter
    /**
     * Flat list of floor-header and room entries in display order. The adapter holds this same
     * instance, so every change must be followed by notifyDataSetChanged.
     */
    private val roomModels = ArrayList<ConsumableListRespEntity>()
    /**
     * Also handed to the adapter; piLiangPass reads the room selection from here rather than from
     * roomModels.
     */
    private val floorSortedModelList: MutableList<FloorSortedModel> = ArrayList()
    /**
     * Filter choices for building, floor and room type; the filter dialog replaces it as a whole
     * with its result.
     */
    var selectedModel = ServiceOrderSelectedModel()

    // 当前选中的Tab位置
    private var mPosition = 0

    // 来源标记，取自 arguments
    private var fromWhere: String? = null
    /**
     * Room from the latest GO_TO_CLEAN_EVENT; the room-info observer forwards it together with the
     * response that arrives later.
     */
    private var mRoomStatusResp: RoomStatusResp? = null
    /**
     * Chip codes from the last chip change or refreshFilter; initFilterView uses them once
     * isFirstLoad is false.
     */
    private var cleanStatusSelectedList: MutableList<String> = ArrayList<String>()

    // 是否是第一次加载的标记
    private var isFirstLoad = true

    override fun initialize() {
        val bundle = arguments
        if (bundle != null) {
            fromWhere = bundle.getString("fromWhere")
            checkStatus = bundle.getString("checkStatus")
        }
        // A null, empty or any other value than "0" hides both icons.
        if (checkStatus.isNullOrEmpty() || !"0".equals(checkStatus)) {
            // 只有 checkStatus 为 "0" 时才显示说明和刷新按钮
            binding.ivExplain.visibility = View.GONE
            binding.ivRefresh.visibility = View.GONE
        }
        // Must run before any observer fires, because it creates the adapter that the response
        // handlers update.
        initView()
    }

    override fun initObservers() {
        LiveEventBus.get().with("CLEAN_LIST_GO_TO_TOP", Boolean::class.java)
            .observe(viewLifecycleOwner, Observer {
                binding.rvRoomList.smoothScrollToPosition(0)
            })
        LiveEventBus.get().with("GO_TO_CLEAN_EVENT", RoomStatusResp::class.java)
            .observe(viewLifecycleOwner, Observer {
                mRoomStatusResp = it
                // The reply arrives through roomInfoRespLiveData, which pairs it with the
                // mRoomStatusResp saved just above.
                viewModel.getRoomInfo(it.rmno, it.flowTaskId)
            })
        LiveEventBus.get().with("REFRESH_CLEAN_TO_DO_LIST_EVENT").observe(viewLifecycleOwner, Observer {
            requestCheckTodoPage()
        })
        // Rebuilds the grid from the new page, then finishes the refresh animations after a delay.
        viewModel.CheckTodoInnerResponseMutableLiveData.observe(viewLifecycleOwner, Observer {
            setCheckTodoRoomList(it)
            stopRefreshing()
        })
        viewModel.filterList.observe(viewLifecycleOwner, Observer {
            initFilterView(it)
        })
        // Hiding the loader also ends the pull-to-refresh animation at once, without waiting for
        // the delayed stopRefreshing.
        viewModel.showLoading.observe(viewLifecycleOwner, Observer {
            if (it) {
                showLoading()
            } else {
                hideLoading()
                binding.refreshLayout.finishRefresh()
            }
        })
        // Tells the refresh layout whether load-more should stop; the load-more listener also
        // checks this value before it advances pageNum.
        viewModel.isLastPage.observe(viewLifecycleOwner, Observer {
            binding.refreshLayout.setNoMoreData(it)
        })
        viewModel.roomInfoRespLiveData.observe(viewLifecycleOwner,
            Observer<RoomInfoResp> { roomInfoResp ->
                when (roomInfoResp.cleanCheckSta) {
                    0 -> {
                        //正常清扫
                        val routeCode = roomInfoResp.countType
                        // routeCode is only logged here, next to the countType of the saved room.
                        LogUtil.d(
                            "路由跳转：$routeCode " + mRoomStatusResp?.countType
                        )
                        ARouter.getInstance()
                            .build("/clean/CleanActivity")
                            .withSerializable("roomResp", mRoomStatusResp)
                            .withParcelable("roomInfo", roomInfoResp)
                            .navigation()
                    }

                    1, 3 -> {
                        //返工
                        gotoReworkPage(mRoomStatusResp, roomInfoResp)
                    }
                }
            })
    }

    private fun stopRefreshing() {
        // Runs 500 ms later and finishes both refresh and load-more, so the animation ends even
        // when the loading state did not change.
        safePostDelayed(Runnable {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }, 500)
    }

    /**
     * Every RoomStatusResp entry gets isOperatingAll. Only rooms with cleanStatus "2" or "3" show
     * a checkbox and take isSelect; the rest hide it and keep their selection flag. Entries whose
     * object is not a RoomStatusResp are skipped by the safe cast.
     */
    fun showCheckBoxes(isShowCheckBox: Boolean, isSelect: Boolean = false) {
        for (consumableRespEntity in roomModels) {
            val resp = consumableRespEntity.getObject() as? RoomStatusResp
            if (resp == null) {
                continue
            }
            resp.isOperatingAll = isShowCheckBox
            if (resp.cleanStatus.equals("2") || resp.cleanStatus.equals("3")) {
                resp.setShowCheckBox(isShowCheckBox)
                resp.setSelected(isSelect)
            } else {
                resp.setShowCheckBox(false)
            }
        }
        roomsStatusAdapter.notifyDataSetChanged()
    }

    /**
     * Collects flowTaskId from every selected room, floor by floor. With no selection it shows a
     * toast and sends no request.
     */
    fun piLiangPass() {
        val stringList = ArrayList<String>()
        for (floor in floorSortedModelList) {
            for (roomSort in floor.roomSortedModel) {
                if (roomSort.isSelected) {
                    stringList.add(roomSort.flowTaskId)
                }
            }
        }
        if (stringList.isEmpty()) {
            ToastUtil.show("请选择要检查通过的房间")
            return
        }
        viewModel.getCheckIds(stringList)
    }

    /**
     * Starts as "0" when the filter tab list has exactly two entries and as "1" otherwise,
     * including when the list is null. Chip changes and refreshFilter overwrite it, always with a
     * digit string, so the toInt in the request gets a number.
     */
    private var cleanStatus: String? = if (BusniessUtil.getCleanFilterTabList()?.size == 2) "0" else "1"
    // 常见过滤条件组合
    private val ALL_CLEAN_FILTERS = setOf(
        MainPageTabEnum.CLEAN_TODO.code,
        MainPageTabEnum.CLEAN_TO_CHECK.code,
        MainPageTabEnum.CLEAN_DONE.code
    )

    /**
     * Selecting exactly these two codes together maps to status "1" in the chip handler.
     */
    private val P91010_P91020 = setOf(
        MainPageTabEnum.CLEAN_TODO.code,
        MainPageTabEnum.CLEAN_TO_CHECK.code
    )

    /**
     * Returns early while the fragment is not attached or is being removed, because bus events and
     * delayed runnables can still call it then.
     */
    fun requestCheckTodoPage(isRefreshing: Boolean = true) {
        if (!isAdded || isDetached || isRemoving) {
            return
        }

        // Copies into new lists so the request does not share selectedModel's lists; a null list
        // becomes empty.
        val building = ArrayList<String>(selectedModel.selectedBuildingList.orEmpty())
        val floor = ArrayList<String>(selectedModel.selectedFloorList.orEmpty())

        val req = CleanOrderListReq().apply {
            hotelNo = LocalRepositoryHelper.getInstance().hotelNo
            // A null cleanStatus sends a null status.
            cleanStatus = this@CheckTodoInnerCheckTodoFragment.cleanStatus?.toInt()
            pageNum = this@CheckTodoInnerCheckTodoFragment.pageNum.toString()
            pageSize = this@CheckTodoInnerCheckTodoFragment.pageSize.toString()
            roomPmsFpType =
                initParamRoomType(selectedModel.selectedRoomTypeList) // 房态
            appVersion = "1.24.1"
            callPmsHotelId = LocalRepositoryHelper.getInstance().callPmsHotelId
            callPmsHotelCode = LocalRepositoryHelper.getInstance().callPmsHotelCode
            pmsVersionId = LocalRepositoryHelper.getInstance().pmsVersionId
            buildingList = building
            floorList = floor
            // When the to-check tab code is present, the request carries isManager "0" and no
            // employee number; otherwise it carries employeeNum and no isManager.
            if (BusniessUtil.isTabCodeExit(MainPageTabEnum.CLEAN_TO_CHECK.code)) {
                isManager = "0"
            } else {
                employeeNum = LocalRepositoryHelper.getInstance().employeeNum
            }
        }
        viewModel.getCleanOrderList(req, isRefreshing)
    }

    /**
     * Maps each selected label to its code, drops unknown or null labels and joins the codes with
     * commas. For example, ["空房", "退房"] gives "1,3". A null or empty list gives "", and so does a
     * list with only unknown labels.
     */
    private fun initParamRoomType(selectedAreaList: List<String?>?): String {
        return if (selectedAreaList.isNullOrEmpty().not()) {
            val roomTypeMap = mapOf("退房" to "3", "住客房" to "2", "空房" to "1")

            selectedAreaList!!
                .mapNotNull { roomTypeMap[it] }
                .joinToString(",")
        } else {
            ""
        }
    }

    override fun initEvents() {
        // Registers the bus observers that initObservers does not cover.
        initLiveData()

        binding.ivExplain.noShake {
            RoomStatusUtils.showExamDialog(requireActivity())
        }

        binding.ivRefresh.noShake {
            // Starts again from the first page before reloading.
            pageNum = 1
            requestCheckTodoPage()
            AnalyticsManager.trackCleanListRefreshPageEnter()
        }

        // The dialog starts from the current selectedModel; its result replaces that model and
        // reloads from page 1.
        binding.tvFilter.setOnClickListener {
            val dialog =
                CleanOrderFilterDialog.newInstance(selectedModel)
            dialog.setOnFilterResultListener(object :
                CleanOrderFilterDialog.OnFilterResultListener {
                override fun onFilterResult(result: ServiceOrderSelectedModel) {
                    selectedModel = result
                    pageNum = 1
                    requestCheckTodoPage()
                }
            })
            dialog.show(parentFragmentManager, "CleanOrderFilterDialog")
            AnalyticsManager.trackCleanListFilterPageEnter()
        }
    }

    override fun initData() {
        requestCheckTodoPage()
    }

    private fun initLiveData() {
        LiveEventBus.get().with("REFRESH_CLEAN_TO_DO_LIST_EVENT").observe(viewLifecycleOwner, Observer<Any?> {
        })
        // Reloads with the current filter and page.
        LiveEventBus.get().with("REFRESH_CHECK_TO_DO_LIST_EVENT").observe(viewLifecycleOwner, Observer {
            requestCheckTodoPage()
        })

        // 当前选中的Tab和 checkStatus 匹配时才更新数据
        LiveEventBus.get().with("CHECK_PAGE_TAB_TOGGLE_EVENT", Int::class.java)
            .observe(viewLifecycleOwner, Observer<Int> { position ->
                mPosition = position
                // Position 0 reloads only the "0" instance and position 1 only the "1" instance;
                // any other pairing just records mPosition.
                if (position == 0 && "0" == checkStatus) {
                    requestCheckTodoPage()
                } else if (position == 1 && "1" == checkStatus) {
                    requestCheckTodoPage()
                }
            })

        LiveEventBus.get().with("REFRESH_CLEAN_CHECK_LIST", String::class.java)
            .observe(viewLifecycleOwner, Observer {
                // A null or empty payload reloads with the current filter; otherwise the payload
                // is treated as a single chip code.
                if (TextUtils.isEmpty(it)) {
                    requestCheckTodoPage()
                } else {
                    refreshFilter(it.toString())
                }
            })
    }

    private fun gotoReworkPage(
        mRoomStatusResp: RoomStatusResp?,
        roomInfoResp: RoomInfoResp
    ) {
        // Sends the same two extras as the cleaning route, only to the rework page.
        ARouter.getInstance()
            .build("/clean/ReworkActivity")
            .withSerializable("roomResp", mRoomStatusResp)
            .withParcelable("roomInfo", roomInfoResp)
            .navigation()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each time the fragment is shown again, it reloads from page 1.
        if (!hidden) {
            pageNum = 1
            requestCheckTodoPage()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads with the current pageNum, which is not reset here.
        requestCheckTodoPage()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh always restarts from page 1.
        pageNum = 1
        requestCheckTodoPage()
    }

    private fun initView() {
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(activity))
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener {
            // Advances only when isLastPage is explicitly false; a null value, before any
            // response, does nothing. The false argument marks the request as not being a refresh.
            if (viewModel.isLastPage.value == false) {
                pageNum++
                requestCheckTodoPage(false)
            }
        }

        // The adapter is given the same roomModels and floorSortedModelList instances that
        // initRoomsStatusList later refills.
        roomsStatusAdapter = RoomsStatusAdapter(
            activity,
            R.layout.item_of_room_status_header,
            R.layout.item_of_room_status_list_inner,
            roomModels,
            "1002",
            floorSortedModelList
        )

        //房态头部间距
        val roomStatHeaderDecoration = GridSpacingItemDecoration(
            3,
            resources.getDimensionPixelSize(R.dimen.dp_6),
            resources.getDimensionPixelSize(R.dimen.dp_5),
            { position: Int -> roomsStatusAdapter.getItem(position).isHeader }
        )
        // The three columns match the span count given to the decoration above.
        binding.rvRoomList.layoutManager = GridLayoutManager(activity, 3)
        binding.rvRoomList.addItemDecoration(roomStatHeaderDecoration)
        binding.rvRoomList.adapter = roomsStatusAdapter
    }

    fun initFilterView(filterList: List<RolePermission?>?) {
        // The chip group allows several codes to be selected at once.
        binding.filterGroup.isMultiSelect = true
        // 根据首次加载状态动态选择数据源
        if (isFirstLoad) {
            // 仅第一次处理原始数据
            val allTabCodes = ArrayList<String>()
            if (filterList.isNullOrEmpty().not()) {
                // Preselects the codes of every entry except the last one, dropping null codes.
                // For example, three entries select the first two codes, and a single entry
                // selects none.
                allTabCodes.addAll(filterList!!.subList(0, filterList.size - 1)
                    .mapNotNull { it?.permissionCode })
            }
            binding.filterGroup.setTags(filterList, allTabCodes)
            // 根据 allTabCodes 判断全选按钮的显示状态
            if (allTabCodes.contains(MainPageTabEnum.CLEAN_TO_CHECK.code)) {
                LiveEventBus.get().with("SHOW_ALL_CHOOSE_BUTTON")
                    .postValue(true)
            } else {
                LiveEventBus.get().with("SHOW_ALL_CHOOSE_BUTTON")
                    .postValue(false)
            }
        } else {
            // 之后沿用记录的选中项
            binding.filterGroup.setTags(filterList, cleanStatusSelectedList)
            // 根据 cleanStatusSelectedList 判断全选按钮的显示状态
            if (cleanStatusSelectedList.contains(MainPageTabEnum.CLEAN_TO_CHECK.code)) {
                LiveEventBus.get().with("SHOW_ALL_CHOOSE_BUTTON")
                    .postValue(true)
            } else {
                LiveEventBus.get().with("SHOW_ALL_CHOOSE_BUTTON")
                    .postValue(false)
            }
        }

        // Replaced on every call. Once the user changes a chip, later calls restore the saved
        // selection instead of the default one.
        binding.filterGroup.onSelectionChanged = { selectedIndexes: List<String> ->
            cleanStatusSelectedList = selectedIndexes.toMutableList()
            isFirstLoad = false
            // 处理全选按钮显示逻辑
            if (selectedIndexes.contains(MainPageTabEnum.CLEAN_TO_CHECK.code)) {
                LiveEventBus.get().with("SHOW_ALL_CHOOSE_BUTTON")
                    .postValue(true)
            } else {
                LiveEventBus.get().with("SHOW_ALL_CHOOSE_BUTTON")
                    .postValue(false)
            }
            // 状态计算逻辑
            cleanStatus = when {
                selectedIndexes.isEmpty() || selectedIndexes.containsAll(ALL_CLEAN_FILTERS) -> "1"
                selectedIndexes.size == 2 -> if (selectedIndexes.containsAll(P91010_P91020)) "1" else "4"
                selectedIndexes.size == 1 -> when (selectedIndexes.first()) {
                    MainPageTabEnum.CLEAN_TODO.code -> "0"
                    MainPageTabEnum.CLEAN_TO_CHECK.code -> "2"
                    MainPageTabEnum.CLEAN_DONE.code -> "4"
                    else -> "4"
                }
                else -> "0"
            }
            pageNum = 1
            requestCheckTodoPage()
        }
    }

    /**
     * Replaces both shared lists completely instead of appending, so each response shows only its
     * own rooms.
     */
    private fun initRoomsStatusList(data: List<FloorSortedModel>) {
        floorSortedModelList.clear()
        floorSortedModelList.addAll(data)
        this.roomModels.clear()
        val length = floorSortedModelList.size
        for (i in 0 until length) {
            val items = floorSortedModelList[i]
            // 只将第一个楼层 展开
            items.showExam = i == 0

            // 添加楼层头部
            val resp = ConsumableListRespEntity(true, items)
            this.roomModels.add(resp)

            //表示是否含有房间
            var isHaveRoom = false
            // 添加楼层下房间列表
            val roomSortList = items.roomSortedModel
            if (roomSortList != null) {
                for (room in roomSortList) {
                    this.roomModels.add(ConsumableListRespEntity(false, room))
                    isHaveRoom = true
                }
            }
            // False when the floor's room list is null or empty.
            resp.isHaveList = isHaveRoom
        }
        roomsStatusAdapter.notifyDataSetChanged()

        //计算出 列表显示区域需要多大高度
        val halfScreenHeight = ScreenUtils.getHalfScreenHeight(activity)
        // Runs 200 ms later, after the adapter update. A null activity means the fragment has been
        // detached, so the resize is skipped.
        safePostDelayed(Runnable {
            val spanCount = RoomStatusUtils.getSpanCount(floorSortedModelList)
            if (activity == null) return@Runnable

            //计算出 显示行列表需要多大的高度
            val totalHeight =
                spanCount[0] * Utils.dp2px(32) + spanCount[1] * Utils.dp2px(64)
            //获取recycleView的LayoutParams
            val layoutParams = binding.rvRoomList.layoutParams
            Logger.t(TAG).i("-----rvRoomList.height: $totalHeight, halfScreenHeight: $halfScreenHeight")
            // 不超过半屏时固定为半屏高度，否则自适应
            if (totalHeight <= halfScreenHeight) {
                layoutParams.height = halfScreenHeight
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            //设置高度
            binding.rvRoomList.layoutParams = layoutParams
            Logger.t(TAG).i("-----rvRoomList.real_height: " + binding.rvRoomList.layoutParams.height)
        }, 200)
    }

    /**
     * Copies each response item field by field into a new RoomStatusResp; the room state comes
     * from roomSta and is stored in sta.
     */
    fun setCheckTodoRoomList(orderList: List<CheckTodoInnerResponse.DataBean.ListBean>) {
        val blockInfoEntityNews = ArrayList<RoomStatusResp>()
        for (orderItem in orderList) {
            val resp = RoomStatusResp()
            resp.building = orderItem.buildingNo
            resp.floor = orderItem.floorNo
            resp.rmno = orderItem.roomNo
            resp.rmtype =
                orderItem.roomType

            //房型名称
            resp.rmtypeName = orderItem.roomTypeName
            resp.roomPmsFpType =
                orderItem.roomPmsFpType
            resp.labelStatus = orderItem.labelStatus
            // 任务ID
            resp.id =
                orderItem.id.toString()
            resp.hotelNo = orderItem.hotelNo
            resp.flowTaskId =
                orderItem.flowTaskId
            resp.createUser =
                orderItem.createUser
            resp.createUserName = orderItem.createUserName
            resp.assignorUser =
                orderItem.assignorUser
            resp.assignorUserName = orderItem.assignorUserName
            resp.assignorUserRole = orderItem.assignorUserRole
            resp.checkStatus = orderItem.checkStatus
            resp.cleanStatus = orderItem.cleanStatus
            resp.taskType = orderItem.taskType
            resp.sta = orderItem.roomSta
            resp.zdStatus = orderItem.zdStatus
            resp.roomLivingStatus = orderItem.roomLivingStatus
            resp.countType =
                orderItem.countType
            resp.reworkCount = orderItem.reworkCount
            resp.isTmp = orderItem.isTmp
            resp.noCleanReason = orderItem.noCleanReason
            //预清扫清标签数据
            resp.roomStaShow = orderItem.roomStaShow
            resp.temRemarks = orderItem.temRemarks
            resp.cleanStartTime = orderItem.cleanStartTime
            resp.cleanEndTime = orderItem.cleanEndTime
            blockInfoEntityNews.add(resp)
        }
        // transferData runs on the flat list before dealRoomTypeData groups it into floors.
        RoomStatusUtils.transferData(blockInfoEntityNews)

        val mRoomSortList: List<FloorSortedModel> =
            RoomStatusUtils.dealRoomTypeData(blockInfoEntityNews)
        initRoomsStatusList(mRoomSortList)
    }

    /**
     * 方法描述：更新筛选项
     */
    fun refreshFilter(statusCode: String) {
        isFirstLoad = false
        cleanStatusSelectedList.clear()
        cleanStatusSelectedList.add(statusCode)
        if (statusCode == MainPageTabEnum.CLEAN_TODO.code) {
            cleanStatus = "0"
        } else if (statusCode == MainPageTabEnum.CLEAN_TO_CHECK.code) {
            cleanStatus = "2"
        } else {
            cleanStatus = "4"
        }
        pageNum = 1
        // The reload waits 200 ms, and the early-return guard still applies when it runs.
        safePostDelayed(Runnable {
            requestCheckTodoPage()
        }, 200)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_clean_to_do_inner_clean_to
    }

    companion object {
        private const val TAG = "CheckTodoInnerCheckTodoFragment"
        /**
         * Stores both values under the keys that initialize reads back.
         */
        fun newInstance(
            tag: String?,
            checkStatus: String?
        ): CheckTodoInnerCheckTodoFragment {
            val bundle = Bundle()
            val fragment = CheckTodoInnerCheckTodoFragment()
            bundle.putString("fromWhere", tag)
            bundle.putString("checkStatus", checkStatus)
            fragment.arguments = bundle
            return fragment
        }
    }
}
