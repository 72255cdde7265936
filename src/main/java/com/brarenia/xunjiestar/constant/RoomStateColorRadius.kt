/*
 * Corner radii in pixels, converted from dp once at initialisation.
 */
package com.brarenia.xunjiestar.constant

import com.blankj.utilcode.util.ConvertUtils

enum class RoomStateColorRadius(radius:Int) {
    ROOMTAG(ConvertUtils.dp2px(2f)),
    ROOMTYPE(ConvertUtils.dp2px(6f));

    val radius:Int = radius
}
