/*
 * Predicate that accepts a tag model whose name equals the fixed literal; a null model or a null
 * name gives false.
 */
package com.brarenia.xunjiestar.module.allocation.ui.fragment

import com.brarenia.xunjiestar.model.RoomTagModel

internal object AllTagFilter : (RoomTagModel?) -> Boolean{
    override fun invoke(it: RoomTagModel?): Boolean {
        return it?.name == "全部"
    }
}
