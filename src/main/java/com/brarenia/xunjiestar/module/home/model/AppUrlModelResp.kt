package com.brarenia.xunjiestar.module.home.model

/**
 * Every field defaults to an empty string, not null, so a field never assigned reads as empty and
 * callers can test for emptiness without a null check.
 */
class AppUrlModelResp {
    /**
     * 首页 铺保宝URL
     */
    var bjxUrl: String = ""

    /**
     * 首页 库喀小区URL
     */
    var klxqUrl: String = ""

    /**
     * 房态
     */
    var pmsModifyRoomUrl: String = ""

    /**
     * 其他 营业统计
     */
    var pmsReportsUrl: String = ""

    /**
     * 首页，底部  运营qUrl
     */
    var pmsBasicUrl: String = ""

    /**
     * 仅首页  云笈URL
     */
    var yunJiUrl: String = ""
    /**
     * 首页 apply加Url页面title
     */
    var title: String = ""
    /**
     * 首页 apply加Url  安防监控URL
     */
    var afH5Url: String = ""

    /**
     * 首页 apply加Url 铜陵晓H5URL
     */
    var tlxH5Url: String = ""

    /*工号*/
    var pmsUserInfo: String = ""

    /*用户管理*/
    var pmsUserControl: String = ""

    /*同城管理*/
    var pmsSameCity: String = ""

    /*营收权限*/
    var pmsLvReportSet: String = ""

    /*工程*/
    var pmsEngineering: String = ""

}
