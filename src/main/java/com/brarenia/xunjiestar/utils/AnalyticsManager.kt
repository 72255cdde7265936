/*
 * Sends usage-tracking events to the Umeng analytics SDK through MobclickAgent and also writes
 * each one to the debug log. Every public method is a fixed-argument wrapper that supplies an
 * event name, a page label and sometimes one extra attribute, and every one of them passes through
 * reportPageView. That helper reads the current role, hotel, PMS and organisation fields from the
 * LocalRepositoryHelper singleton at call time and adds today's date. It then merges the caller's
 * extras, logs the non-null entries and uploads the full map. Because of this shared path, events
 * whose names mention clicks, tabs or submits are uploaded with event_type page_view too.
 */
package com.brarenia.xunjiestar.utils

import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.xunjiestar.app.BlxApp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.umeng.analytics.MobclickAgent

/**
 * Holds no state besides TAG. Every event reads its context values fresh, so events sent after the
 * stored hotel or role changes carry the new values without any reset call.
 */
object AnalyticsManager {

    /**
     * Prefixes every log line written by logEvent, giving output such as "AnalyticsManager:Event
     * Name: page_home, Params: {...}".
     */
    private const val TAG = "AnalyticsManager"

    /**
     * 通用的页面浏览埋点
     * @param eventName 事件名称
     * @param pageName 页面名称
     * @param prop 额外的参数（如果有）
     */
    private fun reportPageView(
        eventName: String,
        pageName: String,
        prop: Map<String, String> = emptyMap()
    ) {
        // The eight repository reads and the date lookup run again for every event and are not
        // cached, so each event reflects whatever LocalRepositoryHelper holds at that moment.
        val role = LocalRepositoryHelper.getInstance().getRoleName()
        val mdmCode2 = LocalRepositoryHelper.getInstance().getMdmCode()
        val hotelNo2 = LocalRepositoryHelper.getInstance().getHotelNo()
        val pmsVersionDesc = LocalRepositoryHelper.getInstance().getPmsVersionDesc()
        val dateStr = DateUtils.getTodayDate2()

        val pmsHoteId = LocalRepositoryHelper.getInstance().getCallPmsHotelCode()
        val hotelId = LocalRepositoryHelper.getInstance().getCallPmsHotelId()
        val brandId = LocalRepositoryHelper.getInstance().getBrandId()
        val orgCode = LocalRepositoryHelper.getInstance().getOrgCode()

        // The + prop step builds a new read-only map in which entries from prop replace base
        // entries with the same key. For example, reportRoomStatusTab("X") yields the 11 base keys
        // plus status=X, which is 12 entries. A prop carrying "page_name" would override the
        // pageName argument.
        val eventParams = mutableMapOf<String, String?>(
            "event_type" to "page_view",
            "page_name" to pageName,
            "role_name" to role,
            "date" to dateStr,
            "hotel_mdmcode" to mdmCode2,
            "hotel_code" to hotelNo2,
            "pms_name" to pmsVersionDesc,
            "call_pmsHotelCode" to pmsHoteId,
            "call_pmsHotelId" to hotelId,
            "brand_id" to brandId,
            "org_code" to orgCode
        ) + prop
        // The log copy drops null values, so the !! cannot throw. A field the repository returns
        // as null is missing from the log line but still present, as null, in the uploaded map.
        logEvent(eventName, eventParams.filterValues { it != null }
            .mapValues { it.value!! })
        // The upload receives the unfiltered map, nulls included, through an unchecked cast to
        // MutableMap. The context comes from the BlxApp application singleton.
        MobclickAgent.onEventObject(
            BlxApp.getInstance()
                .applicationContext, eventName, eventParams as MutableMap<String?, Any?>?
        )
    }

