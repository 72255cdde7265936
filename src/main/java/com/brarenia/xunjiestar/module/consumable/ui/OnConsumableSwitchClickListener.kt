/*
 * Callback contract for the two toggles in a consumable list row; each method receives the tapped
 * item and its adapter position.
 */
package com.brarenia.xunjiestar.module.consumable.ui

import com.brarenia.xunjiestar.module.consumable.model.ConsumableInfo

interface OnConsumableSwitchClickListener {
    fun onStatusSwitchClick(item: ConsumableInfo, position: Int)
    fun onPresetsSwitchClick(item: ConsumableInfo, position: Int)
}
