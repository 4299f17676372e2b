/*
 * Maps a school master's home page: head figures plus three lists of name and value pairs for
 * teaching, enrolment and finance. Only HeadArrayBean is Parcelable, and it moves name, value and
 * unit in that order. SchoolHomeMasterHeadBean reuses it when head figures are fetched again for
 * another time range.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;

/**
 * A school master's home page: head figures and the teaching, enrolment and finance figures.
 */
@Data
public class SchoolHomeMasterBean {

    private int status;
    private String message;
    private DataBean data;

    @Data
    public static class DataBean {
        private List<HeadArrayBean> headArray;
        private List<EducationArrayBean> educationArray;
        /**
         * Enrolment and finance reuse EducationArrayBean, so all three lists share one name and
         * value shape.
         */
        private List<EducationArrayBean> enrollmentArray;
        private List<EducationArrayBean> financeArray;

        /**
         * Same fields as the manager page's HeadArrayBean but a separate type, so one cannot be
         * passed where the other is expected.
         */
        @Data
        public static class HeadArrayBean implements Parcelable {
            private String name;
            private String value;
            private String unit;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.name);
                dest.writeString(this.value);
                dest.writeString(this.unit);
            }

            public HeadArrayBean() {
            }

            /**
             * Reads the three strings in write order.
             */
            protected HeadArrayBean(Parcel in) {
                this.name = in.readString();
                this.value = in.readString();
                this.unit = in.readString();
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

        @Data
        public static class EducationArrayBean {
            private String name;
            private String value;
        }
    }
}
