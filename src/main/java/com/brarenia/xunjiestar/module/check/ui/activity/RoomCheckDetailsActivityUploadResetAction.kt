/*
 * Callable reset that clears the activity's isUploading flag and sets canClick back to true.
 */
package com.brarenia.xunjiestar.module.check.ui.activity

/**
 * 上传重置操作
 */
internal class RoomCheckDetailsActivityUploadResetAction(
    private val activity: RoomCheckDetailsActivity
) : () -> Unit {
    override fun invoke() {
        activity.isUploading = false
        activity.canClick = true
    }
}
