package com.ralderix.xzb.view.weekview;

import java.util.Calendar;

/**
 * 自定义日期日历界面
 */
public interface DateTimeInterpreter {
    /**
     * 日期
     *
     * @param date date 文本
     */
    String interpretDate(Calendar date);

    /**
     * 小时
     *
     * @param hour 小时文本
     */
    String interpretTime(int hour);
}
