/*
 * A LinearLayout that builds its background the same way, from a reused GradientDrawable with
 * border color and width, fill color and four corner radii. init reads these from XML and then
 * calls updateView, so the background is scheduled even when the layout is created in code. The
 * setters only store values and return this for chaining, and updateView posts applyCustomization,
 * which installs the drawable.
 */
package com.brarenia.ui.cus

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout

import com.brarenia.comui.R

/**
 * <针对LinearLayout>
 * <com.brarenia.ui.cus.CustomLinearLayout
 *         xmlns:app="http://schemas.android.com/apk/res-auto"
 *         android:layout_width="match_parent"
 *         android:layout_height="wrap_content"
 *         android:layout_marginStart="20dp"
 *         android:layout_marginTop="@dimen/main_tab_height"
 *         android:layout_marginEnd="20dp"
 *         android:padding="@dimen/main_start_padding"
 *         android:orientation="vertical"
 *         app:borderColor="@color/red"
 *         app:borderWidth="1dp"
 *         app:fillColor="@color/gray"
 *         app:cornerRadius="8dp">
 *         ...
 *     </com.brarenia.ui.cus.CustomLinearLayout>
 *
 *  <代码设置>
 *   binding?.customLinearLayout
 *             ?.setIndividualCornerRadius(
 *                 10.dp2px().toFloat(), 10.dp2px().toFloat(), 10.dp2px().toFloat(), 10.dp2px().toFloat()
 *             )
 *             ?.setFillColor(Color.YELLOW)
 *             ?.setBorderColor(Color.WHITE)
 *             ?.setBorderWidth(2f)
 *             ?.updateView()
 */
class CustomLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val backgroundDrawable = GradientDrawable()
    /**
     * Opaque black, used as the border color when the attribute is absent or no attrs are given.
     */
    private var borderColor = 0xFF000000.toInt()
    private var borderWidth: Float = 0f
    private var fillColor: Int = 0
    /**
     * Read in init only as the default for each of the four corner attributes.
     */
    private var cornerRadius: Float = 0f

    private var topLeftRadius: Float = 0f
    private var topRightRadius: Float = 0f
    private var bottomLeftRadius: Float = 0f
    private var bottomRightRadius: Float = 0f

    init {
        if (attrs != null) {
            val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomLinearLayout)
            borderColor = typedArray.getColor(R.styleable.CustomLinearLayout_borderColor, 0xFF000000.toInt())
            borderWidth = typedArray.getDimension(R.styleable.CustomLinearLayout_borderWidth, 0f)
            fillColor = typedArray.getColor(R.styleable.CustomLinearLayout_fillColor, 0)
            cornerRadius = typedArray.getDimension(R.styleable.CustomLinearLayout_cornerRadius, 0f)

            // Each corner falls back to cornerRadius, so cornerRadius 8dp with topLeftRadius 0dp
            // gives three 8dp corners and a square top-left corner.
            topLeftRadius = typedArray.getDimension(R.styleable.CustomLinearLayout_topLeftRadius, cornerRadius)
            topRightRadius = typedArray.getDimension(R.styleable.CustomLinearLayout_topRightRadius, cornerRadius)
            bottomLeftRadius = typedArray.getDimension(R.styleable.CustomLinearLayout_bottomLeftRadius, cornerRadius)
            bottomRightRadius = typedArray.getDimension(R.styleable.CustomLinearLayout_bottomRightRadius, cornerRadius)
            typedArray.recycle()
        }
        // Called after the attributes are read, so the posted apply uses them; because post defers
        // the work, setters called right after construction are picked up too.
        updateView()
    }

    private fun applyCustomization() {
        // Pairs of x/y radii in GradientDrawable order: top-left, top-right, bottom-right,
        // bottom-left.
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
        // Width is truncated to whole pixels, so 2.6f draws a 2-pixel stroke.
        backgroundDrawable.setStroke(borderWidth.toInt(), borderColor)
        backgroundDrawable.setColor(fillColor)
        backgroundDrawable.cornerRadii = radii

        // Replaces any background set in XML or earlier in code.
        background = backgroundDrawable
    }

    fun setBorderColor(color: Int): CustomLinearLayout {
        borderColor = color
        return this
    }

    fun setBorderWidth(width: Float): CustomLinearLayout {
        borderWidth = width
        return this
    }

    fun setFillColor(color: Int): CustomLinearLayout {
        fillColor = color
        return this
    }

    /**
     * Overwrites all four corners, discarding values from an earlier setIndividualCornerRadius
     * call.
     */
    fun setCornerRadius(radius: Float): CustomLinearLayout {
        cornerRadius = radius
        topLeftRadius = radius
        topRightRadius = radius
        bottomLeftRadius = radius
        bottomRightRadius = radius
        return this
    }

    /**
     * The arguments run in a different order from the radii array; applyCustomization puts
     * bottom-right before bottom-left.
     */
    fun setIndividualCornerRadius(
        topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float
    ): CustomLinearLayout {
        topLeftRadius = topLeft
        topRightRadius = topRight
        bottomLeftRadius = bottomLeft
        bottomRightRadius = bottomRight
        return this
    }

    /**
     * Nothing changes on screen until this is called after the setters.
     */
    fun updateView() {
        post {
            applyCustomization()
        }
    }
}
