/*
 * Appends the 层 suffix to a floor string, e.g. "3" to "3层".
 */
package com.brarenia.xunjiestar.module.roomstatus.ui

internal object AppendFloorSuffix: Function1<String, CharSequence> {
    override fun invoke(it: String): CharSequence = "${it}层"
}
