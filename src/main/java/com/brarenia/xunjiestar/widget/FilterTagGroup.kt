/*
 * Shows a horizontal row of selectable tags, one per RolePermission, and tracks the selection as
 * permission codes. setTags rebuilds the children and resets the selection to the given defaults.
 * Each tag's click handler changes the shared code set, restyles every child, then reports the new
 * selection. Restyling matches child index to list index, so the children must stay in the same
 * order as tags.
 */
package com.brarenia.xunjiestar.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import com.google.android.material.textview.MaterialTextView
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.repository.response.RolePermission
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class FilterTagGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var tags: List<RolePermission>? = emptyList()
    /**
     * Keeps insertion order, so getSelectedCodes lists codes in the order they were chosen or
     * given as defaults. Duplicate codes collapse into one entry.
     */
    private val selectedSet = linkedSetOf<String>()

    /**
     * Read at click time, so a change applies from the next click without a rebuild.
     */
    var isMultiSelect: Boolean = true   // 多选 or 单选
    var onSelectionChanged: ((List<String>) -> Unit)? = null

    init {
        orientation = HORIZONTAL
    }

    /**
     * 设置所有标签
     * 可选传入默认选中列表
     */
    fun setTags(tagList: List<RolePermission>?, defaultSelectedCodes: List<String> = emptyList()) {
        removeAllViews()
        tags = tagList
        selectedSet.clear()
        // Defaults are not checked against tagList, so a code with no matching tag stays selected
        // but has no view.
        selectedSet.addAll(defaultSelectedCodes)

        tags?.forEach { item ->
            val tvTag = LayoutInflater.from(context)
                .inflate(R.layout.item_filter_tag, this, false) as MaterialTextView
            // A missing code becomes the empty string, so all tags without a code share one
            // selection entry.
            val code = item?.permissionCode.orEmpty()

            tvTag.text = item?.permissionName
            updateStyle(tvTag, selectedSet.contains(code))

            tvTag.setOnClickListener {
                // 当前只有一个选中的项，禁止反选
                if (!(selectedSet.size == 1 && selectedSet.contains(code))) {
                    if (isMultiSelect) {
                        if (selectedSet.contains(code)) selectedSet.remove(code)
                        else selectedSet.add(code)
                        refreshAllStyles()
                    } else {
                        selectedSet.clear()
                        selectedSet.add(code)
                        refreshAllStyles()
                    }

                    // Fires once for every click that passes the guard above.
                    onSelectionChanged?.invoke(getSelectedCodes())
                }
                // Runs for every click, including ones the guard ignored.
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            addView(tvTag)
        }
    }

    /** 获取当前选中的 permissionCode 列表 */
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
                // Reads the tag at this child's index; this assumes every child was added by
                // setTags in list order.
                val code = tags?.get(index)?.permissionCode.orEmpty()
                updateStyle(view, selectedSet.contains(code))
            }
        }
    }
}
