/*
 * Holds one consumable's name and count as nullable strings so they can be passed through a
 * Parcel.
 */
package com.brarenia.xunjiestar.module.clean.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 消耗品信息
 */
data class ConsumableInfo(
    var itemName: String? = "",
    var itemNum: String? = "",
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConsumableInfo> = Creator()
    }

    class Creator : Parcelable.Creator<ConsumableInfo> {
        override fun createFromParcel(parcel: Parcel): ConsumableInfo =
            ConsumableInfo(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<ConsumableInfo?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * Writes the name and then the count, the same order in which Creator reads them back. Null
     * values come back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemName)
        parcel.writeString(itemNum)
    }
}
