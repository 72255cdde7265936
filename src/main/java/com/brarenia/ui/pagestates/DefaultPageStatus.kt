/*
 * Fixed message and button label for each page state. An empty label makes setStatus hide the
 * button.
 */
package com.brarenia.ui.pagestates

enum class DefaultPageStatus(val message: String, val buttonText: String) {
    SERVER_ERROR("抱歉，服务器出错了～", "重试"),
    NETWORK_ERROR("抱歉，网络出错了～", "重试"),
    MESSAGE_CENTER_ERROR("消息丢了，等下再试试～", "返回"),
    NO_TASK("暂时没有新的工单", ""),
    SEARCH_EMPTY("抱歉，没有找到相关内容～", ""),
    DATA_EMPTY("很抱歉，暂无相关数据～", "")
}
