/*
 * Shows theme room types in a two-column grid in which header rows span the full width, and lets
 * the user cancel rooms one at a time or in a multi-select batch. Loading goes from loadData to
 * viewModel.getThemeRoomList, whose themeRoomListLiveData feeds adapter.refreshData. Cancelling
 * goes from cancelThemeRoom to viewModel.cancelThemeRoom, whose cancelThemeTypeSuccess resets
 * batch mode and reloads. The fields isOperationAll, selectedRoomInfos and roomNoKey are shared by
 * the click handlers, the observers and the debounced keyword search. initView must run before
 * anything reads adapter, because the span lookup and the item decoration both index
 * adapter.currentList.
 */
package com.brarenia.xunjiestar.module.roomtypeset.ui

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.commonlibrary.base.fragment.NewBaseFragment
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.ui.cus.ClearableEditText
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.LayoutFragmentThemeRoomTypeBinding
import com.brarenia.xunjiestar.dialog.NewJDialog
import com.brarenia.xunjiestar.module.roomtypeset.model.CancelThemeRoomReqModel
import com.brarenia.xunjiestar.module.roomtypeset.model.ThemeRoomTypeInfo
import com.brarenia.xunjiestar.module.roomtypeset.ui.adapter.ThemeRoomTypeAdapter
import com.brarenia.xunjiestar.module.roomtypeset.ui.adapter.themeRoomDiffCallback
import com.brarenia.xunjiestar.module.roomtypeset.vm.ThemeRoomTypeVM
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.widget.JToast

