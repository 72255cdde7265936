/*
 * Names filter categories; entries carry no fields, only name and ordinal.
 */
package com.brarenia.xunjiestar.constant

enum class FilterTypeEnum {
    AREATYPE,
    DATASOURCR,
    BUINGDING,
    FLOOR,
    SERVICETYPE,
    STATUS,
    USE,
    ROOMTYPE
}
