package com.brarenia.ui.multistatepage

/**
 * Texts the state views show. They are read each time a state is shown, so changing them before a
 * show changes what that show displays.
 */
class MultiStateConfig(
    var emptyMsg: String = "暂无数据",
    var errorMsg: String = "加载失败，请重试",
    var loadingMsg: String = "加载中…"
)

object MultiStatePage {
    @JvmStatic
    var config = MultiStateConfig()
}