    /**
     * 通用的按钮点击埋点
     * @param eventName 事件名称
     * @param pageName 页面名称
     */
    private fun reportButtonClick(eventName: String, pageName: String) {
        // Builds only two attributes and adds no hotel, role or date context, unlike
        // reportPageView. This is the only place where event_type is button_click in a map built
        // for upload.
        val eventParams = mapOf(
            "event_type" to "button_click",
            "page_name" to pageName
        )
        logEvent(eventName, eventParams)
        MobclickAgent.onEventObject(
            BlxApp.getInstance()
                .applicationContext, eventName, eventParams as MutableMap<String?, Any?>?
        )
    }

    /**
     * 打印埋点信息
     * @param eventName 事件名称
     * @param eventParams 事件参数
     */
    private fun logEvent(eventName: String, eventParams: Map<String, String>) {
        // Only formats and logs the map; it sends nothing. Uploading is done separately by each
        // caller.
        LogUtil.d("${TAG}:"+"Event Name: $eventName, Params: $eventParams")
    }

    /**
     * 首页页面浏览埋点
     */
    fun reportHomePageView() {
        // Like every wrapper without extras, this sends the 11 base attributes, with page_name set
        // to the label given here.
        reportPageView("page_home", "首页")
    }

    /**
     * 房态页面浏览埋点
     */
    fun reportRoomStatusPageView() {
        reportPageView("page_room_status", "房态")
    }

    /**
     * 工单页面浏览埋点
     */
    fun reportWorkOrderPageView() {
        reportPageView("page_work_order", "工单")
    }

    /**
     * 用户中心页面浏览埋点
     */
    fun reportUserCenterPageView() {
        reportPageView("page_user_center", "用户中心")
    }

    /**
     * 功能中心页面浏览埋点
     */
    fun reportFunctionCenterPageView() {
        reportPageView("page_function_center", "功能中心")
    }

    /**
     * 检查代办页面浏览埋点
     */
    fun reportTodoCheckPageView() {
        reportPageView("page_todo_check", "检查代办")
    }

    /**
     * 清洁代办页面浏览埋点
     */
    fun reportCleaningTodoPageView() {
        reportPageView("page_cleaning_todo", "清洁代办")
    }

    /**
     * 对客服务页面浏览埋点
     */
    fun reportGuestServicePageView() {
        reportPageView("page_guest_service", "对客服务")
    }

    /**
     * 清扫排班页面浏览埋点
     */
    fun reportCleaningSchedulePageView() {
        reportPageView("page_cleaning_schedule", "清扫排班")
    }

    /**
     * 清扫分配页面浏览埋点
     */
    fun reportCleaningAssignmentPageView() {
        reportPageView("page_cleaning_assignment", "清扫分配")
    }

    /**
     * 客遗管理详情页面浏览埋点
     */
    fun reportLostAndFoundManagementPageView() {
        reportPageView("page_lost_and_found_management", "客遗管理详情")
    }

    /**
     * 临时授权页面浏览埋点
     */
    fun reportTempAuthorizationPageView() {
        reportPageView("page_temp_authorization", "临时授权")
    }

    /**
     * 房间信息对话框页面浏览埋点
     */
    fun reportDialogRoomInfoPageView() {
        // The dialog_* event names are still uploaded with event_type page_view, like every other
        // wrapper.
        reportPageView("dialog_room_info", "房间信息")
    }

    /**
     * 房态日志对话框页面浏览埋点
     */
    fun reportDialogRoomStatusLogPageView() {
        reportPageView("dialog_room_status_log", "房态日志")
    }

    /**
     * 修改房态对话框页面浏览埋点
     */
    fun reportDialogModifyRoomStatusPageView() {
        reportPageView("dialog_modify_room_status", "修改房态")
    }

    /**
     * 遗留物品对话框页面浏览埋点
     */
    fun reportDialogLeftItemsPageView() {
        reportPageView("dialog_left_items", "遗留物品")
    }

    /**
     * 再检查的对话框页面浏览埋点
     */
    fun reportDialogCheckAgainPageView() {
        // What is sent is the event name recheck_click and the page label 二次复核, whatever the
        // method name suggests.
        reportPageView("recheck_click", "二次复核")
    }

