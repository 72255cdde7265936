/*
 * Works as a callback taking a position, a file path and a play state, and rewrites that row of
 * the recording list. The title and duration switch between playing and idle values, and then the
 * row's play indicator is set.
 */
package com.brarenia.xunjiestar.test

import com.brarenia.ui.audio.RecordingListView

class RecordingPlayStateUpdater(
    private val recordingListView: RecordingListView
) : (Int, String, Boolean) -> Unit {
    override fun invoke(position: Int, filePath: String, playing: Boolean) {
        if (playing) {
            recordingListView.updateItemText(position, "开始播放音频")
            recordingListView.updateItemDuration(position, "00:12")
        }else {
            // The idle title uses position + 1, so the row at position 0 shows suffix 1.
            recordingListView.updateItemText(position, "录音文件${position + 1}")
            recordingListView.updateItemDuration(position, "00:19")
        }

        recordingListView.updateItemPlayState(position, playing)
    }
}
