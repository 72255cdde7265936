/*
 * Shows one room's details in a RecyclerView as two fixed header rows followed by one row per
 * guest contact. setContactList stores the RoomInfoResp, copies its contact list and triggers a
 * full rebind. getItemViewType picks the row kind from position alone, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills it from the stored response. The item count is
 * the contact count plus two, so the header rows exist even before any data is set, and they bind
 * nothing until then.
 */
package com.brarenia.xunjiestar.adater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.constant.CleaningStatus
import com.brarenia.xunjiestar.repository.response.FdRespDto
import com.brarenia.xunjiestar.repository.response.RoomInfoResp
import com.brarenia.xunjiestar.utils.StringUtils

class RoomStatusDetailAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Response whose roomInfo feeds row 0 and whose cleaning fields feed row 1; it stays null
     * until setContactList is first called.
     */
    private var mData: RoomInfoResp? = null
    /**
     * Guest rows are kept apart from mData so that adapter position n maps to index n - 2 of this
     * list.
     */
    private var mContactList: ArrayList<FdRespDto> = ArrayList()
    val ROOM_ITEM = 1
    val CLEAN_ITEM = 2
    val GUEST_ITEM = 3
    /**
     * New contacts replace what mContactList already holds. A null fdRespDtos leaves only the
     * two header rows.
     */
    fun setContactList(data: RoomInfoResp) {
        mData = data
        mContactList.clear()
        data.fdRespDtos?.let {
            mContactList.addAll(it)
        }
        notifyDataSetChanged()
    }

    /**
     * Row kinds follow position alone: 0 is the room row, 1 the cleaning row, and every later
     * position a guest row.
     */
    override fun getItemViewType(position: Int): Int {
        return when(position){
            0->ROOM_ITEM
            1->CLEAN_ITEM
            else ->{
                GUEST_ITEM
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when(viewType){
            ROOM_ITEM->{
                val view: View = LayoutInflater.from(context).inflate(R.layout.item_of_room_status_room_info,parent,false)
                RoomViewHolder(view)
            }
            CLEAN_ITEM->{
                val view: View = LayoutInflater.from(context).inflate(R.layout.item_of_room_status_clean_info,parent,false)
                CleanViewHolder(view)
            }else->{
                val view: View = LayoutInflater.from(context).inflate(R.layout.item_of_room_status_guest_info,parent,false)
                GuestViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Each cast below matches the holder class onCreateViewHolder built for the same viewType,
        // since both take the type from this mapping.
        val itemViewType = getItemViewType(position)
        if (itemViewType==ROOM_ITEM){
            val roomViewHolder = holder as RoomViewHolder
            mData?.let { mData ->
                mData.roomInfo?.let {
                    roomViewHolder.tvRoomNo?.text = it.rmno
                    roomViewHolder.tvRoomSta?.text = StringUtils.convert(it.staEnum?.desc)
                    roomViewHolder.tvRoomType?.text = it.rmtypeName
                }
            }

        }else if(itemViewType==CLEAN_ITEM){
            val cleanViewHolder = holder as CleanViewHolder
            mData?.let {
                cleanViewHolder.tvCleaner?.text = it.cleanUserName
                cleanViewHolder.tvCleanSta?.text =
                    it.cleanStatus?.let { code -> CleaningStatus.fromCode(code) }?.description
                cleanViewHolder.tvName?.text = it.checkUserName
                cleanViewHolder.tvTime?.text = it.checkTime
            }
        }else if (itemViewType==GUEST_ITEM){
            val guestHolder = holder as GuestViewHolder
            // The headers take positions 0 and 1, so with three contacts the count is 5 and
            // position 4 reads index 2.
            val item = mContactList[position-2]
            guestHolder.tvName?.text = item.bkName
            guestHolder.tvPhone?.text = item.bkMobile
            // Only an empty, non-null card number hides the card row; a null one takes the else
            // branch and shows the row with null text. The remark row below follows the same rule.
            if(item.cardNum?.isEmpty() == true){
                guestHolder.llGuestCard?.visibility = View.GONE
            }else{
                guestHolder.llGuestCard?.visibility = View.VISIBLE
                guestHolder.tvCardNum?.text = item.cardNum
            }
            if(item.roomRemark?.isEmpty() == true){
                guestHolder.llGuestRemark?.visibility = View.GONE
            }else{
                guestHolder.llGuestRemark?.visibility = View.VISIBLE
                guestHolder.tvRemark?.text = item.roomRemark
            }

            // The stay period is shown on three lines: arrival date, "至", departure date, each
            // passed through StringUtils.convert.
            guestHolder.tvDura?.text = "${StringUtils.convert(item.arrDate)}\n至\n${StringUtils.convert(item.depDate)}"
        }
    }

    override fun getItemCount(): Int {
        // Two header rows plus one per contact, so an empty contact list still yields 2.
        return mContactList.size +2
    }

    /**
     * Looks up the three room fields once per inflated view; RecyclerView reuses the holder across
     * rebinds.
     */
    class RoomViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvRoomNo: TextView? = null
        var tvRoomSta: TextView? = null
        var tvRoomType: TextView? = null

        init {
            tvRoomNo = view.findViewById(R.id.tv_room_number_value)
             tvRoomSta = view.findViewById(R.id.tv_room_status_value)
             tvRoomType = view.findViewById(R.id.tv_room_type_value)

        }
    }
    class CleanViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvCleaner:TextView? = null
        var tvCleanSta:TextView? = null
        var tvName:TextView? = null
        var tvTime:TextView? = null
        init {
            tvCleaner = view.findViewById(R.id.tv_cleaner_value)
             tvCleanSta = view.findViewById(R.id.tv_cleaning_status_value)
             tvName = view.findViewById(R.id.tv_inspector_value)
             tvTime = view.findViewById(R.id.tv_inspection_time_value)
        }

    }
    /**
     * The card and remark LinearLayouts are shown or hidden per guest, while the TextViews inside
     * them take the values.
     */
    class GuestViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvName:TextView? = null
        var tvPhone:TextView? = null
        var tvDura:TextView? = null
        var llGuestCard:LinearLayout? = null
        var tvCardNum:TextView? = null

        var llGuestRemark:LinearLayout? = null
        var tvRemark:TextView? = null
        init {
            tvName = view.findViewById(R.id.tv_guest_name_value)
            tvPhone = view.findViewById(R.id.tv_guest_phone_value)
            tvDura = view.findViewById(R.id.tv_guest_stay_duration_value)
            llGuestCard = view.findViewById(R.id.ll_guest_card)
            tvCardNum = view.findViewById(R.id.tv_guest_card_value)

            llGuestRemark = view.findViewById(R.id.ll_guest_remark)
            tvRemark = view.findViewById(R.id.tv_guest_remark_value)
        }
    }
}
