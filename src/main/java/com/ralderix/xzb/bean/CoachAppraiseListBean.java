/*
 * Holds a list response with a total, message, status and a list of entries, each entry carrying
 * class, course, student, teacher and school identifiers plus text content and a score time.
 * Lombok generates the accessors, equals, hashCode and toString. Entries are Parcelable:
 * writeToParcel writes each field in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;

@Data
public class CoachAppraiseListBean {

    private int total;
    private String message;
    private int status;
    /**
     * Stays null until set, so callers should check it before iterating.
     */
    private List<DataBean> data;

    @Data
    public static class DataBean implements Parcelable {

        private String className;
        private long classTimesId;
        private String content;
        private String courseName;
        private long id;
        private int isDelete;
        private int readStatus;
        private long schoolId;
        private String scoreTime;
        private long stuId;
        private String stuName;
        private long teacherId;
        private String teacherName;

        @Override
        public int describeContents() {
            // Zero because only strings and primitives are written, never file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the reads in DataBean(Parcel) exactly; adding or moving a
            // field on one side only shifts every later read.
            dest.writeString(this.className);
            dest.writeLong(this.classTimesId);
            dest.writeString(this.content);
            dest.writeString(this.courseName);
            dest.writeLong(this.id);
            dest.writeInt(this.isDelete);
            dest.writeInt(this.readStatus);
            dest.writeLong(this.schoolId);
            dest.writeString(this.scoreTime);
            dest.writeLong(this.stuId);
            dest.writeString(this.stuName);
            dest.writeLong(this.teacherId);
            dest.writeString(this.teacherName);
        }

        /**
         * Declaring the Parcel constructor removes the implicit one, so no-argument construction
         * needs this.
         */
        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.className = in.readString();
            this.classTimesId = in.readLong();
            this.content = in.readString();
            this.courseName = in.readString();
            this.id = in.readLong();
            this.isDelete = in.readInt();
            this.readStatus = in.readInt();
            this.schoolId = in.readLong();
            this.scoreTime = in.readString();
            this.stuId = in.readLong();
            this.stuName = in.readString();
            this.teacherId = in.readLong();
            this.teacherName = in.readString();
        }

        /**
         * Android locates this field by its exact name to rebuild instances.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // The returned array holds only nulls.
                return new DataBean[size];
            }
        };
    }
}
