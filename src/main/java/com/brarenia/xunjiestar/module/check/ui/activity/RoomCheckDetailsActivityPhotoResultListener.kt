/*
 * Receives the picked media from the picture selector and calls the activity's addPhoto once per
 * item, in result order.
 */
package com.brarenia.xunjiestar.module.check.ui.activity

import android.net.Uri
import com.brarenia.xunjiestar.widget.JToast
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File

/**
 * 图片选择结果回调
 */
internal class RoomCheckDetailsActivityPhotoResultListener(
    private val activity: RoomCheckDetailsActivity
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        for (media in result) {
            val path = media.realPath
            // A null realPath gives a null Uri, and addPhoto is still called, with both arguments
            // null.
            val uri = path?.let { Uri.fromFile(File(it)) }
            activity.addPhoto(uri, path)
        }
    }

    override fun onCancel() {
        JToast.show("未选择任何图片")
    }
}
