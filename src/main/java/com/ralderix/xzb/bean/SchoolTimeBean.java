package com.ralderix.xzb.bean;

import java.util.List;

import lombok.Data;

/**
 * The school's lesson periods (e.g. "08:00-09:00"); check marks the picked one.
 */
@Data
public class SchoolTimeBean {

    private int status;
    private String message;
    private List<DataBean> data;

    @Data
    public static class DataBean {
        private String period;
        private boolean check;
    }
}
