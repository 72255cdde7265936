package com.brarenia.xunjiestar.module.authorize.model

import com.google.gson.annotations.SerializedName

/**
 * Employees grouped by the numeric group keys of the server response.
 */
data class AllEmployeeResp(
    @SerializedName("1")
    val group1: List<AllEmployeeInfo>? = emptyList(),
    @SerializedName("2")
    val group2: List<AllEmployeeInfo>? = emptyList(),
    @SerializedName("3")
    val group3: List<AllEmployeeInfo>? = emptyList(),
    @SerializedName("4")
    val group4: List<AllEmployeeInfo>? = emptyList(),
    @SerializedName("5")
    val group5: List<AllEmployeeInfo>? = emptyList(),
    @SerializedName("6")
    val group6: List<AllEmployeeInfo>? = emptyList(),
    @SerializedName("11")
    val group11: List<AllEmployeeInfo>? = emptyList(),
    @SerializedName("12")
    val group12: List<AllEmployeeInfo>? = emptyList(),
    @SerializedName("13")
    val group13: List<AllEmployeeInfo>? = emptyList()
)
