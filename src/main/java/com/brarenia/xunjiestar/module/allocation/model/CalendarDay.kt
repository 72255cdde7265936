/*
 * Describes one calendar cell: its day number, date, current-month flag and mutable selection.
 */
package com.brarenia.xunjiestar.module.allocation.model

import java.time.LocalDate

/**
 * A cell counts as in the current month and unselected unless told otherwise.
 */
data class CalendarDay(
    val day: Int,
    val date: LocalDate,
    val isCurrentMonth: Boolean = true,
    var isSelected: Boolean = false
)
