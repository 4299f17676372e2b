/*
 * Holds a student record response: status and message wrap a DataBean whose string fields carry
 * the profile and whose int source carries the intake code.
 */
package com.ralderix.xzb.bean;

import lombok.Data;

/**
 * One student's file. source: 1 walk-in, 2 referral, 3 event, 4 other.
 */
@Data
public class StudentBean {

    private int status;
    private String message;
    private DataBean data;

    @Data
    public static class DataBean {
        private String stuName;
        private String head;
        private String phone;
        private String sparePhone;
        private String birth;
        private String address;
        private String school;
        private String gradeName;
        private String remarks;
        private int source;
    }
}
