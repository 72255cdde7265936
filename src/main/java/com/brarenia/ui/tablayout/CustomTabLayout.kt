/*
 * Extends the Material tab layout to draw its own rounded indicator and to restyle the text of
 * custom tab views on selection. The shared currentPosition and currentPositionOffset drive both.
 * A ViewPager2 callback updates them while pages scroll and invalidates, so onDraw blends the
 * indicator between two tabs. Page and tab selections set the position and rerun applyTextStyle.
 * Tabs are filled either by setupWithViewPager, which also moves the pager on tab clicks, or by
 * setTabTitles, which reports selections to a CusOnTabSelectedListener. TabConfiguration gives
 * indicator color and geometry, TabTextStyle the selected and unselected text colors and sizes.
 */
package com.brarenia.ui.tablayout

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.brarenia.comui.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CustomTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabLayout(context, attrs) {

    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val indicatorRect = RectF()
    /**
     * Fraction the pager has moved from currentPosition toward the next page; only values above
     * zero make onDraw blend with the next tab.
     */
    private var currentPositionOffset = 0f
    /**
     * Read by onDraw, applyTextStyle and createDefaultTabView, so tabs built later are styled
     * against its value at creation time.
     */
    internal var currentPosition = 0

    private var animator: ValueAnimator? = null


    // 添加配置对象
    private var config: TabConfiguration = TabConfiguration.getDefault(context)
    internal var textStyle: TabTextStyle = TabTextStyle.getDefault(context)

    private var viewPager: ViewPager2? = null
    private var viewPagerCallback: ViewPager2.OnPageChangeCallback? = null
    private var externalPageChangeListener: OnCustomPageChangeListener? = null
    // The listener of the last setTabTitles call, replaced by the next one.
    private var titlesTabSelectedListener: OnTabSelectedListener? = null



    init {
        applyConfiguration(config)
        applyTextStyle(textStyle)
    }

    /**
     * 初始化配置
     */
    fun initConfiguration(
        tabConfig: TabConfiguration? = null,
        tabTextStyle: TabTextStyle? = null,
    ) {
        // Only the seven listed fields are taken from the new configuration; any others keep their
        // values. Only the color goes to the paint here, while the geometry is read from config on
        // each onDraw.
        tabConfig?.let {
            // 创建新的配置对象并应用
            config = config.copy(
                indicatorColor = it.indicatorColor,
                indicatorHeight = it.indicatorHeight,
                marginHorizontal = it.marginHorizontal,
                cornerRadius = it.cornerRadius,
                bottomOffset = it.bottomOffset,
                isFixedWidth = it.isFixedWidth,
                indicatorWidth = it.indicatorWidth
            )

            applyConfiguration(config)
        }
        tabTextStyle?.let { style ->
            this.textStyle = style
            applyTextStyle(textStyle = style)
        }
    }

    private fun applyConfiguration(configuration: TabConfiguration) {
        indicatorPaint.color = configuration.indicatorColor
    }

    /**
     * 应用文字样式到所有Tab
     */
    internal fun applyTextStyle(textStyle: TabTextStyle) {
        // Posted, so it reads currentPosition when it runs rather than when called; tabs without a
        // custom view or tab_text view are skipped, then reflexPadding adds a further post.
        post {
            repeat(tabCount) { index ->
                val tabView = getTabAt(index)?.customView
                val textView = tabView?.findViewById<TextView>(R.id.tab_text)
                textView?.apply {
                    setTextColor(
                        if (index == currentPosition) textStyle.selectedColor else textStyle.unselectedColor
                    )
                    textSize =
                        if (index == currentPosition) textStyle.selectedTextSize else textStyle.unselectedTextSize
                    invalidate()
                }
            }
            reflexPadding(this)
        }

    }


    /**
     * 设置ViewPager绑定
     */
    fun setupWithViewPager(
        viewPager: ViewPager2, titles: List<String>
    ) {
        this.viewPager = viewPager
        // 监听ViewPager2滑动
        viewPagerCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                // ViewPager2 reports the page on the left, so while swiping between pages 2 and 3
                // the position stays 2 and only the offset changes.
                this@CustomTabLayout.currentPosition = position
                currentPositionOffset = positionOffset
                invalidate() // 触发重绘

                externalPageChangeListener?.onPageScrolled(
                    position, positionOffset, positionOffsetPixels
                )

            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                // Selecting the tab also fires the tab listener below, which sets the pager to the
                // item it already shows.
                getTabAt(position)?.select()
                applyTextStyle(textStyle)

                externalPageChangeListener?.onPageSelected(position)

            }
        }
        viewPager.registerOnPageChangeCallback(viewPagerCallback ?: return)

        // 监听Tab点击
        addOnTabSelectedListener(object : OnTabSelectedListener {
            // A click moves the pager; its onPageSelected then selects the same tab, which is
            // already selected, so only onTabReselected runs.
            override fun onTabSelected(tab: Tab?) {
                tab?.let {
                    val position = it.position
                    viewPager.setCurrentItem(position)
                    currentPosition = position
                    applyTextStyle(textStyle)
                }
                // Tracked on every selection callback, including a null tab.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            override fun onTabReselected(tab: Tab?) {}
            override fun onTabUnselected(tab: Tab?) {}
        })

        // 初始化tabs
        updateTabs(titles = titles)
    }

    /**
     * 更新tabs
     */
    private fun updateTabs(titles: List<String>) {
        // After removeAllTabs the list is empty, so TabLayout selects the first added tab and
        // fires every selection listener; from setupWithViewPager this sets the pager to item 0.
        removeAllTabs()

        titles.forEachIndexed { index, title ->
            val tab = newTab().setCustomView(createDefaultTabView(index, title))
            addTab(tab)
        }
    }

    /**
     * 功能：根据position 更新标题文案
     */
    fun updateTitleAt(index: Int, newTitle: String) {
        // An index with no tab, or a tab without a tab_text view, changes nothing.
        getTabAt(index)?.customView?.findViewById<TextView>(R.id.tab_text)?.apply {
            text = newTitle
        }
    }

    fun setTabTitles(
        titles: List<String>,
        defaultSelectedPosition: Int = 0,
        tabSelectedListener: CusOnTabSelectedListener? = null
    ) {
        // Removes the previous call's listener so repeated calls do not stack listeners.
        titlesTabSelectedListener?.let { removeOnTabSelectedListener(it) }
        // Tabs are rebuilt before the new listener is added, so the automatic selection of the
        // first tab does not reach tabSelectedListener.
        updateTabs(titles)

        titlesTabSelectedListener = object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                tab?.let {
                    val position = it.position
                    currentPosition = position
                    applyTextStyle(textStyle)
                    tabSelectedListener?.onTabSelected(position)
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);

            }

            override fun onTabReselected(tab: Tab?) {}

            override fun onTabUnselected(tab: Tab?) {}
        }.also { addOnTabSelectedListener(it) }

        // Out-of-range positions are ignored. For 0 the first tab is already selected by addTab,
        // so select() only reaches onTabReselected and tabSelectedListener is not called; any
        // other valid position is reported. Position and styling are set here either way.
        if (defaultSelectedPosition >= 0 && defaultSelectedPosition < tabCount) {
            val tab = getTabAt(defaultSelectedPosition)
            tab?.select()
            currentPosition = defaultSelectedPosition
            applyTextStyle(textStyle)
        }
    }

    private fun animateIndicatorToPosition(position: Int) {
        currentPosition = position
        currentPositionOffset = 0f
        invalidate()
    }

    /**
     * 创建Tab视图
     */
    private fun createDefaultTabView(position: Int, title: String): View {
        // Inflated without a parent, so layout params declared on the layout's root are not
        // applied.
        val tabView =
            LayoutInflater.from(context).inflate(R.layout.tab_lost_item_layout, null)

        val textView = tabView.findViewById<TextView>(R.id.tab_text)
        textView.text = title

        textView.setTextColor(
            if (position == currentPosition) textStyle.selectedColor else textStyle.unselectedColor
        )
        textView.textSize =
            if (position == currentPosition) textStyle.selectedTextSize else textStyle.unselectedTextSize

        return tabView
    }

    /**
     * 设置外部监听器
     */
    fun setOnCustomPageChangeListener(listener: OnCustomPageChangeListener) {
        externalPageChangeListener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (tabCount == 0) return

        // A position with no tab draws nothing.
        val currentTab = getTabAt(currentPosition)?.view ?: return

        // 计算指示条的基础位置
        val left: Float
        val right: Float

        // Fixed width centers indicatorWidth on the tab: a tab at left 200 with width 100 and
        // indicatorWidth 40 gives 230 to 270. Otherwise the indicator spans the tab minus
        // marginHorizontal on each side.
        if (config.isFixedWidth) {
            val tabCenterX = currentTab.left + currentTab.width / 2f
            left = tabCenterX - config.indicatorWidth / 2f
            right = tabCenterX + config.indicatorWidth / 2f
        } else {
            // 使用Tab的左右边界减去水平边距
            left = currentTab.left.toFloat() + config.marginHorizontal
            right = currentTab.right.toFloat() - config.marginHorizontal
        }

        // Y坐标设置
        val top = height - config.indicatorHeight - config.bottomOffset
        // Measured up from the bottom edge: height 48, indicatorHeight 3 and bottomOffset 2 give a
        // bar from 43 to 46.
        val bottom = height - config.bottomOffset

        // 处理滑动动画
        if (currentPositionOffset > 0f && currentPosition < tabCount - 1) {
            // The last tab has no next tab, so it is drawn without blending.
            val nextTab = getTabAt(currentPosition + 1)?.view ?: return

            val nextLeft: Float
            val nextRight: Float

            if (config.isFixedWidth) {
                val nextCenterX = nextTab.left + nextTab.width / 2f
                nextLeft = nextCenterX - config.indicatorWidth / 2f
                nextRight = nextCenterX + config.indicatorWidth / 2f
            } else {
                nextLeft = nextTab.left.toFloat() + config.marginHorizontal
                nextRight = nextTab.right.toFloat() - config.marginHorizontal
            }

            // 线性插值计算当前位置
            indicatorRect.left = left + (nextLeft - left) * currentPositionOffset
            // Both edges move linearly: with offset 0.25 and a next tab centered 100 pixels
            // further right, left goes from 230 to 255.
            indicatorRect.right = right + (nextRight - right) * currentPositionOffset
        } else {
            indicatorRect.left = left
            indicatorRect.right = right
        }

        indicatorRect.top = top.toFloat()
        indicatorRect.bottom = bottom.toFloat()

        canvas.drawRoundRect(indicatorRect, config.cornerRadius, config.cornerRadius, indicatorPaint)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Unregistering first keeps the callback registered once, whether or not detaching removed
        // it.
        viewPagerCallback?.let { cb ->
            viewPager?.unregisterOnPageChangeCallback(cb)
            viewPager?.registerOnPageChangeCallback(cb)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewPagerCallback?.let { viewPager?.unregisterOnPageChangeCallback(it) }
        // 清除外部监听器引用
        externalPageChangeListener?.let {
            // Not restored on reattach; it must be set again with setOnCustomPageChangeListener.
            externalPageChangeListener = null
        }
    }

    fun reflexPadding(tabLayout: TabLayout) {
        // After a post, takes the layout's first child as the LinearLayout strip of tab views and
        // zeroes each tab's side margins and padding. A child of another type throws a cast
        // exception, which is caught and printed.
        tabLayout.post {
            try {
                val tabLayoutContainer = tabLayout.getChildAt(0) as LinearLayout
                for (i in 0 until tabLayoutContainer.childCount) {
                    val tab = tabLayoutContainer.getChildAt(i)

                    val layoutParams = tab.layoutParams as LinearLayout.LayoutParams
                    if (i == 0) {
                        layoutParams.leftMargin = 0
                        layoutParams.rightMargin = 0
                    } else if (i == tabLayoutContainer.childCount - 1) {
                        layoutParams.leftMargin = 0
                        layoutParams.rightMargin = 0
                    } else {
                        layoutParams.leftMargin = 0
                        layoutParams.rightMargin = 0
                    }
                    tab.setPadding(0, 0, 0, 0)
                    tab.layoutParams = layoutParams
                    tab.invalidate()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}
