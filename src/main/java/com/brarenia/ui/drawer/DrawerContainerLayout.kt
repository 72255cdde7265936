/*
 * A collapsible container that inflates its own header layout and moves any children declared
 * inside it in XML into an inner LinearLayout, whose visibility and height a tap on a text label
 * toggles. The init block reads XML attributes for the starting state and the two label texts,
 * then applies that state without animation. Each tap, and each setExpanded call that changes the
 * state, goes through updateExpandState. That method animates the content height and alpha and
 * switches the label so it names the next action.
 */
package com.brarenia.ui.drawer

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brarenia.comui.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class DrawerContainerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val contentLayout: LinearLayout
    private val toggleText: TextView
    /**
     * This starts false only until the init block reads dcl_defaultExpanded, which defaults to
     * true when the attribute is absent.
     */
    private var isExpanded: Boolean = false
    private var expandText: String
    private var collapseText: String

    init {
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.layout_drawer_container, this, true)

        // 初始化视图
        contentLayout = findViewById(R.id.content_layout)
        toggleText = findViewById(R.id.toggle_text)

        // 读取自定义属性
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.DrawerContainerLayout, 0, 0)
        try {
            isExpanded =
                typedArray.getBoolean(R.styleable.DrawerContainerLayout_dcl_defaultExpanded, true)
            // When either text attribute is missing, the built-in fallback label is used instead.
            expandText = typedArray.getString(R.styleable.DrawerContainerLayout_dcl_expandText)
                ?: "展开"
            collapseText = typedArray.getString(R.styleable.DrawerContainerLayout_dcl_collapseText)
                ?: "收起"
        } finally {
            // The TypedArray is recycled in finally so it is returned even if one of the reads
            // throws.
            typedArray.recycle()
        }

        // 设置切换功能
        toggleText.setOnClickListener {
            toggleDrawer()
            // The click is reported to the analytics auto-track helper after the state has already
            // been toggled.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // 初始化状态
        updateExpandState(isExpanded, false)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // 将子视图移动到内容布局中
        while (childCount > 2) {
            val child = getChildAt(2)
            removeViewAt(2)
            contentLayout.addView(child)
        }
    }

    /**
     * 切换抽屉状态
     */
    private fun toggleDrawer() {
        updateExpandState(!isExpanded, true)
    }

    /**
     * 更新展开/收起状态，并可选是否使用动画
     */
    private fun updateExpandState(expand: Boolean, animate: Boolean) {
        if (animate) {
            // 获取初始高度
            val startHeight = contentLayout.height

            if (expand) {
                // 展开动画
                contentLayout.visibility = View.VISIBLE

                // 测量目标高度
                contentLayout.measure(
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
                val endHeight = contentLayout.measuredHeight

                // 创建高度变化动画
                val animator = ValueAnimator.ofInt(startHeight, endHeight)
                animator.duration = 300
                animator.addUpdateListener { valueAnimator ->
                    val value = valueAnimator.animatedValue as Int
                    val layoutParams = contentLayout.layoutParams
                    layoutParams.height = value
                    contentLayout.layoutParams = layoutParams
                }

                // 添加透明度动画
                animator.start()
                // Alpha is set to 0 right after the height animation starts, so the fade-in runs
                // alongside the 300 ms height change.
                contentLayout.alpha = 0f
                contentLayout.animate().alpha(1f).setDuration(300).start()

            } else {
                // 收起动画
                val animator = ValueAnimator.ofInt(startHeight, 0)
                animator.duration = 300
                animator.addUpdateListener { valueAnimator ->
                    val value = valueAnimator.animatedValue as Int
                    val layoutParams = contentLayout.layoutParams
                    layoutParams.height = value
                    contentLayout.layoutParams = layoutParams
                }

                // 添加透明度动画
                animator.start()
                // The view becomes GONE only when the fade ends, so it stays visible while
                // shrinking. Alpha is restored to 1 so a later non-animated expand is not left
                // transparent.
                contentLayout.animate().alpha(0f).setDuration(300).withEndAction {
                    contentLayout.visibility = View.GONE
                    contentLayout.alpha = 1f  // 重置透明度
                }.start()
            }
        } else {
            // 不使用动画，直接设置状态
            contentLayout.visibility = if (expand) View.VISIBLE else View.GONE
            contentLayout.layoutParams = contentLayout.layoutParams.apply {
                height = if (expand) LayoutParams.WRAP_CONTENT else 0
            }
        }

        // 更新状态变量
        isExpanded = expand

        // 更新按钮文本
        toggleText.text = if (isExpanded) collapseText else expandText
    }

    /**
     * 添加内容视图到折叠区域
     */
    fun addContentView(view: View) {
        // Views added here skip the XML child relocation in onFinishInflate and go straight into
        // the collapsible area.
        contentLayout.addView(view)
    }

    /**
     * 公开方法：设置展开状态
     * @param expanded 是否展开
     * @param animate 是否使用动画
     */
    fun setExpanded(expanded: Boolean, animate: Boolean = true) {
        // Same-state calls are ignored, so no animation restarts.
        if (isExpanded != expanded) {
            updateExpandState(expanded, animate)
        }
    }

    /**
     * 设置展开时显示的文本
     */
    fun setExpandText(text: String) {
        expandText = text
        // The new text shows at once only while collapsed, since that is when the expand label is
        // visible; otherwise it appears on the next collapse.
        if (!isExpanded) {
            toggleText.text = text
        }
    }

    /**
     * 设置收起时显示的文本
     */
    fun setCollapseText(text: String) {
        collapseText = text
        // The new text shows at once only while expanded; otherwise it is used on the next expand.
        if (isExpanded) {
            toggleText.text = text
        }
    }
}
