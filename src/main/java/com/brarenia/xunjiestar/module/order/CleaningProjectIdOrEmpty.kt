/*
 * Maps a cleaning project item to its id as a CharSequence. A null id becomes an empty string, so
 * a joined list still keeps one entry per item.
 */
package com.brarenia.xunjiestar.module.order

import com.brarenia.xunjiestar.module.allocation.model.CleaningProjectListRespItem

/* renamed from: com.brarenia.xunjiestar.module.order.NewWorkOrderActivityActivity$handleResultOk$idString$1 */
internal object CleaningProjectIdOrEmpty : Function1<CleaningProjectListRespItem, CharSequence> {
    override fun invoke(it: CleaningProjectListRespItem): CharSequence {
        var id = it.id
        if (id == null) {
            id = ""
        }
        return id
    }
}
