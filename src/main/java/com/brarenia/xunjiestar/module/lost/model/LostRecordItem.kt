package com.brarenia.xunjiestar.module.lost.model

/**
 * 遗留物品记录
 * @param id             记录id
 * @param hotelNo        酒店编号
 * @param roomNo         房间号
 * @param remainType     遗留物品类型
 * @param handType       处理方式
 * @param handStatus     处理状态
 * @param remark         备注
 * @param createUser     上报人
 * @param createUserName 上报人
 * @param updateUser     更新人
 * @param updateUserName 更新人
 * @param fileIds        图片id集合
 * @param createTime     创建时间
 * @param updateTime     更新时间
 * @param fileList       图片列表
 */
data class LostRecordItem(
    val id: Int,
    val hotelNo: String,
    val roomNo: String,
    val remainType: String,
    val handType: String,
    val handStatus: String,
    val remark: String? = null,
    val createUser: String,
    val createUserName: String,
    val updateUser: String,
    val updateUserName: String,
    val fileIds: String,
    val createTime: String,
    val updateTime: String,
    val fileList:List<FileItem>? = null,

    val buildingNo: String,
    val floorNo: String,
    val publicRegionCode: String,
    val publicRegionName: String,
    val serviceRegion: String,
    val storageLocationRemark: String,
)
