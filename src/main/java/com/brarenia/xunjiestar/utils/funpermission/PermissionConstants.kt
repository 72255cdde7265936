/*
 * Holds three kinds of fixed data: the permission codes that are matched against the cached
 * role-permission tree, several role-ID sets that RolePermissionChecker tests by membership, and a
 * code-to-display-name map used when printing check results. The sets overlap. orderLeadersRoleIds
 * is leadershipRoleIds plus R1020. Every ID in managerRoleIds, dianZongRoleIds,
 * editBuildingRoleIds and yunJiToDoRoleIds is also in leadershipRoleIds. caiWuRoleIds,
 * engineeringRoleIds, goLineRemindRoleIds and roomRoleIds each contain IDs outside it. Role IDs
 * and codes are compared by exact string equality, so editing one set changes the answer of its
 * checker only.
 */
package com.brarenia.xunjiestar.utils.funpermission

/**
 * 权限常量定义
 * 集中管理所有权限code，避免硬编码
 */
object PermissionConstants {

    /**
     * Each code is a const val, so it compiles to a static String field. checkAllPermissions finds
     * these fields by reflection, so a new code declared the same way is included there with no
     * other registration.
     */
    const val CLEAN_STATS = "P10040"          // 清洁统计
    const val ROOM_CLEAN_REPAIR = "P11060"    // 客房清扫报修
    const val WORK_ORDER_PENDING = "P10080"   // 工单待办
    const val PENDING_ACCEPTANCE = "P10100"   // 待接单
    const val REAL_TIME_ROOM_STATUS = "P20000" // 实时房态
    /**
     * MINE_CLEAN_SCHEDULE, MINE_EMPLOYEE_SCHEDULE and NEW_CLEAN_PENDING have no
     * PERMISSION_NAME_MAP entry, so checkAllPermissions prints them with the fallback name 未知权限.
     */
    const val MINE_CLEAN_SCHEDULE = "P52190"  // 清洁排班
    const val MINE_EMPLOYEE_SCHEDULE = "P52180" // 员工排班
    const val NEW_CLEAN_PENDING = "P91010"    // 新的清洁待办
    const val WORK_ORDER_CENTER = "P30000"    // 工单中心
    const val MY_SECTION = "P40000"           // 我的
    const val MAINTENANCE_STATS = "P10121"    // 维修统计

    /**
     * Every code in this object is distinct. Keep them that way: PERMISSION_NAME_MAP and
     * hasPermissions both key their maps by code, so a repeated code would collapse two entries
     * into one.
     */
    const val HOME = "P10000"      // 首页
    const val ROOM_STATUS_VIEW = "P20040"      // 房态查看

    /**
     * Matching is exact and case-sensitive against the cached permissionCode. A code granted at
     * any of the three tree levels counts, so P20060 passes whether it is a top node or a
     * grandchild.
     */
    const val ROOM_STATUS_LOG = "P20060"      // 房态日志
    const val CLEAN_WORK_ORDER = "P30020"     // 清洁工单
    const val CUSTOMER_NEED_WORK_ORDER = "P30030" // 客需工单
    const val CLEAN_PENDING = "P10070"      // 清洁待办
    const val MAINTENANCE_WORK_ORDER = "P18000" // 工维工单
    /**
     * MAINTENANCE_CHECK has no display-name entry and prints as 未知权限 in checkAllPermissions.
     */
    const val MAINTENANCE_CHECK = "P10061"  // 维修检查
    const val LOST_AND_FOUND_MANAGEMENT = "P10120" // 客遗管理

    /**
     * COMPLAINT_SUBMIT, ON_OFF_LINE, CLEAN_CONFIG and INSPECTION_CLEANING also lack a name entry.
     */
    const val COMPLAINT_SUBMIT = "P40030"     // 投诉提交
    const val ON_OFF_LINE = "P40040"          // 在离线
    const val CLEAN_CONFIG = "P40020"         // 清洁配置
    const val INSPECTION_CLEANING = "P16000"  // 检查洁

