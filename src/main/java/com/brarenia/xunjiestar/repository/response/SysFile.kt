/*
 * Describes a stored file's metadata, with every field nullable and none defaulted, so all eight
 * must be supplied when building one.
 */
package com.brarenia.xunjiestar.repository.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SysFile(
    val createTime: String?,
    val deleteFlag: String?,
    val fileId: String?,
    val fileName: String?,
    val fileType: String?,
    val fileUrl: String?,
    val id: Long?,
    val updateTime: String?
) : Parcelable
