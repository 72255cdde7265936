/*
 * Plain holder for the sign-in reply. The outer object carries two nested beans: one holds the
 * employee's identity, role, post, hotel and PMS fields, and the other holds the token. Every
 * field is a String or a bean with a public getter and setter. There is no constructor logic, no
 * default and no check, so an absent part stays null and each value reads back exactly as it was
 * set.
 */
package com.brarenia.xunjiestar.repository.response;

/**
 * Sign-in reply: the employee with the hotel, role and PMS they last worked under, and the
 * token sent with later requests. Saved by LocalRepositoryHelper and read back on start.
 */
public class SignInResponse {
    /**
     * Starts null, and nothing here creates a default, so getEmployeeInfo returns null until a
     * value is set; callers reading hotel or role fields need to check for that first.
     */
    private EmployeeInfoBean employeeInfo;
    /**
     * Also null until set, so getTokenInfo().getToken() throws a NullPointerException when this
     * part is missing.
     */
    private TokenInfoBean tokenInfo;

    public EmployeeInfoBean getEmployeeInfo() {
        return employeeInfo;
    }

    /**
     * Stores the reference as given, null included; the bean is not copied.
     */
    public void setEmployeeInfo(EmployeeInfoBean employeeInfo) {
        this.employeeInfo = employeeInfo;
    }

    public TokenInfoBean getTokenInfo() {
        return tokenInfo;
    }

    public void setTokenInfo(TokenInfoBean tokenInfo) {
        this.tokenInfo = tokenInfo;
    }

    /**
     * Static nested, so it can be created and filled without an outer SignInResponse; its fields
     * are not linked to one another beyond sitting in the same bean.
     */
    public static class EmployeeInfoBean {
        private String employeeNum;
        private String employeeName;
        private String phone;
        private String mdmCode;
        private String orgCode;
        /**
         * Codes and names sit in separate fields (roleCode/roleName, postCode/postName,
         * hotelNo/hotelName), and nothing keeps each pair consistent, so setting one leaves the
         * other untouched.
         */
        private String roleCode;
        private String roleName;
        private String postCode;
        private String postName;
        private String hotelNo;
        private String hotelName;
        private String pmsCategory;
        private String pmsCode;
        /**
         * Held as a String with no parsing, so a numeric id arrives and leaves as text.
         */
        private String pmsVersionId;
        private String pmsVersionDesc;
        /**
         * Kept apart from hotelNo; the class does not derive either one from the other.
         */
        private String callPmsHotelId;
        private String callPmsHotelCode;
        private String brandId;

        public String getEmployeeNum() {
            return employeeNum;
        }

        public void setEmployeeNum(String employeeNum) {
            this.employeeNum = employeeNum;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getMdmCode() {
            return mdmCode;
        }

        public void setMdmCode(String mdmCode) {
            this.mdmCode = mdmCode;
        }

        public String getOrgCode() {
            return orgCode;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public String getRoleCode() {
            return roleCode;
        }

        public void setRoleCode(String roleCode) {
            this.roleCode = roleCode;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getPostCode() {
            return postCode;
        }

        public void setPostCode(String postCode) {
            this.postCode = postCode;
        }

        public String getPostName() {
            return postName;
        }

        public void setPostName(String postName) {
            this.postName = postName;
        }

        public String getHotelNo() {
            return hotelNo;
        }

        public void setHotelNo(String hotelNo) {
            this.hotelNo = hotelNo;
        }

        public String getHotelName() {
            return hotelName;
        }

        public void setHotelName(String hotelName) {
            this.hotelName = hotelName;
        }

        public String getPmsCategory() {
            return pmsCategory;
        }

        public void setPmsCategory(String pmsCategory) {
            this.pmsCategory = pmsCategory;
        }

        public String getPmsCode() {
            return pmsCode;
        }

        public void setPmsCode(String pmsCode) {
            this.pmsCode = pmsCode;
        }

        public String getPmsVersionId() {
            return pmsVersionId;
        }

        public void setPmsVersionId(String pmsVersionId) {
            this.pmsVersionId = pmsVersionId;
        }

        public String getPmsVersionDesc() {
            return pmsVersionDesc;
        }

        public void setPmsVersionDesc(String pmsVersionDesc) {
            this.pmsVersionDesc = pmsVersionDesc;
        }

        public String getCallPmsHotelId() {
            return callPmsHotelId;
        }

        public void setCallPmsHotelId(String callPmsHotelId) {
            this.callPmsHotelId = callPmsHotelId;
        }

        public String getCallPmsHotelCode() {
            return callPmsHotelCode;
        }

        public void setCallPmsHotelCode(String callPmsHotelCode) {
            this.callPmsHotelCode = callPmsHotelCode;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }
    }

    /**
     * Holds only the token string, which is set and read with no trimming or format check.
     */
    public static class TokenInfoBean {
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
