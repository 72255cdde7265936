/*
 * Holds the data for one start-clean popup event. The tapped room is set at construction, while
 * the already-started room and the flag are filled in afterwards through setters.
 */
package com.brarenia.xunjiestar.event;

import com.brarenia.xunjiestar.repository.response.RoomStatusResp;

/**
 * Tapped room (roomStatusResp), whether another room is already being cleaned and that room
 * (startCleanedRoomStatusResp).
 */
public class ShowStartCleanPopEvent {

    private RoomStatusResp roomStatusResp;
    private RoomStatusResp startCleanedRoomStatusResp;
    /**
     * False until setHaveBeginRoom(true) is called; the no-argument constructor also leaves both
     * rooms null.
     */
    private boolean haveBeginRoom;

    public ShowStartCleanPopEvent() {
    }

    public ShowStartCleanPopEvent(RoomStatusResp roomStatusResp) {
        this.roomStatusResp = roomStatusResp;
    }

    public RoomStatusResp getRoomStatusResp() {
        return roomStatusResp;
    }

    public RoomStatusResp getStartCleanedRoomStatusResp() {
        return startCleanedRoomStatusResp;
    }

    public void setStartCleanedRoomStatusResp(RoomStatusResp startCleanedRoomStatusResp) {
        this.startCleanedRoomStatusResp = startCleanedRoomStatusResp;
    }

    public boolean isHaveBeginRoom() {
        return haveBeginRoom;
    }

    public void setHaveBeginRoom(boolean haveBeginRoom) {
        this.haveBeginRoom = haveBeginRoom;
    }
}
