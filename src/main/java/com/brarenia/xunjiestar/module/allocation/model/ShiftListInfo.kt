/*
 * Holds one shift record with its hotel, department, time window and audit fields, all mutable and
 * defaulting to empty strings and id 0. Equality, hashing and the text form each cover all 19
 * properties in the same order, so two records match only when every field agrees. Unlike
 * ShiftInfo, which falls back to the shift code and hashes to a constant, here an edit to any
 * field, even updateTime, changes both equals and hashCode.
 */
package com.brarenia.xunjiestar.module.allocation.model

/**
 * Every var feeds the hash, so an instance should not change while it is a key in a hash-based set
 * or map.
 */
data class ShiftListInfo(
    var id: Int = 0,
    var bizid: String? = "",
    var hotelNo: String? = "",
    var hotelName: String? = "",
    var bcName: String? = "",
    var bcCode: String? = "",
    var bcStartTime:  String? = "",
    var bcEndTime:  String? = "",
    var bcTimeBetween: String? = "",
    var deleteFlag: String? = "",
    var createUser: String? = "",
    var createUserName: String? = "",
    var updateUserName: String? = "",
    var createTime: String? = "",
    var updateTime: String? = "",
    var isOpen: String? = "",
    var deptName: String? = "",
    var deptCode: String? = "",
    var isNextDay: String? = "",


    ) {
    /**
     * Returns false at the first field that differs; null and an empty string count as different,
     * so a record with a missing value never equals one built from defaults.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShiftListInfo) return false

        if (id != other.id) return false
        if (bizid != other.bizid) return false
        if (hotelNo != other.hotelNo) return false
        if (hotelName != other.hotelName) return false
        if (bcName != other.bcName) return false
        if (bcCode != other.bcCode) return false
        if (bcStartTime != other.bcStartTime) return false
        if (bcEndTime != other.bcEndTime) return false
        if (bcTimeBetween != other.bcTimeBetween) return false
        if (deleteFlag != other.deleteFlag) return false
        if (createUser != other.createUser) return false
        if (createUserName != other.createUserName) return false
        if (updateUserName != other.updateUserName) return false
        if (createTime != other.createTime) return false
        if (updateTime != other.updateTime) return false
        if (isOpen != other.isOpen) return false
        if (deptName != other.deptName) return false
        if (deptCode != other.deptCode) return false
        if (isNextDay != other.isNextDay) return false

        return true
    }

    override fun hashCode(): Int {
        // id is a non-null Int and seeds the result directly: id 2 with bizid null gives 31*2+0 =
        // 62, and each later field multiplies by 31 and adds its hash, with Int overflow wrapping.
        var result = id
        result = 31 * result + (bizid?.hashCode() ?: 0)
        result = 31 * result + (hotelNo?.hashCode() ?: 0)
        result = 31 * result + (hotelName?.hashCode() ?: 0)
        result = 31 * result + (bcName?.hashCode() ?: 0)
        result = 31 * result + (bcCode?.hashCode() ?: 0)
        result = 31 * result + (bcStartTime?.hashCode() ?: 0)
        result = 31 * result + (bcEndTime?.hashCode() ?: 0)
        result = 31 * result + (bcTimeBetween?.hashCode() ?: 0)
        result = 31 * result + (deleteFlag?.hashCode() ?: 0)
        result = 31 * result + (createUser?.hashCode() ?: 0)
        result = 31 * result + (createUserName?.hashCode() ?: 0)
        result = 31 * result + (updateUserName?.hashCode() ?: 0)
        result = 31 * result + (createTime?.hashCode() ?: 0)
        result = 31 * result + (updateTime?.hashCode() ?: 0)
        result = 31 * result + (isOpen?.hashCode() ?: 0)
        result = 31 * result + (deptName?.hashCode() ?: 0)
        result = 31 * result + (deptCode?.hashCode() ?: 0)
        result = 31 * result + (isNextDay?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // A new property has to be added here, in equals and in hashCode to keep all three in
        // step.
        return "ShiftListInfo(id=$id, bizid=$bizid, hotelNo=$hotelNo, hotelName=$hotelName, bcName=$bcName, bcCode=$bcCode, bcStartTime=$bcStartTime, bcEndTime=$bcEndTime, bcTimeBetween=$bcTimeBetween, deleteFlag=$deleteFlag, createUser=$createUser, createUserName=$createUserName, updateUserName=$updateUserName, createTime=$createTime, updateTime=$updateTime, isOpen=$isOpen, deptName=$deptName, deptCode=$deptCode, isNextDay=$isNextDay)"
    }


}
