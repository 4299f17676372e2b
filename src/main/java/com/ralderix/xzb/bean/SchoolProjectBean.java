package com.ralderix.xzb.bean;

import java.util.List;

import lombok.Data;

/**
 * The projects (subject lines) a course can belong to.
 */
@Data
public class SchoolProjectBean {

    private int status;
    private String message;
    private List<DataBean> data;

    @Data
    public static class DataBean {
        private long id;
        private String projectName;
    }
}
