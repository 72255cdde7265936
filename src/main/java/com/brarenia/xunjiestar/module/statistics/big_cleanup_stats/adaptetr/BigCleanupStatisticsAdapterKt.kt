/*
 * Maps a big-cleanup status code to a StatusConfig holding a label, a text color, a border color
 * and a fill color. It then pushes those values onto the row's tvState view through its chained
 * setters, ending with updateView.
 */
package com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.adaptetr

import android.graphics.Color

import com.brarenia.xunjiestar.databinding.ItemBigCleanupStatisticsBinding
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.StatusConfig

/**
 * 更新清洁状态的 UI 显示
 */
internal fun updateCleanStatus(
    binding: ItemBigCleanupStatisticsBinding,
    status: String
) {
    // 集中定义所有状态配置
    val config = when (status) {
        "0" -> StatusConfig(
            // 待大清
            textColor = Color.parseColor("#FFAA00"),
            borderColor = Color.parseColor("#FFE58F"),
            fillColor = Color.parseColor("#FFFBE6"),
            text = "待大清"
        )
        "1" -> StatusConfig(
            // 大清中
            textColor = Color.parseColor("#52C41A"),
            borderColor = Color.parseColor("#B7EB8F"),
            fillColor = Color.parseColor("#F6FFED"),
            text = "大清中"
        )
        "2" -> StatusConfig(
            // 已大清
            textColor = Color.parseColor("#1677FF"),
            borderColor = Color.parseColor("#4D1677FF"),
            fillColor = Color.parseColor("#E8F1FF"),
            text = "已大清"
        )
        else -> null
    }

    // 应用配置到 UI
    config?.let {
        // Codes other than "0", "1" and "2" give a null config, so tvState keeps whatever it
        // showed before. updateView is called last, after every setter has run.
        binding.tvState
            .setCusTextColor(it.textColor)
            .setBorderColor(it.borderColor)
            .setFillColor(it.fillColor)
            .setText(it.text)
            .updateView()
    }
}
