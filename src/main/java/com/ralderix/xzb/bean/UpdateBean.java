package com.ralderix.xzb.bean;

import lombok.Data;

/**
 * Version check response: data is null when the installed version is current.
 */
@Data
public class UpdateBean {

    private int status;
    private String message;
    private DataBean data;

    @Data
    public static class DataBean {
        private String versionNumber;
        private String updateContent;
        private String jumpUrl;
    }
}
