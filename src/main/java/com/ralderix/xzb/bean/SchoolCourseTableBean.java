package com.ralderix.xzb.bean;

import java.util.List;

import lombok.Data;

/**
 * A week's timetable: for each day of week and start time, the lessons there.
 */
@Data
public class SchoolCourseTableBean {

    private int status;
    private String message;
    private List<DataBean> data;

    @Data
    public static class DataBean {
        private int week;
        private String startTime;
        private List<SchoolHomeTeacherBean.DataBean.DetailsBean> list;
    }
}
