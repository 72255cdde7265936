/*
 * Two hooks a caller uses to show and hide a loading indicator.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui

interface LoadingCallback {
    fun show()
    fun hide()
}
