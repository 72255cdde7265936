/*
 * A RecyclerView adapter lists audio files. Each row shows a duration and toggles playback through
 * one AudioPlayerUtil shared by every holder. A static weak reference to the active holder lets
 * one row stop another row that uses the same player. After the player reports it is prepared, a
 * main-thread Handler counts the duration text down once a second and restores the full length
 * when time runs out. Detaching the adapter releases the player.
 */
package com.brarenia.xunjiestar.adater.lost

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brarenia.commonlibrary.utils.AudioPlayerUtil
import com.brarenia.xunjiestar.adater.base.BaseRecyclerViewAdapter
import com.brarenia.xunjiestar.adater.base.BaseViewHolder
import com.brarenia.xunjiestar.databinding.ItemAudioFeedbackBinding
import com.brarenia.xunjiestar.module.lost.model.FileInfo
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.lang.ref.WeakReference

class AudioListAdapter (
    private var context:Context,
    private val audioPlayerUtil: AudioPlayerUtil
): BaseRecyclerViewAdapter<ItemAudioFeedbackBinding, FileInfo, AudioListAdapter.AudioListViewHolder>(context){
    override fun iCreateViewHolder(parent: ViewGroup, viewType: Int): AudioListViewHolder {
        val binding = ItemAudioFeedbackBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return AudioListViewHolder(binding,context,audioPlayerUtil)
    }

    override fun iBindViewHolder(holder: AudioListViewHolder, position: Int) {
        // A null item leaves the holder showing whatever it was last bound to.
        val audioFeedbackInfo = getItem(position) ?: return
        holder.bind(audioFeedbackInfo)
    }
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Releases the shared player when the RecyclerView drops this adapter.
        audioPlayerUtil.release()
    }

    class AudioListViewHolder(
        binding: ItemAudioFeedbackBinding,
        private val context:Context,
        private val audioPlayerUtil: AudioPlayerUtil
    ): BaseViewHolder<ItemAudioFeedbackBinding>(binding) {

        private val iv_waveform = binding.tvAudioDuration
        private val tv_audio_duration = binding.tvAudioDuration
        private val iv_audio_play_stop = binding.ivAudioPlayStop
        /**
         * True from playAudio until stopAudio runs or the player reports completion.
         */
        private var isPlaying = false

        /**
         * URL this holder last started; bind compares it to detect that the holder was recycled
         * for a different file.
         */
        private var currentlyPlaying: String? = null
        private val handler = Handler(Looper.getMainLooper())
        private var countdownRunnable: Runnable? = null
        /**
         * Seconds passed to the last playAudio call; another holder that takes over playback uses
         * it to restore this row's text.
         */
        private var playingDuration = 0

        companion object {
            /**
             * Lives in the companion, so it is shared by holders of every adapter instance; weak
             * so recycled holders can still be collected.
             */
            private var activeHolder: WeakReference<AudioListViewHolder>? = null
        }

        fun bind(item: FileInfo) {
            if (currentlyPlaying != item.fileUrl) {
                // Stops playback and any pending countdown so ticks do not write into the new
                // item's duration text.
                if (isPlaying || countdownRunnable != null) stopAudio()
                currentlyPlaying = null
            }
            binding.clAudioAll.setOnClickListener {
                if (!item.fileUrl.isNullOrEmpty()) {
                    if(isPlaying){
                        stopAudio();
                        currentlyPlaying = null;
                        if(!item.fileDuration.isNullOrEmpty()){
                            tv_audio_duration.text = formatSecondsToTime(item.fileDuration)
                        }
                    } else {
                        if (currentlyPlaying != null && currentlyPlaying != item.fileUrl) {
                            stopAudio()
                        }
                        val audioUrl=item.fileUrl
                        // Non-numeric or missing durations become 0, so the countdown resets on
                        // its first tick.
                        val duration=item.fileDuration?.toIntOrNull() ?: 0;
                        playAudio(audioUrl,duration)
                        currentlyPlaying = item.fileUrl
                    }
                }
                // 为按钮添加点击埋点
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            if(!item.fileDuration.isNullOrEmpty()) {
                tv_audio_duration.text = formatSecondsToTime(item.fileDuration)
            }
        }

        private fun startCountdown(tvDuration: TextView, duration: Int) {
            // Example: duration 125 → end time is 125000 ms from now.
            val endTime = System.currentTimeMillis() + duration * 1000 // 预期结束时间
            countdownRunnable = object : Runnable {
                override fun run() {
                    // Integer division truncates, so 2500 ms left shows 2; under 1000 ms gives 0
                    // and ends the countdown.
                    val remainingDuration = (endTime - System.currentTimeMillis()) / 1000 // 计算剩余时间
                    if (remainingDuration > 0) {
                        tvDuration.text = formatSecondsToTime(remainingDuration.toString())
                        handler.postDelayed(this, 1000)
                    } else {
                        tvDuration.text = formatSecondsToTime(duration.toString()) // 播放完毕后恢复到原时长
                        // isPlaying is not reset here; the playback-complete callback does that.
                        currentlyPlaying = null // 播放完毕，重置当前播放
                    }
                }
            }
            handler.post(countdownRunnable!!)
        }

        private fun playAudio(audioUrl: String, duration: Int ) {
            // Identity checks: only a different holder that holds the same player instance is
            // stopped.
            activeHolder?.get()?.takeIf { it !== this && it.audioPlayerUtil === audioPlayerUtil }?.let {
                it.stopAudio()
                it.currentlyPlaying = null
                // Restores that row's text to the full duration it was started with.
                it.tv_audio_duration.text = it.formatSecondsToTime(it.playingDuration.toString())
            }
            activeHolder = WeakReference(this)
            playingDuration = duration
            audioPlayerUtil.playAudio(audioUrl, object : AudioPlayerUtil.OnPlaybackCompleteListener {
                override fun onPlaybackComplete() {
                    isPlaying = false
                    updatePlayButton()
                }
            }, object : AudioPlayerUtil.OnPreparedListener {
                override fun onPrepared() {
                    // The countdown starts only once the player is prepared, so buffering time is
                    // not counted.
                    startCountdown(tv_audio_duration, duration)
                }

            })
            // isPlaying is set at once, before preparation finishes, so a second click stops
            // playback.
            isPlaying = true
            updatePlayButton()
        }

        private fun stopAudio() {
            audioPlayerUtil.stopAudio()
            isPlaying = false
            updatePlayButton()
            // Removing the callback cancels the pending tick, and the text keeps its last value
            // unless the caller resets it.
            countdownRunnable?.let { handler.removeCallbacks(it) }
            countdownRunnable = null
            // The shared reference is cleared only if it still points to this holder.
            if (activeHolder?.get() === this) activeHolder = null
        }

        private fun updatePlayButton() {
        }

        private fun formatSecondsToTime(secondsString: String): String {
            return try {
                val seconds = secondsString.toInt()
                val minutes = seconds / 60
                val remainingSeconds = seconds % 60
                // Example: "125" → 2 min 5 s → "02:05"; text that does not parse as an Int gives
                // "--:--".
                String.format("%02d:%02d", minutes, remainingSeconds)
            } catch (e: NumberFormatException) {
                "--:--" // 返回一个默认值，表示无效输入
            }
        }
    }

}
