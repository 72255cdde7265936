/*
 * Holds six read-only strings, empty by default; @Parcelize generates the Parcelable code so
 * instances can be put in Intents or Bundles.
 */
package com.brarenia.xunjiestar.repository.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FdRespDto(
    val arrDate: String? = "",
    val depDate: String? = "",
    val bkName: String? = "",
    val bkMobile: String? = "",
    val cardNum: String? = "",
    val roomRemark: String? = "",
) : Parcelable
