package com.brarenia.xunjiestar.module.consumable.model

/**
 * One page of the hotel's consumable settings.
 */
data class ConsumableSettingResp(
    var list: List<ConsumableInfo?>? = emptyList(),
    var isLastPage: Boolean = false
)
