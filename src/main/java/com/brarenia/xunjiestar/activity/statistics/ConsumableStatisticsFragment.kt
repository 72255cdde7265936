/*
 * Shows consumable usage statistics for a chosen period and filters them by item name. Choosing a
 * period sets currentTime, clears the search box and asks ConsumableRepositoryImp for this hotel's
 * grouped list, which is stored unfiltered in oriata. filterCon builds a narrowed copy of oriata.
 * transferConData flattens whichever grouped list it receives into data, marking each group's
 * first and last item, and hands data to the adapter. The adapter must exist before any data
 * arrives, which is why initView sets up the list first.
 */
package com.brarenia.xunjiestar.activity.statistics

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.brarenia.commonlibrary.base.fragment.BaseFragment
import com.brarenia.commonlibrary.utils.GsonUtils
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.ConsumableStatisticsAdapter
import com.brarenia.xunjiestar.databinding.FragmentConsumableStatisticsBinding
import com.brarenia.xunjiestar.module.consumable.model.ConsumableStaticsItem
import com.brarenia.xunjiestar.module.consumable.model.ConsumableStaticsReq
import com.brarenia.xunjiestar.module.consumable.model.ConsumableStaticsResp
import com.brarenia.xunjiestar.repository.base.BaseObserver
import com.brarenia.xunjiestar.repository.imp.ConsumableRepositoryImp
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper
import com.brarenia.xunjiestar.repository.response.BaseResponse
import com.brarenia.xunjiestar.utils.BusniessUtil
import io.reactivex.android.schedulers.AndroidSchedulers

class ConsumableStatisticsFragment : BaseFragment() {
    /**
     * Period code sent as timeStatus: 0 is today, 1 yesterday, 2 the current month and 3 the last
     * month, following the radio ids below.
     */
    private var currentTime = 0
    private lateinit var binding: FragmentConsumableStatisticsBinding
    /**
     * Flat list of items shown by the adapter. transferConData clears it and rebuilds it on every
     * call.
     */
    var data: MutableList<ConsumableStaticsItem> = ArrayList()
    /**
     * Last unfiltered grouped response. Every filter starts from it, so clearing the search
     * restores the full list.
     */
    var oriata: MutableList<ConsumableStaticsResp> = ArrayList()
    private lateinit var adapter: ConsumableStatisticsAdapter
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentConsumableStatisticsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initData() {
    }

    private fun initView() {
        initListView()
        binding.rgTime.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_current_month -> currentTime = 2
                R.id.rb_last_month -> currentTime = 3
                R.id.rb_today -> currentTime = 0
                R.id.rb_yesterday -> currentTime = 1
            }

            binding.tvTime.text = BusniessUtil.getDateByStatus(currentTime)
            // Resets the filter for the new period. When the box held text, the watcher then calls
            // filterCon with an empty string, which redisplays oriata.
            binding.etSearch.text.clear()
            getConsumableStatics()
        }
        // Checking this button fires the listener above, so the first load is for today. It runs
        // before the TextWatcher is attached, so that first clear does not trigger filterCon.
        binding.rbToday.isChecked = true

        binding.ivTipClose.setOnClickListener {
            binding.clTip.visibility = View.GONE
        }


        binding.searchIcon.setOnClickListener {
            filterCon(binding.etSearch.text.toString().trim())
        }

        binding.etSearch.imeOptions = EditorInfo.IME_ACTION_DONE
        // The Done key and the search icon both apply the trimmed text on demand. The watcher
        // below also filters on every edit.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                filterCon(binding.etSearch.text.toString().trim())

                return@setOnEditorActionListener true
            }

            return@setOnEditorActionListener false
        }


        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                filterCon(s.trim().toString())
            }
        })
    }

    /**
     * Example: groups A [cup, cup lid] and B [towel] searched for "cup" keep A with both items and
     * drop B. contains is case-sensitive.
     */
    private fun filterCon(content: String) {
        if (TextUtils.isEmpty(content)) {
            //恢复原列表
            transferConData(oriata)
            return
        }
        // A Gson round trip produces new objects, so narrowing itemList below leaves the groups in
        // oriata untouched.
        val newData = GsonUtils.json2Array(GsonUtils.array2Json(oriata), ConsumableStaticsResp::class.java)
        newData.forEach {
            it.itemList = it.itemList?.filter { item -> item?.itemName?.contains(content) == true }
        }
        // Groups with no matching items are dropped so that no empty groups are shown.
        newData.removeIf {
            it.itemList.isNullOrEmpty()
        }

        transferConData(newData)

    }

    private fun getConsumableStatics() {
        showLoading()
        val req = ConsumableStaticsReq().apply {
            hotelNo = LocalRepositoryHelper.getInstance().hotelNo
            timeStatus = currentTime
        }
        val requestTime = currentTime


        val consumablesStaticList = ConsumableRepositoryImp.getInstance().getConsumablesStaticList(req)

        consumablesStaticList?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object :
            BaseObserver<BaseResponse<MutableList<ConsumableStaticsResp>?>>() {
            override fun onSuccess(t: BaseResponse<MutableList<ConsumableStaticsResp>?>?) {
                // Null data keeps the previous list on screen, and a response for a period that is
                // no longer selected is ignored. Loading is hidden either way.
                if (requestTime == currentTime) t?.data?.let {
                    // The search box was cleared when the period changed, so the fresh list is
                    // shown unfiltered.
                    oriata.clear()
                    oriata.addAll(it)
                    transferConData(oriata)
                }
                hideLoading()
            }

            override fun onFail(t: BaseResponse<MutableList<ConsumableStaticsResp>?>?) {
                hideLoading()
            }
        })
    }

    /**
     * Group [a, b, c] gives a as head and c as tail, and a single-item group gets both flags. The
     * flags are set on the item objects themselves, so they also stay on items held in oriata.
     * Null items are skipped, and a null first or last item leaves its group without that flag. A
     * null dataList shows an empty list.
     */
    private fun transferConData(dataList: MutableList<ConsumableStaticsResp>?) {
        data.clear()
        dataList?.forEach {
            val itemList = it.itemList
            itemList?.firstOrNull()?.isHead = true
            itemList?.lastOrNull()?.isTail = true
            itemList?.forEach { item ->
                item?.let { data.add(it) }
            }
        }

        // The adapter receives the same data instance on every call.
        adapter.refreshDataList(data)
    }


    private fun initListView() {
        // The host activity is used as the context for both the layout manager and the adapter.
        binding.rvList.layoutManager = LinearLayoutManager(activity)
        adapter = ConsumableStatisticsAdapter(activity)

        binding.rvList.adapter = adapter

    }
}
