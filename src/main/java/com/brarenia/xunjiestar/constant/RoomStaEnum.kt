/*
 * Resolves a room status code reported by a PMS into a description and a display colour. Entries
 * are grouped by PMS, and the same status string such as "VC" appears under several PMSes, so both
 * lookups match on the PMS code and the status together. Each entry's colour is built once, when
 * the enum initialises, through RoomStateColorFactory.fromHex. One lookup takes the PMS
 * explicitly; the other reads the current PMS from LocalRepositoryHelper.
 */
package com.brarenia.xunjiestar.constant

import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper

enum class RoomStaEnum(pms: PMSEnum, status: String, desc: String, color: RoomStateColor) {
    VC(pms = PMSEnum.WX, "VC", "空净", RoomStateColorFactory.fromHex("56AB2F", "A8E063")),
    VD(pms = PMSEnum.WX, "VD", "空脏", RoomStateColorFactory.fromHex("828181", "D7D2CC")),
    OC(pms = PMSEnum.WX, "OC", "住净", RoomStateColorFactory.fromHex("049FFF")),
    OD(pms = PMSEnum.WX, "OD", "住脏", RoomStateColorFactory.fromHex("203C7A", "4286F4")),
    OS(pms = PMSEnum.WX, "OS", "锁定", RoomStateColorFactory.fromHex("F8E006")),
    OO(pms = PMSEnum.WX, "OO", "大维修", RoomStateColorFactory.fromHex("FF1900")),
    /**
     * The constant is named IS but its status string is "VI", so a WX lookup of "VI" returns IS.
     * It shares its description and gradient with OI and differs only in status.
     */
    IS(pms = PMSEnum.WX, "VI", "检查", RoomStateColorFactory.fromHex("FF2F01", "56AB2F")),
    OI(pms = PMSEnum.WX, "OI", "检查", RoomStateColorFactory.fromHex("FF2F01", "56AB2F")),
    OO_S(pms = PMSEnum.WX, "OO_S", "小维修", RoomStateColorFactory.fromHex("FF1900")),

    JX_VC(pms = PMSEnum.JX, "VC", "空净", RoomStateColorFactory.fromHex("0066FF")),
    JX_VD(pms = PMSEnum.JX, "VD", "空脏", RoomStateColorFactory.fromHex("FF9900")),
    JX_OC(pms = PMSEnum.JX, "OC", "住净", RoomStateColorFactory.fromHex("00CC00")),
    JX_OD(pms = PMSEnum.JX, "OD", "住脏", RoomStateColorFactory.fromHex("008026")),
    JX_OS(pms = PMSEnum.JX, "OS", "锁房", RoomStateColorFactory.fromHex("FA3532")),
    JX_OO(pms = PMSEnum.JX, "OO", "大维修", RoomStateColorFactory.fromHex("E13EDB")),
    JX_OO_S(pms = PMSEnum.JX, "OO_S", "小维修", RoomStateColorFactory.fromHex("E13EDB")),

    /**
     * RZT and LM report numeric strings rather than letter codes, so callers must pass, for
     * example, "2" to get RZT_VC or "0" to get LM_VC.
     */
    RZT_VD(pms = PMSEnum.RZT, "1", "脏房", RoomStateColorFactory.fromHex("C6CEFF")),
    RZT_VC(pms = PMSEnum.RZT, "2", "空净房", RoomStateColorFactory.fromHex("B9F3BC")),
    RZT_TS(pms = PMSEnum.RZT, "3", "停售房", RoomStateColorFactory.fromHex("FFB2B2")),

    XR_VC(pms = PMSEnum.XR, "VC", "空净", RoomStateColorFactory.fromHex("18AEFF")),
    XR_VD(pms = PMSEnum.XR, "VD", "空脏", RoomStateColorFactory.fromHex("909290")),
    XR_OC(pms = PMSEnum.XR, "OC", "住净", RoomStateColorFactory.fromHex("00CC00")),
    XR_OD(pms = PMSEnum.XR, "OD", "住脏", RoomStateColorFactory.fromHex("008026")),
    XR_OS(pms = PMSEnum.XR, "OS", "锁定", RoomStateColorFactory.fromHex("FFA39E")),
    XR_OO(pms = PMSEnum.XR, "OO", "大维修", RoomStateColorFactory.fromHex("FA3532")),
    XR_OI(pms = PMSEnum.XR, "OI", "住检", RoomStateColorFactory.fromHex("FF97FF")),
    XR_VI(pms = PMSEnum.XR, "VI", "空检", RoomStateColorFactory.fromHex("AC56BD")),
    XR_OO_S(pms = PMSEnum.XR, "OO_S", "小维修", RoomStateColorFactory.fromHex("FA3532")),

    LM_VC(pms = PMSEnum.LM, "0", "空净", RoomStateColorFactory.fromHex("BBBBFF")),
    LM_VD(pms = PMSEnum.LM, "2", "空脏", RoomStateColorFactory.fromHex("909290")),
    LM_OC(pms = PMSEnum.LM, "1", "住净", RoomStateColorFactory.fromHex("0476CA")),
    LM_OD(pms = PMSEnum.LM, "3", "住脏", RoomStateColorFactory.fromHex("353698")),
    LM_OS(pms = PMSEnum.LM, "20", "锁房", RoomStateColorFactory.fromHex("F27183")),
    LM_OO(pms = PMSEnum.LM, "5", "大维修", RoomStateColorFactory.fromHex("A61717")),
    /**
     * "5_S" is the status this enum uses for a small repair under LM, alongside "5" for a major
     * repair.
     */
    LM_OO_S(pms = PMSEnum.LM, "5_S", "小维修", RoomStateColorFactory.fromHex("A61717")),
    ;


    /**
     * The constructor parameters are not properties, so they are copied into these read-only
     * fields.
     */
    val pms = pms
    val status = status
    val desc = desc
    val color = color

    companion object {
        /**
         * Scans entries in declaration order and returns the first whose PMS code and status both
         * match. PMSes are compared by code, not by identity. A null status never matches, because
         * every entry has a non-null status, so it yields null.
         */
        fun getLvYunBasedOnCode(pms: PMSEnum, status: String?): RoomStaEnum? {
            for (rse in RoomStaEnum.values()) {
                if (rse.pms.code == pms.code && rse.status == status) {
                    return rse
                }
            }
            return null
        }


        fun getLvYunBasedOnCode(status: String?): RoomStaEnum? {
            // Reads the PMS from the LocalRepositoryHelper singleton on every call, so the result
            // follows whichever PMS is stored at that moment.
            val pms = LocalRepositoryHelper.getInstance().pms
            for (rse in RoomStaEnum.values()) {
                if (rse.pms.code == pms.code && rse.status == status) {
                    return rse
                }
            }
            return null
        }
    }
}
