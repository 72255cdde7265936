/*
 * Foreground service that plays pushed audio URLs one after another. onCreate builds the queue,
 * the media session and a single MediaPlayer, then enters the foreground. Each start command
 * enters the foreground again, enqueues a play request's URL and starts playback only when the
 * player is idle. playNext takes the next URL, prepares it asynchronously and starts it when
 * ready, and the completion listener calls playNext again until the queue is empty, when the
 * session returns to paused.
 */
package com.brarenia.xunjiestar.jpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.media.app.NotificationCompat;

import com.brarenia.xunjiestar.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class VoiceService extends Service{
    public static final String ACTION_PLAY = "action_play_voice";
    public static final String EXTRA_URL = "extra_url";
    private static final int NOTIFY_ID = 10001;

    private static final String CHANNEL_ID = "voice_play";

    private MediaPlayer mediaPlayer;

    private VoiceQueue queue;

    private MediaSessionCompat mediaSession;

    /**
     * True from prepareAsync until the prepared callback or an empty queue; it covers the gap in
     * which isPlaying is still false but a clip is on its way.
     */
    private boolean preparing;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Releases the player and ends the media session so neither outlives the service.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (mediaSession != null) {
            mediaSession.setActive(false);
            mediaSession.release();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        queue = new VoiceQueue();

        initMediaSession();

        initPlayer();

        startForeground(NOTIFY_ID, buildNotification("比邻星语音播报服务运行中"));
    }

    private void initMediaSession() {
        mediaSession = new MediaSessionCompat(this, "VoiceSession");
        mediaSession.setActive(true);

        // The session starts paused, advertising only play and pause actions.
        mediaSession.setPlaybackState(new PlaybackStateCompat.Builder()
                .setState(PlaybackStateCompat.STATE_PAUSED, 0, 1.0f)
                .setActions(
                        PlaybackStateCompat.ACTION_PLAY |
                                PlaybackStateCompat.ACTION_PAUSE
                )
                .build());
    }

    private void initPlayer(){
        mediaPlayer = new MediaPlayer();

        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Each finished clip pulls the next URL, which chains through the whole queue.
        mediaPlayer.setOnCompletionListener(mp -> playNext());
    }

    private Notification buildNotification(String content){
        NotificationChannel channel =
                new NotificationChannel(
                        CHANNEL_ID,
                        "比邻星语音播报",
                        NotificationManager.IMPORTANCE_LOW
                );
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        manager.createNotificationChannel(channel);

        return new androidx.core.app.NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launch)
                .setContentTitle("比邻星语音播报")
                .setContentText(content)
                .setOngoing(true)
                .setCategory(Notification.CATEGORY_TRANSPORT)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setStyle(
                        new NotificationCompat.MediaStyle()
                                .setMediaSession(mediaSession.getSessionToken())
                )
                .build();
    }

    private void playNext(){
        String url = queue.poll();
        // On an empty queue, preparing is cleared so the next start command can restart playback,
        // and the session shows paused.
        if(url == null){
            preparing = false;
            mediaSession.setPlaybackState(
                    new PlaybackStateCompat.Builder()
                            .setState(PlaybackStateCompat.STATE_PAUSED,0,1.0f)
                            .build()
            );
            return;
        }

        try {
            // reset returns the player to the idle state that setDataSource requires.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
            preparing = true;
            mediaPlayer.setOnPreparedListener(mp -> {
                preparing = false;
                mp.start();
                mediaSession.setPlaybackState(
                        new PlaybackStateCompat.Builder()
                                .setState(PlaybackStateCompat.STATE_PLAYING, 0, 1.0f)
                                .build()
                );
            });
        } catch (Exception e) {
            // A URL that fails to load is skipped by moving straight to the next one; with several
            // bad URLs this recurses once per URL.
            playNext();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        try {
            // Repeated here because a start through startForegroundService must be followed by
            // startForeground; a failure is only logged.
            startForeground(
                    NOTIFY_ID,
                    buildNotification("比邻星语音播报服务运行中")
            );
        } catch (Exception e) {
            Log.e("VoiceService", "startForeground failed", e);
        }

        // START_STICKY restarts may deliver a null intent, which only refreshes the foreground
        // notification.
        if(intent != null && ACTION_PLAY.equals(intent.getAction())){
            String url = intent.getStringExtra(EXTRA_URL);
            if(url != null){
                queue.offer(url);
                // For example, with two pushes in quick succession, the first finds the player
                // idle and calls playNext, which sets preparing. The second sees preparing as true
                // and only queues its URL, which plays when the first clip completes.
                if(!mediaPlayer.isPlaying() && !preparing){
                    playNext();
                }
            }
        }
        return START_STICKY;
    }

}
