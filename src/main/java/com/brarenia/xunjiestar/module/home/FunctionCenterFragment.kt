/*
 * Shows a five-column grid of function entries and routes each tap either to a native screen or to
 * a web page. initData asks FunctionCenterVM to build the list. The functionList observer creates
 * the adapter on the first emission, attaches it and wires the click listener, and later emissions
 * only replace the data. A tap either navigates through an ARouter path, sometimes also sending an
 * analytics event, or calls viewModel.getAppUrl. The appUrlLiveData observer then matches the
 * response title to pick a URL field and opens WebViewActivity, or shows a JToast when that field
 * is null or empty.
 */
package com.brarenia.xunjiestar.module.home

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.commonlibrary.base.fragment.NewBaseFragment
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.activity.WebViewActivity
import com.brarenia.xunjiestar.adater.FunctionCenterAdapter
import com.brarenia.xunjiestar.constant.DailyFunctionEnum
import com.brarenia.xunjiestar.constant.DiamondEnumShow
import com.brarenia.xunjiestar.constant.DiamondMoreServiceEnum
import com.brarenia.xunjiestar.constant.DiamondStatisEnum
import com.brarenia.xunjiestar.databinding.FragmentFunctionCenterBinding
import com.brarenia.xunjiestar.module.home.model.AppUrlModelResp
import com.brarenia.xunjiestar.module.home.vm.FunctionCenterVM
import com.brarenia.xunjiestar.utils.AnalyticsManager
import com.brarenia.xunjiestar.utils.DateUtils
import com.brarenia.xunjiestar.widget.JToast
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle

/**
 * 功能中心Fragment
 * 展示日常功能和钻石版功能
 */
