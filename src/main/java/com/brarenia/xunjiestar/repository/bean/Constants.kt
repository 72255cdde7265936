/*
 * Collects the string and int codes the app passes between screens and compares against server
 * fields: room-state letters, numeric clean, check, stop and work-order states, mine-page menu
 * codes, and Intent extra keys. Nothing here holds state, and every member is a compile-time
 * const, so callers inline the value. The same literal often appears under several names (for
 * example "1" is a dirty state, a do-not-disturb reason and a clean start state), so a value only
 * means something together with the key or field it was read from.
 */
package com.brarenia.xunjiestar.repository.bean

/**
 * 静态变量类
 */
object Constants {
    //查询房间状态SP KEY
    const val HOUSE_STATUS_REFRESH_TIME = "pms_ft_refresh_time"

    //房间状态
    const val ROOM_STATUS_VD = "VD" //空脏
    const val ROOM_STATUS_OC = "OC" //入住
    const val ROOM_STATUS_OD = "OD" //入住脏
    const val ROOM_STATUS_VI = "VI" //空间
    const val ROOM_STATUS_OI = "OI" //脏房
    const val ROOM_STATUS_OR = "OR" //即将入住
    const val NO_YUN_JI = "NO_YUN_JI"//非云际用户

    //做房详情 房间状态
    const val ROOM_STATUS_CLEAN = "0"
    const val ROOM_STATUS_DIRTY = "1"

    //做房完成、开始 房态
    const val ROOM_STATUS_NUM_1 = "1"
    const val ROOM_STATUS_NUM_2 = "2"
    const val ROOM_STATUS_NUM_3 = "3"

    //类型
    const val MINE_PAGE_CODE = "minePageCode"//我的页面
    /**
     * WEB_URL is a key, not an address; the H5 address travels as the value stored under it.
     */
    const val WEB_URL = "webUrl"//h5跳转地址
    /**
     * Menu codes "1000" to "1006" are textually equal to the FROM_WHERE codes below ("1000" to
     * "1004"), so the two sets can only be told apart by the key they are carried under.
     */
    const val MINE_PAGE_CODE_MESSAGE_NOTIFICATION = "1000"//消息通知
    const val MINE_PAGE_CODE_FONT_SIZE = "1001"//字体大小
    const val MINE_PAGE_CODE_PRIVACY_MANAGEMENT = "1002"//个人隐私管理
    const val MINE_PAGE_CODE_SWITCH_HOTELS = "1003"//切换门店
    const val MINE_PAGE_CODE_SERVICE_AGREEMENT = "1004"//服务协议
    const val MINE_PAGE_CODE_SERVICE_PRIVACY_POLICY = "1005"//隐私政策
    const val MINE_PAGE_CODE_AUTHORIZE = "1006"//授权
    /**
     * This five-digit code cannot collide with the four-digit menu codes above.
     */
    const val MINE_PAGE_CODE_PRIVACY_MANAGEMENT_SETTING = "10020"//隐私管理设置

    const val SCHEDULE_GOLD = "SCHEDULE_GOLD"//调度精灵
    const val SCHEDULE_MINE = "SCHEDULE_MINE" //随申排
    const val VALID_UNTIL = "ValidUntil"//申请角色有效期，判断云际无限制
    const val SWITCH_ROLE = "SWITCH_ROLE"//切换人员（身份）

    //做房详情 停房原因
    const val NO_CLEAN_REASON_DND = "1"//勿扰
    const val NO_CLEAN_REASON_NO_NEED_CLEAN = "2"

    //停房状态
    const val STOP_STATUS_DND = "1"//勿扰
    const val STOP_STATUS_NO_CLEAN = "2"
    const val STOP_STATUS_OTHER = "3"//其他

    //房间状态、做房页面 通用
    const val ROOM_NO = "roomNo"
    const val ROOM_MAIN_ID = "roomMainId"
    const val ORDER_STATUS = "orderStatus"

    //房间详情 intent
    const val ROOM_RESP = "roomResp"

    //房间详情（做房页面跳详情、房态页面跳详情、查房详情）房态卡片点击获取信息
    const val ROOM_INFO = "roomInfo"

    //查房详情,查房页面intent数据
    const val CHECK_STATUS = "checkStatus"

    const val READ_STATUS = "readStatus"

    const val CHECK_TO_DO_DETAIL = "checkTodoDetail"

    //查房页面二次查房区域筛选状态
    const val CHECK_STATUS_TO_DO = "0" //待查
    const val CHECK_STATUS_FINISH = "1" //已查
    /**
     * These two are Int, unlike the String check codes above, so they equal only Int values and
     * never the strings "3" or "4".
     */
    const val CHECK_STATUS_END = 3
    const val CHECK_STATUS_CONTINUE = 4

    //pms清洁日志模块
    const val CLEAN_STATUS = "cleanStatus"
    const val CLEAN_STATUS_TO_DO = "0"
    const val CLEAN_STATUS_BEGIN = "1"
    const val CLEAN_STATUS_END = "2"
    /**
     * This shares "2" with CLEAN_STATUS_END, so a clean status of "2" satisfies both comparisons.
     */
    const val CANCLE_CLEAN = "2"
    const val CLEAN_STATUS_NO_NEED = "3"//不做房
    const val CLEAN_STATUS_FINISH = "4"

    //工单状态
    const val ROOM_CHECK_NORMAL = "1"
    const val ROOM_CHECK_NOT_NORMAL = "2"

    //是否不做房判断
    const val NO_NEED_CLEAN = "1"

    //房态小卡片标识
    const val FROM_WHERE = "fromWhere"

    /**
     * These are values of the FROM_WHERE extra; "1000" here is unrelated to the menu code with the
     * same text.
     */
    const val FROM_WHERE_ROOM_STATUS = "1000"
    const val FROM_WHERE_CLEAN_TO_DO = "1001"
    const val FROM_WHERE_CHECK_TO_DO = "1002"

    const val FROM_WHERE_FP = "1003"

    const val FROM_WHERE_TZ = "1004"

    //房态管家区域房间数量统计
    const val ROOM_FLITER_SOURCE_CHECK = "check"
    /**
     * These are source tags for area room-count statistics and are matched on these exact strings,
     * spelling included.
     */
    const val ROOM_FLITER_SOURCE_CLEAN = "celan"
    const val ROOM_FLITER_SOURCE_STATUS = "status"
    const val ROOM_FLITER_SOURCE_CLEAN_FULL = "celanFull"

    //筛选方式
    const val ROOM_CHECK_STATUS = "roomCheckStatus"

    //时间方式
    const val TIME_OUT_WARNING_STATUS_YES = "0"

    //做房类型
    const val CLEAN_TYPE_THEME = "1"
    /**
     * The numbering does not follow declaration order: a big clean is "0", a theme room "1" and a
     * suite "2".
     */
    const val CLEAN_TYPE_BIG_CLEAN = "0"
    const val CLEAN_TYPE_SUITE = "2"

    //切换工位权限
    const val ROLE_ROOM_MANAGER = "R1040"//房务管家
    /**
     * Role codes are compared as whole strings such as "R1040", never as numbers.
     */
    const val ROLE_WAITER = "R1030"//楼面经理

    const val OVERLAY_PERMISSION = "OverlayPermission"
}
