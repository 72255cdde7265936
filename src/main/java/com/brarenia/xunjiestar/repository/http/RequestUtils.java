/*
 * Holds the backend endpoint paths and page URLs as string constants, plus helpers that build full
 * base URLs. Endpoint constants are relative paths without a leading slash, and getBaseUrl(),
 * getBaseMsgUrl() and getBaseMiscUrl() each end in a slash, so base + path needs no separator.
 * Every field except UAT_URL is a compile-time constant. Java inlines such constants into the
 * classes that use them, so a change reaches those classes only when they are recompiled.
 */
package com.brarenia.xunjiestar.repository.http;

public class RequestUtils {

    /**
     * Being a compile-time false, it makes javac treat any if (debug) block as dead code and leave
     * it out.
     */
    public static final boolean debug = false;
    /**
     * BaseUploadObserver.onException puts these codes into the response it passes to onFail:
     * UNABLE_NET for connection errors and bad network, TIMEOUT_NET for timeouts. They are
     * compared as strings.
     */
    public static final String UNABLE_NET = "1024";
    public static final String TIMEOUT_NET = "1080";
    public static final String USER_RESET_PASSWORD = "";
    /**
     * For example, with host H, getBaseUrl() + this path gives H +
     * "/api/core-service/system/config/query".
     */
    public static final String REFRESH_TIME_CONFIG_QUERRY = "system/config/query";
    public static final String SHIFT_DELETE = "managerPage/delBc";
    /**
     * MESSAGE_LIST and TICKET_CENTER_MESSAGE_LIST hold the same path, as do UN_READ_MESSAGE_COUNT
     * and THIRD_SYS_MESSAGE_UNREAD_COUNT. They are separate constants, so editing one leaves its
     * twin unchanged.
     */
    public static final String MESSAGE_LIST = "message/list";
    public static final String TAB_NEW_MESSAGE_COUNT = "empRepairFlowTask/repairTodoCount";
    /**
     * This is not the same path as PMS_TEMPORARY_REASON_LIST further down, which sits under
     * pmsHandle/.
     */
    public static final String TEMPORARY_REASON_LIST = "empRepairFlowTask/repairItemList";

    /**
     * Within this class only UAT_URL_MSG uses this host. getBaseHost() returns it only if the
     * system property is set to it.
     */
    public static final String UAT_HOST = "http://uat.service.example";
    /**
     * Computed once, when RequestUtils is initialized. Setting the host property after that
     * changes what getBaseUrl() returns, but this value stays the same.
     */
    public static final String UAT_URL = getBaseHost() + "/api/core-service/";

    public static final String USER_SMSCODE = "user/smsCode";// 获取用户验证码
    public static final String GET_SMS_CODE_REGISTERED = "";// 获取注册验证码
    public static final String GET_SMS_CODE_LOGIN = "";// 获取登录验证码
    public static final String USER_LOGIN = "user/login";// 登录
    public static final String SYSTEM_CONFIG_APP_VERSION_QUERY = "system/config/v2/app/version/check"; //V2 版本更新
    /**
     * These are full page URLs, used as they stand; no getter in this class returns the two UAT
     * pages.
     */
    public static final String WEB_URL_SERVICE_AGREEMENT_UAT = "http://uat.service.example/service-contract";
    public static final String WEB_URL_SERVICE_PRIVACY_POLICY_UAT = "http://uat.service.example/privacy-manual";


    /**
     * The default host when the property is absent. PRD_URL and PRD_URL_MSG below are literals on
     * a different fixed host, so they do not follow getBaseUrl() or getBaseMsgUrl().
     */
    public static final String PRD_HOST = "https://backend.service.example";
    public static final String PRD_URL = "https://prd.service.example/api/core-service/";
    public static final String PRD_URL_MSG = "https://prd.service.example/api/message-service/";
    /**
     * This is a compile-time constant because UAT_HOST is one. Unlike UAT_URL, it never follows
     * getBaseHost().
     */
    public static final String UAT_URL_MSG = UAT_HOST + "/api/message-service/";

    /**
     * 服务台协议
     */
    public static final String SERVICE_CONTRACT = "/service-contract";
    /**
     * SERVICE_CONTRACT and PRIVACY_MANUAL start with a slash, unlike the endpoint paths, so they
     * join a host that has no trailing slash, such as PRD_HOST.
     */
    public static final String WEB_URL_SERVICE_AGREEMENT_PRD = "https://prd.service.example/service-contract";

