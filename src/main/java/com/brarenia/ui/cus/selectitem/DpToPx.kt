package com.brarenia.ui.cus.selectitem

import android.content.Context
import android.util.TypedValue
import kotlin.math.roundToInt

/** dp converted to whole pixels for the context's display density (rounded). */
fun dpToPx(context: Context, dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).roundToInt()

@JvmName("contextDpToPx")
fun Context.dpToPx(dp: Int): Int = dpToPx(this, dp)
