package com.brarenia.xunjiestar.repository.request;

import java.util.List;

public class CheckPassOneReqModel {


    /**
     * Because id is a primitive, it cannot express absence: an id that was never set and an
     * explicit 0 read back the same.
     */
    private int id;
    private String callPmsHotelCode;
    private String callPmsHotelId;
    private String stopStatus;
    private String upRoomSta;
    private String chStatus;
    private String hotelNo;
    private String pmsVersionId;
    private String reworkRemarks;
    /**
     * Held by reference: the setter stores the caller's list and the getter returns that same
     * list, so changes made through either reference show up in this object.
     */
    private List<String> fileIds;
    /**
     * Kept as a String with no parsing, so the time format is whatever the caller supplies.
     */
    private String checkStartTime;
    private String countType;

    public String getCallPmsHotelCode() {
        return callPmsHotelCode;
    }

    public void setCallPmsHotelCode(String callPmsHotelCode) {
        this.callPmsHotelCode = callPmsHotelCode;
    }

    public String getCallPmsHotelId() {
        return callPmsHotelId;
    }

    public void setCallPmsHotelId(String callPmsHotelId) {
        this.callPmsHotelId = callPmsHotelId;
    }

    public String getChStatus() {
        return chStatus;
    }

    public void setChStatus(String chStatus) {
        this.chStatus = chStatus;
    }

    public String getHotelNo() {
        return hotelNo;
    }

    public void setHotelNo(String hotelNo) {
        this.hotelNo = hotelNo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPmsVersionId() {
        return pmsVersionId;
    }

    public void setPmsVersionId(String pmsVersionId) {
        this.pmsVersionId = pmsVersionId;
    }

    public String getReworkRemarks() {
        return reworkRemarks;
    }

    public void setReworkRemarks(String reworkRemarks) {
        this.reworkRemarks = reworkRemarks;
    }

    public String getStopStatus() {
        return stopStatus;
    }

    public void setStopStatus(String stopStatus) {
        this.stopStatus = stopStatus;
    }

    public String getUpRoomSta() {
        return upRoomSta;
    }

    public void setUpRoomSta(String upRoomSta) {
        this.upRoomSta = upRoomSta;
    }

    public List<String> getFileIds() {
        return fileIds;
    }

    public void setFileIds(List<String> fileIds) {
        this.fileIds = fileIds;
    }

    public String getCheckStartTime() {
        return checkStartTime;
    }

    public void setCheckStartTime(String checkStartTime) {
        this.checkStartTime = checkStartTime;
    }

    public String getCountType() {
        return countType;
    }

    public void setCountType(String countType) {
        this.countType = countType;
    }
}