    /**
     * 隐私协议
     */
    public static final String PRIVACY_MANUAL = "/privacy-manual?v=1";
    /**
     * PRIVACY_MANUAL already holds a query (v=1), while this full URL carries none. Anything
     * appended to PRIVACY_MANUAL must therefore begin with '&', as the string from getParameter()
     * does.
     */
    public static final String WEB_URL_SERVICE_PRIVACY_POLICY_PRD = "https://prd.service.example/privacy-manual";


    public static final String WEB_PRD_URL = "";
    public static final String WEB_UAT_URL = "";

    /**
     * 消息中心-未读消息数量
     */
    public static final String UN_READ_MESSAGE_COUNT = "third/sys/message/unread/count";

    /**
     * 第三方消息未读状态变更
     */
    public static final String third_sys_message_unread_change = "third/sys/message/unread/change";

    /**
     * 消息中心-未读消息数量
     */
    public static final String THIRD_SYS_MESSAGE_UNREAD_COUNT = "third/sys/message/unread/count";
    /**
     * 第三方消息信息列表
     */
    public static final String THIRD_SYS_MESSAGE_DETAIL_LIST = "third/sys/message/detail/list";

    /**
     * 工单管理-获取各个工单待处理的数量
     */
    public static final String TICKET_CENTER_WORK_ORDER_TYPE_COUNT = "employee/service/flow/task/waitingOrderNum";
    /**
     * 工单中心-消息列表
     */
    public static final String TICKET_CENTER_MESSAGE_LIST = "message/list";
    /**
     * 工单中心-消息已读状态更新
     */
    public static final String TICKET_CENTER_MESSAGE_READ_STATUS_UPDATE = "message/read/status/update";

    /**
     * 获取客服系统的URL
     */

    public static final String REPORT_SERVICE_URL = "servicedesk/getOnlineUrl";
    public static final String GET_CHECK_ID = "empOpt/getCheckIds";
    public static final String ERROR_INFO_UPLOAD = "baseError/add";
    /**
     * 清洁和查房任务列表
     */
    public static final String GET_CLEAN_ORDER_LIST = "empOpt/empCleanAndCheckPage";
    /**
     * 开始清洁和查房任务
     */
    public static final String CLEAN_EMP_START_CLEAN = "empOpt/empStartClean";
    /**
     * 暂停清洁和查房任务
     */
    public static final String CLEAN_EMP_PAUSE_CLEAN = "empOpt/empPauseClean";
    /**
     * 清洁和查房任务详情
     */
    public static final String CLEAN_EMP_TO_DO_TASK_DETAIL = "empOpt/toDoTaskDetail";
    /**
     * 结束清洁和查房任务
     */
    public static final String CLEAN_EMP_END_CLEAN = "empOpt/empEndClean";
    /**
     * 取消清洁和查房任务
     */
    public static final String CLEAN_EMP_CANCEL_CLEAN = "empOpt/cancelEmpClean";
    /**
     * 清洁和查房任务代替清洁
     */
    public static final String CLEAN_EMP_REPLACE_EMP_CLEAN = "empOpt/replaceEmpClean";
    /**
     * 清洁待办分页
     */
    public static final String CLEAN_EMP_CLEAN_TO_DO_PAGE = "empOpt/empCleanTodoPage";


    /**
     * 登出
     */
    public static final String USER_LOGOUT = "user/logout";

    /**
     * 更新极光推送 registrationId
     */
    public static final String JIGUANG_REGISTRATIONID_UPDATE = "jiguang/registrationId/update";

    public static final String MANAGERPAGE_APPEMPISCHECK = "managerPage/appEmpIsCheck";

    /**
     * 获取房间状态
     */
    public static final String USER_ROOM_STATUS = "pmsHandle/roomStaList";

    /**
     * 首次报到
     */
    public static final String REMIND_TO_GO_ONLINE = "clockInfo/isFirstClock";

    /**
     * 小修房间
     */
    public static final String SMALL_REPAIR_UPDATE_ROOMSTA = "pmsHandle/updateSmallRepairRoomSta";

    /**
     * 企业微信登录
     */
    public static final String USER_LOGIN_WX = "user/qywxLogin";
    /**
     * 查询酒店排班列表
     */
    public static final String EMPLOYEE_SCHEDULE_LIST = "cleanScheduling/pbList";

