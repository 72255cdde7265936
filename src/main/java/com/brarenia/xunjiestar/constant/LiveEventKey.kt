/*
 * Defines the string keys for the app's in-app events, such as list refreshes, tab switches,
 * selection changes and success notices. Each key is a compile-time constant whose value is its
 * own name. A sender and a receiver agree only when both use the same constant or the exact same
 * string. The object holds no state and needs no setup, so the keys can be read from anywhere, in
 * any order.
 */
package com.brarenia.xunjiestar.constant

/**
 * Every value equals its constant's name, and names in one object are unique, so no two keys here
 * share a string; a new key keeps that match to stay distinct. As const vals, the strings are
 * copied into each class that uses them at compile time, so changing a value needs those classes
 * rebuilt.
 */
object LiveEventKey {
    /**
     * 显示全选按钮
     */
    const val SHOW_ALL_CHOOSE_BUTTON: String = "SHOW_ALL_CHOOSE_BUTTON"

    /***
     * 显示客服全选按钮
     */
    const val SHOW_GUEST_ALL_CHOOSE_BUTTON: String = "SHOW_GUEST_ALL_CHOOSE_BUTTON"

    /**
     * 批量查房开始按钮标志 flag
     */
    const val SHOW_JIN_XING_ING_BUTTON_FLAG: String = "SHOW_JIN_XING_ING_BUTTON_FLAG"

    /**
     * 批量查房按钮标志 flag
     */
    const val SHOW_BATCH_CHECK: String = "SHOW_BATCH_CHECK"

    /**
     * 批量查房同意审核通过成功
     */
    const val BATCH_CHECK_PASS_SUCCESS: String = "BATCH_CHECK_PASS_SUCCESS"

    /**
     * 清洁查房事件
     */
    const val SHOW_CLEAN_CHECK_LIST: String = "SHOW_CLEAN_CHECK_LIST"

    /**
     * 维修查房事件
     */
    const val SHOW_REPAIR_CHECK_LIST: String = "SHOW_REPAIR_CHECK_LIST"

    /**
     * 刷新清洁查房列表事件
     */
    const val REFRESH_CLEAN_CHECK_LIST: String = "REFRESH_CLEAN_CHECK_LIST"

    /**
     * 刷新维修查房列表事件
     */
    const val REFRESH_REPAIR_CHECK_LIST: String = "REFRESH_REPAIR_CHECK_LIST"

    /**
     * 是否显示批量查房按钮
     */
    const val IS_SHOW_BATCH: String = "IS_SHOW_BATCH"

    /**
     * 是否批量查房 首页的tab 或按钮
     */
    const val SHOW_BATCH: String = "SHOW_BATCH"

    /**
     * 首页Home批量查房按钮逻辑判断
     */
    const val IS_HOME_SHOW_BATCH: String = "IS_HOME_SHOW_BATCH"

    /**
     * 轮询刷新订单列表
     */
    const val START_SCHEDULED_QUERY: String = "START_SCHEDULED_QUERY"

    /**
     * 刷新角色列表
     */
    const val SHOW_NEW_ROLE: String = "SHOW_NEW_ROLE"

    //监听角色切换
    const val SWICTCH_ROLE: String = "SWICTCH_ROLE"

    //搜索角色切换
    const val SWITCH_SEARCH_ROLE: String = "SWITCH_SEARCH_ROLE"

    //GUEST SERVICE CHECK页 底部三个tab的切换
    const val GUEST_SERVICE_PAGE_TAB_TOGGLE_EVENT: String = "GUEST_SERVICE_PAGE_TAB_TOGGLE_EVENT"

    //查房页 tab 切换
    const val CHECK_PAGE_TAB_TOGGLE_EVENT: String = "CHECK_PAGE_TAB_TOGGLE_EVENT"

    //刷新排班
    const val REFRESH_EMPLOYEE_SCHEDULE_LIST: String = "REFRESH_EMPLOYEE_SCHEDULE_LIST"

    //刷新主页消耗品切换标签
    const val REFRESH_NEW_CONSUMABLE_LIST: String = "REFRESH_NEW_CONSUMABLE_LIST"

    //刷新失物招领列表
    const val REFRESH_LOST_AND_FOUND_LIST: String = "REFRESH_LOST_AND_FOUND_LIST"
    //刷新主页消息屏显
    const val REFRESH_MESSAGE_LIST: String = "REFRESH_MESSAGE_LIST"
    // 刷新订单列表排班
    const val REFRESH_SHIFT_LIST: String = "REFRESH_SHIFT_LIST"
    // 自动刷新订单列表
    const val START_AUTO_REFRESH_ORDER_LIST: String = "START_AUTO_REFRESH_ORDER_LIST"

