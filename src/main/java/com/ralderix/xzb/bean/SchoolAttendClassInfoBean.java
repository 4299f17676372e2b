/*
 * Models a lesson attendance response: a data payload with expected and actual headcounts, a
 * detail object reused from SchoolHomeTeacherBean, and a list of roll-call records, plus a message
 * and status. Lombok's @Data generates getters, setters, equals, hashCode and toString at each
 * level. Only the roll-call records are Parcelable. They are written field by field and rebuilt
 * through CREATOR, so the reading constructor must read fields in exactly the order writeToParcel
 * writes them.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;

/**
 * 课节考勤信息
 */
@Data
public class SchoolAttendClassInfoBean {

    private DataBean data;
    private String message;
    private int status;

    @Data
    public static class DataBean {

        // 应到人数
        private int should;
        /**
         * Reuses the nested details type of SchoolHomeTeacherBean, so a change to that class
         * changes what this payload carries.
         */
        private SchoolHomeTeacherBean.DataBean.DetailsBean details;
        // 实到人数
        private int real;
        /**
         * One entry per roll-call record; these entries are the only part of this response that
         * can go into a Parcel.
         */
        private List<RollCallBean> rollCall;



        @Data
        public static class RollCallBean implements Parcelable {

            private String addTime;
            private long classId;
            private String className;
            private long classRoomId;
            private String classRoomName;
            private String classesTime;
            private String content;
            private long courseId;
            private String courseName;
            private long curriculumDetailsId;
            private long id;
            private int isDelete;
            private String lessonTime;
            private String phone;
            private String remarks;
            private int reviewStatus;
            private String stuName;
            private long studentId;
            private long teacherId;
            private String teacherName;
            private int type;



            @Override
            public int describeContents() {
                // Zero means no special contents, since only strings, longs and ints are written.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Fields are written in declaration order. A field added here must also be read at
                // the same position in the Parcel constructor, otherwise every later field is read
                // from the wrong offset. Null strings survive the round trip, because
                // Parcel.writeString accepts null and readString returns it.
                dest.writeString(this.addTime);
                dest.writeLong(this.classId);
                dest.writeString(this.className);
                dest.writeLong(this.classRoomId);
                dest.writeString(this.classRoomName);
                dest.writeString(this.classesTime);
                dest.writeString(this.content);
                dest.writeLong(this.courseId);
                dest.writeString(this.courseName);
                dest.writeLong(this.curriculumDetailsId);
                dest.writeLong(this.id);
                dest.writeInt(this.isDelete);
                dest.writeString(this.lessonTime);
                dest.writeString(this.phone);
                dest.writeString(this.remarks);
                dest.writeInt(this.reviewStatus);
                dest.writeString(this.stuName);
                dest.writeLong(this.studentId);
                dest.writeLong(this.teacherId);
                dest.writeString(this.teacherName);
                dest.writeInt(this.type);
            }

            /**
             * Declaring the Parcel constructor removes the implicit default constructor, so this
             * keeps plain instantiation possible.
             */
            public RollCallBean() {
            }

            protected RollCallBean(Parcel in) {
                this.addTime = in.readString();
                this.classId = in.readLong();
                this.className = in.readString();
                this.classRoomId = in.readLong();
                this.classRoomName = in.readString();
                this.classesTime = in.readString();
                this.content = in.readString();
                this.courseId = in.readLong();
                this.courseName = in.readString();
                this.curriculumDetailsId = in.readLong();
                this.id = in.readLong();
                this.isDelete = in.readInt();
                this.lessonTime = in.readString();
                this.phone = in.readString();
                this.remarks = in.readString();
                this.reviewStatus = in.readInt();
                this.stuName = in.readString();
                this.studentId = in.readLong();
                this.teacherId = in.readLong();
                this.teacherName = in.readString();
                this.type = in.readInt();
            }

            /**
             * Android finds this through a public static final field named CREATOR when
             * unparceling; newArray lets typed arrays of records be rebuilt.
             */
            public static final Creator<RollCallBean> CREATOR = new Creator<RollCallBean>() {
                @Override
                public RollCallBean createFromParcel(Parcel source) {
                    return new RollCallBean(source);
                }

                @Override
                public RollCallBean[] newArray(int size) {
                    return new RollCallBean[size];
                }
            };
        }
    }
}
