package com.ralderix.xzb.view.weekview;

import java.util.Calendar;
import java.util.List;

/**
 * Maps dates to period indexes and supplies the events for each period.
 */
public interface WeekViewLoader {
    /**
     * 加载该周期的日程表
     *
     * @param period 周期索引
     * @return 需要显示的日程表
     */
    List<? extends WeekViewEvent> onLoad(int period);

    /**
     * 将日期转换为周期索引
     *
     * @param date 需要转换的日期
     * @return 日期对应的周期索引
     */
    double toWeekViewPeriodIndex(Calendar date);
}