    /**
     * Nothing here says what this key signals; like the rest, its key is the name spelled out
     * letter for letter, BT suffix included.
     */
    const val SHOW_PICK_ROOM_BT: String = "SHOW_PICK_ROOM_BT"

    /**
     * 聊天界面新增图片
     */
    const val SHOW_ADD_PHOTO_POP_EVENT: String = "SHOW_ADD_PHOTO_POP_EVENT"

    /**
     * 员工更多-我的-修改岗位
     */
    const val CHANGE_PERSON_SUCCESS: String = "CHANGE_PERSON_SUCCESS"

    /**
     * 我的-员工切换角色
     */
    const val ROLE_SAVE_SUCCESS: String = "ROLE_SAVE_SUCCESS"

    /**
     * 登录页销毁监听
     */
    const val FINISH_LOGIN_PAGR: String = "FINISH_LOGIN_PAGR"

    /**
     * 温馨提示重复查房的列表刷新
     */
    const val ROOM_CHECK_AGAIN: String = "ROOM_CHECK_AGAIN"

    /**
     * 温馨提示函数
     */
    const val DO_GO_LINE_REMIND_REQ: String = "DO_GO_LINE_REMIND_REQ"

    /**
     * 房态变更通知
     */
    const val ROOM_STATUS_CHANGE: String = "ROOM_STATUS_CHANGE"

    /**
     *点击接单后 刷新三个tab
     */
    const val ACCEPT_OR_ASSIGNMENT_SUCCESS: String = "ACCEPT_OR_ASSIGNMENT_SUCCESS"

    /**
     * 显示房间信息弹窗
     */
    const val SHOW_ROOM_INFO_POP_EVENT: String = "SHOW_ROOM_INFO_POP_EVENT"

    /**
     *更新主页整改显示红点
     */
    const val UPDATE_HOME_CHANGE_TO_DO_PERMISSION: String =
        "UPDATE_HOME_CHANGE_TO_DO_PERMISSION"

    //tab更新数字
    const val UPDATE_TAB_CLEAN_ACCOUNT: String = "UPDATE_TAB_CLEAN_ACCOUNT"
    /**
     * Together with UPDATE_TAB_CLEAN_ACCOUNT above and the REPAIR key below, there is one key per
     * tab, so a count update posted for one tab never reaches listeners of another.
     */
    const val UPDATE_TAB_GUEST_ACCOUNT: String = "UPDATE_TAB_GUEST_ACCOUNT"
    const val UPDATE_TAB_REPAIR_ACCOUNT: String = "UPDATE_TAB_REPAIR_ACCOUNT"
    /**
     * This is a different string from SWICTCH_ROLE, so listening on the switch key does not
     * deliver this success key, and the reverse holds too.
     */
    const val SWICTCH_ROLE_SUCCESS: String = "SWICTCH_ROLE_SUCCESS"
    /**
     * TAKE, START and END success each have their own key, so a listener receives only the step it
     * registered for.
     */
    const val TAKE_ORDER_SUCCESS: String = "TAKE_ORDER_SUCCESS"
    const val START_ORDER_SUCCESS: String = "START_ORDER_SUCCESS"
    const val END_ORDER_SUCCESS: String = "END_ORDER_SUCCESS"
    /**
     * The value keeps the double underscore; a string written with a single underscore is a
     * different key and would not match.
     */
    const val ACCEPT__SUCCESS: String = "ACCEPT__SUCCESS"

    /**
     * Name and value share the CANCLE spelling, so code that matches the raw string must use it
     * exactly.
     */
    const val CANCLE_SUCCESS: String = "CANCLE_SUCCESS"
    const val GO_TO_CHECK_EVENT: String = "GO_TO_CHECK_EVENT"
    const val GO_TO_CLEAN_EVENT: String = "GO_TO_CLEAN_EVENT"
    const val AU_ROVOKE: String = "AU_ROVOKE"


    /**
     * There is one go-to-top key per list (clean, order, repair), so a request for one list does
     * not reach the other two.
     */
    const val CLEAN_LIST_GO_TO_TOP: String = "CLEAN_LIST_GO_TO_TOP"
    const val ORDER_LIST_GO_TO_TOP: String = "ORDER_LIST_GO_TO_TOP"
    const val REPAIR_LIST_GO_TO_TOP: String = "REPAIR_LIST_GO_TO_TOP"
    /**
     * CHANGE_BOTTOM_TAB and SELECT_MAIN_TAB are different strings, so a listener on one never sees
     * events posted to the other.
     */
    const val CHANGE_BOTTOM_TAB: String = "CHANGE_BOTTOM_TAB"
    const val SELECT_MAIN_TAB: String = "SELECT_MAIN_TAB"

