/*
 * Holds one detail-list item made of room location, clean and repair check status, remarks, file
 * ids and audit fields, all nullable strings except a nullable Int id. It implements Parcelable so
 * instances can travel through Android Bundles and Intents. writeToParcel writes every field in
 * declaration order, and CREATOR.createFromParcel reads them back in that same order through the
 * primary constructor. Any added, removed or reordered property needs a matching change on both
 * sides.
 */
package com.brarenia.xunjiestar.module.statistics.doublecheck.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The "" and 0 defaults apply only to direct construction, because createFromParcel passes every
 * argument explicitly; a null written to the parcel comes back as null.
 */
data class SecondStaDetailLisDataItem(
    var buildingNo: String? = "",
    var bzid: String? = "",
    var checkEndTime: String? = "",
    var checkStartTime: String? = "",
    var cleanAssignorUser: String? = "",
    var cleanAssignorUserName: String? = "",
    var cleanCheckStatus: String? = "",
    var cleanFileIds: String? = "",
    var cleanRemarks: String? = "",
    var cleanTaskId: String? = "",
    var createTime: String? = "",
    var createUser: String? = "",
    var createUserName: String? = "",
    var deleteFlag: String? = "",
    var floorNo: String? = "",
    var hotelNo: String? = "",
    var id: Int? = 0,
    var repairAssignorUser: String? = "",
    var repairAssignorUserName: String? = "",
    var repairCheckStatus: String? = "",
    var repairFileIds: String? = "",
    var repairRemarks: String? = "",
    var roomNo: String? = "",
    var roomSta: String? = "",
    var roomType: String? = "",
    var roomTypeName: String? = "",
    var updateTime: String? = "",
    var updateUser: String? = "",
    var updateUserName: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buildingNo)
        parcel.writeString(bzid)
        parcel.writeString(checkEndTime)
        parcel.writeString(checkStartTime)
        parcel.writeString(cleanAssignorUser)
        parcel.writeString(cleanAssignorUserName)
        parcel.writeString(cleanCheckStatus)
        parcel.writeString(cleanFileIds)
        parcel.writeString(cleanRemarks)
        parcel.writeString(cleanTaskId)
        parcel.writeString(createTime)
        parcel.writeString(createUser)
        parcel.writeString(createUserName)
        parcel.writeString(deleteFlag)
        parcel.writeString(floorNo)
        parcel.writeString(hotelNo)
        // A nullable id is written as a presence flag followed by the value
        val id = this.id
        // For id = 5 this writes 1 and then 5, two ints. For null it writes only 0, so the reader
        // must check the flag before it reads a value.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // The strings after id keep constructor order, so they line up with the reads that follow
        // the id expression in createFromParcel.
        parcel.writeString(repairAssignorUser)
        parcel.writeString(repairAssignorUserName)
        parcel.writeString(repairCheckStatus)
        parcel.writeString(repairFileIds)
        parcel.writeString(repairRemarks)
        parcel.writeString(roomNo)
        parcel.writeString(roomSta)
        parcel.writeString(roomType)
        parcel.writeString(roomTypeName)
        parcel.writeString(updateTime)
        parcel.writeString(updateUser)
        parcel.writeString(updateUserName)
    }

    /**
     * Returns 0 because the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SecondStaDetailLisDataItem> {
        /**
         * Arguments are read by position. The seventeenth, the id expression, reads one int when
         * the flag is 0 and two ints otherwise, which keeps later strings aligned with what
         * writeToParcel produced.
         */
        override fun createFromParcel(parcel: Parcel): SecondStaDetailLisDataItem {
            return SecondStaDetailLisDataItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Parcel uses this to build typed arrays; every slot starts null until it is filled.
         */
        override fun newArray(size: Int): Array<SecondStaDetailLisDataItem?> {
            return arrayOfNulls(size)
        }
    }
}
