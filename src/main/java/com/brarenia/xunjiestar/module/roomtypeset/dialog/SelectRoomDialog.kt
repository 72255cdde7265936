/*
 * A bottom-sheet dialog fragment that lets the user pick several rooms from the locally stored
 * room list, with one tab per building and rooms grouped under floor headers. Picking a tab or
 * typing a keyword rebuilds a flat list of floor headers and room items and hands it to the
 * adapter. The selectedRooms list is shared by the item click handler, the list builder (which
 * restores each room's isSelected flag from it) and the save button, which passes it to the
 * listener. setSelectedRooms should be called before the view is created, because isSelected flags
 * are only recomputed when the list is rebuilt.
 */
package com.brarenia.xunjiestar.module.roomtypeset.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brarenia.ui.cus.ClearableEditText
import com.brarenia.ui.tablayout.CusOnTabSelectedListener
import com.brarenia.ui.tablayout.TabConfiguration
import com.brarenia.ui.tablayout.TabTextStyle
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.LayoutDialogSelectRoomBinding
import com.brarenia.xunjiestar.module.roomtypeset.ui.adapter.SelectRoomListAdapter
import com.brarenia.xunjiestar.module.roomtypeset.ui.adapter.roomDiffCallback
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.Floor
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.FloorOptionsItem
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.Room
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.utils.Utils
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 通用多选房间选择弹窗
 */
