/*
 * Holds a schedule-style result as plain data: a status code and message wrap a payload with two
 * counters and class entries grouped by date. The types nest three deep, payload, then days, then
 * entries, and Lombok's @Data gives each level getters, setters, equals, hashCode and toString.
 */
package com.ralderix.xzb.bean;

import java.util.List;

import lombok.Data;

/**
 * 教练考勤，课程表数据
 */
@Data
public class CoachAttendClassBean {

    private DataBean data;
    private String message;
    private int status;



    @Data
    public static class DataBean {

        private int remain;
        private int complete;
        private List<DetailListBean> detailList;


        /**
         * One group per date string, holding every class entry listed for it.
         */
        @Data
        public static class DetailListBean {

            private String date;
            private List<ListBean> list;




            /**
             * One scheduled class with its class, room, course and teacher identifiers and names,
             * plus times and counts.
             */
            @Data
            public static class ListBean {

                private String beginClassesTime;
                private long classId;
                private String className;
                private long classRoomId;
                private String classRoomName;
                private String classesTime;
                private String content;
                private long courseId;
                private String courseName;
                private String currentMonth;
                private String dayOfWeekStr;
                private String endClassesTime;
                private long id;
                /**
                 * Kept as raw ints, so these values are never checked or mapped here.
                 */
                private int isDelete;
                private int isTransferLesson;
                private int reachedNumber;
                private int reviewNum;
                private long rulesId;
                private long schoolId;
                private int status;
                private int stopType;
                private int studentNumber;
                private long teacherId;
                private String teacherName;
                private int transferLessonNumber;
                private int weeklyClasses;
            }
        }
    }
}
