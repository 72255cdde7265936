/*
 * Shows the cleaning allocation screen as a three-tab pager. initialize wires the back button,
 * attaches CleanAllocationAdapter to the view pager, then styles the tab layout and binds it to
 * the pager with three string-resource titles before selecting the first page. The only event
 * handling raises two public refresh flags, which other code holding this activity can read. No
 * view-model observers are registered.
 */
package com.brarenia.xunjiestar.module.allocation.ui.activity

import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.ActivityCleanAllocationBinding
import com.brarenia.xunjiestar.module.allocation.ui.adapter.CleanAllocationAdapter
import com.brarenia.xunjiestar.module.allocation.vm.CleanAlloctionVM
import com.brarenia.xunjiestar.repository.request.RoomAllocationRequest
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.utils.ViewUtils
import com.brarenia.ui.tablayout.TabConfiguration
import com.brarenia.ui.tablayout.TabTextStyle

/**
 * 清扫列表
 */
class CleanAllocationActivity :
    NewBaseActivity<CleanAlloctionVM, ActivityCleanAllocationBinding>(
        CleanAlloctionVM::class.java
    ) {

    override fun getLayoutId() = R.layout.activity_clean_allocation

    override fun initData() {}

    override fun initialize() {
        ViewUtils.setTitleTop(binding.tabLayout)
        // The header title is left blank because the tab layout carries the page names.
        binding.titleContent.tvHeaderTitle.text = ""
        binding.titleContent.ivBack.setOnClickListener {
            finish()
        }
        binding.viewPager.adapter =
            CleanAllocationAdapter(this@CleanAllocationActivity)
        // Runs after the adapter is set, so the tabs are bound to a pager that already has its
        // pages.
        setupTabLayout()
        binding.viewPager.setCurrentItem(0)
    }

    override fun initEvents() {
        // Observed with this activity as owner, so the flags change only while it is alive.
        LiveEventBus.get().with("CANCLE_SUCCESS").observe(this) {
            refreshClean = true
            refreshFullCLean = true
        }
    }

    override fun initObservers() {
    }

    var roomAllocationRequestList = mutableListOf<RoomAllocationRequest>()
    /**
     * Both flags start true and are only ever set back to true here; nothing in this class clears
     * them.
     */
    var refreshClean = true
    var refreshFullCLean = true

    private fun setupTabLayout() {

        // The 30dp value is used only as the indicator height.
        val height = Utils.dp2px(30)
        val textSize = 12f
        val radius = Utils.dp2px(3)

        val config = TabConfiguration(
            indicatorColor = Utils.getColorId(R.color.white),
            marginHorizontal = Utils.dp2px(4),
            indicatorHeight = height,
            cornerRadius = radius.toFloat(),
            bottomOffset = 0
        )

        val scaleDp = 16f
        val commonSize = 12f

        // The selected tab grows from 12 to 16 text size, unlike the unselected ones.
        val style = TabTextStyle(
            unselectedColor = Utils.getColorId(R.color.color_DDFFFFFF),
            selectedColor = Utils.getColorId(R.color.color_1677FF),
            unselectedTextSize = commonSize,
            selectedTextSize = scaleDp
        )

        val tabs = listOf(
            getString(R.string.lost_tab_to_be_allocat),
            getString(R.string.lost_tab_to_be_allocat_full),
            getString(R.string.lost_tab_allocatd)
        )

        // Configuration is applied before setupWithViewPager, so the tabs it creates use this
        // style.
        binding.tabLayout.initConfiguration(config, style)

        binding.tabLayout.setupWithViewPager(
            binding.viewPager,
            tabs
        )


    }

}
