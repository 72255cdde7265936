/*
 * Bottom sheet that lets the user pick lost-item categories (several at once), one area and a
 * date, then hands the choice to a listener. Starting selections come in through newInstance as
 * comma-separated id strings plus a date string. onCreate copies them into fields, and
 * onViewCreated builds the views from those fields. The date panel slides in and out under one
 * shared flag, and confirming it stores the date as yyyy-MM-dd. Apply sends the views' current
 * selections and the date to onFilterAppliedListener, unless the date is after today.
 */
package com.brarenia.xunjiestar.module.lost.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brarenia.ui.cus.selectitem.SelectableItem
import com.brarenia.ui.cus.selectitem.SelectableItemViewConfig
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.DialogLostAndFoundFilterBinding
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar

class LostAndFoundFilterDialog : BottomSheetDialogFragment() {

    private var _binding: DialogLostAndFoundFilterBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; using it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Flipped on every toggle, so it stays correct only while the open and close calls alternate.
     */
    private var isViewShown = false
    /**
     * Off-screen translationY, computed on the first animation and reused after that, so later
     * layout changes do not move it.
     */
    private var startY: Float? = null
    /**
     * Comma-separated ids; for example, "0,3" preselects the first and fourth categories.
     */
    private var cachedSelectedItemsIds: String? = null
    private var cachedSelectedAreaItemsIds: String? = null
    /**
     * An empty string means no date is chosen; otherwise the value is yyyy-MM-dd.
     */
    private var selectDate: String = ""
    /**
     * A plain field that arguments do not restore, so a recreated fragment delivers no result
     * until a caller sets it again.
     */
    var onFilterAppliedListener: OnFilterAppliedListener? = null

