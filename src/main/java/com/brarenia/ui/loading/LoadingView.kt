/*
 * Plays a looping frame-by-frame loading animation inside a RelativeLayout. At construction the
 * layout is inflated, drawables named load_1 through load_80 are looked up by name, and each frame
 * found is added to an AnimationDrawable that becomes the image view's background. Styled
 * attributes then scale the image. Callers drive playback through startAnimation and
 * stopAnimation. Detaching from the window stops playback and drops both the drawable and the ID
 * list.
 */
package com.brarenia.ui.loading

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.brarenia.comui.R

class LoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val LOGTAG = "LoadingView"

    private val imageView: ImageView
    private var animationDrawable: AnimationDrawable? = null
    private val frameDrawables: MutableList<Int> = mutableListOf()

    init {
        LayoutInflater.from(context).inflate(R.layout.view_loading, this, true)
        imageView = findViewById(R.id.loadingImageView)

        // 缓存所有动画帧资源
        cacheFrameResources()
        // Must run after cacheFrameResources, since frames are built only from the IDs it
        // collected; if none were found, the drawable has no frames.
        setupAnimation()

        // 自定义属性处理
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.LoadingView, 0, 0)
        // Both axes default to 0.28 when the attribute is absent, so an unconfigured view draws
        // the image at 28% of its laid-out size.
        val scaleXValue = typedArray.getFloat(R.styleable.LoadingView_scaleXValue, 0.28f)
        val scaleYValue = typedArray.getFloat(R.styleable.LoadingView_scaleYValue, 0.28f)

        // 应用到图片View
        imageView.scaleX = scaleXValue
        imageView.scaleY = scaleYValue

        typedArray.recycle()
    }

    // 缓存所有帧资源（单独提取）
    private fun cacheFrameResources() {
        try {
            // 先加载R类（不需要保存类对象）
            Class.forName("com.brarenia.comui.R\$drawable")

            // 缓存80帧（load_1 到 load_80）
            for (i in 1..80) {
                // Lookup by name returns 0 for a missing drawable; such frames are skipped, so the
                // list holds between 0 and 80 IDs in numeric order.
                val resNameID = context.resources.getIdentifier(
                    "load_$i", "drawable", context.packageName
                )
                if (resNameID != 0) {
                    frameDrawables.add(resNameID)
                } else {
                    Log.d(LOGTAG, "资源ID为空")
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            Log.d(LOGTAG, "e:${e.message}")
        }
    }

    // 配置动画（单独提取）
    private fun setupAnimation() {
        animationDrawable = AnimationDrawable()
        for (resId in frameDrawables) {
            val drawable = ContextCompat.getDrawable(context, resId)
            if (drawable != null) {
                // With all 80 frames present, one loop lasts 80 × 25 = 2000 ms.
                animationDrawable?.addFrame(drawable, 25) // 每帧时长（毫秒）
            }
        }
        animationDrawable?.isOneShot = false
        imageView.background = animationDrawable
        imageView.scaleType = ImageView.ScaleType.FIT_XY
    }

    // 供外部调用，启动动画
    fun startAnimation() {
        if (null == animationDrawable) {
            Log.d(LOGTAG, "animationDrawable == null")
        }
        animationDrawable?.start()
    }

    // 供外部调用，停止动画
    fun stopAnimation() {
        animationDrawable?.stop()
    }

    // 在View从窗口分离时清理资源
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
        // Nothing rebuilds the drawable afterwards, so a later startAnimation call on this view
        // only logs.
        animationDrawable = null
        frameDrawables.clear()
    }

}
