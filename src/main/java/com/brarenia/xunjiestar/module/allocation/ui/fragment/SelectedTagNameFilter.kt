/*
 * Accepts a string equal to the fragment's selected tag name, read on each call so later changes
 * apply. If no tag is selected, the result is false.
 */
package com.brarenia.xunjiestar.module.allocation.ui.fragment

internal class SelectedTagNameFilter(private val fragment: CleaningFullFragment) : (String) -> Boolean{
    override fun invoke(it: String): Boolean {
        return it == fragment.selectTagModel?.name
    }
}
