/*
 * Plain int codes 0 to 4 for choosing a date range, from today through a custom range, compared as
 * bare ints.
 */
package com.brarenia.xunjiestar.constant;

public class CommonConstant {

    /**
     * 今天
     */
    public static final int TODAY = 0;

    /**
     * 昨天
     */
    public static final int YESTODAT = 1;

    /**
     * 本月
     */
    public static final int CURRENT_MONTH = 2;

    /**
     * 上月
     */
    public static final int LAST_MOTH = 3;

    /**
     * 自定义
     */
    public static final int CUSTOM_DATE = 4;

}
