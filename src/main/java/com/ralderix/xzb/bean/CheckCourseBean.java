package com.ralderix.xzb.bean;

import lombok.Data;

/**
 * Cart selection check: price is the total of the checked rows.
 */
@Data
public class CheckCourseBean {

    private int status;
    private String message;
    private double price;
}
