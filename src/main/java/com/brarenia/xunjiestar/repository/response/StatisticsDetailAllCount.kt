/*
 * Holds eleven named integer counts in one mutable data class, each starting at zero unless a
 * value is given.
 */
package com.brarenia.xunjiestar.repository.response

/**
 * Every field defaults to 0 but is nullable, so callers must treat null apart from zero; the data
 * class equality and copy cover all eleven counts.
 */
data class StatisticsDetailAllCount(var allCleanCount : Int? = 0,
                                    var allCheckOutCleanCount:Int? = 0,
                                    var allEmptyCleanCount:Int? = 0,
                                    var allLiveInCleanCount:Int? = 0,
                                    var allBigCleanCount:Int? = 0,
                                    var allHourCleanCount:Int? = 0,
                                    var allThemeZCleanCount:Int? = 0,
                                    var allThemeTCleanCount:Int? = 0,
                                    var allFlatletZCleanCount:Int? = 0,
                                    var allFlatletTCleanCount:Int? = 0,
                                    var allCheckCleanCount:Int? = 0,
)
