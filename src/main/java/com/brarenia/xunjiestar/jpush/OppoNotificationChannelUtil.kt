/*
 * Registers the notification channel for OPPO push messages. When the channel is absent, it is
 * created with default importance, a one-second vibration, a red light and a badge. When it is
 * present, its name, description and importance are overwritten and the channel is re-submitted on
 * every call. The constants are public so other code can refer to the same channel.
 */
package com.brarenia.xunjiestar.jpush

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color

/**
 * OppoNotificationChannelUtil
 *
 * OPPO推送服务工具类
 * 专门处理OPPO推送特殊的通知渠道注册逻辑
 */
object OppoNotificationChannelUtil {

    // OPPO推送通知渠道
    const val OPPO_CHANNEL_ID = "com.brarenia.proxima.channel.oppo.general"
    const val OPPO_CHANNEL_NAME = "工单消息"
    const val OPPO_CHANNEL_DESCRIPTION = "接收应用的日常通知，如新工单、工单状态更新等"
    const val OPPO_CHANNEL_IMPORTANCE = NotificationManager.IMPORTANCE_DEFAULT  // 默认重要性

    /**
     * 注册OPPO推送通知渠道
     *
     * @param context Android Context
     */
    fun registerOppoNotificationChannel(context: Context) {
        // Returns silently when the service is unavailable, leaving no channel.
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            ?: return

        // 检查渠道是否已存在
        val existingChannel = notificationManager.getNotificationChannel(OPPO_CHANNEL_ID)
        if (existingChannel != null) {
            // 渠道已存在,更新渠道配置
            existingChannel.apply {
                name = OPPO_CHANNEL_NAME
                description = OPPO_CHANNEL_DESCRIPTION
                importance = OPPO_CHANNEL_IMPORTANCE
            }
            notificationManager.createNotificationChannel(existingChannel)
        } else {
            // 创建新的渠道
            val channel = NotificationChannel(
                OPPO_CHANNEL_ID,
                OPPO_CHANNEL_NAME,
                OPPO_CHANNEL_IMPORTANCE
            ).apply {
                description = OPPO_CHANNEL_DESCRIPTION
                enableVibration(true)
                // Timings alternate off and on in milliseconds: start at once, then vibrate for
                // 1000 ms.
                vibrationPattern = longArrayOf(0, 1000)
                enableLights(true)
                lightColor = Color.RED
                setShowBadge(true)
            }

            notificationManager.createNotificationChannel(channel)
        }
    }
}