    /**
     * 再检选房的对话框页面浏览埋点
     */
    fun reportDialogPickRoomPageView() {
        // What is sent is cleaning_registration_click with the page label 打扫登记, not a room-picking
        // label.
        reportPageView("cleaning_registration_click", "打扫登记")
    }

    /**
     * 房态日志页面浏览埋点
     */
    fun reportRoomLogPageView() {
        // Shares the page label 房态日志 with dialog_room_status_log, so only the event name tells the
        // full page apart from the dialog.
        reportPageView("room_log_page_enter", "房态日志")
    }

    /**
     * 房态日志的日志tab埋点
     */
    fun reportRoomLogTab() {
        // The three log-tab methods share page_name 房态日志. They differ only by event name and by
        // the tab_name extra added as a twelfth attribute.
        reportPageView(
            "room_log_tab_click",
            "房态日志",
            mapOf("tab_name" to "房态日志")
        )
    }

    /**
     * 房态日志的清洁tab埋点
     */
    fun reportRoomLogClearTab() {
        reportPageView(
            "cleaning_log_tab_click",
            "房态日志",
            mapOf("tab_name" to "清洁日志")
        )
    }

    /**
     * 房态日志的维修tab埋点
     */
    fun reportRoomLogRepairTab() {
        reportPageView(
            "repair_log_tab_click",
            "房态日志",
            mapOf("tab_name" to "维修日志")
        )
    }

    /**
     * 房态页面的状态tab点击埋点
     */
    fun reportRoomStatusTab(tabName: String) {
        // tabName is forwarded unchanged as the status attribute. Any string is accepted,
        // including an empty one, and nothing checks it.
        reportPageView(
            "room_status_filter_click",
            "房态",
            mapOf("status" to tabName)
        )
    }

    /**
     * 房态筛选埋点
     */
    fun reportRoomStatuFilterClick() {
        // Adds a button_id attribute with a fixed value, so every room filter click uploads the
        // same extra.
        reportPageView(
            "room_filter_click",
            "房态",
            mapOf("button_id" to "房间筛选")
        )
    }

    /**
     * 房态页面的搜索使用次数
     */
    fun reportRoomStaturSearchUse(keyWord: String) {
        // The keyword is uploaded exactly as passed. Each call sends one event, and repeated
        // identical searches are not merged.
        reportPageView(
            "room_search_use",
            "房态",
            mapOf("search_keyword" to keyWord)
        )
    }

    /**
     * 待接单页面
     */
    fun reportPendingOrderPageView() {
        reportPageView("page_pending_order", "待接单")
    }

    /**
     * 客遗管理待认领页面
     */
    fun reportLostAndFoundManagementWaitingForClaimPageView() {
        reportPageView("page_lost_and_found_management_waiting_for_claim", "客遗管理-待认领")
    }

    /**
     * 客遗管理已认领页面
     */
    fun reportLostAndFoundManagementClaimedPageView() {
        reportPageView("page_lost_and_found_management_claimed", "客遗管理-已认领")
    }
    /**
     * 清洁统计页面
     */
    fun reportCleaningStatisticsPageView() {
        reportPageView("page_cleaning_statistics", "清洁统计")
    }

    /**
     * 工单统计页面
     */
    fun reportWorkOrderStatisticsPageView() {
        reportPageView("page_work_order_statistics", "工单统计")
    }
    /**
     * 耗品统计页面
     */
    fun reportConsumablesStatisticsPageView() {
        reportPageView("page_consumables_statistics", "耗品统计")
    }
    /**
     *  工单代办页面
     */
    fun reportWorkOrderAgencyPageView() {
        reportPageView("page_work_order_agency", "工单代办")
    }

    /**
     * 房态已认领页面
     */
    fun reportRoomStatusClaimedPageView() {
        reportPageView("page_room_status_claimed", "房态-已认领")
    }

