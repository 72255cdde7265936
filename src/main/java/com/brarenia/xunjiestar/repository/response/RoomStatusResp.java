/*
 * Carries one room's row in a room list: the room's identity and location, its raw and derived
 * status, the current cleaning or checking task and its work-order people, and UI flags for
 * selection, batch mode and room assignment. Apart from roomStaShow, staEnum and allocatSuccess,
 * each field has a plain getter and setter without checks. Status flows only through setData: once
 * sta is filled in, setData converts it to realSta with RoomStatusUtils.changeSta and then looks
 * up staEnum from that realSta, so both stay null until it is called. Being Serializable, its
 * field values can pass through Java serialization.
 */
package com.brarenia.xunjiestar.repository.response;

import com.brarenia.xunjiestar.constant.RoomStaEnum;
import com.brarenia.xunjiestar.utils.RoomStatusUtils;

import java.io.Serializable;

/**
 * @Description: 房间列表item的实体
 */

public class RoomStatusResp implements Serializable {

    private String id;//数据id
    private String hotelNo;//酒店Id
    private String rmno;//房间号
    private String floor;//楼层
    private String building;//楼栋
    private String rmtype;//房型
    private String rmtypeName;//房型名称
    /**
     * Raw status code; changing it alone leaves realSta and staEnum as they were, so setData must
     * run again to bring them in line.
     */
    private String sta;//房态
    /**
     * Null until setData or setRealSta assigns it.
     */
    private String realSta;//由sta转换得到的房态
    private String isDep;//Y代表离店房 N代表非离店房
    private String countType;//脏房计数方式
    private String zdStatus;//房态验证状态
    private String updateTime;// 更新时间
    private String cleanStartTime;//清扫开始时间
    private String cleanEndTime;//清扫结束时间
    private String  bigCleanTime;//大清时间
    /**
     * A primitive int, so it reads 0 rather than null when never assigned.
     */
    private int reworkCount;//trs任务返工次数
    /**
     * Kept apart from temRemarks, which also holds a Y/N temporary-room flag; nothing in this
     * class keeps the two in step.
     */
    private String isTmp;//是否为临时房
    private String labelStatus;//挂起，禁用状态
    /**
     * As a primitive int it starts at 0, which in the codes listed here means not yet checked, so
     * an unset value looks like an unchecked room.
     */
    private int cleanCheckSta;//当前检查状态 0,未质检 -1未通过，1，等待复检，2，通过，3等待整改
    private String pauseStatus;//挂起、暂停状态
    private String checkStatus;//归属客户端质检房间审核通过状态,toCheck-待质检，pass-质检通过，notPass 质检不通过

    //工单创建人
    private String createUser;
    private String createUserName;
    private String createUserRole;
    /**
     * The assignor group mirrors the creator group above: an id, a display name and a role, each a
     * separate string.
     */
    private String assignorUser;
    private String assignorUserName;
    private String assignorUserRole;

    //房间PMS放房类型,empty自动排房、allAuto手动排房、半自动一半（用于自动、手动排房）ghost
    private String roomPmsFpType;

    //房间当前任务状态
    private String cleanStatus;

    // 工单是否创建 Y-已创建
    private String isWorkOrderCreate;

    //Y代表是临时房 N代表非临时房
    private String temRemarks;

    //任务类型：清扫任务:clean、 检查任务：instant-check
    private String taskType;

    //"踩踏 Y"代表有"踩踏"备注，N代表没有
    private String noCleanReason;

    private String flowTaskId;//当前任务ID

    //任务是否是大清,Y-代表大清
    private String firstIsBigClean;

    //脏房住客状态 (普通房 无此字段 = 住宿房 + 离店房)
    // 脏房住客状态: 卫生(住宿,离店) , 硬态(住宿,离店)
    // WH  W Health 住宿卫生  LH  L Health 离店卫生
    // WS Stiffness 住宿硬态   LS  L Stiffness 离店硬态
    private String roomLivingStatus;

    /**
     * Public and without accessors; nothing in this class assigns it, so it holds only what is set
     * from outside.
     */
    public String roomStaShow; // 后台返回显示的房态

    /**
     * Derived value, null until setData runs; it is looked up from realSta, not from sta directly.
     */
    public RoomStaEnum staEnum;

    public String getRealSta() {
        return realSta;
    }

    /**
     * A value set here lasts only until the next setData call, which recomputes it from sta.
     */
    public void setRealSta(String realSta) {
        this.realSta = realSta;
    }

    public String getPauseStatus() {
        return pauseStatus;
    }

    public void setPauseStatus(String pauseStatus) {
        this.pauseStatus = pauseStatus;
    }

    public String getCleanEndTime() {
        return cleanEndTime;
    }

    public void setCleanEndTime(String cleanEndTime) {
        this.cleanEndTime = cleanEndTime;
    }

    public String getCleanStartTime() {
        return cleanStartTime;
    }

    public void setCleanStartTime(String cleanStartTime) {
        this.cleanStartTime = cleanStartTime;
    }

