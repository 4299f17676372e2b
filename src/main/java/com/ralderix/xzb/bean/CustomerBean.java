/*
 * Response holding one user account (rows) for the user management screens. The row is Parcelable,
 * so an account can be handed to an edit screen whole. Its ten fields cross the parcel in one
 * fixed order; writeToParcel and the Parcel constructor must list them identically.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

/**
 * One user account (rows) as the user management screens show and edit it.
 */
@Data
public class CustomerBean {

    private int status;
    private String message;
    private RowsBean rows;

    @Data
    public static class RowsBean implements Parcelable {
        private long id;
        private String userName;
        private String userPhone;
        private String phone;
        private String projectName;
        /**
         * isCooperation, isTeacher and status are kept as the server's raw ints; nothing here maps
         * them to booleans.
         */
        private int isCooperation;
        private int isTeacher;
        private int status;
        /**
         * addTime and validTime stay as the server's strings and are not parsed here.
         */
        private String addTime;
        private String validTime;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order: long, four strings, three ints, two strings. userName, userPhone, phone and
            // projectName are all strings, so swapping two of them in just one method raises no
            // error; their values are silently exchanged.
            dest.writeLong(this.id);
            dest.writeString(this.userName);
            dest.writeString(this.userPhone);
            dest.writeString(this.phone);
            dest.writeString(this.projectName);
            dest.writeInt(this.isCooperation);
            dest.writeInt(this.isTeacher);
            dest.writeInt(this.status);
            dest.writeString(this.addTime);
            dest.writeString(this.validTime);
        }

        public RowsBean() {
        }

        /**
         * Must read in writeToParcel's order. Any field left out on both sides comes back as its
         * default, 0 or null.
         */
        protected RowsBean(Parcel in) {
            this.id = in.readLong();
            this.userName = in.readString();
            this.userPhone = in.readString();
            this.phone = in.readString();
            this.projectName = in.readString();
            this.isCooperation = in.readInt();
            this.isTeacher = in.readInt();
            this.status = in.readInt();
            this.addTime = in.readString();
            this.validTime = in.readString();
        }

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
