/*
 * Shows a repair-area picker with two tabs: the first holds a room-area fragment and the second a
 * public-area fragment. Both fragments live in one container and are switched by hiding and
 * showing them, not by replacing them. initialize sets the header and the tab labels, then creates
 * or recovers the fragments. initEvents then wires the tab listener, which goes through
 * onTabSelected to switchFragment. currentFragment tracks the visible fragment, so each switch
 * hides one fragment and shows the other.
 */
package com.brarenia.xunjiestar.module.repair.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.ActivityRepairAreaBinding
import com.brarenia.xunjiestar.module.repair.ui.fragment.PublicAreaSelectionFragment
import com.brarenia.xunjiestar.module.repair.ui.fragment.RoomAreaSelectionFragment
import com.brarenia.xunjiestar.module.repair.vm.RepairAreaVM

class RepairAreaActivity :
    NewBaseActivity<RepairAreaVM, ActivityRepairAreaBinding>(RepairAreaVM::class.java) {
    /**
     * Filled from the "title" intent extra by the ARouter injector; an empty value makes
     * initialize use the default header text.
     */
    @Autowired
    @JvmField
    var title: String = ""

    /**
     * Both fragments are assigned in setupFragments; calling onTabSelected before that would throw
     * for an uninitialized lateinit property.
     */
    private lateinit var roomAreaFragment: RoomAreaSelectionFragment
    private lateinit var publicAreaFragment: PublicAreaSelectionFragment
    /**
     * Null until setupFragments runs; switchFragment force-unwraps it, so tab switches must come
     * after setupFragments.
     */
    private var currentFragment: Fragment? = null

    override fun getLayoutId(): Int = R.layout.activity_repair_area

    override fun initialize() {
        if (title.isEmpty()) setHeaderTitle("维修区域") else setHeaderTitle(title)
        binding.tabView.setTabs(listOf("客房区域", "公共区域"))
        setupFragments()
    }

    override fun initData() {
    }

    override fun initObservers() {
    }

    override fun initEvents() {
        setupTabSelection()
    }

    private fun setupFragments() {
        // After the activity is recreated, the fragment manager already holds fragments with these
        // tags; reusing them stops a second copy of each from being added to the container.
        val restoredRoom = supportFragmentManager.findFragmentByTag("ROOM") as? RoomAreaSelectionFragment
        val restoredPublic = supportFragmentManager.findFragmentByTag("PUBLIC") as? PublicAreaSelectionFragment
        if (restoredRoom != null && restoredPublic != null) {
            roomAreaFragment = restoredRoom
            publicAreaFragment = restoredPublic
            // Recovered fragments are reset to show the room fragment, which matches the
            // currentFragment assigned below.
            supportFragmentManager.beginTransaction().show(roomAreaFragment).hide(publicAreaFragment).commit()
        } else {
            // 创建 Fragment 实例
            roomAreaFragment = RoomAreaSelectionFragment.newInstance()
            publicAreaFragment = PublicAreaSelectionFragment.newInstance()

            // 添加 Fragment 到容器
            supportFragmentManager.beginTransaction().add(
                R.id.repairAreaFragmentContainer, roomAreaFragment, "ROOM"
            ).add(
                R.id.repairAreaFragmentContainer, publicAreaFragment, "PUBLIC"
            ).hide(publicAreaFragment).commit()
        }

        // 设置当前显示的 Fragment
        currentFragment = roomAreaFragment
    }

    private fun setupTabSelection() {
        binding.tabView.setOnTabSelectedListener { position ->
            // 当tab选中时，切换对应的Fragment
            onTabSelected(position)
        }
    }

    fun onTabSelected(position: Int) {
        // Index 0 picks the room fragment; every other index falls to the public fragment, so
        // position 1, or any unexpected value, shows public areas.
        val targetFragment = when (position) {
            0 -> roomAreaFragment // 客房区域
            else -> publicAreaFragment // 公共区域
        }
        switchFragment(targetFragment)
    }

    private fun switchFragment(targetFragment: Fragment) {
        // This compares references, so reselecting the tab that is already visible commits no
        // transaction.
        if (currentFragment == targetFragment) return
        // currentFragment is non-null here because setupFragments set it. For example, moving from
        // the room tab to position 1 hides the room fragment and shows the public one.
        supportFragmentManager.beginTransaction().hide(currentFragment!!).show(targetFragment).commit()
        currentFragment = targetFragment
    }
}
