/*
 * Course detail response: the lesson list, as CourseBean.ClassTimesBean items, and the HTML
 * introduction, both under data.
 */
package com.ralderix.xzb.bean;

import java.util.List;

import lombok.Data;

/**
 * A course's lessons and its introduction (HTML).
 */
@Data
public class CourseClassTimeBean {

    private int status;
    private String message;
    private DataBean data;

    @Data
    public static class DataBean {
        private List<CourseBean.ClassTimesBean> classTimes;
        private String introduction;
    }
}
