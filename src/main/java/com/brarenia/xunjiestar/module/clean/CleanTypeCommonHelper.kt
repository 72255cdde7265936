/*
 * Builds the list of cleaning options a room can be switched to, from a mode flag, the room's PMS
 * type code and its room status code. The mode flag picks one of four builders. The theme and
 * suite builders decide by room status first and fall back to the shared PMS-type rules for any
 * other status. Every builder appends through one helper, so call order is the order of options.
 */
package com.brarenia.xunjiestar.module.clean

import com.brarenia.ui.cus.selectitem.SelectableItem
import com.brarenia.xunjiestar.constant.ChangeCleanType
import com.brarenia.xunjiestar.constant.RoomPmsType

object CleanTypeCommonHelper {
    /**
     * 根据房间类型和状态创建清洁选项列表
     */
    fun createCleanTypeItems(
        firstIsBigClean: String?,
        pmsType: String?,
        roomStatus: String?,
    ): ArrayList<SelectableItem> {
        val items = mutableListOf<SelectableItem>()
        // Null or any value other than "0", "1" or "2" lands in else. Example: mode "1" with
        // status "VD" yields only BIG_CLEAN, while mode null with the CHECK_ROOM type and status
        // "OI" yields CHECKOUT_CLEAN then BIG_CLEAN.
        when (firstIsBigClean) {
            "0" -> addBIgCleanItems(items, pmsType)
            "1" -> addThemeRoomItems(items, pmsType, roomStatus)
            "2" -> addSuiteRoomItems(items, pmsType, roomStatus)
            else -> addNormalCleanItems(items, pmsType, roomStatus)
        }
        // Copies into a new ArrayList because the declared return type is ArrayList rather than
        // MutableList.
        return ArrayList(items)
    }
    private fun addBIgCleanItems(items: MutableList<SelectableItem>, pmsType: String?) {
        // Mode "0" ignores room status and offers just the one option matching the PMS type. A
        // type with no match leaves the list empty.
        when (pmsType) {
            RoomPmsType.EMPTY_CLEAN.code -> addCleanItem(items, ChangeCleanType.EMPTY_CLEAN)
            RoomPmsType.OCCUPIED_CLEAN.code -> addCleanItem(items, ChangeCleanType.OCCUPIED_CLEAN)
            RoomPmsType.CHECKOUT_CLEAN.code -> addCleanItem(items, ChangeCleanType.CHECKOUT_CLEAN)
            RoomPmsType.CHECK_ROOM.code -> addCleanItem(items, ChangeCleanType.CHECK_ROOM)
        }
    }

    private fun addThemeRoomItems(
        items: MutableList<SelectableItem>,
        pmsType: String?,
        roomStatus: String?,
    ) {
        // PMS type is only consulted in the else branch. Where both are added, the checkout option
        // comes before BIG_CLEAN.
        when (roomStatus) {
            "OD", "3", "1", "OR", "OC" -> {
                addCleanItem(items, ChangeCleanType.THEME_CHECKOUT)
                addCleanItem(items, ChangeCleanType.BIG_CLEAN)
            }

            "VD", "2" -> {
                addCleanItem(items, ChangeCleanType.BIG_CLEAN)
            }

            else -> {
                addCommonItems(items, pmsType, roomStatus)
            }
        }
    }

    private fun addSuiteRoomItems(
        items: MutableList<SelectableItem>,
        pmsType: String?,
        roomStatus: String?,
    ) {
        when (roomStatus) {
            "OD", "3", "1", "OR", "OC" -> {
                addCleanItem(items, ChangeCleanType.SUITE_CHECKOUT)
                addCleanItem(items, ChangeCleanType.BIG_CLEAN)
            }

            "VD", "2" -> {
                addCleanItem(items, ChangeCleanType.BIG_CLEAN)
            }

            else -> {
                addCommonItems(items, pmsType, roomStatus)
            }
        }
    }

    private fun addCommonItems(
        items: MutableList<SelectableItem>,
        pmsType: String?,
        roomStatus: String?,
    ) {
        // Empty and checkout types give BIG_CLEAN alone, and occupied puts CHECKOUT_CLEAN first.
        // CHECK_ROOM defers to room status, and any other type adds nothing.
        when (pmsType) {
            RoomPmsType.EMPTY_CLEAN.code -> addCleanItem(items, ChangeCleanType.BIG_CLEAN)
            RoomPmsType.OCCUPIED_CLEAN.code -> {
                addCleanItem(items, ChangeCleanType.CHECKOUT_CLEAN)
                addCleanItem(items, ChangeCleanType.BIG_CLEAN)
            }

            RoomPmsType.CHECKOUT_CLEAN.code -> addCleanItem(items, ChangeCleanType.BIG_CLEAN)
            RoomPmsType.CHECK_ROOM.code -> handleCheckRoomStatus(items, roomStatus)
        }
    }

    private fun addNormalCleanItems(
        items: MutableList<SelectableItem>,
        pmsType: String?,
        roomStatus: String?,
    ) {
        addCommonItems(items, pmsType, roomStatus)
    }

    private fun handleCheckRoomStatus(items: MutableList<SelectableItem>, roomStatus: String?) {
        // Statuses other than "OI" and "VI", null included, add nothing.
        when (roomStatus) {
            "OI" -> {
                addCleanItem(items, ChangeCleanType.CHECKOUT_CLEAN)
                addCleanItem(items, ChangeCleanType.BIG_CLEAN)
            }

            "VI" -> addCleanItem(items, ChangeCleanType.BIG_CLEAN)
        }
    }

    private fun addCleanItem(items: MutableList<SelectableItem>, type: ChangeCleanType) {
        items.add(SelectableItem(type.desc, false, type.code))
    }
}
