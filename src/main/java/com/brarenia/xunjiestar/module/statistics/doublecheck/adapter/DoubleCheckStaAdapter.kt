/*
 * Shows double-check statistics as a list in which a row flagged isHead uses a totals layout and
 * every other row shows one checker's figures. Three lambdas go to MultiTypeBaseListAdapter: the
 * first picks a view type from isHead, the second maps that type to a layout, and the third fills
 * whichever binding class was inflated. The caller's DiffUtil callback is passed through
 * unchanged.
 */
package com.brarenia.xunjiestar.module.statistics.doublecheck.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.base.MultiTypeBaseListAdapter
import com.brarenia.xunjiestar.databinding.ItemDoubleCheckBinding
import com.brarenia.xunjiestar.databinding.ItemDoubleCheckTotalBinding
import com.brarenia.xunjiestar.module.statistics.doublecheck.model.SecondStatisticsEmployeeData

class DoubleCheckStaAdapter(diffCallback: DiffUtil.ItemCallback<SecondStatisticsEmployeeData>) :
    MultiTypeBaseListAdapter<SecondStatisticsEmployeeData, ViewDataBinding>(
        { data, _ -> if (data.isHead) TYPE_TOTAL else TYPE_ITEM },
        { viewType ->
            when (viewType) {
                // Any view type other than the two constants throws, so a new row kind needs a
                // constant, a layout branch here and a binding branch below.
                TYPE_TOTAL -> R.layout.item_double_check_total
                TYPE_ITEM -> R.layout.item_double_check
                else -> throw IllegalArgumentException("Unknown view type: $viewType")
            }
        },
        { binding, data, position ->
            when (binding) {
                is ItemDoubleCheckTotalBinding -> {
                    // The totals row uses counts and the hg and notHg ratios only;
                    // checkEmployeeName and checkRatio go unused here.
                    binding.totalRoomsNumber.text = data.checkCount.toString()
                    binding.passRoomsNumber.text = data.hgCount.toString()
                    binding.passRate.text = data.hgRatio.toString()
                    binding.notPassRoomsNumber.text = data.notHgCount.toString()
                    binding.notPassRate.text = data.notHgRatio.toString()
                }

                is ItemDoubleCheckBinding -> {
                    // The when has no else branch, so a binding of neither class is left
                    // untouched.
                    binding.tvCheckerName.text = data.checkEmployeeName
                    binding.checkCountValue.text = data.checkCount.toString()
                    binding.checkRateValue.text = data.checkRatio.toString()
                    binding.passCountValue.text = data.hgCount.toString()
                    binding.passRateValue.text = data.hgRatio.toString()
                    binding.failCountValue.text = data.notHgCount.toString()
                    binding.failRateValue.text = data.notHgRatio.toString()
                }
            }
        },
        diffCallback
    ) {
    companion object {
        /**
         * TYPE_TOTAL is public but TYPE_ITEM is private, so outside code can only compare against
         * the totals type.
         */
        const val TYPE_TOTAL = 0
        private const val TYPE_ITEM = 1
    }
}
