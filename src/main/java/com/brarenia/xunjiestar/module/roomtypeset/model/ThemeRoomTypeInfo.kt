/*
 * Carries one room type record as a Parcelable so it can be passed between Android components.
 * writeToParcel writes the id behind a presence marker, then twenty strings in declaration order,
 * and Creator.createFromParcel reads them back in that same order as constructor arguments. Both
 * sequences must stay aligned field for field, since a Parcel stores no field names.
 */
package com.brarenia.xunjiestar.module.roomtypeset.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Only id lacks a default; every other field starts as an empty string but may still hold null,
 * which writeString and readString carry through.
 */
data class ThemeRoomTypeInfo(var id: Int?, var bizid: String? = "", var hotelNo: String? = "",
                             var buildingNo: String? = "", var floorNo: String? = "",//楼层
                             var roomTypeName: String? = "",
                             var roomTypeCode: String? = "",//房型编号
                             var roomNo: String? = "",//房间号
                             var startDate: String? = "",//开始日期
                             var endDate: String? = "",//结束日期
                             var remark: String? = "",//备注
                             var createTime: String? = "", var updateTime: String? = "",
                             var createUser: String? = "",
                             var createUserName: String? = "", var createUserRole: String? = "",
                             var updateUser: String? = "",
                             var updateUserName: String? = "", var updateUserRole: String? = "",
                             var deleteFlag: String? = "",
                             var status: String? = "") : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id is written as a single 0; otherwise a 1 marker precedes the value
        val i = if (id == null) 0 else {
            parcel.writeInt(1)
            id }
        // The !! cannot fail here: i is 0 when id is null and equals id otherwise, so an id of 5
        // is written as the ints 1 then 5.
        parcel.writeInt(i!!)
        // Strings follow constructor order; adding or moving a field means changing the matching
        // readString in createFromParcel.
        parcel.writeString(bizid)
        parcel.writeString(hotelNo)
        parcel.writeString(buildingNo)
        parcel.writeString(floorNo)
        parcel.writeString(roomTypeName)
        parcel.writeString(roomTypeCode)
        parcel.writeString(roomNo)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(remark)
        parcel.writeString(createTime)
        parcel.writeString(updateTime)
        parcel.writeString(createUser)
        parcel.writeString(createUserName)
        parcel.writeString(createUserRole)
        parcel.writeString(updateUser)
        parcel.writeString(updateUserName)
        parcel.writeString(updateUserRole)
        parcel.writeString(deleteFlag)
        parcel.writeString(status)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
       return 0
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThemeRoomTypeInfo> = Creator()
    }

    class Creator : Parcelable.Creator<ThemeRoomTypeInfo> {
        override fun createFromParcel(parcel: Parcel): ThemeRoomTypeInfo {
            return ThemeRoomTypeInfo(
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

        override fun newArray(size: Int): Array<ThemeRoomTypeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