    /**
     * 新建工单页面
     */
    fun reportCreateNewWorkOrderPageView() {
        reportPageView("page_create_new_work_order", "新建工单")
    }

    /**
     * 清扫分配已分配页面
     */
    fun reportCleanDistributeAllocatedPageView() {
        reportPageView("page_clean_distribute_allocated", "清扫分配-已分配")
    }
    /**
     * 清扫分配大清分配页面
     */
    fun reportThoroughCleaningPageView() {
        reportPageView("page_thorough_cleaning", "清扫分配-大清分配")
    }
    /**
     * 清扫排班计划卫生页面
     */
    fun reportPlannedHygienePageView() {
        reportPageView("page_planned_hygiene", "清扫排班-计划卫生")
    }

    /**
     * 首页每日上报
     */
    fun reportOnce() {
        // Nothing here limits the call to once per day. Each call uploads an event, so any daily
        // gating must happen in the caller.
        reportPageView("login_once_day", "首页-每日上报")
    }

    /**
     * 待维修页面
     */
    fun trackPendingRepairView() {
        // From here on, page_name carries a descriptive phrase of what is counted rather than a
        // screen title. Reports grouped by page_name will show these phrases.
        reportPageView(
            "pending_repair_view",
            "记录待维修工单查看次数"
        )
    }

    /**
     * 待检查页面
     */
    fun trackPendingInspectionView() {
        reportPageView(
            "pending_inspection_view",
            "记录待检查工单查看次数"
        )
    }

    /**
     * 已完成工单查看次数
     */
    fun trackCompletedView() {
        reportPageView(
            "completed_view",
            "记录已完成工单查看次数"
        )
    }

    /**
     * 原因统计入口点击次数
     */
    fun trackReasonStatisticsClick() {
        // A click event and a page-enter event are kept separate here, so one entry plus one page
        // load yields two events.
        reportPageView(
            "reason_statistics_click",
            "记录原因统计入口点击次数"
        )
    }

    /**
     * 原因统计页面进入次数
     */
    fun trackReasonStatisticsPageEnter() {
        reportPageView(
            "reason_statistics_page_enter",
            "记录原因统计页面进入次数"
        )
    }

    /**
     * 清扫服务tab点击次数
     */
    fun trackCleaningServiceTabClick() {
        reportPageView(
            "cleaning_service_tab_click",
            "记录清扫服务 tab 点击次数"
        )
    }

    /**
     * 送物服务tab点击次数
     */
    fun trackDeliveryServiceTabClick() {
        reportPageView(
            "delivery_service_tab_click",
            "记录送物服务 tab 点击次数"
        )
    }

    /**
     * 维修服务tab点击次数
     */
    fun trackRepairServiceTabClick() {
        reportPageView(
            "repair_service_tab_click",
            "记录维修服务 tab 点击次数"
        )
    }

    /**
     * 维修统计页面进入次数
     */
    fun trackRepairStatsPageEnter() {
        reportPageView(
            "repair_stats_page_enter",
            "记录维修统计页面进入次数"
        )
    }

    /**
     * 二次复核统计页面进入次数
     */
    fun trackRecheckStatsPageEnter() {
        reportPageView(
            "recheck_stats_page_enter",
            "记录二次复核统计页面进入次数"
        )
    }

    /**
     * 耗品统计页面进入次数
     */
    fun trackConsumablesStatsPageEnter() {
        reportPageView(
            "consumables_stats_page_enter",
            "记录耗品统计页面进入次数"
        )
    }

    /**
     * 大清统计页面进入次数
     */
    fun trackMajorCleaningStatsPageEnter() {
        reportPageView(
            "major_cleaning_stats_page_enter",
            "记录大清统计页面进入次数"
        )
    }

    /**
     * 客房报修入口点击
     */
    fun trackRepairEntryClick() {
        reportPageView(
            "repair_entry_click",
            "记录客房报修入口点击次数"
        )
    }

