/*
 * Carries the chosen photo items, audio responses and an optional remark together as one data
 * value.
 */
package com.brarenia.xunjiestar.widget

import com.brarenia.xunjiestar.model.RecordAudioRespModel
import com.brarenia.xunjiestar.model.itemdata.MultiplePhotoItem

data class PhotoAndAudioResult(
    val photoList: ArrayList<MultiplePhotoItem>,
    val audioList: ArrayList<RecordAudioRespModel>,
    val remark: String?,
)
