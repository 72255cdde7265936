/*
 * Drives one play/pause button, a progress bar and a time label for a single audio source through
 * a MediaPlayer that is created on the first tap. A tap either pauses or resumes a prepared
 * player, or builds a new player, prepares it asynchronously and starts it in the prepared
 * callback. The isPlayerReleased and isPrepared flags gate each action. stopPlay runs on
 * completion, on error, on a caught exception or through stopPlayback; it releases the player and
 * clears both flags, so the next tap starts from the beginning. While audio plays, progress is
 * polled every 500 ms on the main-thread handler.
 */
package com.brarenia.xunjiestar.utils

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.widget.JToast

/**
 * 音频播放器辅助类
 * 功能：
 *  - 支持播放/暂停音频
 *  - 支持进度条显示
 *  - 支持外部中断播放（stopPlayback）
 *  - 重新播放时自动从头开始
 *  - 播放完成或停止后释放资源
 */
class AudioPlayerHelper(
    private val context: Context,
    private val playBtn: ImageView,         // 播放按钮
    private val progressBar: ProgressBar,   // 播放进度条
    private val timeText: TextView,         // 播放时间显示
    private val audioPath: String           // 音频文件路径（本地路径或 URL）
) {

    private var mediaPlayer: MediaPlayer? = null
    /**
     * Bound to the main looper so progress updates touch views on the UI thread; stopPlay clears
     * every callback posted to it.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var progressRunnable: Runnable? = null
    /**
     * Starts as true so the first tap takes the creation branch.
     */
    private var isPlayerReleased = true  // 标记播放器是否已释放
    private var isPrepared = false  // 标记播放器是否已准备完成

    init {
        // 设置播放按钮点击事件
        playBtn.setOnClickListener {
            togglePlayback()
        }
        resetPlayUi()  // 初始化 UI
    }

    /**
     * 切换播放 / 暂停
     */
    private fun togglePlayback() {
        try {
            // 路径为空时提示
            if (audioPath.isBlank()) {
                JToast.show("音频路径不能为空")
                return
            }

            // 如果已有播放器且未释放，执行暂停/继续逻辑
            if (mediaPlayer != null && !isPlayerReleased) {
                // Taps made while prepareAsync is still pending do nothing but return here, so no
                // second player is created.
                if (isPrepared) {
                    if (mediaPlayer!!.isPlaying) {
                        // 正在播放 -> 暂停
                        mediaPlayer!!.pause()
                        playBtn.setImageResource(R.drawable.media_play)
                    } else {
                        // 已暂停 -> 继续播放
                        mediaPlayer!!.start()
                        updateProgress()
                        playBtn.setImageResource(R.drawable.media_stop)
                    }
                }
                return
            }

            // 否则创建新的 MediaPlayer 开始播放
            isPlayerReleased = false
            mediaPlayer = MediaPlayer().apply {
                setOnErrorListener { _, what, _ ->
                    // 播放出错，停止播放并提示
                    JToast.show("音频播放错误，错误码：$what")
                    stopPlay()
                    resetPlayUi()
                    true
                }

                setOnCompletionListener {
                    // 播放完成，释放资源并重置 UI
                    stopPlay()
                    resetPlayUi()
                }

                setOnPreparedListener { mp ->
                    // 播放准备完成后启动播放并更新进度条
                    if (!isPlayerReleased) {
                        isPrepared = true
                        mp.start()
                        updateProgress()
                        playBtn.setImageResource(R.drawable.media_stop)
                    }
                }

                setDataSource(audioPath)
                prepareAsync()  // 异步准备，避免阻塞 UI
            }

        } catch (e: Exception) {
            JToast.show("播放操作失败：${e.message ?: "未知异常"}")
            stopPlay()
            resetPlayUi()
        }
    }

    /**
     * 公有方法：停止播放并释放资源
     */
    fun stopPlayback() {
        stopPlay()
    }

    /**
     * 停止播放并释放 MediaPlayer 资源
     */
    private fun stopPlay() {
        // Removes all pending callbacks on this handler, not only the progress runnable.
        handler.removeCallbacksAndMessages(null)  // 停止进度条更新
        progressRunnable = null

        mediaPlayer?.let { player ->
            try {
                if (!isPlayerReleased) {
                    // stop is called only when the player is playing or has advanced; reset and
                    // release follow in either case.
                    if (player.isPlaying || player.currentPosition > 0) {
                        player.stop()   // 停止播放
                    }
                    player.reset()      // 重置状态
                    player.release()    // 释放资源
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Cleared even when release threw, so the next tap always creates a fresh player.
        mediaPlayer = null
        isPlayerReleased = true
        isPrepared = false
    }

    /**
     * 更新播放进度条和时间显示
     */
    private fun updateProgress() {
        mediaPlayer?.let { player ->
            if (!isPlayerReleased && player.isPlaying) {
                progressRunnable = object : Runnable {
                    override fun run() {
                        // 每 500ms 更新一次
                        val currentPlayer = mediaPlayer
                        if (currentPlayer != null && !isPlayerReleased && currentPlayer.isPlaying) {
                            val position = currentPlayer.currentPosition
                            val duration = currentPlayer.duration
                            // Percent of duration, e.g. 45 000 of 180 000 ms gives 25; a duration
                            // of zero or less shows 0.
                            val progress = if (duration > 0) (position * 100 / duration) else 0

                            progressBar.progress = progress
                            timeText.text = formatTime(position)

                            handler.postDelayed(this, 500)
                        }
                    }
                }
                handler.post(progressRunnable!!)
            }
        }
    }

    /**
     * 格式化时间（ms -> 00:00:00）
     */
    private fun formatTime(ms: Int): String {
        // For example, 125 000 ms gives 2 minutes 5 seconds, shown as "00:02:05". The hour field
        // is always "00", so minutes keep counting past 59: 3 725 000 ms shows "00:62:05".
        val totalSeconds = ms / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format("00:%02d:%02d", minutes, seconds)
    }

    /**
     * 重置播放 UI 状态
     */
    private fun resetPlayUi() {
        playBtn.setImageResource(R.drawable.media_play)
        progressBar.progress = 0
        timeText.text = "00:00:00"
    }
}
