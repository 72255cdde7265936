/*
 * Catalogues room status tags per PMS environment: each entry pairs a PMS, a status icon code, a
 * Chinese label and two drawables, tagImage and typeImage. Lookups take the PMS currently stored
 * in LocalRepositoryHelper together with a status code and return the entry whose PMS code and
 * icon code both match. The same icon code therefore yields different labels and drawables per
 * environment, and null where that environment declares no entry for it. The getters at the end
 * wrap this lookup for five common statuses.
 */
package com.brarenia.xunjiestar.constant

import com.brarenia.xunjiestar.R
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper

/**
 * 不同PMS环境 房间扫描得到code值；
 */
enum class RoomCleanStatusEnum(
	val pms: PMSEnum,//环境
	val code: StaIconEnum,
	val status: String,
	val tagImage: Int,
	val typeImage: Int

) {
	/**
	 * WX declares nine statuses and no ZZ, so a ZZ lookup under WX returns null; each entry uses
	 * one drawable for both tag and type.
	 */
	ARRIVE(PMSEnum.WX, StaIconEnum.YD, "将抵", R.drawable.ic_will_arrive,R.drawable.ic_will_arrive),
	DEPART(PMSEnum.WX, StaIconEnum.YL, "将离",  R.drawable.ic_will_depart,R.drawable.ic_will_depart),
	CLEAN(PMSEnum.WX, StaIconEnum.QSZ, "清扫中", R.drawable.ic_cleaning,R.drawable.ic_cleaning),
	CHECK(PMSEnum.WX, StaIconEnum.DJC, "待检查",  R.drawable.ic_wait_check,R.drawable.ic_wait_check),
	HOURROOM(PMSEnum.WX, StaIconEnum.ZD, "钟点房", R.drawable.ic_room_type_hour,R.drawable.ic_room_type_hour),
	FIXXING(PMSEnum.WX, StaIconEnum.DWX, "待维修",  R.drawable.ic_room_type_fix,R.drawable.ic_room_type_fix),
	LST(PMSEnum.WX, StaIconEnum.LS, "临时态",R.drawable.ic_room_temp_stat,R.drawable.ic_room_temp_stat),
	FG(PMSEnum.WX, StaIconEnum.FG, "返工", R.drawable.fg_tb,R.drawable.fg_tb),
	WXQS(PMSEnum.WX, StaIconEnum.WXQS, "无需清扫", R.drawable.ic_room_wxqs,R.drawable.ic_room_wxqs),


	/**
	 * JX covers the same nine icon codes as WX but mostly gives separate tag and type drawables,
	 * e.g. ic_will_arrive_jx and ic_will_arrive_jx_type.
	 */
	JX_ARRIVE(PMSEnum.JX, StaIconEnum.YD, "将抵", R.drawable.ic_will_arrive_jx,R.drawable.ic_will_arrive_jx_type),
	JX_DEPART(PMSEnum.JX, StaIconEnum.YL, "将离", R.drawable.ic_will_depart_jx,R.drawable.ic_will_depart_jx_type),
	JX_CLEAN(PMSEnum.JX, StaIconEnum.QSZ, "清扫中", R.drawable.ic_cleaning_jx,R.drawable.ic_cleaning_jx_type),
	JX_CHECK(PMSEnum.JX, StaIconEnum.DJC, "待检查", R.drawable.ic_wait_check_jx,R.drawable.ic_wait_check_jx_type),
	JX_HOURROOM(PMSEnum.JX, StaIconEnum.ZD, "钟点房", R.drawable.ic_room_type_hour_jx,R.drawable.ic_room_type_hour_jx),
	JX_FIXXING(PMSEnum.JX, StaIconEnum.DWX, "待维修", R.drawable.ic_room_type_fix,R.drawable.ic_room_type_fix),
	JX_LST(PMSEnum.JX, StaIconEnum.LS, "临时态",  R.drawable.ic_room_temp_stat,R.drawable.ic_room_temp_stat),
	JX_WXQS(PMSEnum.JX, StaIconEnum.WXQS, "无需清扫",R.drawable.ic_room_wxqs,R.drawable.ic_room_wxqs),
	JX_FG(PMSEnum.JX, StaIconEnum.FG, "返工", R.drawable.fg_tb,R.drawable.fg_tb),


	/**
	 * RZT adds ZZ and labels YD and YL as 预抵 and 预离 instead of 将抵 and 将离, so the label depends on
	 * the environment.
	 */
	RZT_LIVING(PMSEnum.RZT, StaIconEnum.ZZ, "在住",  R.drawable.ic_living_rzt,R.drawable.ic_living_rzt),
	RZT_ARRIVE(PMSEnum.RZT, StaIconEnum.YD, "预抵",  R.drawable.ic_will_arrive_rzt,R.drawable.ic_will_arrive_rzt),
	RZT_DEPART(PMSEnum.RZT, StaIconEnum.YL, "预离",  R.drawable.ic_will_depart_rzt,R.drawable.ic_will_depart_rzt),
	RZT_CLEAN(PMSEnum.RZT, StaIconEnum.QSZ, "清扫中", R.drawable.ic_cleaning_rzt,R.drawable.ic_cleaning_rzt),
	RZT_CHECK(PMSEnum.RZT, StaIconEnum.DJC, "待检查",  R.drawable.ic_wait_check_rzt,R.drawable.ic_wait_check_rzt),
	RZT_HOURROOM(PMSEnum.RZT, StaIconEnum.ZD, "钟点房", R.drawable.ic_room_type_hour_rzt,R.drawable.ic_room_type_hour_rzt),
	RZT_FIXXING(PMSEnum.RZT, StaIconEnum.DWX, "待维修", R.drawable.ic_room_type_fix,R.drawable.ic_room_type_fix),
	RZT_LST(PMSEnum.RZT, StaIconEnum.LS, "临时态",  R.drawable.ic_room_temp_stat,R.drawable.ic_room_temp_stat),
	JRZT_WXQS(PMSEnum.RZT, StaIconEnum.WXQS, "无需清扫", R.drawable.ic_room_wxqs,R.drawable.ic_room_wxqs),
	RZT_FG(PMSEnum.RZT, StaIconEnum.FG, "返工",  R.drawable.fg_tb,R.drawable.fg_tb),

	/**
	 * XR also has ZZ; its first five entries use different tag and type drawables.
	 */
	XR_LIVING(PMSEnum.XR, StaIconEnum.ZZ, "在住",R.drawable.ic_living_xr_tag,R.drawable.ic_living_xr_type),
	XR_ARRIVE(PMSEnum.XR, StaIconEnum.YD, "将抵",  R.drawable.ic_will_arrive_xr,R.drawable.ic_will_arrive_xr_type),
	XR_DEPART(PMSEnum.XR, StaIconEnum.YL, "将离",  R.drawable.ic_will_depart_xr,R.drawable.ic_will_depart_xr_type),
	XR_CLEAN(PMSEnum.XR, StaIconEnum.QSZ, "清扫中",  R.drawable.ic_cleaning_xr,R.drawable.ic_cleaning_xr_type),
	XR_CHECK(PMSEnum.XR, StaIconEnum.DJC, "待检查",R.drawable.ic_wait_check_xr,R.drawable.ic_wait_check_xr_type),
	XR_HOURROOM(PMSEnum.XR, StaIconEnum.ZD, "钟点房",R.drawable.ic_room_type_hour,R.drawable.ic_room_type_hour),
	XR_FIXXING(PMSEnum.XR, StaIconEnum.DWX, "待维修", R.drawable.ic_room_type_fix,R.drawable.ic_room_type_fix),
	XR_LST(PMSEnum.XR, StaIconEnum.LS, "临时态",R.drawable.ic_room_temp_stat,R.drawable.ic_room_temp_stat),
	XR_WXQS(PMSEnum.XR, StaIconEnum.WXQS, "无需清扫", R.drawable.ic_room_wxqs,R.drawable.ic_room_wxqs),
	XR_FG(PMSEnum.XR, StaIconEnum.FG, "返工",  R.drawable.fg_tb,R.drawable.fg_tb),

	/**
	 * LM lacks ZZ but is the only environment with QT; its QSZ and DJC entries use the JX
	 * drawables.
	 */
	LM_ARRIVE(PMSEnum.LM, StaIconEnum.YD, "预抵", R.drawable.ic_will_arrive_lm,R.drawable.ic_will_arrive_lm_type),
	LM_DEPART(PMSEnum.LM, StaIconEnum.YL, "预离", R.drawable.ic_will_depart_lm,R.drawable.ic_will_depart_lm_type),
	LM_CLEAN(PMSEnum.LM, StaIconEnum.QSZ, "清扫中", R.drawable.ic_cleaning_jx,R.drawable.ic_cleaning_jx_type),
	LM_CHECK(PMSEnum.LM, StaIconEnum.DJC, "待检查",  R.drawable.ic_wait_check_jx,R.drawable.ic_wait_check_jx_type),
	LM_HOURROOM(PMSEnum.LM, StaIconEnum.ZD, "钟点房",  R.drawable.ic_hour_lm,R.drawable.ic_hour_lm_type),
	LM_FULLDAY(PMSEnum.LM, StaIconEnum.QT, "全天房",  R.drawable.ic_full_day_lm,R.drawable.ic_full_day_lm_type),
	LM_LST(PMSEnum.LM, StaIconEnum.LS, "临时态", R.drawable.ic_room_temp_stat,R.drawable.ic_room_temp_stat),
	LM_WXQS(PMSEnum.LM, StaIconEnum.WXQS, "无需清扫", R.drawable.ic_room_wxqs,R.drawable.ic_room_wxqs),
	LM_FG(PMSEnum.LM, StaIconEnum.FG, "返工",  R.drawable.fg_tb,R.drawable.fg_tb),
	/**
	 * No PMS declares an icon code twice here; if one did, find would return the earlier entry.
	 */
	LM_FIXXING(PMSEnum.LM, StaIconEnum.DWX, "待维修",  R.drawable.ic_fix_lm,R.drawable.ic_fix_lm_type);


	companion object {
		/**
		 * Reads the stored PMS on every call, so results follow a later PMS change. Example: under
		 * LM, StaIconEnum.QT.code gives LM_FULLDAY; under WX it gives null, so callers must handle
		 * null.
		 */
		fun getStatuBasedOnCode(code: String): RoomCleanStatusEnum? {
			val curPmsEnum = LocalRepositoryHelper.getInstance().pms
			// PMS is compared by its code and the status by StaIconEnum's code, scanning entries
			// in declaration order.
			return values().find { it.pms.code == curPmsEnum.code && it.code.code == code }
		}

		/** This PMS's entry for arriving, departing, hour rooms, cleaning and awaiting check. */
		fun getArriveEnum() = getStatuBasedOnCode(StaIconEnum.YD.code)
		/**
		 * Every environment above declares YD, YL, ZD, QSZ and DJC, so these getters return null
		 * only when the stored PMS has no entries here.
		 */
		fun getDepartEnum() = getStatuBasedOnCode(StaIconEnum.YL.code)
		fun getHourEnum() = getStatuBasedOnCode(StaIconEnum.ZD.code)
		fun getCleanEnum() = getStatuBasedOnCode(StaIconEnum.QSZ.code)
		fun getCheckEnum() = getStatuBasedOnCode(StaIconEnum.DJC.code)
	}

}
