/*
 * Builds a grouped room list for a RecyclerView: refreshData groups rooms by building and floor,
 * sorts the groups by the digits of the floor, and emits a header item followed by that group's
 * rooms before handing the list to the ListAdapter base. An item counts as a header (type 0) when
 * it has both floor and building or has no roomInfo; otherwise it is a room row (type 1), and
 * viewTypeProvider and bindView both use this same test. Each room row reads a shared
 * CheckBoxState: show switches between checkbox mode and the edit/cancel buttons, and selectedIds
 * decides which rows are checked. updateCheckBoxVisibility and updateSelectedIds change that state
 * and rebind every row, because themeRoomDiffCallback compares only item data.
 */
package com.brarenia.xunjiestar.module.roomtypeset.ui.adapter

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brarenia.ui.cus.CustomTextView
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.base.MultiTypeBaseListAdapter
import com.brarenia.xunjiestar.module.roomtypeset.model.ThemeRoomOptionsItem
import com.brarenia.xunjiestar.module.roomtypeset.model.ThemeRoomTypeInfo
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 主题房型房间列表适配器
 * 实现“分组头+房间详情”的多类型视图展示逻辑
 *
 * @param onEditClick 编辑按钮点击回调（传递房间信息和位置）
 * @param onCancelClick 取消按钮点击回调（传递房间信息和位置）
 * @param onCheckBoxChanged 房间复选框状态变化回调
 * @param checkBoxState 复选框状态管理类，用于控制显示/隐藏
 * @param selectedIds 已选中的房间ID集合
 */
