package com.ralderix.xzb.bean;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * WeChat pay response: data holds the fields of the WeChat PayReq.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class WxPayBean extends WxpayBean {

    private DataBean data;

    @Data
    public static class DataBean {
        private String appId;
        private String partnerId;
        private String prepayId;
        private String nonceStr;
        private String timeStamp;
        private String packageValue;
        private String sign;
    }
}
