/*
 * Holds a three-level response: a top-level message and status wrap a data object that pairs one
 * student profile with one audition record. Lombok's @Data generates getters, setters, equals,
 * hashCode and toString for every class here, so none has hand-written behaviour. The nested
 * classes are static, so they can be created without an outer instance.
 */
package com.ralderix.xzb.bean;

import lombok.Data;

@Data
public class SchoolAuditionBean {
    /**
     * No defaults are assigned, so data stays null until it is set.
     */
    private DataBean data;
    private String message;
    /**
     * Unset int fields stay zero, so zero cannot be told apart from a value that was never set.
     */
    private int status;

    @Data
    public static class DataBean {
        private StudentBean student;
        private RecordBean record;

        @Data
        public static class StudentBean {
            private String addTime;
            private String address;
            private int auditionStatus;
            private String birth;
            private int buyHour;
            private String editTime;
            /**
             * Fields typed as Object accept any value, so callers must check the type and cast
             * before use.
             */
            private Object followPerson;
            private Object followPersonId;
            private int followStatus;
            private int gradeId;
            private String gradeName;
            private String head;
            private int id;
            private int isDelete;
            private int isSelection;
            private Object label;
            private Object lastFollowTime;
            private int lessonAmount;
            private int level;
            private Object nextFollowTime;
            private Object parentId;
            private String phone;
            private String relation;
            private Object remarks;
            private Object school;
            private int schoolId;
            private int sex;
            private Object sighUpTime;
            private int source;
            private String sparePhone;
            private String spareRelation;
            private int status;
            private String stuName;
            private String studentNum;
            private int type;
            private int useHour;
        }

        @Data
        public static class RecordBean {
            private String addTime;
            private String auditionDate;
            private int auditionStatus;
            private int classHour;
            private int classId;
            private String className;
            private int courseId;
            private String courseName;
            private int curriculumDetailsId;
            private String editTime;
            private String endTime;
            /**
             * Unlike the same-named fields in StudentBean, these two are typed String and int.
             */
            private String followPerson;
            private int followPersonId;
            private int id;
            private int isDelete;
            private String phone;
            private int schoolId;
            private String startTime;
            private int stuId;
            private String stuName;
            private String teacherId;
            private String teacherName;
        }
    }
}
