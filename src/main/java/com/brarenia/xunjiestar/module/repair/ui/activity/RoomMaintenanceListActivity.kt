/*
 * Shows a fixed list of three LostRecordItem entries in a RecyclerView under the repair_add_title
 * header. Every entry is built inside the activity, so the view model and the initData, initEvents
 * and initObservers hooks are left empty. Clicking a row shows a toast with its position. Clicking
 * the state view appends another item, and clicking the room number removes the clicked row; the
 * size of the local users list is logged after each change.
 */
package com.brarenia.xunjiestar.module.repair.ui.activity

import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.ActivityRoomMaintenanceListBinding
import com.brarenia.xunjiestar.module.lost.model.LostRecordItem
import com.brarenia.xunjiestar.module.repair.adapter.RoomMaintenanceListAdapter
import com.brarenia.xunjiestar.module.repair.vm.RoomMaintenanceVM

class RoomMaintenanceListActivity : NewBaseActivity<RoomMaintenanceVM, ActivityRoomMaintenanceListBinding>(
    RoomMaintenanceVM::class.java
)  {

    private lateinit var userAdapter: RoomMaintenanceListAdapter
    /**
     * Holds the three sample items that initList passes to the adapter.
     */
    private val users: MutableList<LostRecordItem> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_room_maintenance_list
    }

    override fun initialize() {
        val title = getString(R.string.repair_add_title)
        setHeaderTitle(title)
        initList()
    }

    private fun initList(){
        // The adapter is a lateinit property, so it must be created here before it is attached,
        // filled or given listeners.
        userAdapter = RoomMaintenanceListAdapter()
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = userAdapter

        // The arguments follow LostRecordItem's constructor order; in all three samples the
        // fifteenth is null and the last six are empty strings.
        val user1 = LostRecordItem(
            122, "343434", "101", "0,1", "0", "0",
            "测试备注", "user001", "张三", "user002",
            "李四", "file1,file2", "2024-01-01 10:00", "2024-01-01 12:00",
            null, "", "", "", "", "", ""
        )

        val user2 = LostRecordItem(
            123, "343435", "102", "1,2", "1", "1",
            "已处理，邮寄回客人", "user003", "王五", "user004",
            "赵六", "file3,file4", "2024-02-01 11:00", "2024-02-01 13:00",
            null, "", "", "", "", "", ""
        )

        val user3 = LostRecordItem(
            124, "343436", "103", "3", "2", "0",
            "暂无备注", "user005", "孙七", "user006",
            "周八", "file5", "2024-03-01 14:00", "2024-03-01 16:00",
            null, "", "", "", "", "", ""
        )
        users.add(user1)
        users.add(user2)
        users.add(user3)
        // setItems receives the users list only after all three items have been added.
        userAdapter.setItems(users)

        userAdapter.setOnItemClickListener { item, position ->
            Toast.makeText(this, "item view clicked at position $position", Toast.LENGTH_SHORT).show()
        }

        // Only the two ids registered here reach the child click listener, and the when below
        // handles exactly these two.
        userAdapter.addChildClickViewIds(R.id.tv_state, R.id.tv_room_num)
        userAdapter.setOnChildClickListener { item, position, id ->
            when (id) {
                R.id.tv_state -> {
                    // The appended item reuses the third sample's fields except its second
                    // argument, which becomes the clicked position as a string; for example,
                    // clicking the state view in row 1 adds an item with "1" there.
                    val user3 = LostRecordItem(
                        124, "" + position, "103", "3", "2", "0",
                        "暂无备注", "user005", "孙七", "user006",
                        "周八", "file5", "2024-03-01 14:00", "2024-03-01 16:00",
                        null, "", "", "", "", "", ""
                    )
                    userAdapter.addItem(user3)
                    // The log reads users.size, the size of this activity's own list.
                    LogUtil.d("添加后数据集合:${users.size}")
                }
                R.id.tv_room_num -> {
                    // Removal uses the position reported by the click, so the row that was tapped
                    // is the one removed.
                    userAdapter.removeItemAt(position)
                    LogUtil.d("删除后数据集合:${users.size}")
                }
            }
        }


    }

    override fun initData() {
    }

    override fun initEvents() {
    }

    override fun initObservers() {

    }


}
