/*
 * Lombok's @Data generates getters, setters, equals, hashCode and toString for the outer class and
 * both nested classes. The outer object pairs a status code and message with one
 * curriculum-details record and a list of per-student entries.
 */
package com.ralderix.xzb.bean;

import java.util.List;

import lombok.Data;

/**
 * 课程点名的学生 bean
 */
@Data
public class SchoolCallNameStudentBean {

    private CurriculumDetailsBean curriculumDetails;
    private String message;
    private int status;
    /**
     * No initializer, so this list stays null until it is set.
     */
    private List<DataBean> data;

    @Data
    public static class CurriculumDetailsBean {

        private String beginClassesTime;
        private int classId;
        private String className;
        private int classRoomId;
        private String classRoomName;
        private String classesTime;
        private String content;
        private int courseId;
        private String courseName;
        /**
         * Declared as Object, so any value type fits and readers must cast it themselves.
         */
        private Object currentMonth;
        private String dayOfWeekStr;
        private String endClassesTime;
        private int id;
        private int isDelete;
        private int isTransferLesson;
        private Object reachedNumber;
        private int reviewNum;
        private int rulesId;
        private int schoolId;
        private Object status;
        private int stopType;
        private int studentNumber;
        private int teacherId;
        private String teacherName;
        private Object transferLessonNumber;
        private int weeklyClasses;
    }

    @Data
    public static class DataBean {

        private long auditionId;
        private String phone;
        private int status;
        private long studentCourseClassId;
        private long studentId;
        private String studentName;
        private int surplusHour;
        private int type;
        /**
         * For a primitive boolean named with an "is" prefix, Lombok generates isCheck() and
         * setCheck(), not getIsCheck().
         */
        private boolean isCheck;
    }
}
