/*
 * Holds a parsed response that lists, per course, the classes a teacher leads, in three levels.
 * The outer level is an envelope with message and status. It holds a list of per-course entries,
 * and each entry holds a list of class records. The field names match the keys of the JSON sample
 * in the comments one for one, so each level's fields correspond to a nested JSON object or array.
 * Lombok @Data on each of the three classes generates getters, equals, hashCode and toString.
 * Because the setters are written by hand, Lombok skips generating those, and no level validates
 * or converts what it stores.
 */
package com.ralderix.xzb.bean;

import java.util.List;

import lombok.Data;

/*
 * 课程下面的老师的带班列表
 */
@Data
public class SchoolTeacherClassBean {

    /**
     * message : 获取成功！
     * status : 1
     * data : [{"courseName":"艺考","classList":[{"addTime":"2018-06-14 15:34:36","classHour":"146","className":"飒飒的","classNum":146,"classRoomId":9,"classRoomName":"的","classSchedulingNum":47,"classTeacher":"点点滴滴","classTeacherId":3,"classTypeId":1091,"classTypeName":"就读多长","closingTime":"2018-06-28 15:34:17","courseId":1,"courseName":"艺考","editTime":"2018-06-14 15:34:41","id":100,"isClassScheduling":1,"isClosing":0,"isDelete":1,"remark":"点滴","reportedNum":48,"schoolId":1,"useClassNum":3}]}]
     */

    private String message;
    /**
     * Status code kept as a plain int; the sample pairs 1 with a success message, but nothing in
     * this class interprets the value.
     */
    private int status;
    /**
     * One entry per course; it stays null until setData is called, so readers using the generated
     * getData must allow for null as well as an empty list.
     */
    private List<DataBean> data;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
    /**
     * Groups class records under one course name. Each record also carries its own courseName and
     * courseId, and nothing here keeps those in step with this entry's courseName.
     */
    @Data
    public static class DataBean {
        /**
         * courseName : 艺考
         * classList : [{"addTime":"2018-06-14 15:34:36","classHour":"146","className":"飒飒的","classNum":146,"classRoomId":9,"classRoomName":"的","classSchedulingNum":47,"classTeacher":"点点滴滴","classTeacherId":3,"classTypeId":1091,"classTypeName":"就读多长","closingTime":"2018-06-28 15:34:17","courseId":1,"courseName":"艺考","editTime":"2018-06-14 15:34:41","id":100,"isClassScheduling":1,"isClosing":0,"isDelete":1,"remark":"点滴","reportedNum":48,"schoolId":1,"useClassNum":3}]
         */

        private String courseName;
        /**
         * Class records for this course, in list order as set; null until setClassList is called.
         */
        private List<ClassListBean> classList;

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setClassList(List<ClassListBean> classList) {
            this.classList = classList;
        }

        @Data
        public static class ClassListBean {
            /**
             * addTime : 2018-06-14 15:34:36
             * classHour : 146
             * className : 飒飒的
             * classNum : 146
             * classRoomId : 9
             * classRoomName : 的
             * classSchedulingNum : 47
             * classTeacher : 点点滴滴
             * classTeacherId : 3
             * classTypeId : 1091
             * classTypeName : 就读多长
             * closingTime : 2018-06-28 15:34:17
             * courseId : 1
             * courseName : 艺考
             * editTime : 2018-06-14 15:34:41
             * id : 100
             * isClassScheduling : 1
             * isClosing : 0
             * isDelete : 1
             * remark : 点滴
             * reportedNum : 48
             * schoolId : 1
             * useClassNum : 3
             */

            private String addTime;
            /**
             * Kept as text although the sample gives it the same digits as the int classNum ("146"
             * against 146); arithmetic on it needs parsing first.
             */
            private String classHour;
            private String className;
            private int classNum;
            private int classRoomId;
            private String classRoomName;
            private int classSchedulingNum;
            private String classTeacher;
            private int classTeacherId;
            /**
             * Declared long while the other ids are int, so its generated getter and the setter
             * below use long; the sample value 1091 fits either type.
             */
            private long classTypeId;
            private String classTypeName;
            /**
             * Timestamp kept as text in the sample's yyyy-MM-dd HH:mm:ss form with no parsing
             * here; comparing two such strings lexically orders them by time only while both keep
             * that fixed-width form.
             */
            private String closingTime;
            private int courseId;
            private String courseName;
            /**
             * Same text form as closingTime and addTime; nothing here checks that it is later than
             * addTime.
             */
            private String editTime;
            private int id;
            /**
             * Integer flags, like isClosing and isDelete below; the sample carries only 1 and 0,
             * but this class accepts any int.
             */
            private int isClassScheduling;
            private int isClosing;
            private int isDelete;
            private String remark;
            private int reportedNum;
            private int schoolId;
            private int useClassNum;

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public void setClassHour(String classHour) {
                this.classHour = classHour;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public void setClassNum(int classNum) {
                this.classNum = classNum;
            }

            public void setClassRoomId(int classRoomId) {
                this.classRoomId = classRoomId;
            }

            public void setClassRoomName(String classRoomName) {
                this.classRoomName = classRoomName;
            }

            public void setClassSchedulingNum(int classSchedulingNum) {
                this.classSchedulingNum = classSchedulingNum;
            }

            public void setClassTeacher(String classTeacher) {
                this.classTeacher = classTeacher;
            }

            public void setClassTeacherId(int classTeacherId) {
                this.classTeacherId = classTeacherId;
            }

            /**
             * Takes a long to match the field, so callers passing an int widen it automatically.
             */
            public void setClassTypeId(long classTypeId) {
                this.classTypeId = classTypeId;
            }

            public void setClassTypeName(String classTypeName) {
                this.classTypeName = classTypeName;
            }

            public void setClosingTime(String closingTime) {
                this.closingTime = closingTime;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public void setEditTime(String editTime) {
                this.editTime = editTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsClassScheduling(int isClassScheduling) {
                this.isClassScheduling = isClassScheduling;
            }

            public void setIsClosing(int isClosing) {
                this.isClosing = isClosing;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setReportedNum(int reportedNum) {
                this.reportedNum = reportedNum;
            }

            public void setSchoolId(int schoolId) {
                this.schoolId = schoolId;
            }

            public void setUseClassNum(int useClassNum) {
                this.useClassNum = useClassNum;
            }
        }
    }
}
