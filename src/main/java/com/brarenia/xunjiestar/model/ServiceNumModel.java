/*
 * Mutable pair of a date string and a serviced count; the count is a boxed Integer and may be
 * null.
 */
package com.brarenia.xunjiestar.model;

public class ServiceNumModel {

    //日期
    private String date;

    //服务间数
    private Integer servicedNum;

    public ServiceNumModel(String date, Integer servicedNum) {
        this.date = date;
        this.servicedNum = servicedNum;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Integer getServicedNum() {
        return servicedNum;
    }

    public void setServicedNum(Integer servicedNum) {
        this.servicedNum = servicedNum;
    }
}