    /**
     * Stored as text, so the codes 1, 2 and 3 must be compared as strings, not numbers.
     */
    private String roomRepairStatus;//1 挂起(订房)，2 挂起（维修），3 禁用（停用）

    public String getRoomRepairStatus() {
        return roomRepairStatus;
    }

    public void setRoomRepairStatus(String roomRepairStatus) {
        this.roomRepairStatus = roomRepairStatus;
    }

    public int getReworkCount() {
        return reworkCount;
    }

    public void setReworkCount(int reworkCount) {
        this.reworkCount = reworkCount;
    }

    public String getBigCleanTime() {
        return bigCleanTime;
    }

    public void setBigCleanTime(String bigCleanTime) {
        this.bigCleanTime = bigCleanTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCountType() {
        return countType;
    }

    public void setCountType(String countType) {
        this.countType = countType;
    }

    public String getRoomLivingStatus() {
        return roomLivingStatus;
    }

    public void setRoomLivingStatus(String roomLivingStatus) {
        this.roomLivingStatus = roomLivingStatus;
    }

    /**
     * These UI flags start false and are public, so they can be read either directly or through
     * the accessors below.
     */
    public boolean selected = false; //选中状态
    public boolean isShowCheckBox = false;  //显示checkBox
    public boolean isOperatingAll = false; //批量操作标记
    public boolean allocated = false; //排房列表标记是否已排房
    /**
     * Has no accessor, so code reads and writes the field directly.
     */
    public boolean allocatSuccess = false;  // 排房列表交互标记是否成功排房,特殊表现

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isShowCheckBox() {
        return isShowCheckBox;
    }

    /**
     * The parameter is named showCheckBox, so the field isShowCheckBox is assigned without a this
     * prefix.
     */
    public void setShowCheckBox(boolean showCheckBox) {
        isShowCheckBox = showCheckBox;
    }

    public boolean isOperatingAll() {
        return isOperatingAll;
    }

    public void setOperatingAll(boolean operatingAll) {
        isOperatingAll = operatingAll;
    }

    public String getNoCleanReason() {
        return noCleanReason;
    }

    public void setNoCleanReason(String noCleanReason) {
        this.noCleanReason = noCleanReason;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    /**
     * Returns 0 for a room whose check state was never assigned.
     */
    public int getCleanCheckSta() {
        return cleanCheckSta;
    }

    public void setCleanCheckSta(int cleanCheckSta) {
        this.cleanCheckSta = cleanCheckSta;
    }

    public boolean isAllocated() {
        return allocated;
    }

    public void setAllocated(boolean allocated) {
        this.allocated = allocated;
    }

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

    public String getCleanStatus() {
        return cleanStatus;
    }

    public void setCleanStatus(String cleanStatus) {
        this.cleanStatus = cleanStatus;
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

    public String getZdStatus() {
        return zdStatus;
    }

    public void setZdStatus(String zdStatus) {
        this.zdStatus = zdStatus;
    }

    public String getLabelStatus() {
        return labelStatus;
    }

    public void setLabelStatus(String labelStatus) {
        this.labelStatus = labelStatus;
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

    public String getRmno() {
        return rmno;
    }

    public void setRmno(String rmno) {
        this.rmno = rmno;
    }

    public String getSta() {
        return sta;
    }

    /**
     * Stores the raw code only; call setData afterwards or realSta and staEnum keep describing the
     * previous status.
     */
    public void setSta(String sta) {
        this.sta = sta;
    }

    public String getIsDep() {
        return isDep;
    }

    public void setIsDep(String isDep) {
        this.isDep = isDep;
    }

    public String getRmtype() {
        return rmtype;
    }

    public void setRmtype(String rmtype) {
        this.rmtype = rmtype;
    }

    public String getRmtypeName() {
        return rmtypeName;
    }

    public void setRmtypeName(String rmtypeName) {
        this.rmtypeName = rmtypeName;
    }

    public String getRoomPmsFpType() {
        return roomPmsFpType;
    }

    public void setRoomPmsFpType(String roomPmsFpType) {
        this.roomPmsFpType = roomPmsFpType;
    }

    public String getTemRemarks() {
        return temRemarks;
    }

    public void setTemRemarks(String temRemarks) {
        this.temRemarks = temRemarks;
    }

    public String getIsTmp() {
        return isTmp;
    }

    public void setIsTmp(String isTmp) {
        this.isTmp = isTmp;
    }

    public String getFirstIsBigClean() {
        return firstIsBigClean;
    }

    public void setFirstIsBigClean(String firstIsBigClean) {
        this.firstIsBigClean = firstIsBigClean;
    }

    /**
     * Rebuilds the two derived status fields from sta and must run after sta holds its final
     * value; each call overwrites realSta, including any value given through setRealSta.
     */
    public void setData() {
        // Conversion comes first because the enum lookup on the next line reads the realSta it
        // produces.
        realSta = RoomStatusUtils.changeSta(sta);
        // Looks up the enum through RoomStaEnum's companion object using the converted code, so
        // staEnum follows realSta rather than the raw sta.
        staEnum = RoomStaEnum.Companion.getLvYunBasedOnCode(realSta);
    }

}
