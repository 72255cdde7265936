/*
 * Declares a single callback that implementers receive when a dialog closes.
 */
package com.brarenia.xunjiestar.callback

/**
 * customer callback
 */
interface ICustomerCallback {

    fun onDialogClosed()
}
