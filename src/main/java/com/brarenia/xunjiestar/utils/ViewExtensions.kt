/*
 * Extension helpers that empty a TextView, or an EditText via setText.
 */
package com.brarenia.xunjiestar.utils

import android.widget.EditText
import android.widget.TextView

object ViewExtensions {

    fun TextView.clearText() {
        this.text = ""
    }

    fun EditText.clearText() {
        this.setText("")
    }
}
