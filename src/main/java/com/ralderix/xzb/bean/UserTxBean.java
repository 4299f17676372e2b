package com.ralderix.xzb.bean;

import lombok.Data;

/**
 * Avatar upload response: portraitUrl is the stored picture.
 */
@Data
public class UserTxBean {

    private int status;
    private String message;
    private String portraitUrl;
}
