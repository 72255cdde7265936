/*
 * Holds a room-state colour as either a single ARGB int or a top-to-bottom pair of gradient ints.
 * colorType tells readers which nullable fields are filled. Each secondary constructor sets
 * colorType to agree with the fields it fills.
 */
package com.brarenia.xunjiestar.constant

import com.lxj.ext.hexToColor

data class RoomStateColor(
    val colorType: RoomStateColorType,
    val color: Int? = null,
    val gradientStartColor: Int? = null,
    val gradientEndColor: Int? = null
) {
    // 构造函数 - 用于单色
    constructor(color: Int) : this(
        colorType = RoomStateColorType.SOLID_COLOR,
        color = color
    )

    // 构造函数 - 用于渐变色
    constructor(gradientStartColor: Int, gradientEndColor: Int) : this(
        colorType = RoomStateColorType.GRADIENT_COLORS,
        gradientStartColor = gradientStartColor,
        gradientEndColor = gradientEndColor
    )

    /**
     * Converts the hex text through hexToColor from com.lxj.ext at construction time.
     */
    constructor(hexColor: String) : this(
        colorType = RoomStateColorType.SOLID_COLOR,
        color = hexColor.hexToColor()
    )

    /**
     * Both ends are parsed separately, in the order start and then end.
     */
    constructor(gradientStartColor: String, gradientEndColor: String) : this(
        colorType = RoomStateColorType.GRADIENT_COLORS,
        gradientStartColor = gradientStartColor.hexToColor(),
        gradientEndColor = gradientEndColor.hexToColor()
    )
}
