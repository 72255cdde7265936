/*
 * Creates a new Handler bound to the main thread's Looper on every call.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui

import android.os.Handler
import android.os.Looper

internal object MainHandlerInitializer : () -> Handler{
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