    companion object {
        private const val SELECTED_ITEMS_IDS_KEY = "SELECTED_ITEMS_IDS_KEY"
        private const val SELECTED_AREA_ITEMS_IDS_KEY = "SELECTED_AREA_ITEMS_IDS_KEY"
        private const val SELECT_DATE_KEY = "SELECT_DATE_KEY"

        /**
         * Values go into the arguments Bundle so they survive fragment recreation; null ids stay
         * null and skip preselection.
         */
        fun newInstance(
            selectedItemsIds: String?,
            selectedAreaItemsIds: String?,
            selectDate: String?
        ): LostAndFoundFilterDialog {
            val dialog = LostAndFoundFilterDialog()
            val args = Bundle()
            args.putString(SELECTED_ITEMS_IDS_KEY, selectedItemsIds)
            args.putString(SELECTED_AREA_ITEMS_IDS_KEY, selectedAreaItemsIds)
            args.putString(SELECT_DATE_KEY, selectDate)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it is called here and not
        // later.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

        // 获取传递过来的参数
        arguments?.let {
            cachedSelectedItemsIds = it.getString(SELECTED_ITEMS_IDS_KEY)
            cachedSelectedAreaItemsIds = it.getString(SELECTED_AREA_ITEMS_IDS_KEY)
            // A missing date becomes "", which the rest of the class reads as no date.
            selectDate = it.getString(SELECT_DATE_KEY) ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DialogLostAndFoundFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化选择类型视图
        initSelectItemView()
        initSelectableLocationItemView()

        // 初始化时间选择器
        setupDateTimePicker()

        // 设置监听器
        setupListeners()
    }

    private fun initSelectItemView() {
        val items = listOf(
            SelectableItem(id = "0", title = "衣服饰品"),
            SelectableItem(id = "1", title = "电子设备"),
            SelectableItem(id = "2", title = "证件文件"),
            SelectableItem(id = "3", title = "个人用品"),
            SelectableItem(id = "4", title = "其他")
        )

        // 如果有缓存的选中ID，则根据缓存的ID设置选中状态
        cachedSelectedItemsIds?.let { cachedIds ->
            val selectedList = cachedIds.split(",")
            // Ids must match exactly after the split: "0,3" selects ids 0 and 3, but "0, 3" yields
            // " 3" and matches nothing.
            items.forEach { item -> item.isSelected = selectedList.contains(item.id) }
        }

        // 配置SelectableItemView样式
        val config = SelectableItemViewConfig(itemSpacing = 10)
        binding.selectableItemView.setConfig(config)
        // The callback does nothing; the apply button reads selections straight from the view.
        binding.selectableItemView.setItems(items, multiSelect = true) { selectedItems ->
        }
    }

    private fun initSelectableLocationItemView() {
        val items = listOf(
            SelectableItem(id = "0", title = "全部"),
            SelectableItem(id = "1", title = "客房区域"),
            SelectableItem(id = "2", title = "公共区域")
        )
        // 如果有缓存的选中ID，则根据缓存的ID设置选中状态
        cachedSelectedAreaItemsIds?.let { cachedIds ->
            val selectedList = cachedIds.split(",")
            items.forEach { item -> item.isSelected = selectedList.contains(item.id) }
        }
        // 配置SelectableItemView样式
        val config = SelectableItemViewConfig(itemSpacing = 10)
        binding.selectableLocationItemView.setConfig(config)
        binding.selectableLocationItemView.setItems(
            items, multiSelect = false
        ) { selectedItem ->
        }
    }

    private fun setupDateTimePicker() {
        // 设置日期选择器的配置：布局、显示年月日、颜色等
        binding.incTime.dateTimePicker.setLayout(R.layout.layout_date_picker_globalization1)
        binding.incTime.dateTimePicker.setDisplayType(intArrayOf(0, 1, 2))
        binding.incTime.dateTimePicker.setTextColor(Color.parseColor("#cc333333"))
        binding.incTime.dateTimePicker.setThemeColor(Color.parseColor("#333333"))
        binding.incTime.dateTimePicker.showLabel(true)

        // 显示已选择的日期
        if (selectDate.isNotEmpty()) {
            // With no date, the layout's own placeholder text stays.
            binding.tvDate.text = selectDate
        }
    }

    private fun setupListeners() {
        // 显示时间选择器的监听器
        binding.tvDate.setOnClickListener {
            toggleDateTimePicker()
        }

        // 时间选择器的监听器
        binding.incTime.tvTimeOk.setOnClickListener {
            updateSelectedDate()
            toggleDateTimePicker()
        }

        binding.incTime.tvTimeCancel.setOnClickListener {
            toggleDateTimePicker()
        }

        // 确定按钮的监听器
        binding.tvOk.setOnClickListener {
            // 检查是否选择了未来时间，是则不应用筛选
            if (selectDate.isNotEmpty() && checkIfDateIsFuture(selectDate)) {
                // A future date blocks apply without any message: the dialog stays open and the
                // listener is not called.
                return@setOnClickListener
            }

            // The lists come from the views' current state, not from the cached id strings.
            onFilterAppliedListener?.onFilterApplied(
                getSelectedTypes(), getSelectedAreaTypes(), selectDate
            )
            dismiss()
        }

        // 设置最大可以选择的日期
        val todayTimestamp = getTodayMaxTimestamp()
        // Caps the picker at 23:59:59.999 local time today; it is computed once, so a dialog left
        // open past midnight keeps the old cap.
        binding.incTime.dateTimePicker.setMaxMillisecond(todayTimestamp)

        // 重置按钮的监听器
        binding.tvCz.setOnClickListener {
            // Set to "" rather than null; splitting "" gives [""], which matches no item id.
            cachedSelectedItemsIds = ""
            cachedSelectedAreaItemsIds = ""
            selectDate = ""
            binding.selectableItemView.resetSelection()
            binding.selectableLocationItemView.resetSelection()
            binding.tvDate.text = "请选择时间"
        }
    }

    // 检查日期是否是未来时间
    private fun checkIfDateIsFuture(selectDate: String): Boolean {
        // Parsing is strict to yyyy-MM-dd, the format updateSelectedDate writes; any parse failure
        // returns false, so a malformed date never blocks apply.
        try {
            val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val selectedDate = LocalDate.parse(selectDate, dateFormatter)
            // Today is taken in the device's default time zone, the same zone updateSelectedDate
            // uses.
            val todayDate = LocalDate.now()

            if (selectedDate.isAfter(todayDate)) {
                return true
            }
        } catch (e: Exception) {
            // 日期解析异常
        }
        return false
    }

    private fun toggleDateTimePicker() {
        // The flag flips before animating, so it describes the target state, not the starting one.
        isViewShown = !isViewShown
        animateView(binding.incTime.root, isViewShown)
    }

    private fun updateSelectedDate() {
        // Converts the picker's millis to a local date and drops the time; a value at 23:30 local
        // time stays on that day.
        selectDate =
            Instant.ofEpochMilli(binding.incTime.dateTimePicker.getMillisecond()).atZone(ZoneId.systemDefault())
                .toLocalDate().format(DateTimeFormatter.ISO_LOCAL_DATE)
        binding.tvDate.text = selectDate
    }

    /**
     * Returns the last millisecond of the current day in the Calendar's default zone and locale.
     */
    private fun getTodayMaxTimestamp(): Long {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        return calendar.timeInMillis
    }

    private fun getSelectedTypes(): List<SelectableItem> {
        return binding.selectableItemView.getSelectedItems()
    }

    private fun getSelectedAreaTypes(): List<SelectableItem> {
        return binding.selectableLocationItemView.getSelectedItems()
    }

    override fun onStart() {
        super.onStart()
        // The window is null before the dialog exists; width, gravity and background are applied
        // again on every start.
        dialog?.window?.let { window ->
            // 设置对话框宽度铺满、高度自适应
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // 设置对话框从底部弹出
            window.setGravity(Gravity.BOTTOM)
            // 设置背景透明，只留圆角矩形
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
        // 设置根视图背景为透明
        binding.root.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(), android.R.color.transparent
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun animateView(view: View, slideIn: Boolean, duration: Long = 500) {
        // The window root's height plus the panel's own height gives an offset fully below the
        // bottom edge.
        val viewHeight = view.rootView.height
        val viewY = view.height

        // 使视图初始可见
        view.visibility = View.VISIBLE

        if (startY == null) {
            // For example, a root of 2000 px and a panel of 600 px give 2600, so the panel starts
            // completely hidden.
            startY = viewHeight.toFloat() + viewY
        }

        // Sliding in animates 2600→0 and sliding out 0→2600; each run starts from these fixed
        // values, not the current position.
        val startYValue = if (slideIn) startY ?: 0f else 0f
        val endYValue = if (!slideIn) startY ?: 0f else 0f

        val animator = ObjectAnimator.ofFloat(view, "translationY", startYValue, endYValue)

        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = duration
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // The panel is hidden only after sliding out, so it stops taking space; after
                // sliding in it stays visible.
                if (!slideIn) {
                    view.visibility = View.GONE
                }
            }
        })

        animator.start()
    }
}
