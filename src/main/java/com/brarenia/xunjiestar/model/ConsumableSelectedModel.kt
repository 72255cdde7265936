package com.brarenia.xunjiestar.model

import java.io.Serializable

/**
 * 物耗
 * */
class ConsumableSelectedModel: Serializable {

    //用途;
    var selectedUseList: ArrayList<String>? = null

    //状态
    var selectedStatusList:ArrayList<String>? = null

}
