/*
 * Shows one day's on-job records for a person as a list of cards, followed by one footer row.
 * submitList replaces the whole list, and setFooterText refreshes only the last row, whose
 * position always equals the data size. A card uses a paired layout when both online and offline
 * times exist, and a single-event header layout otherwise. Forced events (flag "1") get an arrow
 * icon that expands a line naming the operator and the assigned user. Expansion state lives in
 * locals captured by click listeners, so it resets on every bind.
 */
package com.brarenia.xunjiestar.module.statistics.onjob.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.databinding.ItemDayOnJobDetailBinding
import com.brarenia.xunjiestar.module.statistics.onjob.model.OnJobDayStatisticsItem
import com.brarenia.xunjiestar.utils.TimeUtil

/**
 * Uses two view types over one backing list; the footer is not stored in dataList but added by
 * getItemCount.
 */
class DayOnJobDetailAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val dataList = mutableListOf<OnJobDayStatisticsItem>()
    /**
     * An empty string means the footer row is hidden, see FooterViewHolder.bind.
     */
    private var footerText: String = ""

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_FOOTER = 1
    }

    /**
     * Copies the given list into dataList, so later changes to the caller's list are not seen;
     * notifyDataSetChanged rebinds every row, including the footer.
     */
    fun submitList(list: List<OnJobDayStatisticsItem>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun setFooterText(text: String) {
        footerText = text
        // The footer is always last: with 3 items itemCount is 4, so position 3 is refreshed and
        // footerText is rebound there.
        notifyItemChanged(itemCount - 1) // 更新 footer
    }

    /**
     * With an empty list the count is 1 and only the footer shows.
     */
    override fun getItemCount(): Int = dataList.size + 1 // +1 是 footer

    override fun getItemViewType(position: Int): Int {
        // The position equal to dataList.size is the slot after the last record, that is the
        // footer; positions 0 until size are records.
        return if (position == dataList.size) {
            TYPE_FOOTER
        } else {
            TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_ITEM) {
            val binding = ItemDayOnJobDetailBinding.inflate(LayoutInflater.from(context), parent, false)
            ItemViewHolder(binding)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.item_footer_day_on_job, parent, false)
            FooterViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both checks must pass before dataList is indexed, so the footer position never reaches
        // dataList[position].
        if (holder is ItemViewHolder && position < dataList.size) {
            holder.bind(dataList[position])
        } else if (holder is FooterViewHolder) {
            holder.bind(footerText)
        }
    }

    /**
     * Binds one record into either the paired section (clNormal) or the single section (clHeader),
     * then collapses all cause panels and installs fresh toggle listeners.
     */
    inner class ItemViewHolder(private val binding: ItemDayOnJobDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(model: OnJobDayStatisticsItem) {
            // 当前卡片逻辑
            if ( !model.goOnlineTime.isNullOrEmpty() && !model.goOfflineTime.isNullOrEmpty()){
               // Paired case: both times are present, so the header block is hidden and the
               // offline and online times are shown side by side.
               binding.clHeader.visibility = View.GONE
                binding.clNormal.visibility = View.VISIBLE
                binding.tvTimeOffLine.text = TimeUtil.formatTime(model.goOfflineTime!!)
                binding.tvOperationOff.text = "下线"
                // Only the exact string "1" marks a forced change; INVISIBLE rather than GONE
                // keeps the icon's space reserved in the row.
                binding.ivOffLive.visibility = if(model.goOfflineForce == "1"){
                    View.VISIBLE
                }else{
                    View.INVISIBLE
                }
                binding.tvTimeOnLine.text = TimeUtil.formatTime(model.goOnlineTime!!)
                binding.tvOperationOn.text = "上线"
                binding.ivOnLive.visibility =if(model.goOnlineForce == "1"){
                    View.VISIBLE
                }else{
                    View.INVISIBLE
                }
                // The duration comes from the two create times; if either is null the let chain
                // yields null and the TextView is cleared.
                binding.tvOffLineDuration.text = model.goOfflineCreateTime?.let { offlineCreateTime ->
                    model.goOnlineCreateTime?.let { onlineCreateTime ->
                        TimeUtil.calculateTimeDifference(offlineCreateTime, onlineCreateTime)
                    }
                }
            }else{
                // Single case: at most one time is present; online is checked first, and the same
                // ivOnLine icon serves both kinds of event.
                binding.viewDanLine.visibility = View.GONE
                binding.clHeader.visibility = View.VISIBLE
                binding.clNormal.visibility = View.GONE
                if(!model.goOnlineTime.isNullOrEmpty() ){
                    binding.tvTimeText.text = TimeUtil.formatTime(model.goOnlineTime!!)
                    binding.tvOperation1.text = "上线"
                    binding.ivOnLine.visibility =if(model.goOnlineForce == "1"){
                        View.VISIBLE
                    }else{
                        View.INVISIBLE
                    }
                }else if(!model.goOfflineTime.isNullOrEmpty()){
                    binding.tvTimeText.text = TimeUtil.formatTime(model.goOfflineTime!!)
                    binding.tvOperation1.text = "下线"
                    binding.ivOnLine.visibility =if(model.goOfflineForce == "1"){
                        View.VISIBLE
                    }else{
                        View.INVISIBLE
                    }
                }
            }

            // All expandable parts are collapsed here because holders are recycled; without this a
            // row could keep the expanded cause of a previously bound record.
            var isShowOn = false
            binding.ivOnLive.setImageResource(R.drawable.iv_down)
            binding.clTvOnCause.visibility = View.GONE
            binding.ivOffLive.setImageResource(R.drawable.iv_down)
            binding.clTvOffCause.visibility = View.GONE
            binding.ivOnLine.setImageResource(R.drawable.iv_down)
            binding.clTvOpCause.visibility = View.GONE
            binding.viewDanLine.visibility = View.GONE
            // 线上图标点击事件
            binding.ivOnLive.setOnClickListener {
                // The flag is captured by this listener only; the next bind creates a new flag
                // starting at false.
                isShowOn = !isShowOn
                binding.ivOnLive.setImageResource(if (isShowOn) R.drawable.iv_up else R.drawable.iv_down)
                binding.clTvOnCause.visibility = if (isShowOn) View.VISIBLE else View.GONE
                // The cause text is built on click from the model captured at bind time.
                binding.tvOnCause.text = "${model.goOnlineForceOpName}将${model.assignorUserName}的在岗状态调整为上线"
            }

            // 线下图标点击事件
            var isShowOff = false
            binding.ivOffLive.setOnClickListener {
                isShowOff = !isShowOff
                binding.ivOffLive.setImageResource(if (isShowOff) R.drawable.iv_up else R.drawable.iv_down)
                binding.clTvOffCause.visibility = if (isShowOff) View.VISIBLE else View.GONE
                binding.tvOffCause.text = "${model.goOfflineForceOpName}将${model.assignorUserName}的在岗状态调整为下线"
            }

            // 上线/下线图标点击事件
            var isShow = false
            // This icon belongs to the single-event layout, so it also toggles the divider
            // viewDanLine.
            binding.ivOnLine.setOnClickListener {
                isShow = !isShow
                binding.ivOnLine.setImageResource(if (isShow) R.drawable.iv_up else R.drawable.iv_down)
                binding.clTvOpCause.visibility = if (isShow) View.VISIBLE else View.GONE
                binding.viewDanLine.visibility = if (isShow) View.VISIBLE else View.GONE
                // In the single case at most one time is non-empty, so checking offline first
                // matches the event already shown in tvTimeText.
                binding.tvOpCause.text =   if (!model.goOfflineTime.isNullOrEmpty()) {
                   "${model.goOfflineForceOpName}将${model.assignorUserName}的在岗状态调整为下线"
                }else{
                    "${model.goOnlineForceOpName}将${model.assignorUserName}的在岗状态调整为上线"
                }
            }
        }
    }

    /**
     * Looks up tv_bottom once per holder; it needs nothing from the adapter, so it is not an inner
     * class.
     */
    class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tvFooter: TextView = view.findViewById(R.id.tv_bottom)

        fun bind(text: String) {
            // An empty footer text hides the TextView entirely (GONE) instead of showing a blank
            // line.
            if (text.isEmpty()) {
                tvFooter.visibility = View.GONE
            } else {
                tvFooter.text = text
                tvFooter.visibility = View.VISIBLE
            }
        }
    }
}
