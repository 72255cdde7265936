/*
 * Groups the room status records of one building floor, with flags for exam display and selection;
 * the room list starts empty unless the three-argument constructor supplies one.
 */
package com.brarenia.xunjiestar.model;

import com.brarenia.xunjiestar.repository.response.RoomStatusResp;

import java.util.ArrayList;
import java.util.List;

public class FloorSortedModel {
    public String building;
    public String floor;
    public boolean showExam;
    public List<RoomStatusResp> roomSortedModel = new ArrayList<>();

    /**
     * Boxed flag that starts false; setSelected accepts null, and getSelected then returns null.
     */
    private Boolean selected = false;

    public FloorSortedModel() {

    }

    public FloorSortedModel(String building, String floor) {
        this.building = building;
        this.floor = floor;
    }

    public FloorSortedModel(String building, String floor, List<RoomStatusResp> roomStatusResps) {
        this.building = building;
        this.floor = floor;
        // Keeps the caller's list itself, so later changes to that list show here.
        this.roomSortedModel = roomStatusResps;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public List<RoomStatusResp> getRoomSortedModel() {
        return roomSortedModel;
    }

}
