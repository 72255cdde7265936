/*
 * Carries one lost-and-found record: the hotel, room and item type, how the item is handled and
 * its status, who created and last updated it and when, plus its attached files as FileInfo
 * entries.
 */
package com.brarenia.xunjiestar.module.lost.model

/**
 * Only the location fields from storageLocationRemark onward are nullable, so readers must check
 * them for null; every earlier field is non-null.
 */
data class LostFoundDetail(
    val id: Int,
    val hotelNo: String,            // "酒店编号",
    val roomNo: String,             // "房间编号",
    val remainType: String,         // "物品类型",
    val handType: String,           // "作业方式",
    val handStatus: String,         // "处理状态",
    val fileIds: String,
    val deleteFlag: String,
    val createUser: String,
    val createUserName: String,
    val updateUser: String,
    val updateUserName: String,
    val createTime: String,         // "创建时间",
    val remark: String,             // "备注",
    val updateTime: String,         // "更新时间",
    val fileList: List<FileInfo>,

    val storageLocationRemark: String?, // "存放地点备注"
    val buildingNo: String?,            // "楼栋号"
    val floorNo: String?,               // "楼层号"
    val publicRegionCode: String?,
    val publicRegionName: String?,
    val serviceRegion: String?,         // "服务区域"


)
