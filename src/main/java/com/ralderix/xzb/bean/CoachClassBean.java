/*
 * Holds a response made of a total, a message, a status and one nested class record, with Lombok
 * generating accessors, equals, hashCode and toString for both classes. Only the nested record can
 * cross an Android Parcel: writeToParcel flattens its 23 fields into a fixed sequence, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same sequence.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class CoachClassBean {
    private int total;
    private String message;
    private int status;
    /**
     * The outer class is not Parcelable, so only this nested record, not the whole response, can
     * be written to a Parcel.
     */
    private DataBean data;

    @Data
    public static class DataBean implements Parcelable {
        private String addTime;
        private String classHour;
        private String className;
        private int classNum;
        private long classRoomId;
        private String classRoomName;
        private int classSchedulingNum;
        private String classTeacher;
        private long classTeacherId;
        private long classTypeId;
        private String classTypeName;
        private String closingTime;
        private long courseId;
        private String courseName;
        private String editTime;
        private long id;
        private int isClassScheduling;
        private int isClosing;
        private int isDelete;
        private String remark;
        private int reportedNum;
        private long schoolId;
        private int useClassNum;

        @Override
        public int describeContents() {
            // Zero says no field is a file descriptor that would need special handling.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.addTime);
            dest.writeString(this.classHour);
            dest.writeString(this.className);
            dest.writeInt(this.classNum);
            dest.writeLong(this.classRoomId);
            dest.writeString(this.classRoomName);
            dest.writeInt(this.classSchedulingNum);
            dest.writeString(this.classTeacher);
            dest.writeLong(this.classTeacherId);
            dest.writeLong(this.classTypeId);
            dest.writeString(this.classTypeName);
            dest.writeString(this.closingTime);
            dest.writeLong(this.courseId);
            dest.writeString(this.courseName);
            dest.writeString(this.editTime);
            dest.writeLong(this.id);
            dest.writeInt(this.isClassScheduling);
            dest.writeInt(this.isClosing);
            dest.writeInt(this.isDelete);
            dest.writeString(this.remark);
            dest.writeInt(this.reportedNum);
            dest.writeLong(this.schoolId);
            dest.writeInt(this.useClassNum);
        }

        /**
         * Declared explicitly because adding the Parcel constructor removes Java's implicit
         * no-argument one.
         */
        public DataBean() {
        }

        /**
         * Mirrors writeToParcel one for one, including readString for each writeString and
         * readLong for each writeLong.
         */
        protected DataBean(Parcel in) {
            this.addTime = in.readString();
            this.classHour = in.readString();
            this.className = in.readString();
            this.classNum = in.readInt();
            this.classRoomId = in.readLong();
            this.classRoomName = in.readString();
            this.classSchedulingNum = in.readInt();
            this.classTeacher = in.readString();
            this.classTeacherId = in.readLong();
            this.classTypeId = in.readLong();
            this.classTypeName = in.readString();
            this.closingTime = in.readString();
            this.courseId = in.readLong();
            this.courseName = in.readString();
            this.editTime = in.readString();
            this.id = in.readLong();
            this.isClassScheduling = in.readInt();
            this.isClosing = in.readInt();
            this.isDelete = in.readInt();
            this.remark = in.readString();
            this.reportedNum = in.readInt();
            this.schoolId = in.readLong();
            this.useClassNum = in.readInt();
        }

        /**
         * Android finds the unparceling factory through a static field with exactly this name, so
         * it must not be renamed.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of nulls of the requested size, used when a whole array of
                // these records is read.
                return new DataBean[size];
            }
        };
    }
}
