/*
 * Shows one inflated tag per RolePermission in a horizontal row and keeps the chosen permission
 * codes in selectedSet. setTags rebuilds the children and seeds the set. Each click changes the
 * set in single- or multi-select mode, restyles every child through refreshAllStyles, and then
 * reports a copy of the codes to onSelectionChanged. Styling maps each child's index to its list
 * index, so the children must stay in tagList order.
 */
package com.brarenia.xunjiestar.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.children
import com.google.android.material.textview.MaterialTextView
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.repository.response.RolePermission
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CleanFilterTagGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var tags: List<RolePermission?>? = emptyList()
    /**
     * Keyed by permission code. As a LinkedHashSet, it makes getSelectedCodes list codes in the
     * order they were added.
     */
    private val selectedSet = mutableSetOf<String>()
    var isMultiSelect: Boolean = true
    var onSelectionChanged: ((List<String>) -> Unit)? = null

    init {
        orientation = HORIZONTAL
    }

    /**
     * 初始化标签
     * @param tagList 标签数据
     * @param defaultSelectedCodes 默认选中的code，支持多选
     */
    fun setTags(
        tagList: List<RolePermission?>?,
        defaultSelectedCodes: List<String> = emptyList()
    ) {
        removeAllViews()
        this.tags = tagList
        selectedSet.clear()
        selectedSet.addAll(defaultSelectedCodes)

        tagList?.forEach { tag ->
            val tv = LayoutInflater.from(context)
                .inflate(R.layout.item_filter_tag, this, false) as MaterialTextView
            // Tags that are null or lack a code all get the same code, so they select and deselect
            // together.
            val code = tag?.permissionCode ?: ""
            tv.text = tag?.permissionName
            updateStyle(tv, selectedSet.contains(code))
            // The early return blocks deselecting the only selected tag in both modes, so clicks
            // never empty a non-empty set. Such a click is only reported to analytics.
            tv.setOnClickListener { view ->
                if (selectedSet.size == 1 && selectedSet.contains(code)) {
                    // 不允许取消最后一个
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return@setOnClickListener
                }
                if (isMultiSelect) {
                    handleMultiSelectClick(code)
                } else {
                    // In single-select mode the clicked code replaces whatever was chosen; for
                    // example, {A} and then a click on B gives {B}.
                    selectedSet.clear()
                    selectedSet.add(code)
                    refreshAllStyles()
                }
                onSelectionChanged?.invoke(getSelectedCodes())
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            addView(tv)
        }
    }

    /**
     * SPECIAL_CODE is exclusive: choosing it clears the rest, and choosing any other code drops
     * it. Starting from {A, B}, clicking the special tag gives {SPECIAL_CODE}, and then clicking A
     * gives {A}.
     */
    private fun handleMultiSelectClick(code: String) {
        // 特殊code处理逻辑
        if (code == SPECIAL_CODE) {
            if (selectedSet.contains(SPECIAL_CODE)) {
                // 如果已选中就取消选中
                selectedSet.remove(SPECIAL_CODE)
                refreshAllStyles()
            } else {
                // 如果选中了就清空所有其它选项，只选中它
                selectedSet.clear()
                selectedSet.add(SPECIAL_CODE)
                refreshAllStyles() // 清空所有其它选项样式
            }
        } else {
            // 如果有特殊code被选中，点击其他code则移除特殊code
            if (selectedSet.contains(SPECIAL_CODE)) {
                selectedSet.remove(SPECIAL_CODE)
                selectedSet.add(code)
                refreshAllStyles()
            } else {
                if (selectedSet.contains(code)) selectedSet.remove(code)
                else selectedSet.add(code)
                refreshAllStyles()
            }
        }
    }

    private fun findViewWithCode(code: String): MaterialTextView? {
        tags?.forEachIndexed { idx, tag ->
            if (tag?.permissionCode == code) {
                return getChildAt(idx) as? MaterialTextView
            }
        }
        return null
    }

    /**
     * Returns a snapshot, so later clicks do not change lists already handed out.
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

    /**
     * Assumes child i was inflated from tags[i], which holds because setTags adds them in that
     * order.
     */
    private fun refreshAllStyles() {
        children.forEachIndexed { idx, view ->
            if (view is MaterialTextView) {
                val code = tags?.get(idx)?.permissionCode ?: ""
                updateStyle(view, selectedSet.contains(code))
            }
        }
    }

    // 设置你想要的特殊value
    var SPECIAL_CODE = "P91030";
}
