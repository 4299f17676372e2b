/*
 * Holds one response of teacher appraisal rows: a total count, a status code and message, and a
 * list of rows. Each row carries course and class-time text, a score, comment content, and ids and
 * names for the student and the teacher. Lombok's @Data generates getters, setters, equals,
 * hashCode and toString for both classes. Each row can cross Android component boundaries through
 * a Parcel, where writeToParcel and the Parcel constructor must agree on field order.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;

@Data
public class SchoolAppraiseTeacherBean {

    private int total;
    private String message;
    private int status;
    private List<RowsBean> rows;

    @Data
    public static class RowsBean implements Parcelable {

        private String beginClassesTime;
        private String className;
        private int classTimesId;
        private String content;
        private String courseName;
        private String endClassesTime;
        private int id;
        private int isDelete;
        private int readStatus;
        private int schoolId;
        private int score;
        private String scoreTime;
        private int stuId;
        private String stuName;
        private int teacherId;
        private String teacherName;
        private String head;
        private String teachingTime;

        @Override
        public int describeContents() {
            // Zero means no row holds file descriptors, which is true because every field is a
            // String or an int.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write sequence is the parcel format, and the Parcel constructor reads it back
            // in the same order. Adding, removing or reordering a field in only one place shifts
            // every later value into the wrong field.
            dest.writeString(this.beginClassesTime);
            dest.writeString(this.className);
            dest.writeInt(this.classTimesId);
            dest.writeString(this.content);
            dest.writeString(this.courseName);
            dest.writeString(this.endClassesTime);
            dest.writeInt(this.id);
            dest.writeInt(this.isDelete);
            dest.writeInt(this.readStatus);
            dest.writeInt(this.schoolId);
            dest.writeInt(this.score);
            dest.writeString(this.scoreTime);
            dest.writeInt(this.stuId);
            dest.writeString(this.stuName);
            dest.writeInt(this.teacherId);
            dest.writeString(this.teacherName);
            dest.writeString(this.head);
            dest.writeString(this.teachingTime);
        }

        public RowsBean() {
        }

        /**
         * Mirrors writeToParcel field by field, and a null String written there reads back as
         * null.
         */
        protected RowsBean(Parcel in) {
            this.beginClassesTime = in.readString();
            this.className = in.readString();
            this.classTimesId = in.readInt();
            this.content = in.readString();
            this.courseName = in.readString();
            this.endClassesTime = in.readString();
            this.id = in.readInt();
            this.isDelete = in.readInt();
            this.readStatus = in.readInt();
            this.schoolId = in.readInt();
            this.score = in.readInt();
            this.scoreTime = in.readString();
            this.stuId = in.readInt();
            this.stuName = in.readString();
            this.teacherId = in.readInt();
            this.teacherName = in.readString();
            this.head = in.readString();
            this.teachingTime = in.readString();
        }

        /**
         * Android finds this static CREATOR field by name to rebuild rows. newArray backs
         * typed-array and typed-list reads.
         */
        public static final Creator<RowsBean> CREATOR = new Creator<RowsBean>() {
            @Override
            public RowsBean createFromParcel(Parcel source) {
                return new RowsBean(source);
            }

            @Override
            public RowsBean[] newArray(int size) {
                return new RowsBean[size];
            }
        };
    }
}
