package com.ralderix.xzb.bean;

import java.util.List;

import lombok.Data;

/**
 * A manager's head figures for a chosen time range.
 */
@Data
public class SchoolHomeHeadBean {

    private int status;
    private String message;
    private DataBean data;

    @Data
    public static class DataBean {
        private String time;
        private List<SchoolHomeBean.DataBean.HeadObjBean.HeadArrayBean> dataArray;
    }
}
