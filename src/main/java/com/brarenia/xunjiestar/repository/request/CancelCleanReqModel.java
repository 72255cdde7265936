package com.brarenia.xunjiestar.repository.request;

public class CancelCleanReqModel {


    /**
     * The three assignor fields and the three create fields are set independently, and nothing
     * ties a user value to its matching name or role.
     */
    private String assignorUser;
    private String assignorUserName;
    private String assignorUserRole;
    private String callPmsHotelCode;
    private String callPmsHotelId;
    private String createUser;
    private String createUserName;
    private String createUserRole;
    private String pmsVersionId;
    private String flowTaskId;
    private String hotelNo;
    private String id;

    /**
     * Every field here is a String, so counts and codes such as noCleanNumber are stored exactly
     * as given, with no numeric parsing or range check.
     */
    private String firstCleanCompletedUser;
    private String roomType;
    private String roomTypeName;
    private String noCleanNumber;
    private String noCleanReason;
    private String cleanType;

    public String getCleanType() {
        return cleanType;
    }

    public void setCleanType(String cleanType) {
        this.cleanType = cleanType;
    }

    public String getCallPmsHotelId() {
        return callPmsHotelId;
    }

    public void setCallPmsHotelId(String callPmsHotelId) {
        this.callPmsHotelId = callPmsHotelId;
    }

    /**
     * Writes the same field as setAssignorRole further down, so the two setters are
     * interchangeable and getAssignorUserRole returns whatever the later call stored.
     */
    public void setAssignorUserRole(String assignorUserRole) {
        this.assignorUserRole = assignorUserRole;
    }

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

    public String getAssignorUserRole() {
        return assignorUserRole;
    }

    /**
     * Under JavaBeans naming this setter forms a write-only property named assignorRole. That
     * property is separate from the assignorUserRole property formed by the getter and the other
     * setter, even though both setters store into the same field.
     */
    public void setAssignorRole(String assignorUserRole) {
        this.assignorUserRole = assignorUserRole;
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

    /**
     * Here id is a String, so it accepts non-numeric values and reads null when unset.
     * CheckPassOneReqModel in the same package keeps its id as an int instead.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getFirstCleanCompletedUser() {
        return firstCleanCompletedUser;
    }

    public void setFirstCleanCompletedUser(String firstCleanCompletedUser) {
        this.firstCleanCompletedUser = firstCleanCompletedUser;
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

    public String getNoCleanNumber() {
        return noCleanNumber;
    }

    public void setNoCleanNumber(String noCleanNumber) {
        this.noCleanNumber = noCleanNumber;
    }

    public String getNoCleanReason() {
        return noCleanReason;
    }

    public void setNoCleanReason(String noCleanReason) {
        this.noCleanReason = noCleanReason;
    }

    public String getCallPmsHotelCode() {
        return callPmsHotelCode;
    }

    public void setCallPmsHotelCode(String callPmsHotelCode) {
        this.callPmsHotelCode = callPmsHotelCode;
    }
}
