/*
 * Holds a status, a message and a payload of day strings plus detail entries. Lombok generates the
 * accessors, equals, hashCode and toString.
 */
package com.ralderix.xzb.bean;

import java.util.List;

import lombok.Data;

@Data
public class ClassCallNameBean {

    private DataBean data;
    private String message;
    private int status;

    @Data
    public static class DataBean {
        private List<String> classDay;
        private List<SchoolHomeTeacherBean.DataBean.DetailsBean> detailList;

    }
}
