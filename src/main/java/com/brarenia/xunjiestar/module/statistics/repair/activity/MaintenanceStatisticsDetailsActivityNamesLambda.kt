/*
 * Maps a ConsumableItemModel to its name with surrounding whitespace trimmed.
 */
package com.brarenia.xunjiestar.module.statistics.repair.activity

import com.brarenia.xunjiestar.module.consumable.model.ConsumableItemModel
import kotlin.jvm.internal.Lambda

internal object MaintenanceStatisticsDetailsActivityNamesLambda :
    Lambda<CharSequence>(1), Function1<ConsumableItemModel, CharSequence> {
    override fun invoke(item: ConsumableItemModel): CharSequence {
        // A name of "  pump " yields "pump", and a null name yields an empty string instead of a
        // null.
        return item.name?.trim() ?: ""
    }
}