    /**
     * 编辑打卡信息
     */
    public static final String EDIT_CLOCK_INFO = "clockInfo/edit";
    /**
     * PMS房态操作
     */
    public static final String PMSHANDLE_UPDATEROOMSTA = "pmsHandle/updateRoomSta";
    /**
     * (房间状态)获取临时状态原因列表
     */
    public static final String PMS_TEMPORARY_REASON_LIST = "pmsHandle/getTemReasonList";
    /**
     * (根据房间状态)获取原因列表
     */
    public static final String PMSHANDLE_ROOMSTAREASONLIST = "pmsHandle/roomStaReasonList";

    /**
     * 获取基础房间列表
     */
    public static final String GET_BUILD_FLOOR = "pmsHandle/getBasicRoomList";
    /**
     * 设置临时房间状态
     */
    public static final String SET_TEMPORARY = "pmsHandle/setTmpRoomSta";
    /**
     * 修改密码
     */
    public static final String MODIFY_PWD = "";


    public static final String GET_TEMPORARY_INFO = "pmsHandle/roomTempInfo";
    /**
     * 房态日志
     */
    public static final String ROOM_STATUS_LOG = "room/sta/log/list";
    /**
     * 房型列表
     */
    public static final String SUITE_TYPE_LIST = "pmsHandle/roomFxList";
    /**
     * 房态颜色配置
     */
    public static final String STA_COLOR = "system/config/room/sta/color";

    /**
     * 西软房态配置
     */
    public static final String XI_RUAN_STA_CONFIG = "system/config/sta/xiRuanVI";


    public static final String GET_GUEST_INFO = "pmsHandle/roomGuestsInfo";
    /**
     * 注册
     */
    public static final String USER_REGISTERED = "";

    /**
     * 酒店查询
     */
    public static final String SEARCH_HOTEL = "hotel/info/list";


    /**
     * 新版物品列表
     */
    public static final String NEW_CONSUMABLE_LIST = "hotel/item/list";
    /**
     * 物品树形列表
     */
    public static final String HOTEL_ITEM_TREE_LIST = "hotel/item/tree/list";
    /**
     * 保存物品
     */
    public static final String SAVE_CONSUMABLE = "hotel/item/save";

    /**
     * 查询消耗品列表
     */
    public static final String HOTELCONSUMABLES_LIST = "hotelConsumables/list";
    /**
     * 消耗品编辑
     */
    public static final String HOTELCONSUMABLES_HOTELCONSUMABLEEDIT = "hotelConsumables/edit";
    /**
     * 消耗品数量统计
     */
    public static final String HOTELCONSUMABLES_APPCONSUMABLESCOUNT = "hotelConsumables/appConsumablesCount";
    /**
     * 保洁分配
     */
    public static final String CLEAN_ALLOCATION_ALLOCATION = "cleanAllocation/allocation";
    /**
     * 分配房间列表
     */
    public static final String CLEAN_ALLOCATION_ALLOCATIONROOMLIST = "cleanAllocation/allocationRoomList";
    /**
     * 保洁统计明细列表
     */
    public static final String STATISTICS_DETAIL_LIST = "cleanAllocation/statistics/detail/list";
    /**
     * 保洁分配列表
     */
    public static final String CLEANALLOCATION_LIST = "cleanAllocation/list";
    /**
     * 调整保洁分配
     */
    public static final String CLEANALLOCATION_ADJUST = "cleanAllocation/adjust";
    /**
     * 取消调整
     */
    public static final String CLEANALLOCATION_REMOVE_ADJUST = "cleanAllocation/remove/adjust";
    /**
     * 保洁统计
     */
    public static final String CLEANALLOCATION_STATISTICS = "cleanAllocation/statistics";
    /**
     * 保洁统计详情
     */
    public static final String CLEANALLOCATION_STATISTICS_DETAIL = "cleanAllocation/statistics/detail";

    /**
     * 统计查询未保洁房间信息
     */
    public static final String CLEANALLOCATION_STATISTICS_NOCLEAN_DETAIL_LIST = "cleanAllocation/statistics/noclean/detail/list";

    /**
     * 清洁排班人员列表
     */
    public static final String CLEAN_EMPLOYEE = "cleanScheduling/cleanEmployes";
    /**
     * 排班班次是否有效
     */
    public static final String CLEANSCHEDULING_SCHEDULINGBCISVALID = "cleanScheduling/schedulingBcIsValid";
    /**
     * 按部门查询在岗服务人员
     */
    public static final String SERVICE_ON_DUTY_EMPS_LIST = "cleanScheduling/serviceOnDutyListByDeptCode";
    /**
     * 在岗人员列表
     */
    public static final String SERVICE_ON_DUTY_EMPS_LIST_NEW = "cleanScheduling/basicDutyList";
    /**
     * 工单列表
     */
    public static final String ORDER_CENTER_LIST = "employee/service/flow/task/workOrderList";
    /**
     * 获取工单列表的红点状态
     */
    public static final String ORDER_CENTER_RED_POINT = "employee/service/flow/task/msgNotReadCount";
    /**
     * 新建客户工单
     */
    public static final String ORDER_NEW_WORK_ORDER = "work/order/customer/add";

