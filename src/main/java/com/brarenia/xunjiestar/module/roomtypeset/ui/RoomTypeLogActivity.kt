/*
 * Shows a paged log of room-type operations filtered by date range, keyword and operation type.
 * Every filter change resets pageIndex to 1 and calls loadData(true), which builds a request from
 * the current fields and passes it to the view model. Observers on the view model's LiveData
 * switch between the empty view and the list, set the no-more-data state, and finish the refresh
 * and load-more animations. Keyword typing is debounced through a main-looper Handler, and its
 * pending runnable is removed in onDestroy.
 */
package com.brarenia.xunjiestar.module.roomtypeset.ui

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.ui.cus.ClearableEditText
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.LayoutActivityRoomTypeLogBinding
import com.brarenia.xunjiestar.dialog.DateFilterDialogFragment
import com.brarenia.xunjiestar.model.RoomTypeLogSelectedModel
import com.brarenia.xunjiestar.module.roomtypeset.dialog.RoomTypeLogDialog
import com.brarenia.xunjiestar.module.roomtypeset.model.RoomTypeLogReqModel
import com.brarenia.xunjiestar.module.roomtypeset.ui.adapter.RoomTypeLogAdapter
import com.brarenia.xunjiestar.module.roomtypeset.vm.RoomTypeLogVM
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.utils.DateUtils
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.utils.business.TimeBusinessHelper
import java.lang.ref.WeakReference

