/*
 * Renders a list of CalendarDay cells and passes taps on current-month days to the listener
 * lambda. Days outside the current month, and current-month days before today, are grey and marked
 * not clickable. Today and later days are black, and a selected day gets a highlight background
 * and blue text. The adapter never changes isSelected or the list itself; the caller owns days,
 * updates it and must notify the adapter to redraw.
 */
package com.brarenia.xunjiestar.dialog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.module.allocation.model.CalendarDay
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.time.LocalDate

class CalendarAdapter(
    private val days: List<CalendarDay>,
    private val listener: (CalendarDay) -> Unit
) : RecyclerView.Adapter<CalendarAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDay: TextView = itemView.findViewById(R.id.tv_day)
        init {
            itemView.setOnClickListener { view ->
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val day = days[position]
                    // Days from neighbouring months are ignored even if their row is tapped.
                    if (day.isCurrentMonth) {
                        listener(day)
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_calendar_day, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val day = days[position]
        holder.tvDay.text = day.day.toString()
        
        // 设置样式
        if (!day.isCurrentMonth) {
            holder.tvDay.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_999999))
            holder.tvDay.background = null
            // Holders are recycled, so the clickable flag and background must be set on every
            // branch.
            holder.itemView.isClickable = false
        }else{
            // Today is read on each bind, so a day turns grey only after it is rebound past
            // midnight.
            val today = LocalDate.now()
            // Today compares equal, so today itself stays selectable.
            if(day.date >= today){
                holder.tvDay.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.black))
                holder.itemView.isClickable = true
                if (day.isSelected) {
                    holder.tvDay.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.bg_selected_day)
                    // This overrides the black text colour set just above for selected days.
                    holder.tvDay.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_386BF7))
                } else {
                    // Clearing the background removes a highlight left by a recycled holder.
                    holder.tvDay.background = null
                }
            }else{
                holder.tvDay.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_999999))
                holder.tvDay.background = null
                holder.itemView.isClickable = false
            }
        }
    }

    override fun getItemCount(): Int = days.size
}
