/*
 * Maps one page of fee items, with total counting all items. Each DataBean is Parcelable so an
 * item can move between screens, and its check flag marks whether it is picked in a list.
 * courseIds and courseNames travel as two comma-separated strings.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;

/**
 * A page of the school's fee items (goods sold with courses); total counts all of them.
 */
@Data
public class SchoolFeesListBean {

    private int status;
    private String message;
    private int total;
    private List<DataBean> data;

    @Data
    public static class DataBean implements Parcelable {
        private long id;
        private String feeName;
        private double price;
        private int stock;
        private int warnNumber;
        /** Comma-separated ids and names of the courses the item is bound to. */
        private String courseIds;
        private String courseNames;
        /**
         * Screen-side selection flag. It is parcelled too, so a picked item stays picked after
         * being passed on.
         */
        private boolean check;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeString(this.feeName);
            dest.writeDouble(this.price);
            dest.writeInt(this.stock);
            dest.writeInt(this.warnNumber);
            dest.writeString(this.courseIds);
            dest.writeString(this.courseNames);
            // check goes out as one byte, 1 for true and 0 for false; the reader treats any
            // non-zero byte as true.
            dest.writeByte(this.check ? (byte) 1 : (byte) 0);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            // Reads long, string, double, two ints, two strings, then the check byte, matching the
            // write order exactly.
            this.id = in.readLong();
            this.feeName = in.readString();
            this.price = in.readDouble();
            this.stock = in.readInt();
            this.warnNumber = in.readInt();
            this.courseIds = in.readString();
            this.courseNames = in.readString();
            this.check = in.readByte() != 0;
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
