/*
 * Applies the same height-following scheme directly to a ViewPager subclass, reading page views
 * from its own adapter instead of from a wrapped ViewPager2. The listener registered in the
 * constructor turns scroll offsets into currentHeight and isScrolling, then requests layout.
 * onMeasure saves the width spec for later page measurements and replaces the height spec with an
 * exact one whenever a usable height is known.
 */
package com.brarenia.xunjiestar.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

class AutoHeightViewPager : ViewPager {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Registered in the constructor, so the blending is active before any adapter is set.
        addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                Log.e("vic_ddd", "position = " + position + " positionOffset = " + positionOffset + " positionOffsetPixels="+positionOffsetPixels)
                // A zero offset marks a settled page, so scrolling mode ends and layout
                // re-measures the current item.
                if (positionOffset == 0f) {
                    isScrolling = false
                    requestLayout()
                } else {
                    // Source and destination pages swap when the position is below lastPosition,
                    // so the blend always runs from the source toward the destination.
                    val currentPosition = if (position>=lastPosition) position else position+1
                    val nextPosition = if (position>=lastPosition) position+1 else position
                    val srcHeight = getViewHeight(currentPosition)
                    val destHeight = getViewHeight(nextPosition)
                    Log.e("vic_ddd_2", "srcHeight = " + srcHeight + "  destHeight="+destHeight)
                    val p = if (position>=lastPosition) positionOffset else (1-positionOffset)
                    Log.e("vic_ddd_2", "p = " + p)
                    Log.e(
                        "vic_ddd_2",
                        "destHeight - srcHeight = " + (destHeight - srcHeight)
                    )
                    // Linear blend, e.g. 300 to 100 at p 0.5 gives 300 + (-200) * 0.5 = 200.
                    currentHeight = (srcHeight + (destHeight - srcHeight) * p).toInt()
                    isScrolling = true
                    requestLayout()
                }
            }

            // Clears the flag on reaching the idle state without requesting layout.
            override fun onPageScrollStateChanged(state: Int) {
                if (state == 0) {
                    isScrolling = false
                }
            }
        })
    }

    var lastPosition = 0
    var lastWidthMeasureSpec = 0
    var isScrolling = false

    /** 当前的高度  */
    var currentHeight = 0

    private fun getViewHeight(position: Int): Int {
        // Any adapter that does not implement AutoHeightPager yields height 0, which makes
        // onMeasure keep the incoming spec.
        val autoHeightPager  = adapter as? AutoHeightPager
        val view = autoHeightPager?.getView(position)
        view?.measure(lastWidthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        Log.e("vic_ddd_2", "view?.measuredHeight = " + view?.measuredHeight + " view = " + view)
        return view?.measuredHeight?:0
    }

    /**
     * While scrolling, the blended currentHeight is applied exactly; otherwise the current item is
     * measured with the saved width and its height is used only if positive.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 保留 widthMeasureSpec 参数进行使用
        lastWidthMeasureSpec = widthMeasureSpec
        var heightMeasureSpec2 = heightMeasureSpec
        if (isScrolling) {
            Log.e("vic_ddd_2", "currentHeight = " + currentHeight )
            heightMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(currentHeight, View.MeasureSpec.EXACTLY)
        } else {
            // 根据当前 PagerAdapter 的位置获取子 View 的高度
            val currentHeight = getViewHeight(currentItem)
            if (currentHeight>0)  heightMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(currentHeight, View.MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec2)
    }

    /**
     * The adapter passed here should also implement AutoHeightPager for heights to follow the
     * pages.
     */
    override fun setAdapter(adapter: PagerAdapter?) {

        super.setAdapter(adapter)
    }


}
