package com.brarenia.xunjiestar.repository.request;

public class CleanTodoReqModel {

    /**
     * No field has a default or a check, so building, floor or roomNo read back as null when never
     * set.
     */
    private String callPmsHotelId;
    private String building;
    private String callPmsHotelCode;
    private String cleanStatus;
    /**
     * employeeNum is a String, so leading zeros or non-digit characters are kept exactly as set.
     */
    private String employeeNum;
    private String floor;
    private String flowTaskId;
    private String hotelNo;
    private String pmsVersionId;
    private String roleCode;
    private String roomNo;
    /**
     * roomPmsFpType and sta are stored as opaque strings, with no check against any fixed set of
     * values.
     */
    private String roomPmsFpType;
    private String sta;
    private String taskType;

    /**
     * Declared apart from taskType and written by its own setter, so the two fields can hold
     * different values at the same time.
     */
    private String toDoTaskType;
    public String getCallPmsHotelId() {
        return callPmsHotelId;
    }

    public void setCallPmsHotelId(String callPmsHotelId) {
        this.callPmsHotelId = callPmsHotelId;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getCallPmsHotelCode() {
        return callPmsHotelCode;
    }

    public void setCallPmsHotelCode(String callPmsHotelCode) {
        this.callPmsHotelCode = callPmsHotelCode;
    }

    public String getCleanStatus() {
        return cleanStatus;
    }

    public void setCleanStatus(String cleanStatus) {
        this.cleanStatus = cleanStatus;
    }

    public String getEmployeeNum() {
        return employeeNum;
    }

    public void setEmployeeNum(String employeeNum) {
        this.employeeNum = employeeNum;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getFlowTaskId() {
        return flowTaskId;
    }

    public void setFlowTaskId(String flowTaskId) {
        this.flowTaskId = flowTaskId;
    }

    public String getHotelNo() {
        return hotelNo;
    }

    public void setHotelNo(String hotelNo) {
        this.hotelNo = hotelNo;
    }

    public String getPmsVersionId() {
        return pmsVersionId;
    }

    public void setPmsVersionId(String pmsVersionId) {
        this.pmsVersionId = pmsVersionId;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getRoomPmsFpType() {
        return roomPmsFpType;
    }

    public void setRoomPmsFpType(String roomPmsFpType) {
        this.roomPmsFpType = roomPmsFpType;
    }

    public String getSta() {
        return sta;
    }

    public void setSta(String sta) {
        this.sta = sta;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getToDoTaskType() {
        return toDoTaskType;
    }

    public void setToDoTaskType(String toDoTaskType) {
        this.toDoTaskType = toDoTaskType;
    }
}
