/*
 * Plays one audio source at a time through a single MediaPlayer kept in a field, and measures
 * audio length in whole seconds. playAudio first tears down any earlier player through stopAudio
 * and keeps the caller's listeners as weak references. It then prepares asynchronously; playback
 * starts in the prepared callback, and both completion and error notify the completion listener
 * and release the player. isPrepared is set when preparation finishes and cleared on every
 * release, which lets stopAudio decide whether stop() may be called. The two duration methods run
 * on the IO dispatcher with their own temporary player or retriever and return -1 on failure.
 */
package com.brarenia.commonlibrary.utils

import android.media.MediaPlayer
import android.util.Log
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AudioPlayerUtil {

    companion object {
        private const val TAG = "AudioPlayerUtil"
    }

    /**
     * The one active player; it is null before the first play and after any release.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Held weakly, so a callback is silently skipped once its owner has been garbage-collected.
     */
    private var playbackCompleteListener: WeakReference<OnPlaybackCompleteListener>? = null
    private var preparedListener: WeakReference<OnPreparedListener>? = null
    private var progressUpdateListener: WeakReference<OnProgressUpdateListener>? = null
    private var isPrepared = false // 标记是否已经准备好

    interface OnPlaybackCompleteListener {
        fun onPlaybackComplete()
    }

    interface OnPreparedListener {
        fun onPrepared()
    }

    interface OnProgressUpdateListener {
        fun onProgressUpdate(percent: Int)
    }

    /**
     * 播放音频文件
     *
     * @param audioUrl                音频文件的本地路径或 URL 地址
     * @param listener                播放完成监听器
     * @param preparedCallback        音频被准备好后执行的回调
     * @param updateListener          音频缓冲区大小更新回调
     *
     * 该方法用于播放音频文件，并提供以下功能：
     * 1. 停止当前音频并释放资源。
     * 2. 设置播放完成监听器。
     * 3. 设置音频准备好后的回调。
     * 4. 设置音频缓冲区大小更新回调。
     * 5. 实现音频播放。
     */
    fun playAudio(
        audioUrl: String,
        listener: OnPlaybackCompleteListener? = null,
        preparedCallback: OnPreparedListener? = null,
        updateListener: OnProgressUpdateListener? = null
    ) {
        // A second call replaces the current playback instead of overlapping it.
        stopAudio()

        // 设置回调监听器，避免内存泄漏
        playbackCompleteListener = listener?.let { WeakReference(it) }
        preparedListener = preparedCallback?.let { WeakReference(it) }
        progressUpdateListener = updateListener?.let { WeakReference(it) }

        mediaPlayer = MediaPlayer().apply {
            Log.e(TAG, "MediaPlayer 音频文件地址: $audioUrl")
            try {
                setDataSource(audioUrl)
                // Returns at once; playback begins later, in the OnPrepared listener below.
                prepareAsync() // 异步准备
            } catch (e: Exception) {
                Log.e(TAG, "MediaPlayer setDataSource failed: ${e.message}")
                this.release()
                // This returns from playAudio itself, before the assignment, so mediaPlayer stays
                // null as stopAudio left it and no listeners are registered.
                return
            }

            setOnPreparedListener {
                isPrepared = true
                preparedListener?.get()?.onPrepared() // 触发外部回调
                start()                               // 真正开始播放
            }

            setOnCompletionListener {
                playbackCompleteListener?.get()?.onPlaybackComplete()
                // Inside apply this resolves to the outer method, which nulls the field and resets
                // isPrepared.
                releaseMediaPlayer()
            }

            setOnErrorListener { _, what, extra ->
                Log.e(TAG, "MediaPlayer Error: what=$what, extra=$extra")
                playbackCompleteListener?.get()?.onPlaybackComplete()
                releaseMediaPlayer()
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                true
            }

            // percent is the buffered share of the stream (0–100), not the playback position.
            setOnBufferingUpdateListener { _, percent ->
                progressUpdateListener?.get()?.onProgressUpdate(percent)
            }
        }
    }

    /**
     * 停止音频播放并释放资源
     */
    fun stopAudio() {
        // stop() is skipped while the player is absent or still preparing, states where
        // MediaPlayer does not accept stop().
        if (mediaPlayer?.isPlaying == true || isPrepared) {
            mediaPlayer?.stop()
        }
        releaseMediaPlayer()
    }

    /**
     * 获取音频时长（秒），失败时返回 -1
     */
    suspend fun getAudioDuration(audioUrl: String) = withContext(Dispatchers.IO) {
        // A separate, blocking player, so measuring never touches the playback player.
        val tempMediaPlayer = MediaPlayer()
        try {
            tempMediaPlayer.setDataSource(audioUrl)
            // prepare() blocks the thread, which is why this runs on Dispatchers.IO. Integer
            // division truncates the milliseconds, so 2999 ms gives 2.
            tempMediaPlayer.prepare()
            // 获取时长秒数
            tempMediaPlayer.duration / 1000
        } catch (e: Exception) {
            Log.e(TAG, "Error getting duration: ${e.message}")
            -1
        } finally {
            // Runs on success and failure alike; the block's value still comes from try or catch.
            tempMediaPlayer.release()
        }
    }


    /**
     * 获取音频时长，秒,有小数点会被舍弃
     */
    suspend fun getNewAudioDuration(audioUrl: String) = withContext(Dispatchers.IO) {
        val retriever = android.media.MediaMetadataRetriever()
        // A missing or non-numeric duration falls back to 0, giving 0 rather than -1; 61500 ms
        // gives 61.
        return@withContext try {
            // 设置数据源
            retriever.setDataSource(audioUrl, HashMap())
            // 提取持续时长（毫秒）
            val durationStr =
                retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION)
            // 转换为秒（剔除毫秒）
            val durationMs: Long = durationStr?.toLongOrNull() ?: 0L
            // 返回秒（音频过长时 toInt() 可能溢出）
            (durationMs / 1000).toInt()
        } catch (e: Exception) {
            LogUtil.d("Error getting duration: ${e.message}")
            -1 // 错误时返回 -1
        } finally {
            retriever.release() // 释放资源防止内存泄漏
        }
    }

    /**
     * 释放 MediaPlayer 资源
     */
    private fun releaseMediaPlayer() {
        // After this, stopAudio finds a null player and isPrepared false, so it does nothing more.
        mediaPlayer?.reset()
        mediaPlayer?.release()
        mediaPlayer = null
        isPrepared = false
    }

    /**
     * 清理回调监听器，防止内存泄漏
     */
    fun release() {
        // Listeners are dropped here, but a later playAudio call can still reuse this instance.
        stopAudio()
        playbackCompleteListener = null
        preparedListener = null
    }


}
