/*
 * Holds one message group row and makes it Parcelable by hand so it can be written to and rebuilt
 * from a Parcel. writeToParcel and createFromParcel must handle the fields in the same order, with
 * a presence flag written before each nullable Int. Strings go through writeString and readString,
 * which carry null themselves.
 */
package com.brarenia.xunjiestar.module.messageCenter.model

import android.os.Parcel
import android.os.Parcelable

data class ThirdMsgGroup(
    var counts: Int? = 0,
    var createTime: String? = "",
    var id: Int? = 0,
    var outerSysCode: String? = "",
    var outerSysIcon: String? = "",
    var outerSysName: String? = "",
    var readStatus: String? = "",
    var subTitle: String? = "",
    var title: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null counts is written as a single 0, while a value such as 5 is written as 1 followed
        // by 5, so the reader knows whether a second int follows.
        if (counts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(counts!!)
        }
        parcel.writeString(createTime)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        parcel.writeString(outerSysCode)
        parcel.writeString(outerSysIcon)
        parcel.writeString(outerSysName)
        parcel.writeString(readStatus)
        parcel.writeString(subTitle)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThirdMsgGroup> {
        override fun createFromParcel(parcel: Parcel): ThirdMsgGroup {
            // Arguments follow the constructor order, which matches the write order: flag-guarded
            // counts, createTime, flag-guarded id, then the six strings.
            return ThirdMsgGroup(
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString() ,
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString() ,
                parcel.readString() ,
                parcel.readString() ,
                parcel.readString() ,
                parcel.readString() ,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ThirdMsgGroup?> {
            return arrayOfNulls(size)
        }
    }


}
