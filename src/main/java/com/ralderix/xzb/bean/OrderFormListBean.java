package com.ralderix.xzb.bean;

import java.util.List;

import lombok.Data;

/**
 * A page of the user's orders; total counts all of them.
 */
@Data
public class OrderFormListBean {

    private int status;
    private String message;
    private int total;
    private List<OrderFormBean.DataBean> rows;
}
