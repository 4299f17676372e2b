package com.ralderix.xzb.bean;

import lombok.Data;

/**
 * Lookup of a school account by phone; data is stored as the current school.
 */
@Data
public class SchoolMgrBean {

    private int status;
    private String message;
    private DataBean data;

    @Data
    public static class DataBean {
    }
}
