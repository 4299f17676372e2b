package com.ralderix.xzb.bean;

import lombok.Data;

/**
 * The user's balance: price (balance), rechargePrice and givePrice (recharged and given parts)
 * and the number of coupons.
 */
@Data
public class MyBonusBean {

    private int status;
    private String message;
    private double price;
    private double rechargePrice;
    private double givePrice;
    private int coupon;
}
