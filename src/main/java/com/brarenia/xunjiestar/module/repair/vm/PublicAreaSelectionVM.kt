/*
 * Holds one observable list of floor options, which nothing in this class fills, so callers post
 * it themselves.
 */
package com.brarenia.xunjiestar.module.repair.vm

import androidx.lifecycle.MutableLiveData
import com.brarenia.xunjiestar.base.AppBaseViewModel
import com.brarenia.xunjiestar.module.statistics.big_cleanup_stats.model.FloorOptionsItem

class PublicAreaSelectionVM : AppBaseViewModel() {
    var areaLiveData = MutableLiveData<List<FloorOptionsItem>>()
}
