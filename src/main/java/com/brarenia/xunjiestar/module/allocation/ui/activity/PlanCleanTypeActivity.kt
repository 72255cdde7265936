/*
 * Lets the user pick cleaning or repair items from a two-pane list: categories on the left, their
 * items on the right under section headers, with a search box and a bottom bar that shows a
 * selection badge. The view model's plannedSanitationList fills data. From data come the flat
 * itemList and the parallel titleDataList, which holds one category name per right-hand row. Both
 * adapters, the section decoration and the scroll syncing read this shared state. Selection lives
 * on the items themselves through isSelected, and each category's count is recomputed from it
 * after every tap. Results leave either as a LiveEventBus post on submit or, when sourcePage is 1,
 * as a cache key in the activity result.
 */
package com.brarenia.xunjiestar.module.allocation.ui.activity

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.commonlibrary.utils.LogUtil
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.ActivityPlanCleanTypeBinding
import com.brarenia.xunjiestar.databinding.DialogConsumableDetailBinding
import com.brarenia.xunjiestar.module.allocation.model.CleaningProjectListResp
import com.brarenia.xunjiestar.module.allocation.model.CleaningProjectListRespItem
import com.brarenia.xunjiestar.module.allocation.ui.adapter.PlanCleanDetailAdapter
import com.brarenia.xunjiestar.module.allocation.ui.adapter.PlanCleanLeftAdapter
import com.brarenia.xunjiestar.module.allocation.ui.adapter.PlanCleanRightAdapter
import com.brarenia.xunjiestar.module.allocation.vm.PlanCleanVM
import com.brarenia.xunjiestar.module.consumable.model.ConsumableListRespEntity
import com.brarenia.xunjiestar.utils.DataCacheManager
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.widget.noshake.noShake
import com.myfittinglife.myshoppingcarproject.MySectionDecoration

