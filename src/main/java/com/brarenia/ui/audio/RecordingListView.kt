/*
 * Shows a vertical list of audio recordings, each row with optional text, a duration, a play/stop
 * icon and a right-side action, and passes taps on to listeners set by the host. RecordingListView
 * only delegates to its inner RecordingAdapter, which holds its own list of items. setData
 * replaces that list as a whole. The update methods replace one item with a copy and notify its
 * row with a string payload, which the payload onBindViewHolder sends to bindPartialChange so that
 * only the matching widgets are refreshed. Tapping a row flips its play state, first stopping any
 * other playing row, then reports the new state.
 */
package com.brarenia.ui.audio

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brarenia.comui.R
import com.brarenia.ui.cus.CustomConstraintLayout
import com.brarenia.ui.cus.CustomTextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class RecordingListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val recyclerView: RecyclerView
    private val adapter: RecordingAdapter

    init {
        orientation = VERTICAL
        // With attachToRoot true, the layout's children are added to this view and the result is
        // this view, so the lookup below searches this view's children.
        val view = LayoutInflater.from(context).inflate(R.layout.view_recording_list, this, true)
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = RecordingAdapter()
        recyclerView.adapter = adapter
    }

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list are
     * not shown until setData is called again; an empty list clears every row.
     */
    fun setData(dataList: List<AudioRecordItem>) {
        adapter.submitList(dataList)
    }

    /**
     * The listener receives the row position, the item's file path and the state the row has just
     * switched to, after the adapter has already changed its own icon.
     */
    fun setOnAudioPlayClickListener(listener: (position: Int, path: String, isPlay: Boolean) -> Unit) {
        adapter.setAudioPlayClickListener(listener)
    }

    fun setRightClickListener(listener: (position: Int, path: String) -> Unit) {
        adapter.setRightClickListener(listener)
    }

    /**
     * Positions outside the current list are ignored without error, here and in the two methods
     * below.
     */
    fun updateItemPlayState(position: Int, isPlaying: Boolean) {
        adapter.updatePlayState(position, isPlaying)
    }

    fun updateItemText(position: Int, newText: String) {
        adapter.updateText(position, newText)
    }

    fun updateItemDuration(position: Int, newDuration: String) {
        adapter.updateDuration(position, newDuration)
    }


    inner class RecordingAdapter : RecyclerView.Adapter<RecordingAdapter.RecordingViewHolder>() {

        /**
         * Every bind and click handler reads items from this list; items are replaced with copies
         * rather than changed in place.
         */
        private val recordings = mutableListOf<AudioRecordItem>()
        private var audioPlayClickListener: ((position: Int, path: String, isPlay: Boolean) -> Unit)? =
            null
        private var rightClickListener: ((position: Int, path: String) -> Unit)? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordingViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_recording, parent, false)
            return RecordingViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecordingViewHolder, position: Int) {
            val recording = recordings[position]
            holder.bind(recording, position)
        }

        override fun getItemCount() = recordings.size

        fun submitList(data: List<AudioRecordItem>) {
            recordings.clear()
            recordings.addAll(data)
            // No payload is given, so every row is rebound in full.
            notifyDataSetChanged()
        }

        fun setAudioPlayClickListener(listener: (position: Int, path: String, isPlay: Boolean) -> Unit) {
            this.audioPlayClickListener = listener
        }

        fun setRightClickListener(listener: (position: Int, path: String) -> Unit) {
            this.rightClickListener = listener
        }

        fun updatePlayState(position: Int, isPlaying: Boolean) {
            // With 3 items, a position of 3 or -1 leaves both the list and the views unchanged.
            if (position in 0 until recordings.size) {
                val item = recordings[position]
                // The payload string must match the one checked in bindPartialChange, or the row
                // shows nothing new for this change.
                recordings[position] = item.copy(isPlaying = isPlaying)
                // 只更新显示播放状态的局部
                notifyItemChanged(position, "play_state_update")
            }
        }

        fun updateText(position: Int, newText: String) {
            if (position in 0 until recordings.size) {
                val item = recordings[position]
                recordings[position] = item.copy(content = newText)
                // 只更新文本的局部
                notifyItemChanged(position, "text_update")
            }
        }

        fun updateDuration(position: Int, newDuration: String) {
            if (position in 0 until recordings.size) {
                val item = recordings[position]
                recordings[position] = item.copy(duration = newDuration)
                // 只更新时长的局部
                notifyItemChanged(position, "duration_update")
            }
        }

        fun updateTextViewShow(position: Int, isShowTv: Boolean) {
            if (position in 0 until recordings.size) {
                val item = recordings[position]
                recordings[position] = item
                // 只更新是否显示 tv 的局部
                notifyItemChanged(position, "isShowTv")
            }
        }

        override fun onBindViewHolder(
            holder: RecordingViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            // An empty payload list goes to the base class, which calls the two-argument
            // onBindViewHolder and so bind; with payloads, only the named widgets change and the
            // click listeners set by the last full bind stay in place.
            if (payloads.isEmpty()) {
                // 如果 payloads为空，则调用完整绑定
                super.onBindViewHolder(holder, position, payloads)
            } else {
                // 否则只绑定部分变化
                holder.bindPartialChange(payloads)
            }
        }

        inner class RecordingViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            private val textView: CustomTextView = itemView.findViewById(R.id.tvRecordingText)
            private val tvRight: CustomTextView = itemView.findViewById(R.id.tv_right)
            private val ivAudioPlayStop: ImageView = itemView.findViewById(R.id.iv_audio_play_stop)
            private val tvAudioDuration: TextView = itemView.findViewById(R.id.tv_audio_duration)
            private val clAudioAll: CustomConstraintLayout = itemView.findViewById(R.id.cl_audio_all)

            /**
             * Each full bind sets both click listeners again, with the position and item captured
             * at that moment.
             */
            fun bind(recording: AudioRecordItem, position: Int) {
                if (recording.content.isNullOrEmpty()) {
                    textView.visibility = GONE
                } else {
                    textView.text = recording.content
                    textView.visibility = VISIBLE
                }
                tvAudioDuration.text = recording.duration
                ivAudioPlayStop.setImageResource(
                    if (recording.isPlaying) R.drawable.ic_stop_audio else R.drawable.ic_play_audio
                )

                // Setting a click listener makes the view clickable, so the clickability line
                // below must come after this call, or rows with text would stay clickable.
                tvRight.setOnClickListener {
                    rightClickListener?.invoke(position, recording.filePath)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                // Rows with text get a non-clickable right action in the lighter colour; rows with
                // null or empty content keep it clickable.
                val hasText = recording.content.isNullOrEmpty().not()
                tvRight.isClickable = !hasText
                tvRight.setTextColor(Color.parseColor(if (hasText) "#4D333333" else "#99333333"))

                clAudioAll.setOnClickListener {
                    // Reads the item from the list rather than the one captured by bind, so a play
                    // state changed since the bind, for example by updatePlayState, is used.
                    val item = recordings[position]
                    val newPlayingState = !item.isPlaying

                    // 检查当前是否有其他录音正在播放，并停止它们
                    val currentlyPlayingIndex = recordings.indexOfFirst { it.isPlaying }
                    // Only one row plays at a time: if row 2 is playing and row 5 is tapped, row 2
                    // is set to not playing and refreshed before row 5 starts; tapping row 2
                    // itself only toggles it off.
                    if (currentlyPlayingIndex != -1 && currentlyPlayingIndex != position) {
                        // 停止之前正在播放的录音
                        recordings[currentlyPlayingIndex] = recordings[currentlyPlayingIndex].copy(isPlaying = false)
                        // 更新之前播放录音的状态为非播放状态
                        notifyItemChanged(currentlyPlayingIndex, "play_state_update")
                    }

                    // 更新当前点击的录音状态
                    recordings[position] = item.copy(isPlaying = newPlayingState)
                    // 只更新被点击项的播放状态
                    notifyItemChanged(position, "play_state_update")
                    // 播放录音的逻辑
                    audioPlayClickListener?.invoke(position, item.filePath, newPlayingState)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }

            }

            /**
             * Each payload kind is checked on its own, so merged notifications, such as a text
             * change and a duration change for the same row, are all applied from the values the
             * update methods stored before notifying.
             */
            fun bindPartialChange(payloads: MutableList<Any>) {
                // 播放状态的更新
                if (payloads.contains("play_state_update")) {
                    val isPlaying = recordings[adapterPosition].isPlaying
                    ivAudioPlayStop.setImageResource(
                        if (isPlaying) R.drawable.ic_stop_audio else R.drawable.ic_play_audio
                    )
                }
                // 文本内容的更新
                if (payloads.contains("text_update")) {
                    val item = recordings[adapterPosition]
                    // The text payload and the full bind both set tvRight's clickability and
                    // colour from the item's content.
                    if (item.content.isNullOrEmpty().not()) {
                        textView.text = item.content
                        textView.visibility = VISIBLE
                        //如果这条记录有文字, 那么 tv_right 就不能在被点击了
                        tvRight.isClickable = false
                        tvRight.setTextColor(Color.parseColor("#4D333333"))
                    } else {
                        // With the text cleared, the right action becomes clickable again, using
                        // the listener set in the last full bind.
                        tvRight.isClickable = true
                        tvRight.setTextColor(Color.parseColor("#99333333"))
                        textView.visibility = GONE
                    }

                }
                // 持续时间的更新
                if (payloads.contains("duration_update")) {
                    // Only the duration label changes; the text, the icon and the listeners stay
                    // as they were.
                    val item = recordings[adapterPosition]
                    tvAudioDuration.text = item.duration
                }
            }
        }
    }

}
