/*
 * Lets an implementer open the camera or gallery, then be notified of the selection.
 */
package com.brarenia.xunjiestar.callback

import android.content.Intent
import android.net.Uri

/**
 * Photo callback
 */
interface IPhotoAudioCallback {
    fun openCamera(fileUri: Uri)
    fun openGallery(intent: Intent)
    fun onSelectResultCallback()
}
