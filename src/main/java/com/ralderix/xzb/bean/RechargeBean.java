package com.ralderix.xzb.bean;

import lombok.Data;

/**
 * Recharge response: data is the recharge order made, whose code is then paid. DataBean is also
 * one row of the recharge records (RechargeListBean).
 */
@Data
public class RechargeBean {

    private int status;
    private String message;
    private DataBean data;

    @Data
    public static class DataBean {
        private String code;
        private String addTime;
        private double money;
    }
}
