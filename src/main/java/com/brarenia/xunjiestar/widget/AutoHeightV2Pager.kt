/*
 * Hosts a ViewPager2 inside a FrameLayout whose height matches the visible page and, during a
 * swipe, blends between the heights of the two pages involved. The page-scroll callback computes a
 * target height and sets isScrolling before requesting layout. onMeasure reads those fields and
 * forces an exact height spec. Page views are only available when the adapter also implements
 * AutoHeightPager; otherwise every height is 0 and the incoming height spec is kept.
 */
package com.brarenia.xunjiestar.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

class AutoHeightV2Pager : FrameLayout {

    /**
     * Compared with the scrolled position to decide which page is the source of the height blend.
     */
    var lastPosition = 0
    /**
     * Width spec saved by onMeasure and reused to measure page views; it is 0 until the first
     * measure pass.
     */
    var lastWidthMeasureSpec = 0
    /**
     * When true, onMeasure uses currentHeight instead of re-measuring the current page.
     */
    var isScrolling = false
    var viewPager2: ViewPager2? = null
    /**
     * Interpolated height computed by the scroll callback during a swipe.
     */
    var currentHeight = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context, attrs)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    fun initialize(context: Context, attrs: AttributeSet?) {
        viewPager2 = ViewPager2(context).apply {
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        viewPager2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                Log.e("vic_ddd", "position = " + position + " positionOffset = " + positionOffset + " positionOffsetPixels="+positionOffsetPixels)
                // An offset of exactly 0 means a page is settled, so the next measure falls back
                // to the current item's natural height.
                if (positionOffset == 0f) {
                    isScrolling = false
                    requestLayout()
                } else {
                    // If position >= lastPosition, the blend runs from position to position+1;
                    // otherwise it runs from position+1 to position.
                    val currentPosition = if (position>=lastPosition) position else position+1
                    val nextPosition = if (position>=lastPosition) position+1 else position
                    val srcHeight = getViewHeight(currentPosition)
                    val destHeight = getViewHeight(nextPosition)
                    Log.e("vic_ddd_2", "srcHeight = " + srcHeight + "  destHeight="+destHeight)
                    // The fraction is flipped in the reverse direction so that p always measures
                    // progress from the source toward the destination.
                    val p = if (position>=lastPosition) positionOffset else (1-positionOffset)
                    Log.e("vic_ddd_2", "p = " + p)
                    Log.e(
                        "vic_ddd_2",
                        "destHeight - srcHeight = " + (destHeight - srcHeight)
                    )
                    // Example: srcHeight 200, destHeight 400, p 0.25 gives 200 + 200 * 0.25 = 250;
                    // the result is truncated toward zero.
                    currentHeight = (srcHeight + (destHeight - srcHeight) * p).toInt()
                    isScrolling = true
                    requestLayout()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // State 0 is the idle state; no layout is requested here, so the idle height is
                // only applied on the next measure pass.
                if (state == 0) {
                    isScrolling = false
                }
            }
        })

        // Adds the inner pager as child 0 with its MATCH_PARENT params, so it fills whatever
        // height onMeasure sets.
        attachViewToParent(viewPager2, 0,viewPager2?.layoutParams)
    }


    /**
     * Height tracking only works if this adapter also implements AutoHeightPager.
     */
    fun setAdapter(adapter: FragmentStateAdapter) {
        viewPager2?.adapter = adapter
    }

    private fun getViewHeight(position: Int): Int {
        val autoHeightPager  = viewPager2?.adapter as? AutoHeightPager
        val view = autoHeightPager?.getView(position)
        // An UNSPECIFIED height lets the page report its natural height at the pager's width; the
        // method returns 0 when there is no AutoHeightPager adapter or no view.
        view?.measure(lastWidthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        Log.e("vic_ddd_2", "view?.measuredHeight = " + view?.measuredHeight + " view = " + view)
        return view?.measuredHeight?:0
    }

    /**
     * Forces an exact height: the blended height while scrolling, otherwise the current item's
     * measured height. A height of 0 leaves the parent's spec unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 保留 widthMeasureSpec 参数进行使用
        lastWidthMeasureSpec = widthMeasureSpec
        var heightMeasureSpec2 = heightMeasureSpec
        if (isScrolling) {
            Log.e("vic_ddd_2", "currentHeight = " + currentHeight )
            heightMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(currentHeight, View.MeasureSpec.EXACTLY)
        } else {
            // 根据当前 ViewPager2 的位置获取子 View 的高度
            val currentHeight = getViewHeight(viewPager2?.currentItem?:0)
            if (currentHeight>0)  heightMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(currentHeight, View.MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec2)
    }
}
