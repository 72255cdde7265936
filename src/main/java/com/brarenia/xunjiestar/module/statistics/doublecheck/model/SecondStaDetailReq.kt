/*
 * Bundles five nullable string fields into a request that implements Parcelable. The secondary
 * constructor rebuilds it by reading strings in the same order that writeToParcel writes them.
 */
package com.brarenia.xunjiestar.module.statistics.doublecheck.model

import android.os.Parcel
import android.os.Parcelable

data class SecondStaDetailReq(
    var employeeNum: String? = "",
    var hotelNo: String? = "",
    var timeStatus: String? = "",
    var startDate: String? = "",
    var endDate: String? = ""
) : Parcelable {
    /**
     * The reads must follow writeToParcel's order exactly, or values land in the wrong properties,
     * for example hotelNo ending up in employeeNum.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(employeeNum)
        parcel.writeString(hotelNo)
        parcel.writeString(timeStatus)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SecondStaDetailReq> {
        override fun createFromParcel(parcel: Parcel): SecondStaDetailReq {
            return SecondStaDetailReq(parcel)
        }

        override fun newArray(size: Int): Array<SecondStaDetailReq?> {
            return arrayOfNulls(size)
        }
    }

}
