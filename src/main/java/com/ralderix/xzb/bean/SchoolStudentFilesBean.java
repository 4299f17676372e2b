/*
 * Holds a response envelope carrying a count, a message, a status code and a list of student
 * records, with Lombok @Data generating accessors, equals, hashCode and toString for the outer
 * class and the nested record class.
 */
package com.ralderix.xzb.bean;

import java.util.List;

import lombok.Data;

@Data
public class SchoolStudentFilesBean {

    private int total;
    private String message;
    private int status;
    /**
     * Left null until set, since nothing here initializes the list.
     */
    private List<DataBean> data;

    @Data
    public static class DataBean {

        private long id;
        private long schoolId;
        private long parentId;
        private String stuName;
        private String head;
        private String phone;
        private String relation;
        private String sparePhone;
        private String spareRelation;
        private String studentNum;
        private String followPerson;
        private long followPersonId;
        /**
         * Boxed so an absent value can stay null, unlike the primitive int fields, which read as 0
         * when unset.
         */
        private Integer sex;
        private String birth;
        private String school;
        private String address;
        private Integer source;
        private long gradeId;
        private String gradeName;
        private String remarks;
        private String label;
        private int level;
        private int type;
        private int followStatus;
        private int auditionStatus;
        private int isSelection;
        private int status;
        /**
         * Time values are kept as plain strings, with no parsing or format check in this class.
         */
        private String lastFollowTime;
        private String nextFollowTime;
        private int buyHour;
        private int useHour;
        /**
         * Held as a double, so the amount is a binary floating-point value rather than an exact
         * decimal.
         */
        private double lessonAmount;
        private String sighUpTime;
        private String addTime;
        private String editTime;
        private int isDelete;
        private String graduationTime;
    }

}
