/*
 * Holds a tag's id and display name as an immutable value.
 */
package com.brarenia.xunjiestar.widget

data class FilterItem(
    val tagId: String,
    val tagName: String
)
