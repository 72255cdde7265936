/*
 * Predicate true for a string equal to the fragment's selected tag name, which is read on each
 * call; when no tag is selected, nothing matches.
 */
package com.brarenia.xunjiestar.module.allocation.ui.fragment

class DistributionSelectedTagNameFilter(private val fragment: CleaningDistributionFragment):Function1<String, Boolean> {
    override fun invoke(it: String): Boolean {
        return it == fragment.selectTagModel?.name
    }
}