@SensorsDataFragmentTitle(title = "功能中心")
class FunctionCenterFragment : NewBaseFragment<FunctionCenterVM, FragmentFunctionCenterBinding>(
    FunctionCenterVM::class.java
) {

    companion object {
        fun newInstance(tag: String): FunctionCenterFragment {
            val args = Bundle()
            val fragment = FunctionCenterFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created lazily by the first functionList emission rather than in initView, so the
     * isInitialized check is what tells the first emission from later ones. Reading it earlier,
     * for example from initClickEvent or the span lookup, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: FunctionCenterAdapter

    /**
     * Only the layout manager is set up here. The RecyclerView gets its adapter later, when the
     * ViewModel first publishes the function list.
     */
    override fun initialize() {
        initView()
    }

    override fun initObservers() {
        // Observes with the fragment itself as lifecycle owner. A null emission is skipped by the
        // let below, so it neither clears nor creates the adapter.
        viewModel.functionList.observe(this) { functionList ->
            functionList?.let {
                // Later emissions go through setList, so the adapter instance and its click
                // listener stay the same and the listener is never registered twice.
                if (::adapter.isInitialized) {
                    adapter.setList(functionList)
                } else {
                    // The first emission builds the adapter from a mutable copy of the list. It
                    // attaches the adapter and only then calls initClickEvent, because
                    // initClickEvent dereferences the adapter field and would throw if called
                    // before this assignment.
                    adapter = FunctionCenterAdapter(functionList.toMutableList())
                    binding.rvFunction.adapter = adapter
                    initClickEvent()
                }
            }
        }
        // Each response is dispatched by comparing its title with the display names that the click
        // handler passes to getAppUrl, and each service reads its own URL field. For example,
        // tapping PMS calls getAppUrl with the PMS name, and a response carrying that title opens
        // pmsReportsUrl. A title that matches no branch is ignored, and branches are tried in
        // order, so the first matching name wins.
        viewModel.appUrlLiveData.observe(this) {
            when (it.title) {
                DiamondMoreServiceEnum.BEIJIXING.getDisplayName() -> {
                    // A null or empty URL shows a toast instead of opening a blank page, which
                    // also keeps WebViewActivity from receiving a null URL.
                    if (it.bjxUrl.isNullOrEmpty()) {
                        JToast(DiamondMoreServiceEnum.BEIJIXING.getDisplayName() + " 打开失败，请重试...")
                            .show()
                    } else {
                        // WebViewActivity receives the URL plus the display name, so the web page
                        // is titled with the same text as the tapped grid item.
                        WebViewActivity.startActivity(
                            requireActivity(),
                            it.bjxUrl,
                            DiamondMoreServiceEnum.BEIJIXING.getDisplayName()
                        )
                    }
                }

                DiamondMoreServiceEnum.HOTELROBOT.getDisplayName() -> {
                    if (it.yunJiUrl.isNullOrEmpty()) {
                        // Unlike most of the other services, a missing URL here produces a message
                        // telling the user to contact the IT service desk rather than to retry.
                        JToast(DiamondMoreServiceEnum.HOTELROBOT.getDisplayName() + "无法打开，请联系IT服务台处理")
                            .show()
                    } else {
                        WebViewActivity.startActivity(
                            requireActivity(),
                            it.yunJiUrl,
                            DiamondMoreServiceEnum.HOTELROBOT.getDisplayName()
                        )
                    }
                }

                DiamondMoreServiceEnum.SMARTSECURITY.getDisplayName() -> {
                    if (it.afH5Url.isNullOrEmpty()) {
                        JToast(DiamondMoreServiceEnum.SMARTSECURITY.getDisplayName() + " 打开失败，请重试...")
                            .show()
                    } else {
                        WebViewActivity.startActivity(
                            requireActivity(),
                            it.afH5Url,
                            DiamondMoreServiceEnum.SMARTSECURITY.getDisplayName()
                        )
                    }
                }

                DiamondMoreServiceEnum.WOLFSTAR.getDisplayName() -> {
                    if (it.tlxH5Url.isNullOrEmpty()) {
                        JToast(DiamondMoreServiceEnum.WOLFSTAR.getDisplayName() + " 打开失败，请重试...")
                            .show()
                    } else {
                        WebViewActivity.startActivity(
                            requireActivity(),
                            it.tlxH5Url,
                            DiamondMoreServiceEnum.WOLFSTAR.getDisplayName()
                        )
                    }
                }

                DiamondMoreServiceEnum.MODIFYROOM.getDisplayName() -> {
                    if (it.pmsModifyRoomUrl.isNullOrEmpty()) {
                        JToast(DiamondMoreServiceEnum.MODIFYROOM.getDisplayName() + " 打开失败，请重试...")
                            .show()
                    } else {
                        WebViewActivity.startActivity(
                            requireActivity(),
                            it.pmsModifyRoomUrl,
                            DiamondMoreServiceEnum.MODIFYROOM.getDisplayName()
                        )
                    }
                }

                // The remote room-status entry reads pmsBasicUrl.
                DiamondStatisEnum.DISTANTROOMSTATUS.getDisplayName() -> {
                    if (it.pmsBasicUrl.isNullOrEmpty()) {
                        JToast(DiamondStatisEnum.DISTANTROOMSTATUS.getDisplayName() + " 打开失败，请重试...")
                            .show()
                    } else {
                        WebViewActivity.startActivity(
                            requireActivity(),
                            it.pmsBasicUrl,
                            DiamondStatisEnum.DISTANTROOMSTATUS.getDisplayName()
                        )
                    }
                }
                // The PMS entry reads pmsReportsUrl rather than pmsBasicUrl.
                DiamondStatisEnum.PMS.getDisplayName() -> {
                    if (it.pmsReportsUrl.isNullOrEmpty()) {
                        JToast(DiamondStatisEnum.PMS.getDisplayName() + " 打开失败，请重试...")
                            .show()
                    } else {
                        WebViewActivity.startActivity(
                            requireActivity(),
                            it.pmsReportsUrl,
                            DiamondStatisEnum.PMS.getDisplayName()
                        )
                    }
                }

                // Personal info reads pmsUserInfo. The HRM, same-city room status, floor
                // operations and store operations branches below read pmsUserControl, pmsSameCity,
                // pmsLvReportSet and pmsEngineering respectively.
                DiamondMoreServiceEnum.PERSONAL_INFO.getDisplayName() -> {
                    if (it.pmsUserInfo.isNullOrEmpty()) {
                        JToast(DiamondMoreServiceEnum.PERSONAL_INFO.getDisplayName() + "打开失败，请重试...")
                            .show()
                    } else {
                        WebViewActivity.startActivity(
                            requireActivity(),
                            it.pmsUserInfo,
                            DiamondMoreServiceEnum.PERSONAL_INFO.getDisplayName()
                        )
                    }
                }

                DiamondMoreServiceEnum.HRM.getDisplayName() -> {
                    if (it.pmsUserControl.isNullOrEmpty()) {
                        JToast(DiamondMoreServiceEnum.HRM.getDisplayName() + "打开失败，请重试...")
                            .show()
                    } else {
                        WebViewActivity.startActivity(
                            requireActivity(),
                            it.pmsUserControl,
                            DiamondMoreServiceEnum.HRM.getDisplayName()
                        )
                    }
                }

                DiamondMoreServiceEnum.HOUSE_STATUS.getDisplayName() -> {
                    if (it.pmsSameCity.isNullOrEmpty()) {
                        JToast(DiamondMoreServiceEnum.HOUSE_STATUS.getDisplayName() + "打开失败，请重试...")
                            .show()
                    } else {
                        WebViewActivity.startActivity(
                            requireActivity(),
                            it.pmsSameCity,
                            DiamondMoreServiceEnum.HOUSE_STATUS.getDisplayName()
                        )
                    }
                }

                DiamondMoreServiceEnum.RPC.getDisplayName() -> {
                    if (it.pmsLvReportSet.isNullOrEmpty()) {
                        JToast(DiamondMoreServiceEnum.RPC.getDisplayName() + "打开失败，请重试...")
                            .show()
                    } else {
                        WebViewActivity.startActivity(
                            requireActivity(),
                            it.pmsLvReportSet,
                            DiamondMoreServiceEnum.RPC.getDisplayName()
                        )
                    }
                }

                DiamondMoreServiceEnum.STORE_OPERATIONS.getDisplayName() -> {
                    if (it.pmsEngineering.isNullOrEmpty()) {
                        JToast(DiamondMoreServiceEnum.STORE_OPERATIONS.getDisplayName() + "打开失败，请重试...")
                            .show()
                    } else {
                        WebViewActivity.startActivity(
                            requireActivity(),
                            it.pmsEngineering,
                            DiamondMoreServiceEnum.STORE_OPERATIONS.getDisplayName()
                        )
                    }
                }
            }
        }
    }

    /**
     * Starts building the function list. The result reaches the UI only through the functionList
     * observer registered in initObservers.
     */
    override fun initData() {
        // 初始化功能列表数据
        viewModel.initFunctionList()
    }

    /**
     * Installs only the layout manager. It must be set before the adapter is attached so that the
     * first layout already uses the span rules below.
     */
    fun initView() {
        // 设置GridLayoutManager，网格总列数为5，类型1001的项占满一行，其余每项占1个单位
        val gridLayoutManager = GridLayoutManager(requireActivity(), 5).apply {
            // With 5 total spans, an item whose itemType is 1001 takes a full row and every other
            // item takes one cell. For example, a type-1001 header followed by 7 function items
            // lays out as the header row, then a row of 5, then a row of 2.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Reads the fragment's adapter field, not the RecyclerView's. The layout
                    // manager asks for span sizes only for positions the attached adapter reports,
                    // so by then the observer has already assigned this field.
                    return when (adapter.getItem(position).itemType) {
                        1001 -> 5
                        else -> 1 // 默认情况或未知类型项占据1个单位
                    }
                }
            }
        }
        // The adapter is attached separately, in the functionList observer.
        binding.rvFunction.layoutManager = gridLayoutManager
    }

    override fun getLayoutId(): Int {
        // Layout containing the rvFunction RecyclerView used by initView and the observer.
        return R.layout.fragment_function_center
    }

    /**
     * Click handling is not set up here, because the adapter does not exist yet at this point. It
     * is wired in initClickEvent once the first list arrives.
     */
    override fun initEvents() {

    }

    /**
     * Must run only after the adapter field is assigned, and it is called once, from the first
     * functionList emission.
     */
    fun initClickEvent() {
        adapter.setOnItemClickListener(object : FunctionCenterAdapter.OnItemClickListener {
            override fun onFunctionItemClick(item: FunctionCenterAdapter.FunctionItem) {
                // Dispatches on the item's title string compared with display names from four
                // enums. A title matching none of them does nothing, and if two enums shared a
                // display name only the first branch here would run.
                when (item.title) {

                    // Today's dispatch passes fromWhere so the target screen knows it was opened
                    // from this grid.
                    DiamondEnumShow.SCHEDULING.getDisplayName() -> {
                        //今日调度
                        ARouter.getInstance().build("/dispatch/CleaningScheduleActivity")
                            .withString("fromWhere", "SCHEDULE_GOLD")
                            .navigation()
                    }

                    DiamondEnumShow.EMPLOYEE_SCHEDULING.getDisplayName() -> {
                        //员工排班
                        ARouter.getInstance().build("/dispatch/EmployeeScheduleActivity")
                            .navigation()
                    }

                    DailyFunctionEnum.BUILDING_ALLOCATE.getDisplayName() -> {
                        // 楼栋分配
                        ARouter.getInstance().build("/dispatch/BuildingAllocateActivity")
                            .navigation()
                    }


                    // The date is computed on each tap, so the plan-clean screen always opens on
                    // the current day, even if the fragment has been open since an earlier day.
                    DailyFunctionEnum.PLANNING_CLEAN.getDisplayName() -> {
                        //计划保洁
                        val mCurrentDate = DateUtils.getTodayDate2()
                        ARouter.getInstance().build("/dispatch/PlanCleanActivity")
                            .withString("currentDate", mCurrentDate)
                            .navigation()
                    }

                    DailyFunctionEnum.CLEAN_SETTING.getDisplayName() -> {
                        //保洁设置
                        ARouter.getInstance()
                            .build("/statistics/CleaningSettingsActivityActivity")
                            .navigation()
                    }

                    // 消耗品设置
                    DailyFunctionEnum.CONSUMABLE_SETTING.getDisplayName() -> {
                        ARouter.getInstance()
                            .build("/main/ConsumableSettingActivity")
                            .navigation()
                    }

                    // 房型设置
                    DailyFunctionEnum.ROOM_TYPE_SETTING.getDisplayName() -> {
                        ARouter.getInstance()
                            .build("/main/RoomTypeSettingActivity")
                            .navigation()
                        // The analytics event is recorded on every tap, after the navigation
                        // request.
                        AnalyticsManager.trackRoomTypeSettingClick()
                    }

                    // 保洁分配
                    DiamondEnumShow.ALLOCATION.getDisplayName() -> {
                        ARouter.getInstance().build("/dispatch/CleanAllocationActivity")
                            .navigation()
                    }

                    //客人遗留物管理
                    DiamondEnumShow.GUESTRELICMANAGEMENT.getDisplayName() -> {
                        ARouter.getInstance().build("/lost/LostAndFoundActivity")
                            .navigation()
                    }

                    //保洁统计
                    DiamondStatisEnum.CLEANSTATISTICS.getDisplayName() -> {
                        // The native statistics entries from here on pair navigation with a
                        // dedicated analytics call, except for PMS and remote room status, which
                        // go through getAppUrl instead.
                        ARouter.getInstance().build("/statistics/CleaningStatisticsActivity")
                            .navigation()
                        // 保洁统计访问打点
                        AnalyticsManager.trackCleaningStatsClick()
                    }

                    // 工单统计
                    DiamondStatisEnum.WORKORDERSTATISTICS.getDisplayName() -> {
                        ARouter.getInstance().build("/statistics/ServiceStatisticsActivity")
                            .navigation()
                        AnalyticsManager.trackOrderStatsClick()
                    }

                    //消耗品统计
                    DiamondStatisEnum.CONSUMABLESSTATISTICS.getDisplayName() -> {
                        ARouter.getInstance().build("/statistics/ConsumableStatisticsActivity")
                            .navigation()
                        AnalyticsManager.trackConsumablesStatsPageEnter()
                    }

                    // 维修统计
                    DiamondStatisEnum.MAINTENANCESTATISTICS.getDisplayName() -> {
                        ARouter.getInstance().build("/statistics/MaintenanceStatisticsActivity")
                            .navigation()
                        AnalyticsManager.trackRepairStatsClick()
                    }

                    // 大扫除统计
                    DiamondStatisEnum.BIGCLEANSTATS.getDisplayName() -> {
                        ARouter.getInstance().build("/statistics/BigCleanupStatisticsActivity")
                            .navigation()
                        AnalyticsManager.trackMajorCleaningStatsClick()
                    }

                    // 复查统计
                    DiamondStatisEnum.DOUBLECHECKSTATISTICS.getDisplayName() -> {
                        ARouter.getInstance().build("/statistics/DoubleCheckStatisticsActivity")
                            .navigation()
                        AnalyticsManager.trackRecheckStatsClick()
                    }

                    // PMS
                    DiamondStatisEnum.PMS.getDisplayName() -> {
                        // Does not navigate directly. It asks the ViewModel for a URL using the
                        // display name and enum code, and the appUrlLiveData observer then opens
                        // pmsReportsUrl or shows a toast.
                        viewModel.getAppUrl(
                            DiamondStatisEnum.PMS.getDisplayName(),
                            DiamondStatisEnum.PMS.code
                        )
                    }

                    // 在岗统计
                    DiamondStatisEnum.ONJOBSTATISTIC.getDisplayName() -> {
                        ARouter.getInstance().build("/statistics/OnJobStatisticsActivity")
                            .navigation()
                        AnalyticsManager.trackOnJobStatsClick()
                    }

                    // 异地房态
                    DiamondStatisEnum.DISTANTROOMSTATUS.getDisplayName() -> {
                        // Remote room status follows the same request-then-observe path and is
                        // resolved to pmsBasicUrl in the observer.
                        viewModel.getAppUrl(
                            DiamondStatisEnum.DISTANTROOMSTATUS.getDisplayName(),
                            DiamondStatisEnum.DISTANTROOMSTATUS.code
                        )
                    }

                    // 异地修改房间
                    DiamondMoreServiceEnum.MODIFYROOM.getDisplayName() -> {
                        // Remote room modification is resolved to pmsModifyRoomUrl once the
                        // response arrives.
                        viewModel.getAppUrl(
                            DiamondMoreServiceEnum.MODIFYROOM.getDisplayName(),
                            DiamondMoreServiceEnum.MODIFYROOM.code
                        )
                    }

                    // 北极星
                    DiamondMoreServiceEnum.BEIJIXING.getDisplayName() -> {
                        // The resulting page comes from bjxUrl in the observer's matching branch.
                        viewModel.getAppUrl(
                            DiamondMoreServiceEnum.BEIJIXING.getDisplayName(),
                            DiamondMoreServiceEnum.BEIJIXING.code
                        )
                    }

                    // AI智能安防
                    DiamondMoreServiceEnum.SMARTSECURITY.getDisplayName() -> {
                        // Resolved to afH5Url when the response with this title arrives.
                        viewModel.getAppUrl(
                            DiamondMoreServiceEnum.SMARTSECURITY.getDisplayName(),
                            DiamondMoreServiceEnum.SMARTSECURITY.code
                        )
                    }

                    // 酒店机器人
                    DiamondMoreServiceEnum.HOTELROBOT.getDisplayName() -> {
                        // Resolved to yunJiUrl. An empty value shows the IT-service-desk message
                        // rather than a retry prompt.
                        viewModel.getAppUrl(
                            DiamondMoreServiceEnum.HOTELROBOT.getDisplayName(),
                            DiamondMoreServiceEnum.HOTELROBOT.code
                        )
                    }

                    // TLX系统
                    DiamondMoreServiceEnum.WOLFSTAR.getDisplayName() -> {
                        // Resolved to tlxH5Url in the observer.
                        viewModel.getAppUrl(
                            DiamondMoreServiceEnum.WOLFSTAR.getDisplayName(),
                            DiamondMoreServiceEnum.WOLFSTAR.code
                        )
                    }

                    // 个人信息
                    DiamondMoreServiceEnum.PERSONAL_INFO.getDisplayName() -> {
                        // The display name passed here must equal the one the observer's branch
                        // matches, or the response is silently ignored.
                        viewModel.getAppUrl(
                            DiamondMoreServiceEnum.PERSONAL_INFO.getDisplayName(),
                            DiamondMoreServiceEnum.PERSONAL_INFO.code
                        )
                    }

                    // HRM
                    DiamondMoreServiceEnum.HRM.getDisplayName() -> {
                        // Resolved to pmsUserControl when the response arrives.
                        viewModel.getAppUrl(
                            DiamondMoreServiceEnum.HRM.getDisplayName(),
                            DiamondMoreServiceEnum.HRM.code
                        )
                    }

                    // 同城房态
                    DiamondMoreServiceEnum.HOUSE_STATUS.getDisplayName() -> {
                        // Resolved to pmsSameCity when the response arrives.
                        viewModel.getAppUrl(
                            DiamondMoreServiceEnum.HOUSE_STATUS.getDisplayName(),
                            DiamondMoreServiceEnum.HOUSE_STATUS.code
                        )
                    }

                    // 楼面运营
                    DiamondMoreServiceEnum.RPC.getDisplayName() -> {
                        // Resolved to pmsLvReportSet when the response arrives.
                        viewModel.getAppUrl(
                            DiamondMoreServiceEnum.RPC.getDisplayName(),
                            DiamondMoreServiceEnum.RPC.code
                        )
                    }

                    // 门店运营
                    DiamondMoreServiceEnum.STORE_OPERATIONS.getDisplayName() -> {
                        // Resolved to pmsEngineering. Like every getAppUrl entry, nothing opens
                        // until appUrlLiveData emits a response whose title matches.
                        viewModel.getAppUrl(
                            DiamondMoreServiceEnum.STORE_OPERATIONS.getDisplayName(),
                            DiamondMoreServiceEnum.STORE_OPERATIONS.code
                        )
                    }
                }
            }
        })
    }
}
