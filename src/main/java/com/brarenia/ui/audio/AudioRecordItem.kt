/*
 * One recording's row data: duration, file, transcript, playing flag.
 */
package com.brarenia.ui.audio

data class AudioRecordItem(
    val duration: String,  // 时长
    val filePath: String,
    val content: String? = "",  // 转文字内容
    val isPlaying: Boolean = false  // 播放状态
)
