/*
 * Holds the details of one repair order: the room or public area, the people who created and were
 * assigned it, its status, a description and file list for each stage, times, cost, consumables,
 * and extra AI and file data. It implements Serializable so the whole object can go through Java
 * serialization, which succeeds only if every item held in its lists is also serializable.
 */
package com.brarenia.xunjiestar.module.repair.model

import com.brarenia.xunjiestar.module.consumable.model.ConsumableItemModel
import com.brarenia.xunjiestar.module.lost.model.FileInfo
import com.brarenia.xunjiestar.repository.response.workorder.AIJsonElement
import com.brarenia.xunjiestar.repository.response.workorder.FileListData
import java.io.Serializable

/**
 * Only the var fields (status, repair times, cost, checker, file lists, consumables, thirdOrderNo,
 * aiJsonArray, fileList) can change after construction. The four stage file lists default to null
 * and thirdOrderNo defaults to an empty string, while the consumables, aiJsonArray and fileList
 * have no default and must always be passed.
 */
data class RepairDetailData(
    val id:Int,
    val flowTaskId:String,
    val hotelNo:String,
    val createUser:String,
    val createUserName:String,
    val createUserRole:String,
    val assignorUser:String,
    val assignorUserName:String,
    val assignorUserRole:String,
    var repairStatus:Int,
    val buildingNo:String,
    val floorNo:String,
    val roomNo:String,
    val roomTypeName:String,
    val roomPmsFpType:String,
    val serviceRegion:String,
    val deleteFlag:String,
    val createTime:String,
    val updateTime:String,
    //检查描述
    val checkNotRemarks:String,
    // 报修描述
    val remarks:String,
    //报修栏描述
    val bxRemarks:String,
    //维修描述
    val repairRemarks:String,
    //无法处理描述
    val unableProcessRemarks:String,
    //维修开始时间
    var repairStartTime:String,
    // 维修结束时间
    var repairEndTime:String,
    //综合费用
    var totalMoney: String,
    //维修项目
    val repairProject:String,
    //维修项目名称
    val repairProjectName:String,
    //点检人姓名
    var checkPerson:String,
    //点检时间
    var checkTime:String,
    //公共区域名称
    val publicRegionName:String,
    //公共区域编码
    val publicRegionCode:String,
    //无法处理名称
    val unableToProcessName:String,
    //维修质检
    val repairCheckSta:String,

    val checkNotFileList: List<FileInfo>? = null,

    var bxFileList: List<FileInfo>? = null,

    var repairFileList: List<FileInfo>? = null,

    var unableToProcessFileList: List<FileInfo>? = null,
    //耗材列表
    var employeeRepairConsumables: ArrayList<ConsumableItemModel>,


    //工单号
    var thirdOrderNo: String? = "",
    var aiJsonArray: List<AIJsonElement>,
    //文件列表
    var fileList: List<FileListData>
):Serializable
{}
