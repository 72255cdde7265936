package com.brarenia.xunjiestar.module.home

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.activity.WebViewActivity
import com.brarenia.xunjiestar.adater.MainDrawerMoreServiceAdapter
import com.brarenia.xunjiestar.adater.MainDrawerStaticAdapter
import com.brarenia.xunjiestar.constant.DiamondMoreServiceEnum
import com.brarenia.xunjiestar.constant.DiamondStatisEnum
import com.brarenia.xunjiestar.constant.PMSEnum
import com.brarenia.xunjiestar.databinding.ActivityMainBinding
import com.brarenia.xunjiestar.dialog.NewJDialog
import com.brarenia.xunjiestar.dialog.PermissionDialogUtil
import com.brarenia.xunjiestar.dialog.PermissionExplanationDialog
import com.brarenia.xunjiestar.dialog.ToThirdPartyServiceDialog
import com.brarenia.xunjiestar.jpush.VoiceService
import com.brarenia.xunjiestar.module.home.model.BottomTab
import com.brarenia.xunjiestar.module.home.vm.MainActivityVM
import com.brarenia.xunjiestar.module.roomstatus.ui.HouseStatusFragment
import com.brarenia.xunjiestar.module.update.AppUpdateManager
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.local.LocalRepositoryImp
import com.brarenia.xunjiestar.utils.AnalyticsManager
import com.brarenia.xunjiestar.utils.BusniessUtil
import com.brarenia.xunjiestar.utils.CacheManager
import com.brarenia.xunjiestar.utils.DialogShowControlUtil
import com.brarenia.xunjiestar.utils.SharedPreferencesUtil
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.utils.funpermission.RolePermissionChecker
import com.brarenia.xunjiestar.utils.permission.NoticePermissionUtil
import com.brarenia.xunjiestar.widget.JDialog
import com.brarenia.xunjiestar.widget.JToast
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * Hosts the bottom tab bar, the side drawer with statistics and more-service entries, and the
 * startup permission chain. Tabs arrive from the view model as BottomTab lists. Each tab is mapped
 * to a fragment by permission code, and selecting a tab swaps fragments inside
 * R.id.home_container. As a NotificationPermissionListener it receives the result of the
 * notification permission request. That result continues the chain into the overlay check and then
 * the update check.
 */
