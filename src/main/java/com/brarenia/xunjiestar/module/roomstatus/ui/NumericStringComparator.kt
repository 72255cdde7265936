/*
 * Sorts strings by integer value. Each string must parse as an Int, or toInt throws.
 */
package com.brarenia.xunjiestar.module.roomstatus.ui

/**
 * 按数值大小比较字符串的比较器
 */
class NumericStringComparator : Comparator<String> {
    override fun compare(o1: String, o2: String): Int {
        return o1.toInt().compareTo(o2.toInt())
    }
}
