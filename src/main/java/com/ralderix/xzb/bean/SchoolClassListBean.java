package com.ralderix.xzb.bean;

import java.util.List;

import lombok.Data;

/**
 * The school's classes split into picked (selected) and the rest, with their count.
 */
@Data
public class SchoolClassListBean {

    private int status;
    private String message;
    private DataBean data;

    @Data
    public static class DataBean {
        private int total;
        private List<SchoolClassBean.DataBean> selected;
        private List<SchoolClassBean.DataBean> unSelect;
    }
}
