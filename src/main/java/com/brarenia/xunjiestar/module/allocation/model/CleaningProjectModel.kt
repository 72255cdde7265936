/*
 * Parcelize generates the Parcelable implementation, letting id and name pass between Android
 * components.
 */
package com.brarenia.xunjiestar.module.allocation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CleaningProjectModel(
    var id: String? = "",
    var name: String? = "",
) : Parcelable
