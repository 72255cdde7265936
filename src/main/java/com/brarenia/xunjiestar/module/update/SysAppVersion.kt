/*
 * Holds an app version record for the update module and lets it travel through Android Parcels.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order, with id
 * preceded by a presence marker. The companion CREATOR exposes Creator under the field name the
 * Parcelable framework looks up.
 */
package com.brarenia.xunjiestar.module.update

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so the class can be built with no arguments. downloadUrl is the
 * only property declared non-null.
 */
data class SysAppVersion(
    var createTime: String? = "",
    var deleteFlag: String? = "",
    var id: Int?  = 0 ,
    var platformName: String? = "",
    var platformType: String? = "",
    var updateTime: String? = "",
    var version: String? = "",
    var downloadUrl: String = "",
    var updateSource: String? = "",
    var forceValue: String? = "",
    var versionDesc: String? = ""
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(createTime)
        dest.writeString(deleteFlag)
        // 标记 id 是否为 null
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            id?.let { dest.writeInt(it) }
        }
        dest.writeString(platformName)
        dest.writeString(platformType)
        dest.writeString(updateTime)
        dest.writeString(version)
        dest.writeString(downloadUrl)
        dest.writeString(updateSource)
        dest.writeString(forceValue)
        dest.writeString(versionDesc)
    }

    class Creator : Parcelable.Creator<SysAppVersion> {
        override fun newArray(size: Int): Array<SysAppVersion?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): SysAppVersion {
            val createTime = source.readString()
            val deleteFlag = source.readString()
            var id:Int? = null
            // This reads the marker written before id, and a nonzero value means one more int
            // follows. The reads must stay in step with writeToParcel, or every later string
            // shifts by one slot.
            if (source.readInt() != 0) {
                id = source.readInt()
            }
            // The remaining arguments are positional reads in write order, platformName through
            // versionDesc. The downloadUrl read is asserted with !! to fit its non-null property.
            return SysAppVersion(
                createTime,
                deleteFlag,
                id,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SysAppVersion> = Creator()
    }
}
