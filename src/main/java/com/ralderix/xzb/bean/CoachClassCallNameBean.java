/*
 * Models an attendance payload as mutable plain data: an outer object with a message string, an
 * integer status and a list of per-class DataBean records. Lombok's @Data generates the outer
 * getters and the outer equals, hashCode and toString over message, status and data. The three
 * setters written out here take the place of the ones Lombok would otherwise create. @Data does
 * not reach the nested DataBean, so its accessors and value semantics are hand-written, and
 * comparing two outer objects reaches DataBean.equals through the list's element-by-element
 * comparison.
 */
package com.ralderix.xzb.bean;

import java.util.List;

import lombok.Data;

/**
 * 描述：教练课堂大课考勤信息
 */
@Data
public class CoachClassCallNameBean {

    /**
     * Stays null until setMessage is called; the generated equals treats two null messages as
     * equal.
     */
    private String message;
    private int status;
    /**
     * Null until setData runs; the generated equals compares it with List.equals, so both size and
     * element order must match.
     */
    private List<DataBean> data;

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through this object and change its equals and hashCode results.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    /**
     * A record for one class session. Each field is either an int defaulting to 0 or a String
     * defaulting to null. Each has a plain getter and setter with no checks, so a record filled in
     * field by field can be read while only partly set.
     */
    public static class DataBean {

        private String currentMonth;
        private String classesTime;
        private int classId;
        private String className;
        private int weeklyClasses;
        private int studentNumber;
        private String teacherName;
        private int teacherId;
        private int courseId;
        private String courseName;
        private int classRoomId;
        private String classRoomName;
        private int id;
        /**
         * Held independently of studentNumber; no setter checks one against the other.
         */
        private int reachedNumber;
        private String beginClassesTime;
        private String endClassesTime;
        private String content;
        private String dayOfWeekStr;
        private int status;
        private int stopType;
        /**
         * Stored as a raw int with no named values in the code, so any int is accepted.
         */
        private int isDelete;
        private int schoolId;
        private int rulesId;
        private int transferLessonNumber;
        private int isTransferLesson;//调课标记0.未调课，1调课后课堂
        private int reviewNum;//0.没有回课教师，1以上有回课教师

        public String getCurrentMonth() {
            return currentMonth;
        }

        public void setCurrentMonth(String currentMonth) {
            this.currentMonth = currentMonth;
        }

        public String getClassesTime() {
            return classesTime;
        }

        public void setClassesTime(String classesTime) {
            this.classesTime = classesTime;
        }