    /**
     * 客房报修页面进入次数
     */
    fun trackRepairEntryPageEnter() {
        reportPageView(
            "repair_entry_page_enter",
            "记录客房报修页面进入次数"
        )
    }

    /**
     * 维修工单页面进入次数
     */
    fun trackRepairOrderPageEnter() {
        reportPageView(
            "repair_order_page_enter",
            "记录维修工单页面进入次数"
        )
    }

    /**
     * 工单待办的维修统计查看次数
     */
    fun trackRepairStatisticsView() {
        reportPageView(
            "repair_statistics_view",
            "记录工单待办的维修统计查看次数"
        )
    }

    /**
     * 查看报修详情次数
     */
    fun trackRepairDetailsView() {
        reportPageView(
            "repair_details_view",
            "记录查看报修详情次数"
        )
    }

    /**
     * 维修检查tab点击次数
     */
    fun trackRepairInspectionTabClick() {
        // The inspection tab events have no tab_name extra; only the event name separates the
        // repair tab from the cleaning tab.
        reportPageView(
            "repair_inspection_tab_click",
            "记录维修检查 tab 点击次数"
        )
    }
    /**
     * 清洁检查tab点击次数
     */
    fun trackCleaningInspectionTabClick() {
        reportPageView(
            "cleaning_inspection_tab_click",
            "记录清洁检查 tab 点击次数"
        )
    }
    /**
     * 维修检查页入次数
     */
    fun repairInspectionPageEnter() {
        reportPageView(
            "repair_inspection_page_enter",
            "维修检查页面进入次数"
        )
    }

    /**
     * 记录大清统计入口点击次数
     */
    fun trackMajorCleaningStatsClick() {
        reportPageView("major_cleaning_stats_click", "记录大清统计入口点击次数")
    }

    /**
     * 维修统计点击次数
     */
    fun trackRepairStatsClick() {
        reportPageView("repair_stats_click", "记录维修统计入口点击次数")
    }

    /**
     * 记录二次复核统计入口点击次数
     */
    fun trackRecheckStatsClick() {
        reportPageView("recheck_stats_click", "记录二次复核统计入口点击次数")
    }

    /**
     * 记录清洁统计入口点击次数
     */
    fun trackCleaningStatsClick() {
        reportPageView("cleaning_stats_click", "记录清洁统计入口点击次数")
    }

    /**
     * 记录工单统计入口点击次数
     */
    fun trackOrderStatsClick() {
        reportPageView("order_stats_click", "记录工单统计入口点击次数")
    }

    /**
     * 二次复核提交失败埋点
     * @param errorMessage 失败原因描述
     */
    fun reportRecheckSubmitFailure(
        errorMessage: String
    ) {
        val eventName = "recheck_submit_failure"
        // The page name is sent as page_name, and the reason is sent as a separate error_message
        // attribute.
        reportPageView(eventName, "二次复核", mapOf("error_message" to errorMessage))
    }

    /**
     * 二次复核按钮点击埋点
     */
    fun reportRecheckButtonClick() {
        // This map is only logged and is never uploaded. The uploaded event comes from
        // reportPageView below, with the full hotel context added.
        val eventName = "recheck_button_click"
        val pageName = "二次复核"
        val eventParams = mapOf(
            "event_type" to "button_click",
            "page_name" to pageName
        )
        // One call therefore prints two log lines, the first showing button_click and the second
        // the full page_view map, and uploads once.
        logEvent(eventName, eventParams)
        // page_name is the plain page name. The uploaded event_type is "page_view".
        reportPageView(eventName, pageName)
    }

    /**
     * 二次复核页面浏览埋点
     */
    fun reportRecheckPageView() {
        reportPageView("recheck_page_view", "二次复核")
    }

