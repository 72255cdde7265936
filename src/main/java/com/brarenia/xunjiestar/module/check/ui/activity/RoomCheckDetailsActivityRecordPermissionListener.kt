/*
 * Starts a voice recording once the record-audio permission is granted: flags the activity as
 * recording, starts its timer, animates the wave view and stores the file path from MediaManager
 * in the given model; denial only shows a toast.
 */
package com.brarenia.xunjiestar.module.check.ui.activity

import com.brarenia.commonlibrary.widget.toast.ToastUtil
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.model.RecordAudioRespModel
import com.brarenia.xunjiestar.utils.MediaManager
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.utils.permission.PermissionListener
import com.brarenia.xunjiestar.widget.WaveView

/**
 * 录音权限监听器
 */
internal class RoomCheckDetailsActivityRecordPermissionListener(
    private val activity: RoomCheckDetailsActivity,
    private val recordAudioRespModel: RecordAudioRespModel,
    private val waveView: WaveView
) : PermissionListener {

    override fun onPermissionRequestSuccess(vararg permission: String) {
        activity.mIsRecording = true
        activity.timerUtil.start()
        // Posted to the UI thread so the wave view is changed on the main thread, whichever thread
        // delivers the grant.
        activity.runOnUiThread {
            waveView.setMoving(true)
            waveView.setAmplitude(1f)
        }
        val filePath = MediaManager.startRecordAudio()
        recordAudioRespModel.filePath = filePath
    }

    override fun onPermissionRequestFailed(vararg permission: String) {
        ToastUtil.show(Utils.getStringId(R.string.base_need_permission))
    }
}
