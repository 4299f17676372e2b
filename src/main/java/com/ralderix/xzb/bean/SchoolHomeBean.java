/*
 * Maps a manager's home page response into three parts: head figures with their time label, a
 * to-do list of name and value pairs, and the apps split into four groups. HeadObjBean and AppBean
 * are Parcelable, so the head block or one app can be handed to another screen. HeadObjBean
 * carries its HeadArrayBean list with writeTypedList and rebuilds it through
 * HeadArrayBean.CREATOR. SchoolHomeHeadBean reuses HeadArrayBean when only the head figures are
 * fetched for another time range.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;

/**
 * A manager's home page: head figures, to-do counts and the apps by group.
 */
@Data
public class SchoolHomeBean {

    private int status;
    private String message;
    private DataBean data;

    @Data
    public static class DataBean {
        private HeadObjBean headObj;
        private List<ToDoArrayBean> toDoArray;
        private MyApplicationObjBean myApplicationObj;

        @Data
        public static class HeadObjBean implements Parcelable {
            private String time;
            /**
             * Parcelled as a typed list, so each element is written through its own writeToParcel.
             */
            private List<HeadArrayBean> headArray;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.time);
                // A null list is written as a -1 length and comes back null from
                // createTypedArrayList, so an absent headArray is not turned into an empty list.
                dest.writeTypedList(this.headArray);
            }

            /**
             * Kept because the Parcel constructor would otherwise be the only one, leaving no way
             * to build an empty instance.
             */
            public HeadObjBean() {
            }

            protected HeadObjBean(Parcel in) {
                this.time = in.readString();
                // Rebuilds each element through HeadArrayBean.CREATOR, in the order they were
                // written.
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

            @Data
            public static class HeadArrayBean implements Parcelable {
                private String name;
                /**
                 * Figures arrive as strings, with value apart from unit, and are not parsed here.
                 */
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
        }

        /**
         * Not Parcelable, unlike its siblings, so a to-do entry cannot be put into a Bundle or
         * Intent as is.
         */
        @Data
        public static class ToDoArrayBean {
            private String name;
            private String value;
        }

        /**
         * Groups the apps into four lists of the same AppBean type; the class itself is not
         * Parcelable, only its elements are.
         */
        @Data
        public static class MyApplicationObjBean {
            private List<AppBean> my;
            private List<AppBean> teach;
            private List<AppBean> sale;
            private List<AppBean> finance;

            @Data
            public static class AppBean implements Parcelable {
                private String name;
                private String nickName;
                private String image;

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Writes name, nickName and image in order; the Parcel constructor reads them
                    // back in the same order.
                    dest.writeString(this.name);
                    dest.writeString(this.nickName);
                    dest.writeString(this.image);
                }

                public AppBean() {
                }

                protected AppBean(Parcel in) {
                    this.name = in.readString();
                    this.nickName = in.readString();
                    this.image = in.readString();
                }

                public static final Creator<AppBean> CREATOR = new Creator<AppBean>() {
                    @Override
                    public AppBean createFromParcel(Parcel source) {
                        return new AppBean(source);
                    }

                    @Override
                    public AppBean[] newArray(int size) {
                        return new AppBean[size];
                    }
                };
            }
        }
    }
}
