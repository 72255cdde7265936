/*
 * Sorts floor strings by integer value, with non-numeric strings last, e.g. "2" before "10" before
 * "B1".
 */
package com.brarenia.xunjiestar.module.roomstatus.ui

class FloorTextComparator : java.util.Comparator<String> {
    override fun compare(o1: String, o2: String): Int {
        val floor1 = o1.toIntOrNull() ?: Int.MAX_VALUE
        val floor2 = o2.toIntOrNull() ?: Int.MAX_VALUE
        return floor1.compareTo(floor2)
    }
}
