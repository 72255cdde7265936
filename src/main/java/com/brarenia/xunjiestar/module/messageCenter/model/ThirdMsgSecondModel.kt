package com.brarenia.xunjiestar.module.messageCenter.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The list adapter picks this item's layout from msgType, through getItemType.
 */
class ThirdMsgSecondModel(
) : MultiItemEntity {
    companion object{
        const val TEXT_TYPE: Int = 0 //	纯文本消息
        const val SOUND_TYPE: Int = 1 //声音消息
        const val VIDEO_TYPE: Int = 2 //视屏消息
        const val FILE_TYPE: Int = 3 //文件类型消息
        const val CARD_TYPE: Int = 4 //名片消息

        const val IMAGE_TYPE: Int = 5 //图片消息
        const val MD_TYPE: Int = 6 //Markdown 消息
        const val HTML_TYPE: Int = 7 //Html 消息

    }
    var content: String? = "" //消息内容
    var createTime: String? = "" //消息推送时间
    var deleteFlag: String? = "" //消息删除标识
    var fileUrl: String? = "" //文件链接地址
    var hotelNo: String? = "" //酒店编号
    var id: Int? = 0 //消息表记录唯一标识
    var imgUrlFive: String? = "" //图片地址 5
    var imgUrlFour: String? = "" //图片地址 4
    var imgUrlOne: String? = "" //图片地址 1
    var imgUrlThree: String? = "" //图片地址 3
    var imgUrlTwo: String? = "" //图片地址 2
    var msgType: String? = "0" //	消息格式标识 0 纯文本消息 1 声音消息 2 视屏消息 3 文件类消息 4 名片消息 5 图像消息 6 Markdown 消息 7 Html 消息
    var outerSysCode: String? = "" //外部消息系统代码
    var outerSysIcon: String? = "" //外部消息系统图标
    var outerSysMsgTime: String? = "" //外部消息时间
    var outerSysName: String? = "" //外部消息系统名称
    var readStatus: String? = "" //消息读取状态
    var receiveEmpNum: String? = "" //消息接受人员工号
    var soundUrl: String? = "" //声音链接地址
    var subTitle: String? = "" //消息子标题
    var targetUrl: String? = "" //链接地址
    var title: String? = "" //消息标题
    var updateTime: String? = "" //更新时间
    var videoUrl: String? = "" //视屏链接地址

    /**
     * 重写返回item，拓展概念 msgType
     */
    override val itemType: Int get() {
        // A null, empty or non-numeric msgType also counts as text. The string is parsed to match the Int constants.
        var type = msgType?.toIntOrNull()?: TEXT_TYPE
        // Codes outside 0..7 fall back to TEXT_TYPE, so the adapter only ever receives one of the
        // eight types declared above. For example, "9" renders as text.
        if (type<TEXT_TYPE || type>HTML_TYPE) {
            type = TEXT_TYPE
        }
        return type
    }
}
