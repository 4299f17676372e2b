package com.ralderix.xzb.bean;

import java.util.List;

import lombok.Data;

/**
 * The students of a class with their remaining lesson hours.
 */
@Data
public class ClassStudentBean {

    private int status;
    private String message;
    private List<DataBean> data;

    @Data
    public static class DataBean {
        private long id;
        private String stuName;
        private String head;
        private String courseName;
        private int surplusHour;
    }
}