    const val MAIN_MANAGER_REFRESH_UI: String = "MAIN_MANAGER_REFRESH_UI"
    const val PLAN_CLEAN_SELECTED: String = "PLAN_CLEAN_SELECTED"
    const val PLAN_CLEAN_MINUS: String = "PLAN_CLEAN_MINUS"
    const val UPDATE_EMP_DIALOG_SELECT_EVENT: String = "UPDATE_EMP_DIALOG_SELECT_EVENT"
    const val UPDATE_CLEAN_ROOM_SELECT_EVENT: String = "UPDATE_CLEAN_ROOM_SELECT_EVENT"
    const val UPDATE_ADJUST_ROOM_SELECT_EVENT: String = "UPDATE_ADJUST_ROOM_SELECT_EVENT"
    const val UPDATE_ROOM_SELECT_ROOM_TYPE: String = "UPDATE_ROOM_SELECT_ROOM_TYPE"
    const val UPDATE_ROOM_SELECT_TEXT: String = "UPDATE_ROOM_SELECT_TEXT"
    /**
     * FLITER is spelled the same way in the name and the value, so matching code must use that
     * spelling.
     */
    const val UPDATE_ROOM_FLITER_SELECT: String = "UPDATE_ROOM_FLITER_SELECT"
    /**
     * The selected count, the total price and a successful submit for consumables travel on three
     * separate keys.
     */
    const val UPDATE_CONSUMABLE_SELECT_NUM: String = "UPDATE_CONSUMABLE_SELECT_NUM"
    const val UPDATE_CONSUMABLE_TOTAL_PRICE: String = "UPDATE_CONSUMABLE_TOTAL_PRICE"
    const val UPDATE_CONSUMABLE_SUBMIT_SUCCESS: String = "UPDATE_CONSUMABLE_SUBMIT_SUCCESS"
    /**
     * Its value is just POP, so any other event that used the same literal would share this key.
     */
    const val POP: String = "POP"


    /** 班次对应的获取被选中订单数量监听 */
    const val BANCI_MORNING_NUM_ADD: String = "BANCI_MORNING_NUM_ADD"
    /**
     * Each of MORNING, NOON and NIGHT has an ADD and a DEC key, six in all, so increments and
     * decrements arrive on separate keys rather than on one key with a signed amount.
     */
    const val BANCI_MORNING_NUM_DEC: String = "BANCI_MORNING_NUM_DEC"
    const val BANCI_NOON_NUM_ADD: String = "BANCI_NOON_NUM_ADD"
    const val BANCI_NOON_NUM_DEC: String = "BANCI_NOON_NUM_DEC"
    const val BANCI_NIGHT_NUM_ADD: String = "BANCI_NIGHT_NUM_ADD"
    const val BANCI_NIGHT_NUM_DEC: String = "BANCI_NIGHT_NUM_DEC"


    /**
     * 订单列表刷新事件
     */
    const val REFRESH_ORDER_LIST_EVENT: String = "REFRESH_ORDER_LIST_EVENT"

    /**
     * 订单待办列表刷新事件
     */
    const val REFRESH_ORDER_TO_DO_LIST_EVENT: String = "REFRESH_ORDER_TO_DO_LIST_EVENT"

    /**
     * 查房维修模块待办列表刷新事件
     */
    const val REFRESH_CHECK_TO_DO_LIST_EVENT: String = "REFRESH_CHECK_TO_DO_LIST_EVENT"

    /**
     * xx查房维修模块待办列表刷新事件
     */
    const val REFRESH_CHECK_TO_DO_LIST_XX_EVENT: String = "REFRESH_CHECK_TO_DO_LIST_XX_EVENT"


    /**
     * 查房模块待办数据为空或查询数据失败跳转到待办tab事件
     */
    const val GET_CHECK_TO_DETAIL_FAILED_EVENT: String = "GET_CHECK_TO_DETAIL_FAILED_EVENT"

    /**
     * 获取房间数据失败跳转到待办tab事件
     */
    const val GET_ROOM_INFO_FAILED_EVENT: String = "GET_ROOM_INFO_FAILED_EVENT"

    /**
     * 刷新主题房房型列表事件
     */
    const val REFRESH_THEME_ROOM_TYPE_LIST_EVENT: String = "REFRESH_THEME_ROOM_TYPE_LIST_EVENT"

    /**
     * 清洁模块待办列表刷新事件
     */
    const val REFRESH_CLEAN_TO_DO_LIST_EVENT: String = "REFRESH_CLEAN_TO_DO_LIST_EVENT"

    /**
     * 结束清洁事件
     */
    const val END_CLEAN_EVENT: String = "END_CLEAN_EVENT"
}
