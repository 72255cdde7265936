/*
 * Shows recording rows, each with a numbered title, a duration and play and delete buttons, plus
 * an add button hidden once three rows exist. Taps go to an OnAudioActionListener, and the host
 * does the actual playback and storage. The view keeps its own copy of the items and the index of
 * the row showing the stop icon, and at most one row shows it. setAudioList, addAudioItem,
 * removeAudioItem and cleanAllAudioItem change the list and redraw through refreshUI.
 * updateAudioItemState, updateAudioDuration and resetAudioDuration change a single row without
 * redrawing.
 */
package com.brarenia.ui.audio

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brarenia.comui.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class AudioRecordView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // 回调接口
    var listener: OnAudioActionListener? = null

    // 数据源
    private val audioList = mutableListOf<AudioRecordItem>()
    /**
     * -1 means no row is playing; otherwise it is a position in audioList, shifted on removal to
     * stay on the same item.
     */
    private var currentPlayingIndex = -1 // 当前播放项索引

    init {
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.view_audio_record, this, true)
    }

    /**
     * 设置数据源
     */
    fun setAudioList(newAudioList: List<AudioRecordItem>) {
        audioList.clear()
        audioList.addAll(newAudioList)
        refreshUI()
    }

    /**
     * 刷新UI
     */
    private fun refreshUI() {
        // Rows are reused by position: surplus views are dropped from the end and missing ones
        // appended, then every row is rebound. A view can therefore show a different item after a
        // removal. Click listeners are replaced on each pass, so their captured index matches the
        // row's current position.
        val listContainer = findViewById<LinearLayout>(R.id.audio_list_container)
        // 移除多余的旧视图
        while (listContainer.childCount > audioList.size) {
            listContainer.removeViewAt(listContainer.childCount - 1)
        }
        // 添加/更新列表项
        while (listContainer.childCount < audioList.size) {
            val itemView = LayoutInflater.from(context).inflate(
                R.layout.item_audio_record, listContainer, false
            )
            listContainer.addView(itemView)
        }

        // 绑定数据
        audioList.forEachIndexed { index, item ->
            val childView: View? = listContainer.getChildAt(index)
            val tvAudioTitle = childView?.findViewById<TextView>(R.id.tv_audio_title)
            val tvAudioDuration = childView?.findViewById<TextView>(R.id.tv_audio_duration)
            val btnPlay = childView?.findViewById<ImageView>(R.id.btn_play_audio)
            val btnDelete = childView?.findViewById<ImageView>(R.id.btn_delete_audio)

            // 设置标题和时长
            tvAudioTitle?.text = "录音${index + 1}"
            tvAudioDuration?.text = item.duration

            // 设置播放按钮状态
            btnPlay?.setImageResource(
                if (index == currentPlayingIndex) R.drawable.ic_stop_audio else R.drawable.ic_play_audio
            )

            // 播放逻辑（互斥）
            btnPlay?.setOnClickListener {
                // Tapping the playing row stops it; tapping any other row starts it and moves the
                // stop icon there.
                if (currentPlayingIndex == index) {
                    listener?.onStopAudio(index)
                    updateAudioItemState(index, false)
                } else {
                    listener?.onPlayAudio(index)
                    // Example: row 0 plays and row 2 is tapped. onPlayAudio(2) fires, row 0 is
                    // reset and the index becomes -1, then row 2 is set and the index becomes 2.
                    // The reset must come first because every false call clears the index.
                    if (currentPlayingIndex != -1) {
                        updateAudioItemState(currentPlayingIndex, false)
                    }
                    updateAudioItemState(index, true)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            // 删除按钮
            btnDelete?.setOnClickListener {
                // This does not change audioList. The row stays until removeAudioItem is called.
                // The playing state is read before the listener, whose removeAudioItem may shift it.
                val wasPlaying = currentPlayingIndex == index
                listener?.onDeleteAudio(index)
                if (wasPlaying) currentPlayingIndex = -1
                refreshUI()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        // 控制添加按钮显示（最多3条）
        val clAddRe = findViewById<ConstraintLayout>(R.id.cl_add_re)
        // Example: with three items the add row is GONE; after one is removed, the next refreshUI
        // makes it VISIBLE again.
        clAddRe.visibility = if (audioList.size >= 3) View.GONE else View.VISIBLE
        clAddRe.setOnClickListener {
            listener?.onAddAudio()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * 更新单个音频项状态（播放/停止）
     */
    fun updateAudioItemState(index: Int, isPlaying: Boolean) {
        // Indexes outside the current list are ignored. Passing false clears the playing index
        // whatever row it names.
        if (index < 0 || index >= audioList.size) return
        val listContainer = findViewById<LinearLayout>(R.id.audio_list_container)
        val childView = listContainer.getChildAt(index) ?: return
        val btnPlay = childView.findViewById<ImageView>(R.id.btn_play_audio)
        btnPlay.setImageResource(
            if (isPlaying) R.drawable.ic_stop_audio else R.drawable.ic_play_audio
        )
        // The only place where the playing index changes besides deletion, clearing and detach.
        currentPlayingIndex = if (isPlaying) index else -1
    }

    /**
     * 更新单个音频项时长
     */
    fun updateAudioDuration(index: Int, newDuration: String) {
        if (index < 0 || index >= audioList.size) return
        val listContainer = findViewById<LinearLayout>(R.id.audio_list_container)
        val childView = listContainer.getChildAt(index) ?: return
        val tvAudioDuration = childView.findViewById<TextView>(R.id.tv_audio_duration)
        // Only the TextView changes; audioList keeps the stored duration, which resetAudioDuration
        // and the next refreshUI show again.
        tvAudioDuration.text = newDuration
    }

    /**
     * 重置音频时长
     */
    fun resetAudioDuration(index: Int) {
        if (index < 0 || index >= audioList.size) return
        val listContainer = findViewById<LinearLayout>(R.id.audio_list_container)
        val childView = listContainer.getChildAt(index) ?: return
        val tvAudioDuration = childView.findViewById<TextView>(R.id.tv_audio_duration)
        // 重置为data中的原始时长
        val originalDuration = audioList[index].duration
        tvAudioDuration.text = originalDuration
    }

    /**
     * 对外方法：添加音频
     */
    fun addAudioItem(item: AudioRecordItem) {
        audioList.add(item)
        refreshUI()
    }

    /**
     * 对外方法：删除音频
     */
    fun removeAudioItem(index: Int) {
        if (index < 0 || index >= audioList.size) return
        audioList.removeAt(index)
        // Keeps the playing index on the same item: if row 3 plays and row 1 is removed, it
        // becomes 2.
        if (currentPlayingIndex == index) currentPlayingIndex = -1
        else if (index < currentPlayingIndex) currentPlayingIndex--
        refreshUI()
    }

    /**
     * 对外方法：清空所有音频
     */
    fun cleanAllAudioItem() {
        audioList.clear()
        currentPlayingIndex = -1
        refreshUI()
    }

    /**
     * Drops the listener and the data when the view leaves the window, so later taps reach no
     * host.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        listener = null
        currentPlayingIndex = -1
        audioList.clear()
    }
}
