/*
 * Turns a PhotoAndAudioResult into one list of Files. Photo files come first, each taken from a
 * stored path or else resolved from its uri, and kept only if it passes FileUtil.isImageType and
 * exists on disk. Audio files follow, with only null paths dropped.
 */
package com.brarenia.xunjiestar.utils

import android.content.Context
import com.brarenia.commonlibrary.utils.GetPhotoFromPhotoAlbumUtils
import com.brarenia.xunjiestar.model.PhotoRespModel
import com.brarenia.xunjiestar.model.itemdata.MultiplePhotoItem
import com.brarenia.xunjiestar.widget.PhotoAndAudioResult
import java.io.File

object PhotoAndAudioUtils {

    /** 从结果中获取 fileList */
    fun getFilesFromResult(context: Context, result: PhotoAndAudioResult): List<File> {
        val fileList = mutableListOf<File>()
        fileList.addAll(getImageFilePathList(context.applicationContext,result.photoList))
        fileList.addAll(result.audioList.mapNotNull { it.filePath?.let { path -> File(path) } })
        return fileList
    }

    private fun getImageFilePathList(context: Context,photoList: ArrayList<MultiplePhotoItem>): List<File> {
        return photoList.mapNotNull { item ->
            // 只处理 itemType 为 1 的条目
            if (item.itemType != MultiplePhotoItem.TYPE_PHOTO) return@mapNotNull null

            val photoRespModel = item as? PhotoRespModel

            // An empty filePath counts as missing, so the uri lookup runs instead; an item that is
            // not a PhotoRespModel gives a null path and is skipped.
            val filePath = photoRespModel?.filePath
                ?.takeIf { it.isNotEmpty() }
                ?: photoRespModel?.uri?.let { GetPhotoFromPhotoAlbumUtils.getRealPathFromUri(context, it) }
            filePath?.takeIf { FileUtil.isImageType(it) && File(it).exists() }
                ?.let { File(it) }
        }
    }

}
