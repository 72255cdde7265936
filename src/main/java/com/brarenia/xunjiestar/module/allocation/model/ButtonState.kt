/*
 * Tracks whether the button for one floor is selected; only the flag can change.
 */
package com.brarenia.xunjiestar.module.allocation.model

data class ButtonState(
    val floor: String,
    var isSelected: Boolean
)
