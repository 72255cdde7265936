/*
 * Lets the user pick consumables from two linked lists: categories in rvFirst and the items of the
 * selected category in rvSecond, with a search box that filters the item list. The view model's
 * consumableList supplies the categories; each item is stamped with its category's id and name,
 * and the first category is then selected. Event-bus messages keep the selected count and the
 * total price in the bottom bar up to date. Submitting gathers the items with a positive count,
 * stores them through DataCacheManager and returns the cache key and size as the activity result.
 */
package com.brarenia.xunjiestar.module.repair.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.ActivityConsumablesEntryBinding
import com.brarenia.xunjiestar.dialog.ConsumableConfirmDialog
import com.brarenia.xunjiestar.module.consumable.model.ConsumableItemModel
import com.brarenia.xunjiestar.module.consumable.model.ConsumableListResp
import com.brarenia.xunjiestar.module.repair.vm.ConsumablesEntryVM
import com.brarenia.xunjiestar.module.statistics.repair.adapter.ConsumableRepairFirstAdapter
import com.brarenia.xunjiestar.module.statistics.repair.adapter.ConsumableRepairSecondAdapter
import com.brarenia.xunjiestar.utils.DataCacheManager
import com.brarenia.xunjiestar.utils.ViewExtensions
import com.brarenia.xunjiestar.widget.noshake.noShake

