/*
 * Holds an entry's title, optional id and icon, plus a changeable selected flag.
 */
package com.brarenia.ui.cus.selectitem

import android.graphics.drawable.Drawable

data class SelectableItem(
    val title: String,
    var isSelected: Boolean = false,
    val id: String? = null,
    val drawableStart: Drawable? = null
)
