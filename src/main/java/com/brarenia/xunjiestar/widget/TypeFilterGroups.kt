/*
 * Lays out a horizontal row of tag chips from a list of filter items and tracks which tag codes
 * are selected. setTags rebuilds the chips and preselects the first item's code. Each click then
 * edits the selected set, in single or multi mode depending on isMultiSelect at click time. Styles
 * are then recomputed by matching each child's index to the tags list, and onSelectionChanged
 * receives the new codes.
 */
package com.brarenia.xunjiestar.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.children
import com.google.android.material.textview.MaterialTextView
import com.brarenia.xunjiestar.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class TypeFilterGroups @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var tags: List<FilterItem?>? = emptyList()
    private val selectedSet = mutableSetOf<String>()         // 选中 code
    var isMultiSelect = false
    var onSelectionChanged: ((List<String>) -> Unit)? = null

    init {
        orientation = HORIZONTAL
    }

    fun setTags(tagList: List<FilterItem?>?) {
        removeAllViews()
        tags = tagList
        selectedSet.clear()
        // A null first item preselects the code "", which every null item shares.
        if (!tagList.isNullOrEmpty()) selectedSet.add(tagList.first()?.tagId ?: "")
        tagList?.forEach { item ->
            val tv = LayoutInflater.from(context)
                .inflate(R.layout.item_filter_tag, this, false) as MaterialTextView
            val code: String = item?.tagId ?: ""
            tv.text = item?.tagName
            updateStyle(tv, selectedSet.contains(code))

            tv.setOnClickListener {
                // Tapping the only selected tag is ignored and fires no callback, so a non-empty
                // row always keeps at least one selection. With {A, B} selected, tapping A leaves
                // {B}, and tapping B after that does nothing.
                if (selectedSet.size == 1 && selectedSet.contains(code)) {
                } else {
                    if (isMultiSelect) {
                        if (selectedSet.contains(code)) {
                            selectedSet.remove(code)
                        } else {
                            selectedSet.add(code)
                        }
                        // Tags sharing this code (null items share "") are restyled together.
                        refreshAllStyles()
                    } else {
                        // Single mode swaps the selection: tapping C while A is selected leaves
                        // only {C}.
                        selectedSet.clear()
                        selectedSet.add(code)
                        refreshAllStyles()
                    }
                    onSelectionChanged?.invoke(getSelectedCodes())
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            addView(tv)
        }
    }

    /**
     * The set keeps insertion order, so codes come back in the order they were selected.
     */
    fun getSelectedCodes(): List<String> = selectedSet.toList()


    private fun updateStyle(tv: MaterialTextView?, selected: Boolean) {
        if (tv == null) return
        if (selected) {
            tv.setBackgroundResource(R.drawable.bg_filter_tag_selected)
            tv.setTextColor(resources.getColor(R.color.white, null))
        } else {
            tv.setBackgroundResource(R.drawable.bg_filter_tag_unselected)
            tv.setTextColor(resources.getColor(R.color.lost_item_process_background, null))
        }
    }


    private fun refreshAllStyles() {
        children.forEachIndexed { index, view ->
            if (view is MaterialTextView) {
                // Child index matches tag index only because setTags adds exactly one chip per
                // item, in list order.
                val item = tags?.get(index)
                val code = item?.tagId ?: ""
                updateStyle(view, selectedSet.contains(code))
            }
        }
    }
}
