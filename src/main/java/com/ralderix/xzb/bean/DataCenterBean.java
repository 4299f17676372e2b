/*
 * Response with the data center's teaching materials. Each DataBean can be passed between screens
 * as a Parcelable; its five fields are written and read back in one fixed order.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;

/**
 * Teaching materials of the data center.
 */
@Data
public class DataCenterBean {

    private int status;
    private String message;
    private List<DataBean> data;

    @Data
    public static class DataBean implements Parcelable {
        private long id;
        private String dataName;
        private String coverUrl;
        private String addTime;
        /**
         * An int count kept as the server sent it; nothing here updates it.
         */
        private int downloadTimes;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order: long, three strings, int. The Parcel constructor must read in the same order,
            // or every later field comes back wrong.
            dest.writeLong(this.id);
            dest.writeString(this.dataName);
            dest.writeString(this.coverUrl);
            dest.writeString(this.addTime);
            dest.writeInt(this.downloadTimes);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.id = in.readLong();
            this.dataName = in.readString();
            this.coverUrl = in.readString();
            this.addTime = in.readString();
            this.downloadTimes = in.readInt();
        }

        /**
         * Lets Parcel rebuild single materials or typed lists of them.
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