class RoomTypeLogActivity :
    NewBaseActivity<RoomTypeLogVM, LayoutActivityRoomTypeLogBinding>(
        RoomTypeLogVM::class.java
    ) {
    /**
     * Keys are resolved display strings, so a filter result matches only when the dialog returns
     * the exact same text.
     */
    companion object {
        // 操作类型显示文本 -> 接口参数值
        private val OPERATE_TYPE_MAP = mapOf(
            Utils.getStringId(R.string.set_suite_room) to "1",
            Utils.getStringId(R.string.un_set_suite_room) to "2",
            Utils.getStringId(R.string.set_theme_type_room) to "3",
            Utils.getStringId(R.string.edit_theme_type_room) to "4",
            Utils.getStringId(R.string.un_set_theme_type_room) to "5"
        )
    }

    private lateinit var adapter: RoomTypeLogAdapter
    /**
     * Start and end both begin as DateUtils.getTodayDate2(), so the first request from initData
     * uses the same value for both.
     */
    private var startDateValue =  DateUtils.getTodayDate2()
    private var endDateValue = DateUtils.getTodayDate2()
    private var selectedModel = RoomTypeLogSelectedModel()
    private var keyWord: String = ""
    private var operateTypeValue = ""
    /**
     * Page numbers start at 1. Every refresh path sets this back to 1, and only load-more
     * increments it.
     */
    private var pageIndex = 1
    private val pageLength = 10
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Sets the last-page flag to false before reloading so load-more works again for the new
     * keyword, then requests page 1 as a refresh.
     */
    private val delayedLoadRunnable = Runnable {
        viewModel.isLastPage().value = false
        pageIndex = 1
        loadData(true)
    }

    override fun initialize() {
        initView()
    }

    private fun initView() {
        binding.titleContent.tvHeaderTitle.text = Utils.getStringId(R.string.room_type_log)
        
        // 初始化日期选择器
        initDatePickers()

        // 筛选点击
        binding.clFilter.setOnClickListener {
            val roomTypeSetDialog = RoomTypeLogDialog.newInstance(selectedModel)
            roomTypeSetDialog.setOnFilterResultListener(object :
                RoomTypeLogDialog.OnFilterResultListener {
                override fun onFilterResult(result: RoomTypeLogSelectedModel) {
                    selectedModel = result
                    // 根据筛选结果更新tvFilter显示文本
                    binding.tvFilter.text = selectedModel.selectedTypeList?.takeIf { it.isNotEmpty() }?.joinToString("、") ?: "全部"
                    // 根据选中项更新operateTypeValue
                    operateTypeValue = selectedModel.selectedTypeList?.takeIf { it.isNotEmpty() }?.first()?.let {
                        OPERATE_TYPE_MAP[it] ?: ""
                    } ?: ""
                    pageIndex = 1
                    loadData(true)
                }
            })
            roomTypeSetDialog.show(
                supportFragmentManager,
                "RoomTypeLogDialog"
            )
        }

        adapter = RoomTypeLogAdapter(this)
        binding.logList.layoutManager = LinearLayoutManager(this)
        binding.logList.adapter = adapter

        binding.refreshLayout.setEnableLoadMore(true)
        // Leaving content enabled during refresh and load-more keeps the list touchable while a
        // request is in flight.
        binding.refreshLayout.setDisableContentWhenRefresh(false)  // 刷新时不禁用内容视图
        binding.refreshLayout.setDisableContentWhenLoading(false)  // 加载时不禁用内容视图
    }

    override fun initObservers() {
        // The refresh layout's no-more-data state follows isLastPage exactly, which stops or
        // re-enables load-more.
        viewModel.isLastPage().observe(this) { isLast ->
            if (isLast) {
                binding.refreshLayout.setNoMoreData(true)
            } else {
                binding.refreshLayout.setNoMoreData(false)
            }
        }

        // On an empty result the adapter is not updated; the list is only hidden behind clEmpty.
        viewModel.themeRoomLogListLiveData.observe(this) { data ->
            if (data.isEmpty()) {
                binding.clEmpty.visibility = View.VISIBLE
                binding.refreshLayout.visibility = View.GONE
            } else {
                binding.clEmpty.visibility = View.GONE
                binding.refreshLayout.visibility = View.VISIBLE
                adapter.refreshDataList(data)
            }
            stopRefreshing()
        }

        // Any change of the refreshing flag, true or false, schedules the animations to finish.
        viewModel.isRefreshing().observe(this) {
            stopRefreshing()
        }

    }

    override fun initEvents() {
        // 输入变化后延迟加载
        binding.edtRoomKeyword.setTextChangeListener(object : ClearableEditText.TextChangeListener {
            override fun afterTextChanged(s: Editable?) {
                // The keyword is stored trimmed and is read by loadData when the debounced
                // runnable fires.
                keyWord = s?.trim().toString()
                // Each of the three callbacks restarts the 2-second countdown, so one load runs 2
                // s after the last change instead of one per keystroke.
                resetDelayedLoadRunnable()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                resetDelayedLoadRunnable()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                resetDelayedLoadRunnable()
            }
        })

        // 设置刷新监听器
        binding.refreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadData(true)
        }

        // 设置加载更多监听器
        binding.refreshLayout.setOnLoadMoreListener {
            // This check also fails when the value is null. In that case no request is made and no
            // observer fires, so the load-more animation is not finished from here.
            if (viewModel.isLastPage().value == false) {
                pageIndex++
                loadData(false)
            }
        }
    }

    override fun initData() {
        // postValue is applied later on the main thread, while loadData runs immediately with
        // pageIndex still at 1.
        viewModel.isLastPage().postValue(false)
        loadData(true)
    }

    /**
     * 初始化日期选择器
     */
    private fun initDatePickers() {
        // 设置默认值：当前日期
        TimeBusinessHelper.updateTimeText(WeakReference(binding.tvStartTime), "开始时间", startDateValue)
        TimeBusinessHelper.updateTimeText(WeakReference(binding.tvEndTime), "结束时间", endDateValue)
        
        // 开始时间选择 - 使用DateFilterDialogFragment
        binding.tvStartTime.setOnClickListener {
            showDatePicker(startDateValue ?: "") { selectedDate ->
                startDateValue = selectedDate
                // The new start date is stored and shown even when the range is invalid; only the
                // reload depends on the check.
                TimeBusinessHelper.updateTimeText(WeakReference(binding.tvStartTime), "开始时间", selectedDate)
                // 只有当都提交了开始时间和结束时间时才请求数据
                if (endDateValue.isNotEmpty() && 
                    TimeBusinessHelper.isValidDateRange(startDateValue, endDateValue)) {
                    pageIndex = 1
                    loadData(true)
                }
            }
        }

        // 结束时间选择 - 使用DateFilterDialogFragment
        binding.tvEndTime.setOnClickListener {
            showDatePicker(endDateValue ?: "") { selectedDate ->
                if (TimeBusinessHelper.isValidDateRange(startDateValue, selectedDate)) {
                    endDateValue = selectedDate
                    TimeBusinessHelper.updateTimeText(WeakReference(binding.tvEndTime), "结束时间", selectedDate)
                    pageIndex = 1
                    loadData(true)
                }
            }
        }
    }


    /**
     * 显示日期选择器（使用DateFilterDialogFragment）
     */
    private fun showDatePicker(selectedDate: String, callback: (String) -> Unit) {
        val dateFilterDialog = DateFilterDialogFragment.newInstance(true)
        // The picker opens preset to the value currently held for that field.
        dateFilterDialog.updateSelectDate(selectedDate)
        dateFilterDialog.setDateSelectedCallback(object : DateFilterDialogFragment.DateSelectedCallback {
            override fun onDateSelected(date: String) {
                callback(date)
            }
        })
        dateFilterDialog.show(
            supportFragmentManager,
            "DateFilterDialog"
        )
    }

    /**
     * 加载数据
     * @param isRefresh 是否为刷新操作
     */
    private fun loadData(isRefresh: Boolean) {
        // The request is a snapshot of the fields at call time, so a later filter change does not
        // alter a request already sent.
        val reqModel = RoomTypeLogReqModel().apply {
            // The hotel number comes from the local repository on every call, not from a field of
            // this screen.
            hotelNo = LocalRepositoryHelper.getInstance().getHotelNo()
            startDate = this@RoomTypeLogActivity.startDateValue
            endDate = this@RoomTypeLogActivity.endDateValue
            searchKey = this@RoomTypeLogActivity.keyWord
            pageNum = this@RoomTypeLogActivity.pageIndex
            pageSize = this@RoomTypeLogActivity.pageLength
            operateType = this@RoomTypeLogActivity.operateTypeValue
        }
        // isRefresh tells the view model whether this is page 1 of a new query (true) or an
        // appended page (false).
        viewModel.getLogList(reqModel, isRefresh)
    }

    private fun stopRefreshing() {
        // Both finish calls run 500 ms later, whichever gesture started the animation; the other
        // call has nothing to stop.
        binding.refreshLayout.postDelayed({
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }, 500)
    }

    private fun resetDelayedLoadRunnable() {
        // Removing before posting keeps at most one pending load, so the 2000 ms delay always
        // counts from the latest call.
        handler.removeCallbacks(delayedLoadRunnable)
        // 延迟加载，避免频繁触发
        handler.postDelayed(delayedLoadRunnable, 2000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 清理Handler消息
        handler.removeCallbacks(delayedLoadRunnable)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_activity_room_type_log
    }
}
