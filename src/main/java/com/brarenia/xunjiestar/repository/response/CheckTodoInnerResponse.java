/*
 * A mutable bean tree with no logic: four int room counts at the top and, under data.list, one
 * ListBean per room row. Nothing here ties the counts to each other or to the list size. Every
 * String, the data wrapper and the list are null when unset, while the ints default to 0, so
 * readers walk getData() and getList() with null checks. Getters hand out the stored references
 * and setters keep the caller's, so a list passed in or read out is shared with this object.
 */
package com.brarenia.xunjiestar.repository.response;

import java.util.List;

/**
 * Inspection to-do page: the counts per room kind and the rooms waiting for inspection.
 */
public class CheckTodoInnerResponse {
    /**
     * The overall count, held apart from the three kind counts; it reads 0 both when absent and
     * when truly zero.
     */
    private int allCount;
    /**
     * Counts per room kind as received; the class does not check that they add up to allCount.
     */
    private int checkOutCleanCount;
    private int liveInCleanCount;
    private int emptyCleanCount;
    /**
     * Wrapper one level down whose only field is the room list; null when none was set.
     */
    private DataBean data;

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public int getCheckOutCleanCount() {
        return checkOutCleanCount;
    }

    public void setCheckOutCleanCount(int checkOutCleanCount) {
        this.checkOutCleanCount = checkOutCleanCount;
    }

    public int getLiveInCleanCount() {
        return liveInCleanCount;
    }

    public void setLiveInCleanCount(int liveInCleanCount) {
        this.liveInCleanCount = liveInCleanCount;
    }

    public int getEmptyCleanCount() {
        return emptyCleanCount;
    }

    public void setEmptyCleanCount(int emptyCleanCount) {
        this.emptyCleanCount = emptyCleanCount;
    }

    /**
     * May return null; read getList() only after checking.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the given DataBean by reference; passing null removes the rows.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * An extra object level holding nothing but the list, so rows sit at data.list.
     */
    public static class DataBean {
        /**
         * May be null as well as empty, and a caller that skips the null check will treat the two
         * differently.
         */
        private List<ListBean> list;

        /**
         * Returns the stored list itself, so changes made through it change this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            // Keeps the caller's list object, so later edits to it show through getList().
            this.list = list;
        }

        /**
         * One room waiting for inspection. Every field but reworkCount is a String, so flag-like
         * and status-like values are text and read null rather than false or 0 when unset.
         */
        public static class ListBean {
            private String id;
            private String hotelNo;
            private String flowTaskId;
            /**
             * building and buildingNo are separate fields, as are floor and floorNo; nothing here
             * derives one from the other.
             */
            private String building;
            private String buildingNo;
            private String floor;
            private String floorNo;
            private String roomNo;
            private String roomType;
            private String roomTypeName;
            /**
             * roomStatus, roomSta and roomStaShow are three independent strings with no link in
             * this class.
             */
            private String roomStatus;
            private String roomSta;
            private String roomStaShow;
            private String roomPmsFpType;
            private String roomLivingStatus;
            private String labelStatus;
            private String zdStatus;
            /**
             * A String, not a boolean; this class gives its values no meaning.
             */
            private String isTmp;
            private String countType;
            /**
             * checkStatus and cleanStatus are separate strings; this class keeps no rule between
             * them.
             */
            private String checkStatus;
            /**
             * The only int in the row: it reads 0 when the value is absent, so absent and zero
             * look the same.
             */
            private int reworkCount;
            private String cleanStatus;
            private String taskType;
            private String noCleanReason;
            private String temRemarks;
            /**
             * Clean start and end times are kept as raw strings; no parsing or ordering is
             * enforced.
             */
            private String cleanStartTime;
            private String cleanEndTime;
            /**
             * createUser, createUserName, assignorUser and assignorUserName share names and String
             * types with ReplaceEmpCleanReqModel's fields, as do id, hotelNo, flowTaskId,
             * roomType, roomTypeName, buildingNo, floorNo and roomNo.
             */
            private String createUser;
            private String createUserName;
            private String assignorUser;
            private String assignorUserName;
            /**
             * This row type has no create-side counterpart to assignorUserRole, unlike
             * CleanTodoInnerResponse's rows, which also carry createUserRole.
             */
            private String assignorUserRole;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getHotelNo() {
                return hotelNo;
            }

