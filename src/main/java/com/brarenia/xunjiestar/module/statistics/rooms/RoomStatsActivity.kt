/*
 * Shows a vertical list of daily room counts, with dividers, under the header 房量统计. initialize
 * attaches a LinearLayoutManager and a RoomStatsAdapter to the binding's RecyclerView and gives
 * the adapter four hard-coded RoomStats rows. Each row becomes one list item through the adapter's
 * bind.
 */
package com.brarenia.xunjiestar.module.statistics.rooms

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.ActivityRoomStatsBinding
import com.brarenia.xunjiestar.module.statistics.rooms.adapter.RoomStatsAdapter
import com.brarenia.xunjiestar.module.statistics.rooms.vm.RoomStatsVM

/**
 * @description: 房量统计
 */
class RoomStatsActivity : NewBaseActivity<RoomStatsVM, ActivityRoomStatsBinding>(RoomStatsVM::class.java) {

    private lateinit var adapter: RoomStatsAdapter

    override fun getLayoutId(): Int = R.layout.activity_room_stats

    override fun initialize() {
        setHeaderTitle("房量统计")
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        // adapter is lateinit and assigned only here, so initEvents assumes initialize has already
        // run; if it runs earlier, reading adapter throws.
        adapter = RoomStatsAdapter()
        binding.recyclerView.adapter = adapter

        // 假数据
        val items = listOf(
            RoomStats(date = "2-20", available = "109/37", reserved = 16, occupied = 31),
            RoomStats(date = "2-21", available = "102/27", reserved = 11, occupied = 23),
            RoomStats(date = "2-22", available = "109/37", reserved = 16, occupied = 18),
            RoomStats(date = "2-23", available = "109/37", reserved = 16, occupied = 7)
        )
        // Called after the adapter is attached, so the four rows are bound through the
        // RecyclerView set up above.
        adapter.setItems(items)
    }

    override fun initEvents() {
        adapter.setOnItemClickListener { _, _ -> }
    }

    override fun initData() {
    }

    override fun initObservers() {
    }
}