class ThemeRoomTypeAdapter(
    diffCallback: DiffUtil.ItemCallback<ThemeRoomOptionsItem>,
    private val onEditClick: ((ThemeRoomTypeInfo, position: Int) -> Unit)? = null,
    private val onCancelClick: ((ThemeRoomTypeInfo, position: Int) -> Unit)? = null,
    private val onCheckBoxChanged: ((ThemeRoomTypeInfo, isChecked: Boolean) -> Unit)? = null,
    private val checkBoxState: CheckBoxState = CheckBoxState(),
    private var selectedIds: Set<Int> = setOf()
) : MultiTypeBaseListAdapter<ThemeRoomOptionsItem, ViewDataBinding>(
    // 1. 数据类型判断器：区分分组头（类型0）和房间项（类型1）
    viewTypeProvider = { item, _ ->
        when {
            (item.floor != null && item.building != null) || item.roomInfo == null -> TYPE_BUILDING_FLOOR // 分组头（楼栋+楼层）
            else -> TYPE_ROOM_INFO
        }
    },
    // 2. 布局ID映射器
    layoutProvider = { viewType ->
        when (viewType) {
            TYPE_BUILDING_FLOOR -> R.layout.layout_theme_room_type_item // 分组头布局
            TYPE_ROOM_INFO -> R.layout.layout_theme_room_type_inner_item // 房间详情布局
            else -> throw IllegalArgumentException("不支持的视图类型: $viewType")
        }
    },
    // 3. viewBinder：负责将数据绑定到各控件上
    bindView = viewBinder@{ binding, item, position ->
        when ((item.floor != null && item.building != null) || item.roomInfo == null) {
            // Headers built by refreshData carry roomInfo null, so they always take this branch
            // even when their floor or building is null.
            true -> { // 处理分组头数据
                binding.root.findViewById<TextView>(R.id.tv_building_floor).apply {
                    // The text is null, leaving the view empty, when either field is null; floor 3
                    // and building "A" give "3层/A".
                    text = item.floor?.let { floor ->
                        item.building?.let { building ->
                            "${floor}层/$building"
                        }
                    }
                }
            }
            false -> { // 处理房间项数据
                // Reaching the false branch already means roomInfo is non-null, so this return
                // never runs; it only yields a non-null local.
                val roomInfo = item.roomInfo ?: return@viewBinder
                // 绑定控件
                val tvRoomNum = binding.root.findViewById<TextView>(R.id.tv_room_num)
                val tvThemeName = binding.root.findViewById<TextView>(R.id.tv_theme_name)
                val tvDurationDate = binding.root.findViewById<TextView>(R.id.tv_duration_date)
                val tvEdit = binding.root.findViewById<CustomTextView>(R.id.tv_edit)
                val tvCancel = binding.root.findViewById<CustomTextView>(R.id.tv_cancel)
                // Views are looked up by id on each bind because the binding is typed only as
                // ViewDataBinding.
                val cbSelected = binding.root.findViewById<CheckBox>(R.id.cb_selected)

                // 根据CheckBox状态显示/隐藏
                cbSelected.visibility = if (checkBoxState.show) View.VISIBLE else View.GONE

                // 编辑按钮的显示/隐藏逻辑
                tvEdit.visibility = if (checkBoxState.show) View.GONE else View.VISIBLE

                // 取消按钮的显示/隐藏逻辑（取消编辑模式时显示）
                tvCancel.visibility = if (!checkBoxState.show) View.VISIBLE else View.GONE

                // 设置CheckBox状态
                cbSelected.setOnCheckedChangeListener(null)
                // A room with a null id always shows unchecked. The listener is cleared just
                // before, so this programmatic set on a recycled row does not run the previous
                // row's listener and change selectedIds.
                cbSelected.isChecked = roomInfo.id?.let { id: Int -> checkBoxState.selectedIds.contains(id) } ?: false

                // CheckBox状态变化监听
                cbSelected.setOnCheckedChangeListener { buttonView, isChecked ->
                    roomInfo.id?.let { id -> checkBoxState.selectedIds = if (isChecked) checkBoxState.selectedIds + id else checkBoxState.selectedIds - id }
                    // The callback fires even for a room with a null id, and for a known id it
                    // runs after the shared set has been replaced.
                    onCheckBoxChanged?.invoke(roomInfo, isChecked)
                    // 埋点：点击
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
                }
                // In checkbox mode a row tap flips the checkbox, which goes through the listener
                // above, so selection and callback stay in step; otherwise the tap is only
                // tracked.
                binding.root.setOnClickListener {
                    if (checkBoxState.show) {
                        cbSelected.isChecked = !cbSelected.isChecked
                    }
                    // 埋点：点击
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }

                // 数据绑定（空值兜底，避免空指针）
                val roomNo = (roomInfo.roomNo ?: "").toString()
                // A missing room number or type name is shown as empty text.
                val themeName = (roomInfo.roomTypeName ?: "").toString()
                val startDate = roomInfo.startDate ?: ""
                val endDate = roomInfo.endDate ?: ""

                tvRoomNum.text = roomNo
                tvThemeName.text = themeName
                // Missing dates leave blanks, so a room with neither date shows "有效期: 至 ".
                tvDurationDate.text = "有效期:$startDate 至 $endDate"

                // 绑定编辑按钮点击事件
                tvEdit.setOnClickListener {
                    // The current adapter position is looked up at click time.
                    val currentPosition = (binding.root.parent as? RecyclerView)?.getChildAdapterPosition(binding.root) ?: position
                    // The bound position can be stale after list changes, so the live position is
                    // read from the parent; a detached view falls back to the bound position, and
                    // NO_POSITION skips the callback.
                    if (currentPosition != RecyclerView.NO_POSITION) onEditClick?.invoke(roomInfo, currentPosition)
                    // 埋点：点击
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }

                // 绑定取消按钮点击事件
                tvCancel.setOnClickListener {
                    // Uses the same live-position lookup and NO_POSITION guard as the edit button.
                    val currentPosition = (binding.root.parent as? RecyclerView)?.getChildAdapterPosition(binding.root) ?: position
                    if (currentPosition != RecyclerView.NO_POSITION) onCancelClick?.invoke(roomInfo, currentPosition)
                    // 埋点：点击
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }
    },
    // 传递 DiffUtil 比较器给父类
    diffCallback = diffCallback
) {
    // These constants are referenced by the lambdas passed to the base constructor.
    companion object {
        // 数据类型常量（区分分组头和房间项）
        const val TYPE_BUILDING_FLOOR = 0
        /**
         * These values must match viewTypeProvider and layoutProvider. Any other type throws in
         * layoutProvider.
         */
        const val TYPE_ROOM_INFO = 1
    }

    init {
        // Copies the constructor's selection into the shared state so the first bind shows it
        // checked; a CheckBoxState passed in has its selection replaced.
        checkBoxState.selectedIds = selectedIds
    }

    /**
     * 辅助方法：将原始列表转换为带分组头的展示列表，并提交给 ListAdapter
     * 注意：调用此方法会触发 submitList，内部基于 DiffUtil 自动计算差异并刷新
     * @param originalList 原始房间列表
     */
    fun refreshData(originalList: List<ThemeRoomTypeInfo>) {
        // 转换逻辑：按“楼栋_楼层”分组
        val newDataList = mutableListOf<ThemeRoomOptionsItem>()
        // A null buildingNo or floorNo becomes the text "null" in the key, and rooms keep their
        // input order within each group.
        val groupedMap = originalList.groupBy {
            "${it.buildingNo}_${it.floorNo}"
        }

        // Groups are ordered by floor digits only, and the stable sort keeps first-seen group
        // order for equal floors; "B_3层" sorts as 3.
        val sortedKeys = groupedMap.keys.sortedBy { key ->
            val parts = key.split("_")
            val floorNumber = parts[1].replace(Regex("[^0-9]"), "")
            // A floor with no digits, or with too many digits to fit an Int, sorts as 0.
            floorNumber.toIntOrNull() ?: 0
        }

        // Each key comes from groupedMap and groupBy never makes an empty group, so the lookup and
        // first() always succeed.
        sortedKeys.forEach { key ->
            groupedMap[key]?.let { roomTypeList ->
                // 添加分组头
                val firstItem = roomTypeList.first()
                // The header copies the first room's floor and building. If either is null, the
                // header still binds as a header, with empty text.
                newDataList.add(
                    ThemeRoomOptionsItem(
                        floor = firstItem.floorNo,
                        building = firstItem.buildingNo,
                        roomInfo = null
                    )
                )

                // 添加房间详情
                roomTypeList.sortedBy { it.roomNo }.forEach { room ->
                    newDataList.add(
                        ThemeRoomOptionsItem(
                            floor = null,
                            building = null,
                            roomInfo = room
                        )
                    )
                }
            }
        }

        // 直接调用 submitList，交给 DiffUtil 处理差异
        submitList(newDataList)
    }

    /**
     * 更新CheckBox显示状态，触发 UI 刷新
     */
    fun updateCheckBoxVisibility(show: Boolean) {
        // A full rebind is needed because the items themselves are unchanged, so a diff would find
        // nothing to redraw.
        checkBoxState.show = show

        // 确保在主线程更新UI
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notifyDataSetChanged()
        } else {
            // show is already set, so any bind that happens before this posted refresh already
            // uses the new value.
            Handler(Looper.getMainLooper()).post { notifyDataSetChanged() }
        }
    }

    /**
     * 更新已选中的房间ID集合
     */
    fun updateSelectedIds(ids: Set<Int>) {
        selectedIds = ids
        // Rows read only checkBoxState.selectedIds, so this assignment is what changes the checked
        // state.
        checkBoxState.selectedIds = ids
        notifyDataSetChanged()
    }


    /**
     * CheckBox状态管理类
     */
    class CheckBoxState {
        /**
         * Starts false, so rows first show the edit and cancel buttons with the checkbox hidden.
         */
        var show: Boolean = false

        /**
         * 已选中的房间ID集合，供行绑定时读取
         */
        var selectedIds: Set<Int> = setOf()
    }
}

val themeRoomDiffCallback = object : DiffUtil.ItemCallback<ThemeRoomOptionsItem>() {
    override fun areItemsTheSame(
        oldItem: ThemeRoomOptionsItem,
        newItem: ThemeRoomOptionsItem
    ): Boolean {
        // Headers match on floor and building, and rooms match on id, so two rooms with null ids
        // count as the same item; a header compared with a room is never the same.
        return when {
            // 分组头：通过楼层和楼栋判断是否为同一项
            oldItem.floor != null && oldItem.building != null
                    && newItem.floor != null && newItem.building != null ->
                oldItem.floor == newItem.floor && oldItem.building == newItem.building
            // 房间项：通过房间ID判断是否为同一项
            oldItem.roomInfo != null && newItem.roomInfo != null ->
                oldItem.roomInfo?.id == newItem.roomInfo?.id
            else -> false
        }
    }

    override fun areContentsTheSame(
        oldItem: ThemeRoomOptionsItem,
        newItem: ThemeRoomOptionsItem
    ): Boolean {
        // Room rows are compared with ThemeRoomTypeInfo equals; checkbox visibility and selection
        // are not part of the comparison.
        return when {
            // 分组头：直接比较字段内容
            oldItem.floor != null && oldItem.building != null
                    && newItem.floor != null && newItem.building != null ->
                oldItem.floor == newItem.floor && oldItem.building == newItem.building
            // 房间项：通过equals比较房间信息
            oldItem.roomInfo != null && newItem.roomInfo != null ->
                oldItem.roomInfo == newItem.roomInfo
            else -> false
        }
    }
}
