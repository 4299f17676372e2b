/*
 * Holds an integer status, a message, a total count and a list of DataBean rows. Each row carries
 * student, teacher, class and course fields, along with a content text and a score time. The outer
 * class only stores and returns values, while DataBean can also be written to an Android Parcel
 * and rebuilt from one. Both classes carry Lombok's @Data, which adds equals, hashCode and
 * toString and skips accessors already written by hand, so the explicit setters and getters shown
 * here are the ones used.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;

/**
 * des 学校考核家长 学生的
 */
@Data
public class SchoolAppraiseStudentBean {

    /**
     * Stored independently of data, so nothing makes it equal data.size(); it can be nonzero even
     * when data is null or empty.
     */
    private int total;
    private String message;
    private int status;
    /**
     * Null until setData is called; the same list reference goes in and comes out, with no copy
     * made.
     */
    private List<DataBean> data;
    public void setData(List<DataBean> data) {
        this.data = data;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public void setTotal(int total) {
        this.total = total;
    }
    public int getTotal() {
        return total;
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

    @Data
    public static class DataBean implements Parcelable {

        private int readStatus;
        private int stuId;
        private String teacherName;
        private int classTimesId;

        private int isDelete;
        private String className;
        private String head;

        private String stuName;
        private String content;
        private String courseName;

        private int teacherId;
        private int schoolId;
        private String scoreTime;
        private int id;

        public void setClassName(String className) {
            this.className = className;
        }

        public void setClassTimesId(int classTimesId) {
            this.classTimesId = classTimesId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setReadStatus(int readStatus) {
            this.readStatus = readStatus;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public void setScoreTime(String scoreTime) {
            this.scoreTime = scoreTime;
        }

        public void setStuId(int stuId) {
            this.stuId = stuId;
        }

        public void setStuName(String stuName) {
            this.stuName = stuName;
        }

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }


        public String getClassName() {
            return className;
        }

        public int getClassTimesId() {
            return classTimesId;
        }

        public String getContent() {
            return content;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getHead() {
            return head;
        }

        public int getId() {
            return id;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public int getReadStatus() {
            return readStatus;
        }

        public int getSchoolId() {
            return schoolId;
        }

        public String getScoreTime() {
            return scoreTime;
        }

        public int getStuId() {
            return stuId;
        }

        public String getStuName() {
            return stuName;
        }

        public int getTeacherId() {
            return teacherId;
        }

        public String getTeacherName() {
            return teacherName;
        }

        /**
         * Returns 0 since the row holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.readStatus);
            dest.writeInt(this.stuId);
            dest.writeString(this.teacherName);
            dest.writeInt(this.classTimesId);
            dest.writeInt(this.isDelete);
            dest.writeString(this.className);
            dest.writeString(this.head);
            dest.writeString(this.stuName);
            dest.writeString(this.content);
            dest.writeString(this.courseName);
            dest.writeInt(this.teacherId);
            dest.writeInt(this.schoolId);
            dest.writeString(this.scoreTime);
            dest.writeInt(this.id);
        }

        /**
         * Lets callers create an empty row and fill it through the setters, beside the
         * Parcel-based constructor.
         */
        public DataBean() {
        }

        /**
         * Mirrors writeToParcel field by field. Null Strings written earlier read back as null,
         * and ints come back exactly as written.
         */
        protected DataBean(Parcel in) {
            this.readStatus = in.readInt();
            this.stuId = in.readInt();
            this.teacherName = in.readString();
            this.classTimesId = in.readInt();
            this.isDelete = in.readInt();
            this.className = in.readString();
            this.head = in.readString();
            this.stuName = in.readString();
            this.content = in.readString();
            this.courseName = in.readString();
            this.teacherId = in.readInt();
            this.schoolId = in.readInt();
            this.scoreTime = in.readString();
            this.id = in.readInt();
        }

        /**
         * Android finds this field by the name CREATOR when unparceling DataBean rows.
         * createFromParcel defers to the Parcel constructor, and newArray returns an array of
         * nulls of the requested size.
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
    }
}
