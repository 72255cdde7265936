/*
 * Shows a paged, filterable list of the hotel's consumables and lets the user flip each item's
 * status and common flags. Each filter source resets or advances currentPage and calls loadData,
 * which builds one ConsumableSettingReq and hands it to the view model. The sources are the
 * status/use dialog, the type tag group, a keyword box with a 2-second debounce, pull-to-refresh
 * and load-more. A switch click stores editPosition, editType and itemInfo before calling
 * saveConsumable, because the addSuccess observer reads those three fields to choose the toast and
 * the adapter update. The list and refresh observers close the refresh layout's spinners.
 */
package com.brarenia.xunjiestar.module.consumable

import android.os.Handler
import android.os.Looper
import android.text.Editable
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.ui.cus.ClearableEditText
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.LayoutConsumableSettingBinding
import com.brarenia.xunjiestar.dialog.ConsumableFilterDialog
import com.brarenia.xunjiestar.model.ConsumableSelectedModel
import com.brarenia.xunjiestar.module.consumable.model.ConsumableInfo
import com.brarenia.xunjiestar.module.consumable.model.ConsumableSaveReq
import com.brarenia.xunjiestar.module.consumable.model.ConsumableSettingReq
import com.brarenia.xunjiestar.module.consumable.ui.ConsumableListAdapter
import com.brarenia.xunjiestar.module.consumable.ui.OnConsumableSwitchClickListener
import com.brarenia.xunjiestar.module.consumable.vm.ConsumableSettingVM
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.widget.FilterItem
import com.brarenia.xunjiestar.widget.JToast

