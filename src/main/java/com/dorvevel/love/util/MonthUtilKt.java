/*
 * Maps zero-based indexes to Chinese lunar month and day names for display. getLunarMonth reads a
 * fixed twelve-entry array. getLunarDay rebuilds a thirty-entry list on every call from three
 * strings joined by 、 and then indexes into it.
 */
package com.dorvevel.love.util;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 @param month : 月份
 * */
public final class MonthUtilKt {
    /**
     * Index 0 gives 正月 and 11 gives 腊月; any value outside 0 to 11 throws
     * ArrayIndexOutOfBoundsException.
     */
    static final String getLunarMonth(
            int month
    ) {
        String[] month2month = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
        return month2month[month];
    }

    /**
     @param day : 天数
     * */
    static final String getLunarDay(int day) {

        List dayList = new ArrayList();
        String first = "初一、初二、初三、初四、初五、初六、初七、初八、初九、初十";
        String regex = "、";
        // Each split yields ten names, and they are appended in order, so the list ends up holding
        // 初一 through 三十.
        Iterator iterator = StringsKt.split(first, new String[]{regex}, false, 0).iterator();
        while (iterator.hasNext()) {
            dayList.add((String) iterator.next());
        }
        String second = "十一、十二、十三、十四、十五、十六、十七、十八、十九、二十";
        String regex2 = "、";
        Iterator iterator2 = StringsKt.split(second, new String[]{regex2}, false, 0).iterator();
        while (iterator2.hasNext()) {
            dayList.add((String) iterator2.next());
        }
        String third = "廿一、廿二、廿三、廿四、廿五、廿六、廿七、廿八、廿九、三十";
        String regex3 = "、";
        Iterator iterator3 = StringsKt.split(third, new String[]{regex3}, false, 0).iterator();
        while (iterator3.hasNext()) {
            dayList.add((String) iterator3.next());
        }
        // Day 30 wraps to index 0 (初一); days 0 to 29 index directly, so 0 gives 初一 and 29 gives
        // 三十.
        if (day == 30) return (String) dayList.get(0);

        return (String) dayList.get(day);

    }

}
