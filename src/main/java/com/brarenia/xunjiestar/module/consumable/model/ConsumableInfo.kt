/*
 * Carries one consumable item record between Android components by implementing Parcelable.
 * writeToParcel writes the fields in a fixed order, and the private constructor reads them back in
 * that same order. CREATOR is the entry point the framework uses to rebuild instances. Nullable
 * Int fields are stored as a presence flag followed by the value, while strings go through
 * Parcel's own null-aware string calls.
 */
package com.brarenia.xunjiestar.module.consumable.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 类名: ConsumableInfo
 * 包名: com.brarenia.xunjiestar.module.consumable.model
 */
data class ConsumableInfo(
    //创建时间
    var createTime: String? = "",
    //删除标识
    var deleteFlag: String? = "",
    //双人数量
    var doubleSettNum: Int? = 0,
    //酒店名称
    var hotelName: String? = "",

    var hotelNo: String? = "",
    //单人数量
    var singleSettNum: Int? = 0,
    //排序
    var sort: Int? = 0,

    var tripleSettNum: Int? = 0,

    var id: Int?,
    //是否是预设
    var isPresets: String? = "",

    var itemName: String? = "",

    var itemStatus: String? = "",
    //物料类别
    var itemType: String? = "",
    //类别名称
    var typeName: String? = "",

    var unit: String? = "",

    var updateTime: String? = ""
) : Parcelable {

    /**
     * Reads values in exactly the order writeToParcel writes them. Each nullable Int is read as a
     * flag, and its value is read only when the flag is nonzero, so any change to order or count
     * on one side shifts every later field.
     */
    private constructor(parcel: Parcel) : this(
        // from Parcel

        // createTime
        parcel.readString(),
        // deleteFlag
        parcel.readString(),
        // doubleSettnum
        if (parcel.readInt() == 0) null
        else parcel.readInt(),
        // final String hotelName;
        parcel.readString(),
        // final String hotelNo;
        parcel.readString(),
        // final Integer singleSettNum;
        if (parcel.readInt() == 0) null
        else parcel.readInt(),
        // sort
        if (parcel.readInt() == 0) null
        else parcel.readInt(),
        // tripleSettNum
        if (parcel.readInt() == 0) null
        else parcel.readInt(),
        // id
        if (parcel.readInt() == 0) null
        else parcel.readInt(),
        // isPresets
        parcel.readString(),
        // itemName
        parcel.readString(),

        // itemStatus
        parcel.readString(),

        // itemtype
        parcel.readString(),

        // typename
        parcel.readString(),

        // unit
        parcel.readString(),

        // updateTime
        parcel.readString()
    )

    /**
     * Returns 0 because no special objects such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // createTime
        out.writeString(createTime)
        // deleteFlag
        out.writeString(deleteFlag)
        // doubleSettnum
        if (doubleSettNum == null)
            // A lone 0 marks null with no value after it, so the reader returns null without
            // reading a second int.
            out.writeInt(0)
        else {
            // Example: doubleSettNum = 3 writes 1 then 3; the reader sees the nonzero flag and
            // reads 3.
            out.writeInt(1)
            out.writeInt(doubleSettNum!!)
        }

        // final String hotelName;
        out.writeString(hotelName)

        // final String hotelNo;
        out.writeString(hotelNo)

        // final Integer singleSettNum;
        if (singleSettNum == null)
            // Uses the same flag encoding as doubleSettNum.
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(singleSettNum!!)
        }

        // sort
        if (sort == null)
            // Uses the same flag encoding, so a null sort round-trips as null rather than 0.
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(sort!!)
        }

        // tripleSettnum
        if (tripleSettNum == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(tripleSettNum!!)
        }

        // id
        if (id == null)
            // id has no default value, so this flag is how a null id survives the round trip.
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(id!!)
        }

        // isPresets
        out.writeString(isPresets)

        // itemName
        out.writeString(itemName)

        // itemStatus
        out.writeString(itemStatus)

        // itemType
        out.writeString(itemType)

        // typename
        out.writeString(typeName)

        // unit
        out.writeString(unit)

        // updateTime
        out.writeString(updateTime)

    }

    /**
     * Named CREATOR so the framework can find it when unparcelling ConsumableInfo.
     */
    companion object CREATOR : Parcelable.Creator<ConsumableInfo> {
        override fun createFromParcel(parcel: Parcel): ConsumableInfo {
            return ConsumableInfo(parcel)
        }

        /**
         * Gives the framework an empty, null-filled array of the requested size to fill.
         */
        override fun newArray(size: Int): Array<ConsumableInfo?> {
            return arrayOfNulls(size)
        }
    }
}
