/*
 * Carries a room's cleaning and second-check details as nullable strings, and implements
 * Parcelable by hand by writing and reading all eight fields in one fixed order.
 */
package com.brarenia.xunjiestar.module.roomstatus.model

import android.os.Parcel
import android.os.Parcelable

data class CheckAgainResp(
    var ifClean: String? = "",
    var lastCleanTime: String? = "",
    var lastCleanUser: String? = "",
    var lastCleanUserName: String? = "",
    var lastSecondCheckTime: String? = "",
    var assignorUserName: String? = "",
    var name: String? = "",
    var roomSta: String? = "",
) : Parcelable {

    /**
     * The write order must match the constructor order used in createFromParcel, because changing
     * only one side shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ifClean)
        parcel.writeString(lastCleanTime)
        parcel.writeString(lastCleanUser)
        parcel.writeString(lastCleanUserName)
        parcel.writeString(lastSecondCheckTime)
        parcel.writeString(assignorUserName)
        parcel.writeString(name)
        parcel.writeString(roomSta)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckAgainResp> {
            // Positional reads rebuild the object, so a null that was written comes back as null
            // rather than the empty-string default.
            override fun createFromParcel(parcel: Parcel) = CheckAgainResp(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<CheckAgainResp?> = arrayOfNulls(size)
        }
    }
}
