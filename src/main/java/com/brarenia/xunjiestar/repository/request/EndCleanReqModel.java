package com.brarenia.xunjiestar.repository.request;

public class EndCleanReqModel {

    private String pmsVersionId;
    /**
     * The creator fields and the assignor fields are independent, and filling one group copies
     * nothing into the other.
     */
    private String createUser;
    private String createUserName;
    private String createUserRole;
    private String assignorUser;
    private String assignorUserName;
    private String callPmsHotelCode;
    private String callPmsHotelId;
    private String taskType;
    private String toDoTaskType;

    /**
     * Here id is a String, so it accepts non-numeric values and reads null rather than 0 when
     * unset.
     */
    private String id;
    private String hotelNo;

    /**
     * This field is a String, not a boolean, so its accessors are getIsWorkOrderCreate and
     * setIsWorkOrderCreate. JavaBeans therefore names the property isWorkOrderCreate, not
     * workOrderCreate.
     */
    private String isWorkOrderCreate;
    private String cleanStatus;

    private String flowTaskId;

    public String getPmsVersionId() {
        return pmsVersionId;
    }

    public void setPmsVersionId(String pmsVersionId) {
        this.pmsVersionId = pmsVersionId;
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

    public String getCleanStatus() {
        return cleanStatus;
    }

    public void setCleanStatus(String cleanStatus) {
        this.cleanStatus = cleanStatus;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
}
