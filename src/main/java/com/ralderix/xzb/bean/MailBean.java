/*
 * Maps the mail box list response, where the entry with status 1 is the default box. Each
 * MailListBean is Parcelable so one box can be passed between screens: writeToParcel puts id,
 * mailAddress and status into the Parcel, and the Parcel constructor reads them back in that same
 * order.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;

/**
 * The user's mail boxes; status 1 marks the default one.
 */
@Data
public class MailBean {

    private int status;
    private String message;
    private List<MailListBean> mailList;

    @Data
    public static class MailListBean implements Parcelable {
        private long id;
        private String mailAddress;
        private int status;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeString(this.mailAddress);
            dest.writeInt(this.status);
        }

        public MailListBean() {
        }

        /**
         * Must read long, string, int in the write order; a mismatch misreads every later field.
         */
        protected MailListBean(Parcel in) {
            this.id = in.readLong();
            this.mailAddress = in.readString();
            this.status = in.readInt();
        }

        public static final Creator<MailListBean> CREATOR = new Creator<MailListBean>() {
            @Override
            public MailListBean createFromParcel(Parcel source) {
                return new MailListBean(source);
            }

            @Override
            public MailListBean[] newArray(int size) {
                return new MailListBean[size];
            }
        };
    }
}
