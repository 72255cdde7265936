/*
 * Maps a cleaning project item to its name as a CharSequence. A null name becomes an empty string,
 * so joining never fails and every item keeps its own slot.
 */
package com.brarenia.xunjiestar.module.order

import com.brarenia.xunjiestar.module.allocation.model.CleaningProjectListRespItem

/* renamed from: com.brarenia.xunjiestar.module.order.NewWorkOrderActivityActivity$handleResultOk$namesString$1 */
internal object CleaningProjectNameOrEmpty : Function1<CleaningProjectListRespItem, CharSequence> {
    override fun invoke(it: CleaningProjectListRespItem): CharSequence {
        var name = it.name
        if (name == null) {
            name = ""
        }
        return name
    }
}
