/*
 * Pairs colors and text sizes for selected and unselected tab labels. getDefault reads both colors
 * from resources and sets 16f and 14f, so a selected label is two units larger. The sizes are
 * plain floats with no unit attached here.
 */
package com.brarenia.ui.tablayout

import android.content.Context
import androidx.core.content.ContextCompat
import com.brarenia.comui.R

data class TabTextStyle(
    val selectedColor: Int,
    val unselectedColor: Int,
    val selectedTextSize: Float,
    val unselectedTextSize: Float
) {
    companion object {
        fun getDefault(context: Context): TabTextStyle {
            return TabTextStyle(
                selectedColor = ContextCompat.getColor(context, R.color.tab_lost_selected_color),
                unselectedColor = ContextCompat.getColor(context, R.color.tab_lost_unselected_color),
                selectedTextSize = 16f,
                unselectedTextSize = 14f
            )
        }
    }
}
