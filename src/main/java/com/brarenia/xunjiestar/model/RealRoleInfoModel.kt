package com.brarenia.xunjiestar.model

/**
 * 人员顶岗获取返回结果
 * */
class RealRoleInfoModel {

}
