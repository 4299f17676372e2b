/*
 * Holds a timetable-rule response: a status, a message and one DataBean of class, course, room,
 * teacher and time fields, with accessors, equals, hashCode and toString generated by Lombok's
 * @Data.
 */
package com.ralderix.xzb.bean;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 系统课表详情
 */
@Data
public class CoachClassRuleBean {

    private DataBean data;
    private String message;
    private int status;

    @NoArgsConstructor
    @Data
    public static class DataBean {

        private String beginClassesTime;
        private int classId;
        private String className;
        private int classRoomId;
        private String classRoomName;
        private String classesType;
        private String content;
        private int courseId;
        private String courseName;
        private String endClassesTime;
        private String endTime;
        private int id;
        private int isDelete;
        private int schoolId;
        private String startTime;
        private int stopType;
        private int teacherId;
        private String teacherName;
        /**
         * Declared as String here, whereas CourseOrdersBean's DetailBean has an int weeklyClasses,
         * so copying between them needs conversion.
         */
        private String weeklyClasses;


    }
}
