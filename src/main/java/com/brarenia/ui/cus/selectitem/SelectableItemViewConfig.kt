/*
 * Holds the look and layout settings for SelectableItemView, namely backgrounds, text colours,
 * column count, spacing, icon and icon padding. ensureDefaults fills in missing values and
 * converts the spacings before the view uses them.
 */
package com.brarenia.ui.cus.selectitem

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.brarenia.comui.R

data class SelectableItemViewConfig(
    var selectedBg: Drawable? = null,  // 默认 null，稍后设置默认值
    var unselectedBg: Drawable? = null,  // 默认 null，稍后设置默认值
    var selectedTextColor: Int = Color.parseColor("#D93552E7"),
    var unselectedTextColor: Int = Color.parseColor("#333333"),
    var columnCount: Int = 3,
    var itemSpacing: Int = 10,
    var rowSpacing: Int = 5,
    var drawableStart: Drawable? = null,
    var drawablePadding: Int = 2
) {
    /**
     * Loads the default selected and unselected backgrounds only where none is set, and passes
     * both spacings through dpToPx each time it runs.
     */
    fun ensureDefaults(context: Context) {
        if (selectedBg == null) {
            selectedBg =
                ContextCompat.getDrawable(context, R.drawable.bg_default_selected_lost)
        }
        if (unselectedBg == null) {
            unselectedBg =
                ContextCompat.getDrawable(context, R.drawable.bg_default_unselected_lost)
        }
        itemSpacing = dpToPx(context, itemSpacing)
        rowSpacing = dpToPx(context, rowSpacing)
        // A positive padding is kept exactly as given, and zero or a negative value becomes
        // dpToPx(context, 2).
        drawablePadding = if (drawablePadding > 0) drawablePadding else dpToPx(context, 2)
    }
}
