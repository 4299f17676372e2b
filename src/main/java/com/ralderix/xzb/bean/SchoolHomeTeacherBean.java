/*
 * Maps a teacher's home page: head figures with a time label, today's lessons as DetailsBean rows,
 * and the teacher's apps. HeadObjBean, HeadArrayBean and DetailsBean are Parcelable. HeadObjBean
 * writes its list with writeTypedList and rebuilds it via HeadArrayBean.CREATOR, and DetailsBean
 * moves its eighteen fields in a fixed order. DetailsBean is also the lesson cell type of
 * SchoolCourseTableBean, and SchoolHomeTeacherHeadBean reuses HeadArrayBean, so changes here reach
 * the timetable and the head-figure refresh.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;

/**
 * A teacher's home page: head figures, today's lessons (details) and the teacher's apps.
 */
@Data
public class SchoolHomeTeacherBean {

    private int status;
    private String message;
    private DataBean data;

    @Data
    public static class DataBean {
        private HeadObjBean headObj;
        private List<DetailsBean> details;
        /**
         * Apps here are a plain list of MyApplicationArrayBean, which is not Parcelable, unlike
         * the manager page's grouped AppBean lists.
         */
        private List<MyApplicationArrayBean> myApplicationArray;

        @Data
        public static class HeadObjBean implements Parcelable {
            private String time;
            private List<HeadArrayBean> headArray;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.time);
                // A null headArray is written as a -1 length and read back as null, not as an
                // empty list.
                dest.writeTypedList(this.headArray);
            }

            public HeadObjBean() {
            }

            protected HeadObjBean(Parcel in) {
                this.time = in.readString();
                // Each element is rebuilt by HeadArrayBean.CREATOR in the order it was written.
                this.headArray = in.createTypedArrayList(HeadArrayBean.CREATOR);
            }

            public static final Creator<HeadObjBean> CREATOR = new Creator<HeadObjBean>() {
                @Override
                public HeadObjBean createFromParcel(Parcel source) {
                    return new HeadObjBean(source);
                }

                @Override
                public HeadObjBean[] newArray(int size) {
                    return new HeadObjBean[size];
                }
            };

            /**
             * Holds only name and value, without the unit that the manager and master head figures
             * carry.
             */
            @Data
            public static class HeadArrayBean implements Parcelable {
                private String name;
                private String value;

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.name);
                    dest.writeString(this.value);
                }

                public HeadArrayBean() {
                }

                protected HeadArrayBean(Parcel in) {
                    this.name = in.readString();
                    this.value = in.readString();
                }

                public static final Creator<HeadArrayBean> CREATOR = new Creator<HeadArrayBean>() {
                    @Override
                    public HeadArrayBean createFromParcel(Parcel source) {
                        return new HeadArrayBean(source);
                    }

                    @Override
                    public HeadArrayBean[] newArray(int size) {
                        return new HeadArrayBean[size];
                    }
                };
            }
        }

        /**
         * Same fields as SchoolHomeBean's AppBean but a separate, non-Parcelable type.
         */
        @Data
        public static class MyApplicationArrayBean {
            private String name;
            private String nickName;
            private String image;
        }

        /**
         * One scheduled lesson of a class. status 1: roll called; classOver 1: lesson over;
         * stopType 1: lesson stopped.
         */
        @Data
        public static class DetailsBean implements Parcelable {
            private long id;
            private long classId;
            private String className;
            private String courseName;
            private String teacherName;
            private String classRoomName;
            private String classesTime;
            private String dayOfWeekStr;
            private String beginClassesTime;
            private String endClassesTime;
            private String content;
            private String callTime;
            /**
             * status, classOver and stopType are separate ints, so any mix of them, such as
             * classOver 1 with status 0, is held as received.
             */
            private int status;
            private int classOver;
            private int stopType;
            /**
             * Held as two plain counts, e.g. 20 enrolled and 18 reached; no ratio is derived here.
             */
            private int studentNumber;
            private int reachedNumber;
            private int reviewNum;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Write order is the two long ids, then ten strings from className to callTime,
                // then six ints from status to reviewNum. That makes 18 values, which the Parcel
                // constructor must read in the same sequence.
                dest.writeLong(this.id);
                dest.writeLong(this.classId);
                dest.writeString(this.className);
                dest.writeString(this.courseName);
                dest.writeString(this.teacherName);
                dest.writeString(this.classRoomName);
                dest.writeString(this.classesTime);
                dest.writeString(this.dayOfWeekStr);
                dest.writeString(this.beginClassesTime);
                dest.writeString(this.endClassesTime);
                dest.writeString(this.content);
                dest.writeString(this.callTime);
                dest.writeInt(this.status);
                dest.writeInt(this.classOver);
                dest.writeInt(this.stopType);
                dest.writeInt(this.studentNumber);
                dest.writeInt(this.reachedNumber);
                dest.writeInt(this.reviewNum);
            }

            /**
             * Explicit because the Parcel constructor removes Java's implicit no-argument one.
             */
            public DetailsBean() {
            }

            protected DetailsBean(Parcel in) {
                // Mirrors writeToParcel. Swapping, say, classesTime and dayOfWeekStr here without
                // doing so there would silently exchange the two values, since both are strings.
                this.id = in.readLong();
                this.classId = in.readLong();
                this.className = in.readString();
                this.courseName = in.readString();
                this.teacherName = in.readString();
                this.classRoomName = in.readString();
                this.classesTime = in.readString();
                this.dayOfWeekStr = in.readString();
                this.beginClassesTime = in.readString();
                this.endClassesTime = in.readString();
                this.content = in.readString();
                this.callTime = in.readString();
                // If an int is read where a string was written, the rest of the Parcel misaligns
                // and every later field is wrong.
                this.status = in.readInt();
                this.classOver = in.readInt();
                this.stopType = in.readInt();
                this.studentNumber = in.readInt();
                this.reachedNumber = in.readInt();
                this.reviewNum = in.readInt();
            }

            /**
             * Used by Parcel and Bundle APIs to rebuild lessons, one at a time or as arrays sized
             * by newArray.
             */
            public static final Creator<DetailsBean> CREATOR = new Creator<DetailsBean>() {
                @Override
                public DetailsBean createFromParcel(Parcel source) {
                    return new DetailsBean(source);
                }

                @Override
                public DetailsBean[] newArray(int size) {
                    return new DetailsBean[size];
                }
            };
        }
    }
}
