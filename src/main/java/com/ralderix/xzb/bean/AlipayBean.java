package com.ralderix.xzb.bean;

import lombok.Data;

/**
 * Alipay order response: data is the signed order string handed to PayTask.payV2.
 */
@Data
public class AlipayBean {

    private int status;
    private String message;
    private String data;
}
