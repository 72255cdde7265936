/*
 * Slides an ImageView horizontally in an endless linear loop, from 1000 px right of its layout
 * position to its own width off to the left, once every 5 seconds.
 */
package com.brarenia.xunjiestar.widget.anima;

import android.animation.ObjectAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

// 自定义动画类
public class ImageViewAnimator {
    private ObjectAnimator animator;
    private ImageView imageView;

    public ImageViewAnimator(ImageView imageView) {
        this.imageView = imageView;
        initAnimator();
    }

    private void initAnimator() {
        // The end value is fixed from the view's width at construction; a view that has not been
        // laid out reports width 0 and ends at its layout position.
        animator = ObjectAnimator.ofFloat(imageView, "translationX", 1000f, -imageView.getWidth());
        animator.setDuration(5000);
        animator.setRepeatCount(ObjectAnimator.INFINITE); // 设置动画无限循环
        animator.setInterpolator(new LinearInterpolator()); // 设置插值器为线性插值器，确保动画匀速
    }

    public void startAnimation() {
        if (animator != null && !animator.isRunning()) {
            animator.start();
        }
    }

    public void stopAnimation() {
        if (animator != null && animator.isRunning()) {
            // cancel leaves the view at whatever translation it had reached.
            animator.cancel();
        }
    }
}
