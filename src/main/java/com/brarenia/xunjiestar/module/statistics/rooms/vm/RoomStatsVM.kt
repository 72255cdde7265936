/*
 * View model for the room statistics screen, adding nothing to NewBaseViewModel.
 */
package com.brarenia.xunjiestar.module.statistics.rooms.vm

import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel

class RoomStatsVM : NewBaseViewModel()
