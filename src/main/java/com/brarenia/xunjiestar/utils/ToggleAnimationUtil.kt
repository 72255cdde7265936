/*
 * Expands or collapses a view by animating its layout height between 0 and the height the view
 * measures with no limits. A weak map shared by all calls holds at most one running animator per
 * view, so a new toggle cancels the one already running. Listeners set a collapsed view to GONE,
 * clear the map entry and remove a lifecycle observer that cancels the animation when the
 * lifecycle is destroyed.
 */
package com.brarenia.xunjiestar.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * 显示/隐藏动画工具类，处理视图展开和折叠的动画。
 */
class ToggleAnimationUtil {
    companion object {
        /**
         * Views are held by weak keys, so an entry does not keep a detached view in memory.
         */
        private val runningAnimators = WeakHashMap<View, ValueAnimator>()

        fun handleToggle(view: View, isExpanded: Boolean, lifecycle: Lifecycle) {
            val weakView = WeakReference(view).get()
            weakView?.run {
                // This must happen before visibility is set below. Cancelling fires the old
                // animator's end listeners, which may set the view to GONE after a collapse.
                // Setting VISIBLE afterwards overrides that.
                runningAnimators.remove(view)?.cancel()
                // An unspecified measure gives the height the content wants with no parent limit,
                // and that height is the expand target.
                measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                val measuredHeight = measuredHeight
                val startHeight = if (isExpanded) 0 else measuredHeight
                if (isExpanded) {
                    this.visibility = View.VISIBLE
                    // Setting the height to 0 before the first frame stops the view from flashing
                    // at full height while expanding.
                    layoutParams.height = 0
                }

                val animator = ValueAnimator.ofInt(startHeight, if (isExpanded) measuredHeight else 0)
                animator.duration = 200
                animator.addUpdateListener { animation ->
                    val value = animation.animatedValue as Int
                    layoutParams.height = value
                    requestLayout()
                }

                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        // This also runs when the animator is cancelled, because cancel still
                        // delivers onAnimationEnd.
                        if (!isExpanded) {
                            view.visibility = View.GONE
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })

                // 生命周期销毁时取消仍在运行的动画
                val observer = object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        if (animator.isRunning) {
                            animator.cancel()
                        }
                    }
                }
                lifecycle.addObserver(observer)
                animator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        lifecycle.removeObserver(observer)
                        // The identity check stops a finished animator from removing a newer one
                        // registered for the same view.
                        if (runningAnimators[view] === animation) {
                            runningAnimators.remove(view)
                        }
                    }
                })

                runningAnimators[view] = animator
                animator.start()
            }
        }
    }
}