class ThemeRoomTypeFragment  : NewBaseFragment<ThemeRoomTypeVM, LayoutFragmentThemeRoomTypeBinding>(
    ThemeRoomTypeVM::class.java)
{
    override fun getLayoutId(): Int = R.layout.layout_fragment_theme_room_type

    private lateinit var adapter: ThemeRoomTypeAdapter
    /**
     * True while the batch-cancel bar is shown; in that state the per-item edit and cancel taps do
     * nothing, and only the checkboxes have an effect.
     */
    private var isOperationAll = false
    /**
     * Insertion order is kept, so the joined room numbers follow the order the boxes were ticked;
     * adding an item equal to one already present has no effect.
     */
    private val selectedRoomInfos = LinkedHashSet<ThemeRoomTypeInfo>()
    /**
     * Starts empty and changes only in afterTextChanged, so refresh, bus-event and post-cancel
     * reloads all reuse the current filter.
     */
    private var roomNoKey: String = ""


    override fun initialize() {
        initView()
    }


    private fun initView() {
        // Opens the add screen with no roomInfo extra, whereas onEditClick below passes the tapped
        // item.
        binding.tvAddTheme.setOnClickListener {
            ARouter
                .getInstance()
                .build("/main/AddThemeRoomTypeActivity")
                .navigation()
        }
        // The selection set is not cleared here; it is emptied in tvCancel and after a successful
        // batch cancel.
        binding.tvCancelAll.setOnClickListener {
            binding.clBottomButton.visibility = View.GONE
            binding.clBottomEdit.visibility = View.VISIBLE
            isOperationAll = true
            adapter.updateCheckBoxVisibility(true)
        }
        binding.tvCancel.setOnClickListener {
            binding.clBottomButton.visibility = View.VISIBLE
            binding.clBottomEdit.visibility = View.GONE
            isOperationAll = false
            adapter.updateCheckBoxVisibility(false)
            selectedRoomInfos.clear()
            adapter.updateSelectedIds(emptySet()) // 通知 Adapter 更新选中状态
        }
        binding.tvConfirm.setOnClickListener {
            // Stops an empty request from being sent and shows a prompt instead.
            if (selectedRoomInfos.isEmpty()) {
                JToast.show(Utils.getStringId(R.string.choose_cancel_theme_type_room))
                return@setOnClickListener
            }
            // Items with a null id or roomNo are dropped. Selecting rooms 101 and 102 gives rmNos
            // "101,102", and the two lists can differ in length.
            val ids = selectedRoomInfos.mapNotNull { it.id }.distinct()
            val rmNos = selectedRoomInfos.mapNotNull { it.roomNo }.joinToString(",")
            // Sends the cancel request directly, with no confirmation step.
            cancelThemeRoom(rmNos, ids)
        }

        adapter = ThemeRoomTypeAdapter(
            themeRoomDiffCallback,
            onEditClick = { info, _ ->
                if (!isOperationAll) {
                    ARouter
                        .getInstance()
                        .build("/main/AddThemeRoomTypeActivity")
                        .withParcelable("roomInfo", info)
                        .navigation()
                }
            },
            onCancelClick = { info, _ ->
                if (!isOperationAll) {
                    // A single cancel sends a one-element id list and that room's number as the
                    // rmNos text.
                    val ids = listOf(info.id) as List<Int>
                    val rmNos = info.roomNo.toString()
                    cancelThemeRoom(rmNos, ids)
                }
            },
            onCheckBoxChanged = { info, isChecked ->
                if (isChecked) {
                    // The checkbox callback is not gated by isOperationAll, so the set follows
                    // every checkbox change the adapter reports.
                    selectedRoomInfos.add(info)
                } else {
                    selectedRoomInfos.remove(info)
                }
            }
        )
        val layoutManager  = GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
               // A header row (floor and building set, or no roomInfo) fills both columns of the
               // 2-span grid; every other row takes one column.
               override fun getSpanSize(position: Int): Int {
                   // Looks up the row by adapter position, so the lookup depends on the adapter
                   // field assigned above.
                   val item = adapter.currentList[position]
                   return when {
                       (item.floor != null && item.building != null) || item.roomInfo == null -> 2 // 分类行占满整行
                       else -> 1 // 普通房间占1列
                   }
               }
            }
        }
        binding.rvThemeList.layoutManager = layoutManager
        binding.rvThemeList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                // The position can be -1 for a view that is being removed, and it can lag behind
                // the list; the bounds check returns zero offsets in both cases.
                val position = parent.getChildAdapterPosition(view)
                if (position < 0 || position >= adapter.currentList.size) {
                    outRect.set(0, 0, 0, 0)
                    return
                }
                val item = adapter.currentList[position]
                if ((item.floor != null && item.building != null) || item.roomInfo == null) {
                    // 分类行不需要间距
                    outRect.set(0, 0, 0, 0)
                    return
                }
                // 普通房间间距（Grid 布局）
                val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
                // Column index from the span lookup. If space14dp were 28 px, a left-column cell would get
                // left 14 and right 28, a right-column cell left 28 and right 14, and every cell 4
                // px top and bottom (28 / 7, integer division).
                val spaceIndex = (parent.layoutManager as GridLayoutManager).spanSizeLookup
                    .getSpanIndex(position, spanCount)
                // With 2 spans the index is 0 or 1; any other value leaves the left and right
                // offsets unchanged.
                when (spaceIndex) {
                    0 -> {
                        outRect.left = space14dp / 2
                        outRect.right = space14dp
                    }
                    1 -> {
                        outRect.left = space14dp
                        outRect.right = space14dp / 2
                    }
                }
                // 行间距
                outRect.top = space14dp / 7
                outRect.bottom = space14dp / 7
            }
        })
        binding.rvThemeList.adapter = adapter
        // 禁用刷新功能
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setDisableContentWhenRefresh(false)
        binding.refreshLayout.setDisableContentWhenLoading(false)
    }

    override fun initObservers() {
        viewModel.themeRoomListLiveData.observe(viewLifecycleOwner) {
            // On an empty list the adapter is not refreshed, so its old items stay in it while
            // hidden behind the empty view.
            if (it.isEmpty()) {
                binding.clEmpty.visibility = View.VISIBLE
                binding.refreshLayout.visibility = View.GONE
                binding.tvCancelAll.visibility = View.GONE
            } else {
                binding.clEmpty.visibility = View.GONE
                binding.refreshLayout.visibility = View.VISIBLE
                binding.tvCancelAll.visibility = View.VISIBLE
                adapter.refreshData(it)
            }

        }
        // Any true posted on this key reloads the list with the current keyword; false is ignored.
        LiveEventBus.get().with("REFRESH_THEME_ROOM_TYPE_LIST_EVENT", Boolean::class.java)
            .observe(viewLifecycleOwner) {
                if (it == true) {
                    loadData()
                }
            }
        // False is ignored. A batch success also undoes batch mode exactly as tvCancel does, and
        // both kinds of success reload the list.
        viewModel.cancelThemeTypeSuccess.observe(viewLifecycleOwner) {
            if (it) {
                if (isOperationAll) {
                    JToast.show(Utils.getStringId(R.string.cancel_theme_type_rooms_success))
                    binding.clBottomButton.visibility = View.VISIBLE
                    binding.clBottomEdit.visibility = View.GONE
                    isOperationAll = false
                    adapter.updateCheckBoxVisibility(false)
                    selectedRoomInfos.clear()
                    adapter.updateSelectedIds(emptySet())
                } else {
                    JToast.show(Utils.getStringId(R.string.cancel_theme_type_room_success))
                }
                loadData()
            }
        }
    }

    /**
     * Uses the main looper, so the debounced loadData runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper()) // 主线程 Handler
    /**
     * Lazy because resources need an attached context; it is first read in getItemOffsets during
     * layout.
     */
    private val space14dp by lazy { resources.getDimensionPixelSize(R.dimen.dp_14) } // 缓存间距值，避免重复计算
    /**
     * One instance is reused so that removeCallbacks can match it and drop the pending post.
     */
    private var delayedLoadRunnable = Runnable {
        loadData()
    }

    override fun initEvents() {
        // Every text callback restarts the 2-second timer, so one load fires 2 seconds after the
        // last change. Typing three characters 0.5 s apart gives a single load about 3 s after the
        // first keystroke.
        binding.edtRoomKeyword.setTextChangeListener(object : ClearableEditText.TextChangeListener {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                resetDelayedLoadRunnable()
            }
            override fun afterTextChanged(s: Editable?) {
                // Leading and trailing spaces are trimmed before the keyword is stored.
                val keyword = s?.toString()?.trim().toString()
                roomNoKey = keyword
                resetDelayedLoadRunnable()
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                resetDelayedLoadRunnable()
            }
        })
        binding.refreshLayout.setOnRefreshListener {
            loadData()
        }
    }

    /** 重置/重新启动延迟任务 */
    private fun resetDelayedLoadRunnable() {
        handler.removeCallbacks(delayedLoadRunnable) // 移除旧任務
        // Runs after roomNoKey has been updated in afterTextChanged, so the delayed load picks up
        // the newest keyword.
        handler.postDelayed(delayedLoadRunnable, 2000L) // 添加新任务，延迟 2 秒
    }


    /**
     * The first load runs with roomNoKey still empty.
     */
    override fun initData() {
        loadData()
    }

    private fun loadData() {
        // The hotel number is read again on every load rather than cached.
        val hotelCode = LocalRepositoryHelper.getInstance().hotelNo
        viewModel.getThemeRoomList(hotelCode, roomNoKey)
    }

    private fun cancelThemeRoom(rmNos: String, idList: List<Int>) {
        // Operator and hotel fields are filled in from LocalRepositoryHelper each call; the
        // outcome arrives later through cancelThemeTypeSuccess, not as a return value.
        val model = CancelThemeRoomReqModel()
        model.createUserName = LocalRepositoryHelper.getInstance().employeeName
        model.createUserRole = LocalRepositoryHelper.getInstance().roleCode
        model.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        model.createUser = LocalRepositoryHelper.getInstance().employeeNum
        model.callPmsHotelId = LocalRepositoryHelper.getInstance().callPmsHotelId
        model.callPmsHotelCode = LocalRepositoryHelper.getInstance().callPmsHotelCode
        model.pmsVersionId = LocalRepositoryHelper.getInstance().pmsVersionId
        model.roomNos = rmNos
        model.ids = idList
        viewModel.cancelThemeRoom(model)
    }

    private fun handleCancelThemeRoomType(rmNos: String, idList: List<Int>) {
        // Builds a confirm dialog in which secondClick runs cancelThemeRoom with the same
        // arguments and firstClick does nothing.
        NewJDialog.NewJDialogBuilder()
            .title(Utils.getStringId(R.string.confirm_cancel_theme_room_type))
            .content(Utils.getStringId(R.string.confirm_cancel_theme_room_type_content))
            .context(requireActivity())
            .callback(object : NewJDialog.Callback {
                override fun secondClick() {
                    cancelThemeRoom(rmNos, idList)
                }

                override fun firstClick() {}
            }).build()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending debounced load so loadData does not run after the fragment is
        // destroyed.
        handler.removeCallbacks(delayedLoadRunnable)
    }

}
