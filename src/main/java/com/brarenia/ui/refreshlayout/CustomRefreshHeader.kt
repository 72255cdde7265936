/*
 * Replaces the classic refresh header's content with an inflated layout whose image shows a
 * looping frame animation. The frames are built once at creation and set as the image's
 * background. State changes from the refresh layout start the animation on Refreshing and stop it
 * on every other state.
 */
package com.brarenia.ui.refreshlayout

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.utils.widget.ImageFilterView

import com.brarenia.comui.R
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

import java.lang.ref.WeakReference

/**
 * 自定义下拉刷新头部
 */
class CustomRefreshHeader : ClassicsHeader {
    private var animationDrawable: AnimationDrawable? = null
    private lateinit var loadingImageView: ImageFilterView
    private var contextRef: WeakReference<Context>? = null

    constructor(context: Context) : super(context) {
        contextRef = WeakReference(context)
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        contextRef = WeakReference(context)
        initView(context)
    }
    
    private fun initView(context: Context) {
        // Clears the children the classic header created, so only the custom layout shows; that
        // layout is inflated with this view as parent but not attached, so it gets this view's
        // layout params before addView.
        removeAllViews()
        
        // 创建自定义布局
        val customView = LayoutInflater.from(context).inflate(
            R.layout.custom_refresh_header,
            this,
            false
        )
        
        loadingImageView = customView.findViewById(R.id.loadingImageView)
        
        // 添加到当前视图
        addView(customView)
        
        // 设置动画
        setupAnimation()
        // Shrinks the image to 60% on both axes.
        loadingImageView.scaleX = 0.6f
        loadingImageView.scaleY = 0.6f
    }
    
    private fun setupAnimation() {
        // 创建动画资源
        animationDrawable = AnimationDrawable()
        
        // 加载动画帧
        for (i in 1..80) {
            // Frames are looked up by name, load_1 to load_80. A name with no drawable gives id 0
            // and is skipped, so only existing frames are used. At 15 ms each, all 80 frames make
            // a 1200 ms loop.
            val resourceName = "load_$i"
            val resourceId = context.resources.getIdentifier(
                resourceName,
                "drawable",
                context.packageName
            )
            
            if (resourceId != 0) {
                val drawable = context.getDrawable(resourceId)
                if (drawable != null) {
                    animationDrawable?.addFrame(drawable, 15)
                }
            }
        }
        
        animationDrawable?.isOneShot = false
        loadingImageView.background = animationDrawable
    }
    
    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        super.onStateChanged(refreshLayout, oldState, newState)
        
        // Only Refreshing starts the animation; RefreshFinish and every other state stop it and
        // clear the field.
        when (newState) {
            RefreshState.Refreshing -> {
                // 开始刷新，开始动画
                startAnimation()
            }
            RefreshState.RefreshFinish -> {
                // 刷新完成，停止动画
                stopAnimation()
            }
            else -> {
                // 其他状态也停止动画，避免动画持续运行
                stopAnimation()
            }
        }
    }
    
    private fun startAnimation() {
        // Reads the drawable from the background, so it still finds it after
        // clearAnimationResources has set the field to null.
        val drawable = loadingImageView.background as? AnimationDrawable
        drawable?.start()
    }
    
    private fun stopAnimation() {
        val drawable = loadingImageView.background as? AnimationDrawable
        drawable?.stop()
        
        // 停止动画时清理资源
        clearAnimationResources()
    }
    
    /**
     * 清理动画资源
     */
    private fun clearAnimationResources() {
        // Acts only while the field still holds the drawable, so only the first stop hides it;
        // later stops just stop the background animation.
        animationDrawable?.let { drawable ->
            // 停止动画
            drawable.stop()
            
            // 隐藏动画
            drawable.setVisible(false, false)
        }
        
        // 清空引用
        animationDrawable = null
    }
    
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        contextRef?.clear()
        contextRef = null
    }
}
