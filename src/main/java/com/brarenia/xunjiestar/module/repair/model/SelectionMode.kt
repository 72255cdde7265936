/*
 * Says whether only one option or several options may be selected at once.
 */
package com.brarenia.xunjiestar.module.repair.model

enum class SelectionMode {
    /**
     * 单选
     */
    SINGLE,

    /**
     * 多选
     */
    MULTIPLE
}
