/*
 * Shows a cleaning to-do list of rooms, grouped by floor, in a three-column grid whose data comes
 * through CleanTodoVM. requestEmpCleanTodoPage builds a request from locally stored employee and
 * hotel values, the cleanStatus argument and the selected room type filter, then passes it to
 * getEmpCleanTodoPage. The LiveData result is copied field by field into RoomStatusResp objects,
 * grouped into FloorSortedModel lists by RoomStatusUtils, and flattened into header and room
 * entries in lists shared with the adapter. Reloads come from the refresh icon, from later resumes
 * and from LiveEventBus events, and after each load the list height is set to at least half the
 * screen.
 */
package com.brarenia.xunjiestar.module.clean.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.brarenia.commonlibrary.base.fragment.NewBaseFragment
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.commonlibrary.utils.TypedValueUtils
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.RoomsStatusAdapter
import com.brarenia.xunjiestar.databinding.FragmentCleanToDoInnerCleanToBinding
import com.brarenia.xunjiestar.model.FloorSortedModel
import com.brarenia.xunjiestar.module.clean.vm.CleanTodoVM
import com.brarenia.xunjiestar.module.consumable.model.ConsumableListRespEntity
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.request.CleanTodoReqModel
import com.brarenia.xunjiestar.repository.response.CleanTodoInnerResponse
import com.brarenia.xunjiestar.repository.response.RoomStatusResp
import com.brarenia.xunjiestar.utils.RoomStatusUtils
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.widget.GridSpacingItemDecoration
import com.brarenia.xunjiestar.widget.noshake.noShake
import com.orhanobut.logger.Logger

/**
 * <pre>
 * <p>
 * - 首页-清扫-待办事项-邻模块
 * </pre>
 */
