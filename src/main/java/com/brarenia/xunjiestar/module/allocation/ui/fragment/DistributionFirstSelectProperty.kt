/*
 * Holds a reflective reference to the mutable isSelect property of an employee response, so
 * callers can read or set it.
 */
package com.brarenia.xunjiestar.module.allocation.ui.fragment

import com.brarenia.xunjiestar.repository.response.CleanEmployeeFeiPeiResponse
import kotlin.reflect.KMutableProperty1

val DistributionFirstSelectProperty: KMutableProperty1<CleanEmployeeFeiPeiResponse, Boolean> = CleanEmployeeFeiPeiResponse::isSelect
