package com.brarenia.xunjiestar.module.lost.ui.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.lost.LostFoundPagerAdapter
import com.brarenia.xunjiestar.constant.DiamondEnumShow
import com.brarenia.xunjiestar.databinding.ActivityLostFoundManageBinding
import com.brarenia.xunjiestar.module.lost.viewmodel.LostAndFoundVM
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 客遗管理 (function centre P51003): the pending and claimed lost items in two tabs, one
 * LostFoundFragment each, and the entry to register a new item in a public area.
 */
class LostAndFoundActivity :
    NewBaseActivity<LostAndFoundVM, ActivityLostFoundManageBinding>(LostAndFoundVM::class.java) {

    private lateinit var pagerAdapter: LostFoundPagerAdapter

    override fun getLayoutId(): Int = R.layout.activity_lost_found_manage

    override fun initialize() {
        setHeaderTitle(DiamondEnumShow.GUESTRELICMANAGEMENT.getDisplayName())

        pagerAdapter = LostFoundPagerAdapter(this)
        binding.viewPager.adapter = pagerAdapter

        // Titles follow the pager's pages: 0 pending, 1 claimed.
        binding.tabLayout.setupWithViewPager(
            binding.viewPager,
            listOf(
                getString(R.string.lost_tab_to_be_claimed),
                getString(R.string.lost_tab_claimed)
            )
        )
    }

    override fun initEvents() {
        // Registering from here is for public areas: RegistrationRelicsFragment switches to that
        // form when the source is this route.
        binding.tvRegister.setOnClickListener {
            ARouter.getInstance().build("/lost/RegistrationRelicsActivity")
                .withString("hotelNo", LocalRepositoryHelper.getInstance().hotelNo)
                .withString("source", "/lost/LostAndFoundActivity")
                .navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * A record handled in the pending tab has moved to the claimed tab, so that list is reloaded.
     */
    fun onFragmentResult() {
        pagerAdapter.getFragment(1)?.refreshData()
    }

    override fun initObservers() {

    }

    override fun initData() {

    }
}
