/*
 * Models a response holding a status, a message and a DataBean of timetable data bounded by
 * startTime and endTime strings. The nesting runs from data to a list of ListBean rows, each with
 * classTime and dayOfWeekStr strings and an array of ArrayBean entries. Each ArrayBean pairs a
 * DetailBean for one scheduled lesson with a ClassBean for its class. Every level is a static
 * nested class with no declared constructor, so the implicit no-argument one applies, and plain
 * get/set pairs store and return values unchanged. The tree is therefore built and read purely
 * through these accessors.
 */
package com.ralderix.xzb.bean;

import java.util.List;

public class CourseOrdersBean {

    /**
     * Null until setData is called, so a reader must check it before walking down to the lists.
     */
    private DataBean data;
    private String message;
    /**
     * A plain int, so an absent value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int status;

    /**
     * Replaces the whole subtree at once; the previous DataBean is simply dropped from this
     * object.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Static, so it can be created without an enclosing CourseOrdersBean instance, which lets code
     * that instantiates by class alone build it through its implicit no-argument constructor.
     */
    public static class DataBean {

        /**
         * No parsing is done on either bound, so their format is whatever was stored, and
         * comparing them with compareTo orders them character by character, not as times.
         */
        private String endTime;
        private String startTime;
        /**
         * Holds the rows of the timetable; setList stores the given reference, so later changes to
         * that list show through getList.
         */
        private List<ListBean> list;

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One row of the timetable: classTime and dayOfWeekStr strings plus the ArrayBean entries
         * attached to that row; a null array must be checked before iterating, while an empty one
         * just yields no entries.
         */
        public static class ListBean {

            private String classTime;
            private String dayOfWeekStr;
            private List<ArrayBean> array;

            /**
             * Keeps the caller's list, so adding to that list afterwards adds entries to this row
             * too.
             */
            public void setArray(List<ArrayBean> array) {
                this.array = array;
            }

            public void setClassTime(String classTime) {
                this.classTime = classTime;
            }

            /**
             * DetailBean has its own dayOfWeekStr; the two are separate fields and nothing here
             * keeps them equal.
             */
            public void setDayOfWeekStr(String dayOfWeekStr) {
                this.dayOfWeekStr = dayOfWeekStr;
            }

            public String getDayOfWeekStr() {
                return dayOfWeekStr;
            }

            public String getClassTime() {
                return classTime;
            }

            /**
             * Returns null if setArray was never called, so iterate only after a null check.
             */
            public List<ArrayBean> getArray() {
                return array;
            }

            /**
             * Pairs one DetailBean with one ClassBean; either can be null on its own, since the
             * setters accept any value and nothing links the two objects.
             */
            public static class ArrayBean {

                private DetailBean detail;
                /**
                 * The field name fixes the bean property name through getClassBean and
                 * setClassBean, so anything binding by property or field name expects classBean.
                 */
                private ClassBean classBean;

                public void setClassBean(ClassBean classBean) {
                    this.classBean = classBean;
                }

                public void setDetail(DetailBean detail) {
                    this.detail = detail;
                }

                /**
                 * Both getters return the stored references, so edits made through them change
                 * this entry.
                 */
                public DetailBean getDetail() {
                    return detail;
                }

                public ClassBean getClassBean() {
                    return classBean;
                }

                /**
                 * Describes a class as a whole: ids, names, teacher, classroom, counts, times and
                 * a remark, each held exactly as set with no checks.
                 */
                public static class ClassBean {

                    /**
                     * addTime, editTime and closingTime are plain strings with no parsing or
                     * format rule applied here.
                     */
                    private String addTime;
                    private String classHour;
                    private String className;
                    /**
                     * classNum, classSchedulingNum, reportedNum and useClassNum are independent
                     * ints; no setter checks them against each other or against zero, so a
                     * negative or inconsistent value is stored as given.
                     */
                    private int classNum;
                    /**
                     * Every identifier in ClassBean except courseId is long, matching the long id
                     * fields in DetailBean.
                     */
                    private long classRoomId;
                    private String classRoomName;
                    private int classSchedulingNum;
                    private String classTeacher;
                    private long classTeacherId;
                    private long classTypeId;
                    private String classTypeName;
                    private String closingTime;
                    /**
                     * courseId is int here but long in DetailBean; an == comparison widens the
                     * int, so a courseId of 5 matches a DetailBean courseId of 5L, while copying a
                     * DetailBean value back here needs a cast that keeps only the low 32 bits,
                     * turning 4294967301L into 5.
                     */
                    private int courseId;
                    private String courseName;
                    private String editTime;
                    private long id;
                    /**
                     * isClassScheduling, isClosing and isDelete are ints, not booleans, and any
                     * integer is accepted, so a test such as == 1 treats a stored 2 as false while
                     * != 0 treats it as true.
                     */
                    private int isClassScheduling;
                    private int isClosing;
                    private int isDelete;
                    /**
                     * Free text with no length or null check.
                     */
                    private String remark;
                    private int reportedNum;
                    private long schoolId;
                    private int useClassNum;

