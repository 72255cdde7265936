/*
 * Carries one room's cleaning-assignment record (assignee, room state, inspection, pause timing,
 * attachments and consumables) and lets Android pass it between components as a Parcelable.
 * writeToParcel emits the properties in declaration order, and the secondary constructor, reached
 * through CREATOR, reads them back in exactly that order, so the two form a single wire format.
 * Each nullable list and the nullable Long carry a leading presence int, so null can be told apart
 * from an empty list or zero. Adding, removing or reordering a property needs the same change in
 * both the constructor and writeToParcel.
 */
package com.brarenia.xunjiestar.repository.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.brarenia.xunjiestar.module.allocation.model.CleaningProjectModel
import com.brarenia.xunjiestar.module.clean.model.ConsumableInfo

/**
 * @properties
 * firstFpType 第一负责人是否显示图标 0否 其它是
 */
data class RoomInfoResp(
    val hotelNo: String?, // 酒店编号
    val fpUser: String?, // 楼栋第一负责人
    val fpUserName: String?, // 楼栋第一负责人名字
    val fpCreateTime: String?, // 分配时间
    val cleanUser: String?, // 分配给的清洁员Id
    val cleanUserName: String?, // 清洁员名字
    val fdRespDtos: MutableList<FdRespDto>?,
    val roomNo: String?, // 房号
    var roomSta: String?, // 房态 1
    val roomType: String?, // 房间类型
    var countType: String? = "", // 计数类型
    var firstIsBigClean: String? = "", // 是否是入住续住大扫  0 非大扫 1 大扫
    var roomStaShow: String? = "",
    var temRemarks: String? = null,
    val roomTypeName: String?, // 房型名
    val roomPmsFpType: String?, // PMS分房， 0 分配 1 未分配
    val createTime: String?,
    val cleanCheckSta: Int, // 是否复检 0 未复检 1 已复检 2 自检 3绿色环保
    val checkUser: String?, // 查房人 ID
    val checkUserName: String?, // 查房人姓名
    val checkTime: String?, // 查房时间
    val cleanStatus: String?, // 清洁状态标记 0初始  1置脏房 2空脏房  31/32大清  41/42维修 51深度清洁
    val fileList: MutableList<SysFile>?,
    val consumableList: MutableList<ConsumableInfo>?,
    val reworkRemarks: String?,
    val lastBigCleanTime: String?,
    val remark: String?,
    var cleaningProject: MutableList<CleaningProjectModel>?,
    val firstFpType: String?, // 0否 1是
    val secondCheckUserName: String?, // 二次检查人
    var roomInfo: RoomStatusResp?,
    var cleanTime: String? = "", // 离开时间和绿色环保时间 实时计算
    var checkStatus: String? = "", // 查房状态
    var pauseTime: Long? = 0, // 暂停服务总用毫秒
    var startCheckTime: String? = "", // 开始检查
    var pauseStatus: String? = "", // 是否暂停中 0否 1是
    var roomStaUpdate: String? = "",
    var countTypeChange: String?,
    var flowTaskId: String? = "", // 工单ID
    var id: String? = "",
) : Parcelable {
    // Rebuilds the object by position from a parcel written by writeToParcel. Every read must line
    // up with a write, because one mismatch shifts all later fields. All arguments are passed
    // explicitly, so defaults such as "" never apply here: a string written as null comes back as
    // null.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // A nonzero presence flag means the next int is the element count. For example, 3
            // means three FdRespDto records follow back to back.
            val fdRespDtosSize = parcel.readInt()
            // Capacity is preset from the count. A negative count from a corrupt parcel makes
            // ArrayList throw IllegalArgumentException.
            ArrayList<FdRespDto>(fdRespDtosSize).apply {
                repeat(fdRespDtosSize) {
                    add(parcelableCreator<FdRespDto>().createFromParcel(parcel))
                }
            }
        } else {
            // Flag 0 means the list was null when written. An empty list is written with flag 1
            // and size 0, so it comes back empty rather than null.
            null
        },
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
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // Same layout as fdRespDtos: presence flag, then count, then each SysFile's parcel
            // data.
            val fileListSize = parcel.readInt()
            ArrayList<SysFile>(fileListSize).apply {
                repeat(fileListSize) {
                    add(parcelableCreator<SysFile>().createFromParcel(parcel))
                }
            }
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            val consumableListSize = parcel.readInt()
            ArrayList<ConsumableInfo>(consumableListSize).apply {
                repeat(consumableListSize) {
                    // Reads through ConsumableInfo's own CREATOR field instead of
                    // parcelableCreator.
                    add(ConsumableInfo.CREATOR.createFromParcel(parcel))
                }
            }
        } else {
            null
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // cleaningProject is read after the three remark strings, which matches where
            // writeToParcel places it.
            val cleaningProjectSize = parcel.readInt()
            ArrayList<CleaningProjectModel>(cleaningProjectSize).apply {
                repeat(cleaningProjectSize) {
                    add(parcelableCreator<CleaningProjectModel>().createFromParcel(parcel))
                }
            }
        } else {
            null
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as RoomStatusResp?,

        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // Flag 1 means pauseTime was non-null. A stored 0 ms pause reads back as 0, while a
            // null pause reads back as null, not the default 0.
            parcel.readLong()
        } else {
            null
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    // Writes the fields in the same order the parcel constructor reads them. Changing one side
    // alone corrupts every field after the change.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hotelNo)
        parcel.writeString(fpUser)
        parcel.writeString(fpUserName)
        parcel.writeString(fpCreateTime)
        parcel.writeString(cleanUser)
        parcel.writeString(cleanUserName)
        // Each list is written as a presence int (0 for null, 1 for present), then its size, then
        // each element's own parcel data.
        if (fdRespDtos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fdRespDtos!!.size)
            fdRespDtos!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(roomNo)
        parcel.writeString(roomSta)
        parcel.writeString(roomType)
        parcel.writeString(countType)
        parcel.writeString(firstIsBigClean)
        parcel.writeString(roomStaShow)
        parcel.writeString(temRemarks)
        parcel.writeString(roomTypeName)
        parcel.writeString(roomPmsFpType)
        parcel.writeString(createTime)
        // cleanCheckSta is a non-null Int, so it is written directly with no presence flag.
        parcel.writeInt(cleanCheckSta)
        parcel.writeString(checkUser)
        parcel.writeString(checkUserName)
        parcel.writeString(checkTime)
        parcel.writeString(cleanStatus)
        if (fileList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fileList!!.size)
            fileList?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (consumableList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(consumableList!!.size)
            consumableList?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(reworkRemarks)
        parcel.writeString(lastBigCleanTime)
        parcel.writeString(remark)
        if (cleaningProject == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cleaningProject!!.size)
            cleaningProject?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(firstFpType)
        parcel.writeString(secondCheckUserName)
        // Uses Java serialization, so RoomStatusResp must be Serializable at runtime. The
        // constructor casts the result back, and a null roomInfo round-trips as null.
        parcel.writeSerializable(roomInfo)
        parcel.writeString(cleanTime)
        parcel.writeString(checkStatus)
        // The presence flag lets a null pauseTime be told apart from 0 ms.
        if (pauseTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(pauseTime!!)
        }
        parcel.writeString(startCheckTime)
        parcel.writeString(pauseStatus)
        parcel.writeString(roomStaUpdate)
        parcel.writeString(countTypeChange)
        parcel.writeString(flowTaskId)
        parcel.writeString(id)
    }

    // Returns 0, reporting no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomInfoResp> {
            override fun createFromParcel(parcel: Parcel): RoomInfoResp {
                // Delegates to the secondary constructor, which consumes exactly the bytes that
                // writeToParcel produced.
                return RoomInfoResp(parcel)
            }

            override fun newArray(size: Int): Array<RoomInfoResp?> {
                // Returns an array of nulls of the requested size, for code that unparcels arrays
                // of this type.
                return arrayOfNulls(size)
            }
        }
    }
}
