/*
 * Masks phone numbers and short Chinese names for display by replacing characters with asterisks;
 * null or too-short input comes back unchanged.
 */
package com.brarenia.commonlibrary.utils;

/**
 * 脱敏工具类
 */
public class SensitiveInfoUtils {
    /**
     * 隐藏电话号码
     * @param phoneNumber 手机号
     * @return 两头显示，中间****
     */
    public static String maskPhoneNumber(String phoneNumber) {
        if (phoneNumber != null && phoneNumber.length() >= 7) {
            // Keeps the first three characters and everything from index 7, so "abcdefghijk"
            // becomes "abc****hijk" and a 7-character input gives "abc****".
            return phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7);
        }
        return phoneNumber;

    }

    /**
     * 隐藏中文姓名
     * @param name 名称
     * @return 两个字：后一个*,三个字：中间*
     */
    public static String maskChineseName(String name) {
        if (name != null && name.length() >= 2) {//名字长度大于等于2
            int lenth = name.length();
            if (lenth == 2) {
                return name.charAt(0) + "*";
            } else if (lenth == 3) {
                return name.charAt(0) + "*" + name.charAt(2);
            }
        }
        // Null, single-character and four-or-more-character names are returned unmasked.
        return name;
    }
}
