/*
 * Animates a view's height open or closed over 300 ms by measuring its natural height and writing
 * each animated value into layoutParams.height. A shared weak map keeps one animator per view, so
 * a new toggle on the same view cancels the previous animation before starting its own. Each
 * animation adds a lifecycle observer that cancels it on ON_DESTROY, and removes that observer
 * again when the animation ends.
 */
package com.brarenia.xunjiestar.utils.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import java.lang.ref.WeakReference
import java.util.WeakHashMap

object AnimationUtils {

    /**
     * Keys are held weakly, so an entry disappears once its view is collected.
     */
    private val runningAnimators = WeakHashMap<View, ValueAnimator>()

    fun handleToggle(view: View, isExpanded: Boolean, lifecycle: Lifecycle) {
        view.let { weakView ->
            val recyclerView = WeakReference(weakView).get() ?: return
            // On Android, cancel also runs the old animator's end listeners. Those listeners
            // remove its lifecycle observer and its map entry before the new animator is stored.
            runningAnimators[recyclerView]?.cancel()

            // UNSPECIFIED measures without parent limits. A view whose content needs 400px
            // measures 400 even when its current height is 0.
            recyclerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val targetHeight = recyclerView.measuredHeight
            // Expanding runs 0 to target and collapsing runs target to 0.
            val startHeight = if (isExpanded) 0 else targetHeight
            val endHeight = if (isExpanded) targetHeight else 0

            //防止从隐藏切换到显示时闪现完整高度的内容
            if (isExpanded) {
                recyclerView.visibility = View.VISIBLE
                recyclerView.layoutParams.height = 0
            }

            val animator = ValueAnimator.ofInt(startHeight, endHeight).apply {
                duration = 300L
                addUpdateListener { animation ->
                    val value = animation.animatedValue as Int
                    recyclerView.layoutParams.height = value
                    recyclerView.requestLayout()
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        // A collapse that is cancelled midway still reaches onAnimationEnd, so the
                        // view ends up GONE.
                        if (!isExpanded) {
                            recyclerView.visibility = View.GONE
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }

            // 添加生命周期监听，在页面销毁时取消动画
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    if (animator.isRunning) {
                        animator.cancel()
                    }
                }
            }
            lifecycle.addObserver(observer)
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    lifecycle.removeObserver(observer)
                    // The identity check stops an older animator that ends late from removing the
                    // entry of a newer one.
                    if (runningAnimators[recyclerView] === animation) {
                        runningAnimators.remove(recyclerView)
                    }
                }
            })
            runningAnimators[recyclerView] = animator

            animator.start()
        }
    }

}