    /**
     * 服务工单
     */
    public static final String SERVICE_GUEST_SERVICE_LIST = "employee/service/flow/task/list14";
    /**
     * The service work-order paths from here through SERVICE_STATISTICS_DETAIL_LIST, and
     * SERVICE_GUEST_SERVICE_LIST above, all share the prefix employee/service/flow/task/. Moving
     * that prefix means editing each line.
     */
    public static final String SERVICE_PERSON_SERVICE_LIST = "employee/service/flow/task/person/list";
    public static final String SERVICE_SERVICE_DETAIL = "employee/service/flow/task/empServiceDetail";
    public static final String SERVICE_TAKE_ORDER = "employee/service/flow/task/empReceivingOrder";
    public static final String SERVICE_START_OR_STOP_ORDER = "employee/service/flow/task/empStartOrStopOrder";
    public static final String SERVICE_CHANGE_PERSON = "employee/service/flow/task/update/one";
    public static final String SERVICE_BATCH_ACCEPT_ASSIGNMENT_ORDER = "employee/service/flow/task/batch";
    public static final String NEW_SERVICE_BATCH_ACCEPT_ORDER = "employee/service/flow/task/newBatchReceiving";
    public static final String NEW_SERVICE_BATCH_ASSIGNMENT_ORDER = "employee/service/flow/task/newBatch";
    public static final String SERVICE_STATISTICS = "employee/service/flow/task/statistics";
    public static final String SERVICE_STATISTICS_DETAIL = "employee/service/flow/task/statistics/detail";
    public static final String SERVICE_STATISTICS_DETAIL_LIST = "employee/service/flow/task/statistics/detail/list";

    /**
     * 查询组套房间信息
     */
    public static final String THEME_ROOM_TYPE_LIST = "pmsTheme/themeList";
    /**
     * 套房明细列表
     */
    public static final String THEME_ROOM_TYPE_LOG_LIST = "pmsFlatlet/flatletDetailList";
    /**
     * 编辑保存组套房
     */
    public static final String EDIT_THEME_ROOM = "pmsTheme/editTheme";
    /**
     * 取消组套房间
     */
    public static final String CANCEL_THEME_ROOM = "pmsTheme/cancelTheme";
    /**
     * 添加新组套房
     */
    public static final String ADD_THEME_ROOM = "pmsTheme/setTheme";
    /**
     * 单个验房通过
     */
    public static final String CHECK_PASS_ONE = "manager/flow/task/check/one";
    /**
     * 一键验房
     */
    public static final String CHECK_PASS_ALL = "manager/flow/task/check/all";
    /**
     * 待办数量
     */
    public static final String GET_TO_DO_COUNT = "yjCheckPrompt/yjToDoInfo";
    /**
     * 查询待核查列表
     */
    public static final String CHECK_TO_DO_PAGE = "manager/flow/task/list";
    /**
     * 待核查详情页
     */
    public static final String CHECK_TO_DO_DETAIL = "manager/flow/task/detail";
    /**
     * 开始核查
     */
    public static final String UPDATE_CHECK_TIME = "manager/flow/task/startCheck";
    /**
     * 查房房间详情
     */
    public static final String SECOND_ROOM_DETAIL = "manager/second/record/room/detail";
    /**
     * 添加新班次
     */
    public static final String ADD_NEW_SHIFT = "managerPage/bcConfig";
    /**
     * 核查班次名称
     */
    public static final String CHECK_SHIFT_NAME = "managerPage/bcCheck";
    /**
     * 编辑并保存排班信息
     */
    public static final String SAVE_EDIT_MODIFY_SHIFT = "cleanScheduling/pbAdd";
    /**
     * 查询排班人员
     */
    public static final String CLEAN_SCHEDULING_EMPS = "cleanScheduling/cleanSchedulingEmps";
    /**
     * 保洁预排功能
     */
    public static final String CLEAN_SCHEDULING_ADD = "cleanScheduling/cleanSchedulingAdd";
    /**
     * 个人历史排班
     */
    public static final String CLEAN_HISTORY_SCHEDULING = "cleanScheduling/historyScheduling";
    /**
     * COS临时秘钥生成
     */
    public static final String COS_GET_TOKEN = "sys/file/temporaryToken";
    /**
     * 通用文件上传
     */
    public static final String UPLOAD_FILE = "sys/file/upload";
    /**
     * 部门列表
     */
    public static final String DEPARTMENT_LIST = "managerPage/deptList";
    /**
     * 当前已存在的班次名称查询
     */
    public static final String SELECTED_SHIFT_NAME = "managerPage/selectedBc";
    /**
     * 班次列表
     */
    public static final String SHIFT_LIST = "managerPage/bcPage";
    /**
     * 动态的管理员排班列表
     */
    public static final String SCHEDULE_LIST = "managerPage/dynamicsBcList";
    /**
     * 删除员工排班
     */
    public static final String DELETE_EMPLOYEE_SCHEDULE = "cleanScheduling/delPbInfo";
    /**
     * 员工打卡状态
     */
    public static final String CLOCK_STATUS = "clockInfo/clockStatus";
    /**
     * 员工个人信息
     */
    public static final String EMP_DETAILS = "empOpt/empDetail";
    /**
     * 设置组套房
     */
    public static final String HANDLE_SUITE_ROOM = "pmsFlatlet/setFlatlet";
    /**
     * 取消组套房
     */
    public static final String CANCEL_SUITE_ROOM = "pmsFlatlet/cancelFlatlet";

