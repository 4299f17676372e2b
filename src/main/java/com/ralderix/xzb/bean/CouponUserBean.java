/*
 * Response with the user's coupon list. Each CouponUser is Parcelable and carries two local
 * fields, check and position, beyond the server's data. Both are parceled, so a coupon picked in
 * one screen arrives still picked, with its list place, in the next.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;

/**
 * The user's coupons. status of a coupon: 1 used, 2 expired, otherwise usable.
 */
@Data
public class CouponUserBean {

    private int status;
    private String message;
    private List<CouponUser> coupon;

    @Data
    public static class CouponUser implements Parcelable {
        private long id;
        private String name;
        /**
         * Money is a double, so sums of coupons and prices are binary floating point values.
         */
        private double money;
        private int status;
        private String endTime;
        private String editTime;
        /** Local: picked in the order dialog, and its place in that list. */
        private boolean check;
        private int position;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeString(this.name);
            dest.writeDouble(this.money);
            dest.writeInt(this.status);
            dest.writeString(this.endTime);
            dest.writeString(this.editTime);
            // The boolean is stored as one byte, 1 or 0; the reader treats any nonzero byte as
            // true.
            dest.writeByte(this.check ? (byte) 1 : (byte) 0);
            dest.writeInt(this.position);
        }

        public CouponUser() {
        }

        /**
         * Reads the eight fields in exactly the order writeToParcel wrote them: long, string,
         * double, int, string, string, byte, int.
         */
        protected CouponUser(Parcel in) {
            this.id = in.readLong();
            this.name = in.readString();
            this.money = in.readDouble();
            this.status = in.readInt();
            this.endTime = in.readString();
            this.editTime = in.readString();
            this.check = in.readByte() != 0;
            this.position = in.readInt();
        }

        public static final Creator<CouponUser> CREATOR = new Creator<CouponUser>() {
            @Override
            public CouponUser createFromParcel(Parcel source) {
                return new CouponUser(source);
            }

            @Override
            public CouponUser[] newArray(int size) {
                return new CouponUser[size];
            }
        };
    }
}
