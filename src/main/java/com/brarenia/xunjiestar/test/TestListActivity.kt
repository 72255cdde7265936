/*
 * Drives the floor and room adapter on a test screen. It builds demo data and shows it in a
 * three-column grid where floor headers fill a whole row. Load-more appends a batch of entries. A
 * click renames a floor or removes a room. The activity keeps its own mutableList next to the
 * adapter's currentList. Room removal indexes mutableList with the adapter position, so each
 * load-more batch is added to both lists to keep them aligned.
 */
package com.brarenia.xunjiestar.test

import androidx.recyclerview.widget.DiffUtil
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.ActivityTestListBinding
import com.brarenia.xunjiestar.module.lost.viewmodel.LostAndFoundVM

class TestListActivity : NewBaseActivity<LostAndFoundVM, ActivityTestListBinding>(
    LostAndFoundVM::class.java
) {
    override fun initialize() {
        setHeaderTitle("ListAdapter列表测试")
        initFloorList()
    }

    override fun getLayoutId(): Int = R.layout.activity_test_list

    override fun initData() = Unit
    override fun initObservers() = Unit
    override fun initEvents() = Unit

    /**
     * This is assigned in initFloorList before the span lookup or click handler can read it.
     * Touching it earlier throws.
     */
    private lateinit var adapter: NewFloorRoomAdapter

    /**
     * Holds the same rows the adapter shows, in the same order. Room clicks remove from it by
     * adapter position.
     */
    val mutableList = ArrayList<FloorItem>()

    /**
     * 创建差异回调实例
     */
    val diffCallback: DiffUtil.ItemCallback<FloorItem> = FloorItemDiffCallback()

    private fun initFloorList() {
        // 创建列表数据源
        val list = listOf<FloorItem>(
            FloorItem.Floor("1st Floor"),
            FloorItem.Room("101", "空闲"),
            FloorItem.Room("102", "入住"),
            FloorItem.Room("103", "维修"),
            FloorItem.Room("101", "空闲"),
            FloorItem.Room("103", "维修"),
            FloorItem.Floor("2nd Floor"),
            FloorItem.Room("201", "空闲"),
            FloorItem.Room("202", "入住"),
            FloorItem.Room("203", "维修"),
            FloorItem.Room("204", "空闲"),
            FloorItem.Floor("3nd Floor"),
            FloorItem.Room("201", "空闲"),
            FloorItem.Room("202", "入住"),
            FloorItem.Room("203", "维修"),
            FloorItem.Room("204", "空闲"),
            FloorItem.Room("201", "空闲"),
            FloorItem.Room("202", "入住"),
            FloorItem.Floor("4nd Floor"),
            FloorItem.Room("201", "空闲"),
            FloorItem.Room("202", "入住"),
            FloorItem.Room("203", "维修"),
            FloorItem.Room("204", "空闲"),
            FloorItem.Room("201", "空闲"),
        )
        mutableList.addAll(list)
        adapter = NewFloorRoomAdapter(diffCallback)
        adapter.updateList(mutableList)
        
        // 创建并设置LayoutManager
        val layoutManager = androidx.recyclerview.widget.GridLayoutManager(this, 3).apply {
            // 设置Floor项目占用整行
            spanSizeLookup = object : androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // With spanCount 3, a floor returns 3 and takes the whole row, while each room
                    // returns 1. Up to three rooms therefore sit side by side under their floor.
                    return if (adapter.getItemViewType(position) == NewFloorRoomAdapter.TYPE_FLOOR) spanCount else 1
                }
            }
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        
        binding.refreshLayout.setOnLoadMoreListener {
            val list2 = listOf<FloorItem>(
                FloorItem.Floor("+++1st Floor"),
                FloorItem.Room("101", "空闲"),
                FloorItem.Room("102", "入住"),
                FloorItem.Room("103", "维修"),
                FloorItem.Floor("+++2nd Floor"),
                FloorItem.Room("201", "空闲"),
                FloorItem.Room("202", "入住"),
                FloorItem.Room("203", "维修"),
            )
            val newList = ArrayList<FloorItem>()
            // Copies currentList plus the new batch into a new list, so the adapter receives a new
            // instance rather than its current one.
            newList.addAll(adapter.currentList)
            newList.addAll(list2)
            // The same batch is appended to mutableList so later room removals by position still
            // hit the right entry.
            mutableList.addAll(list2)
            adapter.updateList(newList)
            LogUtil.d("加载更多:${newList.size}")

            stopRefreshing()
        }
        adapter.setOnItemClickListener { item, position ->
            when (item) {
                is FloorItem.Floor -> {
                    LogUtil.d("移除当前Floor项:$position")
                    // The floor is renamed inside the block passed to updateItemAt, and the list
                    // length does not change.
                    adapter.updateItemAt(position) {
                        // 更新Floor名称
                        item.floorName = "修改后楼层$position"
                    }
                }

                is FloorItem.Room -> {
                    LogUtil.d("移除当前Room项:$position")
                    // Here position is the adapter position. It is a correct index only while
                    // mutableList matches the adapter row for row.
                    mutableList.removeAt(position)
                    adapter.updateList(mutableList)
                }
            }
        }
    }

    private fun stopRefreshing() {
        // After 500 ms, both refresh and load-more are finished, which covers whichever one was
        // active. The ?. calls do nothing if binding is null by then.
        binding?.refreshLayout?.postDelayed({
            binding?.refreshLayout?.finishRefresh()
            binding?.refreshLayout?.finishLoadMore()
        }, 500)
    }
}