    //ROLE
    public static final String ROLE_LIST = "role/permission/temp/role/list";
    public static final String ROLE_INIT ="role/permission/temp/role/init";
    public static final String ROLE_SAVE ="role/permission/temp/role/save";
    public static final String ROLE_REVOKE ="role/permission/temp/role/revoke";
    public static final String UPDATE_ROLE_USE_STATUS ="role/permission/temp/grant/role/update";
    /**
     * These two paths sit directly under role/permission/, outside the temp/ prefix that the five
     * role paths above share.
     */
    public static final String ROLE_PERMISSION_POST_LIST = "role/permission/post/list";
    public static final String ROLE_PERMISSION_LIST = "role/permission/list";

    /**
     * This is the single point that picks the host. getBaseUrl(), getBaseMsgUrl(),
     * getBaseMiscUrl() and UAT_URL all derive from it. The agreement, privacy and getWebUrl()
     * values do not. The system property "xunjiestar.host" points it at another backend (the
     * start command and the tests set it to the local stand-in); PRD_HOST otherwise.
     */
    public static String getBaseHost() {
        // Reads the property on every call, so a change at runtime moves getBaseUrl(),
        // getBaseMsgUrl() and getBaseMiscUrl() at once. The host must not end in '/', or the
        // getters produce a double slash: H/ + "/api/core-service/" gives H//api/core-service/.
        return System.getProperty("xunjiestar.host", PRD_HOST);
    }

    /**
     * With host H this returns H + "/api/core-service/". The trailing slash lets the relative
     * paths above be appended directly.
     */
    public static String getBaseUrl() {
        return getBaseHost() + "/api/core-service/";
    }

    /**
     * Uses the same host with the message-service prefix. UAT_URL_MSG and PRD_URL_MSG are fixed
     * literals and do not track it.
     */
    public static String getBaseMsgUrl() {
        return getBaseHost() + "/api/message-service/";
    }

    /**
     * Uses the same host with the misc-service prefix; no fixed constant above matches it.
     */
    public static String getBaseMiscUrl() {
        return getBaseHost() + "/api/misc-service/";
    }

    /**
     * No branch here picks WEB_URL_SERVICE_AGREEMENT_UAT, whatever the host property holds.
     */
    public static String getServiceAgreementWebUrl() {
        return WEB_URL_SERVICE_AGREEMENT_PRD;
    }

    /**
     * Returns the privacy page without PRIVACY_MANUAL's v=1 query.
     */
    public static String getServicePrivacyPolicyWebUrl() {
        return WEB_URL_SERVICE_PRIVACY_POLICY_PRD;
    }

    public static String getWebUrl() {
        return WEB_PRD_URL;
    }

    /**
     * Starts with '&', so it extends a query that already exists rather than opening one.
     * lastPageDesc and the final androidAPP appear as bare keys with no '='.
     */
    private static String getParameter() {
        return "&lang=zh-CN&uagent=androidAPP&reffer=androidAPP&lastPageDesc&androidAPP";
    }
}
