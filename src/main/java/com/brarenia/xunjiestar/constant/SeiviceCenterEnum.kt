/*
 * Maps work-order permission codes to labels; updateFromApi overwrites each matched constant's
 * displayName with the returned permissionName, so earlier reads see desc.
 */
package com.brarenia.xunjiestar.constant

/**
 * 实现了将权限接口返回的状态名称保存和更新到对应当前枚举类里
 */
enum class SeiviceCenterEnum(val code: String, val desc: String) {
    //检查工单
    CHECK("P30010", "检查工单"),

    //清洁工单
    CLEAN("P30020", "清洁工单"),

    //客需工单
    CUSTOMER("P30030", "客需工单"),

    //新建工单
    NEWORDER("P30050", "新建工单");

    var displayName: String = desc

    companion object {
        fun updateFromApi(list: List<PermissionResp>) {//接收接口数据
            // associateBy keeps the last response when a permissionCode appears twice.
            val map = list.associateBy { it.permissionCode }
            entries.forEach { enum ->
                map[enum.code]?.let { resp ->
                    enum.displayName = resp.permissionName
                }
            }
        }
    }
}
