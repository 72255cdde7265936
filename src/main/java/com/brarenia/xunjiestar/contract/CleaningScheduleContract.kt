/*
 * Declares an empty interface that has no members of its own.
 */
package com.brarenia.xunjiestar.contract

interface CleaningScheduleContractKt
