/*
 * Serializable bundle of chosen building, floor, room type and room type name filters, plus a
 * fromwhere string.
 */
package com.brarenia.xunjiestar.model;

import java.io.Serializable;
import java.util.ArrayList;

public class RoomStatusSelectedModel implements Serializable {
    public ArrayList<String> selectedBuildingList;
    public ArrayList<String> selectedFloorList;
    public ArrayList<String> selectedRoomTypeList;
    public ArrayList<String> selectedRoomTypeNameList;

    public String fromwhere;
}
