/*
 * Shows a horizontal row of text tabs, one inflated CustomTextView per string, and styles the
 * selected tab differently from the rest. The init block reads the styled attributes once into
 * colors, radii, border and vertical padding fields. setTabs builds the children from those
 * fields, and updateTabsAppearance later repaints every child from selectedPosition. A selection
 * arrives either from a click through selectTab or from a bound ViewPager2 through its page-change
 * callback. Both paths end by repainting and invoking the selection listener, and only selectTab
 * pushes the position to the pager.
 */
package com.brarenia.ui.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.brarenia.comui.R
import com.brarenia.ui.cus.CustomTextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CustomTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Each color and size field below starts from a resource default, and init overwrites it only
     * when the matching XML attribute is present.
     */
    private var selectedTextColor = ContextCompat.getColor(context, android.R.color.white)

    private var unselectedTextColor = ContextCompat.getColor(context, android.R.color.darker_gray)

    private var selectedBackgroundColor = ContextCompat.getColor(context, R.color.default_selected_background)

    private var unselectedBackgroundColor = ContextCompat.getColor(context, android.R.color.transparent)

    private var cornerRadius = context.resources.getDimension(R.dimen.default_corner_radius)

    private var containerCornerRadius = context.resources.getDimension(R.dimen.default_container_corner_radius)

    /**
     * Not range-checked when it comes from XML or the pager, so a value past the last tab leaves
     * every child unselected.
     */
    private var selectedPosition: Int = 0
    private var currentPositionOffset: Float = 0f
    private var onTabSelectedListener: ((Int) -> Unit)? = null
    private var equalTabWidth = false

    private var borderColor = ContextCompat.getColor(context, android.R.color.darker_gray)

    private var selectedBorderColor = ContextCompat.getColor(context, android.R.color.white)

    private var borderWidth: Float = 0f // 用于存储边框宽度

    private var tabItemMarginLeft = 0f
    private var tabItemMarginTop = 0f
    private var tabItemMarginRight = 0f
    private var tabItemMarginBottom = 0f

    // 上下padding属性，默认null
    private var tabItemPaddingTop: Float? = null
    private var tabItemPaddingBottom: Float? = null

    // 不必存储left/right padding，因为每次view创建后都可从textView getter读取

    private var tabs: List<String> = emptyList()

    private var viewPager: ViewPager2? = null
    private var externalPageChangeListener: OnCustomPageChangeListener? = null
    private var viewPagerCallback: ViewPager2.OnPageChangeCallback? = null

    init {
        orientation = HORIZONTAL
        clipChildren = false
        clipToPadding = false
        // Style attributes come only from attrs, with no default style, and the array must be
        // recycled once reading is done.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CustomTabView, 0, 0)
        selectedTextColor = ta.getColor(R.styleable.CustomTabView_tabSelectedTextColor, selectedTextColor)
        unselectedTextColor = ta.getColor(R.styleable.CustomTabView_tabUnselectedTextColor, unselectedTextColor)
        selectedBackgroundColor = ta.getColor(R.styleable.CustomTabView_tabSelectedBackgroundColor, selectedBackgroundColor)
        unselectedBackgroundColor = ta.getColor(R.styleable.CustomTabView_tabUnselectedBackgroundColor, unselectedBackgroundColor)
        cornerRadius = ta.getDimension(R.styleable.CustomTabView_tabCornerRadius, cornerRadius)
        containerCornerRadius = ta.getDimension(R.styleable.CustomTabView_tabContainerCornerRadius, containerCornerRadius)
        // Read before any tabs exist, so it is only checked against tabs.indices later, in
        // selectTab and changeTab.
        selectedPosition = ta.getInteger(R.styleable.CustomTabView_defaultSelectedPosition, 0)
        equalTabWidth = ta.getBoolean(R.styleable.CustomTabView_equalTabWidth, false)
        borderColor = ta.getColor(R.styleable.CustomTabView_tabBorderColor, borderColor)
        selectedBorderColor = ta.getColor(R.styleable.CustomTabView_tabSelectedBorderColor, selectedBorderColor)
        borderWidth = ta.getDimension(R.styleable.CustomTabView_tabBorderWidth, borderWidth)

        tabItemMarginLeft = ta.getDimension(R.styleable.CustomTabView_tabItemMarginLeft, 0f)
        tabItemMarginTop = ta.getDimension(R.styleable.CustomTabView_tabItemMarginTop, 0f)
        tabItemMarginRight = ta.getDimension(R.styleable.CustomTabView_tabItemMarginRight, 0f)
        tabItemMarginBottom = ta.getDimension(R.styleable.CustomTabView_tabItemMarginBottom, 0f)

        // 解析上下padding属性，未设置则为null
        val paddingTop = ta.getDimension(R.styleable.CustomTabView_tabItemPaddingTop, -1f)
        if (paddingTop != -1f) tabItemPaddingTop = paddingTop
        val paddingBottom = ta.getDimension(R.styleable.CustomTabView_tabItemPaddingBottom, -1f)
        if (paddingBottom != -1f) tabItemPaddingBottom = paddingBottom

        ta.recycle()
        updateContainerBackground()
    }

    private fun updateContainerBackground() {}

    /**
     * Repaints existing children at once; children built later by setTabs pick the value up
     * themselves.
     */
    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        updateTabsAppearance()
    }

    fun setContainerCornerRadius(radius: Float) {
        containerCornerRadius = radius
        updateContainerBackground()
    }

    /**
     * An empty list is ignored, which keeps the previous tabs and children. selectedPosition is
     * kept across rebuilds, so the old index stays highlighted if it still exists.
     */
    fun setTabs(tabItems: List<String>) {
        if (tabItems.isEmpty()) return
        tabs = tabItems
        removeAllViews()
        tabItems.forEachIndexed { index, text ->
            val tabView = LayoutInflater.from(context)
                .inflate(R.layout.tab_item_layout, this, false) as CustomTextView
            tabView.text = text
            tabView.setOnClickListener {
                // A click on the already selected tab changes nothing, because selectTab returns
                // early.
                selectTab(index)
                // The click is reported to the analytics helper after the selection has been
                // applied.
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // Styles the tab now so it does not show unstyled before the posted repaint runs.
            val isSelected = index == selectedPosition
            tabView.cusTextColor = if (isSelected) selectedTextColor else unselectedTextColor
            tabView.fillColor = if (isSelected) selectedBackgroundColor else unselectedBackgroundColor
            tabView.borderColor = if (isSelected) selectedBorderColor else borderColor
            tabView.cornerRadius = cornerRadius
            tabView.borderWidth = borderWidth
            tabView.updateView()

            // 这里使用tabItemPaddingTop/Bottom，left/right依然用自身padding（通常处理文本水平间距）
            val top = tabItemPaddingTop?.toInt() ?: tabView.paddingTop
            val bottom = tabItemPaddingBottom?.toInt() ?: tabView.paddingBottom
            tabView.setPadding(tabView.paddingLeft, top, tabView.paddingRight, bottom)

            // Width 0 with weight 1 splits the row evenly, for example three tabs each get a
            // third; otherwise the inflated params are kept.
            if (equalTabWidth) {
                tabView.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            }
            addView(tabView)
        }
        // Runs after the current message, and the listener fires even when selectedPosition did
        // not change, so callers learn the initial selection after every setTabs.
        post {
            updateTabsAppearance()
            onTabSelectedListener?.invoke(selectedPosition)
        }
    }

    /**
     * A repeated or out-of-range position does nothing: no repaint, no listener call and no pager
     * update.
     */
    fun selectTab(position: Int) {
        if (position == selectedPosition) return
        if (position in tabs.indices) {
            selectedPosition = position
            updateTabsAppearance()
            onTabSelectedListener?.invoke(position)
            // When this changes the pager's page, the pager's onPageSelected runs changeTab, which
            // invokes the listener again for the same position.
            viewPager?.setCurrentItem(position)
        }
    }

    fun setOnTabSelectedListener(listener: (Int) -> Unit) {
        onTabSelectedListener = listener
    }

    /**
     * Child index i equals the tab index because setTabs adds only CustomTextView children, in
     * list order.
     */
    private fun updateTabsAppearance() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is CustomTextView) {
                val isSelected = i == selectedPosition
                child.cusTextColor = if (isSelected) selectedTextColor else unselectedTextColor
                child.fillColor = if (isSelected) selectedBackgroundColor else unselectedBackgroundColor
                child.borderColor = if (isSelected) selectedBorderColor else borderColor
                child.cornerRadius = cornerRadius
                child.borderWidth = borderWidth
                child.updateView()
            }
        }
    }

    val selectPos: Int
        get() = selectedPosition

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Unregistering first keeps exactly one registration, since the callback is already
        // registered by setupWithViewPager before the first attach.
        viewPagerCallback?.let { cb ->
            viewPager?.unregisterOnPageChangeCallback(cb)
            viewPager?.registerOnPageChangeCallback(cb)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching stops the pager from delivering events to this view; the next attach registers
        // the callback again.
        viewPagerCallback?.let { viewPager?.unregisterOnPageChangeCallback(it) }
    }

    fun setupWithViewPager(viewPager: ViewPager2) {
        this.viewPager = viewPager
        viewPagerCallback = object : ViewPager2.OnPageChangeCallback() {
            // During a drag, position is the left page, so going from page 1 to page 2 at offset
            // 0.4 reports 1. invalidate redraws this view but does not recolor the children; that
            // waits for onPageSelected.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                selectedPosition = position
                currentPositionOffset = positionOffset
                invalidate()
                externalPageChangeListener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Set before changeTab because updateTabsAppearance reads this field.
                selectedPosition = position
                // changeTab does not call setCurrentItem, so a page change does not loop back into
                // the pager.
                changeTab(position)
                externalPageChangeListener?.onPageSelected(position)
            }
        }
        viewPager.registerOnPageChangeCallback(viewPagerCallback!!)
    }

    private fun changeTab(position: Int) {
        // If the pager has more pages than there are tabs, repaint and listener are skipped, but
        // selectedPosition has already been set to the page.
        if (position in tabs.indices) {
            updateTabsAppearance()
            onTabSelectedListener?.invoke(position)
        }
    }
}
