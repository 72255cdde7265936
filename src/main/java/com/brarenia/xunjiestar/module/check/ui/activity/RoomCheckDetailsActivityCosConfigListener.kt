/*
 * Holds the files to upload until the COS config fetch finishes, then hands them with the shared
 * CosConfigHolder instance to the activity's doCOSUpload.
 */
package com.brarenia.xunjiestar.module.check.ui.activity

import com.brarenia.commonlibrary.widget.toast.ToastUtil
import com.brarenia.xunjiestar.cos.CosConfigHolder
import java.io.File

/**
 * COS配置监听器
 * 持有待上传的 files，COS 配置就绪后启动上传流程
 */
internal class RoomCheckDetailsActivityCosConfigListener(
    private val activity: RoomCheckDetailsActivity,
    private val files: List<File>
) : CosConfigHolder.OnConfigFetchListener {

    override fun onSuccess() {
        val holder = CosConfigHolder.getInstance()
        activity.doCOSUpload(holder, files)
    }

    override fun onFailure(error: String) {
        // Clears isUploading, restores canClick and hides loading so the user can try again.
        activity.isUploading = false
        activity.canClick = true
        activity.hideLoading()
        ToastUtil.show("COS配置获取失败: $error")
    }
}
