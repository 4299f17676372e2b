package com.ralderix.xzb.bean;

import lombok.Data;

/**
 * The signed-in user's profile: account, mail box, school name, phone and role text.
 */
@Data
public class UserInfoBean {

    private int status;
    private String message;
    private Customer customer;
    private Mail mail;
    private String mechanismName;
    private String phone;
    private String role;

    @Data
    public static class Customer {
        private String userName;
        private String portraitUrl;
    }

    @Data
    public static class Mail {
        private String mailAddress;
    }
}
