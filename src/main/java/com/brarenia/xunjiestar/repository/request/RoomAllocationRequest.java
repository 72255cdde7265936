package com.brarenia.xunjiestar.repository.request;

import java.util.List;

public class RoomAllocationRequest {

    private String callPmsHotelCode;
    private String assignorUser;
    private String assignorUserName;
    private String assignorUserRole;
    private String createUser;
    private String createUserName;
    private String createUserRole;
    private String hotelNo;
    private String pmsVersionId;
    private String cleanBc;
    private String cleanBcName;
    /**
     * This is the only numeric field in the class. Being a primitive, it cannot be null, and
     * nothing keeps it consistent with the String assignorUser.
     */
    private long assignorUserId;
    /**
     * isByJob and isWorkOrderCreate are Strings, so their getters are getIsByJob and
     * getIsWorkOrderCreate. Any flag value is stored exactly as given.
     */
    private String isByJob;
    private String toDoTaskType;
    private String isWorkOrderCreate;
    private String taskType;
    /**
     * Held by reference: setRoomInfoList keeps the caller's list and getRoomInfoList hands back
     * that same list. Adding or removing rooms through either reference therefore changes this
     * request, and the list is null until set.
     */
    private List<RoomInfoListBean> roomInfoList;

    public String getPmsVersionId() {
        return pmsVersionId;
    }

    public void setPmsVersionId(String pmsVersionId) {
        this.pmsVersionId = pmsVersionId;
    }

    public long getAssignorUserId() {
        return assignorUserId;
    }

    public void setAssignorUserId(long assignorUserId) {
        this.assignorUserId = assignorUserId;
    }

    public String getAssignorUser() {
        return assignorUser;
    }

    public void setAssignorUser(String assignorUser) {
        this.assignorUser = assignorUser;
    }

    public String getAssignorUserName() {
        return assignorUserName;
    }

    public void setAssignorUserName(String assignorUserName) {
        this.assignorUserName = assignorUserName;
    }

    public String getAssignorUserRole() {
        return assignorUserRole;
    }

    public void setAssignorUserRole(String assignorUserRole) {
        this.assignorUserRole = assignorUserRole;
    }

    public String getCleanBc() {
        return cleanBc;
    }

    public void setCleanBc(String cleanBc) {
        this.cleanBc = cleanBc;
    }

    public String getCleanBcName() {
        return cleanBcName;
    }

    public void setCleanBcName(String cleanBcName) {
        this.cleanBcName = cleanBcName;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCreateUserRole() {
        return createUserRole;
    }

    public void setCreateUserRole(String createUserRole) {
        this.createUserRole = createUserRole;
    }

    public String getHotelNo() {
        return hotelNo;
    }

    public void setHotelNo(String hotelNo) {
        this.hotelNo = hotelNo;
    }

    public String getIsByJob() {
        return isByJob;
    }

    public void setIsByJob(String isByJob) {
        this.isByJob = isByJob;
    }

    public String getIsWorkOrderCreate() {
        return isWorkOrderCreate;
    }

    public void setIsWorkOrderCreate(String isWorkOrderCreate) {
        this.isWorkOrderCreate = isWorkOrderCreate;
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

    public List<RoomInfoListBean> getRoomInfoList() {
        return roomInfoList;
    }

    public void setRoomInfoList(List<RoomInfoListBean> roomInfoList) {
        this.roomInfoList = roomInfoList;
    }

    /**
     * This is a static nested class, so an entry can be created on its own with new
     * RoomAllocationRequest.RoomInfoListBean() and needs no enclosing instance.
     */
    public static class RoomInfoListBean {

        /**
         * Each room entry has only String fields, all null until set. building, floor and roomNo
         * therefore read back exactly as given, including any leading zeros.
         */
        private String building;
        private String sta;
        private String roomTypeName;
        private String taskType;
        /**
         * Although the name ends in Json, this is a plain String. Nothing here parses or checks
         * it, so its content is whatever the caller set.
         */
        private String bkPersonJson;
        private String roomOccupyStatus;
        private String roomNo;
        private String roomType;
        private String floor;
        private String roomPmsFpType;
        /**
         * countType also exists on CheckPassOneReqModel, but here it belongs to each room rather
         * than to the whole request.
         */
        private String countType;

        private String toDoTaskType;

        public String getCountType() {
            return countType;
        }

        public void setCountType(String countType) {
            this.countType = countType;
        }

        public String getBkPersonJson() {
            return bkPersonJson;
        }

        public void setBkPersonJson(String bkPersonJson) {
            this.bkPersonJson = bkPersonJson;
        }

        public String getBuilding() {
            return building;
        }

        public void setBuilding(String building) {
            this.building = building;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public void setRoomNo(String roomNo) {
            this.roomNo = roomNo;
        }

        public String getRoomOccupyStatus() {
            return roomOccupyStatus;
        }

        public void setRoomOccupyStatus(String roomOccupyStatus) {
            this.roomOccupyStatus = roomOccupyStatus;
        }

        public String getRoomType() {
            return roomType;
        }

        public void setRoomType(String roomType) {
            this.roomType = roomType;
        }

        public String getRoomTypeName() {
            return roomTypeName;
        }

        public void setRoomTypeName(String roomTypeName) {
            this.roomTypeName = roomTypeName;
        }

        public String getSta() {
            return sta;
        }

        public void setSta(String sta) {
            this.sta = sta;
        }

        public String getRoomPmsFpType() {
            return roomPmsFpType;
        }

        public void setRoomPmsFpType(String roomPmsFpType) {
            this.roomPmsFpType = roomPmsFpType;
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
}
