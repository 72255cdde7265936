/*
 * Predicate that accepts only a string exactly equal to the name given at construction.
 */
package com.brarenia.xunjiestar.module.allocation.ui.fragment

internal class NameMatchFilter(private val selectedName: String) : (String) -> Boolean{
    override fun invoke(it: String): Boolean {
        return it == selectedName
    }
}
