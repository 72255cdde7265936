/*
 * A data holder for one role entry, with hotel, PMS, post and role fields, a selection flag and
 * start and end times, made Parcelable so Android components can pass it to each other.
 * writeToParcel writes the properties one by one in constructor order. CREATOR reads them back by
 * position in that same order, so the two sequences must stay aligned field for field.
 */
package com.brarenia.xunjiestar.repository.response

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property except isSelected and jjPropertyId is a nullable String that defaults to the
 * empty string, and a null value written out is read back as null.
 */
data class PermissRoleListResp (
    var address: String? = "",
    var callPmsHotelCode: String? = "",
    var callPmsHotelGroupId: String? = "",
    var callPmsHotelId: String? = "",
    var empNo: String? = "",
    var hotelName: String? = "",
    var hotelNo: String? = "",
    var pmsCategory: String? = "",
    var pmsCode: String? = "",
    var pmsVersionDesc: String? = "",
    var pmsVersionId: String? = "",
    var postCode: String? = "",
    var postFlag: String? = "",
    var postName: String? = "",
    var roleCode: String? = "",
    var roleId: String? = "",
    var roleName: String? = "",
    var roleType: String? = "",
    var brandId : String? = "",
    var orgName : String? = "",
    var isSelected: Boolean = false,
    var usedFlag: String? = "",
    var grantRoleId: String? = "",
    var displayFlag: String? = "",
    var startTime: String? = "",
    var endTime: String? = "",
    var jjPropertyId: String = ""
) : Parcelable{

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PermissRoleListResp> {
            override fun createFromParcel(parcel: Parcel): PermissRoleListResp {
                // Arguments are positional and follow the constructor order. A new field needs a
                // read here at the same position as its write in writeToParcel, or every later
                // value shifts into the wrong property. The 21st argument, readInt() != 0,
                // restores isSelected.
                return PermissRoleListResp(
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
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                )
            }

            // Array slots start as null, matching the nullable element type.
            override fun newArray(size: Int): Array<PermissRoleListResp?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(callPmsHotelCode)
        parcel.writeString(callPmsHotelGroupId)
        parcel.writeString(callPmsHotelId)
        parcel.writeString(empNo)
        parcel.writeString(hotelName)
        parcel.writeString(hotelNo)
        parcel.writeString(pmsCategory)
        parcel.writeString(pmsCode)
        parcel.writeString(pmsVersionDesc)
        parcel.writeString(pmsVersionId)
        parcel.writeString(postCode)
        parcel.writeString(postFlag)
        parcel.writeString(postName)
        parcel.writeString(roleCode)
        parcel.writeString(roleId)
        parcel.writeString(roleName)
        parcel.writeString(roleType)
        parcel.writeString(brandId)
        parcel.writeString(orgName)
        // The Boolean travels as an int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(usedFlag)
        parcel.writeString(grantRoleId)
        parcel.writeString(displayFlag)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        // jjPropertyId is the last value and the only non-null String, so its read in
        // createFromParcel asserts non-null with !!.
        parcel.writeString(jjPropertyId)
    }

}
