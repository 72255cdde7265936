/*
 * Shows second-review statistics for one checker, with a tab pair for not-passed and passed
 * results, a row of category chips and a paged list. Picking a tab goes through selectTab, which
 * rebuilds the chips and then calls loadData. Picking a chip, pulling to refresh or loading more
 * also ends in loadData, which sends data, type and pageNum to the view model. The listData
 * observer adds each page's counts to local totals and either replaces or appends list items. The
 * shared fields ifHg, type and pageNum decide both the request that is sent and how its response
 * is applied.
 */
package com.brarenia.xunjiestar.module.statistics.doublecheck

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.ui.model.StatisticsData
import com.brarenia.ui.model.StatisticsItem
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.ActivityDoubleCheckDetailBinding
import com.brarenia.xunjiestar.module.statistics.doublecheck.adapter.DoubleCheckStaDetailAdapter
import com.brarenia.xunjiestar.module.statistics.doublecheck.model.SecondStaDetailReq
import com.brarenia.xunjiestar.module.statistics.doublecheck.vm.DoubleCheckDetailViewModel
import com.brarenia.xunjiestar.utils.Utils
import com.brarenia.xunjiestar.widget.SpaceItemDecoration

class DoubleCheckDetailActivity : NewBaseActivity<DoubleCheckDetailViewModel, ActivityDoubleCheckDetailBinding>(
    DoubleCheckDetailViewModel::class.java
) {

    @JvmField
    @Autowired(name = "data")
    var data: SecondStaDetailReq? = null

    @JvmField
    @Autowired(name = "checkEmployeeName")
    var checkEmployeeName: String? = null

    /**
     * 0 means the not-passed tab and 1 the passed tab. Only selectTab sets it, and it picks the
     * chip set, the type and which totals the observer adds to.
     */
    var ifHg = 0
    var statistTabList: ArrayList<StatisticsItem> = arrayListOf()

    /** 当前选中的统计类型（不合格页为 0/1/2，合格页固定为 3）。 */
    private var type: Int = 0

    /**
     * Page 1 means a fresh load. loadData zeroes the totals, and the observer replaces the list
     * items instead of appending to them.
     */
    private var pageNum: Int = 1
    private lateinit var adapter: DoubleCheckStaDetailAdapter

    // 本地累计已加载的数量
    private var allNotPassCount: Int = 0
    private var cleanNotPassCount: Int = 0
    private var repairNotPassCount: Int = 0
    private var allPassCount: Int = 0

    override fun getLayoutId(): Int = R.layout.activity_double_check_detail

    override fun initialize() {
        setHeaderTitle("二次复核统计")
        binding.tvCheckerName.text = checkEmployeeName

        binding.statisticsComponent.setWeightSum(3f)

        initTab()
        initList()
    }

    override fun initObservers() {
        // The summary values are copied into the text views as they arrive, with no formatting
        // applied.
        viewModel.statisticsData.observe(this) { data ->
            binding.failCleanCount.text = data.cleanNotPassCount.toString()
            binding.passCleanCount.text = data.cleanPassCount.toString()
            binding.failRepairCount.text = data.repairNotPassCount.toString()
            binding.passRepairCount.text = data.repairPassCount.toString()
            binding.failRate.text = data.notHgRatio.toString()
            binding.passRate.text = data.hgRatio.toString()
            binding.failCleanRate.text = data.cleanNotPassRatio.toString()
            binding.failRepairRate.text = data.repairNotPassRatio.toString()
        }
        viewModel.listData.observe(this) { resp ->
            // 本地累加各分类的数量
            val statisticsComponent = binding.statisticsComponent
            // Totals add up across pages. For example, pages reporting allNotPassCount 5 and then
            // 3 show 8. In the not-passed tab only type 0 updates the three chips, so the counts
            // stay as they are while chip 1 or 2 is selected.
            if (ifHg == 0) {
                if (type == 0) {
                    allNotPassCount += resp.allNotPassCount
                    cleanNotPassCount += resp.cleanNotPassCount
                    repairNotPassCount += resp.repairNotPassCount

                    statisticsComponent.updateItemCount(0, allNotPassCount.toString())
                    statisticsComponent.updateItemCount(1, cleanNotPassCount.toString())
                    statisticsComponent.updateItemCount(2, repairNotPassCount.toString())
                }
            } else {
                allPassCount += resp.allPassCount
                statisticsComponent.updateItemCount(0, allPassCount.toString())
            }

            // The first page replaces the items and ends the refresh animation. Later pages append
            // their items and end the load-more animation.
            if (pageNum == 1) {
                adapter.setItems(resp.data.list)
                binding.refreshLayout.finishRefresh()
            } else {
                val newList = adapter.getItems().toMutableList().apply { addAll(resp.data.list) }
                adapter.setItems(newList)
                binding.refreshLayout.finishLoadMore()
            }
        }
    }

    override fun initData() {
        // The summary request is made once here with the intent's data, and it is not repeated
        // when tabs or chips change.
        viewModel.loadData(data)
    }

    override fun initEvents() {

    }

    private fun initChips() {
        val ifHgStaticList = if (ifHg == 0) StatisticsData.getDefaultDoubleCheckStatistics() else StatisticsData.getDefaultDoubleCheckHGStatistics()

        statistTabList.clear()
        statistTabList.addAll(ifHgStaticList)

        // 初始化统计组件
        binding.statisticsComponent.setupItems(ifHgStaticList) { index ->

            val types = arrayOf(0,1,2)

            // An index outside 0..2 falls back to type 0. In the passed tab the next statement
            // forces type 3 whatever the index.
            type = if (index in 0..types.lastIndex) {
                types[index]
            } else {
                types[0]
            }

            if(ifHg==1){
                type = 3
            }

            pageNum = 1
            loadData()
        }

        // Every chip index is passed to setItemSelected, and then index 0 is set once more, so
        // index 0 is the last one set.
        for (i in statistTabList.indices){
            binding.statisticsComponent.setItemSelected(i, true)
        }

        binding.statisticsComponent.setItemSelected(0, true)

        binding.statisticsComponent.setWeightSum( 3f)
    }

    private fun initTab() {
        binding.tabView.setTabs(listOf("不合格", "合格"))

        binding.tabView.setOnTabSelectedListener { index ->
            when (index) {
                0 -> selectTab(0)
                1 -> selectTab(1)
            }
        }
        binding.tabView.selectTab(0)
    }

    private fun selectTab(state: Int) {
        ifHg = state
        // The tab and its type move together: the not-passed tab starts at type 0 and the passed
        // tab always uses type 3.
        type = if(state==0) 0 else 3
        pageNum = 1
        initChips()
        loadData()
    }

    private fun initList() {
        binding.refreshLayout.setOnRefreshListener {
            pageNum = 1
            loadData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Load-more requests the next page number. A refresh drops back to page 1, which
            // resets the totals and replaces the list.
            pageNum += 1
            loadData()
        }
        adapter = DoubleCheckStaDetailAdapter()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@DoubleCheckDetailActivity)
            addItemDecoration(SpaceItemDecoration(Utils.dp2px(10), false))
            adapter = this@DoubleCheckDetailActivity.adapter
        }
        // Tapping a row opens the list-detail route and passes the tapped item as the "data"
        // parcelable.
        adapter.setOnItemClickListener { item, _ ->
            ARouter.getInstance()
                .build("/statistics/DoubleCheckListDetailActivity")
                .withParcelable("data", item)
                .navigation()
        }
    }

    private fun loadData() {
        // Zeroing the totals on page 1 stops sums from a previous refresh, tab or chip from
        // carrying into the new results.
        if (pageNum == 1) {
            allNotPassCount = 0
            cleanNotPassCount = 0
            repairNotPassCount = 0
            allPassCount = 0
        }
        viewModel.loadList(data,type, pageNum)
    }
}
