/*
 * Fills recycler rows with RoomTypeLogInfo records by overriding the base adapter's create and
 * bind hooks, reading each record from the inherited mDataList. Each bind writes the date, the
 * modifier and an operation tag whose text and colors setTvLogType picks from the operation code.
 * It then shows or hides the duration, room number and room type label/value pairs depending on
 * whether each string is empty. The remark is drawn as one spanned string with a grey prefix and a
 * black body.
 */
package com.brarenia.xunjiestar.module.roomtypeset.ui.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brarenia.ui.cus.CustomTextView
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter
import com.brarenia.xunjiestar.adater.base.BaseViewHolder
import com.brarenia.xunjiestar.databinding.LayoutRoomTypeLogItemBinding
import com.brarenia.xunjiestar.module.roomtypeset.model.RoomTypeLogInfo
import com.brarenia.xunjiestar.utils.TimeUtil
import com.brarenia.xunjiestar.utils.Utils

/**
 * The constructor context is kept because the bind code resolves its tag and remark colors through
 * it.
 */
class RoomTypeLogAdapter(private val context: Context) : BaseRecyclerViewAdapter<LayoutRoomTypeLogItemBinding, RoomTypeLogInfo, BaseViewHolder<LayoutRoomTypeLogItemBinding>>(context) {
    override fun iCreateViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<LayoutRoomTypeLogItemBinding> {
        // attachToRoot is false because the RecyclerView adds the row view itself once the holder
        // is returned.
        val binding= LayoutRoomTypeLogItemBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        )

        return BaseViewHolder(binding)
    }

    override fun iBindViewHolder(
        holder: BaseViewHolder<LayoutRoomTypeLogItemBinding>?,
        position: Int
    ) {
        // The position is used directly as an index into mDataList, so it must be inside the
        // list's bounds.
        val bean=mDataList[position]

        // A null updateTime becomes the string "null" through toString before TimeUtil converts
        // it.
        holder?.binding?.tvDate?.text=TimeUtil.convertTtoSpace(bean.updateTime.toString())
        holder?.binding?.tvModifier?.text=bean.updateUserName
        // A null operateType also becomes "null", which matches no branch in setTvLogType.
        setTvLogType(bean.operateType.toString(), holder?.binding?.tvLogType)

        // TextUtils.isEmpty is true for both null and "", and either one hides the label together
        // with its value. Each branch sets visibility explicitly because holders are reused, and a
        // row hidden for one record must be shown again for the next.
        if(TextUtils.isEmpty(bean.expireBetween)) {
            holder?.binding?.tvDurationDateLabel?.visibility=View.GONE
            holder?.binding?.tvDurationDate?.visibility=View.GONE
        }else{
            holder?.binding?.tvDurationDateLabel?.visibility=View.VISIBLE
            holder?.binding?.tvDurationDate?.visibility=View.VISIBLE
            holder?.binding?.tvDurationDate?.text=bean.expireBetween
        }

        // Same pattern as the duration pair: an empty or null roomNos hides both views, and any
        // other value shows them.
        if(TextUtils.isEmpty(bean.roomNos)) {
            holder?.binding?.tvRoomNumLabel?.visibility=View.GONE
            holder?.binding?.tvRoomNum?.visibility=View.GONE
        }else{
            holder?.binding?.tvRoomNumLabel?.visibility=View.VISIBLE
            holder?.binding?.tvRoomNum?.visibility=View.VISIBLE
            holder?.binding?.tvRoomNum?.text=bean.roomNos
        }

        // Same show/hide rule, applied to the room type label and value.
        if(TextUtils.isEmpty(bean.roomTypeName)) {
            holder?.binding?.tvRoomTypeLabel?.visibility = View.GONE
            holder?.binding?.tvRoomType?.visibility = View.GONE
        }else{
            holder?.binding?.tvRoomTypeLabel?.visibility = View.VISIBLE
            holder?.binding?.tvRoomType?.visibility = View.VISIBLE
            holder?.binding?.tvRoomType?.text = bean.roomTypeName
        }

        // The remark has no separate label view; its label is the prefix inside the spanned text
        // below.
        if(TextUtils.isEmpty(bean.remark)) {
            holder?.binding?.tvRemark?.visibility = View.GONE
        }else{
            holder?.binding?.tvRemark?.visibility = View.VISIBLE
            // The prefix "备注: " is four characters, so the span split at index 4 separates it from
            // the remark. For example, a remark of "ab" gives a length of 6: indices 0–4 are
            // hint-colored and 4–6 are black.
            val remark="备注: ${bean.remark}"
            val spa= SpannableString(remark)
            spa.setSpan(ForegroundColorSpan(context.getColor(R.color.text_hint)), 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            spa.setSpan(ForegroundColorSpan(context.getColor(R.color.colorBlack)), 4, spa.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            holder?.binding?.tvRemark?.text=spa
        }
    }
    /**
     * Maps codes "1" to "5" to a string and a palette. Codes 1 and 3 share the completed colors, 2
     * and 5 share the grey colors, and 4 uses the blue ones. Any other code leaves the reused
     * view's previous text and colors in place. Because of the safe calls, a null textView skips
     * the whole chain, including updateView.
     */
    private fun setTvLogType(operateType:String, textView: CustomTextView?) {
        when(operateType){
            "1"->{
                textView?.text=Utils.getStringId(R.string.set_suite_room)
                textView?.setCusTextColor(context.getColor(R.color.color_completed_text))?.setBorderColor(context.getColor(R.color.color_completed_border))?.setFillColor(context.getColor(R.color.color_completed_fill))?.updateView()
            }
            "2"->{
                textView?.text=Utils.getStringId(R.string.un_set_suite_room)
                textView?.setCusTextColor(context.getColor(R.color.color_848488))?.setBorderColor(context.getColor(R.color.color_CFCFCF))?.setFillColor(context.getColor(R.color.color_F3F3F3))?.updateView()
            }
            "3"->{
                textView?.text=Utils.getStringId(R.string.set_theme_type_room)
                textView?.setCusTextColor(context.getColor(R.color.color_completed_text))?.setBorderColor(context.getColor(R.color.color_completed_border))?.setFillColor(context.getColor(R.color.color_completed_fill))?.updateView()
            }
            "4"->{
                textView?.text=Utils.getStringId(R.string.edit_theme_type_room)
                textView?.setCusTextColor(context.getColor(R.color.color_1677FF))?.setBorderColor(context.getColor(R.color.color_4D1677FF))?.setFillColor(context.getColor(R.color.color_F0F5FF))?.updateView()
            }
            "5"->{
                textView?.text=Utils.getStringId(R.string.un_set_theme_type_room)
                textView?.setCusTextColor(context.getColor(R.color.color_848488))?.setBorderColor(context.getColor(R.color.color_CFCFCF))?.setFillColor(context.getColor(R.color.color_F3F3F3))?.updateView()
            }
        }
    }
}
