/*
 * Bundles indicator color, height, horizontal margin, corner radius, bottom offset and an optional
 * fixed width into one value object. getDefault reads only the color from resources and fills the
 * rest with literal numbers. No density scaling is applied, so the Int sizes are in whatever unit
 * the consumer uses.
 */
package com.brarenia.ui.tablayout

import android.content.Context
import androidx.core.content.ContextCompat
import com.brarenia.comui.R

data class TabConfiguration(
    val indicatorColor: Int,
    val indicatorHeight: Int,
    val marginHorizontal: Int,
    val cornerRadius: Float,
    val bottomOffset: Int,
    val isFixedWidth: Boolean = false,
    val indicatorWidth: Int = 0
) {
    companion object {
        fun getDefault(context: Context) = TabConfiguration(
            indicatorColor = ContextCompat.getColor(context, R.color.tab_lost_indicator_color),
            indicatorHeight = 8,
            marginHorizontal = 80,
            cornerRadius = 12f,
            bottomOffset = 0,
            isFixedWidth = false,
            indicatorWidth = 0
        )
    }
}
