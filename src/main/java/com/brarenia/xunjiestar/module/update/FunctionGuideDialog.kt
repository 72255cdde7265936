/*
 * Shows a full-screen guide dialog over the current activity, one step at a time, each step with
 * one image and one description. Each onStart rebuilds the step list from the locally stored
 * xiRuanSta value, sets the button handlers again and restarts at step 0. showStep then sets the
 * images, margins, button labels and slide-in animations from currentIndex. Closing or finishing
 * the guide posts true on the DO_GO_LINE_REMIND_REQ LiveEventBus channel, then dismisses.
 */
package com.brarenia.xunjiestar.module.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.fragment.app.FragmentActivity

import com.brarenia.commonlibrary.manager.LibraryManager
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.DialogFunctionGuideBinding
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.widget.BaseCustomDialogFragment

/**
 * 引导提示弹窗--升级提示
 */
class FunctionGuideDialog : BaseCustomDialogFragment() {
    companion object {
        /**
         * 显示弹窗
         */
        fun showDialog() {
            val dialog = FunctionGuideDialog()
            showDialogInternal(dialog)
        }

        /**
         * 显示弹窗内部逻辑
         */
        private fun showDialogInternal(dialog: FunctionGuideDialog) {
            // Shows the dialog only when the tracked current activity is a FragmentActivity that
            // is neither destroyed nor finishing; any exception from show is printed, and the
            // dialog is then not shown.
            val activity = LibraryManager.getInstance().currentActivity
            if (activity is FragmentActivity) {
                if (!activity.isDestroyed && !activity.isFinishing) {
                    try {
                        dialog.show(activity.supportFragmentManager, "FunctionGuideDialog")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        fun newInstance() = FunctionGuideDialog()
    }

    /**
     * Index into guideList of the visible step; the button handlers keep it between 0 and
     * guideList.lastIndex.
     */
    private var currentIndex = 0
    /**
     * Set in onCreateView, which runs before onStart, so initView and showStep can use it.
     */
    private lateinit var binding: DialogFunctionGuideBinding
    private var guideList = emptyList<GuideItem>()

    override fun getRootViewResId(): Int = R.layout.dialog_function_guide
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        binding = DialogFunctionGuideBinding.bind(view)
        dialog?.window?.setBackgroundDrawableResource(R.color.color77)
        return view
    }

    override fun onStart() {
        super.onStart()
        val listLocal = mutableListOf<GuideItem>()
        val xiRuanSta = LocalRepositoryHelper.getInstance().getXiRuanSta()
        // A null or nonzero value gives three steps (pic, pic2, pic3). Only a stored 0 leaves the
        // single pic3 step, which then has no Previous button and shows 知道了 on Next.
        if (xiRuanSta == null || xiRuanSta != 0) {
            listLocal.add(GuideItem(R.drawable.iv_guide_pic, R.drawable.iv_desc_pic1))
            listLocal.add(GuideItem(R.drawable.iv_guide_pic2, R.drawable.iv_desc_pic2))
        }
        listLocal.add(GuideItem(R.drawable.iv_guide_pic3, R.drawable.iv_desc_pic3))
        guideList = listLocal.toList()
        // Runs again on every onStart; setOnClickListener replaces the earlier listeners, so they
        // do not stack.
        initView()
        if (guideList.isNotEmpty()) {
            showStep(0)
        } else {
            dismissNowSafe()
        }
    }

    fun initView() {
        binding.btnClose.setOnClickListener {
            //引导提示关闭后，下一步就是发送推送到我页面提示弹框内容了
            LiveEventBus.get().with("DO_GO_LINE_REMIND_REQ").postValue(true)
            dismissNowSafe()
        }
        binding.btnPrevious.setOnClickListener {
            if (currentIndex > 0) {
                showStep(--currentIndex)
            }
        }
        binding.btnNext.setOnClickListener {
            // On the last step Next acts as finish: it posts the same event as Close and then
            // dismisses.
            if (currentIndex < guideList.lastIndex) {
                showStep(++currentIndex)
            } else {
                //引导提示关闭后，下一步就是发送推送到我页面提示弹框内容了
                LiveEventBus.get().with("DO_GO_LINE_REMIND_REQ").postValue(true)
                dismissNowSafe()
            }
        }
    }

    /**
     * 播放进入动画
     */
    @Suppress("SameParameterValue")
    private fun playEnterAnimation(view: View, fromLeft: Boolean) {
        // On a 1080px-wide screen the view starts 648px to the left or right and moves back to 0
        // over 450 ms.
        val screenWidth = resources.displayMetrics.widthPixels
        val translateXStart =
            if (fromLeft) -screenWidth * 0.6f else screenWidth * 0.6f  // 60% 屏幕宽度

        view.apply {
            // 初始状态设置
            translationX = translateXStart
            alpha = 0f
            scaleX = 0.9f
            scaleY = 0.9f

            // 组合动画
            animate()
                .translationX(0f)
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(450)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
        }
    }


    /**
     * 显示步骤
     */
    private fun showStep(index: Int) {
        currentIndex = index
        val item = guideList[index]
        binding.ivUpdateDesc.setImageResource(item.imageDesc)
        binding.ivGuide.setImageResource(item.imageRes)
        // The margin depends on the step's position, not its image: positions 1 and 2 get 42dp and
        // position 0 gets 12dp, so pic3 alone in a one-step list uses 12dp.
        when (index) {
            1, 2 -> {
                val topMargin = dp2px(42)
                val layoutParams = binding.ivGuide.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = topMargin
                binding.ivGuide.layoutParams = layoutParams
            }
            else -> {
                val topMargin = dp2px(12)
                val layoutParams = binding.ivGuide.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = topMargin
                binding.ivGuide.layoutParams = layoutParams
            }
        }
        binding.btnPrevious.visibility = if (index == 0) View.GONE else View.VISIBLE
        binding.btnNext.text =
            if (index == guideList.lastIndex) "知道了" else "下一步"
        binding.btnPrevious.text =  "上一步"
        // The image slides in from the left and the description from the right.
        playEnterAnimation(binding.ivGuide, true)
        playEnterAnimation(binding.ivUpdateDesc, false)
    }


    // 安全关闭
    private fun dismissNowSafe() {
        try {
            // dismissNow commits synchronously and can throw IllegalStateException once the
            // fragment manager's state is saved; the exception is printed instead of crashing.
            dismissNow()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun dp2px(dpValue: Int): Int {
        val scale = resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel: 42dp at density 2.75 is 115.5 + 0.5, which gives
        // 116px.
        return (dpValue * scale + 0.5f).toInt()
    }


}