    /**
     * Among the codes below, only ON_JOB_DETAILS lacks a name entry. PERMISSION_NAME_MAP covers 23
     * of the 32 codes declared here.
     */
    const val CREATE_WORK_ORDER = "P30050"                    // 新建工单
    const val CREATE_MAINTENANCE_WORK_ORDER = "P30060"        // 新建工维工单
    /**
     * CLEAN_STATS_ADD_RECORD, CLEAN_STATS_RECON and CREATE_WORK_ORDER are three of the five codes
     * that checkKeyPermissions prints.
     */
    const val CLEAN_STATS_ADD_RECORD = "P10160"              // 清洁统计-补录
    const val CLEAN_STATS_GRAND = "P10150"              // 清洁统计-大清统计
    const val CLEAN_STATS_RECON = "P10170"              // 清洁统计-补录记录
    const val ROOM_INFORMATION = "P20050"               // 房间信息
    const val LOST_AND_FOUND_ITEMS = "P20070"           // 遗留物品
    const val ON_JOB_DETAILS = "P40050"                 // 上岗详情

    // ================= 领导层角色 =================
    /**
     * 领导层角色
     */
    val leadershipRoleIds = setOf(
        "R1010",
        "R1030",
        "R0000",
        "R1040",
        "R1050",
        "R1060",
        "R1080",
        "R1090",
        "R1110",
        "R1130",
        "R1140",
        "R1150",
        "R1160"
    )

    // ================= 工单相关角色 =================
    /**
     * 工单领班/领导层角色
     */
    val orderLeadersRoleIds = setOf(
        "R1010",
        "R1020",
        "R1030",
        "R0000",
        "R1040",
        "R1050",
        "R1060",
        "R1080",
        "R1090",
        "R1110",
        "R1130",
        "R1140",
        "R1150",
        "R1160"
    )

    // ================= 工程相关角色 =================
    /**
     * 工程角色
     */
    val engineeringRoleIds = setOf(
        "R1070",
        "R1080",
        "R1090"
    )

    /**
     * 需要上线提醒的角色
     */
    val goLineRemindRoleIds = setOf(
        "R1070",
        "R1080",
        "R1090",
        "R1000",
        "R1010",
        "R1040",
        "R1020",
        "R1050",
        "R1060"
    )

    /**
     * 云玑待办的可以看的角色
     */
    val yunJiToDoRoleIds = setOf(
        "R1030",
        "R1050",
        "R1060"
    )

    // ================= 财务相关角色 =================
    /**
     * 财务相关角色
     */
    val caiWuRoleIds = setOf(
        "R1120",
        "R1130"
    )

    // ================= 经理/总经理角色 =================
    /**
     * 经理/总经理角色
     */
    val managerRoleIds = setOf(
        "R1140",
        "R1150",
        "R1160"
    )

    // ================= 店总角色 =================
    /**
     * 店总角色
     */
    val dianZongRoleIds = setOf(
        "R1030",
        "R1160"
    )

    // ================= 建筑物编辑角色 =================
    /**
     * 可以编辑建筑物的角色
     */
    val editBuildingRoleIds = setOf(
        "R1030",
        "R1160",
        "R1010",
        "R1040"
    )

    // ================= 房间角色 =================
    /**
     * 房间相关角色
     */
    val roomRoleIds = setOf(
        "R1000",
        "R1010",
        "R1040"
    )


    /**
     * 权限code到权限名称的映射
     * key: 权限code
     * value: 权限名称
     */
    val PERMISSION_NAME_MAP = mapOf(
        HOME to "首页",
        CLEAN_STATS to "清洁统计",
        CLEAN_STATS_RECON to "清洁统计-补录记录",
        CLEAN_STATS_ADD_RECORD to "清洁统计-补录",
        CLEAN_STATS_GRAND to "清洁统计-大清统计",
        CLEAN_PENDING to "清洁待办",
        ROOM_CLEAN_REPAIR to "客房清扫报修",
        WORK_ORDER_PENDING to "工单待办",
        MAINTENANCE_WORK_ORDER to "工维工单",
        PENDING_ACCEPTANCE to "待接单",
        REAL_TIME_ROOM_STATUS to "实时房态",
        ROOM_STATUS_VIEW to "房态查看",
        ROOM_INFORMATION to "房间信息",
        ROOM_STATUS_LOG to "房态日志",
        LOST_AND_FOUND_ITEMS to "遗留物品",
        LOST_AND_FOUND_MANAGEMENT to "客遗管理",
        WORK_ORDER_CENTER to "工单中心",
        CLEAN_WORK_ORDER to "清洁工单",
        CUSTOMER_NEED_WORK_ORDER to "客需工单",
        CREATE_WORK_ORDER to "新建工单",
        CREATE_MAINTENANCE_WORK_ORDER to "新建工维工单",
        MY_SECTION to "我的",
        MAINTENANCE_STATS to "维修统计"
    )
}
