package com.ralderix.xzb.bean;

import lombok.Data;

/**
 * A response whose data is a single number (a count, a flag or an id).
 */
@Data
public class DataBean {

    private int status;
    private String message;
    private int data;
}
