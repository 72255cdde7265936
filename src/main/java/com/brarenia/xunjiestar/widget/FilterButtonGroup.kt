/*
 * Builds a horizontal row of pill-shaped toggle buttons from a list of labels and reports which
 * positions are on. setButtons clears the old buttons and state, then creates one button per
 * label. Each click flips that button's selected flag, its colors and its entry in
 * selectedPositions, then passes that list to the listener. The buttons are styled in code rather
 * than from layout resources.
 */
package com.brarenia.xunjiestar.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class FilterButtonGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // 回调，用于返回选中的按钮的位置
    private var onFilterSelectedListener: ((List<Int>) -> Unit)? = null

    // 存储按钮对象和选中状态
    private val buttonList = mutableListOf<AppCompatButton>()
    /**
     * Holds positions in the order they were turned on. The listener receives this same mutable
     * list, not a copy.
     */
    private val selectedPositions = mutableListOf<Int>()  // 存储选中的按钮位置

    /**
     * Converted once at construction; at density 3.0, 12dp becomes 36px.
     */
    private val buttonSpacing = dpToPx(12).toInt()  // 按钮间距
    private val verticalPadding = dpToPx(6).toInt()  // 按钮上下内边距
    init {
        // 设置 LinearLayout 的方向为水平
        orientation = HORIZONTAL
        setPadding(0, 0, 0, 0)  // 清除父容器的默认内边距
    }

    /**
     * 设置按钮列表
     * @param buttonTexts 按钮文本列表
     * @param initialSelectedPositions 初始选中的按钮位置列表
     */
    fun setButtons(
        buttonTexts: List<String>,
        initialSelectedPositions: List<Int> = emptyList()
    ) {
        removeAllViews()
        buttonList.clear()
        selectedPositions.clear()  // 清空之前的选中状态
        // Positions are stored as given, so an index with no matching button stays in the list.
        selectedPositions.addAll(initialSelectedPositions)  // 添加初始选中状态

        buttonTexts.forEachIndexed { index, text ->
            val button = createButton(text, initialSelectedPositions.contains(index), index)
            buttonList.add(button)

            // 设置 LayoutParams，确保按钮间有间距
            val params = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )

            // Only the gaps between buttons get a margin: three buttons give two 12dp gaps.
            if (index > 0) {
                params.marginStart = buttonSpacing  // 设置按钮间距
            }

            addView(button, params)
        }
    }

    /**
     * 创建按钮
     */
    private fun createButton(
        text: String,
        isSelected: Boolean,
        position: Int
    ): AppCompatButton {
        return AppCompatButton(context).apply {
            this.text = text
            this.isSelected = isSelected
            this.background = createButtonBackground(isSelected)

            // 设置按钮样式
            this.setTextColor(
                if (isSelected) Color.WHITE else Color.parseColor("#1677FF")  // 主题色：蓝色
            )
            this.textSize = 14f

            // 设置左右和上下填充
            setPadding(dpToPx(16).toInt(), verticalPadding, dpToPx(16).toInt(), verticalPadding)
            // Both minimums are cleared so the height comes from the 14sp text plus the 6dp
            // paddings, not from the button style's default minimum.
            minHeight = 0
            minimumHeight = 0

            // 设置点击事件，点击时切换选中状态
            setOnClickListener {
                // position is captured per button, so each listener toggles its own index.
                toggleSelection(this, position)
                SensorsDataAutoTrackHelper.trackViewOnClick(this)
            }
        }
    }

    /**
     * 切换选中状态
     */
    private fun toggleSelection(button: AppCompatButton, position: Int) {
        // The button's own isSelected flag decides the direction, so repeated clicks alternate
        // between on and off.
        if (button.isSelected) {
            button.isSelected = false
            button.background = createButtonBackground(false)
            button.setTextColor(Color.parseColor("#1677FF"))  // 未选中时的文本颜色
            // remove takes the value here, not an index: removing position 2 from [0, 2] leaves
            // [0].
            selectedPositions.remove(position)  // 从选中列表中移除
        } else {
            button.isSelected = true
            button.background = createButtonBackground(true)
            button.setTextColor(Color.WHITE)  // 选中时的文本颜色
            selectedPositions.add(position)  // 添加到选中列表
        }

        // 触发回调，返回选中的按钮位置
        onFilterSelectedListener?.invoke(selectedPositions)
    }

    /**
     * 创建按钮背景（选中和未选中样式）
     */
    private fun createButtonBackground(isSelected: Boolean): Drawable {
        val drawable = GradientDrawable().apply {
            // A radius far beyond half of any button's height gives fully rounded ends.
            cornerRadius = dpToPx(1000)  // 圆角

            if (isSelected) {
                setColor(Color.parseColor("#1677FF"))  // 选中时背景颜色 - 主题色：蓝色
            } else {
                setColor(Color.parseColor("#FFFFFF"))  // 未选中时背景颜色
                // The stroke width is 1 raw pixel, not converted from dp.
                setStroke(1, Color.parseColor("#1677FF"))  // 边框颜色 - 主题色：蓝色
            }
        }

        // 使用 StateListDrawable 来定义不同状态下的背景
        val stateListDrawable = StateListDrawable()
        stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), drawable)
        stateListDrawable.addState(intArrayOf(-android.R.attr.state_selected), drawable)

        return stateListDrawable
    }

    /**
     * dp 转换为 px
     */
    private fun dpToPx(value: Int): Float {
        val density = context.resources.displayMetrics.density
        return value * density
    }

    /**
     * 设置回调
     */
    fun setOnFilterSelectedListener(listener: (List<Int>) -> Unit) {
        onFilterSelectedListener = listener
    }
}