class MainActivity :
    NewBaseActivity<MainActivityVM, ActivityMainBinding>(MainActivityVM::class.java),
    NoticePermissionUtil.NotificationPermissionListener {

    /**
     * Created in initDrawerUI, which initView calls. initDrawerData refreshes this adapter, so it
     * would throw if it ran before the drawer UI is built.
     */
    private lateinit var moreServiceAdapter: MainDrawerMoreServiceAdapter

    /**
     * The fragment currently shown in home_container. It is null until the first tab is selected
     * and is set only by switchFragment. The batch helpers, getSelectButtonName and
     * reportAnalytics all decide what to do by testing its type. onDestroy resets it to null.
     */
    private var currentFragment: Fragment? = null
    /**
     * Stays false until the first window focus starts the permission chain. onResume runs the
     * overlay and clock-in remind logic only once this is true.
     */
    private var isInit = false
    private var permissionExplanationDialog: PermissionExplanationDialog? = null

    // 添加标志，用于追踪是否已跳转到系统悬浮窗设置页面
    private var isJumpToOverlaySetting = false
    /**
     * Set by onActivityResult when the user comes back from the system overlay settings page. The
     * next onResume consumes it: that resume skips the clock-in remind check and only loads the
     * clean settings.
     */
    private var isNeedSkipOverlayCheckInResume = false

    // 更多服务列表（按权限过滤后）
    val moreModels = arrayListOf<DiamondMoreServiceEnum>()
    /**
     * Adapter for the three-column statistics grid in the drawer. It is created in initDrawerUI
     * and filled in initDrawerData.
     */
    private lateinit var goldAreaAdapter: MainDrawerStaticAdapter

    companion object {
        private const val TAG = "MainActivity"

        /**
         * Passed to startActivityForResult when opening the overlay settings page.
         * onActivityResult compares against the same value to recognise the return from that page.
         */
        private const val REQUEST_CODE_DRAW_OVER_OTHER_APPS_PERMISSION = 200

        // 动态 Tab 数据缓存
        private var dynamicTabs: List<BottomTab> = emptyList()
        /**
         * These lists live in the companion object, so they outlive a single activity instance
         * until onDestroy clears them. Both are indexed by tab position: dynamicFragments[i]
         * belongs to dynamicTabs[i]. A slot in dynamicFragments is null when that tab's permission
         * code has no fragment.
         */
        private var dynamicFragments: List<Fragment?> = emptyList()

        // 权限码到图标资源的映射
        private val tabIconMap = mapOf(
            "P10000" to Pair(R.drawable.ic_main_normal, R.drawable.ic_main_press),               // 主页
            "P20000" to Pair(R.drawable.ic_house_status_normal, R.drawable.ic_house_status_press), // 房态
            "P30000" to Pair(R.drawable.ic_ticket_center_normal, R.drawable.ic_ticket_center_press), // 工单中心
            "P40000" to Pair(R.drawable.ic_mine_normal, R.drawable.ic_mine_press),                // 我的
            "P50000" to Pair(R.drawable.ic_function_center_normal, R.drawable.ic_function_center_press) // 功能中心
        )
    }

    /**
     * More-service codes that need two things to appear: a PMS value of WX and a matching
     * permission code. initDrawerData applies this rule; every other code only needs the
     * permission.
     */
    val excludeSpecialCodeList = listOf(
        DiamondMoreServiceEnum.MODIFYROOM.code,
        DiamondMoreServiceEnum.PERSONAL_INFO.code,
        DiamondMoreServiceEnum.HRM.code,
        DiamondMoreServiceEnum.HOUSE_STATUS.code,
        DiamondMoreServiceEnum.RPC.code,
        DiamondMoreServiceEnum.STORE_OPERATIONS.code
    )

    /**
     * On recreation, the fragment manager restores the old tab fragments into home_container. They
     * are removed first so that the freshly created fragments from fetchBottomTabs do not stack on
     * top of them. initView must run before fetchBottomTabs, because the tab listener has to exist
     * before tabs arrive.
     */
    override fun initialize() {
        // 重建时系统恢复的 Tab 页面先移除，由 fetchBottomTabs 重新创建，避免页面叠加
        val restored = supportFragmentManager.fragments.filter { it.id == R.id.home_container }
        // commitNow finishes the removal synchronously. The layout is therefore empty before any
        // new fragment is added.
        if (restored.isNotEmpty()) supportFragmentManager.beginTransaction().apply { restored.forEach { remove(it) } }.commitNow()
        initView()
        //加载底部动态Tab
        viewModel.fetchBottomTabs()
    }

    /**
     * Binds the view model's LiveData to the UI: default tab selection, dynamic tabs, URL-based
     * entries, batch bars and the clock-in prompt.
     */
    override fun initObservers() {
        viewModel.initDataCompleted.observe(this) { isCompleted ->
            if (isCompleted) {
                // switchToDefaultTab selects by index. It only has an effect once
                // bottomTabsLiveData has already added the tabs; with no tabs, getTabAt returns
                // null and nothing is selected.
                switchToDefaultTab()
            }
        }

        // 观察动态 Tab 数据
        viewModel.bottomTabsLiveData.observe(this) { tabs ->
            if (tabs.isEmpty()) return@observe

            // Empty tab lists are ignored, so the tabs already shown stay in place.
            // dynamicFragments must be filled before the tabs are added. Adding the first tab to
            // an empty TabLayout selects it, which fires onTabItemSelected, and that method reads
            // dynamicFragments[0].
            dynamicTabs = tabs
            // Each non-empty emission creates new fragment instances, one per tab and in the same
            // order.
            dynamicFragments = createFragmentsByTabs(tabs)
            addDynamicTabsToLayout(tabs)
        }

        // getAppUrl echoes the requested title back in this result, and that title decides which
        // URL field to open. Example: a drawer tap on SMARTSECURITY calls getAppUrl with its
        // displayName, so the result's title matches that branch and afH5Url opens in
        // WebViewActivity under that name. An empty field shows a toast and stops. A title that
        // matches no branch does nothing.
        viewModel.appUrlLiveData.observe(this) {
            if (it.title == DiamondMoreServiceEnum.BEIJIXING.displayName) {
                if (it.bjxUrl.isNullOrEmpty()) {
                    JToast("${DiamondMoreServiceEnum.BEIJIXING.displayName}打开失败，请重试...").show()
                    return@observe
                }
                WebViewActivity.startActivity(
                    this,
                    it.bjxUrl,
                    DiamondMoreServiceEnum.BEIJIXING.displayName
                )
            } else if (it.title == DiamondMoreServiceEnum.HOUSE_STATUS.displayName) {
                if (it.pmsSameCity.isNullOrEmpty()) {
                    JToast("${DiamondMoreServiceEnum.HOUSE_STATUS.displayName}打开失败，请重试...").show()
                    return@observe
                }
                WebViewActivity.startActivity(
                    this,
                    it.pmsSameCity,
                    DiamondMoreServiceEnum.HOUSE_STATUS.displayName
                )
            } else if (it.title == DiamondMoreServiceEnum.RPC.displayName) {
                if (it.pmsLvReportSet.isNullOrEmpty()) {
                    JToast("${DiamondMoreServiceEnum.RPC.displayName}打开失败，请重试...").show()
                    return@observe
                }
                WebViewActivity.startActivity(
                    this,
                    it.pmsLvReportSet,
                    DiamondMoreServiceEnum.RPC.displayName
                )
            } else if (it.title == DiamondMoreServiceEnum.STORE_OPERATIONS.displayName) {
                if (it.pmsEngineering.isNullOrEmpty()) {
                    JToast("${DiamondMoreServiceEnum.STORE_OPERATIONS.displayName}打开失败，请重试...").show()
                    return@observe
                }
                WebViewActivity.startActivity(
                    this,
                    it.pmsEngineering,
                    DiamondMoreServiceEnum.STORE_OPERATIONS.displayName
                )
            } else if (it.title == DiamondMoreServiceEnum.HOTELROBOT.displayName) {
                // Unlike the other branches, an empty hotel robot URL asks the user to contact the
                // IT service desk instead of retrying. This branch also serves the to-do dialog in
                // initEvents, which requests the HOTELROBOT URL.
                if (it.yunJiUrl.isNullOrEmpty()) {
                    JToast("${DiamondMoreServiceEnum.HOTELROBOT.displayName}无法打开，请联系IT服务台处理").show()
                    return@observe
                }
                WebViewActivity.startActivity(
                    this,
                    it.yunJiUrl,
                    DiamondMoreServiceEnum.HOTELROBOT.displayName
                )
            } else if (it.title == DiamondMoreServiceEnum.SMARTSECURITY.displayName) {
                if (it.afH5Url.isNullOrEmpty()) {
                    JToast("${DiamondMoreServiceEnum.SMARTSECURITY.displayName}打开失败，请重试...").show()
                    return@observe
                }
                WebViewActivity.startActivity(
                    this,
                    it.afH5Url,
                    DiamondMoreServiceEnum.SMARTSECURITY.displayName
                )
            } else if (it.title == DiamondMoreServiceEnum.WOLFSTAR.displayName) {
                if (it.tlxH5Url.isNullOrEmpty()) {
                    JToast("${DiamondMoreServiceEnum.WOLFSTAR.displayName}打开失败，请重试...").show()
                    return@observe
                }
                WebViewActivity.startActivity(
                    this,
                    it.tlxH5Url,
                    DiamondMoreServiceEnum.WOLFSTAR.displayName
                )
            } else if (it.title == DiamondMoreServiceEnum.MODIFYROOM.displayName) {
                if (it.pmsModifyRoomUrl.isNullOrEmpty()) {
                    JToast("${DiamondMoreServiceEnum.MODIFYROOM.displayName}打开失败，请重试...").show()
                    return@observe
                }
                WebViewActivity.startActivity(
                    this,
                    it.pmsModifyRoomUrl,
                    DiamondMoreServiceEnum.MODIFYROOM.displayName
                )
            } else if (it.title == DiamondStatisEnum.PMS.displayName) {
                if (it.pmsReportsUrl.isNullOrEmpty()) {
                    JToast("${DiamondStatisEnum.PMS.displayName}打开失败，请重试...").show()
                    return@observe
                }
                WebViewActivity.startActivity(this, it.pmsReportsUrl, DiamondStatisEnum.PMS.displayName)
            } else if (it.title == DiamondStatisEnum.DISTANTROOMSTATUS.displayName) {
                if (it.pmsBasicUrl.isNullOrEmpty()) {
                    JToast("${DiamondStatisEnum.DISTANTROOMSTATUS.displayName}打开失败，请重试...").show()
                    return@observe
                }
                WebViewActivity.startActivity(
                    this,
                    it.pmsBasicUrl,
                    DiamondStatisEnum.DISTANTROOMSTATUS.displayName
                )
            } else if (it.title == DiamondMoreServiceEnum.PERSONAL_INFO.displayName) {
                if (it.pmsUserInfo.isNullOrEmpty()) {
                    JToast("${DiamondMoreServiceEnum.PERSONAL_INFO.displayName}打开失败，请重试...").show()
                    return@observe
                }
                WebViewActivity.startActivity(
                    this,
                    it.pmsUserInfo,
                    DiamondMoreServiceEnum.PERSONAL_INFO.displayName
                )
            } else if (it.title == DiamondMoreServiceEnum.HRM.displayName) {
                if (it.pmsUserControl.isNullOrEmpty()) {
                    JToast("${DiamondMoreServiceEnum.HRM.displayName}打开失败，请重试...").show()
                    return@observe
                }
                WebViewActivity.startActivity(
                    this,
                    it.pmsUserControl,
                    DiamondMoreServiceEnum.HRM.displayName
                )
            }
        }
        // showBatchUI hides layoutBottomPop whatever value is posted. Posts arrive here either
        // from the view model itself or from the IS_SHOW_BATCH bus event.
        viewModel.isShowBatch.observe(this) {
            LogUtil.d("AAA isShowBatch.observe....")
            showBatchUI(it)
        }
        // When true, the user is asked to confirm clock-in before the next step. When false, the
        // YunJi to-do count is requested directly, without any dialog.
        viewModel.isRemind.observe(this) {
            if (it) {
                NewJDialog.NewJDialogBuilder()
                    .title("是否确定进行上班签到？")
                    .context(this)
                    .callback(object : NewJDialog.Callback {
                        // The first button skips clock-in. It only requests the to-do count and
                        // records the cancel event.
                        override fun firstClick() {
                            viewModel.getYunJiToDoCount(this@MainActivity)
                            //弹窗-取消统计
                            AnalyticsManager.trackGoLineDialogCancelEnter()
                        }

                        // The second button submits the clock-in through editClockInfo. Unlike the
                        // first button, it does not request the to-do count here.
                        override fun secondClick() {
                            viewModel.editClockInfo("1", this@MainActivity)
                            //弹窗-确认统计
                            AnalyticsManager.trackGoLineDialogConfirmEnter()
                        }
                    }).build()
            } else {
                viewModel.getYunJiToDoCount(this)
            }
        }

    }

    /**
     * Subscribes to string-keyed LiveEventBus channels. Senders elsewhere must use exactly the
     * same key strings, or their posts never reach these observers. The method also wires the view
     * model's config, permission and to-do observers.
     */
    override fun initEvents() {
        LiveEventBus.get().with("DO_GO_LINE_REMIND_REQ", Boolean::class.java)
            .observe(this) {
                // Another screen can ask for the clock-in reminder to be re-evaluated through this
                // event.
                viewModel.needRemindToGoOnline(this)
            }
        LiveEventBus.get().with("SWICTCH_ROLE_SUCCESS")
            .observe(this) {
                // The order matters here. changeRole detaches the old fragments and fetches the
                // new role's tabs. The sign-in info and drawer entries are then reloaded, and
                // finally the home page is told to refresh its permissions.
                changeRole()
                BusniessUtil.getCheckInfo()
                initDrawerData()
                // 角色切换后刷新权限信息
                LiveEventBus.get().with("UPDATE_HOME_CHANGE_TO_DO_PERMISSION")
                    .postValue(0)
            }
        LiveEventBus.get().with("SELECT_MAIN_TAB", Int::class.java)
            .observe(this) {
                // The posted value is a tab position. gotoTabByPosition ignores values outside the
                // current tab range.
                gotoTabByPosition(it)
            }
        LiveEventBus.get().with("IS_SHOW_BATCH", Boolean::class.java)
            .observe(this) {
                // Routes the value through isShowBatch, so that the observer in initObservers does
                // the UI work in one place.
                viewModel.isShowBatch.postValue(it)
                LogUtil.d("AAA IS_SHOW_BATCH....")
            }

        viewModel.configValue.observe(this) {
            // The latest config value is persisted under the key "configValue" each time it is
            // emitted.
            SharedPreferencesUtil.put("configValue",it)
        }
        viewModel.permissionUpdated.observe(this) {
            // A permission refresh rebuilds both drawer lists and tells the manager home page to
            // redraw.
            initDrawerData()
            LiveEventBus.get().with("MAIN_MANAGER_REFRESH_UI").postValue(true)
        }
        // The third-party dialog appears only when all of these hold: the view model reports
        // to-dos, DialogShowControlUtil allows a dialog now, the stored role passes
        // isYunJiToDoRole, and the current fragment is MainManagerFragment. If any one fails,
        // nothing is shown.
        viewModel.hasYunJiToDo.observe(this) { showDialog ->
            if (showDialog && DialogShowControlUtil.canShowThirdPartyDialog(this)) {
                // 检查角色权限
                val roleCode = LocalRepositoryHelper.getInstance().roleCode
                if (RolePermissionChecker.isYunJiToDoRole(roleCode)) {
                    // 额外确保当前在经理首页
                    if (showCheckBatchByCurrentFragment()) {
                        // The confirm button requests the HOTELROBOT URL. Its result is opened by
                        // the HOTELROBOT branch of the appUrlLiveData observer.
                        ToThirdPartyServiceDialog.ToThirdPartyServiceDialogBuilder()
                            .context(this)
                            .callback(object : ToThirdPartyServiceDialog.Callback {
                                override fun firstClick() {
                                    // 获取酒店机器人链接
                                    viewModel.getAppUrl(DiamondMoreServiceEnum.HOTELROBOT.displayName, DiamondMoreServiceEnum.HOTELROBOT.code)
                                }
                            })
                            .build()

                        // 记录弹窗显示时间
                        DialogShowControlUtil.recordThirdPartyDialogShowTime(this)
                    }
                }
            }
        }
    }

    /**
     * 初始化数据
     */
    override fun initData() {

        // Starts the view model loads: the refresh time first, then initData. Completion of
        // initData is what later triggers switchToDefaultTab through initDataCompleted.
        viewModel.getRefreshTime()
        viewModel.initData()

        // Relies on the adapters created by initDrawerUI being present.
        initDrawerData()
        //获取签到信息
        BusniessUtil.getCheckInfo()

        //统计登录
        if (viewModel.recordLoginIfNeeded()) {
            // reportOnce runs only when recordLoginIfNeeded returns true. Repeated initData calls
            // therefore do not report the login again.
            AnalyticsManager.reportOnce()
        }
        //获取订单列表刷新时间
        viewModel.getRefreshOrderListTime()
        //获取房态刷新时间
        viewModel.getHouseStatueRefreshTime()
    }

    /**
     * Builds both drawer lists from the permission codes in BusniessUtil.getDiamondList(). If that
     * list is null, neither adapter is touched and the previous entries stay. Example: with a
     * non-WX PMS and codes containing PMS and CLEANSTATISTICS, only CLEANSTATISTICS appears in the
     * statistics grid.
     */
    private fun initDrawerData() {
        val pms = LocalRepositoryHelper.getInstance().pms
        var pmsEnumList = mutableListOf<DiamondStatisEnum>()

        // The codes are collected into a set, so each enum entry needs just one membership lookup.
        val diamondCodeList = BusniessUtil.getDiamondList()?.map { it?.permissionCode }?.toSet()

        diamondCodeList?.let {
            // filter keeps the enum declaration order, so that order is also the order of the
            // cells in the grid.
            pmsEnumList = DiamondStatisEnum.entries.filter {
                if (it.code == DiamondStatisEnum.PMS.code || it.code == DiamondStatisEnum.DISTANTROOMSTATUS.code) {
                    pms == PMSEnum.WX && diamondCodeList.contains(it.code)
                } else {
                    diamondCodeList.contains(it.code)
                }
            }.toMutableList()
            // This refresh happens only inside the let block. A null diamond list therefore leaves
            // the grid as it was.
            goldAreaAdapter.refreshDataList(pmsEnumList)
        }

        // 更多服务：按权限过滤，酒店机器人不显示
        var list: MutableList<DiamondMoreServiceEnum> = mutableListOf()

        val diamondMoreCodeList = BusniessUtil.getDiamondList()?.map { it?.permissionCode }?.toSet()
        diamondMoreCodeList?.let {
            // HOTELROBOT is always filtered out of the list. Codes in excludeSpecialCodeList need
            // both WX and the permission. Every other code needs only the permission. Example:
            // with a non-WX PMS and codes containing MODIFYROOM and BEIJIXING, only BEIJIXING is
            // listed.
            list = DiamondMoreServiceEnum.entries.filter {
                when {
                    it.code== DiamondMoreServiceEnum.HOTELROBOT.code ->{
                        false
                    }
                    // 特殊编码仅在 WX 的 PMS 下显示
                    it.code in excludeSpecialCodeList -> {
                        pms == PMSEnum.WX && diamondMoreCodeList.contains(it.code)
                    }
                    // 其他编码检查是否在权限列表中
                    else -> diamondMoreCodeList.contains(it.code)
                }
            }.toMutableList()

            // The field is replaced in place, so callers that hold a reference to moreModels see
            // the new content.
            moreModels.clear()
            moreModels.addAll(list)

            moreServiceAdapter.refreshDataList(list)
        }


    }

    /**
     * 根据 Tab 列表创建对应的 Fragment
     */
    private fun createFragmentsByTabs(tabs: List<BottomTab>): List<Fragment?> {
        // Produces exactly one slot per tab, in the same order. An unknown permission code yields
        // null, so the indices still line up with the TabLayout positions, and onTabItemSelected
        // skips those slots. Each fragment is told it was created by "MainActivity".
        return tabs.map { tab ->
            // 根据 permissionCode 匹配对应的 Fragment
            when (tab.permissionCode) {
                "P10000" -> MainManagerFragment.newInstance("MainActivity") // 主页
                "P20000" -> HouseStatusFragment.newInstance("MainActivity") // 房态
                "P30000" -> TicketCenterFragment.newInstance("MainActivity") // 工单中心
                "P40000" -> MineFragment.newInstance("MainActivity") // 我的
                "P50000" -> FunctionCenterFragment.newInstance("MainActivity") // 功能中心
                else -> null
            }
        }
    }

    /**
     * 角色变更
     */
    private fun changeRole() {
        // 1. 清除之前角色的 Fragment
        val transaction = supportFragmentManager.beginTransaction()
        // Detaches every fragment the manager holds, not just those in home_container, before the
        // tabs for the new role are fetched.
        supportFragmentManager.fragments.forEach { fragment ->
            transaction.detach(fragment)
        }
        // commitAllowingStateLoss lets this run even after the activity state has been saved. The
        // trade-off is that this change is lost if the activity is later restored from that state.
        transaction.commitAllowingStateLoss()

        // 2. 重新加载角色对应的 Tab 数据
        viewModel.fetchBottomTabs()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }


    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * The first focus, not onCreate, starts the permission chain: notification, then overlay, then
     * the update check in onOverlayPermissionDialogDismissed. isInit flips only here, so onResume
     * holds back its own overlay and remind logic until this chain has started.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        if (!isInit) {
            requestPostNotPermission()
            isInit = true
        }
    }

    private fun initView() {
        initDrawerUI()
        binding.run {
            // The listener is registered before fetchBottomTabs delivers any tabs. Because of
            // that, the automatic selection of the first added tab already reaches
            // onTabItemSelected.
            bottomTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                override fun onTabSelected(tab: TabLayout.Tab) {
                    onTabItemSelected(tab)
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                // Reselecting the current tab does nothing, so tapping the active tab neither
                // reloads nor re-styles it.
                override fun onTabReselected(tab: TabLayout.Tab) {
                }

            })
        }

        // The callback is created enabled, so every back press is intercepted. Back therefore
        // never closes the activity directly: only the first dialog button calls finish, and the
        // second leaves the app open.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                JDialog.JDialogBuilder()
                    .context(this@MainActivity)
                    .title("系统提示")
                    .content("您确定退出程序吗？")
                    .okText("确定")
                    .cancelText("取消")
                    .callback(object : JDialog.Callback {
                        override fun firstClick() {
                            this@MainActivity.finish()
                        }

                        override fun secondClick() {

                        }
                    })
                    .build()

            }
        })


    }

    /**
     * 添加动态 Tab 到底部布局
     */
    private fun addDynamicTabsToLayout(tabs: List<BottomTab>) {
        // 先清空原有 Tab（避免重复）
        binding.bottomTabLayout.removeAllTabs()
        // 遍历 Tab 列表添加到布局
        tabs.forEachIndexed { index, tab ->
            val tabView = getDynamicTabView(tab, index)
            // Each tab is inserted at its list index. When the layout is empty, TabLayout selects
            // the first added tab, which triggers onTabItemSelected for position 0.
            binding.bottomTabLayout.addTab(
                binding.bottomTabLayout.newTab().setCustomView(tabView),
                index
            )
        }
    }

    /**
     * 生成动态 Tab 自定义视图
     */
    private fun getDynamicTabView(tab: BottomTab, position: Int): View {
        val tabView = LayoutInflater.from(this).inflate(R.layout.item_tab, null)
        val ivImage: ImageView = tabView.findViewById(R.id.tab_content_image)
        val tvText: TextView = tabView.findViewById(R.id.tab_content_text)

        // 设置 Tab 名称
        tvText.text = tab.permissionName
        // 功能中心 Tab 隐藏文字并放大图标
        if (tab.permissionCode == "P50000") {
            // The P50000 tab shows no label and a 40dp icon. Utils.dp2px converts that size to
            // pixels for the current screen density.
            tvText.visibility = View.GONE
            val layoutParams = ivImage.layoutParams
            layoutParams.width = Utils.dp2px(40f)
            layoutParams.height = Utils.dp2px(40f)
            ivImage.layoutParams = layoutParams
        }

        // 从映射表获取图标（默认图标作为兜底）
        val iconRes = tabIconMap[tab.permissionCode]?.first ?: R.drawable.ic_mine_normal
        // Every tab starts with its normal icon, the first element of the Pair. changeTabStatus
        // swaps in the pressed icon once a tab is selected. An unknown code falls back to
        // ic_mine_normal.
        ivImage.setImageResource(iconRes)
        return tabView
    }


    /**
     * 根据位置选择Tab
     * @param position 要选择的Tab位置
     */
    fun gotoTabByPosition(position: Int) {
        // Out-of-range positions are ignored. Example: with 4 tabs, positions -1 and 4 do nothing,
        // while 3 selects the last tab. Selecting the tab that is already current only triggers
        // onTabReselected, which is empty.
        if (position >= 0 && position < binding.bottomTabLayout.tabCount) {
            binding.bottomTabLayout.selectTab(binding.bottomTabLayout.getTabAt(position))
        }
    }

    /**
     * 切换到默认Tab
     */
    private fun switchToDefaultTab() {
        // Index 0 is the default. A manager role, checked only when a role code exists, moves the
        // selection to index 1. If the layout has fewer tabs than that, getTabAt returns null and
        // nothing is selected.
        var index = 0
        val roleCode = LocalRepositoryHelper.getInstance().roleCode

        if (!TextUtils.isEmpty(roleCode)) {
            if (RolePermissionChecker.isManagerRole(roleCode)) {
                index = 1
            }
        }

        binding.bottomTabLayout.getTabAt(index)?.select()
    }

    /**
     * 切换Tab的样式变化
     */
    private fun changeTabStatus(selectedTab: TabLayout.Tab) {
        // Re-styles every tab on each selection. The selected one gets the pressed icon and
        // color_01147a text; all others get the normal icon and color_333333 text.
        var selectIndex = selectedTab.position
        for (index in 0 until binding.bottomTabLayout.tabCount) {
            binding.bottomTabLayout.getTabAt(index)?.let { tab ->
                tab.customView?.let { customView ->
                    val ivImage: ImageView = customView.findViewById(R.id.tab_content_image)
                    val tvText: TextView = customView.findViewById(R.id.tab_content_text)
                        // The TabLayout index is used directly on dynamicTabs. This relies on both
                        // having been built from the same tab list in the bottomTabsLiveData
                        // observer.
                        val t = dynamicTabs[index]
                    if (index == selectIndex) {
                        // 选中状态：使用 second 资源
                        val pressIcon = tabIconMap[t.permissionCode]?.second
                            ?: R.drawable.ic_mine_normal
                        ivImage.setImageResource(pressIcon) // Pair 的 second 是选中图标
                        tvText.setTextColor(Utils.getColorId(R.color.color_01147a))
                    } else {
                        // 未选中状态：使用 first 资源
                        val pressIcon = tabIconMap[t.permissionCode]?.first
                            ?: R.drawable.ic_mine_press
                        ivImage.setImageResource(pressIcon) // Pair 的 first 是普通图标
                        tvText.setTextColor(Utils.getColorId(R.color.color_333333))
                    }

                }
            }
        }
    }


    /**
     * Read-only accessor that returns the same binding object under another name.
     */
    val binding_2: ActivityMainBinding get() {
        return binding
    }

    /**
     * 切换Tab
     */
    private fun onTabItemSelected(tab: TabLayout.Tab) {
        // Styling runs before the null check. A tab without a fragment still appears selected, but
        // the shown content stays unchanged.
        changeTabStatus(tab)
        val currentFragment =
            dynamicFragments[tab.position] ?: return                      //判断点击的是不是空

        // commitNow executes the add or show at once. Without it, isAdded would still read false
        // for a fragment just added, and a quick second tap could add that fragment a second time.
        switchFragment(currentFragment).commitNow()

        // Both batch bars are recomputed after currentFragment has changed, since each of them
        // depends on its type.
        initBatchUI()
        initCheckBatchUI()

        // Broadcasts the newly selected position to any listeners of CHANGE_BOTTOM_TAB.
        LiveEventBus.get().with("CHANGE_BOTTOM_TAB", Int::class.java).postValue(tab.position)

    }

    /**
     * 切换 Fragment
     */
    private fun switchFragment(targetFragment: Fragment): FragmentTransaction {
        // Builds, but does not commit, the transaction; the caller must commit it. On a fragment's
        // first visit, the outgoing fragment's scheduled task is stopped and that fragment is
        // hidden, then the target is added with its class name as tag. On later visits, only
        // visibility changes. currentFragment switches to the target before the commit happens.
        val transaction = supportFragmentManager.beginTransaction()

        if (!targetFragment.isAdded) {
            currentFragment?.let {
                // hide 前停止旧 Fragment 的任务
                if (it is HasScheduledTask) it.stopTask()

                transaction.hide(it)
            }

            transaction.add(R.id.home_container, targetFragment, targetFragment.javaClass.name)
        } else {
            transaction.hide(currentFragment!!).show(targetFragment)
        }

        currentFragment = targetFragment
        // 启动新 Fragment 的任务
        if (currentFragment is HasScheduledTask) (currentFragment as HasScheduledTask).startTask()

        // Besides the page-view report, this call sets the visibility of the floating buttons for
        // the new fragment.
        reportAnalytics(currentFragment)

        return transaction

    }

    // 发送通知权限
    private fun requestPostNotPermission() {

        // Every branch ends in checkDrawOverlaysPermission, either at once or through a dialog or
        // permission callback. The rationale dialog appears only if the permission is missing and
        // the user has not declined it before. A cancel stores isReqNotPermission, so later
        // launches skip the dialog.
        if (NoticePermissionUtil.checkNotifyPermission(this)) {
            checkDrawOverlaysPermission()

        } else {
            if (CacheManager.getInstance(this).getBooleanValue("isReqNotPermission", false)) {
                checkDrawOverlaysPermission()
            } else {
                val notificationRationale = getString(R.string.permission_notification_rationale)
                PermissionDialogUtil.showPermissionDialog(
                    this,
                    notificationRationale,
                    onCancel = {
                        CacheManager.getInstance(this).save("isReqNotPermission", true)
                        PermissionDialogUtil.closePermissionDialog()
                        checkDrawOverlaysPermission()
                    },
                    onConfirm = {
                        PermissionDialogUtil.closePermissionDialog()
                        NoticePermissionUtil.requestPostNotificationPermission(this, this)
                    }
                )
            }
        }
    }

    // 检查悬浮窗权限
    private fun checkDrawOverlaysPermission() {
        // 检查悬浮窗权限
        if (!Settings.canDrawOverlays(this)) {
            //当前如果是已经被拒绝过了，那就不再显示
            if (CacheManager.getInstance(this).getBooleanValue("isReqOverlayPermission", false)) {
                // The user declined the overlay dialog earlier, so the dialog is skipped and the
                // chain goes straight to the update check.
                onOverlayPermissionDialogDismissed(false)
            } else {
                val overlayRationale = getString(R.string.permission_overlay_rationale)
                // Cancel records the decline and reports true. Confirm opens the system settings
                // page; the chain then resumes in onActivityResult. Example: cancelling stores
                // true under OverlayPermission, while every other path stores false.
                PermissionDialogUtil.showPermissionDialog(
                    this,
                    overlayRationale,
                    btnConfirmMsg = "去设置",
                    onCancel = {
                        CacheManager.getInstance(this).save("isReqOverlayPermission", true)
                        PermissionDialogUtil.closePermissionDialog()
                        onOverlayPermissionDialogDismissed(true)
                    },
                    onConfirm = {
                        PermissionDialogUtil.closePermissionDialog()
                        goToSystemSetPage()
                    }
                )
            }
        } else {
            //已经有权限，不需要跳转
            onOverlayPermissionDialogDismissed(false)
        }
    }

    /**
     * The activity result is delivered before the following onResume. Setting
     * isNeedSkipOverlayCheckInResume here therefore makes that resume skip the remind check. The
     * update check continues whether or not the permission was granted in settings.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_DRAW_OVER_OTHER_APPS_PERMISSION) {
            //从设置界面返回，继续后续流程
            onOverlayPermissionDialogDismissed(false)
            if (isJumpToOverlaySetting) {// 是跳转回来了，就不需要再检测了
                isNeedSkipOverlayCheckInResume = true
            }
            isJumpToOverlaySetting = false
        }
    }

    /**
     * 跳转到系统悬浮窗设置页面
     */
    private fun goToSystemSetPage() {
        // 跳转到悬浮窗设置页面
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:$packageName")
        )
        // The package URI opens the overlay settings for this app directly, rather than a list of
        // all apps.
        startActivityForResult(intent, REQUEST_CODE_DRAW_OVER_OTHER_APPS_PERMISSION)
        // Set right after launching the settings page. onActivityResult checks it and then resets
        // it.
        isJumpToOverlaySetting = true
    }

    /**
     * Fragments other than the manager and waiter home pages get the bar hidden here. For those
     * two, only SHOW_BATCH is posted, and their responses decide visibility through updateBatchUI.
     */
    fun initBatchUI() {
        if (!showBatchByCurrentFragment()) {
            binding.layoutBottomPop.root.visibility = View.GONE
            return
        } else {
            LiveEventBus.get().with("SHOW_BATCH", Boolean::class.java)
                .postValue(true)
        }
    }

    fun showBatchByCurrentFragment(): Boolean {
        return currentFragment is MainManagerFragment || currentFragment is MainWaiterFragment
    }

    /**
     * The flag is inverted: true hides the bottom bar and false shows it.
     */
    fun updateBatchUI(showBatch: Boolean) {
        binding.layoutBottomPop.root.visibility = if (showBatch) View.GONE else View.VISIBLE
    }

    fun showBatchUI(showBatch: Boolean) {
        binding.layoutBottomPop.root.visibility = View.GONE
    }

    /**
     * Same pattern as initBatchUI, but limited to MainManagerFragment and posting
     * SHOW_BATCH_CHECK.
     */
    fun initCheckBatchUI() {
        if (!showCheckBatchByCurrentFragment()) {
            binding.layoutBottomPopCheck.root.visibility = View.GONE
            return
        } else {
            LiveEventBus.get().with("SHOW_BATCH_CHECK", Boolean::class.java)
                .postValue(true)
        }
    }

    fun showCheckBatchByCurrentFragment(): Boolean {
        return currentFragment is MainManagerFragment
    }

    /**
     * The flag is inverted: true hides the check bar and false shows it.
     */
    fun updateCheckBatchUI(showBatch: Boolean) {
        binding.layoutBottomPopCheck.root.visibility = if (showBatch) View.GONE else View.VISIBLE
    }

    fun showIvHomeCheckBatch(isShow: Boolean) {
        binding.ivHomeCheckBatch.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * The guest-service badge shows only when isShow is true, the stored role has order
     * leadership, and the role is not an engineering role. Example: isShow true for an engineering
     * role keeps the badge gone, yet a visible layoutBottomPop is still hidden.
     */
    fun showGuestServiceHomeBatch(isShow: Boolean) {
        binding.ivHomeGuestServiceBatch.visibility =
            if (isShow && LocalRepositoryHelper.getInstance().isOrderLeadershipRole && !RolePermissionChecker.isEngineeringRole(
                    LocalRepositoryHelper.getInstance().roleCode
                )
            )
                View.VISIBLE else View.GONE
        if (isShow && binding.layoutBottomPop.root.visibility == View.VISIBLE) {
            binding.layoutBottomPop.root.visibility = View.GONE
        }
    }

    /**
     * Returns the selected button name of the manager or waiter home page, and an empty string
     * when any other tab is showing.
     */
    fun getSelectButtonName(): String {
        return when (currentFragment) {
            is MainManagerFragment -> (currentFragment as MainManagerFragment).mCurrentButtonName
            is MainWaiterFragment -> (currentFragment as MainWaiterFragment).mCurrentButtonName
            else -> {
                ""
            }
        }
    }

    /**
     * 初始化抽屉内容
     */
    private fun initDrawerUI() {
        // 禁止手指滑动
        binding.dl.setSwipeOpenEnabled(false)
        // 统计宝石位点击事件
        goldAreaAdapter = MainDrawerStaticAdapter(this)
        // Both drawer grids use three columns.
        binding.layoutDrawer.rvSta.layoutManager = GridLayoutManager(this, 3)
        binding.layoutDrawer.rvSta.adapter = goldAreaAdapter
        // Items that are not a DiamondStatisEnum are ignored. Native statistics pages open through
        // their ARouter paths and record a click event. PMS and DISTANTROOMSTATUS instead request
        // a URL, which the appUrlLiveData observer opens.
        goldAreaAdapter.setItemClickListener { viewHolder, v, position, data ->
            when ((data as? DiamondStatisEnum)) {
                null -> {

                }

                DiamondStatisEnum.CLEANSTATISTICS -> {// 清洁统计
                    ARouter.getInstance()
                        .build("/statistics/CleaningStatisticsActivity")
                        .navigation()
                    //清洁统计点击
                    AnalyticsManager.trackCleaningStatsClick()
                }

                DiamondStatisEnum.WORKORDERSTATISTICS -> {// 工单统计
                    ARouter.getInstance()
                        .build("/statistics/ServiceStatisticsActivity")
                        .navigation()
                    //工单统计点击
                    AnalyticsManager.trackOrderStatsClick()
                }

                DiamondStatisEnum.CONSUMABLESSTATISTICS -> {// 耗材统计
                    ARouter.getInstance()
                        .build("/statistics/ConsumableStatisticsActivity")
                        .navigation()
                    //耗材统计页内浏览量
                    AnalyticsManager.trackConsumablesStatsPageEnter()
                }

                DiamondStatisEnum.MAINTENANCESTATISTICS -> {// 维修统计
                    ARouter.getInstance()
                        .build("/statistics/MaintenanceStatisticsActivity")
                        .navigation()
                    //维修统计点击
                    AnalyticsManager.trackRepairStatsClick()
                }

                DiamondStatisEnum.BIGCLEANSTATS -> {// 大清洁统计
                    ARouter.getInstance()
                        .build("/statistics/BigCleanupStatisticsActivity")
                        .navigation()
                    //大清洁统计点击
                    AnalyticsManager.trackMajorCleaningStatsClick()
                }

                DiamondStatisEnum.DOUBLECHECKSTATISTICS -> {// 复验统计
                    ARouter.getInstance()
                        .build("/statistics/DoubleCheckStatisticsActivity")
                        .navigation()
                    //复验统计点击
                    AnalyticsManager.trackRecheckStatsClick()
                }

                DiamondStatisEnum.PMS -> {// PMS统计
                    viewModel.getAppUrl(DiamondStatisEnum.PMS.displayName, DiamondStatisEnum.PMS.code)
                }

                DiamondStatisEnum.ONJOBSTATISTIC -> {// 在岗统计
                    ARouter.getInstance()
                        .build("/statistics/OnJobStatisticsActivity")
                        .navigation()
                    //在岗统计点击
                    AnalyticsManager.trackOnJobStatsClick()
                }

                DiamondStatisEnum.DISTANTROOMSTATUS -> {// 远程查房
                    viewModel.getAppUrl(DiamondStatisEnum.DISTANTROOMSTATUS.displayName, DiamondStatisEnum.DISTANTROOMSTATUS.code)
                }

                else -> {

                }
            }
        }

        // 更多服务点击事件
        moreServiceAdapter = MainDrawerMoreServiceAdapter(this)
        binding.layoutDrawer.rvMoreService.layoutManager = GridLayoutManager(this, 3)
        binding.layoutDrawer.rvMoreService.adapter = moreServiceAdapter
        // Every more-service entry goes through getAppUrl with its displayName and code. The
        // matching appUrlLiveData branch then picks the URL field and opens the web view.
        moreServiceAdapter.setItemClickListener { viewHolder, v, position, o ->
            when (o as? DiamondMoreServiceEnum) {
                null -> {

                }

                DiamondMoreServiceEnum.MODIFYROOM -> {// 改房
                    viewModel.getAppUrl(DiamondMoreServiceEnum.MODIFYROOM.displayName, DiamondMoreServiceEnum.MODIFYROOM.code)

                }

                DiamondMoreServiceEnum.BEIJIXING -> {// 北极星
                    viewModel.getAppUrl(DiamondMoreServiceEnum.BEIJIXING.displayName, DiamondMoreServiceEnum.BEIJIXING.code)

                }

                DiamondMoreServiceEnum.SMARTSECURITY -> {// 智能安防
                    viewModel.getAppUrl(DiamondMoreServiceEnum.SMARTSECURITY.displayName, DiamondMoreServiceEnum.SMARTSECURITY.code)

                }

                DiamondMoreServiceEnum.HOTELROBOT -> {// 酒店机器人
                    viewModel.getAppUrl(DiamondMoreServiceEnum.HOTELROBOT.displayName, DiamondMoreServiceEnum.HOTELROBOT.code)
                }

                DiamondMoreServiceEnum.WOLFSTAR -> {// 狼星
                    viewModel.getAppUrl(DiamondMoreServiceEnum.WOLFSTAR.displayName, DiamondMoreServiceEnum.WOLFSTAR.code)
                }

                DiamondMoreServiceEnum.PERSONAL_INFO -> {// 个人信息
                    viewModel.getAppUrl(DiamondMoreServiceEnum.PERSONAL_INFO.displayName, DiamondMoreServiceEnum.PERSONAL_INFO.code)
                }

                DiamondMoreServiceEnum.HRM -> {// HRM
                    viewModel.getAppUrl(DiamondMoreServiceEnum.HRM.displayName, DiamondMoreServiceEnum.HRM.code)

                }
                DiamondMoreServiceEnum.HOUSE_STATUS -> {// 同城房态
                    viewModel.getAppUrl(DiamondMoreServiceEnum.HOUSE_STATUS.displayName, DiamondMoreServiceEnum.HOUSE_STATUS.code)

                }

                DiamondMoreServiceEnum.RPC -> {// RPC
                    viewModel.getAppUrl(DiamondMoreServiceEnum.RPC.displayName, DiamondMoreServiceEnum.RPC.code)

                }

                DiamondMoreServiceEnum.STORE_OPERATIONS -> {// 门店运营
                    viewModel.getAppUrl(DiamondMoreServiceEnum.STORE_OPERATIONS.displayName, DiamondMoreServiceEnum.STORE_OPERATIONS.code)

                }

                else -> {

                }
            }
        }

    }

    /**
     * Sets the floating buttons for the new fragment and reports its page view. For
     * MainManagerFragment, the guest-service badge wins; if it is visible, the check badge keeps
     * its previous state. The go-top button is visible only on that fragment. For
     * MainWaiterFragment, only the view is reported and visibilities are left as they were.
     */
    private fun reportAnalytics(currentFragment: Fragment?) {
        if (currentFragment == null) return
        when (currentFragment) {
            is MainWaiterFragment -> {
                //首页页面浏览量
                AnalyticsManager.reportHomePageView()
            }

            is MainManagerFragment -> {
                if (currentFragment.isCheckGuestServiceFragment) {
                    binding.ivHomeGuestServiceBatch.visibility = View.VISIBLE
                } else {
                    binding.ivHomeGuestServiceBatch.visibility = View.INVISIBLE
                    if (currentFragment.isCheckTodoFragment) {
                        binding.ivHomeCheckBatch.visibility = View.VISIBLE
                    } else {
                        binding.ivHomeCheckBatch.visibility = View.INVISIBLE
                    }
                }
                // 置顶
                binding.ivGoTop.visibility = View.VISIBLE
                //首页页面浏览量
                AnalyticsManager.reportHomePageView()
            }

            is HouseStatusFragment -> {
                binding.ivHomeGuestServiceBatch.visibility = View.INVISIBLE
                binding.ivHomeCheckBatch.visibility = View.INVISIBLE
                // 置顶
                binding.ivGoTop.visibility = View.GONE
                // 房态详情页面浏览量
                AnalyticsManager.reportRoomStatusPageView()
            }

            is TicketCenterFragment -> {
                binding.ivHomeGuestServiceBatch.visibility = View.INVISIBLE
                binding.ivHomeCheckBatch.visibility = View.INVISIBLE
                // 置顶
                binding.ivGoTop.visibility = View.GONE
                //工单详情页面浏览量
                AnalyticsManager.reportWorkOrderPageView()
            }

            is MineFragment -> {
                binding.ivHomeGuestServiceBatch.visibility = View.INVISIBLE
                binding.ivHomeCheckBatch.visibility = View.INVISIBLE
                // 置顶
                binding.ivGoTop.visibility = View.GONE
                //个人中心页面浏览量
                AnalyticsManager.reportUserCenterPageView()
            }

            is FunctionCenterFragment -> {
                binding.ivHomeGuestServiceBatch.visibility = View.INVISIBLE
                binding.ivHomeCheckBatch.visibility = View.INVISIBLE
                // 置顶
                binding.ivGoTop.visibility = View.GONE
                //功能中心页面浏览量
                AnalyticsManager.reportFunctionCenterPageView()
            }

        }
    }


    /**
     * Public accessor for the activity's view model, usable from outside this class.
     */
    fun getViewModel2(): MainActivityVM {
        return viewModel
    }

    // 权限申请成功的回调
    override fun onPermissionRequestSuccess() {
        // A granted notification permission continues straight into the overlay check.
        permissionExplanationDialog?.hide()
        checkDrawOverlaysPermission()
    }

    // 权限申请失败的回调 【已拒绝】
    override fun onPermissionRequestFailed() {
        // Recording the refusal makes requestPostNotPermission skip the rationale dialog on later
        // launches.
        CacheManager.getInstance(this).save("isReqNotPermission", true)
        permissionExplanationDialog?.hide()

        checkDrawOverlaysPermission()
    }

    /**
     * The voice service is started on every resume. On the first resume, isInit is still false,
     * because window focus arrives after resume. After a return from overlay settings, the skip
     * flag is consumed and only the clean settings load, with an early return so they load only
     * once.
     */
    override fun onResume() {
        super.onResume()
        //启动声音
        startVoiceService()

        if (isInit) {// 所有的权限流程已经请求完成才可以继续进行下一步
            // 如果是请求过，不需要判断，直接调用下一步
            val isReqOverlayPermission = CacheManager.getInstance(this).getBooleanValue("isReqOverlayPermission", false)
            if (isNeedSkipOverlayCheckInResume) {
                isNeedSkipOverlayCheckInResume = false
                viewModel.getAppCleanSet()
                return
            }
            val canDrawOverlays = Settings.canDrawOverlays(this)
            // The clock-in remind check runs only once the overlay question is settled: either the
            // permission is granted or the user declined the dialog before.
            if (canDrawOverlays || isReqOverlayPermission) {
                //提醒上班签到
                viewModel.needRemindToGoOnline(this)
            }
        }
        //获取应用清洁标准设置
        viewModel.getAppCleanSet()

    }


    /**
     * 悬浮窗授权弹窗被拒绝或同意
     */
    private fun onOverlayPermissionDialogDismissed(reqOverlayPermission: Boolean) {
        //将弹窗状态缓存
        SharedPreferencesUtil.put("OverlayPermission", reqOverlayPermission)
        // Every path through the overlay step ends here, so the update check runs once per
        // completed permission chain.
        val appUpdateManager = AppUpdateManager(this)
        appUpdateManager.getAppUpdateInfo()
    }

    /**
     * Clears the static tab lists so they hold no fragments once the activity is gone, and closes
     * any permission dialog still open.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 清除缓存，避免内存泄漏
        dynamicFragments = emptyList()
        dynamicTabs = emptyList()
        currentFragment = null


        PermissionDialogUtil.closePermissionDialog()
    }

    /**
     * 启动声音服务
     */
    private fun startVoiceService() {
        val isVoice = LocalRepositoryImp.getInstance().getVoiceToggle()
        // With the voice toggle off, no service is started.
        if (!isVoice) return
        val serviceIntent = Intent(this, VoiceService::class.java)
        try {
            // Any exception from starting the foreground service is caught and dropped, so
            // onResume carries on either way.
            startForegroundService(serviceIntent)
        } catch (e: Exception) {
        }
    }

}
