/*
 * Null-tolerant string helpers: mapping null or empty to an empty string, taking the text after
 * the last occurrence of a delimiter, and taking the first three characters.
 */
package com.brarenia.xunjiestar.utils;

import android.text.TextUtils;

public class StringUtils {
    public static String convert(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    public static String getLastSubstring(String str, char delimiter) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }

        // 查找最后一个分隔符的位置
        int lastIndex = str.lastIndexOf(delimiter);
        // For example "a/b/c.txt" with '/' gives "c.txt", while "abc/" or "abc" gives an empty
        // string.
        if (lastIndex == -1 || lastIndex >= str.length() - 1) {
            return "";  // 分隔符在末尾或者不存在，返回空字符串
        }

        // 返回分隔符后的子字符串
        return str.substring(lastIndex + 1);
    }

    public static String takeFirstThree(String input) {
        // Null passes through as null, unlike the other two helpers which return an empty string;
        // "abcdef" gives "abc" and "ab" is returned whole.
        if (input == null) return null;
        // 判断字符串长度是否大于等于3
        return input.length() >= 3 ? input.substring(0, 3) : input;
    }
}
