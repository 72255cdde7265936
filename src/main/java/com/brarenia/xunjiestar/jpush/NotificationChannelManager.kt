/*
 * Makes sure the notification channel for vivo push messages exists. createVivoNotificationChannel
 * either creates the channel with high importance, vibration, lights and a badge, or, if the
 * channel ID is already registered, re-submits it only when its display name differs.
 * isChannelCreated is a separate lookup by any channel ID and creates nothing. Both methods hold
 * no state and query the system notification service on every call.
 */
package com.brarenia.xunjiestar.jpush

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

import androidx.core.app.NotificationManagerCompat

/**
 * NotificationChannelManager
 *
 * 通知渠道管理器
 * 统一管理vivo推送的通知渠道创建
 */
object NotificationChannelManager {

    private const val VIVO_CHANNEL_ID = "com.brarenia.proxima.channel.vivo.general"
    private const val VIVO_CHANNEL_NAME = "比邻星工单消息"
    private const val VIVO_CHANNEL_DESCRIPTION = "vivo推送通知渠道"

    // Android 8.0+ 通知重要程度常量
    private const val NOTIFICATION_IMPORTANCE = android.app.NotificationManager.IMPORTANCE_HIGH

    /**
     * 创建vivo推送的通知渠道
     */
    fun createVivoNotificationChannel(context: Context) {
        // Returns silently when the service is missing or is some other type, so no channel is
        // registered.
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            ?: return

        // 检查渠道是否已存在
        val existingChannel = notificationManager.getNotificationChannel(VIVO_CHANNEL_ID)
        // An existing channel is re-submitted only when its name differs, so its vibration,
        // lights, description and importance are never touched here.
        if (existingChannel != null) {
            // 渠道已存在,更新渠道名称(如果需要)
            if (existingChannel.name != VIVO_CHANNEL_NAME) {
                existingChannel.name = VIVO_CHANNEL_NAME
                notificationManager.createNotificationChannel(existingChannel)
            }
            return
        }

        // 创建新的渠道
        val channel = NotificationChannel(
            VIVO_CHANNEL_ID,
            VIVO_CHANNEL_NAME,
            NOTIFICATION_IMPORTANCE
        ).apply {
            description = VIVO_CHANNEL_DESCRIPTION
            enableVibration(true)
            enableLights(true)
            // Timings alternate off and on in milliseconds: no delay, vibrate 300, pause 500,
            // vibrate 700.
            vibrationPattern = longArrayOf(0, 300, 500, 700)
            setShowBadge(true)
        }

        notificationManager.createNotificationChannel(channel)
    }

    /**
     * 检查渠道是否已创建
     *
     * @param context Android Context
     * @param channelId 渠道ID
     * @return 是否已创建
     */
    fun isChannelCreated(context: Context, channelId: String): Boolean {
        // NotificationManagerCompat gives null on devices below Android 8.0, so this returns false
        // there.
        val notificationManager = NotificationManagerCompat.from(context)
        val channel = notificationManager.getNotificationChannel(channelId)
        return channel != null
    }
}
