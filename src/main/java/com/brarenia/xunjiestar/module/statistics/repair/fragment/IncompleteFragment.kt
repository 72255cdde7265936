/*
 * Hosts a view pager with two tabs titled "待维修" and "待检查", whose pages come from
 * IncompleteViewPageAdapter, under a styled custom tab layout. The pager adapter is set before
 * setupTabLayout binds the tabs to the pager with those titles. The search bar's room filter is
 * hidden and its hint is set here, but no text listener is attached in this class. The tab
 * listener only logs page events.
 */
package com.brarenia.xunjiestar.module.statistics.repair.fragment

import android.view.View
import com.brarenia.commonlibrary.base.fragment.NewBaseFragment
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.ui.tablayout.OnCustomPageChangeListener
import com.brarenia.ui.tablayout.TabConfiguration
import com.brarenia.ui.tablayout.TabTextStyle
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.FragmentRepairIncompleteBinding
import com.brarenia.xunjiestar.module.statistics.repair.adapter.IncompleteViewPageAdapter
import com.brarenia.xunjiestar.module.statistics.repair.vm.RepairIncompleteVM
import com.brarenia.xunjiestar.utils.Utils

/**
 * 待维修工单统计
 */
class IncompleteFragment: NewBaseFragment<RepairIncompleteVM, FragmentRepairIncompleteBinding>(
    RepairIncompleteVM::class.java) {

    override fun getLayoutId() = R.layout.fragment_repair_incomplete

    override fun initialize() {
        // The adapter must be in place before setupTabLayout links the tabs to the pager.
        binding.viewPager.adapter = IncompleteViewPageAdapter(requireActivity())

        binding.incSearch.tvRoomFilter.visibility = View.GONE
        binding.incSearch.edtRoomKeyword.hint = "例：1505/会议室"
        setupTabLayout()
        // Opens on the first tab, "待维修".
        binding.viewPager.currentItem = 0
    }

    override fun initData() {

    }

    override fun initObservers() {

    }

    private fun setupTabLayout() {
        // Colors are resolved through Utils.getColorId and pixel sizes are converted from dp with
        // Utils.dp2px.
        val config = TabConfiguration(
            Utils.getColorId(R.color.color_01147a),
            Utils.dp2px(4),
            Utils.dp2px(25),
            12f,
            Utils.dp2px(3)
        )

        val textStyle = TabTextStyle(
            Utils.getColorId(R.color.color_01147a),
            Utils.getColorId(R.color.black),
            16f,
            14f,
        )
        // The list order gives the tab order, so it must line up with the pager's pages.
        val titles = listOf("待维修", "待检查")
        binding.tabLayout.apply {
            // 初始化配置
            initConfiguration(config,textStyle)

            // 应用到ViewPager
            setupWithViewPager(binding.viewPager , titles)
        }
    }

    override fun initEvents() {
        // Every callback only writes the position, offset or state to the debug log.
        binding.tabLayout.setOnCustomPageChangeListener(object : OnCustomPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                LogUtil.d("Page scrolled: position=$position, offset=$positionOffset")
            }

            override fun onPageSelected(position: Int) {
                LogUtil.d("Page selected: position=$position")
            }

            override fun onPageScrollStateChanged(state: Int) {
                LogUtil.d("Scroll state changed: state=$state")
            }
        })
    }
}
