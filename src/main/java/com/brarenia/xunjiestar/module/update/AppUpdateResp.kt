/*
 * Carries the update-check result and makes it Parcelable, so it can travel in Intents or Bundles.
 * The parcel holds an int for isCanNotifyUpdate, then an int marker: 1 followed by SysAppVersion's
 * own data, or 0 for null. The parcel constructor and writeToParcel must keep this exact order.
 */
package com.brarenia.xunjiestar.module.update

import android.os.Parcel
import android.os.Parcelable

/**
 *App检查更新响应
 * @param	isCanNotifyUpdate 是否可以提示软件更新
 * @param	sysAppVersion 软件更新信息
 */
data class AppUpdateResp(

    /**
     是否可以提示软件更新
     */
    var isCanNotifyUpdate: Boolean = false,

    /**
     软件更新信息
     */
    var sysAppVersion: SysAppVersion? = SysAppVersion()
):Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them; a 0 marker gives null and reads
     * nothing more.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt().let { if (it == 0) null else SysAppVersion.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isCanNotifyUpdate) 1 else 0)
        if (sysAppVersion == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            sysAppVersion?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppUpdateResp> {
        override fun createFromParcel(parcel: Parcel): AppUpdateResp {
            return AppUpdateResp(parcel)
        }

        override fun newArray(size: Int): Array<AppUpdateResp?> {
            return arrayOfNulls(size)
        }
    }

}
