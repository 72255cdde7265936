package com.brarenia.xunjiestar.constant

/**
 * Grouping levels for room status: building, floor and room type.
 */
enum class RoomStatusTypeEnum {
    //楼栋
    BUINGDING,
    //楼层id
    FLOOR,
    //房型
    ROOMTYPE,
}
