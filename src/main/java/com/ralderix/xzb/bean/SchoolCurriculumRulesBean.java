/*
 * Holds a response with a status, a message and one class-schedule record. The record is
 * Parcelable so Android can pass it between components. Lombok generates accessors, equals,
 * hashCode and toString for both classes. The record writes its sixteen fields to a Parcel in one
 * fixed order, and the Parcel constructor reads them back in that same order. CREATOR gives
 * Android the entry point to rebuild it.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class SchoolCurriculumRulesBean {

    private DataBean data;
    private String message;
    private int status;

    @Data
    @ToString
    public static class DataBean implements Parcelable {

        private String beginClassesTime;
        private int classId;
        private String className;
        private int classRoomId;
        private String classRoomName;
        private String classesType;
        private String content;
        private String endClassesTime;
        private String endTime;
        private int id;
        private int schoolId;
        private String startTime;
        private int stopType;
        private int teacherId;
        private String teacherName;
        private String weeklyClasses;

        @Override
        public int describeContents() {
            // Zero means the flattened form holds no special objects such as file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each write here must be mirrored by a read of the same type at the same position in
            // the Parcel constructor; adding, removing or reordering a field on one side only
            // shifts every later value and corrupts the rebuilt object.
            dest.writeString(this.beginClassesTime);
            dest.writeInt(this.classId);
            dest.writeString(this.className);
            dest.writeInt(this.classRoomId);
            dest.writeString(this.classRoomName);
            dest.writeString(this.classesType);
            dest.writeString(this.content);
            dest.writeString(this.endClassesTime);
            dest.writeString(this.endTime);
            dest.writeInt(this.id);
            dest.writeInt(this.schoolId);
            dest.writeString(this.startTime);
            dest.writeInt(this.stopType);
            dest.writeInt(this.teacherId);
            dest.writeString(this.teacherName);
            dest.writeString(this.weeklyClasses);
        }

        /**
         * Kept alongside the Parcel constructor so the record can still be built empty and filled
         * through setters.
         */
        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.beginClassesTime = in.readString();
            this.classId = in.readInt();
            this.className = in.readString();
            this.classRoomId = in.readInt();
            this.classRoomName = in.readString();
            this.classesType = in.readString();
            this.content = in.readString();
            this.endClassesTime = in.readString();
            this.endTime = in.readString();
            this.id = in.readInt();
            this.schoolId = in.readInt();
            this.startTime = in.readString();
            this.stopType = in.readInt();
            this.teacherId = in.readInt();
            this.teacherName = in.readString();
            this.weeklyClasses = in.readString();
        }

        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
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
