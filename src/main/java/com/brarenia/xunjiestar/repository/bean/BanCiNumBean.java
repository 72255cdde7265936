/*
 * Holds the staff count of each of three shifts as plain int fields with getters and setters. A
 * count that is never set reads as 0.
 */
package com.brarenia.xunjiestar.repository.bean;

/**
 * 人员排班中  3个班次的数量
 */
public class BanCiNumBean {
    private int morningBcNum;//早班人数
    private int noonBcNum;//午班数量
    private int nightBcNum;//晚班数量

    public int getMorningBcNum() {
        return morningBcNum;
    }

    public void setMorningBcNum(int morningBcNum) {
        this.morningBcNum = morningBcNum;
    }

    public int getNoonBcNum() {
        return noonBcNum;
    }

    public void setNoonBcNum(int noonBcNum) {
        this.noonBcNum = noonBcNum;
    }

    public int getNightBcNum() {
        return nightBcNum;
    }

    public void setNightBcNum(int nightBcNum) {
        this.nightBcNum = nightBcNum;
    }
}
