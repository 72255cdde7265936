/*
 * Edits the hygiene plan for one date, currentDate. initData asks the view model for that date's
 * saved plan. Its observer fills the note and the shared `data` list, which the adapter then
 * shows. Items leave `data` through PLAN_CLEAN_MINUS events and join it through
 * PLAN_CLEAN_SELECTED events, usually after tvAdd has opened the type route. Commit sends `data`
 * and the note as a PlanCleanSaveReq, and the savaSuccess observer shows a toast, then closes the
 * screen on success.
 */
package com.brarenia.xunjiestar.module.allocation.ui.activity

import android.text.Editable
import android.text.TextWatcher
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.brarenia.commonlibrary.base.activity.NewBaseActivity
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.ActivityPlanCleanBinding
import com.brarenia.xunjiestar.module.allocation.model.CleaningProjectListRespItem
import com.brarenia.xunjiestar.module.allocation.model.CleaningProjectModel
import com.brarenia.xunjiestar.module.allocation.model.PlanCleanSaveReq
import com.brarenia.xunjiestar.module.allocation.ui.adapter.PlanCleanSelectedAdapter
import com.brarenia.xunjiestar.module.allocation.vm.PlanCleanVM
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.utils.AnalyticsManager
import com.brarenia.xunjiestar.widget.JToast

/**
 * 计划卫生
 */
class PlanCleanActivity : NewBaseActivity<PlanCleanVM, ActivityPlanCleanBinding>(
    PlanCleanVM::class.java
) {
    override fun getLayoutId() = R.layout.activity_plan_clean

    /**
     * Set by the ARouter injector from the "currentDate" extra. It stays null if none was passed,
     * and is then shown, queried and saved as null.
     */
    @JvmField
    var currentDate: String? = null

    override fun initialize() {
        binding.tvDate.text = currentDate
        binding.titleContent.tvHeaderTitle.text = "计划卫生"
        binding.tvAdd.setOnClickListener {
            // The target route receives the ids already in data as selectedData, along with the
            // same date.
            val selectedData = ArrayList(data.map { it.id })
            ARouter.getInstance().build("/dispatch/PlanCleanTypeActivity")
                .withString("currentDate", currentDate)
                .withStringArrayList("selectedData", selectedData).navigation()
        }

        binding.rvCleanType.layoutManager =
            FlexboxLayoutManager(this@PlanCleanActivity, FlexDirection.ROW).apply {
                justifyContent = JustifyContent.FLEX_START
            }
        binding.rvCleanType.isNestedScrollingEnabled = false

        planCleanSelectedAdapter = PlanCleanSelectedAdapter()

        binding.rvCleanType.adapter = planCleanSelectedAdapter

        // The note is sent untrimmed, even though the counter below counts only the trimmed text.
        binding.tvCommit.setOnClickListener {
            viewModel.savePlanClean(
                PlanCleanSaveReq(
                    hotelNo = LocalRepositoryHelper.getInstance().hotelNo,
                    plannedDate = currentDate,
                    desc = binding.etTip.text.toString(),
                    cleaningProjectList = data,
                )
            )
        }

        binding.tvCancel.setOnClickListener {
            finish()
        }

        binding.etTip.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Characters at or below space are trimmed from both ends before counting, so " ab
                // \n" shows "2 / 150". The 150 limit is shown, not enforced here.
                binding.tvTipCount.text = "${s.toString().trim { it <= ' ' }.length} / 150"
            }
        })
    }

    override fun initEvents() {
        // Reports a page view each time initEvents runs.
        AnalyticsManager.reportPlannedHygienePageView()
    }

    private lateinit var planCleanSelectedAdapter: PlanCleanSelectedAdapter

    /**
     * The single working list that the detail load, both bus events and the save request all read
     * or change.
     */
    private val data = mutableListOf<CleaningProjectModel>()

    override fun initData() {
        viewModel.getPlannedSanitationDetail(currentDate)
    }

    override fun initObservers() {

        viewModel.plannedSanitationDetail.observe(this) {
            binding.etTip.setText(it.desc)
            // Appends rather than replaces, so items added before the detail arrives stay, with
            // the saved ones after them.
            data.addAll(it.cleaningProjectList)
            planCleanSelectedAdapter.setItems(data)
        }

        viewModel.savaSuccess.observe(this) {
            // Any value other than true is treated as failure and keeps the screen open. A null
            // value would throw here.
            if (it!!) {
                JToast("计划卫生内容保存成功").show()
                finish()
            } else {
                JToast("计划卫生内容保存失败").show()
            }
        }

        LiveEventBus.get()
            .with("PLAN_CLEAN_MINUS", CleaningProjectModel::class.java)
            .observe(this) {
                // Drops every entry whose id matches the removed item, not just the first.
                data.removeIf { item ->
                    item.id == it.id
                }
                planCleanSelectedAdapter.setItems(data)
            }

        LiveEventBus.get()
            .with("PLAN_CLEAN_SELECTED", List::class.java)
            .observe(this) {

                val list = it
                // Ids are captured once before the loop, so an incoming item is skipped only if
                // its id was already in data. For example, data [a] plus event [a, b] gives [a,
                // b].
                val selectedData = ArrayList(data.map { item -> item.id })
                list!!.forEach { selectedItem ->
                    selectedItem as CleaningProjectListRespItem
                    if (!selectedData.contains(selectedItem.id)) {
                        data.add(CleaningProjectModel(selectedItem.id, selectedItem.name))
                    }
                }
                // The adapter is refreshed once after all additions, not per item.
                planCleanSelectedAdapter.setItems(data)
            }
    }
}