    /**
     * 意见反馈页面浏览埋点
     */
    fun reportFeedbackPageView() {
        // The feedback page and the submit event use different page labels, 意见反馈 and 提交反馈, so they
        // do not group under one page_name.
        reportPageView("page_feedback", "意见反馈")
    }
    /**
     * 意见反馈提交埋点
     */
    fun reportFeedbackSubmit() {
        reportPageView("feedback_submit", "提交反馈")
    }

    /**
     * 清洁设置页面浏览埋点
     */
    fun reportCleaningSettingsPageView() {
        reportPageView("page_cleaning_settings", "清洁设置")
    }

    /**
     * 记录在岗统计页面进入次数
     */
    fun trackOnJobStatsPageEnter() {
        reportPageView("on_job_stats_page_enter", "记录在岗统计页面进入次数")
    }

    /**
     * 记录在岗统计入口点击次数
     */
    fun trackOnJobStatsClick() {
        reportPageView("on_job_stats_click", "记录在岗统计入口点击次数")
    }

    /**
     * 记录个人在岗统计页面进入次数
     */
    fun trackIndividualOnJobStatsPageEnter() {
        reportPageView("individual_on_job_stats_page_enter", "记录个人在岗统计页面进入次数")
    }

    /**
     * 首页维修列表进入次数
     */
    fun trackPageMaintenanceListEnter() {
        reportPageView("page_maintenance_list", "首页维修列表进入次数")
    }

    /**
     * 首页工单列表进入次数
     */
    fun trackServiceListPageEnter() {
        // Event names from here use mixed camelCase prefixes. They are sent exactly as written, so
        // analytics queries must match their case.
        reportPageView("pageServiceList_page_enter","首页工单列表进入次数")
    }

    /**
     * 首页清洁列表页面进入次数
     */
    fun trackPageCleanListPageEnter() {
        reportPageView("pageCleanList_page_enter","首页清洁列表页面进入次数")
    }

    /**
     * 清洁列表筛选进入次数
     */
    fun trackCleanListFilterPageEnter() {
        reportPageView("cleanList_filter_page_enter","清洁列表筛选进入次数")
    }

    /**
     * 工单列表筛选进入次数
     */
    fun trackServiceListFilterPageEnter() {
        reportPageView("serviceList_filter_page_enter","工单列表筛选进入次数")
    }

    /**
     * 维修列表筛选进入次数
     */
    fun trackMaintenanceListFilterPageEnter() {
        reportPageView("maintenanceList_filter_page_enter","维修列表筛选进入次数")
    }

    /**
     * 清洁列表刷新点击次数
     */
    fun trackCleanListRefreshPageEnter() {
        // Although the method is named PageEnter, the event name ends in _click. It still uploads
        // with event_type page_view.
        reportPageView("cleanList_refresh_click","清洁列表刷新点击次数")
    }

    /**
     * 工单列表刷新点击次数
     */
    fun trackServiceListRefreshPageEnter() {
        reportPageView("serviceList_refresh_click","工单列表刷新点击次数")
    }

    /**
     * 维修列表筛选提交次数
     */
    fun trackMaintenanceListFilterSubmitPageEnter() {
        // Filter submit events are counted apart from the filter page-enter events above, so
        // opening and then submitting a filter records two events.
        reportPageView("maintenanceFilter_submit_click","维修列表筛选提交次数")
    }

    /**
     * 记录清洁列表筛选提交次数
     */
    fun trackCleanListFilterSubmitEnter() {
        reportPageView("cleanFilter_submit_click","清洁列表筛选提交次数")
    }

    /**
     * 记录工单列表筛选提交次数
     */
    fun trackServiceListFilterSubmitEnter() {
        reportPageView("serviceFilter_submit_click","工单列表筛选提交次数")
    }

    /**
     * 记录工单中心页面刷新
     */
    fun trackOrderCenterRefreshEnter() {
        // The capital R in this event name is sent as written and differs from the lowercase
        // refresh names above.
        reportPageView("orderCenter_Refresh_click","工单中心页面刷新")
    }

