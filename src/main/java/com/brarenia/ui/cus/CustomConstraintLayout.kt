/*
 * A ConstraintLayout whose background is a GradientDrawable built from a border, a fill color and
 * four corner radii. Values come from XML in init and can be changed later through chainable
 * setters that only store them. Nothing is redrawn until updateView posts applyCustomization,
 * which rebuilds the drawable and installs it. onFinishInflate triggers the first application, so
 * a layout created in code shows no custom background until updateView is called.
 */
package com.brarenia.ui.cus

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.brarenia.comui.R

/**
 * <com.brarenia.ui.cus.CustomConstraintLayout
 *         xmlns:app="http://schemas.android.com/apk/res-auto"
 *         android:layout_width="match_parent"
 *         android:layout_height="wrap_content"
 *         android:padding="@dimen/main_start_padding"
 *         app:borderColor="@color/red"
 *         app:borderWidth="1dp"
 *         app:fillColor="@color/gray"
 *         app:cornerRadius="8dp">
 *         ...
 *     </com.brarenia.ui.cus.CustomConstraintLayout>
 *
 *
 *      override fun onResume() {
 *         super.onResume()
 *         binding?.customConstraintLayout
 *             ?.setIndividualCornerRadius(
 *                 10.dp2px().toFloat(), 10.dp2px().toFloat(), 10.dp2px().toFloat(), 10.dp2px().toFloat()
 *             )
 *             ?.setFillColor(Color.YELLOW)
 *             ?.setBorderColor(Color.WHITE)
 *             ?.setBorderWidth(2f)
 *             ?.updateView()
 *     }
 */
class CustomConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * A single drawable is reused for every update, so each apply changes it in place and assigns
     * it as the background again.
     */
    private val backgroundDrawable = GradientDrawable()
    private var borderColor = 0xFF000000.toInt()
    private var borderWidth: Float = 0f
    private var fillColor: Int = 0
    /**
     * Read in init only as the fallback for corner attributes left unset; applyCustomization reads
     * the four per-corner fields instead.
     */
    private var cornerRadius: Float = 0f

    private var topLeftRadius: Float = 0f
    private var topRightRadius: Float = 0f
    private var bottomLeftRadius: Float = 0f
    private var bottomRightRadius: Float = 0f

    private var currentBorderColor: Int = borderColor
    private var currentFillColor: Int = fillColor

    init {
        // Without attrs every field keeps its default: black border of width 0, transparent fill
        // and square corners.
        if (attrs != null) {
            val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomConstraintLayout)
            borderColor = typedArray.getColor(R.styleable.CustomConstraintLayout_borderColor, 0xFF000000.toInt())
            borderWidth = typedArray.getDimension(R.styleable.CustomConstraintLayout_borderWidth, 0f)
            fillColor = typedArray.getColor(R.styleable.CustomConstraintLayout_fillColor, 0)
            cornerRadius = typedArray.getDimension(R.styleable.CustomConstraintLayout_cornerRadius, 0f)

            topLeftRadius = typedArray.getDimension(R.styleable.CustomConstraintLayout_topLeftRadius, cornerRadius)
            topRightRadius = typedArray.getDimension(R.styleable.CustomConstraintLayout_topRightRadius, cornerRadius)
            bottomLeftRadius = typedArray.getDimension(R.styleable.CustomConstraintLayout_bottomLeftRadius, cornerRadius)
            bottomRightRadius = typedArray.getDimension(R.styleable.CustomConstraintLayout_bottomRightRadius, cornerRadius)
            typedArray.recycle()
        }
    }

    private fun applyCustomization() {
        // GradientDrawable expects x/y radius pairs in the order top-left, top-right,
        // bottom-right, bottom-left, which is why bottom-right comes before bottom-left here.
        val radii = floatArrayOf(
            topLeftRadius,
            topLeftRadius,
            topRightRadius,
            topRightRadius,
            bottomRightRadius,
            bottomRightRadius,
            bottomLeftRadius,
            bottomLeftRadius
        )
        // The stroke width is truncated to whole pixels, so 1.5f becomes 1.
        backgroundDrawable.setStroke(borderWidth.toInt(), borderColor)
        backgroundDrawable.setColor(fillColor)
        backgroundDrawable.cornerRadii = radii
        // Assigning background replaces any android:background given in XML.
        background = backgroundDrawable

        currentBorderColor = borderColor
        currentFillColor = fillColor
    }

    // 流式API，用于设置边框颜色
    fun setBorderColor(color: Int): CustomConstraintLayout {
        borderColor = color
        return this
    }

    // 流式API，用于设置边框宽度
    fun setBorderWidth(width: Float): CustomConstraintLayout {
        borderWidth = width
        return this
    }

    // 流式API，用于设置填充颜色
    fun setFillColor(color: Int): CustomConstraintLayout {
        fillColor = color
        return this
    }

    // 流式API，用于设置圆角半径
    fun setCornerRadius(radius: Float): CustomConstraintLayout {
        cornerRadius = radius
        // 将所有角落的半径设置为相同的值
        topLeftRadius = radius
        topRightRadius = radius
        bottomLeftRadius = radius
        bottomRightRadius = radius
        return this
    }

    /**
     * The parameters run top-left, top-right, bottom-left, bottom-right, which differs from the
     * radii array; applyCustomization reorders them.
     */
    fun setIndividualCornerRadius(
        topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float
    ): CustomConstraintLayout {
        topLeftRadius = topLeft
        topRightRadius = topRight
        bottomLeftRadius = bottomLeft
        bottomRightRadius = bottomRight
        return this
    }

    fun updateView() {
        // Posting defers the rebuild to a later UI-thread message, so a chain of setters followed
        // by updateView is applied in one pass.
        post {
            applyCustomization()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        updateView()
    }
}
