/*
 * Shows repair statistics as three tabs (待维修, 待检查, 已完成) in a RadioGroup kept in step with a
 * ViewPager2 whose pages come from RepairStatisticsViewPageAdapter. The tab listener moves the
 * pager and restyles the two count tabs, while the page callback checks the matching tab, so a
 * swipe and a tap reach the same state. initData asks the view model for counts; the observer
 * stores the first two entries in waitRepairCount and waitRepairCheckCount and redraws both count
 * tabs as two-line spannable text. The header's right button opens the reason-statistics screen,
 * and each tab switch is reported to AnalyticsManager.
 */
package com.brarenia.xunjiestar.module.statistics.repair.activity

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.RadioButton

import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.ui.cus.selectitem.dpToPx
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.ActivityMaintenanceStatisticsBinding
import com.brarenia.xunjiestar.module.statistics.repair.adapter.RepairStatisticsViewPageAdapter
import com.brarenia.xunjiestar.module.statistics.repair.vm.MaintenanceStatisticsVM
import com.brarenia.xunjiestar.utils.AnalyticsManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class MaintenanceStatisticsActivity :
    NewBaseActivity<MaintenanceStatisticsVM, ActivityMaintenanceStatisticsBinding>(
        MaintenanceStatisticsVM::class.java
    ) {
    /**
     * Created in initialize and attached to the pager there.
     */
    private lateinit var viewPageAdapter: RepairStatisticsViewPageAdapter
    /**
     * Counts shown on the 待维修 and 待检查 tabs; they stay 0 until the observer receives data, and
     * every restyle reads them so the numbers survive tab switches.
     */
    private var waitRepairCount: Int = 0
    private var waitRepairCheckCount: Int = 0
    /**
     * Pixel sizes from dpToPx(5) and dpToPx(7); fontSize5 sizes the labels and fontSize6 the
     * numbers in the tab text.
     */
    private var fontSize5: Int = 0
    private var fontSize6: Int = 0


    override fun initialize() {
        // 标题
        setHeaderTitle("维修统计")
        setHeaderRightTitle("原因统计")
        fontSize5 = this.dpToPx(5)
        fontSize6 = this.dpToPx(7)
        // The 已完成 tab has no count and is never passed to updateRadioButtonText, so its plain text
        // size is set once here.
        binding.rbCompleted.textSize = fontSize5.toFloat()
        viewPageAdapter = RepairStatisticsViewPageAdapter(this)
        binding.viewPager.adapter = viewPageAdapter

        // 标签页切换监听
        setupTabChangeListener()

    }

    private fun setupTabChangeListener() {
        // Each count branch highlights the chosen tab in #1937A7 for both number and label, greys
        // the other tab's number with a colorBlack label, then moves the pager to the tab's page
        // and records the view.
        binding.rgTabs.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_waiting_repair -> { // 待维修
                    updateRadioButtonText(
                        radioButton = binding.rbWaitingRepair,
                        number = "${waitRepairCount}",
                        label = "待维修",
                        numberSize = fontSize6,
                        labelSize = fontSize5,
                        Color.parseColor("#1937A7"),
                        Color.parseColor("#1937A7")
                    )
                    updateRadioButtonText(
                        radioButton = binding.rbWaitingChecked,
                        number = "${waitRepairCheckCount}",
                        label = "待检查",
                        numberSize = fontSize6,
                        labelSize = fontSize5,
                        Color.parseColor("#858585"),
                        resources.getColor(R.color.colorBlack)
                    )
                    // Page indices 0, 1 and 2 match the tab order used in onPageSelected.
                    binding.viewPager.setCurrentItem(0)
                    AnalyticsManager.trackPendingRepairView()
                }

                R.id.rb_waiting_checked ->{
                    updateRadioButtonText(
                        radioButton = binding.rbWaitingChecked,
                        number = "${waitRepairCheckCount}",
                        label = "待检查",
                        numberSize = fontSize6,
                        labelSize = fontSize5,
                        Color.parseColor("#1937A7"),
                        Color.parseColor("#1937A7")
                    )
                    updateRadioButtonText(
                        radioButton = binding.rbWaitingRepair,
                        number = "${waitRepairCount}",
                        label = "待维修",
                        numberSize = fontSize6,
                        labelSize = fontSize5,
                        Color.parseColor("#858585"),
                        resources.getColor(R.color.colorBlack)
                    )

                    binding.viewPager.setCurrentItem(1)
                    AnalyticsManager.trackPendingInspectionView()
                }

                // Both count tabs are greyed; the 已完成 button keeps its plain text.
                R.id.rb_completed -> { // 已完成
                    updateRadioButtonText(
                        radioButton = binding.rbWaitingRepair,
                        number = "${waitRepairCount}",
                        label = "待维修",
                        numberSize = fontSize6,
                        labelSize = fontSize5,
                        Color.parseColor("#858585"),
                        resources.getColor(R.color.colorBlack)
                    )
                    updateRadioButtonText(
                        radioButton = binding.rbWaitingChecked,
                        number = "${waitRepairCheckCount}",
                        label = "待检查",
                        numberSize = fontSize6,
                        labelSize = fontSize5,
                        Color.parseColor("#858585"),
                        resources.getColor(R.color.colorBlack)
                    )
                    binding.viewPager.setCurrentItem(2)
                    AnalyticsManager.trackCompletedView()
                }
            }
            // Runs for every checked change, including ones caused by onPageSelected, so swipes
            // are tracked too.
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
        }
        // Called once at setup because the listener only fires on later check changes; this
        // records the pending-repair view for page 0, where the pager starts.
        AnalyticsManager.trackPendingRepairView()
    }

    /**
     * Redraws both count tabs after new counts arrive, styled as when 待维修 is selected (its number
     * in #1937A7), whichever tab is checked at the time.
     */
    private fun updateCount() {
        updateRadioButtonText(
            radioButton = binding.rbWaitingRepair,
            number = "${waitRepairCount}",
            label = "待维修",
            numberSize = fontSize6,
            labelSize = fontSize5,
            Color.parseColor("#1937A7"),
            resources.getColor(R.color.colorBlack)
        )
        updateRadioButtonText(
            radioButton = binding.rbWaitingChecked,
            number = "${waitRepairCheckCount}",
            label = "待检查",
            numberSize = fontSize6,
            labelSize = fontSize5,
            Color.parseColor("#858585"),
            resources.getColor(R.color.colorBlack)
        )

        }

    /**
     * Builds two-line text with the number above the label, each with its own size and color, and
     * the number bold. The padding arguments default to null, which reapplies the button's current
     * padding; no caller here passes them.
     */
    private fun updateRadioButtonText(
        radioButton: RadioButton,
        number: String,
        label: String,
        numberSize: Int, // 数字大小（dp）
        labelSize: Int,  // 文字大小（dp）
        numberColor: Int,
        labelColor: Int,
        paddingTop:Int?=null,
        paddingBottom:Int?=null
    ) {

        // Example: number "12" and label "待维修" give "12\n待维修" of length 6; the number spans cover
        // 0 until 2 and the label spans 3 until 6, leaving the newline at index 2 unstyled.
        val fullText = "$number\n$label"
        val spannable = SpannableString(fullText)

        // 设置数字样式
        spannable.setSpan(
            AbsoluteSizeSpan(numberSize, true),
            0, number.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            0, number.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(numberColor),
            0, number.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置文字样式
        spannable.setSpan(
            AbsoluteSizeSpan(labelSize, true),
            number.length + 1, fullText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(labelColor),
            number.length + 1, fullText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        radioButton.text = spannable

        // 未指定时保持 RadioButton 原有 padding
        val defaultPaddingTop = radioButton.paddingTop
        val defaultPaddingBottom = radioButton.paddingBottom
        // Padding is read before setPadding so a null argument keeps the current value on that
        // side; left and right are always kept.
        radioButton.setPadding(
            radioButton.paddingLeft,

            paddingTop ?: defaultPaddingTop,
            radioButton.paddingRight,
            paddingBottom ?: defaultPaddingBottom
        )
    }

    override fun initObservers() {
        // A null list is ignored; an empty list leaves both counts as they were but still redraws
        // the tabs.
        viewModel.repairTypeCountLiveData.observe(this) { data ->
            data?.let {
                if (it.isNotEmpty()) {
                    waitRepairCount = it[0].countTypeNum
                }
                // Entry 0 feeds 待维修 and entry 1 feeds 待检查; entries past index 1 are ignored, and
                // with a single entry only waitRepairCount changes.
                if (it.isNotEmpty() && it.size > 1) {
                    waitRepairCheckCount = it[1].countTypeNum
                }
                updateCount()
            }
        }
    }


    override fun getLayoutId(): Int = R.layout.activity_maintenance_statistics

    override fun initEvents() {
        // The right header title 原因统计 tracks the click, then opens the reason-statistics route
        // through ARouter.
        setHeaderRightClickListener {
            AnalyticsManager.trackReasonStatisticsClick()
            ARouter.getInstance().build("/statistics/ReasonStatisticsActivity").navigation()
        }
        setupWithViewPager()
    }

    /**
     * Holds the page callback created and registered in setupWithViewPager.
     */
    private var viewPagerCallback: ViewPager2.OnPageChangeCallback? = null

    private fun setupWithViewPager() {
        viewPagerCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Checking the tab for a swiped-to page fires the group listener and its restyle;
                // when the tab is already checked, as after a tap, setting isChecked to true
                // changes nothing and the listener does not run again, ending the cycle.
                when (position) {
                    0 -> {
                        binding.rbWaitingRepair.isChecked = true
                    }

                    1 -> {
                        binding.rbWaitingChecked.isChecked = true
                    }

                    2 -> {
                        binding.rbCompleted.isChecked = true
                    }
                }
            }

        }
        // The !! holds because the field was assigned just above.
        binding.viewPager.registerOnPageChangeCallback(viewPagerCallback!!)
    }


    override fun initData() {
        // Results arrive through repairTypeCountLiveData, handled in initObservers.
        viewModel.repairTypeCount()
        AnalyticsManager.trackRepairStatsPageEnter()
    }

}
