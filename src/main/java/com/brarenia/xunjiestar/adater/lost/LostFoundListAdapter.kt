/*
 * Binds lost-and-found records to list rows, showing location, time, item type, reporter, remark
 * and a state badge. The adapter hands each new holder the status string it holds at that moment.
 * All binding is done by the holder's bind method. Every text view is filled through setText, so a
 * recycled row is always overwritten with a value or a default. The status decides the label
 * prefix and the badge style, while the record's handType supplies the badge text only in the
 * "claimed" state.
 */
package com.brarenia.xunjiestar.adater.lost

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter
import com.brarenia.xunjiestar.adater.base.BaseViewHolder
import com.brarenia.xunjiestar.databinding.ItemLostClaimedBinding
import com.brarenia.xunjiestar.module.lost.model.LostRecordItem
import com.brarenia.xunjiestar.utils.AreaTextUtil
import com.brarenia.xunjiestar.utils.LostTypeConverter

class LostFoundListAdapter(
    private val context: Context,
    private var status: String?
) : BaseRecyclerViewAdapter<ItemLostClaimedBinding, LostRecordItem, LostFoundListAdapter.LostFoundListViewHolder>(
    context
) {

    /**
     * Each holder keeps the status read here, so its row is styled for the status the adapter held
     * when the holder was made.
     */
    override fun iCreateViewHolder(parent: ViewGroup, viewType: Int): LostFoundListViewHolder {
        val binding = ItemLostClaimedBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return LostFoundListViewHolder(binding, status,context)
    }

    /**
     * Binding is skipped when getItem yields null for the position.
     */
    override fun iBindViewHolder(holder: LostFoundListViewHolder, position: Int) {
        getItem(position)?.let { data ->
            holder.bind(data)
        }
    }

    class LostFoundListViewHolder(
        binding: ItemLostClaimedBinding,
        var status: String?,
        private val context: Context
    ) : BaseViewHolder<ItemLostClaimedBinding>(binding) {
        private val tvRoomNum = binding.tvRoomNum
        private val tvTime = binding.tvTime
        private val tvFileType = binding.tvFileType
        private val tvDiscoveredName = binding.tvDiscoveredName
        private val tvState = binding.tvState
        private val tvRemark = binding.tvRemark
        private val tvNameMsg = binding.tvNameMsg

        fun bind(lostRecordItem: LostRecordItem) {
            // 把备注放这
            setText(tvRemark, lostRecordItem.remark, "--")
            // When serviceRegion is "2", the location text is built by AreaTextUtil from building,
            // floor and public-region name; any other value, including null, shows roomNo instead.
            if (lostRecordItem.serviceRegion == "2") {
                val updateAreaText = AreaTextUtil.updateAreaText(
                    lostRecordItem.buildingNo,
                    lostRecordItem.floorNo,
                    lostRecordItem.publicRegionName
                )
                setText(tvRoomNum, updateAreaText)
            } else {
                setText(tvRoomNum, lostRecordItem.roomNo)
            }

            // A null or empty createTime clears tvTime; otherwise the time is shortened
            // by formatDateTime.
            setText(tvTime, lostRecordItem.createTime?.takeIf { it.isNotEmpty() }?.let { formatDateTime(it) })
            setText(tvFileType, LostTypeConverter.convertRemainTypeToString(lostRecordItem.remainType))
            setText(tvDiscoveredName, lostRecordItem.createUserName)
            // A null or empty handType, or a code that getHandTypeString does not know, gives
            // empty badge text.
            updateStateView(lostRecordItem.handType.takeUnless { it.isNullOrEmpty() }?.let { getHandTypeString(it) } ?: "")
        }

        /**
         * Reduces "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-ddTHH:mm:ss" to "MM-dd HH:mm" by splitting on
         * space, dash and colon. Input with no time part or too few fields throws an index error
         * inside the try, and the original string is then returned unchanged.
         */
        private fun formatDateTime(input: String): String {
            return try {
                val datePart = input.replace("T", " ")
                val dateTime = datePart.split(" ") // 分割日期和时间
                val date = dateTime[0].split("-") // 分割年月日
                val time = dateTime[1].split(":") // 分割时分秒
                "${date[1]}-${date[2]} ${time[0]}:${time[1]}" // 拼接月-日 时:分
            } catch (e: Exception) {
                input // 解析失败时返回原字符串
            }
        }

        /**
         * Maps the handling codes "0", "1" and "2" to their display labels; any other code becomes
         * an empty string.
         */
        private fun getHandTypeString(handType: String): String {
            return when (handType) {
                "0" -> "客人自取"
                "1" -> "邮寄客人"
                "2" -> "其他"
                else -> ""
            }
        }

        /**
         * Non-empty values are trimmed before display, so a value made only of spaces shows as an
         * empty string rather than the default; null or empty shows defaultValue.
         */
        private fun setText(textView: TextView, value: String?, defaultValue: String = "") {
            if (!value.isNullOrEmpty()) {
                textView.text = value.trim()
            } else {
                textView.text = defaultValue
            }
        }

        /**
         * In "pending" the badge is a filled, borderless action label with white text, and
         * handType is ignored. In "claimed" it shows the handType label in the mail colours with a
         * 1dp border. Each chain ends with updateView to apply the styling. Any other status
         * leaves the text and style as they were, yet the badge is made visible in every case.
         */
        private fun updateStateView(handType: String) {
            when (status) {
                "pending" -> {
                    tvNameMsg.setText("发现人: ")
                    tvState.setText("去处理")
                        .setCusTextColor(context.getColor(R.color.white))
                        .setFillColor(context.getColor(R.color.lost_item_process_background))
                        .setBorderWidth(0f)
                        .updateView()
                }
                "claimed" -> {
                    tvNameMsg.setText("处理人: ")
                    tvState.setText(handType)
                        .setCusTextColor(context.getColor(R.color.lost_item_mail_text))
                        .setFillColor(context.getColor(R.color.lost_item_mail_fill))
                        .setBorderColor(context.getColor(R.color.lost_item_mail_border))
                        .setBorderWidth(context.getResources().getDimension(R.dimen.dp_1))
                        .updateView()
                }
            }
            tvState.visibility = View.VISIBLE
        }
    }
}