// 耗材录入
class ConsumablesEntryActivity :
    NewBaseActivity<ConsumablesEntryVM, ActivityConsumablesEntryBinding>(ConsumablesEntryVM::class.java) {

    private lateinit var firstAdapter: ConsumableRepairFirstAdapter
    private lateinit var secondAdapter: ConsumableRepairSecondAdapter
    private var consumableConfirmDialog: ConsumableConfirmDialog? = null
    /**
     * Categories from the last emission; currentIndex is a position in this list and is
     * range-checked before use.
     */
    val dataList = ArrayList<ConsumableListResp>()
    var currentIndex = 0
    override fun initialize() {
        setHeaderTitle("耗材录入")
        binding.layoutBottom.llConsumable.visibility = View.VISIBLE
        binding.etSearch.hint = "例：电线"
        initRecyclerView()
    }

    override fun initObservers() {
        // The list is cleared first, so each emission replaces the previous data. On null or empty
        // data nothing is reselected and the adapters are not refreshed.
        viewModel.consumableList.observe(this){
            dataList.clear()
            it?.also {
                dataList.addAll(it)
                dataList.forEach {
                    val id = it.id
                    val name = it.name
                    // Each item is stamped with its category's id and name, so an item still
                    // carries its category after the selection is flattened into one list.
                    it.itemList.forEach {
                        it.catalogKey = id
                        it.catalogName = name
                    }
                }
                if (dataList.isNotEmpty()){
                    currentIndex = 0
                    updateCurrentIndex()
                }

            }

        }
        // Passes false, so counts, the bottom bar and the category list refresh while the item
        // list is left as shown, keeping any search filter.
        LiveEventBus.get().with("UPDATE_CONSUMABLE_SELECT_NUM",String::class.java).observe(this){
            updateTotalNum(false)
        }
        // it.index is read as a position in the current category's itemList, and both bounds are
        // checked before the price is written back.
        LiveEventBus.get().with("UPDATE_CONSUMABLE_TOTAL_PRICE",ConsumableItemModel::class.java).observe(this){
            if (currentIndex < dataList.size) {
                if (it.index < dataList[currentIndex].itemList.size){
                    dataList[currentIndex].itemList[it.index].totalPrice = it.totalPrice
                    // The displayed total is summed again over all categories, not just the
                    // current one.
                    binding.layoutBottom.tvTotalPrice.text = getSumPrice().toString()
                }
            }
        }
    }

    /**
     * Cleared and refilled before each use; the same instance is handed to the confirm dialog.
     */
    private var selectList = ArrayList<ConsumableItemModel>()
    override fun initEvents() {
        binding.layoutBottom.ivTotal.setOnClickListener {
            selectList.clear()
            selectList.addAll(getSelectList())
            showConsumableConfirmDialogDialog()
        }

        binding.layoutBottom.tvSubmit.noShake {
            selectList.clear()
            selectList.addAll(getSelectList())
            // The caller reads the selection back through "result_cache_key" and the count through
            // "result_size".
            val cacheKey = DataCacheManager.save(data = selectList)
            val intent = Intent().apply {
                putExtra("result_cache_key", cacheKey)
                putExtra("result_size", selectList.size)
            }
            setResult(RESULT_OK, intent)
            finish()
        }

        // 按关键字过滤记录
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                val sb = s.toString()
                // Trims every character up to and including a space before filtering.
                filterCon(sb.trim { it <= ' ' })
            }
        })
    }

    private fun filterCon(content : String){
        // Guards against typing before any category data has arrived.
        if (currentIndex !in dataList.indices) return
        // 输入了关键字
        val list = dataList[currentIndex].itemList
        if (content.isNotEmpty()){
            // Case-insensitive substring match, e.g. "电" keeps "电线"; an empty query restores the
            // full category list.
            val filterList = list.filter { it.name.contains(content,true) }
            secondAdapter.refreshDataList(filterList)
        }else{
            secondAdapter.refreshDataList(list)
        }
        // Returns to the top so the filtered results are seen from their start.
        binding.rvSecond.scrollToPosition(0)
    }

    override fun initData() {
        viewModel.getRepairList()
    }



    private fun initRecyclerView() {
        initRv1()
        initRv2()
    }

    private fun initRv1() {
        firstAdapter = ConsumableRepairFirstAdapter(this)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding?.rvFirst?.layoutManager = layoutManager
        binding?.rvFirst?.adapter = firstAdapter

        // The lambda's currentIndex shadows the field, hence this.currentIndex. The search text is
        // cleared before reselecting.
        firstAdapter.setItemClickListener { _, _, currentIndex, _ ->
            this.currentIndex = currentIndex
            with(ViewExtensions) { binding.etSearch.clearText() }
            updateCurrentIndex()
        }
    }

    private fun initRv2() {
        secondAdapter = ConsumableRepairSecondAdapter(this,false)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding?.rvSecond?.layoutManager = layoutManager
        binding?.rvSecond?.adapter = secondAdapter
    }

    /**
     * Sums itemNum per category into totalNum and over all categories, e.g. items of 2 and 3 give
     * totalNum 5, and a second category of 0 keeps the total at 5. A total of 0 shows vCover and
     * disables submit and the total icon.
     */
    private fun updateTotalNum(isRefreshDataList : Boolean) {
        var totalNum = 0
        dataList.forEach {
            var num = 0
            it.itemList.forEach {
                num += it.itemNum
            }
            it.totalNum = num
            totalNum += num
        }
        binding.layoutBottom.apply {
            vCover.visibility = if (totalNum > 0) View.INVISIBLE else View.VISIBLE
            tvSubmit.isEnabled = totalNum > 0
            ivTotal.isEnabled = totalNum > 0
            tvRedTop.text = totalNum.toString()
        }
        firstAdapter.refreshDataList(dataList)
        if (isRefreshDataList) {
            // Resets the item list to the full current category, dropping any filter; callers
            // reach this only after currentIndex passed the range check.
            secondAdapter.refreshDataList(dataList[currentIndex].itemList)
        }
    }

    /**
     * Keeps exactly one category marked selected, then recounts and refreshes both lists.
     */
    private fun updateCurrentIndex() {
        if (dataList.isNotEmpty()) {
            if (currentIndex in dataList.indices) {
                dataList.forEach {
                    it.selected = false
                }
                dataList[currentIndex].selected = true
                updateTotalNum(true)
            }
        }
    }

    /**
     * Relies on totalNum set by updateTotalNum: a category whose totalNum is 0 is skipped even if
     * an item has a price. Only items with itemNum > 0 add their totalPrice.
     */
    private fun getSumPrice(): Double {
        var price = 0.0
        dataList.forEach {
            if (it.totalNum > 0){
                it.itemList.forEach {
                    if (it.itemNum > 0){
                        price += it.totalPrice
                        LogUtil.d("name:${it.name.trim()} item:${it.totalPrice}")
                    }
                }
            }
        }
        return price
    }

    /**
     * Uses the same filter as getSumPrice, so the price shown matches the items returned.
     */
    private fun getSelectList(): ArrayList<ConsumableItemModel> {
        val selectList = ArrayList<ConsumableItemModel>()
        dataList.forEach {
            if (it.totalNum > 0){
                it.itemList.forEach {
                    if (it.itemNum > 0) {
                        selectList.add(it)
                    }
                }
            }
        }
        return selectList
    }

    /**
     * The dialog is built once and then reused, getting the refreshed list through updateList.
     */
    private fun showConsumableConfirmDialogDialog() {
        if (consumableConfirmDialog == null){
            consumableConfirmDialog = ConsumableConfirmDialog(this@ConsumablesEntryActivity,selectList)
        }else{
            consumableConfirmDialog?.updateList(selectList)
        }
        consumableConfirmDialog?.show()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_consumables_entry
    }
}
