/*
 * Predicate true for a string exactly equal, case-sensitively, to the name given at construction.
 */
package com.brarenia.xunjiestar.module.allocation.ui.fragment

class DistributionNameMatchFilter(private val selectedName:String):Function1<String, Boolean> {
    override fun invoke(it: String): Boolean {
        return it == selectedName
    }
}
