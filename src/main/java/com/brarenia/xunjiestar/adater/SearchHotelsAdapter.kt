/*
 * Lists hotels to switch to, one row per HotelInfo showing the adapter's postName as title, the
 * hotel name and its jjPropertyId. Tapping a row posts that row's position on the
 * "SWITCH_SEARCH_ROLE" LiveEventBus channel, so a receiver gets only the index and not the
 * HotelInfo itself.
 */
package com.brarenia.xunjiestar.adater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brarenia.commonlibrary.utils.LiveEventBus
import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter
import com.brarenia.xunjiestar.adater.base.BaseViewHolder
import com.brarenia.xunjiestar.databinding.LayoutItemSwitchHotelsBinding
import com.brarenia.xunjiestar.repository.response.HotelInfo
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SearchHotelsAdapter(context: Context?, private val postName:String) : BaseRecyclerViewAdapter<LayoutItemSwitchHotelsBinding,
        HotelInfo, BaseViewHolder<LayoutItemSwitchHotelsBinding>>(context) {

    override fun iCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<LayoutItemSwitchHotelsBinding> =
        BaseViewHolder(LayoutItemSwitchHotelsBinding.inflate(LayoutInflater.from(parent.context), parent, false))


    override fun iBindViewHolder(holder: BaseViewHolder<LayoutItemSwitchHotelsBinding>?, position: Int) {
        val model = mDataList[position]

        // The currently-using label is hidden on every row.
        holder?.binding?.tvCurrentlyUsing?.visibility = View.GONE
        holder?.binding?.tvRoomManagerTitle?.text = postName
        holder?.binding?.tvRoomManagerAddress?.text = model.hotelName
        holder?.binding?.unitCode?.text = model.jjPropertyId
        holder?.itemView?.setOnClickListener {
            // The posted value is the position captured when this row was bound.
            LiveEventBus.get().with("SWITCH_SEARCH_ROLE", Int::class.java)
                .postValue(position)
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
    }
}
