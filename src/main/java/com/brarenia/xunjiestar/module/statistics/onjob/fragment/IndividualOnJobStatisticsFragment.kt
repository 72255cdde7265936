/*
 * Fragment that inflates its view binding, fills a tab view with date options from a string-array
 * resource, and records the chosen tab as a 1-based value in currentTime. onCreateView must run
 * before onViewCreated so that initView and the tab listener can reach the binding.
 */
package com.brarenia.xunjiestar.module.statistics.onjob.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brarenia.commonlibrary.base.fragment.BaseFragment
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.FragmentIndividualOnJobStatisticsBinding

/**
 * 个人在职统计
 */
class IndividualOnJobStatisticsFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentIndividualOnJobStatisticsBinding

    private var currentTime = 1 // 当前选中的日期选项，从 1 开始，对应标签位置 + 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached here, because the fragment host adds the returned root itself.
        binding = FragmentIndividualOnJobStatisticsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView(){
        initDateMenu()
    }

    private fun initDateMenu(){
        val optionsList = resources.getStringArray(R.array.on_job_date_options).toList()
        binding.tabView.setTabs(optionsList)
        binding.tabView.setOnTabSelectedListener {
            // A null position is ignored, so currentTime keeps its last value.
            if (it != null) {
                handleTabSelection(it)
            }
        }
    }

    private fun handleTabSelection(position: Int) {
        // Positions 0 to 3 map to 1 to 4, so position 2 sets 3; any other position leaves
        // currentTime unchanged.
        when (position) {
            0 -> {
                currentTime = 1

            }
            1 -> {
                currentTime = 2

            }
            2 -> {
                currentTime = 3

            }

            3 -> {
                currentTime = 4

            }
        }
    }

}
