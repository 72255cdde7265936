/*
 * Shows rooms in a three-column grid, filters them with a delayed keyword search, and hands the
 * tapped room back to the hosting activity. initData starts a load through the view model. Each
 * emission of building titles then requests the full room list. Full and searched room lists both
 * reach the same adapter through updateRoomList. The LiveData observers switch between the
 * loading, error, empty and success layouts. Every text change reschedules one shared runnable on
 * a main-thread handler, and onDestroy cancels it.
 */
package com.brarenia.xunjiestar.module.repair.ui.fragment

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.brarenia.commonlibrary.base.fragment.NewBaseFragment
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.ui.cus.ClearableEditText
import com.brarenia.ui.tablayout.CusOnTabSelectedListener
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.FragmentRoomAreaSelectBinding
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.adaptetr.RoomListAdapter
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.FloorOptionsItem
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.vm.RoomOptionsVM
import com.brarenia.xunjiestar.utils.FloorOptionsItemDiffCallback

class RoomAreaSelectionFragment :
    NewBaseFragment<RoomOptionsVM, FragmentRoomAreaSelectBinding>(RoomOptionsVM::class.java),
    CusOnTabSelectedListener {

    companion object {
        fun newInstance() = RoomAreaSelectionFragment()
    }

    /**
     * Assigned in setupRecyclerView, and initEvents attaches the click listener to it, so
     * initialize must run before initEvents or the lateinit access throws.
     */
    private lateinit var adapter: RoomListAdapter
    lateinit var diffCallback: FloorOptionsItemDiffCallback
    private var roomKeyword = ""
    /**
     * Starts empty and changes only in onTabSelected, so a search before any tab selection passes
     * an empty building name.
     */
    private var tabName = ""
    private var allList = arrayListOf<FloorOptionsItem>()
    private val delayedLoadHandler = Handler(Looper.getMainLooper())
    /**
     * The runnable reads tabName and roomKeyword when it runs, not when it is posted, so it
     * searches with the latest values. The same instance is removed and posted again, so it works
     * as a debounce.
     */
    private var delayedLoadRunnable = Runnable {
        viewModel.searchRoomsByRoom(tabName, roomKeyword)
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_room_area_select
    }

    override fun getBindingViewForMultiState(): View {
        return binding.llList
    }


    override fun initialize() {
        binding.incSearch.tvRoomFilter.visibility = View.GONE
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        diffCallback = FloorOptionsItemDiffCallback()
        adapter = RoomListAdapter(diffCallback)

        val recyclerView = binding.recyclerView
        // Type 0 rows take all 3 spans and every other item takes 1, so rooms sit three to a row
        // beneath full-width rows.
        val layoutManager = GridLayoutManager(requireContext(), 3).also {
            it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // View type 0 (also assumed when no adapter is set) spans the whole row
                    val viewType = recyclerView.adapter?.getItemViewType(position) ?: 0
                    return if (viewType == 0) {
                        it.spanCount
                    } else {
                        1
                    }
                }
            }
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }


    override fun initObservers() {
        viewModel.run {
            //楼栋
            buildTitleDataList.observe(viewLifecycleOwner) { titleList ->
                setupTabLayout(titleList)
            }
            errorLiveData.observe(viewLifecycleOwner) {
                // The retry action reruns initData, which restarts the whole load.
                showErrorLayout { initData() }
            }
            //楼栋房间
            floorOptionsDataList.observe(viewLifecycleOwner) { roomList ->
                updateRoomList(roomList)
            }

            isLoadingLayout.observe(viewLifecycleOwner) { isShow ->
                toggleLoading(isShow)
            }
            //搜索房间
            searchFloorOptionsDataList.observe(viewLifecycleOwner) { roomList ->
                updateRoomList(roomList)
            }
        }
    }

    private fun updateRoomList(roomList: List<FloorOptionsItem>?) {
        // A null list is submitted as an empty list, so the grid is cleared and the empty layout
        // is shown.
        adapter.submitList(roomList ?: listOf())
        if (roomList.isNullOrEmpty()) {
            showEmptyLayout()
        } else {
            showSuccessLayout()
        }
        LogUtil.d("数据大小:${roomList?.size}  al:${allList.size}")

    }

    private fun toggleLoading(isShow: Boolean) {
        if (isShow) {
            showLoadLayout()
        } else {
            showSuccessLayout()

        }
    }

    override fun initEvents() {
        // All three callbacks restart the 2000 ms timer, so the search runs only after typing
        // pauses. Typing "1", "0", "1" within two seconds gives one search for "101". roomKeyword
        // is updated only in afterTextChanged.
        binding.incSearch.edtRoomKeyword.setTextChangeListener(object : ClearableEditText.TextChangeListener {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                resetDelayedLoadRunnable()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                resetDelayedLoadRunnable()
            }

            override fun afterTextChanged(s: Editable?) {
                roomKeyword = s.toString()
                resetDelayedLoadRunnable()
            }
        })
        adapter.setOnItemClickListener { item, position ->
            val room = item.room ?: return@setOnItemClickListener
            // 创建返回数据的Intent
            val resultIntent = Intent().apply {
                putExtra("building", room.building)
                putExtra("floorNo", room.floor)
                putExtra("roomNo", room.rmno)
                putExtra("roomSta", room.sta)
                putExtra("roomType", room.rmtype)
                putExtra("roomTypeName", room.rmtypeName)
                // The extra is added only when the value is non-null, so the receiver must handle
                // its absence.
                room.roomPmsFpType?.let {
                    putExtra("roomPmsFpType", it)
                }
            }
            // 设置返回结果并关闭当前页面
            requireActivity().setResult(1001, resultIntent)
            requireActivity().finish()

        }
    }

    private fun resetDelayedLoadRunnable() {
        // Removing the runnable first leaves at most one search pending.
        delayedLoadHandler.removeCallbacks(delayedLoadRunnable)
        delayedLoadHandler.postDelayed(delayedLoadRunnable, 2000L)
    }

    private fun setupTabLayout(tabTitles: List<String>) {
        // Any emission of building titles, whatever its contents, requests the full room list
        // through getAllRooms.
        viewModel.getAllRooms()
    }

    override fun initData() {
        showLoadLayout()
        // The tabs are hidden, so rooms are listed without being grouped by building.
        binding.tabLayout.visibility = View.GONE
        viewModel.loadData(viewModel.buildRequestParams())
    }

    override fun onTabSelected(position: Int) {
        // A null title list returns without sending a request. A position outside the list makes
        // get throw.
        tabName = viewModel.buildTitleDataList.value?.get(position) ?: return
        viewModel.getRoomsByBuild(tabName)
    }

    override fun onTabUnselected(position: Int) {
    }

    override fun onDestroy() {
        // Cancels a pending search so that the view model is not called after the fragment is
        // destroyed.
        delayedLoadHandler.removeCallbacks(delayedLoadRunnable)
        super.onDestroy()
    }


}
