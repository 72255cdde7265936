/*
 * Shows the hotel's consumable usage statistics as a list for one chosen period, and can filter
 * that list by item name. Checking a period radio button sets currentTime, shows its date text,
 * clears the search box and requests statistics. A response that still matches the selected period
 * replaces oriata, the unfiltered groups. filterCon builds a filtered copy from oriata, and
 * transferConData flattens either list into data for the adapter. initListView has to run first,
 * because transferConData uses the adapter it creates.
 */
package com.brarenia.xunjiestar.module.statistics.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.RadioGroup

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
import com.brarenia.xunjiestar.utils.AnalyticsManager
import com.brarenia.xunjiestar.utils.BusniessUtil

import io.reactivex.android.schedulers.AndroidSchedulers

class ConsumableStatisticsFragment : BaseFragment() {

    private lateinit var binding: FragmentConsumableStatisticsBinding
    private lateinit var adapter: ConsumableStatisticsAdapter
    /**
     * Period code sent as timeStatus, where 0 is today, 1 yesterday, 2 the current month and 3
     * last month; getConsumableStatics also compares a response's period against it.
     */
    private var currentTime = 0
    /**
     * Flat list of items handed to the adapter; transferConData clears and rebuilds it on every
     * call.
     */
    var data: MutableList<ConsumableStaticsItem> = mutableListOf()
    /**
     * Groups from the last accepted response, never filtered; filterCon reads it but only changes
     * its own copy.
     */
    var oriata: MutableList<ConsumableStaticsResp> = mutableListOf()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConsumableStatisticsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initData() {
        AnalyticsManager.reportConsumablesStatisticsPageView()
    }

    private fun initView() {
        initListView()
        binding.rgTime.setOnCheckedChangeListener { _: RadioGroup, checkedId: Int ->
            when (checkedId) {
                R.id.rb_today -> {
                    currentTime = 0
                }
                R.id.rb_yesterday -> {
                    currentTime = 1
                }
                R.id.rb_current_month -> {
                    currentTime = 2
                }
                R.id.rb_last_month -> {
                    currentTime = 3
                }
                else -> {

                }
            }
            binding.tvTime.text = BusniessUtil.getDateByStatus(currentTime)
            // Clearing the text fires afterTextChanged with empty text, so the previous period's
            // unfiltered oriata is shown until the new response arrives.
            binding.etSearch.text.clear()
            getConsumableStatics()
        }
        // The listener is already attached, so checking this button runs it and makes the first
        // request for today.
        binding.rbToday.isChecked = true

        binding.ivTipClose.setOnClickListener {
            binding.clTip.visibility = View.GONE
        }

        // The text watcher already filters on every change; the icon and the IME done action apply
        // the same trimmed text again.
        binding.searchIcon.setOnClickListener { filterCon(binding.etSearch.text.toString().trim()) }
        binding.etSearch.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                filterCon(binding.etSearch.text.toString().trim())
                return@setOnEditorActionListener true
            }
            false
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // 去掉空字符串
                val s1: String = s.toString()
                // Strips characters up to ' ' from both ends, like trim: st moves past leading
                // blanks, then end moves back from the last character. For "  ab " this gives
                // st=2, end=3 and "ab". For "  " st ends at 2 and end at 1, so subSequence(2, 2)
                // is empty, as it is for an empty string (0, 0).
                var st = 0
                var end = s1.length - 1
                var startChar = false
                while (st <= end) {
                    val c: Char = s1.get(
                        if (startChar) {
                            end
                        } else {
                            st
                        }
                    )
                    val unvalidate = c <= ' '
                    if (!startChar) {
                        if (unvalidate) {
                            st++
                        } else {
                            // 找到了开始点
                            startChar = true
                        }
                    } else {
                        if (!unvalidate) {
                            // 找到了结束点
                            break
                        }
                        end--
                    }
                }
                val returnString = s1.subSequence(st, end + 1).toString()
                val path = returnString
                filterCon(path)

            }
        })
    }

    private fun filterCon(content: String) {
        // Empty text shows every group unfiltered.
        if (TextUtils.isEmpty(content)) {
            transferConData(oriata)
            return
        }
        // The JSON round trip builds new objects, so reassigning itemList below leaves oriata's
        // groups intact for later searches.
        val array2Json = GsonUtils.array2Json(oriata)
        val soure: MutableList<ConsumableStaticsResp> =
            GsonUtils.json2Array(array2Json, ConsumableStaticsResp::class.java)
        soure.forEach {
            // Case-sensitive substring match on itemName; null items and items with a null name
            // are dropped.
            it.itemList = it.itemList?.filter {
                it?.itemName?.contains(content) ?: false
            }
        }
        // Groups with no matching items are removed entirely.
        soure.removeIf {
            it?.itemList.isNullOrEmpty()
        }

        transferConData(soure)
    }

    private fun getConsumableStatics() {
        showLoading()
        val req = ConsumableStaticsReq()
        req.hotelNo = LocalRepositoryHelper.getInstance().hotelNo
        req.timeStatus = currentTime
        // The period is captured so the callback can tell whether the user picked another period
        // while this request was in flight.
        val requestTime = currentTime
        val consumablesStaticList =
            ConsumableRepositoryImp.getInstance().getConsumablesStaticList(req)
        consumablesStaticList
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseObserver<BaseResponse<*>>() {
                override fun onSuccess(response: BaseResponse<*>?) {
                    // A response for a period that is no longer selected is ignored.
                    if (requestTime == currentTime) response?.let {
                        val list = it.getData() as MutableList<ConsumableStaticsResp>?
                        list?.let {
                            // A null data list skips this block and leaves the current list as it
                            // was.
                            oriata.clear()
                            oriata.addAll(it)
                            transferConData(oriata)
                        }
                    }
                    // Called whether the response was used or ignored.
                    hideLoading()
                }

                override fun onFail(response: BaseResponse<*>?) {
                    hideLoading()
                }

            })
    }

    /**
     * A null dataList leaves data empty, and the adapter receives an empty list.
     */
    private fun transferConData(dataList: MutableList<ConsumableStaticsResp>?) {
        data.clear()
        dataList?.forEach {
            // Marks the first and last item of each group; a group with one item gets both flags.
            // Filtered copies are marked again on each call.
            it.itemList?.firstOrNull()?.isHead = true
            it.itemList?.lastOrNull()?.isTail = true
            it.itemList?.forEach {
                it?.let {
                    data.add(it)
                }
            }
        }
        adapter.refreshDataList(data)
    }


    private fun initListView() {
        binding.rvList.layoutManager = LinearLayoutManager(activity)
        // Must exist before transferConData runs, which is why initView calls this first.
        adapter = ConsumableStatisticsAdapter(activity)
        binding.rvList.adapter = adapter
    }
}
