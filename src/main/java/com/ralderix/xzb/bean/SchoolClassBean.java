/*
 * Holds a message, an integer status and a list of class entries, where each entry can be written
 * to and rebuilt from an Android Parcel. The outer class only stores and returns its three fields
 * and is not Parcelable itself. DataBean carries a class's ids, names, counts, time strings,
 * integer flags, a selection boolean and an optional Rule. Its writeToParcel and its Parcel
 * constructor walk those fields in one fixed order, with the Rule last. The Rule is read back by
 * building a Rule bound to the DataBean being rebuilt, and Rule moves its own fields with the same
 * write-then-read-in-order scheme.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Plain container with no checks. data stays null until setData is called, and getData hands back
 * the stored list itself, so changes made through the returned list show up here.
 */
public class SchoolClassBean {

    private String message;
    private int status;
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

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Static nested, so it can be created and unparceled without any outer SchoolClassBean.
     * Parcelable is written by hand, so a field added here travels only if writeToParcel writes it
     * and the Parcel constructor reads it at the same position with the matching type.
     */
    public static class DataBean  implements Parcelable{

        /**
         * The long ids go through writeLong/readLong and the int counts and flags through
         * writeInt/readInt. Changing a field's type means changing both its write and its read, or
         * every later value is read from the wrong position.
         */
        private long id;
        private long schoolId;
        private String className;
        private int classNum;
        private int reportedNum;//已报名人数
        private long courseId;
        private String courseName;
        private long projectId;
        private long classRoomId;
        private String classRoomName;
        private long classTypeId;
        private String classTypeName;
        private String classHour;
        private long classTeacherId;
        private String classTeacher;
        private String classTeacherHead;
        /**
         * The is-prefixed fields (isClassScheduling, isClosing, isDelete) are plain ints copied as
         * they are; nothing here checks their range.
         */
        private int isClassScheduling;
        private int classSchedulingNum;
        private int useClassNum;
        private String addTime;
        private String editTime;
        private String remark;
        private int isClosing;
        private String closingTime;
        private int isDelete;
        /**
         * The only boolean field; it travels through the Parcel as a single byte, see
         * writeToParcel.
         */
        private boolean isCheck;
        /**
         * Rule is an inner class, so every Rule belongs to an enclosing DataBean and is created as
         * someDataBean.new Rule() or by the Parcel constructor below. It may be null, and
         * writeToParcel and the constructor both handle that case.
         */
        private Rule rule;

        public void setId(long id) {
            this.id = id;
        }

