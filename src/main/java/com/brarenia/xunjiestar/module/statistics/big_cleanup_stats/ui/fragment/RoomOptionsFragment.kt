/*
 * Binds the shared list layout to a RoomOptionsVM through NewBaseFragment. getLayoutId hands
 * R.layout.layout_list to the base class, and the four lifecycle hooks it overrides add nothing of
 * their own.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.ui.fragment

import com.brarenia.commonlibrary.base.fragment.NewBaseFragment
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.LayoutListBinding
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.vm.RoomOptionsVM

class RoomOptionsFragment : NewBaseFragment<RoomOptionsVM, LayoutListBinding>(RoomOptionsVM::class.java) {

    override fun getLayoutId(): Int = R.layout.layout_list

    override fun initialize() {

    }

    override fun initEvents() {

    }

    override fun initObservers() {

    }

    override fun initData() {

    }
}
