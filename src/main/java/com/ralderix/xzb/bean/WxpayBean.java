package com.ralderix.xzb.bean;

import lombok.Data;

/**
 * Envelope of the WeChat pay response; WxPayBean adds the pay request data.
 */
@Data
public class WxpayBean {

    private int status;
    private String message;
}
