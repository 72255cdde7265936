/*
 * Mutable record of five nullable string fields, each defaulting to empty.
 */
package com.brarenia.xunjiestar.model

data class StaIconInfo(
    var path: String? = "",
    var tag: String? = "",
    var type: String? = "",
    var sort: String? = "",
    var name: String? = "",
)
