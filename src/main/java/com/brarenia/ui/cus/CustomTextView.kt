package com.brarenia.ui.cus

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.brarenia.comui.R

/**
 * TextView with a rounded background: fill colour, border colour and width, one corner radius or
 * four. The XML attributes (comui R.styleable.CustomTextView) are applied after inflation; values
 * set in code take effect on [updateView]. Text colour set through [setCusTextColor] or
 * [cusTextColor] applies at once.
 */
class CustomTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val backgroundDrawable = GradientDrawable()

    @set:JvmName("assignBorderColor")
    var borderColor: Int = 0
    @set:JvmName("assignBorderWidth")
    var borderWidth: Float = 0f
    @set:JvmName("assignFillColor")
    var fillColor: Int = 0
    @set:JvmName("assignCornerRadius")
    var cornerRadius: Float = 0f
        set(value) {
            field = value
            topLeftRadius = value
            topRightRadius = value
            bottomLeftRadius = value
            bottomRightRadius = value
        }
    private var topLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomLeftRadius = 0f
    private var bottomRightRadius = 0f

    @set:JvmName("assignCusTextColor")
    var cusTextColor: Int = currentTextColor
        set(value) {
            field = value
            setTextColor(value)
        }

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView)
            borderColor = a.getColor(R.styleable.CustomTextView_borderColor, 0)
            borderWidth = a.getDimension(R.styleable.CustomTextView_borderWidth, 0f)
            fillColor = a.getColor(R.styleable.CustomTextView_fillColor, 0)
            cornerRadius = a.getDimension(R.styleable.CustomTextView_cornerRadius, 0f)
            topLeftRadius = a.getDimension(R.styleable.CustomTextView_topLeftRadius, cornerRadius)
            topRightRadius = a.getDimension(R.styleable.CustomTextView_topRightRadius, cornerRadius)
            bottomLeftRadius = a.getDimension(R.styleable.CustomTextView_bottomLeftRadius, cornerRadius)
            bottomRightRadius = a.getDimension(R.styleable.CustomTextView_bottomRightRadius, cornerRadius)
            a.recycle()
        }
    }

    fun setText(text: String?): CustomTextView {
        super.setText(text)
        return this
    }

    fun setCusTextColor(color: Int): CustomTextView {
        cusTextColor = color
        return this
    }

    fun setFillColor(color: Int): CustomTextView {
        fillColor = color
        return this
    }

    fun setBorderColor(color: Int): CustomTextView {
        borderColor = color
        return this
    }

    fun setBorderWidth(width: Float): CustomTextView {
        borderWidth = width
        return this
    }

    fun setCornerRadius(radius: Float): CustomTextView {
        cornerRadius = radius
        return this
    }

    fun setCusPadding(left: Int, top: Int, right: Int, bottom: Int): CustomTextView {
        setPadding(left, top, right, bottom)
        return this
    }

    /** Applies fill, border and radii as the background (posted, so a chain of setters lands once). */
    fun updateView() {
        post { applyBackground() }
    }

    private fun applyBackground() {
        backgroundDrawable.setColor(fillColor)
        backgroundDrawable.setStroke(borderWidth.toInt(), borderColor)
        backgroundDrawable.cornerRadii = floatArrayOf(
            topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
            bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius
        )
        background = backgroundDrawable
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only a view whose XML set a fill or border gets the drawable, so a plain background stays.
        if (fillColor != 0 || borderWidth > 0f) applyBackground()
    }
}
