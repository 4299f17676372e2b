/*
 * Holds a teaching-subject list response. Lombok's @Data generates accessors, equals, hashCode and
 * toString for the wrapper and for each DataBean.
 */
package com.ralderix.xzb.bean;

import java.util.List;

import lombok.Data;

/**
 * 教学科目bean
 */

@Data
public class TeachSubjectBean {
    private String message;
    private int status;
    private List<DataBean> data;
    @Data
    public static class DataBean {
        private String addTime;
        private String editTime;
        private int id;
        private int isDelete;
        private int schoolId;
        private int status;
        private String subName;
        private int type;
        private boolean isCheck;

    }
}
