// Stand-in for the "com.lxj.ext" Kotlin helpers (a library that no registry here serves): only the
// functions the app calls, written from their callers.
package com.lxj.ext

import android.graphics.Color
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import java.text.SimpleDateFormat
import java.util.Locale

/** "#RRGGBB" / "#AARRGGBB" (the "#" may be left out) as a colour int. */
fun String.hexToColor(): Int = Color.parseColor(if (startsWith("#")) this else "#$this")

/** Reformats a date string; null when it does not parse. */
fun String.formatDateString(from: String = "yyyy-MM-dd'T'HH:mm:ss", to: String = "yyyy-MM-dd HH:mm:ss"): String? =
    try {
        SimpleDateFormat(from, Locale.getDefault()).parse(this)?.let { SimpleDateFormat(to, Locale.getDefault()).format(it) }
    } catch (e: Exception) {
        null
    }

fun <T> List<T>?.isValidIndex(index: Int): Boolean = this != null && index in indices

val View.isGone: Boolean
    get() = visibility == View.GONE

fun EditText.maxLength(max: Int) {
    filters = arrayOf(InputFilter.LengthFilter(max))
}
