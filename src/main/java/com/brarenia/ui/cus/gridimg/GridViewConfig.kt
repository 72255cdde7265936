/*
 * Holds grid layout settings for ImageGridView. Sizes are entered in dp, and convertToDp
 * overwrites them in place with pixel values.
 */
package com.brarenia.ui.cus.gridimg

import android.content.Context
import android.util.TypedValue

data class GridViewConfig(
    var columnCount: Int = 3,
    var rowSpacing: Int = 8,
    var columnSpacing: Int = 8,
    var cornerRadius: Int = 16,
    var imageWidth: Int = 0,
    var imageHeight: Int = 0,
    var fillWidth: Boolean = true
) {

    /**
     * Converts sp to pixels through the display metrics; toInt truncates toward zero.
     */
    fun spToDp(context: Context, sp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics
        ).toInt()
    }

    // dp 转 px
    fun dpToPx(context: Context, dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics
        ).toInt()
    }

    /**
     * Every size field except columnCount and fillWidth is replaced by its pixel value, for
     * example 16 becomes 42 at density 2.625. A second call scales the values again, so an
     * instance should be converted only once.
     */
    fun convertToDp(context: Context) {
        rowSpacing = dpToPx(context, this.rowSpacing.toFloat())
        columnSpacing = dpToPx(context, this.columnSpacing.toFloat())
        cornerRadius = dpToPx(context, this.cornerRadius.toFloat())
        imageWidth = dpToPx(context, this.imageWidth.toFloat())
        imageHeight = dpToPx(context, this.imageHeight.toFloat())
    }
}
