/*
 * Shared-preference style keys recording which permission requests were already made, plus the
 * permission codes that gate the cleaning-stats page and its three buttons.
 */
package com.brarenia.xunjiestar.constant

object PermissionConstants {
    /**是否请求过非运行时权限*/
    const val IS_REQ_NOT_PERMISSION = "isReqNotPermission"
    /**是否请求过悬浮框权限*/
    const val IS_REQ_OVERLAY_PERMISSION = "isReqOverlayPermission"

    //清扫统计
    const val CLEAN_STATS = "P10040"

    /**清扫统计募捐按钮权限码*/
    const val CLEAN_STATS_GRAND = "P10150"

    /**清扫统计添加记录按钮权限码*/
    const val CLEAN_STATS_ADD_RECORD = "P10160"

    /**清扫统计对账按钮权限码*/
    const val CLEAN_STATS_RECON = "P10170"

}
