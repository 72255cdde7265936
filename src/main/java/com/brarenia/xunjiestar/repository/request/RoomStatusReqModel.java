package com.brarenia.xunjiestar.repository.request;

import java.util.List;

public class RoomStatusReqModel {

    private String callPmsHotelId;
    private String building;
    private String callPmsHotelCode;
    /**
     * chainID, hotelGroupId, hotelId, hotelNo and callPmsHotelId are all separate Strings, and
     * nothing here derives one from another.
     */
    private String chainID;
    private String deipaaskeyauth;
    /**
     * This single value and floorList are independent, so a caller that sets both passes both on
     * unchanged.
     */
    private String floor;
    private String hotelGroupId;
    private String hotelId;
    private String hotelNo;
    private String method;
    private String pmsVersionId;
    private String pmspipe;
    /**
     * rmno, rmnoParam and rmnoList are three separate fields, and none is built from the others
     * here.
     */
    private String rmno;
    private String rmnoParam;
    /**
     * This field is a String, not a boolean, so its accessors are getIsBigClean and setIsBigClean,
     * and the flag keeps whatever text it was given.
     */
    private String isBigClean;
    private String rmtype;
    private String sta;
    /**
     * url and method are stored exactly as given, with no format check.
     */
    private String url;
    private String phone;
    private String employeeNum;

    /**
     * Each list is kept by reference: its setter stores the caller's list and its getter returns
     * that same list, so later changes to that list show up here.
     */
    private List<String> buildingList;
    private List<String> floorList;
    private List<String> rmnoList;
    private List<String> rmtypeList;
    private List<String> staList;

    /**
     * zdParams and ylParams are opaque Strings that nothing here parses or checks.
     */
    private String zdParams;

    public String getZdParams() {
        return zdParams;
    }

    public void setZdParams(String zdParams) {
        this.zdParams = zdParams;
    }

    public String getYlParams() {
        return ylParams;
    }

    public void setYlParams(String ylParams) {
        this.ylParams = ylParams;
    }

    /**
     * This field is declared after the accessors that use it. Java resolves fields anywhere in the
     * class body, so the position changes nothing.
     */
    private String ylParams;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmployeeNum() {
        return employeeNum;
    }

    public void setEmployeeNum(String employeeNum) {
        this.employeeNum = employeeNum;
    }

    public String getIsBigClean() {
        return isBigClean;
    }

    public void setIsBigClean(String isBigClean) {
        this.isBigClean = isBigClean;
    }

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

    public List<String> getBuildingList() {
        return buildingList;
    }

    public void setBuildingList(List<String> buildingList) {
        this.buildingList = buildingList;
    }

    public String getCallPmsHotelCode() {
        return callPmsHotelCode;
    }

    public void setCallPmsHotelCode(String callPmsHotelCode) {
        this.callPmsHotelCode = callPmsHotelCode;
    }

    public String getChainID() {
        return chainID;
    }

    public void setChainID(String chainID) {
        this.chainID = chainID;
    }

    public String getDeipaaskeyauth() {
        return deipaaskeyauth;
    }

    public void setDeipaaskeyauth(String deipaaskeyauth) {
        this.deipaaskeyauth = deipaaskeyauth;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public List<String> getFloorList() {
        return floorList;
    }

    public void setFloorList(List<String> floorList) {
        this.floorList = floorList;
    }

    public String getHotelGroupId() {
        return hotelGroupId;
    }

    public void setHotelGroupId(String hotelGroupId) {
        this.hotelGroupId = hotelGroupId;
    }

    public String getHotelId() {
        return hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public String getHotelNo() {
        return hotelNo;
    }

    public void setHotelNo(String hotelNo) {
        this.hotelNo = hotelNo;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getPmsVersionId() {
        return pmsVersionId;
    }

    public void setPmsVersionId(String pmsVersionId) {
        this.pmsVersionId = pmsVersionId;
    }

    public String getPmspipe() {
        return pmspipe;
    }

    public void setPmspipe(String pmspipe) {
        this.pmspipe = pmspipe;
    }

    public String getRmno() {
        return rmno;
    }

    public void setRmno(String rmno) {
        this.rmno = rmno;
    }

    public List<String> getRmnoList() {
        return rmnoList;
    }

    public void setRmnoList(List<String> rmnoList) {
        this.rmnoList = rmnoList;
    }

    public String getRmnoParam() {
        return rmnoParam;
    }

    public void setRmnoParam(String rmnoParam) {
        this.rmnoParam = rmnoParam;
    }

    public String getRmtype() {
        return rmtype;
    }

    public void setRmtype(String rmtype) {
        this.rmtype = rmtype;
    }

    public List<String> getRmtypeList() {
        return rmtypeList;
    }

    public void setRmtypeList(List<String> rmtypeList) {
        this.rmtypeList = rmtypeList;
    }

    public String getSta() {
        return sta;
    }

    public void setSta(String sta) {
        this.sta = sta;
    }

    public List<String> getStaList() {
        return staList;
    }

    public void setStaList(List<String> staList) {
        this.staList = staList;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
