/*
 * Carries the data for one event: a primary room status record, a second record with its room
 * number, a boolean flag, and hotel, id and flow task strings. Every field has a getter and a
 * setter. The fields are package-private, so code in the same package may also read them directly.
 * The boolean starts false and the object fields start null.
 */
package com.brarenia.xunjiestar.model;

import com.brarenia.xunjiestar.repository.response.RoomStatusResp;

public class ShowStartCleanPopEvent {

    String id;
    String flowTaskId;
    RoomStatusResp roomStatusResp;
    RoomStatusResp startCleanedRoomStatusResp;
    String isStartCleanedRoomNo;
    boolean isHaveBeginRoom;
    String hotelNo;

    public ShowStartCleanPopEvent() {
    }

    /**
     * Fills only the primary record; every other field stays null or false until its setter is
     * called.
     */
    public ShowStartCleanPopEvent(RoomStatusResp roomStatusResp) {
        this.roomStatusResp = roomStatusResp;
    }

    public RoomStatusResp getStartCleanedRoomStatusResp() {
        return startCleanedRoomStatusResp;
    }

    public void setStartCleanedRoomStatusResp(RoomStatusResp startCleanedRoomStatusResp) {
        this.startCleanedRoomStatusResp = startCleanedRoomStatusResp;
    }

    public String getIsStartCleanedRoomNo() {
        return isStartCleanedRoomNo;
    }

    public void setIsStartCleanedRoomNo(String isStartCleanedRoomNo) {
        this.isStartCleanedRoomNo = isStartCleanedRoomNo;
    }

    public void setHaveBeginRoom(boolean haveBeginRoom) {
        isHaveBeginRoom = haveBeginRoom;
    }

    public boolean isHaveBeginRoom() {
        return isHaveBeginRoom;
    }

    public String getHotelNo() {
        return hotelNo;
    }

    public void setHotelNo(String hotelNo) {
        this.hotelNo = hotelNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFlowTaskId() {
        return flowTaskId;
    }

    public void setFlowTaskId(String flowTaskId) {
        this.flowTaskId = flowTaskId;
    }

    public RoomStatusResp getRoomStatusResp() {
        return roomStatusResp;
    }

    public void setRoomStatusResp(RoomStatusResp roomStatusResp) {
        this.roomStatusResp = roomStatusResp;
    }
}
