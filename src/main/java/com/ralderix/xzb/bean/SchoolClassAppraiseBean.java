package com.ralderix.xzb.bean;

import java.util.List;

import lombok.Data;

/**
 * The roll call of one lesson: who called it, when, and each student's result
 * (type 1 present, 2 late, 3 on leave, 4 absent).
 */
@Data
public class SchoolClassAppraiseBean {

    private int status;
    private String message;
    private DataBean data;

    @Data
    public static class DataBean {
        private String callTeacher;
        private String callTime;
        private List<CallArrayBean> callArray;

        @Data
        public static class CallArrayBean {
            private String stuName;
            private String head;
            private int type;
            private int lessonTime;
        }
    }
}
