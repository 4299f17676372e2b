/*
 * Maps one page of trial lessons, with total counting every lesson across pages. Each DataBean is
 * Parcelable so a chosen lesson can be handed to another screen. writeToParcel and the Parcel
 * constructor move its eleven fields in one fixed order, and both sides must keep that order.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;

/**
 * A page of trial lessons. auditionStatus: 0 booked, 1 attended, 2 cancelled, 3 expired,
 * 4 signed up.
 */
@Data
public class SchoolAuditionListBean {

    private int status;
    private String message;
    private int total;
    private List<DataBean> data;

    @Data
    public static class DataBean implements Parcelable {
        private long id;
        private long stuId;
        private String stuName;
        private String phone;
        private String className;
        private String teacherName;
        private String auditionDate;
        private int auditionStatus;
        private String classHour;
        private long followPersonId;
        private String followPerson;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is id, stuId, the five strings from stuName to auditionDate, the status
            // int, classHour, followPersonId and followPerson; the Parcel constructor below
            // mirrors it.
            dest.writeLong(this.id);
            dest.writeLong(this.stuId);
            dest.writeString(this.stuName);
            dest.writeString(this.phone);
            dest.writeString(this.className);
            dest.writeString(this.teacherName);
            dest.writeString(this.auditionDate);
            dest.writeInt(this.auditionStatus);
            dest.writeString(this.classHour);
            dest.writeLong(this.followPersonId);
            dest.writeString(this.followPerson);
        }

        /**
         * Declared because adding the Parcel constructor removes Java's implicit no-argument
         * constructor.
         */
        public DataBean() {
        }

        protected DataBean(Parcel in) {
            // Reading a long where a string was written would misalign every field after it, so
            // this sequence must change together with writeToParcel.
            this.id = in.readLong();
            this.stuId = in.readLong();
            this.stuName = in.readString();
            this.phone = in.readString();
            this.className = in.readString();
            this.teacherName = in.readString();
            this.auditionDate = in.readString();
            this.auditionStatus = in.readInt();
            this.classHour = in.readString();
            this.followPersonId = in.readLong();
            this.followPerson = in.readString();
        }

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
