/*
 * Binds a list of SuiteTypeInfo entries to rows that show the room type name, its code and a
 * toggle button. The button's label and colours follow isFlatlet. The value "0" gives the
 * cancel-suite text in the unprocessable colours. Any other value, null included, gives the
 * set-suite text in white on the process background colour. Tapping the button hands the entry and
 * its bind-time position to onSuiteSetClickListener; with no listener the tap does nothing.
 */
package com.brarenia.xunjiestar.module.roomtypeset.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter
import com.brarenia.xunjiestar.adater.base.BaseViewHolder
import com.brarenia.xunjiestar.databinding.LayoutSuiteTypeItemBinding
import com.brarenia.xunjiestar.module.roomtypeset.model.SuiteTypeInfo
import com.brarenia.xunjiestar.utils.Utils

class SuiteTypeAdapter(
    private val context: Context,
    private val onSuiteSetClickListener: OnSuiteSetClickListener? = null
) : BaseRecyclerViewAdapter<LayoutSuiteTypeItemBinding, SuiteTypeInfo, BaseViewHolder<LayoutSuiteTypeItemBinding>>(context) {
    override fun iCreateViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<LayoutSuiteTypeItemBinding> {
        val itemBinding =
            LayoutSuiteTypeItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return BaseViewHolder(itemBinding)
    }

    override fun iBindViewHolder(holder: BaseViewHolder<LayoutSuiteTypeItemBinding>?, position: Int) {
        mDataList[position].let { info ->
            holder?.binding?.let {
                it.tvSuiteTypeName.text = info.roomTypeName
                it.tvCode.text = info.roomTypeCode
                if (info.isFlatlet == "0") {
                    it.tvSet.text = Utils.getStringId(R.string.cancel_suite)
                    // Each setter is reached through a safe call, so the chain stops at the first
                    // one that returns null and updateView then does not run.
                    it.tvSet.setCusTextColor(context.getColor(R.color.color_unprocessable_text))
                        ?.setBorderColor(context.getColor(R.color.color_unprocessable_border))
                        ?.setFillColor(context.getColor(R.color.color_unprocessable_fill))
                        ?.updateView()
                } else {
                    it.tvSet.text = Utils.getStringId(R.string.set_suite)
                    it.tvSet.setCusTextColor(context.getColor(R.color.white))
                        ?.setBorderColor(context.getColor(R.color.lost_item_process_background))
                        ?.setFillColor(context.getColor(R.color.lost_item_process_background))
                        ?.updateView()
                }
                it.tvSet.setOnClickListener {
                    // Uses the position captured when this row was last bound.
                    onSuiteSetClickListener?.onSetClick(info, position)
                }
            }
        }
    }
}
