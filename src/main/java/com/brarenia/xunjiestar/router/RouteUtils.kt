/*
 * Holds the ARouter path strings the app navigates by, plus two helpers that open the login and
 * main screens. Each constant is a two-segment path whose first segment ARouter treats as the
 * route group. Paths sharing a prefix such as /statistics or /dispatch are looked up from the same
 * group table, which ARouter loads the first time any path in it is used. A caller passes a
 * constant to ARouter.getInstance().build(...) and then calls navigation(), which is all the
 * helpers do. Lookup is by exact string, so each value must match the path its destination
 * registers character for character, or navigation finds no route.
 */
package com.brarenia.xunjiestar.router

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Has no instance members: all constants and helpers sit in the companion object and are reached
 * as RouteUtils.NAME. Similar-looking constants are distinct strings, so each reaches only the
 * destination registered under its own text. Examples are NEW_WORK_ORDER_PATH and NEW_WORK_ORDER,
 * or ROOM_CHECK_AGAIN in /roomstatus and CHECK_AGAIN in /statistics.
 */
class RouteUtils {
    /**
     * const val makes every path a compile-time constant that Kotlin inlines at each use and
     * allows as an annotation argument. Java sees them as static fields of RouteUtils itself.
     * Because values are inlined, a changed path only takes effect in code that is recompiled
     * against the new value.
     */
    companion object{
        /**
         * 测试Web的activity
         */
        const val TEST_PATH="/main/TestWebViewActivity"
        // 搜索酒店
        const val SEARCH_PATH = "/main/SearchHotelsActivity"
        /**
         * Shares the /main group with SEARCH_PATH, MAIN_PATH, ORDER_CENTER_PATH and the consumable
         * and room-type paths, so opening any one of them loads the group for all.
         */
        const val SWITCH_PATH = "/main/SwitchHotelsActivity"
        /**
         * 登录
         */
        const val LOGIN_ROUTER_PATH="/login/LoginActivity"
        /**
         * 主页
         */
        const val MAIN_PATH="/main/MainnActivity"
        /**
         * 订单中心
         */
        const val ORDER_CENTER_PATH="/main/OrderCenterActivity"
        /**
         * 新建工单
         */
        const val NEW_WORK_ORDER_PATH="/order/NewWorkOrderActivity"
        /**
         * 我的
         */
        const val MINE_PATH="/mine/MineSecondActivity"
        /**
         * 消息
         */
        const val MINE_MESSAGE_CENTER_PATH="/mine/MessageCenterActivity"
        /**
         * 消息
         */
        const val MINE_MESSAGE_CENTER_SECOND_PATH="/mine/MsgCenterSecondActivity"

        /**
         * 消耗记录
         */
        const val CONSUMABLE_PATH="/main/ConsumableActivity"
        /**
         * 添加消耗记录
         */
        const val ADD_CONSUMABLE_PATH="/main/AddConsumableActivity"

        /**
         * 消耗记录(设置)
         */
        const val CONSUMABLE_SETTING_PATH="/main/ConsumableSettingActivity"
        /**
         * 消耗品统计
         */
        const val CONSUMABLE_STATISTICS_PATH="/statistics/ConsumableStatisticsActivity"
        /**
         * 房型设置
         */
        const val ROOM_TYPE_SETTING_PATH="/main/RoomTypeSettingActivity"
        /**
         * 房型记录
         */
        const val ROOM_TYPE_LOG_PATH="/main/RoomTypeLogActivity"
        /**
         * 创建自定义房型
         */
        const val ADD_THEME_ROOM_TYPE_PATH="/main/AddThemeRoomTypeActivity"
        /**
         * 筛选
         */
        const val ROOM_FLITER_PATH="/dispatch/HouseStatusFilterActivity"
        /**
         * 分楼栋
         */
        const val BUILDING_ALLOCATION_PATH="/dispatch/BuildingAllocateActivity"
        /**
         * 添加班次
         */
        const val ADD_SHIFT_PATH="/dispatch/AddNewShiftActivity"
        /**
         * 修改班次
         */
        const val MODIFY_SHIFT_PATH="/dispatch/ModifyShiftActivity"
        /**
         * 计划清扫类型(保洁)
         */
        const val CLEANING_PLAN_TYPE_PATH="/dispatch/PlanCleanTypeActivity"
        /**
         * 计划清扫(保洁)
         */
        const val CLEANING_PLAN_PATH="/dispatch/PlanCleanActivity"
        /**
         * 班次设置(保洁)
         */
        const val SHIFT_SETTING_PATH="/dispatch/ShiftSettingActivity"
        /**
         * 员工排班(保洁)
         */
        const val EMPLOYEE_SCHEDULE_PATH="/dispatch/EmployeeScheduleActivity"



        /**
         * 保洁-清扫分派
         */
        const val CLEANING_ALLOCATION_PATH="/dispatch/CleanAllocationActivity"

        /**
         * 保洁-日历排班
         */
        const val CLEANING_SCHEDULE_PATH="/dispatch/CleaningScheduleActivity"



        /**
         * 锁房
         */
        const val LOCK_ROOM="/roomstatus/LockRoomActivity"
        /**
         * 房态详情
         */
        const val ROOM_STATUS_DETAIL="/roomstatus/RoomStatusDetailActivity"
        /**
         * 房态管理 ->再查房
         */
        const val ROOM_CHECK_AGAIN="/roomstatus/RoomCheckAgainActivity"

        /**
         * 房态管理 ->日志
         */
        const val ROOM_LOG="/roomstatus/RoomStatusLogActivity"
        /**
         * 房态管理 ->临时设置
         */
        const val TEMPORARY_SETTING_PATH="/roomstatus/TemporarySettingActivity"

        /**
         * 清扫统计页面
         */
        const val CLEAN_STATISTICS_PATH="/statistics/CleaningStatisticsActivity"
        /**
         * 清扫统计 - 详情的弹窗
         */
        const val CLEAN_STATISTICS_DETAILS_PATH="/statistics/CleaningStatisticsDetailsActivity"

        /**
         * The group comes from the path, not from the screen's topic. MAINTENANCE_STATISTICS is in
         * /statistics while MAINTENANCE_STATISTICS_DETAILS is in /repair, and PICK_ROOM,
         * LOG_REPAIR_DETAIL, ROOM_INFO and CLEANING_SETTINGS also live in /statistics. Moving a
         * constant to another prefix moves it to another group.
         */
        const val SERVICE_STATISTICS_PATH="/statistics/ServiceStatisticsActivity"  // 服务统计页
        /**
         * 服务统计 - 详情列表
         */

        const val SERVICE_STATISTICS_DETAILS_LIST_PATH="/statistics/ServiceStatisticsDetailsListActivity"
        /**
         * 服务统计 按服务员统计
         */

        const val SERVICE_STATISTICS_WAITER_PATH="/statistics/ServiceStatisticsWaiterActivity"
        /**
         * Differs from SERVICE_STATISTICS_DETAILS_LIST_PATH only by the List part of the name and
         * the ListActivity suffix of the value. Both are plain strings, so swapping one for the
         * other still compiles.
         */
        const val SERVICE_STATISTICS_DETAILS_PATH="/statistics/ServiceStatisticsDetailsActivity" // 服务类型统计
        /**
         * Three cleaning-statistics detail paths exist side by side, each a separate route: this
         * one, CLEAN_STATISTICS_DETAILS_PATH and NEW_CLEANING_STATISTICS.
         */
        const val CLEAN_STATISTICS_DETAILS_ROOM_PATH="/statistics/CleaningStatisticsDetailsRoomActivity"  // 房间统计详情
        /**
         * The trailing line comments on these constants are not KDoc, so unlike the block comments
         * above most other constants they do not appear in IDE hover help.
         */
        const val CLEAN_STATISTICS_NO_CLEAN_PATH="/statistics/CleaningStatisticsNoCleanActivity"// 未清扫房间
        /**
         * 清扫统计 - 详情的弹窗
         */
        const val CLEAN_STATISTICS_WAITER_PATH="/statistics/CleaningStatisticsWaiterActivity"// 按照服务员统计

        /**
         * 维修管理 -> 无法处理
         */
        const val MAINTENANCE_UNPROCESSABLE="/repair/RepairUnprocessableActivity"
        /**
         * 维修管理 -> 维修统计
         */
        const val MAINTENANCE_STATISTICS="/statistics/MaintenanceStatisticsActivity"
        /**
         * 选择房间
         */
        const val PICK_ROOM="/statistics/PickRoomActivity"
        /**
         * 维修管理 -> 工单处理详情
         */
        const val LOG_REPAIR_DETAIL="/statistics/LogRepairDetailActivity"

        /**
         * 保洁记录详情
         */
        const val LOG_CLEAN_DETAIL="/statistics/LogCleanDetailActivity"

        /**
         * 复检详情
         */
        const val DOUBLE_CHECK_DETAIL="/statistics/DoubleCheckDetailActivity"
        /**
         * 复检详情列表
         */
        const val DOUBLE_CHECK_DETAIL_LIST="/statistics/DoubleCheckListDetailActivity"
        /**
         * 选择检修原因
         */
        const val  CHECK_ROOM_CHECK_PATH="/check/RoomCheckActivity";
        /**
         * 房间的检修原因详情
         */
        const val  CHECK_ROOM_CHECK_DETAILS_PATH="/check/RoomCheckDetailsActivity";
        /**
         * 维修区域选择
         */
        const val  REPAIR_AREA_SELECT="/repair/RepairAreaActivity";
        /**
         * 房间-维修列表
         */
        const val  REPAIR_LIST="/repair/RepairListActivity";
        /**
         * 房间-维修详情
         */
        const val  REPAIR_INFO="/repair/RepairInfoActivity";
        /**
         * 房间-维修完工
         */
        const val  START_CHECK_REPAIR="/repair/StartCheckRepairActivity";
        /**
         * 房间-维修完工详情
         */
        const val  REPAIR_CHECK_DETAILS="/repair/RepairCheckDetailsActivity";
        /**
         * 消耗品录入
         */
        const val  CONSUMABLES_ENTRY="/repair/ConsumablesEntryActivity";

        /**
         * 历史补录
         */
        const val HISTORY_SUPPLEMENT="/statistics/HistorySupplementActivity"

        /**
         * Has no description attached. It is another /statistics route next to HISTORY_SUPPLEMENT
         * and is reachable only by building this exact path.
         */
        const val JOB_SUPPLEMENT="/statistics/JobSupplementActivity"

        /**
         * 保洁-清扫页面
         */
        const val  CLEAN_ROOM="/clean/CleanActivity";
        /**
         * 在岗统计 - 日详情
         */
        const val DAY_ON_JOB_STATISTICS="/statistics/DayOnJobDetailActivity";
        /**
         * 在岗统计 - 个人
         */
        const val INDIVIDUAL_ON_JOB_STATISTICS="/statistics/IndividualOnJobActivity";
        /**
         * 在岗统计 - 月详情
         */
        const val MONTH_ON_JOB_STATISTICS="/statistics/MonthOnJobDetailActivity";
        /**
         * 房间信息
         */
        const val ROOM_INFO="/statistics/RoomInfoActivity";
        /**
         * 在岗详情
         */
        const val ON_JOB_DETAILS="/mine/OnTheJobDetailsActivity";

        /**
         * 工单处理 - 工单详情
         */
        const val ORDER_DETAILS="/order/OrderDetailsActivity";

        /**
         * 保洁-清扫完成页面
         */
        const val  CLEAN_ROOM_FINISHED="/clean/CleanFinishedActivity";
        /**
         * 保洁- 清扫 - 添加房间维修
         */
        const val ROOM_MAINTENANCE="/repair/RoomAddMaintenanceActivity";
        /**
         * 保洁-清扫-维修查看
         */
        const val ROOM_MAINTENANCE_LIST="/repair/RoomMaintenanceListActivity";

        /**
         * 保洁-清扫-房间详情
         */
        const val  CLEANING_ROOM_INFO_PATH="/clean/RoomInfoActivity";
        /**
         * 保洁-打回重做
         */
        const val  CLEAN_REWORK_PATH="/clean/ReworkActivity";

        /**
         * 房态管理 - 再查房
         */
        const val   CHECK_AGAIN="/statistics/CheckAgainActivity";

        /**
         * 遗失物登记
         */
        const val REGISTRATION_RELICS="/lost/RegistrationRelicsActivity";
        /**
         * 遗失物管理
         */
        const val LOST_FOUND_MANAGE="/lost/LostAndFoundActivity";
        /**
         * 遗失物详情
         */
        const val LOST_AND_FOUND_DETAILS="/lost/LostAndFoundDetailsActivity";
        /**
         * 维修统计详情
         */
        const val MAINTENANCE_STATISTICS_DETAILS="/repair/MaintenanceStatisticsDetailsActivity";
        /**
         * 意见反馈
         */
        const val FEEDBACK="/set/FeedbackActivity";
        /**
         * 建筑授权页面
         */
        const val MINE_BUILDAUTHORIZEACTIVITY_PATH="/mine/BuildAuthorizeActivity";

        /**
         * 保洁数据统计-不可销账
         */
        const val UNPROCESSABLE_STATISTICS="/statistics/UnprocessableStatisticsActivity"
        /**
         * 保洁数据统计-不可销帐-房间状态变更
         */
        const val ROOM_STATUS_CHANGE="/statistics/RoomStatusChangeActivity";
        /**
         * 保洁统计-大清扫
         */
        const val BIG_CLEANUP_STATISTICS="/statistics/BigCleanupStatisticsActivity"
        /**
         * 保洁统计-详情
         */
        const val BIG_CLEANUP_STATISTICS_DETAILS="/statistics/BigCleanStatsDetailsActivity"
        /**
         * 保洁统计 - 复检
         */
        const val DOUBLE_CHECK_STATISTICS="/statistics/DoubleCheckStatisticsActivity"
        /**
         * 维修待检查列表
         */
        const val REPAIR_WAIT_CHECK_LIST="/statistics/RepairWaitCheckListActivity"

        /**
         * 清扫设置
         */
        const val CLEANING_SETTINGS="/statistics/CleaningSettingsActivityActivity"
        /***
         * 原因统计
         */
        const val REASON_STATISTICS="/statistics/ReasonStatisticsActivity"

        /**
         * 房间统计
         */
        const val ROOM_STATS="/statistics/RoomStatsActivity"
        /**
         * 房间选项
         */
        const val ROOM_OPTIONS="/statistics/RoomOptionsActivity"
        /**
         * 在岗统计
         */
        const val ON_JOB_STATISTICS="/statistics/OnJobStatisticsActivity"
        /**
         * 新清扫统计
         */
        const val NEW_CLEANING_STATISTICS="/statistics/NewCleaningStatisticsDetailsActivity"

        /**
         * 新建工单-订单
         */
        const val NEW_WORK_ORDER="/order/NewWorkOrderActivityActivity"

        /**
         * 登录页面
         */
        @JvmStatic
        fun goLoginActivity() {
            // build() wraps the path in a Postcard with no extras. navigation() without a Context
            // starts it from the application context given to ARouter.init, which must already
            // have run, and in that case ARouter adds FLAG_ACTIVITY_NEW_TASK. This call sets no
            // flags of its own, so screens already open stay in the task beneath login.
            ARouter.getInstance().build(LOGIN_ROUTER_PATH).navigation()
        }
        @JvmStatic
        fun goMainnActivity() {
            // Same two steps as goLoginActivity but for MAIN_PATH, whose value ends in
            // MainnActivity; navigation goes to whichever destination registered that exact
            // string.
            ARouter.getInstance().build(MAIN_PATH).navigation()
        }
    }
}
