package com.ralderix.xzb.bean;

import lombok.Data;

/**
 * The user's default mail box, or null data when none is set.
 */
@Data
public class MyMailBean {

    private int status;
    private String message;
    private DataBean data;

    @Data
    public static class DataBean {
        private String mailAddress;
    }
}
