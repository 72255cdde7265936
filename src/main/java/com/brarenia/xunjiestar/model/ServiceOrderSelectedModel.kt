package com.brarenia.xunjiestar.model

import java.io.Serializable

/**
 * 服务工单（绑床、集团查询机、集团查询上报、电子询单、尾房）
 * */

class ServiceOrderSelectedModel: Serializable {
    //楼栋
    var selectedBuildingList: ArrayList<String>? = null

    //楼层
    var selectedFloorList: ArrayList<String>? = null

    //申请来源/来源
    var selectedDataSourceList:ArrayList<String>? = null

    //服务类型
    var selectedServiceTypeList:ArrayList<String>? = null

    //区域；类别
    var selectedAreaList: ArrayList<String>? = null

    //房屋类别； 房间号
    var selectedRoomTypeList: ArrayList<String>? = null

}