        public void setSchoolId(long schoolId) {
            this.schoolId = schoolId;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setClassNum(int classNum) {
            this.classNum = classNum;
        }

        public void setReportedNum(int reportedNum) {
            this.reportedNum = reportedNum;
        }

        public void setCourseId(long courseId) {
            this.courseId = courseId;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setProjectId(long projectId) {
            this.projectId = projectId;
        }

        public void setClassRoomId(long classRoomId) {
            this.classRoomId = classRoomId;
        }

        public void setClassRoomName(String classRoomName) {
            this.classRoomName = classRoomName;
        }

        public void setClassTypeId(long classTypeId) {
            this.classTypeId = classTypeId;
        }

        public void setClassTypeName(String classTypeName) {
            this.classTypeName = classTypeName;
        }

        public void setClassHour(String classHour) {
            this.classHour = classHour;
        }

        public void setClassTeacherId(long classTeacherId) {
            this.classTeacherId = classTeacherId;
        }

        public void setClassTeacher(String classTeacher) {
            this.classTeacher = classTeacher;
        }

        public void setClassTeacherHead(String classTeacherHead) {
            this.classTeacherHead = classTeacherHead;
        }

        public void setIsClassScheduling(int isClassScheduling) {
            this.isClassScheduling = isClassScheduling;
        }

        public void setClassSchedulingNum(int classSchedulingNum) {
            this.classSchedulingNum = classSchedulingNum;
        }

        public void setUseClassNum(int useClassNum) {
            this.useClassNum = useClassNum;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setEditTime(String editTime) {
            this.editTime = editTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setIsClosing(int isClosing) {
            this.isClosing = isClosing;
        }

        public void setClosingTime(String closingTime) {
            this.closingTime = closingTime;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        /**
         * Under the JavaBeans naming pattern, setCheck and isCheck describe a property called
         * check, not isCheck.
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setRule(Rule rule) {
            this.rule = rule;
        }

        public long getId() {
            return id;
        }

        public long getSchoolId() {
            return schoolId;
        }

        public String getClassName() {
            return className;
        }

        public int getClassNum() {
            return classNum;
        }

        public int getReportedNum() {
            return reportedNum;
        }

        public long getCourseId() {
            return courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public long getProjectId() {
            return projectId;
        }

        public long getClassRoomId() {
            return classRoomId;
        }

        public String getClassRoomName() {
            return classRoomName;
        }

        public long getClassTypeId() {
            return classTypeId;
        }

        public String getClassTypeName() {
            return classTypeName;
        }

        public String getClassHour() {
            return classHour;
        }

        public long getClassTeacherId() {
            return classTeacherId;
        }

        public String getClassTeacher() {
            return classTeacher;
        }

        public String getClassTeacherHead() {
            return classTeacherHead;
        }

        public int getIsClassScheduling() {
            return isClassScheduling;
        }

        public int getClassSchedulingNum() {
            return classSchedulingNum;
        }

        public int getUseClassNum() {
            return useClassNum;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getEditTime() {
            return editTime;
        }

        public String getRemark() {
            return remark;
        }

        public int getIsClosing() {
            return isClosing;
        }

        public String getClosingTime() {
            return closingTime;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public Rule getRule() {
            return rule;
        }

        /**
         * 0 means the written data holds no file descriptors; none of the values written below is
         * one.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 26 values and then the rule, in declaration order. A Parcel stores values without
         * names or tags, so the Parcel constructor must read them in exactly this sequence.
         * Writing courseId before classNum here, without changing the reader, would make classNum
         * and every later read start at the wrong position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeLong(this.schoolId);
            dest.writeString(this.className);
            dest.writeInt(this.classNum);
            dest.writeInt(this.reportedNum);
            dest.writeLong(this.courseId);
            dest.writeString(this.courseName);
            dest.writeLong(this.projectId);
            dest.writeLong(this.classRoomId);
            dest.writeString(this.classRoomName);
            dest.writeLong(this.classTypeId);
            dest.writeString(this.classTypeName);
            dest.writeString(this.classHour);
            dest.writeLong(this.classTeacherId);
            dest.writeString(this.classTeacher);
            dest.writeString(this.classTeacherHead);
            dest.writeInt(this.isClassScheduling);
            dest.writeInt(this.classSchedulingNum);
            dest.writeInt(this.useClassNum);
            dest.writeString(this.addTime);
            dest.writeString(this.editTime);
            dest.writeString(this.remark);
            dest.writeInt(this.isClosing);
            dest.writeString(this.closingTime);
            dest.writeInt(this.isDelete);
            // Worked example: true is written as byte 1 and false as byte 0; the constructor maps
            // any nonzero byte back to true, so both round-trip unchanged.
            dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
            // This must stay the last write, because the constructor reads the rule last. flags
            // are forwarded to Rule.writeToParcel, which does not use them.
            dest.writeParcelable(this.rule, flags);
        }

        /**
         * Leaves every field at its Java default: 0 for the numbers, null for the strings and the
         * rule, and false for isCheck.
         */
        public DataBean() {
        }

        /**
         * Reached through CREATOR when a DataBean is read from a Parcel. The reads mirror
         * writeToParcel one for one: a long where a long was written, a string where a string was
         * written, and so on.
         */
        protected DataBean(Parcel in) {
            this.id = in.readLong();
            this.schoolId = in.readLong();
            this.className = in.readString();
            this.classNum = in.readInt();
            this.reportedNum = in.readInt();
            this.courseId = in.readLong();
            this.courseName = in.readString();
            this.projectId = in.readLong();
            this.classRoomId = in.readLong();
            this.classRoomName = in.readString();
            this.classTypeId = in.readLong();
            this.classTypeName = in.readString();
            this.classHour = in.readString();
            this.classTeacherId = in.readLong();
            this.classTeacher = in.readString();
            this.classTeacherHead = in.readString();
            this.isClassScheduling = in.readInt();
            this.classSchedulingNum = in.readInt();
            this.useClassNum = in.readInt();
            this.addTime = in.readString();
            this.editTime = in.readString();
            this.remark = in.readString();
            this.isClosing = in.readInt();
            this.closingTime = in.readString();
            this.isDelete = in.readInt();
            this.isCheck = in.readByte() != 0;
            // writeParcelable stored the class name (null for no rule) and then the fields. Rule is
            // an inner class, so it is rebuilt through this entry.
            this.rule = in.readString() != null ? this.new Rule(in) : null;
        }

        /**
         * Android's Parcel finds this static field by name to rebuild a DataBean. createFromParcel
         * just runs the Parcel constructor, and newArray only allocates an array of nulls of the
         * requested size.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * Inner, non-static class: each Rule keeps a reference to the DataBean it was created from
         * and cannot exist without one. Its 21 values are written and read in one fixed order, in
         * the same way as DataBean.
         */
        public class Rule implements Parcelable {

            private long id;
            private long schoolId;
            private String startTime;
            private int stopType;
            private String classesType;
            private String weeklyClasses;
            private String beginClassesTime;
            private String endClassesTime;
            private int claessSize;
            private long teacherId;
            private String teacherName;
            private long classRoomId;
            private String classRoomName;
            private String content;
            private long classId;
            private String className;
            private long courseId;
            private String courseName;
            private int status;
            private String endTime;
            private int isDelete;

            public void setId(long id) {
                this.id = id;
            }

            public void setSchoolId(long schoolId) {
                this.schoolId = schoolId;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setStopType(int stopType) {
                this.stopType = stopType;
            }

            public void setClassesType(String classesType) {
                this.classesType = classesType;
            }

            public void setWeeklyClasses(String weeklyClasses) {
                this.weeklyClasses = weeklyClasses;
            }

            public void setBeginClassesTime(String beginClassesTime) {
                this.beginClassesTime = beginClassesTime;
            }

            public void setEndClassesTime(String endClassesTime) {
                this.endClassesTime = endClassesTime;
            }

            public void setClaessSize(int claessSize) {
                this.claessSize = claessSize;
            }

            public void setTeacherId(long teacherId) {
                this.teacherId = teacherId;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            public void setClassRoomId(long classRoomId) {
                this.classRoomId = classRoomId;
            }

            public void setClassRoomName(String classRoomName) {
                this.classRoomName = classRoomName;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setClassId(long classId) {
                this.classId = classId;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public void setCourseId(long courseId) {
                this.courseId = courseId;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public long getId() {
                return id;
            }

            public long getSchoolId() {
                return schoolId;
            }

            public String getStartTime() {
                return startTime;
            }

            public int getStopType() {
                return stopType;
            }

            public String getClassesType() {
                return classesType;
            }

            public String getWeeklyClasses() {
                return weeklyClasses;
            }

            public String getBeginClassesTime() {
                return beginClassesTime;
            }

            public String getEndClassesTime() {
                return endClassesTime;
            }

            public int getClaessSize() {
                return claessSize;
            }

            public long getTeacherId() {
                return teacherId;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public long getClassRoomId() {
                return classRoomId;
            }

            public String getClassRoomName() {
                return classRoomName;
            }

            public String getContent() {
                return content;
            }

            public long getClassId() {
                return classId;
            }

            public String getClassName() {
                return className;
            }

            public long getCourseId() {
                return courseId;
            }

            public String getCourseName() {
                return courseName;
            }

            public int getStatus() {
                return status;
            }

            public String getEndTime() {
                return endTime;
            }

            public int getIsDelete() {
                return isDelete;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the 21 values only and no class name. DataBean.writeToParcel adds the class
             * name through writeParcelable, and the DataBean Parcel constructor reads that name
             * before it calls Rule(Parcel).
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(this.id);
                dest.writeLong(this.schoolId);
                dest.writeString(this.startTime);
                dest.writeInt(this.stopType);
                dest.writeString(this.classesType);
                dest.writeString(this.weeklyClasses);
                dest.writeString(this.beginClassesTime);
                dest.writeString(this.endClassesTime);
                dest.writeInt(this.claessSize);
                dest.writeLong(this.teacherId);
                dest.writeString(this.teacherName);
                dest.writeLong(this.classRoomId);
                dest.writeString(this.classRoomName);
                dest.writeString(this.content);
                dest.writeLong(this.classId);
                dest.writeString(this.className);
                dest.writeLong(this.courseId);
                dest.writeString(this.courseName);
                dest.writeInt(this.status);
                dest.writeString(this.endTime);
                dest.writeInt(this.isDelete);
            }

            /**
             * Must be called on a DataBean (dataBean.new Rule()). Leaves every field at 0 or null.
             */
            public Rule() {
            }

            /**
             * Expects the Parcel positioned just after the class name string, as DataBean's
             * constructor leaves it. It then reads the 21 values in the order writeToParcel wrote
             * them.
             */
            protected Rule(Parcel in) {
                this.id = in.readLong();
                this.schoolId = in.readLong();
                this.startTime = in.readString();
                this.stopType = in.readInt();
                this.classesType = in.readString();
                this.weeklyClasses = in.readString();
                this.beginClassesTime = in.readString();
                this.endClassesTime = in.readString();
                this.claessSize = in.readInt();
                this.teacherId = in.readLong();
                this.teacherName = in.readString();
                this.classRoomId = in.readLong();
                this.classRoomName = in.readString();
                this.content = in.readString();
                this.classId = in.readLong();
                this.className = in.readString();
                this.courseId = in.readLong();
                this.courseName = in.readString();
                this.status = in.readInt();
                this.endTime = in.readString();
                this.isDelete = in.readInt();
            }

            /**
             * This is an instance field rather than a static one, so it can be reached only
             * through an existing Rule, via getCREATOR. DataBean's Parcel constructor therefore
             * builds Rules directly instead of through it, and every Rule allocates its own
             * Creator object.
             */
            public final Creator<Rule> CREATOR = new Creator<Rule>() {
                @Override
                public Rule createFromParcel(Parcel source) {
                    // new Rule inside this anonymous class takes the DataBean that owns the
                    // enclosing Rule as its outer instance, so a Rule made here belongs to the
                    // same DataBean as that Rule.
                    return new Rule(source);
                }

                @Override
                public Rule[] newArray(int size) {
                    return new Rule[size];
                }
            };

            public Creator<Rule> getCREATOR() {
                return CREATOR;
            }
        }
    }
}
