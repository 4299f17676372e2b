/*
 * Holds a teacher list response with a total count, and lets each teacher DataBean cross Android
 * component boundaries as a Parcelable. Lombok's @Data generates the accessors. writeToParcel
 * flattens every field in a fixed order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;

/**
 * 老师列表的bean
 */

@Data
public class TeacherBean {

    /**
     * The wrapper is not Parcelable, so total, message and status exist only on this object and
     * never travel with a parcelled DataBean.
     */
    private int total;
    private String message;
    private int status;
    private List<DataBean> data;

    @Data
    public static class DataBean implements Parcelable {

        private long id;
        private int roleType;
        private long schoolId;
        private String head;
        private String name;
        private String nickName;
        private int sex;
        private String phone;
        private String subjectIds;
        private String projectName;
        private String remark;
        private String lastRate;
        private int lastClassHour;
        private int thisClassHour;
        private int overClassHour;
        private int totalClassHour;
        private int status;
        private String addTime;
        private String editTime;
        private int isDelete;
        // true:被选中的；false：未被选中
        private boolean isCheck;
        /**
         * Android looks up this static CREATOR to rebuild DataBean objects and arrays when reading
         * them from a Parcel or from Intent extras.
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

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order here is the wire format. Any field that is added, removed or reordered
         * must be changed the same way in the Parcel constructor, or later reads pick up the wrong
         * bytes.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeInt(this.roleType);
            dest.writeLong(this.schoolId);
            dest.writeString(this.head);
            dest.writeString(this.name);
            dest.writeString(this.nickName);
            dest.writeInt(this.sex);
            dest.writeString(this.phone);
            dest.writeString(this.subjectIds);
            dest.writeString(this.projectName);
            dest.writeString(this.remark);
            dest.writeString(this.lastRate);
            dest.writeInt(this.lastClassHour);
            dest.writeInt(this.thisClassHour);
            dest.writeInt(this.overClassHour);
            dest.writeInt(this.totalClassHour);
            dest.writeInt(this.status);
            dest.writeString(this.addTime);
            dest.writeString(this.editTime);
            dest.writeInt(this.isDelete);
            // Parcel has no boolean write here, so the flag goes out as a byte, 1 for true and 0
            // for false. The constructor treats any non-zero byte as true.
            dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
        }

        /**
         * Needed because declaring the Parcel constructor removes Java's implicit no-arg
         * constructor.
         */
        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.id = in.readLong();
            this.roleType = in.readInt();
            this.schoolId = in.readLong();
            this.head = in.readString();
            this.name = in.readString();
            this.nickName = in.readString();
            this.sex = in.readInt();
            this.phone = in.readString();
            this.subjectIds = in.readString();
            this.projectName = in.readString();
            this.remark = in.readString();
            this.lastRate = in.readString();
            this.lastClassHour = in.readInt();
            this.thisClassHour = in.readInt();
            this.overClassHour = in.readInt();
            this.totalClassHour = in.readInt();
            this.status = in.readInt();
            this.addTime = in.readString();
            this.editTime = in.readString();
            this.isDelete = in.readInt();
            this.isCheck = in.readByte() != 0;
        }
    }
}
