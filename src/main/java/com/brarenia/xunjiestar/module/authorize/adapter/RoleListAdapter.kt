/*
 * Renders RoleListResp records as cards showing the employee, main post, authorized post and date
 * range, styled by each record's timeType. Tapping a card's action view does not change the list.
 * It posts the record to LiveEventBus under the key "AU_ROVOKE", and whichever observer listens on
 * that key decides what happens. Row styling is recomputed on every bind because RecyclerView
 * reuses holders.
 */
package com.brarenia.xunjiestar.module.authorize.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter
import com.brarenia.xunjiestar.adater.base.BaseViewHolder
import com.brarenia.xunjiestar.databinding.ItemOfAuthorizeDetailBinding
import com.brarenia.xunjiestar.module.authorize.model.RoleListResp
import com.brarenia.xunjiestar.utils.Utils

class RoleListAdapter(context: Context) :
    BaseRecyclerViewAdapter<ItemOfAuthorizeDetailBinding, RoleListResp, BaseViewHolder<ItemOfAuthorizeDetailBinding>>(
        context
    ) {

    override fun iCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemOfAuthorizeDetailBinding> {
        return BaseViewHolder(
            ItemOfAuthorizeDetailBinding.inflate(
                LayoutInflater.from(
                    mContext
                ), parent, false
            )
        )
    }

    override fun iBindViewHolder(
        holder: BaseViewHolder<ItemOfAuthorizeDetailBinding>?,
        position: Int
    ) {
        val authorizeResp = mDataList[position]
        holder?.binding?.apply {
            tvName.text = "姓名：${authorizeResp.empName}"
            tvRole.text = "主岗：${authorizeResp.mainPostName}"
            tvAuRole.text = "授权岗位：${authorizeResp.postName}"
            tvDate.text = "有效日期：${authorizeResp.startTimeChange}  至  ${authorizeResp.endTimeChange}"
            // Colors use the #AARRGGBB form with alpha FF, so they are fully opaque.
            tvAction.setCornerRadius(Utils.dp2px(39).toFloat())
                .setBorderColor(Color.parseColor("#FF1677FF"))
                .setBorderWidth(Utils.dp2px(1).toFloat())
                .setFillColor(Color.parseColor("#FFFFFFFF")).updateView();
            // The lambda captures this bind's record, and each rebind replaces the listener, so a
            // tap posts the record the row currently shows.
            tvAction.setOnClickListener{
                LiveEventBus.get().with("AU_ROVOKE", RoleListResp::class.java).postValue(authorizeResp)
            }
            // Each state sets both the icon and the action view's visibility, because a reused
            // holder may still carry GONE from an expired row. A timeType other than "0", "1" or
            // "2" matches no branch and leaves whatever the holder showed before.
            when (authorizeResp.timeType) {
                "0" ->{
                    tvAction.visibility = View.VISIBLE
                    ivType.setImageResource(R.drawable.ic_authorize_wait)
                    root.setCornerRadius(Utils.dp2px(6).toFloat())
                        .setBorderColor(Color.parseColor("#FFF53F3F"))
                        .setBorderWidth(Utils.dp2px(1).toFloat())
                        .setFillColor(Color.parseColor("#FFFFFFFF")).updateView()
                }
                    // 1：使用中
                "1" -> {
                    tvAction.visibility = View.VISIBLE
                    ivType.setImageResource(R.drawable.ic_authorizing)
                    root.setCornerRadius(Utils.dp2px(6).toFloat())
                        .setBorderColor(Color.parseColor("#FF23C343"))
                        .setBorderWidth(Utils.dp2px(1).toFloat())
                        .setFillColor(Color.parseColor("#FFFFFFFF")).updateView()
                }

                // 2：已过期
                "2" -> {
                    // Expired records get a grey border and grey fill and hide the action view, so
                    // no event can be posted from them.
                    ivType.setImageResource(R.drawable.ic_authorized)
                    tvAction.visibility = View.GONE
                    root.setCornerRadius(Utils.dp2px(6).toFloat())
                        .setBorderColor(Color.parseColor("#FFC4C4C4"))
                        .setBorderWidth(Utils.dp2px(1).toFloat())
                        .setFillColor(Color.parseColor("#FFEAEAEA")).updateView()
                }
            }
        }
    }
}