class PlanCleanTypeActivity :
    NewBaseActivity<PlanCleanVM, ActivityPlanCleanTypeBinding>(PlanCleanVM::class.java) {

    private lateinit var leftAdapter: PlanCleanLeftAdapter
    private lateinit var rightAdapter: PlanCleanRightAdapter
    /**
     * Categories as received, each owning its itemList; the isSelected flags in these objects are
     * what the badge, the detail dialog and both result paths read.
     */
    private val data = mutableListOf<CleaningProjectListResp>()
    /**
     * Every item of every category in category order, never filtered; this is the list restored
     * when the search text is cleared.
     */
    private val itemList = mutableListOf<CleaningProjectListRespItem>()
    lateinit var mySectionDecoration: MySectionDecoration
    /**
     * Holds the category name for each row currently shown on the right, index for index, so a row
     * position maps to its section title; this same instance is handed to MySectionDecoration.
     */
    var titleDataList = mutableListOf<String?>()

    @JvmField
    var headerTitle: String? = null

    @JvmField
    var sourcePage: Int? = 0

    @JvmField
    var currentDate: String? = null

    @JvmField
    var selectedData: ArrayList<String>? = null

    /**
     * Set only when sourcePage is 1; a tap then clears all other items, so at most one stays
     * selected.
     */
    private var isSingleSelection = false

    override fun getLayoutId(): Int = R.layout.activity_plan_clean_type

    override fun initialize() {
        // A null or empty headerTitle gives the cleaning title and hint; any passed title is shown
        // with the repair-style hint.
        if (headerTitle.isNullOrEmpty()) {
            setHeaderTitle("清洁项目")
            binding.etSearch.hint = "例：空调过滤网"
        } else {
            setHeaderTitle(headerTitle!!)
            binding.etSearch.hint = "例：漏水"
        }
        if (sourcePage == 1) {
            binding.layoutBottom.clPlanCleanType.visibility = View.GONE
            binding.layoutBottom.clRepairProject.visibility = View.VISIBLE
            isSingleSelection = true
        }

        initListView()
        binding.layoutBottom.ivTotal.setImageDrawable(Utils.getDrawableId(R.drawable.ic_plan_all))
        binding.layoutBottom.ivTotal.setOnClickListener {
            showDetailDialog()
        }
        binding.layoutBottom.tvSubmit.setOnClickListener {
            goBack()
        }

        // 过滤逻辑
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Trimming drops leading and trailing spaces and control characters, so input of
                // only spaces counts as empty and restores the full list.
                val content = s.toString().trim { it <= ' ' }
                filterCon(content)
            }

        })
    }

    private fun initListView() {
        initRv1()
        initRv2()
        leftAdapter.setOnItemClickListener { item, index ->
            leftAdapter.setSelectedItem(item)
            // 滚动右侧列表到对应位置
            leftClickType = true
            // The target row is the number of rows in all earlier categories: with categories A (3
            // rows) and B (2 rows), tapping index 2 counts 3 + 2 and scrolls to row 5. Counting
            // titleDataList rather than itemList follows the rows currently shown while a search
            // filter is applied.
            var position = 0
            for (i in 0 until index) {
                position += titleDataList.count { it == (data[i].name ?: "") }
            }
            val linearLayoutManager = binding.rvSecond.layoutManager as LinearLayoutManager
            linearLayoutManager.scrollToPositionWithOffset(position, 0)
        }
        rightAdapter.setOnItemClickListener { item, _ ->
            if (isSingleSelection) {
                // Every item is cleared before the tapped one is set, so re-tapping the selected
                // item leaves it selected.
                for (key in data) {
                    for (item1 in key.itemList) {
                        item1.isSelected = false
                    }
                }
                item.isSelected = true
            } else {
                item.isSelected = !item.isSelected
            }
            // Counts are recomputed for all categories, not just the tapped one, because single
            // selection may have cleared items elsewhere.
            data.forEach { it.count = it.itemList.count { child -> child.isSelected } }
            rightAdapter.notifyDataSetChanged()
            leftAdapter.notifyDataSetChanged()
            binding.layoutBottom.tvRedTop.text = data.sumOf { it.itemList.count { item -> item.isSelected } }.toString()
        }
        binding.layoutBottom.clRepairProject.noShake {
            val gson = Gson()
            val list = mutableListOf<CleaningProjectListRespItem>()
            data.forEach {
                list.addAll(it.itemList)
            }
            // Gathers the selected items across all categories, ignoring the search filter, and
            // serialises them with Gson into DataCacheManager; only the returned key and a type
            // tag go into the result Intent.
            val selectedList = list.filter { it.isSelected }
            val jsonString = gson.toJson(selectedList)
            LogUtil.d("获取item：$jsonString")
            val cacheKey = DataCacheManager.save(data = jsonString)
            val intent = Intent().apply {
                putExtra("result_cache_key", cacheKey)
                putExtra("result_type", "cleaning_project_json")
            }
            setResult(RESULT_OK, intent)
            finish()
        }

        //列表联动逻辑
        binding.rvSecond.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val canScrollDown = recyclerView.canScrollVertically(1)

                // Once the list cannot scroll further down, the last category is highlighted,
                // since its rows may never reach the top, where the first-visible check looks.
                if (!canScrollDown) {
                    leftAdapter.setSelectedItem(data.last())
                } else {
                    // A tab tap sets leftClickType before its own scroll; the first callback after
                    // it is swallowed so the tapped tab is not replaced by the category of
                    // whatever row lands first.
                    if (leftClickType) {
                        leftClickType = false
                    } else {
                        val linearLayoutManager =
                            binding.rvSecond.layoutManager as LinearLayoutManager
                        val firstPos = linearLayoutManager.findFirstVisibleItemPosition()
                        // The first visible row's title is matched back to a category by name; a
                        // position outside titleDataList yields null.
                        val title = data.firstOrNull { (it.name ?: "") == titleDataList.getOrNull(firstPos) }
                        leftAdapter.setSelectedItem(title)

                    }
                }
            }

        })
    }

    /**
     * True from a left-tab tap until the next scroll callback that can still scroll down.
     */
    var leftClickType = false  // 是否是左侧tab点击滚动
    /**
     * Adds category sizes until the running sum exceeds the position: with sizes 3 and 2, position
     * 4 returns the second category, and 5 or more returns null.
     */
    fun getTitleByPosition(
        _position: Int,
        dataList: List<CleaningProjectListResp>
    ): CleaningProjectListResp? {
        var sum = 0
        for (item in dataList) {
            sum += item.itemList.size
            if (_position < sum) {
                return item
            }
        }

        return null
    }

    override fun initObservers() {
        viewModel.plannedSanitationList.observe(this) {
            // Each emission appends to data, itemList and titleDataList rather than replacing
            // them.
            data.addAll(it)
            data.forEach { parent ->
                parent.itemList.forEach { child ->
                    child.typeName = parent.name
                    // Items whose id appears in selectedData start selected; a null selectedData
                    // leaves every item unselected.
                    child.isSelected = selectedData?.contains(child.id) == true
                }
                //默认会选择上一次选中数据
                parent.count = parent.itemList.filter { child -> child.isSelected }.size
            }
            binding.layoutBottom.tvRedTop.text = data.sumOf { it.count }.toString()
            itemList.addAll(data.flatMap { it.itemList })
            // Built from the typeName assigned above, so each title equals its category's name.
            titleDataList.addAll(itemList.map { it.typeName ?: "" })
            leftAdapter.setItems(data)
            rightAdapter.setItems(itemList)
        }
    }

    override fun initData() {
        // sourcePage 0 loads cleaning projects and 1 loads repair items; any other value requests
        // nothing.
        if (sourcePage == 0) {
            viewModel.getPlannedSanitationList("")
        } else if (sourcePage == 1) {
            viewModel.repairItemList("")
        }
    }

    override fun initEvents() {
    }

    private fun initRv1() {
        leftAdapter = PlanCleanLeftAdapter()
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvFirst.layoutManager = layoutManager
        binding.rvFirst.adapter = leftAdapter
    }

    private fun initRv2() {
        rightAdapter = PlanCleanRightAdapter()
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        // Receives titleDataList itself, which filterCon later clears and refills in place.
        mySectionDecoration = MySectionDecoration(this, titleDataList)
        binding.rvSecond.addItemDecoration(mySectionDecoration)
        binding.rvSecond.layoutManager = layoutManager
        binding.rvSecond.adapter = rightAdapter
    }

    private fun showDetailDialog(): Unit {
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val layout = DialogConsumableDetailBinding.inflate(LayoutInflater.from(this))
        layout.layoutBottom.tvSubmit.setOnClickListener {
            dialog.dismiss()  // 关闭对话框
            goBack()
        }
        layout.layoutBottom.tvRedTop.text = data.sumOf { it.count }.toString()
        layout.layoutBottom.ivTotal.setImageDrawable(Utils.getDrawableId(R.drawable.ic_plan_all))
        // Flattens the selection into a header entry (true) for each category with at least one
        // selected item, followed by its selected items (false).
        val rvAdapterList = mutableListOf<ConsumableListRespEntity>()
        data.forEach {
            if (it.count > 0) {
                rvAdapterList.add(ConsumableListRespEntity(true, it))
                it.itemList.forEach { child ->
                    if (child.isSelected) {
                        rvAdapterList.add(ConsumableListRespEntity(false, child))
                    }
                }
            }
        }
        val detailAdapter =
            PlanCleanDetailAdapter(
                R.layout.item_consumable_header,
                R.layout.item_consumable_detail,
                rvAdapterList
            )

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        layout.rvContent.layoutManager = layoutManager
        layout.rvContent.adapter = detailAdapter
        // Refreshes the dialog's badge from the category counts each time the detail adapter
        // reports a click.
        detailAdapter.setClickListener {
            layout.layoutBottom.tvRedTop.text = data.sumOf { it.count }.toString()
        }
        dialog.setContentView(layout.root)
        // Clears the bottom sheet container's background so only the inflated layout's own
        // background shows.
        dialog.window?.findViewById<View>(com.blankj.utilcode.R.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.TRANSPARENT)
        dialog.show()
    }

    private fun filterCon(content: String) {
        if (content.isNotEmpty()) {
            val sourceList = mutableListOf<CleaningProjectListRespItem>()
            itemList.map {
                // An item matches when its name contains the text, ignoring case; a null name
                // never matches. Matches keep itemList order, so rows of one category stay
                // grouped.
                if (it.name?.contains(content, true) == true) {
                    sourceList.add(it)
                }
            }
            // Titles are rebuilt from the matched items so section headers and tab scroll offsets
            // follow the filtered rows.
            titleDataList.clear()
            titleDataList.addAll(sourceList.map { it.typeName ?: "" })
            rightAdapter.setItems(sourceList)
        } else {
            titleDataList.clear()
            titleDataList.addAll(itemList.map { it.typeName ?: "" })
            rightAdapter.setItems(itemList)
            // Only the reset to the unfiltered list jumps back to the top.
            binding.rvSecond.scrollToPosition(0)
        }
    }

    /**
     * Used by both submit buttons. Posts every selected item, whatever the search filter, to the
     * PLAN_CLEAN_SELECTED channel and closes the screen.
     */
    private fun goBack() {
        val source = mutableListOf<CleaningProjectListRespItem>()
        data.forEach {
            it.itemList.forEach { item ->
                if (item.isSelected) {
                    source.add(item)
                }
            }
        }
        LiveEventBus.get().with("PLAN_CLEAN_SELECTED").postValue(source)
        this.finish()
    }
}