                    /**
                     * Each setter assigns its argument directly and each getter returns the field,
                     * so there are no side effects and values stay at 0 or null until set.
                     */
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

                    public void setClassRoomId(long classRoomId) {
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

                    public void setClassTeacherId(long classTeacherId) {
                        this.classTeacherId = classTeacherId;
                    }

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

                    /**
                     * Takes a long; an int argument widens automatically, so setId(7) stores 7L.
                     */
                    public void setId(long id) {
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

                    public void setSchoolId(long schoolId) {
                        this.schoolId = schoolId;
                    }

                    public void setUseClassNum(int useClassNum) {
                        this.useClassNum = useClassNum;
                    }

                    public String getAddTime() {
                        return addTime;
                    }

                    public String getClassHour() {
                        return classHour;
                    }

                    public String getClassName() {
                        return className;
                    }

                    public int getClassNum() {
                        return classNum;
                    }

                    public long getClassRoomId() {
                        return classRoomId;
                    }

                    public String getClassRoomName() {
                        return classRoomName;
                    }

                    public int getClassSchedulingNum() {
                        return classSchedulingNum;
                    }

                    public String getClassTeacher() {
                        return classTeacher;
                    }

                    public long getClassTeacherId() {
                        return classTeacherId;
                    }

                    public long getClassTypeId() {
                        return classTypeId;
                    }

                    public String getClassTypeName() {
                        return classTypeName;
                    }

                    public String getClosingTime() {
                        return closingTime;
                    }

                    public int getCourseId() {
                        return courseId;
                    }

                    public String getCourseName() {
                        return courseName;
                    }

                    public String getEditTime() {
                        return editTime;
                    }

                    public long getId() {
                        return id;
                    }

                    public int getIsClassScheduling() {
                        return isClassScheduling;
                    }

                    public int getIsClosing() {
                        return isClosing;
                    }

                    public int getIsDelete() {
                        return isDelete;
                    }

                    public String getRemark() {
                        return remark;
                    }

                    public int getReportedNum() {
                        return reportedNum;
                    }

                    public long getSchoolId() {
                        return schoolId;
                    }

                    public int getUseClassNum() {
                        return useClassNum;
                    }
                }

                /**
                 * Describes one scheduled lesson: timing strings, class, course, room and teacher
                 * identity, the counters reachedNumber, reviewNum, studentNumber and
                 * transferLessonNumber, and the status and stopType ints.
                 */
                public static class DetailBean {

                    /**
                     * beginClassesTime, endClassesTime and classesTime are separate strings;
                     * nothing here derives one from another or checks that the begin time precedes
                     * the end time.
                     */
                    private String beginClassesTime;
                    private long classId;
                    private String className;
                    private long classRoomId;
                    private String classRoomName;
                    private String classesTime;
                    private String content;
                    private long courseId;
                    private String courseName;
                    /**
                     * currentMonth and dayOfWeekStr are stored as strings exactly as supplied; no
                     * calendar logic runs in this class.
                     */
                    private String currentMonth;
                    private String dayOfWeekStr;
                    private String endClassesTime;
                    private long id;
                    private int isDelete;
                    /**
                     * isTransferLesson and transferLessonNumber are stored independently, so an
                     * isTransferLesson of 0 with a transferLessonNumber of 3, or the reverse, is
                     * kept as given.
                     */
                    private int isTransferLesson;
                    /**
                     * reachedNumber and studentNumber are unrelated ints here; nothing caps
                     * reachedNumber at studentNumber, so a ratio computed from them can exceed 1,
                     * and integer division by a studentNumber of 0 throws ArithmeticException.
                     */
                    private int reachedNumber;
                    private int reviewNum;
                    /**
                     * All id fields in DetailBean, including rulesId and courseId, are long.
                     */
                    private long rulesId;
                    private long schoolId;
                    /**
                     * DetailBean's own status, separate from the top-level CourseOrdersBean
                     * status; setting one does not affect the other.
                     */
                    private int status;
                    /**
                     * stopType is int here and in CoachClassRuleBean's DataBean, so it copies
                     * across without conversion.
                     */
                    private int stopType;
                    private int studentNumber;
                    private long teacherId;
                    private String teacherName;
                    private int transferLessonNumber;
                    /**
                     * int here but String in CoachClassRuleBean's DataBean; Integer.parseInt turns
                     * "3" into 3 and throws NumberFormatException on non-numeric text.
                     */
                    private int weeklyClasses;

                    /**
                     * As in ClassBean, each accessor is a direct field read or write, so values
                     * keep Java defaults of 0 and null until set.
                     */
                    public void setBeginClassesTime(String beginClassesTime) {
                        this.beginClassesTime = beginClassesTime;
                    }

                    public void setClassId(long classId) {
                        this.classId = classId;
                    }

                    public void setClassName(String className) {
                        this.className = className;
                    }

                    public void setClassRoomId(long classRoomId) {
                        this.classRoomId = classRoomId;
                    }

                    public void setClassRoomName(String classRoomName) {
                        this.classRoomName = classRoomName;
                    }

                    public void setClassesTime(String classesTime) {
                        this.classesTime = classesTime;
                    }

                    public void setContent(String content) {
                        this.content = content;
                    }

                    /**
                     * Takes a long, unlike ClassBean.setCourseId, which takes an int.
                     */
                    public void setCourseId(long courseId) {
                        this.courseId = courseId;
                    }

                    public void setCourseName(String courseName) {
                        this.courseName = courseName;
                    }

                    public void setCurrentMonth(String currentMonth) {
                        this.currentMonth = currentMonth;
                    }

                    public void setDayOfWeekStr(String dayOfWeekStr) {
                        this.dayOfWeekStr = dayOfWeekStr;
                    }

                    public void setEndClassesTime(String endClassesTime) {
                        this.endClassesTime = endClassesTime;
                    }

                    public void setId(long id) {
                        this.id = id;
                    }

                    public void setIsDelete(int isDelete) {
                        this.isDelete = isDelete;
                    }

                    public void setIsTransferLesson(int isTransferLesson) {
                        this.isTransferLesson = isTransferLesson;
                    }

                    public void setReachedNumber(int reachedNumber) {
                        this.reachedNumber = reachedNumber;
                    }

                    public void setReviewNum(int reviewNum) {
                        this.reviewNum = reviewNum;
                    }

                    public void setRulesId(long rulesId) {
                        this.rulesId = rulesId;
                    }

                    public void setSchoolId(long schoolId) {
                        this.schoolId = schoolId;
                    }

                    public void setStatus(int status) {
                        this.status = status;
                    }

                    public void setStopType(int stopType) {
                        this.stopType = stopType;
                    }

                    public void setStudentNumber(int studentNumber) {
                        this.studentNumber = studentNumber;
                    }

                    /**
                     * teacherId and teacherName are set separately, so nothing keeps the name
                     * matching the id.
                     */
                    public void setTeacherId(long teacherId) {
                        this.teacherId = teacherId;
                    }

                    public void setTeacherName(String teacherName) {
                        this.teacherName = teacherName;
                    }

                    public void setTransferLessonNumber(int transferLessonNumber) {
                        this.transferLessonNumber = transferLessonNumber;
                    }

                    public void setWeeklyClasses(int weeklyClasses) {
                        this.weeklyClasses = weeklyClasses;
                    }

                    public String getBeginClassesTime() {
                        return beginClassesTime;
                    }

                    public long getClassId() {
                        return classId;
                    }

                    public String getClassName() {
                        return className;
                    }

                    public long getClassRoomId() {
                        return classRoomId;
                    }

                    public String getClassRoomName() {
                        return classRoomName;
                    }

                    public String getClassesTime() {
                        return classesTime;
                    }

                    public String getContent() {
                        return content;
                    }

                    public long getCourseId() {
                        return courseId;
                    }

                    public String getCourseName() {
                        return courseName;
                    }

                    public String getCurrentMonth() {
                        return currentMonth;
                    }

                    public String getDayOfWeekStr() {
                        return dayOfWeekStr;
                    }

                    public String getEndClassesTime() {
                        return endClassesTime;
                    }

                    public long getId() {
                        return id;
                    }

                    public int getIsDelete() {
                        return isDelete;
                    }

                    public int getIsTransferLesson() {
                        return isTransferLesson;
                    }

                    public int getReachedNumber() {
                        return reachedNumber;
                    }

                    public int getReviewNum() {
                        return reviewNum;
                    }

                    public long getRulesId() {
                        return rulesId;
                    }

                    public long getSchoolId() {
                        return schoolId;
                    }

                    public int getStatus() {
                        return status;
                    }

                    public int getStopType() {
                        return stopType;
                    }

                    public int getStudentNumber() {
                        return studentNumber;
                    }

                    public long getTeacherId() {
                        return teacherId;
                    }

                    public String getTeacherName() {
                        return teacherName;
                    }

                    public int getTransferLessonNumber() {
                        return transferLessonNumber;
                    }

                    public int getWeeklyClasses() {
                        return weeklyClasses;
                    }
                }
            }
        }
    }
}
