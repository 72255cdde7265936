/*
 * Pairs each order status code with a label and two drawable resource ids, one for the tag and one
 * for the item background; despite its name, tagsColor holds an R.drawable id. getOrderStatus
 * looks a status up by its code.
 */
package com.brarenia.xunjiestar.constant

import com.brarenia.xunjiestar.R

enum class OrderStatusTags(
    val code: String,
    val desc: String,
    val tagsColor: Int,
    val itemBgColor: Int
) {
    TO_ACCEPT(
        "0",
        "待接单",
        R.drawable.shape_orange_r6_tr_bl,
        R.drawable.shape_fffff_r6_stroke_1a333333
    ),
    SERVICING(
        "1",
        "服务中",
        R.drawable.shape_23c343_r6_tr_bl,
        R.drawable.shape_ebfaee_r6_stroke_d3f3d9
    ),
    SERVICED(
        "2",
        "已完成",
        R.drawable.shape_23c343_r6_tr_bl,
        R.drawable.shape_ebfaee_r6_stroke_d3f3d9
    ),
    /**
     * URGENT_TASK shares code "2" with SERVICED, and find returns the first match in declaration
     * order, so getOrderStatus("2") gives SERVICED; URGENT_TASK is reached only by direct
     * reference.
     */
    URGENT_TASK(
        "2",
        "紧急任务",
        R.drawable.shape_f53f3f_r6_tr_bl,
        R.drawable.shape_17f24d3d_r6_stroke_1ff24d3d
    )
    ;

    companion object {
        /**
         * Returns null for a null or unknown code, so callers must handle a missing status.
         */
        fun getOrderStatus(code: String?): OrderStatusTags? {
            return entries.find { it.code == code }
        }
    }
}
