package com.brarenia.xunjiestar.module.repair.model

/**
 * 功能描述：报修单据请求实体类
 */
data class RepairOrderProcReq (
    /**
     * 酒店ID
     */
    var hotelNo: String?=null,
    /**
     * 待办任务id
     */
    var flowTaskId: String?=null,
    /**
     * 业务id
     */
    var id: String?= null,
    /**
     * 图片文件id
     */
    var fileIds: ArrayList<String>?=null,
    /**
     * 实际维修类型
     */
    var repairType: String?=null,
    /**
     * 实际维修原因
     */
    var remarks: String?=null,
    /**
     * 验证类型
     */
    var checkType: String?=null,
    /**
     * 房间号或公共区域
     */
    var roomNoOrPublic: String?=null,
    /**
     * 服务区域
     */
    var serviceRegion: String?=null,
    /**
     * 实际耗材信息
     */
    var repairConsumablesList: ArrayList<RepairConsumablesItemParaDto>?=null
    )
