/*
 * A FrameLayout that paints a filled card with a blurred drop shadow behind its children, shaped
 * as a rounded rectangle or a circle. All styling is read from XML attributes in init, and there
 * are no setters. Each draw pass paints the shadow, then the card over it, then the children, and
 * both shapes use one rectangle inset by the shadow radius.
 */
package com.brarenia.ui.cus

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.brarenia.comui.R

/**
 * 自定义阴影容器View
 */
class CusShadowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * 0 selects a rounded rectangle; any other value draws a circle.
     */
    private var cusShadowShape: Int = 0
    private var cusShadowRound: Int = 0 // 阴影圆角
    private var cusCardRound = 0 // 卡片圆角
    private var cusShadowColor: Int = 0
    private var cusShadowCardColor: Int = 0
    /**
     * Blur radius of the shadow, which is also the inset kept free on every side so the blur has
     * room inside the view bounds; it defaults to 8dp.
     */
    private var cusShadowRadius: Int = 0
    private var cusShadowOffsetX: Int = 0
    private var cusShadowOffsetY: Int = 0


    init {
        initView(context, attrs)
        setLayerType(LAYER_TYPE_SOFTWARE, null) // 阴影需要软件图层绘制
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.CusShadowView)

        cusShadowShape = typedArray.getInteger(R.styleable.CusShadowView_cusShadowShape, 0)
        cusShadowRound =
            typedArray.getDimensionPixelSize(R.styleable.CusShadowView_cusShadowRound, 0)
        cusCardRound =
            typedArray.getDimensionPixelSize(R.styleable.CusShadowView_cusCardRound, cusShadowRound)
        cusShadowColor = typedArray.getColor(
            R.styleable.CusShadowView_cusShadowColor,
            ContextCompat.getColor(context, R.color.shadow_default_color)
        )
        cusShadowCardColor = typedArray.getColor(
            R.styleable.CusShadowView_cusShadowCardColor,
            ContextCompat.getColor(context, R.color.shadow_card_default_color)
        )
        cusShadowRadius = typedArray.getDimensionPixelSize(
            R.styleable.CusShadowView_cusShadowRadius,
            dp2px(context, 8f)
        )
        cusShadowOffsetX =
            typedArray.getDimensionPixelSize(R.styleable.CusShadowView_cusShadowOffsetX, 0)
        cusShadowOffsetY =
            typedArray.getDimensionPixelSize(R.styleable.CusShadowView_cusShadowOffsetY, 0)

        typedArray.recycle()
    }

    /**
     * Overridden instead of onDraw because a ViewGroup runs dispatchDraw even when it skips its
     * own onDraw; drawing before super keeps the children above the card.
     */
    override fun dispatchDraw(canvas: Canvas) {
        drawShadow(canvas)
        drawCard(canvas)
        super.dispatchDraw(canvas)
    }

    private fun drawShadow(canvas: Canvas) {
        val shadowPaint = Paint()
        // The shadow shape is filled with the card color; setShadowLayer adds the blur around it
        // in cusShadowColor, shifted by the offsets.
        shadowPaint.color = cusShadowCardColor
        shadowPaint.style = Paint.Style.FILL
        shadowPaint.isAntiAlias = true
        shadowPaint.setShadowLayer(
            cusShadowRadius.toFloat(),
            cusShadowOffsetX.toFloat(),
            cusShadowOffsetY.toFloat(),
            cusShadowColor
        )

        // A 200x100 view with radius 16 gives the rect (16, 16, 184, 84).
        val rf = RectF(
            cusShadowRadius.toFloat(),
            cusShadowRadius.toFloat(),
            width.toFloat() - cusShadowRadius,
            height.toFloat() - cusShadowRadius
        )
        if (cusShadowShape == 0) {
            canvas.drawRoundRect(rf, cusShadowRound.toFloat(), cusShadowRound.toFloat(), shadowPaint)
        } else {
            // The circle fits the smaller side minus both insets: for 200x100 and radius 16 it is
            // (100 - 32) / 2 = 34, centred at (100, 50).
            val radius = (width.coerceAtMost(height) - cusShadowRadius * 2) / 2.0f
            canvas.drawCircle(width / 2.0f, height / 2.0f, radius, shadowPaint)
        }
    }

    private fun drawCard(canvas: Canvas) {
        val cardPaint = Paint()
        cardPaint.color = cusShadowCardColor
        cardPaint.style = Paint.Style.FILL
        cardPaint.isAntiAlias = true

        val rf = RectF(
            cusShadowRadius.toFloat(),
            cusShadowRadius.toFloat(),
            width.toFloat() - cusShadowRadius,
            height.toFloat() - cusShadowRadius
        )
        if (cusShadowShape == 0) {
            canvas.drawRoundRect(rf, cusCardRound.toFloat(), cusCardRound.toFloat(), cardPaint)
        } else {
            val radius = (width.coerceAtMost(height) - cusShadowRadius * 2) / 2.0f
            canvas.drawCircle(width / 2.0f, height / 2.0f, radius, cardPaint)
        }
    }

    companion object {
        fun dp2px(context: Context, dpValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            // Adding 0.5 before truncation rounds to the nearest pixel: 8dp at density 1.33 gives
            // 10.64 + 0.5 = 11.14, so 11.
            return (dpValue * scale + 0.5f).toInt()
        }
    }
}