class ConsumableSettingActivity :
    NewBaseActivity<ConsumableSettingVM, LayoutConsumableSettingBinding>(ConsumableSettingVM::class.java) {
    private lateinit var adapter: ConsumableListAdapter
    /**
     * Read by the addSuccess observer to decide which switch to update; it keeps its last value
     * between saves.
     */
    private var editType: String? = null //消耗品操作类型  1：操作状态    2：操作常用

    /**
     * The item passed by the adapter at click time; the addSuccess observer reads its fields as
     * they stand when the save succeeds.
     */
    private var itemInfo: ConsumableInfo? = null
    /**
     * Starts with "启用" selected, so the first load sends itemStatus "0" through initStatus; the
     * filter dialog replaces the whole object.
     */
    var selectedModel = ConsumableSelectedModel().apply { selectedStatusList = arrayListOf("启用") }
    private var keyWord = ""
    private var typeId = ""
    /**
     * One-based page index: every refresh path sets it to 1, and only load-more increments it.
     */
    var currentPage = 1
    /**
     * Main-looper handler that runs the keyword debounce.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun initialize() {
        initView()
        initFilterView()
    }

    private fun initView() {
        binding.apply {
            titleContent.tvHeaderTitle.text =
                Utils.getStringId(R.string.consumables_setting)
            // 添加消耗品
            tvAddConsumables.setOnClickListener {
                ARouter.getInstance().build("/main/AddConsumableActivity").navigation()
            }
            //筛选
            clDepartment.setOnClickListener {
                // The dialog receives the current selection; its result replaces selectedModel and
                // reloads from page 1 as a refresh.
                val dialog = ConsumableFilterDialog.newInstance(selectedModel)
                dialog.setOnFilterResultListener(object : ConsumableFilterDialog.OnFilterResultListener {
                    override fun onFilterResult(result: ConsumableSelectedModel) {
                        selectedModel = result
                        currentPage = 1
                        loadData(true)
                    }
                })
                dialog.show(supportFragmentManager, "ConsumableFilterDialog")
            }
            //列表
            adapter = ConsumableListAdapter(this@ConsumableSettingActivity).apply {
                setOnConsumableSwitchClickListener(object : OnConsumableSwitchClickListener {
                    override fun onStatusSwitchClick(item: ConsumableInfo, position: Int) {

                        editPosition = position
                        editType = "1"
                        itemInfo = item
                        // 切换item的状态
                        val status = if (item.itemStatus == "1") "0" else "1"
                        // Copies every field of the item and changes only itemStatus; the hotel
                        // number and name come from local storage.
                        val params = ConsumableSaveReq().apply {
                            hotelNo = LocalRepositoryHelper.getInstance().hotelNo
                            hotelName = LocalRepositoryHelper.getInstance().hotelName
                            itemName = item.itemName
                            itemType = item.itemType
                            itemStatus = status
                            isPresets = item.isPresets
                            unit = item.unit
                            id = item.id
                        }
                        viewModel.saveConsumable(params)

                    }

                    override fun onPresetsSwitchClick(item: ConsumableInfo, position: Int) {
                        editPosition = position
                        editType = "2"
                        itemInfo = item
                        // 切换item的常用状态
                        val status = if (item.isPresets == "1") "0" else "1"

                        // Same copy as the status toggle, but only isPresets is flipped.
                        val params = ConsumableSaveReq().apply {
                            hotelNo = LocalRepositoryHelper.getInstance().hotelNo
                            hotelName = LocalRepositoryHelper.getInstance().hotelName
                            itemName = item.itemName
                            itemType = item.itemType
                            itemStatus = item.itemStatus
                            isPresets = status
                            unit = item.unit
                            id = item.id
                        }
                        viewModel.saveConsumable(params)
                    }
                })
            }
            rvConsumableList.layoutManager = LinearLayoutManager(this@ConsumableSettingActivity)
            rvConsumableList.adapter = adapter
            //下拉控件
            binding.refreshLayout.setEnableLoadMore(true)
            // Keeps the list usable while a refresh or load-more is running.
            binding.refreshLayout.setDisableContentWhenRefresh(false)
            binding.refreshLayout.setDisableContentWhenLoading(false)
        }
    }

    private fun initFilterView() {
        // The id of the tag the user picks is sent as itemType; the first tag's empty id is passed
        // unchanged.
        val tags =
            listOf(
                FilterItem("", "全部"),
                FilterItem("2", "布草"),       // 5 易耗品 2 布草 4 巾类
                FilterItem("5", "易耗品"),
                FilterItem("4", "巾类"),
            )
        binding.filterGroup.apply {
            setTags(tags)
            onSelectionChanged = { selected ->
                if (selected.isNotEmpty()) {  // 只取第一个选中项
                    // Only the first selected id is used; an empty selection leaves typeId and the
                    // list as they are.
                    typeId = selected.get(0)
                    currentPage = 1
                    loadData(true)
                }
            }
        }
    }

    override fun initObservers() {
        viewModel.apply {
            // Each emission replaces the adapter's data and then ends both spinners.
            consumableList.observe(this@ConsumableSettingActivity) { dataList ->
                adapter.refreshDataList(dataList)
                stopRefreshing()
            }

            // A null value is treated like false, so more data stays allowed.
            isLastPage.observe(this@ConsumableSettingActivity) { isLast ->
                if (isLast == true) {
                    binding.refreshLayout.setNoMoreData(true)
                } else {
                    binding.refreshLayout.setNoMoreData(false)
                }
            }
            _isRefreshing.observe(this@ConsumableSettingActivity) { isRefreshing ->
                stopRefreshing()
            }

            // 监听新增消耗品   更新列表
            LiveEventBus.get().with("REFRESH_NEW_CONSUMABLE_LIST", Boolean::class.java)
                .observe(this@ConsumableSettingActivity) {
                    // Only a true event reloads, and it starts again from page 1.
                    if (it == true) {
                        currentPage = 1
                        loadData(true)
                    }
                }

            // 编辑成功 更新本地列表
            addSuccess.observe(this@ConsumableSettingActivity) { itemId ->
                if(editType == "1"){
                    // Status toast and switch state follow itemInfo's itemStatus at the time the
                    // save succeeds.
                    if (itemInfo?.itemStatus == "1") {
                        JToast.show("已启用")
                    } else {
                        JToast.show("已停用")
                    }
                    adapter.updateStatusSwitchState( editPosition,
                        itemInfo?.itemStatus == "1",itemId)
                }else if(editType == "2"){
                    // Same pattern as the status branch, for the common flag.
                    if (itemInfo?.isPresets == "1") {
                        JToast.show("已设置为常用")
                    } else {
                        JToast.show("已取消常用")
                    }
                    adapter.updatePresetsSwitchState( editPosition,
                        itemInfo?.isPresets == "1",itemId)
                }

            }
        }
    }

    /**
     * Stays -1 until the first switch click; it is then passed to the adapter with the saved
     * item's id.
     */
    private var editPosition = -1
    override fun initEvents() {
        // All three callbacks restart the timer, so a single load runs 2000 ms after the last
        // change. The keyword itself is only captured in afterTextChanged.
        binding.edtRoomKeyword.setTextChangeListener(object : ClearableEditText.TextChangeListener {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                resetDelayedLoadRunnable()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                resetDelayedLoadRunnable()
            }

            override fun afterTextChanged(s: Editable?) {
                keyWord = s?.toString().toString()
                resetDelayedLoadRunnable()
            }
        })

        binding.refreshLayout.setOnRefreshListener {
            currentPage = 1
            loadData(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Loads more only when isLastPage is explicitly false; true or a value never emitted
            // skips the request.
            if (viewModel.isLastPage.value == false) {
                currentPage += 1
                loadData(false)
            }
        }
    }


    private fun resetDelayedLoadRunnable() {
        handler.removeCallbacks(delayedLoadRunnable)
        // Example: typing three characters 500 ms apart cancels the first two posts, so one load
        // runs 2000 ms after the third character.
        handler.postDelayed(delayedLoadRunnable, 2000)
    }

    private val delayedLoadRunnable = Runnable {
        // Clears the last-page flag before reloading so that load-more works again for the new
        // keyword.
        viewModel.isLastPage.value = false
        currentPage = 1
        loadData(true)
    }

    override fun onDestroy() {
        // Drops any pending debounce so that no load fires after the activity is gone.
        handler.removeCallbacks(delayedLoadRunnable)
        super.onDestroy()
    }

    override fun initData() {
        // The first load uses page 1 and the default "启用" status filter, with isRefresh false.
        loadData(false)
    }

    fun loadData(isRefresh: Boolean) {
        // Only the first entry of each list is used; a null or empty list gives "", which the
        // mappers below pass through.
        val status = selectedModel.selectedStatusList?.firstOrNull() ?: ""
        val isCommon = selectedModel.selectedUseList?.firstOrNull() ?: ""

        // Page size is fixed at 20, so load-more asks for rows (currentPage-1)*20 onward, e.g.
        // page 3 starts at row 40.
        val params = ConsumableSettingReq(
            hotelNo = LocalRepositoryHelper.getInstance().hotelNo,
            hotelName = LocalRepositoryHelper.getInstance().hotelName,
            pageNum = currentPage,
            pageSize = 20,
            itemName = keyWord,
            itemType = typeId,
            itemStatus = initStatus(status),
            presets = initPresets(isCommon)
        )
        viewModel.getConsumableList(params, isRefresh)
    }

    /**
     * Turns the dialog's label into the code the request expects: "启用" gives "0", "停用" gives "1",
     * anything else gives "".
     */
    private fun initStatus(status: String): String {
        return when (status) {
            "启用" -> "0"
            "停用" -> "1"
            else -> ""
        }
    }

    /**
     * Same mapping for the common filter: "是" gives "0", "否" gives "1", anything else gives "".
     */
    private fun initPresets(presets: String): String {
        return when (presets) {
            "是" -> "0"
            "否" -> "1"
            else -> ""
        }
    }

    private fun stopRefreshing() {
        // Ends both the refresh and the load-more states after 500 ms, whichever one was running.
        safePostDelayed(Runnable {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }, 500)
    }

    override fun getLayoutId() = R.layout.layout_consumable_setting
}
