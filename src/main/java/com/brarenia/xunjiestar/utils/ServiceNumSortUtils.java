/*
 * Returns a sorted copy of a ServiceNumModel list, newest date first, leaving the caller's list in
 * its original order. Each comparison parses both date strings as year-month-day, and when either
 * fails to parse it compares the raw strings in reverse order instead.
 */
package com.brarenia.xunjiestar.utils;

import android.util.Log;

import com.brarenia.xunjiestar.model.ServiceNumModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class ServiceNumSortUtils {
    private static final String TAG = "ServiceNumSortUtils";

    // 日期格式 - 保持yyyy-MM-dd
    private static final String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * 按日期降序排列ServiceNumModel列表（最新日期在前）
     *
     * @param originalList 原始无序集合
     * @return 排序后的集合
     */
    public static List<ServiceNumModel> sortByDateDescending(ArrayList<ServiceNumModel> originalList) {
        // 复制原始集合
        List<ServiceNumModel> resultList = new ArrayList<>(originalList);

        // 输入校验
        if (resultList.isEmpty()) {
            // An empty input returns the new empty copy rather than the argument itself.
            Log.d(TAG, "输入集合为空，返回空集合");
            return resultList;
        }

        // 创建日期格式化器（仅用于解析）
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);

        // 直接使用Collections进行排序
        Collections.sort(resultList, new Comparator<ServiceNumModel>() {
            @Override
            public int compare(ServiceNumModel m1, ServiceNumModel m2) {
                String dateStr1 = m1.getDate();
                String dateStr2 = m2.getDate();

                // SimpleDateFormat is lenient by default, so out-of-range fields such as a
                // thirteenth month roll over into the next year instead of raising ParseException.
                try {
                    // Both strings are parsed again on every comparison; when the first item's
                    // date is later than the second's the result is negative, so the later one
                    // moves ahead.
                    Date date1 = sdf.parse(dateStr1);
                    Date date2 = sdf.parse(dateStr2);
                    // 降序排列：最新日期在前
                    return date2.compareTo(date1);
                } catch (ParseException e) {
                    Log.e(TAG, "日期解析失败: " + e.getMessage() + "，日期字符串: " + dateStr1 + " 和 " + dateStr2);
                    // 解析失败时按字符串降序比较
                    return dateStr2.compareTo(dateStr1);
                }
            }
        });

        return resultList;
    }
}