            public void setHotelNo(String hotelNo) {
                this.hotelNo = hotelNo;
            }

            public String getFlowTaskId() {
                return flowTaskId;
            }

            public void setFlowTaskId(String flowTaskId) {
                this.flowTaskId = flowTaskId;
            }

            public String getBuilding() {
                return building;
            }

            public void setBuilding(String building) {
                this.building = building;
            }

            public String getBuildingNo() {
                return buildingNo;
            }

            public void setBuildingNo(String buildingNo) {
                this.buildingNo = buildingNo;
            }

            public String getFloor() {
                return floor;
            }

            public void setFloor(String floor) {
                this.floor = floor;
            }

            public String getFloorNo() {
                return floorNo;
            }

            public void setFloorNo(String floorNo) {
                this.floorNo = floorNo;
            }

            public String getRoomNo() {
                return roomNo;
            }

            public void setRoomNo(String roomNo) {
                this.roomNo = roomNo;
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

            public String getRoomStatus() {
                return roomStatus;
            }

            public void setRoomStatus(String roomStatus) {
                this.roomStatus = roomStatus;
            }

            public String getRoomSta() {
                return roomSta;
            }

            public void setRoomSta(String roomSta) {
                this.roomSta = roomSta;
            }

            public String getRoomStaShow() {
                return roomStaShow;
            }

            public void setRoomStaShow(String roomStaShow) {
                this.roomStaShow = roomStaShow;
            }

            public String getRoomPmsFpType() {
                return roomPmsFpType;
            }

            public void setRoomPmsFpType(String roomPmsFpType) {
                this.roomPmsFpType = roomPmsFpType;
            }

            public String getRoomLivingStatus() {
                return roomLivingStatus;
            }

            public void setRoomLivingStatus(String roomLivingStatus) {
                this.roomLivingStatus = roomLivingStatus;
            }

            public String getLabelStatus() {
                return labelStatus;
            }

            public void setLabelStatus(String labelStatus) {
                this.labelStatus = labelStatus;
            }

            public String getZdStatus() {
                return zdStatus;
            }

            public void setZdStatus(String zdStatus) {
                this.zdStatus = zdStatus;
            }

            public String getIsTmp() {
                return isTmp;
            }

            public void setIsTmp(String isTmp) {
                this.isTmp = isTmp;
            }

            public String getCountType() {
                return countType;
            }

            public void setCountType(String countType) {
                this.countType = countType;
            }

            public String getCheckStatus() {
                return checkStatus;
            }

            public void setCheckStatus(String checkStatus) {
                this.checkStatus = checkStatus;
            }

            /**
             * Returns 0 for a row with no recorded value as well as for a count of zero.
             */
            public int getReworkCount() {
                return reworkCount;
            }

            public void setReworkCount(int reworkCount) {
                this.reworkCount = reworkCount;
            }

            public String getCleanStatus() {
                return cleanStatus;
            }

            public void setCleanStatus(String cleanStatus) {
                this.cleanStatus = cleanStatus;
            }

            public String getTaskType() {
                return taskType;
            }

            public void setTaskType(String taskType) {
                this.taskType = taskType;
            }

            public String getNoCleanReason() {
                return noCleanReason;
            }

            public void setNoCleanReason(String noCleanReason) {
                this.noCleanReason = noCleanReason;
            }

            public String getTemRemarks() {
                return temRemarks;
            }

            public void setTemRemarks(String temRemarks) {
                this.temRemarks = temRemarks;
            }

            public String getCleanStartTime() {
                return cleanStartTime;
            }

            public void setCleanStartTime(String cleanStartTime) {
                this.cleanStartTime = cleanStartTime;
            }

            public String getCleanEndTime() {
                return cleanEndTime;
            }

            public void setCleanEndTime(String cleanEndTime) {
                this.cleanEndTime = cleanEndTime;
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
        }
    }
}
