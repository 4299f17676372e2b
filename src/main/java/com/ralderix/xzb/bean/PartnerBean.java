/*
 * Maps the saved study partners response; each entry pairs a partner id with a name and phone.
 */
package com.ralderix.xzb.bean;

import java.util.List;

import lombok.Data;

/**
 * The user's saved study partners.
 */
@Data
public class PartnerBean {

    private int status;
    private String message;
    private List<DataBean> data;

    @Data
    public static class DataBean {
        private long id;
        private String partnerName;
        private String partnerPhone;
    }
}
