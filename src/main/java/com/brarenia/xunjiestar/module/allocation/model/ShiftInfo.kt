package com.brarenia.xunjiestar.module.allocation.model

data class ShiftInfo(

    var id: Int? = 0,
    var bizid: String? = "",
    var hotelNo: String? = "",
    var bcName: String? = "",
    var bcCode: String? = "",
    var isSelected: Boolean = false,
    var bcStartTime:  String? = "",
    var bcEndTime:  String? = "",
    var bcTimeBetween: String? = "",
    var deleteFlag: String? = "",
    var createTime: String? = "",
    var updateTime: String? = "",
    var isOpen: String? = "",
    var deptName: String? = "",
    var deptCode: String? = "",

    ) {

    // Identity is the id when both sides have one, otherwise the shift code
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so an instance of any subclass is never equal to a ShiftInfo.
        if (javaClass != other?.javaClass) return false

        other as ShiftInfo

        return if (id != null && other.id != null)
            id == other.id
        else
            bcCode == other.bcCode
    }

    override fun hashCode(): Int {
        // Equality may match on id or on bcCode, so no single key hashes consistently; a constant
        // keeps equal items on equal hashes. isSelected never affects equality or hash, so toggling
        // it keeps an item findable in sets.
        return 0
    }

    override fun toString(): String {
        return "ShiftInfo(id=$id, bizid=$bizid, hotelNo=$hotelNo, bcName=$bcName, bcCode=$bcCode, isSelected=$isSelected, bcStartTime=$bcStartTime, bcEndTime=$bcEndTime, bcTimeBetween=$bcTimeBetween, deleteFlag=$deleteFlag, createTime=$createTime, updateTime=$updateTime, isOpen=$isOpen, deptName=$deptName, deptCode=$deptCode)"
    }

}
