package com.brarenia.xunjiestar.repository.request;

/**
 * Query for the hotels, posts and roles an employee holds (permissionType "0": app roles).
 */
public class PermissionRoleListReqModel {
    private String empNo;
    private String permissionType;

    public String getEmpNo() {
        return empNo;
    }

    public void setEmpNo(String empNo) {
        this.empNo = empNo;
    }

    public String getPermissionType() {
        return permissionType;
    }

    public void setPermissionType(String permissionType) {
        this.permissionType = permissionType;
    }
}
