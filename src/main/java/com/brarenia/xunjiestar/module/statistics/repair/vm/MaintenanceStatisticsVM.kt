/*
 * Declares a ViewModel with no members beyond AppBaseViewModel's.
 */
package com.brarenia.xunjiestar.module.statistics.repair.vm

import com.brarenia.xunjiestar.base.AppBaseViewModel

class MaintenanceStatisticsVM : AppBaseViewModel()
