package com.brarenia.xunjiestar.model

import java.io.Serializable

/**
 * 房类别日志
 * */
class RoomTypeLogSelectedModel: Serializable {

    //房类别
    var selectedTypeList: ArrayList<String>? = null

}
