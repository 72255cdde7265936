package com.brarenia.xunjiestar.module.roomtypeset.ui.adapter

import com.brarenia.xunjiestar.module.roomtypeset.model.SuiteTypeInfo

interface OnSuiteSetClickListener {
    /**
     * The item is nullable, so implementations must handle a missing suite.
     */
    fun onSetClick(item: SuiteTypeInfo?, position: Int)
}
