/*
 * Passes a StartActivityForResult contract to whichever class implements this single method.
 */
package com.brarenia.xunjiestar.callback

import androidx.activity.result.contract.ActivityResultContracts

/**
 * callback
 */
interface IResultLauncherCallback {
    fun registerForActivityResult(result: ActivityResultContracts.StartActivityForResult)
}
