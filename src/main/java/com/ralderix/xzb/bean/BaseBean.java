package com.ralderix.xzb.bean;

import lombok.Data;

/**
 * The envelope every response carries: status 200 means success, message says why not.
 */
@Data
public class BaseBean {

    private int status;
    private String message;
}
