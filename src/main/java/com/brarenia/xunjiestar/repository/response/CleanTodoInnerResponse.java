/*
 * A mutable bean tree with no logic: countInfo carries four int room counts, and page carries the
 * list of task rows, one ListBean each. The counts and the list are set independently, so nothing
 * guarantees that the counts match the rows. countInfo, page, the list and every String field are
 * null when unset, and the ints default to 0, so readers null-check getCountInfo(), getPage() and
 * getList() before use. Getters return the stored objects and setters keep the caller's.
 */
package com.brarenia.xunjiestar.repository.response;

import java.util.List;

/**
 * Cleaning to-do page of one employee: room counts (all, check-out, occupied, vacant) and the
 * page of cleaning tasks.
 */
public class CleanTodoInnerResponse {
    /**
     * Null when no counts were set, so there are no values to read at all; a present CountInfo
     * instead reads 0 for any missing count.
     */
    private CountInfo countInfo;
    /**
     * Holds only the rows; this class has no page number, size or total.
     */
    private Page page;

    public CountInfo getCountInfo() {
        return countInfo;
    }

    public void setCountInfo(CountInfo countInfo) {
        this.countInfo = countInfo;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public static class CountInfo {
        /**
         * The overall count, kept alongside three per-kind counts; the class does not check that
         * those three add up to it.
         */
        private int allCount;
        /**
         * tfCount, zfCount and kfCount are ints, so a missing count reads as 0.
         */
        private int tfCount;
        private int zfCount;
        private int kfCount;

        public int getAllCount() {
            return allCount;
        }

        public void setAllCount(int allCount) {
            this.allCount = allCount;
        }

        public int getTfCount() {
            return tfCount;
        }

        public void setTfCount(int tfCount) {
            this.tfCount = tfCount;
        }

        public int getZfCount() {
            return zfCount;
        }

        public void setZfCount(int zfCount) {
            this.zfCount = zfCount;
        }

        public int getKfCount() {
            return kfCount;
        }

        public void setKfCount(int kfCount) {
            this.kfCount = kfCount;
        }
    }

    /**
     * One object level around the list; rows are reached as getPage().getList().
     */
    public static class Page {
        private List<ListBean> list;

        /**
         * Returns the stored list itself, which may be null as well as empty.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list object, so later edits to it show through getList().
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One cleaning task row. Compared with CheckTodoInnerResponse's rows, it has no building
         * or floor names, roomStatus, checkStatus or clean times, and it adds cleanCheckSta,
         * isWorkOrderCreate and createUserRole.
         */
        public static class ListBean {
            private String id;
            private String hotelNo;
            private String flowTaskId;
            private String buildingNo;
            private String floorNo;
            private String roomNo;
            private String roomType;
            private String roomTypeName;
            private String roomSta;
            private String roomStaShow;
            private String roomPmsFpType;
            private String roomLivingStatus;
            private String labelStatus;
            private String zdStatus;
            private String isTmp;
            private String countType;
            /**
             * reworkCount and cleanCheckSta are the row's only ints; both read 0 when absent, so
             * absent and zero look the same.
             */
            private int reworkCount;
            /**
             * Being an int, it cannot be null, so callers comparing it need no null check, unlike
             * cleanStatus beside it.
             */
            private int cleanCheckSta;
            private String cleanStatus;
            private String taskType;
            /**
             * A String, not a boolean; it reads null rather than false when unset.
             */
            private String isWorkOrderCreate;
            private String noCleanReason;
            private String temRemarks;
            /**
             * createUser, createUserName, assignorUser and assignorUserName share names and String
             * types with ReplaceEmpCleanReqModel's fields, as do id, hotelNo, flowTaskId,
             * roomType, roomTypeName, buildingNo, floorNo and roomNo.
             */
            private String createUser;
            private String createUserName;
            /**
             * This row type carries a role string for both the creating and the assigned user.
             */
            private String createUserRole;
            private String assignorUser;
            private String assignorUserName;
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

            public String getBuildingNo() {
                return buildingNo;
            }

            public void setBuildingNo(String buildingNo) {
                this.buildingNo = buildingNo;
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

            public int getReworkCount() {
                return reworkCount;
            }

            public void setReworkCount(int reworkCount) {
                this.reworkCount = reworkCount;
            }

            public int getCleanCheckSta() {
                return cleanCheckSta;
            }

            public void setCleanCheckSta(int cleanCheckSta) {
                this.cleanCheckSta = cleanCheckSta;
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

            public String getIsWorkOrderCreate() {
                return isWorkOrderCreate;
            }

            public void setIsWorkOrderCreate(String isWorkOrderCreate) {
                this.isWorkOrderCreate = isWorkOrderCreate;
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
