/*
 * Carries the details of one room-cleaning check task from a response, and lets it move between
 * Android components by flattening it into a Parcel by hand. writeToParcel writes every
 * constructor property in declaration order. CREATOR.createFromParcel rebuilds the object by
 * reading the same values back by position in that same order, so the two must be changed together
 * whenever a property is added, removed or reordered. Nested SysFile and CleaningProjectModel
 * lists are handed to those types' own parcel code.
 */
package com.brarenia.xunjiestar.repository.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.brarenia.xunjiestar.module.allocation.model.CleaningProjectModel

/**
 * The var properties can be changed after construction. The last three have defaults, so callers
 * may leave them out, and pauseTime then starts at 0 rather than null.
 */
data class CheckTodoDetailResp(
    val cleanStatus: String?,
    val assignorUser: String?,
    val createUserName: String?,
    val deleteFlag: String?,
    val hotelNo: String?,
    val taskType: String?,
    val assignorUserName: String?,
    val buildingNo: String?,
    val cleanStartTime: String?,
    val id: Int,
    val roomType: String?,
    val flowTaskId: String?,
    val roomNo: String?,
    val firstCleanCompletedUserName: String?,
    val createUserRole: String?,
    val roomTypeName: String?,
    val cleanCheckSta: Int,
    val firstCleanCompletedUser: String?,
    val updateTime: String?,
    val assignorUserRole: String?,
    val cleanTime: Int?,
    val createTime: String?,
    val createUser: String?,
    val floorNo: String?,
    val roomSta: String?,
    val cleanEndTime: String?,
    val roomPmsFpType: String?,
    val fileList: List<SysFile>?,
    val isWorkOrderCreate: String?,
    val reworkRemarks: String?,
    val noCleanReason: String?,
    var countType: String?,
    val bigCleanChange: String?,
    val lastBigCleanTime: String?,
    val remark: String?,
    var cleaningProject: List<CleaningProjectModel>?,
    var secondCheckUserName: String?,
    var countTypeChange: String?,
    var temRemarks: String ? = null,
    var isTmp:String ? = null,
    var pauseTime : Long ?= 0
):Parcelable {
    // Nullable non-string values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings need no presence flag because writeString and readString carry null themselves.
        // Each write here matches a readString at the same position in createFromParcel.
        parcel.writeString(cleanStatus)
        parcel.writeString(assignorUser)
        parcel.writeString(createUserName)
        parcel.writeString(deleteFlag)
        parcel.writeString(hotelNo)
        parcel.writeString(taskType)
        parcel.writeString(assignorUserName)
        parcel.writeString(buildingNo)
        parcel.writeString(cleanStartTime)
        // id and cleanCheckSta are non-null Ints written with no flag, so the reader must call
        // readInt exactly at this point.
        parcel.writeInt(id)
        parcel.writeString(roomType)
        parcel.writeString(flowTaskId)
        parcel.writeString(roomNo)
        parcel.writeString(firstCleanCompletedUserName)
        parcel.writeString(createUserRole)
        parcel.writeString(roomTypeName)
        parcel.writeInt(cleanCheckSta)
        parcel.writeString(firstCleanCompletedUser)
        parcel.writeString(updateTime)
        parcel.writeString(assignorUserRole)
        // For example, cleanTime = 15 writes the ints 1 then 15, while null writes only 0. The
        // reader checks that first int to decide whether to read a second.
        if (cleanTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cleanTime)
        }
        parcel.writeString(createTime)
        parcel.writeString(createUser)
        parcel.writeString(floorNo)
        parcel.writeString(roomSta)
        parcel.writeString(cleanEndTime)
        parcel.writeString(roomPmsFpType)
        if (fileList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the elements so the reader knows how many SysFile records
            // follow. A list of two files writes 1, 2, then two SysFile records back to back.
            parcel.writeInt(fileList.size)
            for (sysFile in fileList) {
                sysFile.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(isWorkOrderCreate)
        parcel.writeString(reworkRemarks)
        parcel.writeString(noCleanReason)
        parcel.writeString(countType)
        parcel.writeString(bigCleanChange)
        parcel.writeString(lastBigCleanTime)
        parcel.writeString(remark)
        if (cleaningProject == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // cleaningProject is a var property, so Kotlin cannot smart-cast it after the null
            // check, and the !! is needed to read its size and loop over it.
            parcel.writeInt(cleaningProject!!.size)
            for (cleaningProjectModel in cleaningProject!!) {
                cleaningProjectModel.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(secondCheckUserName)
        parcel.writeString(countTypeChange)
        parcel.writeString(temRemarks)
        parcel.writeString(isTmp)
        // pauseTime is also a var, hence the !!. A null value reads back as null, not as the
        // default 0.
        if (pauseTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(pauseTime!!)
        }
    }

    /**
     * Returning 0 declares that the written contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckTodoDetailResp> = object : Parcelable.Creator<CheckTodoDetailResp> {
            override fun createFromParcel(parcel: Parcel): CheckTodoDetailResp {
                // Arguments are passed by position, so their order here is what ties each read
                // value to its property. One misplaced read shifts every later field.
                return CheckTodoDetailResp(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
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
                    if (parcel.readInt() == 0) null else run {
                        val size = parcel.readInt()
                        val list = ArrayList<SysFile>(size)
                        for (index in 0 until size) {
                            // parcelableCreator looks up SysFile's CREATOR. It must consume
                            // exactly what SysFile.writeToParcel produced, or every field after
                            // the list is misread.
                            list.add(parcelableCreator<SysFile>().createFromParcel(parcel))
                        }
                        list
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else run {
                        val size = parcel.readInt()
                        val list = ArrayList<CleaningProjectModel>(size)
                        for (index in 0 until size) {
                            // The same rule holds for CleaningProjectModel: its CREATOR must read
                            // back exactly what its writeToParcel wrote above.
                            list.add(parcelableCreator<CleaningProjectModel>().createFromParcel(parcel))
                        }
                        list
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong()
                )
            }

            // Lets the framework allocate typed arrays when unparceling arrays of this type. Every
            // slot starts as null.
            override fun newArray(size: Int): Array<CheckTodoDetailResp?> {
                return arrayOfNulls(size)
            }
        }
    }
}
