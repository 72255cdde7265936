/*
 * Events AudioRecordView sends its host for add, play, stop, delete.
 */
package com.brarenia.ui.audio

interface OnAudioActionListener {
    fun onAddAudio()
    fun onPlayAudio(index: Int)
    fun onStopAudio(index: Int)
    fun onDeleteAudio(index: Int)
}