        public int getClassId() {
            return classId;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public int getWeeklyClasses() {
            return weeklyClasses;
        }

        public void setWeeklyClasses(int weeklyClasses) {
            this.weeklyClasses = weeklyClasses;
        }

        public int getStudentNumber() {
            return studentNumber;
        }

        public void setStudentNumber(int studentNumber) {
            this.studentNumber = studentNumber;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public int getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public int getClassRoomId() {
            return classRoomId;
        }

        public void setClassRoomId(int classRoomId) {
            this.classRoomId = classRoomId;
        }

        public String getClassRoomName() {
            return classRoomName;
        }

        public void setClassRoomName(String classRoomName) {
            this.classRoomName = classRoomName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getReachedNumber() {
            return reachedNumber;
        }

        public void setReachedNumber(int reachedNumber) {
            this.reachedNumber = reachedNumber;
        }

        public String getBeginClassesTime() {
            return beginClassesTime;
        }

        public void setBeginClassesTime(String beginClassesTime) {
            this.beginClassesTime = beginClassesTime;
        }

        public String getEndClassesTime() {
            return endClassesTime;
        }

        public void setEndClassesTime(String endClassesTime) {
            this.endClassesTime = endClassesTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDayOfWeekStr() {
            return dayOfWeekStr;
        }

        public void setDayOfWeekStr(String dayOfWeekStr) {
            this.dayOfWeekStr = dayOfWeekStr;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStopType() {
            return stopType;
        }

        public void setStopType(int stopType) {
            this.stopType = stopType;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public int getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public int getRulesId() {
            return rulesId;
        }

        public void setRulesId(int rulesId) {
            this.rulesId = rulesId;
        }

        public int getTransferLessonNumber() {
            return transferLessonNumber;
        }

        public void setTransferLessonNumber(int transferLessonNumber) {
            this.transferLessonNumber = transferLessonNumber;
        }

        public int getIsTransferLesson() {
            return isTransferLesson;
        }

        public void setIsTransferLesson(int isTransferLesson) {
            this.isTransferLesson = isTransferLesson;
        }

        public int getReviewNum() {
            return reviewNum;
        }

        public void setReviewNum(int reviewNum) {
            this.reviewNum = reviewNum;
        }

        /**
         * Lets a subclass that overrides this method refuse equality with a plain DataBean. equals
         * calls it on the other object so the type check runs in both directions and equality
         * stays symmetric.
         */
        protected boolean canEqual(Object other) {
            return other instanceof DataBean;
        }

        // Fields are compared and hashed in alphabetical order.
        @Override
        public boolean equals(Object o) {
            // Identity shortcut, so an object equals itself without comparing all 26 fields.
            if (o == this) {
                return true;
            }
            // Rejects null as well as other types, because instanceof is false for null.
            if (!(o instanceof DataBean)) {
                return false;
            }
            DataBean other = (DataBean) o;
            // For two plain DataBean instances this check always passes; it only decides the
            // result when a subclass overrides canEqual.
            if (!other.canEqual(this)) {
                return false;
            }
            // All 26 fields must match: ints by ==, and Strings through same, so two nulls count
            // as equal while null against text does not. The && chain stops at the first mismatch.
            // Equals and hashCode must cover the same fields, because a field that is hashed but
            // not compared would let equal objects hash differently.
            return same(getBeginClassesTime(), other.getBeginClassesTime())
                    && getClassId() == other.getClassId()
                    && same(getClassName(), other.getClassName())
                    && getClassRoomId() == other.getClassRoomId()
                    && same(getClassRoomName(), other.getClassRoomName())
                    && same(getClassesTime(), other.getClassesTime())
                    && same(getContent(), other.getContent())
                    && getCourseId() == other.getCourseId()
                    && same(getCourseName(), other.getCourseName())
                    && same(getCurrentMonth(), other.getCurrentMonth())
                    && same(getDayOfWeekStr(), other.getDayOfWeekStr())
                    && same(getEndClassesTime(), other.getEndClassesTime())
                    && getId() == other.getId()
                    && getIsDelete() == other.getIsDelete()
                    && getIsTransferLesson() == other.getIsTransferLesson()
                    && getReachedNumber() == other.getReachedNumber()
                    && getReviewNum() == other.getReviewNum()
                    && getRulesId() == other.getRulesId()
                    && getSchoolId() == other.getSchoolId()
                    && getStatus() == other.getStatus()
                    && getStopType() == other.getStopType()
                    && getStudentNumber() == other.getStudentNumber()
                    && getTeacherId() == other.getTeacherId()
                    && same(getTeacherName(), other.getTeacherName())
                    && getTransferLessonNumber() == other.getTransferLessonNumber()
                    && getWeeklyClasses() == other.getWeeklyClasses();
        }

        /**
         * Null-safe equality, where null matches only null and otherwise String.equals decides;
         * for example, same(null, null) is true and same(null, "a") is false.
         */
        private static boolean same(Object first, Object second) {
            return first == null ? second == null : first.equals(second);
        }

        /**
         * Null-safe hash, where an unset String contributes the fixed value 43 instead of
         * throwing, so records with missing text can still go into hash-based collections.
         */
        private static int hashOf(Object value) {
            return value == null ? 43 : value.hashCode();
        }

        @Override
        public int hashCode() {
            // Polynomial hash with multiplier 59 over the same 26 fields that equals compares.
            // Overflow simply wraps in int arithmetic, and equal objects still get equal results.
            // Example: with beginClassesTime null and classId 7, the first steps give 1*59+43 =
            // 102, then 102*59+7 = 6025.
            int result = 1;
            result = result * 59 + hashOf(getBeginClassesTime());
            result = result * 59 + getClassId();
            result = result * 59 + hashOf(getClassName());
            result = result * 59 + getClassRoomId();
            result = result * 59 + hashOf(getClassRoomName());
            result = result * 59 + hashOf(getClassesTime());
            result = result * 59 + hashOf(getContent());
            result = result * 59 + getCourseId();
            result = result * 59 + hashOf(getCourseName());
            result = result * 59 + hashOf(getCurrentMonth());
            result = result * 59 + hashOf(getDayOfWeekStr());
            result = result * 59 + hashOf(getEndClassesTime());
            result = result * 59 + getId();
            result = result * 59 + getIsDelete();
            result = result * 59 + getIsTransferLesson();
            result = result * 59 + getReachedNumber();
            result = result * 59 + getReviewNum();
            result = result * 59 + getRulesId();
            result = result * 59 + getSchoolId();
            result = result * 59 + getStatus();
            result = result * 59 + getStopType();
            result = result * 59 + getStudentNumber();
            result = result * 59 + getTeacherId();
            result = result * 59 + hashOf(getTeacherName());
            result = result * 59 + getTransferLessonNumber();
            result = result * 59 + getWeeklyClasses();
            return result;
        }

        @Override
        public String toString() {
            // Prints every field in the same alphabetical order. String concatenation renders
            // unset String fields as the text null, and the prefix names the enclosing class so
            // log lines show which DataBean this is.
            return "CoachClassCallNameBean.DataBean(beginClassesTime=" + getBeginClassesTime() + ", classId="
                    + getClassId() + ", className=" + getClassName() + ", classRoomId=" + getClassRoomId()
                    + ", classRoomName=" + getClassRoomName() + ", classesTime=" + getClassesTime() + ", content="
                    + getContent() + ", courseId=" + getCourseId() + ", courseName=" + getCourseName()
                    + ", currentMonth=" + getCurrentMonth() + ", dayOfWeekStr=" + getDayOfWeekStr()
                    + ", endClassesTime=" + getEndClassesTime() + ", id=" + getId() + ", isDelete=" + getIsDelete()
                    + ", isTransferLesson=" + getIsTransferLesson() + ", reachedNumber=" + getReachedNumber()
                    + ", reviewNum=" + getReviewNum() + ", rulesId=" + getRulesId() + ", schoolId=" + getSchoolId()
                    + ", status=" + getStatus() + ", stopType=" + getStopType() + ", studentNumber="
                    + getStudentNumber() + ", teacherId=" + getTeacherId() + ", teacherName=" + getTeacherName()
                    + ", transferLessonNumber=" + getTransferLessonNumber() + ", weeklyClasses=" + getWeeklyClasses()
                    + ")";
        }
    }
}
