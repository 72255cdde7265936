/*
 * Models one list row, either a floor heading or a room with its status, compared by field
 * content.
 */
package com.brarenia.xunjiestar.test

sealed class FloorItem {
    data class Floor(var floorName: String) : FloorItem()
    /**
     * Fields are var, so changing one after the item is placed in a hashed set or map changes its
     * hash.
     */
    data class Room(var roomNumber: String, var status: String) : FloorItem()



    override fun equals(other: Any?): Boolean {
        return if (this is FloorItem.Floor && other is FloorItem.Floor) {
            this.floorName == other.floorName
        } else if (this is FloorItem.Room && other is FloorItem.Room) {
            this.roomNumber == other.roomNumber && this.status == other.status
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return when (this) {
            is FloorItem.Floor -> this.floorName.hashCode()
            is FloorItem.Room -> this.roomNumber.hashCode() * 31 + this.status.hashCode()
        }
    }
}
