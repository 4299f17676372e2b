package com.ralderix.xzb.bean;

import java.util.List;

import lombok.Data;

/**
 * The accounts a user manages.
 */
@Data
public class CustomerListBean {

    private int status;
    private String message;
    private List<CustomerBean.RowsBean> data;
}