    /**
     * 记录工单中心消息按钮点击次数
     */
    fun trackOrderCenterMsgEnter() {
        // The page label names the message centre, not a button, even though the event name ends
        // in _click.
        reportPageView("orderCenter_msg_click","工单中心消息中心")
    }

    /**
     * 记录工单中心至维修列表按钮点击次数
     */
    fun trackOrderCenterToMaintenanceEnter() {
        // The three orderCenter_to_* methods share the same prefix in their page labels and differ
        // by the list named after the dash.
        reportPageView("orderCenter_to_maintenance_click","工单中心—维修列表")
    }

    /**
     * 记录工单中心至清洁列表按钮点击次数
     */
    fun trackOrderCenterToCleanEnter() {
        reportPageView("orderCenter_to_clean_click","工单中心—清洁列表")
    }

    /**
     * 记录工单中心至工单服务列表按钮点击次数
     */
    fun trackOrderCenterToServiceEnter() {
        reportPageView("orderCenter_to_service_click","工单中心—工单服务列表")
    }

    /**
     * 新增耗品查看图解次数
     */
    fun trackAddConsumableViewDiagramEnter() {
        // Both consumable events send only the base attributes and carry no item identifier.
        reportPageView("view_the_diagram_click","新增耗品查看图解")
    }

    /**
     * 新增耗品设置常用项次数
     */
    fun trackAddConsumableSetPresetsEnter() {
        reportPageView("set_presets_click","新增耗品设置常用项")
    }

    /**
     * 记录查看完成工单—首页次数
     */
    fun trackViewOrderDetailsMainEnter() {
        // The same completed-order view is counted under separate event names depending on whether
        // it is reached from the home page or from order statistics.
        reportPageView("order_details_main_click","查看完成工单-首页")
    }

    /**
     * 记录查看完成工单—工单统计次数
     */
    fun trackViewOrderDetailsStatisticsEnter() {
        reportPageView("order_details_statistics_click","查看完成工单-工单统计")
    }

    /**
     * 记录查看清洁完成工单次数
     */
    fun trackViewCleanOrderDetailsStatisticsEnter() {
        reportPageView("clean_order_details_click","查看清洁完成工单")
    }

    /**
     * 记录设置临时态次数
     */
    fun trackSetTemporaryEnter() {
        reportPageView("set_temporary_click","设置临时态")
    }

    /**
     * 记录上班弹框取消次数
     */
    fun trackGoLineDialogCancelEnter() {
        // The cancel and confirm choices of the same dialog are separate events, so each dialog
        // shown records at most one of them per call.
        reportPageView("go_line_cancel_click","上班弹框-取消")
    }

    /**
     * 记录上班弹框确定次数
     */
    fun trackGoLineDialogConfirmEnter() {
        reportPageView("go_line_confirm_click","上班弹框-确定")
    }

    /**
     * 记录房态自动刷新次数
     */
    fun trackHouseStatusAutoRefreshEnter() {
        // Tracks automatic refreshes under an event name ending in _click, so the caller decides
        // when an auto refresh counts.
        reportPageView("house_status_auto_click","房态-自动刷新")
    }

    /**
     * 记录主题房类型设置入口点击次数
     */
    fun trackRoomTypeSettingClick() {
        // Unlike most neighbouring wrappers, the page label repeats the method's counting
        // description rather than a short screen name.
        reportPageView("room_type_setting_click","记录主题房类型设置入口点击次数")
    }

    /**
     * 记录楼层单选点击次数
     */
    public fun trackFloorSingleSelectClick(){
        // Single and multi floor selection send separate events with their own page labels and no
        // floor values attached.
        reportPageView("floor_select_single_click","楼层单选")
    }
    /**
     * 记录楼层多选点击次数
     */
    fun  trackFloorMultiSelectClick(){
        // Like every wrapper here, this returns nothing and reports no failure to the caller.
        reportPageView("floor_select_multi_click","楼层多选")

    }
}
