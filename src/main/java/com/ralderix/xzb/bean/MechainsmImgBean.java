package com.ralderix.xzb.bean;

import lombok.Data;

/**
 * The school's picture (logo) with its name.
 */
@Data
public class MechainsmImgBean {

    private int status;
    private String message;
    private DataBean data;

    @Data
    public static class DataBean {
        private String name;
        private String url;
    }
}
