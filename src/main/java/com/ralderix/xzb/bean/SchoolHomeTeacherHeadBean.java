package com.ralderix.xzb.bean;

import java.util.List;

import lombok.Data;

/**
 * A teacher's head figures for a chosen time range.
 */
@Data
public class SchoolHomeTeacherHeadBean {

    private int status;
    private String message;
    private DataBean data;

    @Data
    public static class DataBean {
        private String time;
        private List<SchoolHomeTeacherBean.DataBean.HeadObjBean.HeadArrayBean> dataArray;
    }
}