class CleanTodoInnerCleanTodoFragment :
    NewBaseFragment<CleanTodoVM, FragmentCleanToDoInnerCleanToBinding>(
        CleanTodoVM::class.java
    ) {

    /**
     * Read from the arguments in initialize. When it is non-null, the explain and refresh icons
     * are hidden. It is also sent with every request and matched against the event codes "0",
     * "2,3" and "4".
     */
    private var cleanStatus: String? = null
    /**
     * Set on the first onResume without requesting, because initData already loads once. Each
     * later resume reloads.
     */
    private var isInit = false
    private lateinit var roomsStatusAdapter: RoomsStatusAdapter
    /**
     * Flat list of floor headers and room entries, in display order. It is cleared and refilled in
     * place rather than reassigned, because this val is the instance handed to the adapter.
     */
    private val roomModels = ArrayList<ConsumableListRespEntity>()
    /**
     * Also handed to the adapter. refreshHeight reads it to estimate the grid height.
     */
    private val floorSortedModelList = mutableListOf<FloorSortedModel>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_clean_to_do_inner_clean_to
    }

    override fun initialize() {
        arguments?.let {
            cleanStatus = it.getString("cleanStatus")
        }
        // A cleanStatus argument hides both icons, so the refresh icon is not available on that
        // screen.
        if (cleanStatus != null) {
            binding.ivExplain.visibility = View.GONE
            binding.ivRefresh.visibility = View.GONE
        }
        initView()
    }

    override fun initObservers() {
        initLiveData()
    }

    override fun initEvents() {
        binding.ivExplain.noShake {
            RoomStatusUtils.showExamDialog(requireActivity())
        }
        binding.ivRefresh.noShake {
            requestEmpCleanTodoPage()
        }
    }

    override fun initData() {
        requestEmpCleanTodoPage()
    }

    // 需要监听待办列表的刷新事件
    private fun initLiveData() {
        // The !! throws if the LiveData ever emits null.
        viewModel.empCleanTodoLiveData.observe(viewLifecycleOwner) {
            setCleanTodoRoomList(it!!)
        }
        LiveEventBus.get().with("REFRESH_CLEAN_TO_DO_LIST_EVENT").observe(this) {
            requestEmpCleanTodoPage()
        }
        // Event codes map to status filters: 0 reloads only a fragment created with "0", 1 only
        // one with "2,3", and 2 only one with "4". Any other pairing is ignored. For example,
        // event 1 leaves a "0" fragment untouched.
        LiveEventBus.get().with("REFRESH_CHECK_TO_DO_LIST_XX_EVENT", Int::class.java).observe(this) {
            if (it == 0 && "0" == cleanStatus) {
                requestEmpCleanTodoPage()
            } else if (it == 1 && "2,3" == cleanStatus) {
                requestEmpCleanTodoPage()
            } else if (it == 2 && "4" == cleanStatus) {
                requestEmpCleanTodoPage()
            }
        }
    }

    private fun initView() {
        roomsStatusAdapter =
            RoomsStatusAdapter(
                activity,
                R.layout.item_of_room_status_header,
                R.layout.item_of_room_status_list_inner,
                roomModels,
                "1001",
                floorSortedModelList
            )
        // Three columns, with spacing taken from the two dimension resources. The lambda lets the
        // decoration tell header positions from room cells by asking the adapter for isHeader at
        // that position.
        val gridSpacingLeftItemDecoration = GridSpacingItemDecoration(
            3,
            resources.getDimensionPixelSize(R.dimen.dp_6),
            resources.getDimensionPixelSize(R.dimen.dp_5)
        ) { position: Int ->
            return@GridSpacingItemDecoration roomsStatusAdapter.getItem(position).isHeader
        }
        // The span count of 3 must match the 3 given to the decoration, or the spacing will not
        // line up with the columns.
        binding.rvRoomList.layoutManager = GridLayoutManager(activity, 3)
        binding.rvRoomList.addItemDecoration(gridSpacingLeftItemDecoration)
        binding.rvRoomList.adapter = roomsStatusAdapter
    }

    /**
     * 获取数据后，更新UI
     * <p>
     *
     * @param data 按楼层排序的房间数据
     */
    private fun initRoomsStatusList(data: List<FloorSortedModel>) {
        // The same list instances are refilled, so the adapter sees the new contents when
        // notifyDataSetChanged runs.
        floorSortedModelList.clear()
        floorSortedModelList.addAll(data)
        roomModels.clear()
        for (i in floorSortedModelList.indices) {
            val floorSortedModel = floorSortedModelList[i]
            // Only the first floor is marked showExam, so at most one header gets that flag.
            floorSortedModel.showExam = (i == 0)
            // Each floor adds a header entry, followed by one entry per room. For floors A with
            // two rooms and B with none, the result is [headerA, room, room, headerB], and
            // headerB.isHaveList is false.
            val consumableListRespEntity = ConsumableListRespEntity(true, floorSortedModel)
            roomModels.add(consumableListRespEntity)
            var haveDetailList = false
            if (floorSortedModel.roomSortedModel != null) {
                for (detail in floorSortedModel.roomSortedModel) {
                    val detailList = ConsumableListRespEntity(false, detail)
                    roomModels.add(detailList)
                    haveDetailList = true
                }
            }
            consumableListRespEntity.isHaveList = haveDetailList
        }
        roomsStatusAdapter.notifyDataSetChanged()
        refreshHeight()
    }

    private fun refreshHeight() {
        val displayMetrics = resources.displayMetrics
        val height = displayMetrics.heightPixels
        val halfHeight = height / 2
        // The height is computed from floorSortedModelList inside the posted block, so it uses the
        // data as it stands when the block runs.
        safePost {
            val gridSpanCount = RoomStatusUtils.getSpanCount(floorSortedModelList)
            val spanCount = gridSpanCount[0]
            val size = gridSpanCount[1]
            // Estimated height is the first value from getSpanCount times 32dp plus the second
            // value times 64dp. For [4, 2], that is 4·32 + 2·64 = 256dp, converted to pixels.
            val rvHeight: Int = spanCount * Utils.dp2px(32) + TypedValueUtils.dp2px(64, activity) * size
            val layoutParams = binding.rvRoomList.layoutParams
            Logger.t("CleanTodoFragment").i("-----rvRoomList.height: $rvHeight, halfScreenHeight: $halfHeight")
            // An estimate at or below half the screen fixes the height to half the screen (960px
            // on a 1920px-tall display). Anything taller falls back to WRAP_CONTENT.
            if (rvHeight <= halfHeight) {
                layoutParams.height = halfHeight
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            binding.rvRoomList.layoutParams = layoutParams
        }
    }

    /**
     * Builds four filter tabs in linearLayout: all, checkout, occupied and vacant. The first tab
     * starts selected and blue, and the counts start at 0.
     */
    private fun initRoomType(linearLayout: LinearLayout) {
        for (i in 0..3) {
            val tvStatus = TextView(activity)
            tvStatus.text = when (i) {
                0 -> "全部(0)"
                1 -> "退房(0)"
                2 -> "住客房(0)"
                3 -> "空房(0)"
                else -> ""
            }
            // The tag holds the tab index, which the click listener reads back to choose the
            // filter.
            tvStatus.tag = i
            if (i == 0) tvStatus.setTextColor(
                Utils.getColorId(R.color.font_blue_0A1978)
            ) else tvStatus.setTextColor(
                Utils.getColorId(R.color.font_gray_CC333333)
            )
            tvStatus.setPadding(12, 5, 12, 5)
            tvStatus.background = activity?.getDrawable(R.drawable.selector_room_type)
            if (i == 0) tvStatus.isSelected = true
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(0, 0, 20, 0)
            tvStatus.layoutParams = layoutParams
            tvStatus.setOnClickListener { v: View ->
                val index = v.tag as Int
                // Clicking the tab that is already selected skips the restyle but still sets the
                // filter and reloads.
                if (!tvStatus.isSelected) {
                    // Assumes the first four children of linearLayout are these TextViews; any
                    // other child type makes the cast throw.
                    for (i in 0..3) {
                        val view = linearLayout.getChildAt(i) as TextView
                        view.isSelected = false
                        view.setTextColor(
                            Utils.getColorId(R.color.font_gray_CC333333)
                        )
                    }
                    tvStatus.isSelected = true
                    tvStatus.setTextColor(Utils.getColorId(R.color.font_blue_0A1978))
                }
                // Tab index maps to roomPmsFpType: 0 gives "" (all), 1 gives "3", 2 gives "2" and
                // 3 gives "1".
                when (index) {
                    0 -> mRoomPmsFpType = ""
                    1 -> mRoomPmsFpType = "3"
                    2 -> mRoomPmsFpType = "2"
                    3 -> mRoomPmsFpType = "1"
                }
                requestEmpCleanTodoPage()
            }
            linearLayout.addView(tvStatus)
        }
    }

    /**
     * Sent as roomPmsFpType in every request. Only the room type tabs change it.
     */
    private var mRoomPmsFpType //默认是全部空字符
            : String? = ""

    private fun requestEmpCleanTodoPage() {
        val cleanTodoReqModel = CleanTodoReqModel()
        cleanTodoReqModel.employeeNum = LocalRepositoryHelper.getInstance().employeeNum
        cleanTodoReqModel.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        cleanTodoReqModel.pmsVersionId = LocalRepositoryHelper.getInstance().pmsVersionId
        cleanTodoReqModel.callPmsHotelCode = LocalRepositoryHelper.getInstance().callPmsHotelCode
        // Task type is always "1" for this list, whatever cleanStatus is.
        val taskType = "1"
        cleanTodoReqModel.toDoTaskType = taskType
        cleanTodoReqModel.cleanStatus = cleanStatus
        cleanTodoReqModel.callPmsHotelId = LocalRepositoryHelper.getInstance().callPmsHotelId
        cleanTodoReqModel.roomPmsFpType = mRoomPmsFpType
        viewModel.getEmpCleanTodoPage(cleanTodoReqModel)
    }

    fun setCleanTodoRoomList(cleanTodoInnerResponse: CleanTodoInnerResponse) {
        cleanTodoInnerResponse.countInfo
        val listBeans = cleanTodoInnerResponse.page.list
        // A null list returns early, so the rooms already shown stay on screen.
        if (listBeans == null) {
            return
        }
        val respList = mutableListOf<RoomStatusResp>()
        var roomStatusResp: RoomStatusResp
        for (listBean in listBeans) {
            roomStatusResp = RoomStatusResp()
            roomStatusResp.building = listBean.buildingNo // 楼栋
            roomStatusResp.floor = listBean.floorNo
            roomStatusResp.rmno = listBean.roomNo
            roomStatusResp.sta = listBean.roomSta
            roomStatusResp.roomPmsFpType = listBean.roomPmsFpType
            roomStatusResp.rmtypeName = listBean.roomTypeName
            roomStatusResp.rmtype = listBean.roomType
            roomStatusResp.zdStatus = listBean.zdStatus // 重点住客房
            roomStatusResp.labelStatus = listBean.labelStatus
            // The task id is sent to RoomStatusResp as a string made with toString.
            roomStatusResp.id = listBean.id.toString() // 清扫任务id
            roomStatusResp.hotelNo = listBean.hotelNo
            roomStatusResp.flowTaskId = listBean.flowTaskId // 流程任务id
            roomStatusResp.createUser = listBean.createUser // 创建人id
            roomStatusResp.createUserName = listBean.createUserName // 创建人姓名
            roomStatusResp.createUserRole = listBean.createUserRole // 创建人角色
            roomStatusResp.assignorUser = listBean.assignorUser
            roomStatusResp.assignorUserName = listBean.assignorUserName
            roomStatusResp.assignorUserRole = listBean.assignorUserRole
            roomStatusResp.cleanStatus = listBean.cleanStatus
            roomStatusResp.isWorkOrderCreate = listBean.isWorkOrderCreate // 是否有创建工单
            roomStatusResp.taskType = listBean.taskType
            roomStatusResp.cleanCheckSta = listBean.cleanCheckSta
            roomStatusResp.noCleanReason = listBean.noCleanReason // 未清扫房间的原因
            roomStatusResp.roomLivingStatus = listBean.roomLivingStatus // 住人状态
            roomStatusResp.countType = listBean.countType // 个数类型
            roomStatusResp.reworkCount = listBean.reworkCount // 复查个数
            roomStatusResp.isTmp = listBean.isTmp // 是否临时房
            roomStatusResp.roomStaShow = listBean.roomStaShow
            roomStatusResp.temRemarks = listBean.temRemarks
            respList.add(roomStatusResp)
        }
        // transferData runs on respList before dealRoomTypeData groups the same list by floor. A
        // null grouping result throws at the !! below.
        RoomStatusUtils.transferData(respList)
        val dataList = RoomStatusUtils.dealRoomTypeData(respList)
        initRoomsStatusList(dataList!!)
    }

    override fun onResume() {
        super.onResume()
        // Skips the first resume, which follows initData's load, so the page is not fetched twice
        // on creation.
        if (isInit){
            requestEmpCleanTodoPage()
        }else{
            isInit = true
        }
    }

    companion object {

        private const val TAG = "CleanTodoInnerCleanTodoFragment"

        /**
         * Stores the tag under "fromWhere" and cleanStatus under "cleanStatus". initialize reads
         * "cleanStatus" back.
         */
        @JvmStatic
        fun newInstance(tag: String?, cleanStatus: String?): CleanTodoInnerCleanTodoFragment {
            val args = Bundle()
            val fragment = CleanTodoInnerCleanTodoFragment()
            args.putString("fromWhere", tag)
            args.putString("cleanStatus", cleanStatus)
            fragment.arguments = args
            return fragment
        }
    }
}
