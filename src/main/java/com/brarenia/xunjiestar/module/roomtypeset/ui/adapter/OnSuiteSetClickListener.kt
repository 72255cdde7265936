/*
 * Callback that passes a clicked SuiteTypeInfo and its list position.
 */
package com.brarenia.xunjiestar.module.roomtypeset.ui.adapter

import com.brarenia.xunjiestar.module.roomtypeset.model.SuiteTypeInfo

interface OnSuiteSetClickListener {
    fun onSetClick(item: SuiteTypeInfo, position: Int)
}
