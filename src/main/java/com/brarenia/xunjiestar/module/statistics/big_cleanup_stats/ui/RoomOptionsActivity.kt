/*
 * Lets the user pick a room and returns it to the calling screen. initData asks the view model for
 * building titles, setupTabLayout turns them into tabs and loads the first building's rooms, and
 * tab changes load other buildings. buildName and searchKeyword are shared between the tab
 * handlers, the text listener and a delayed runnable, which runs a search 2 seconds after the last
 * text change. Both room lists and search results feed the same grid. Tapping a room puts its
 * fields into the result intent and finishes.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.ui

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.ui.cus.ClearableEditText
import com.brarenia.ui.tablayout.CusOnTabSelectedListener
import com.brarenia.ui.tablayout.TabConfiguration
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.ActivityRoomOptionsBinding
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.adaptetr.RoomListAdapter
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.FloorOptionsItem
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.vm.RoomOptionsVM
import com.brarenia.xunjiestar.utils.Utils

class RoomOptionsActivity : NewBaseActivity<RoomOptionsVM, ActivityRoomOptionsBinding>(RoomOptionsVM::class.java),
    CusOnTabSelectedListener {

    private lateinit var adapter: RoomListAdapter

    /**
     * Latest search box text, read only when the delayed search runs.
     */
    private var searchKeyword = ""

    /**
     * Building of the selected tab, set from the first title and then on each tab selection.
     */
    private var buildName = ""



    override fun getBindingViewForMultiState(): View {
        return binding.recyclerView
    }

    override fun initialize() {
        setHeaderTitle(resources.getString(R.string.roomSelection))
        binding.incSearch.tvRoomFilter.visibility = View.GONE
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // adapter is lateinit and assigned only here, so initEvents must run after initialize when
        // it attaches the click listener.
        adapter = RoomListAdapter(diffCallback)
        val recyclerView = binding.recyclerView
        val layoutManager = GridLayoutManager(this, 3)

        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // View type 0 fills all 3 columns and other types take one. For example, a type 0
                // row followed by 7 others lays out as one full row, then rows of 3, 3 and 1. With
                // no adapter the lookup falls back to 0.
                return when (recyclerView.adapter?.getItemViewType(position) ?: 0) {
                    0 -> {
                        layoutManager.spanCount
                    } // 类型 0 占据整行
                    else -> {
                        1
                    } // 其他类型占据一个网格单位
                }
            }
        }

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }

    override fun initObservers() {
        viewModel.buildTitleDataList.observe(this) {
            setupTabLayout(it)
        }

        viewModel.errorLiveData.observe(this) {
            // The retry action reruns initData, which starts again from the building titles.
            showErrorLayout {
                initData()
            }
        }

        viewModel.floorOptionsDataList.observe(this) {
            updateRoomList(it)
        }

        viewModel.isLoadingLayout.observe(this) {
            toggleLoading(it)
        }

        // Search results reuse the same path as building lists, so whichever emits last is what
        // the grid shows.
        viewModel.searchFloorOptionsDataList.observe(this) {
            updateRoomList(it)
        }
    }

    private fun updateRoomList(data: List<FloorOptionsItem>?) {
        // A null list is submitted as empty, which clears the grid before the empty layout is
        // shown.
        adapter.submitList(data ?: emptyList())
        if (data.isNullOrEmpty()) {
            showEmptyLayout()
        } else {
            showSuccessLayout()
        }
    }

    private fun toggleLoading(isLoading: Boolean) {
        if (isLoading) {
            showLoadLayout()
        } else {
            showSuccessLayout()
        }
    }

    override fun initEvents() {

        binding.incSearch.edtRoomKeyword.setTextChangeListener(object :
            ClearableEditText.TextChangeListener {
            // All three callbacks restart the timer, so a search runs only after typing pauses for
            // 2 seconds.
            override fun afterTextChanged(s: Editable?) {
                searchKeyword = s.toString()
                resetDelayedLoadRunnable()

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                resetDelayedLoadRunnable()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                resetDelayedLoadRunnable()
            }

        })

        // Items without a room do nothing when tapped; only room items produce a result.
        adapter.setOnItemClickListener { item, _ ->
            item.room?.let {
                val intent = Intent()
                intent.putExtra("building", it.building)
                intent.putExtra("floorNo", it.floor)
                intent.putExtra("roomNo", it.rmno)
                intent.putExtra("roomSta", it.sta)
                intent.putExtra("roomType", it.rmtype)
                intent.putExtra("roomTypeName", it.rmtypeName)
                // This extra is added only when the room has a value for it.
                it.roomPmsFpType?.let{ type ->
                    intent.putExtra("roomPmsFpType", type)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

    }

    /**
     * The handler uses the main looper, so the search call runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val delayedLoadRunnable = Runnable {
        viewModel.searchRoomsByRoom(buildName,searchKeyword)
    }


    private fun resetDelayedLoadRunnable() {
        // Removing first keeps at most one pending search. For example, edits at 0 s, 1 s and 1.5
        // s lead to a single search at 3.5 s.
        handler.removeCallbacks(delayedLoadRunnable)
        handler.postDelayed(delayedLoadRunnable, 2000)
    }


    val diffCallback = object : DiffUtil.ItemCallback<FloorOptionsItem>() {
        // Two floor items match by floor and two room items match by room number. A floor item
        // compared with a room item never matches.
        override fun areItemsTheSame(oldItem: FloorOptionsItem, newItem: FloorOptionsItem): Boolean {
            // 根据类型返回是否是同一项
            return when {
                oldItem.floor != null && newItem.floor != null -> oldItem.floor?.floor == newItem.floor?.floor
                oldItem.room != null && newItem.room != null -> oldItem.room?.rmno == newItem.room?.rmno
                else -> false
            }
        }

        // Any change in room number, status, housekeeping state or type name triggers a rebind of
        // that item.
        override fun areContentsTheSame(oldItem: FloorOptionsItem, newItem: FloorOptionsItem): Boolean {
            // 比较内容是否相同（根据业务需求进行比较）
            return oldItem.floor?.floor == newItem.floor?.floor &&
                    oldItem.room?.rmno == newItem.room?.rmno&&
                    oldItem.room?.sta == newItem.room?.sta &&
                    oldItem.room?.hkState == newItem.room?.hkState&&
                    oldItem.room?.rmtypeName == newItem.room?.rmtypeName
        }
    }

    private fun setupTabLayout(tabTitles: List<String>) {
        // With no titles, no tab is built and no rooms load.
        if (tabTitles.isEmpty()) {
            return
        }
        val customTabLayout = binding.tabLayout
        customTabLayout.initConfiguration(
            TabConfiguration(
                Utils.getColorId(com.brarenia.proxima.R.color.tab_lost_indicator_color),
                Utils.dp2px(4),
                Utils.dp2px(20),
                12f,
                Utils.dp2px(3),
                true,
                Utils.dp2px(20)
            ), null
        )
        // The first tab starts selected, and the first building's rooms are loaded directly.
        binding.tabLayout.setTabTitles(tabTitles, 0, this)
        buildName = tabTitles.first()
        viewModel.getRoomsByBuild(buildName)
    }

    override fun initData() {
        showLoadLayout()
        viewModel.loadData(viewModel.buildRequestParams())
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_room_options
    }

    override fun onTabSelected(position: Int) {
        // The title is read back from the view model's current list by position; if that list is
        // null, nothing happens.
        viewModel.buildTitleDataList.value?.get(position)?.let {
            buildName = it
            viewModel.getRoomsByBuild(it)
        }

    }

    override fun onTabUnselected(position: Int) {
    }

    override fun onDestroy() {
        // Drops any pending search so it cannot fire after the activity is destroyed.
        handler.removeCallbacks(delayedLoadRunnable)
        super.onDestroy()
    }


}
