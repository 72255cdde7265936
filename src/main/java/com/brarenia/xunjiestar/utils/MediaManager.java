/*
 * Records microphone audio to timestamped files and plays audio files back, each through one
 * shared static MediaRecorder and one shared static MediaPlayer. A static initializer picks the
 * storage directory once, when the class loads. startRecordAudio reuses or creates the recorder
 * and returns the output path, and stopRecordAudio releases it, so each start should be paired
 * with a stop. startPlay likewise reuses the single player, so starting a new file cuts off the
 * one playing, and stopPlay releases it.
 */
package com.brarenia.xunjiestar.utils;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.text.TextUtils;

import com.brarenia.commonlibrary.utils.LogUtil;

import java.io.File;
import java.io.IOException;

public class MediaManager {
    private static MediaRecorder mMediaRecorder;
    private static MediaPlayer mPlayer;

    private static String audioDir; //录音文件目录

    private static File cacheDir;

    static {
        // Falls back to the app's internal files directory when external storage is not writable;
        // the record subdirectory sits under whichever directory was chosen.
        if (!FileUtil.isExternalStorageWritable()) {
            //创建文件到内部存储
            cacheDir = Utils.getContext().getFilesDir();
        } else {
            //创建文件到外部存储
            cacheDir = Utils.getContext().getExternalCacheDir();
        }
        audioDir = cacheDir.getAbsolutePath() + "/record/";
    }

    /**
     * 开始录音
     *
     * @return 录音文件路径
     */
    public static String startRecordAudio() {
        if (mMediaRecorder == null) {
            mMediaRecorder = new MediaRecorder();
        } else {
            // A recorder kept from an earlier call is reset to its initial state so the source,
            // format and encoder can be set again; these setters must run in this order, source
            // before format before encoder.
            mMediaRecorder.reset();
        }
        //设置音频来源为麦克风
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        //输出格式
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        //编码格式
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        //声道 双声道
        mMediaRecorder.setAudioChannels(2);
        //比特率
        mMediaRecorder.setAudioEncodingBitRate(128000);
        //创建本地录音文件
        FileUtil.checkDirPath(audioDir);
        // The millisecond timestamp is the only part of the file name that varies, so each
        // recording started in a new millisecond gets its own file.
        String audioPath = audioDir + System.currentTimeMillis() + ".m4a";
        LogUtil.i("audioPath = " + audioPath);
        mMediaRecorder.setOutputFile(audioPath);

        // prepare must succeed before start; any failure is only printed and the path is still
        // returned, so callers cannot tell from the result whether recording began.
        try {
            mMediaRecorder.prepare();
            mMediaRecorder.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (RuntimeException runtimeException) {
            runtimeException.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return audioPath;
    }

    /**
     * 停止录音
     */
    public static void stopRecordAudio() {
        // stop throws when the recorder never started or captured no data; the catch then resets
        // and releases it, so the field is cleared on both paths and the next start builds a new
        // recorder.
        if (mMediaRecorder != null) {
            try {
                mMediaRecorder.stop();
                mMediaRecorder.release();
                mMediaRecorder = null;
            } catch (Exception e) {
                mMediaRecorder.reset();
                mMediaRecorder.release();
                mMediaRecorder = null;
            }
        }
    }

    /**
     * @param filePath 音频文件路径
     */
    public static void startPlay(String filePath, MediaPlayer.OnCompletionListener listener) {
        // A null or empty path returns at once without touching the player or calling the
        // listener.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }

        // Reset puts an existing player back to its idle state, which setDataSource requires; it
        // also stops whatever was playing.
        if (mPlayer != null) {
            mPlayer.reset();
        } else {
            mPlayer = new MediaPlayer();
        }

        //设置音频路径
        try {
            mPlayer.setDataSource(filePath);
            // prepare is synchronous, so the calling thread blocks until the file is ready to
            // play.
            mPlayer.prepare();
            mPlayer.start();
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    listener.onCompletion(mp);
                }
            });
        } catch (IOException e) {
            // On a read failure the player is reset and the listener is told playback completed,
            // so callers waiting for completion still get a callback.
            e.printStackTrace();
            LogUtil.i("play failed, filePath = " + filePath);
            mPlayer.reset();
            listener.onCompletion(mPlayer);
        }
    }

    /**
     * 停止播放
     */
    public static void stopPlay() {
        // Releasing and clearing the field means the next startPlay creates a fresh player.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }
}
