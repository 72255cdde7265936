/*
 * Predicate that matches a tag model whose name is exactly 全部; a null model or null name yields
 * false.
 */
package com.brarenia.xunjiestar.module.allocation.ui.fragment

import com.brarenia.xunjiestar.model.RoomTagModel

object DistributionAllTagFilter : Function1<RoomTagModel?, Boolean> {
    override fun invoke(model: RoomTagModel?): Boolean {
        return model?.name == "全部"
    }
}
