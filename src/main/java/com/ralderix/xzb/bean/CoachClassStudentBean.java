/*
 * Response with a teacher's class students; each student row can go into a Bundle or Intent as a
 * Parcelable. Only DataBean is parcelable, not the envelope. The order of writes in writeToParcel
 * and of reads in the Parcel constructor must stay the same.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;

/**
 * The students of a teacher's class with their remaining lesson hours.
 */
@Data
public class CoachClassStudentBean {

    private int status;
    private String message;
    private List<DataBean> data;

    @Data
    public static class DataBean implements Parcelable {
        private long id;
        private String stuName;
        private String head;
        private int surplusHour;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is long, string, string, int. The Parcel constructor reads it back in that
            // order; a mismatch shifts every later field.
            dest.writeLong(this.id);
            dest.writeString(this.stuName);
            dest.writeString(this.head);
            dest.writeInt(this.surplusHour);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.id = in.readLong();
            this.stuName = in.readString();
            this.head = in.readString();
            this.surplusHour = in.readInt();
        }

        /**
         * Used by Parcel to rebuild rows, for example through createTypedArrayList or
         * getParcelableExtra.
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