class SelectRoomDialog() : BottomSheetDialogFragment(),
    CusOnTabSelectedListener {

    private var _binding: LayoutDialogSelectRoomBinding? = null
    /**
     * Throws if used outside the onCreateView to onDestroyView window, since _binding is set to
     * null in onDestroyView.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: SelectRoomListAdapter

    /**
     * The listener receives the dialog's own selectedRooms list object, not a snapshot.
     */
    private var onMultiRoomSelectedListener: OnMultiRoomSelectedListener? = null
    fun setOnMultiRoomSelectedListener(listener: OnMultiRoomSelectedListener) {
        this.onMultiRoomSelectedListener = listener
    }

    /**
     * 多选完成回调
     */
    fun interface OnMultiRoomSelectedListener {
        fun onMultiRoomSelected(selectedRooms: List<Room>)
    }

    /**
     * Loaded on first access; a null repository value becomes an empty list. The isSelected flags
     * of these same Room objects are changed by clicks and list rebuilds.
     */
    private val allRoomList: ArrayList<Room> by lazy {
        LocalRepositoryHelper.getInstance().buildingList ?: arrayListOf()
    }

    private val buildList by lazy {
        // Distinct building names in ascending order, e.g. rooms in "B", "A", "B" give ["A", "B"];
        // tab positions index into this list.
        allRoomList.distinctBy { it.building }.map { it.building }.sorted()
    }

    /**
     * This field and searchKeyword hold the latest filter, so tab changes and the delayed search
     * rebuild always apply both criteria.
     */
    private var currentBuildName: String = ""
    private var searchKeyword: String = ""
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Reads the fields when it runs, not when it is posted, so it uses the latest keyword.
     */
    private val delayedLoadRunnable = Runnable {
        updateRoomListByBuild(currentBuildName, searchKeyword)
    }

    /**
     * 已选中的房间列表
     */
    private val selectedRooms = mutableListOf<Room>()

    /**
     * 设置已选中房间
     */
    fun setSelectedRooms(rooms: List<Room>) {
        // Replaces the selection rather than adding to it; duplicates in the input are kept.
        selectedRooms.clear()
        selectedRooms.addAll(rooms)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // 窗口背景透明并去除内边距
        dialog.window?.apply {
            this.setBackgroundDrawableResource(android.R.color.transparent)
            this.decorView.setPadding(0, 0, 0, 0)
        }

        // The bottom sheet container is looked up once the dialog is shown; if it is not found, no
        // styling or behavior change is applied.
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            val bottomSheetInternal =
                bottomSheetDialog.findViewById<FrameLayout>(com.blankj.utilcode.R.id.design_bottom_sheet)
            if (bottomSheetInternal != null) {
                bottomSheetInternal.setBackgroundResource(R.drawable.shape_eeeee_r16_top)
                // Clips the sheet's content to the outline of the background drawable set just
                // above.
                bottomSheetInternal.clipToOutline = true
                bottomSheetInternal.outlineProvider = ViewOutlineProvider.BACKGROUND

                // 清除可能存在的背景色调和阴影
                bottomSheetInternal.backgroundTintList = null
                bottomSheetInternal.elevation = 0f

                val behavior = BottomSheetBehavior.from(bottomSheetInternal)
                // With dragging off and collapse skipped, the sheet opens fully expanded and
                // cannot be swiped down.
                behavior.isDraggable = false
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutDialogSelectRoomBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // initRecyclerView must run before initTabLayout, which builds the first list through the
        // lateinit adapter and would otherwise throw.
        initRecyclerView()
        initTabLayout()
        initSearch()
        initListener()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    private fun initView() {
        // 配置 tablayout
        val textStyle = TabTextStyle(
            Utils.getColorId(R.color.lost_item_process_background),
            Utils.getColorId(R.color.color_99333333),
            16f,
            14f
        )
        binding.tabLayout.initConfiguration(
            TabConfiguration(
                Utils.getColorId(com.brarenia.proxima.R.color.txt_loading_color),
                Utils.dp2px(4),
                Utils.dp2px(14),
                12f,
                Utils.dp2px(3),
                true,
                Utils.dp2px(20)
            ), textStyle
        )
    }

    private fun initTabLayout() {
        // With no buildings there are no tabs, currentBuildName stays empty and the list stays
        // empty.
        if (buildList.isEmpty()) return
        // The dialog passes itself as the tab listener, so onTabSelected drives later rebuilds.
        binding.tabLayout.setTabTitles(buildList, 0, this)
        currentBuildName = buildList.first()
        updateRoomListByBuild(currentBuildName)
    }

    private fun initRecyclerView() {
        // 增加 diffCallback & clickListener（本地管理多选状态）
        adapter = SelectRoomListAdapter(roomDiffCallback, { room, position ->
            room.isSelected = !room.isSelected
            // The click handler flips the flag on the shown Room object and redraws that one item.
            adapter.notifyItemChanged(position)
            if (room.isSelected) {
                selectedRooms.add(room)
            } else {
                // Removal matches on building and rmno, not identity, so rooms given through
                // setSelectedRooms as other objects are removed too.
                selectedRooms.removeAll { it.building == room.building && it.rmno == room.rmno }
            }
        }, selectedRooms)

        // 设置网格布局：标题占满一行，房间每行4列
        binding.rvFloor.apply {
            val gridLayoutManager = GridLayoutManager(this.context, 4)
            gridLayoutManager.apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Inside rvFloor.apply, this adapter is the RecyclerView's nullable
                        // adapter property, which is why null is checked.
                        val currentAdapter = adapter
                        // 没有适配器时返回1
                        if (currentAdapter == null) {
                            return 1
                        }
                        val itemViewType = currentAdapter.getItemViewType(position)

                        return when (itemViewType) {
                            SelectRoomListAdapter.TYPE_FLOOR -> {
                                // Headers span all 4 columns and rooms take one each; a floor with
                                // 6 rooms shows a header row, then rows of 4 and 2.
                                gridLayoutManager.spanCount // 标题占满一行
                            }

                            else -> {
                                1 // 房间占据一个项，实现4列布局
                            }
                        }
                    }
                }
            }

            layoutManager = gridLayoutManager
            // Qualified so the fragment's adapter field is assigned, not the RecyclerView property
            // to itself.
            adapter = this@SelectRoomDialog.adapter
        }
    }

    private fun initSearch() {
        binding.edtRoomKeyword.setTextChangeListener(object :
            ClearableEditText.TextChangeListener {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Trimmed, so whitespace-only input becomes empty and the keyword filter is
                // skipped.
                searchKeyword = s?.toString().orEmpty().trim()
                resetSearchRunnable()
            }
        })
    }

    private fun initListener() {
        binding.ivClose.setOnClickListener { view ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.tvSave.setOnClickListener { view ->
            onMultiRoomSelectedListener?.onMultiRoomSelected(selectedRooms)
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private fun updateRoomListByBuild(
        currentBuildName: String,
        searchKeyword: String = ""
    ) {
        // 1. 首先按楼栋过滤
        var flatList = allRoomList.filter { it.building == currentBuildName }

        // 2. 再按关键词过滤
        if (searchKeyword.isNotBlank()) {
            // Case-sensitive substring match on room number or floor; keyword "2" keeps room "201"
            // and every room whose floor text contains "2".
            flatList = flatList.filter { room ->
                room.rmno.contains(searchKeyword) || room.floor.contains(searchKeyword)
            }
        }

        val finalList = mutableListOf<FloorOptionsItem>()
        // 处理楼层分组逻辑
        flatList.groupBy { it.floor }.toSortedMap().forEach { (floor, rooms) ->
            finalList.add(
                FloorOptionsItem(
                    Floor(floor, currentBuildName),
                    null
                )
            )
            // Each shown room's flag is recomputed from selectedRooms, so selections survive tab
            // switches and searches.
            rooms.forEach { room ->
                room.isSelected =
                    selectedRooms.any { it.building == room.building && it.rmno == room.rmno }
                finalList.add(
                    FloorOptionsItem(null, room)
                )
            }
        }

        // Replaces the whole adapter list with headers and rooms interleaved.
        adapter.submitList(finalList)
    }

    private fun resetSearchRunnable() {
        handler.removeCallbacks(delayedLoadRunnable)
        // Each edit cancels the pending rebuild and schedules a new one 500 ms later, so typing
        // "101" quickly causes one rebuild after the last key.
        handler.postDelayed(delayedLoadRunnable, 500L)
    }

    override fun onTabSelected(position: Int) {
        // Ignores positions outside buildList.
        if (position < 0 || position >= buildList.size) return
        currentBuildName = buildList[position]
        updateRoomListByBuild(currentBuildName, searchKeyword)
    }

    override fun onTabUnselected(position: Int) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops a pending search rebuild so it does not run after the view is gone.
        handler.removeCallbacks(delayedLoadRunnable)
        _binding = null
    }

    /**
     * This and the following overrides only add analytics tracking calls after the superclass
     * handling.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

}
