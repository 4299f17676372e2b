/*
 * Holds a response with an int total, a message, a status and a list of DataBean records, where
 * Lombok's @Data generates the accessors, equals, hashCode and toString for both classes. DataBean
 * also implements Android's Parcelable by hand: writeToParcel flattens every field in a fixed
 * order and the protected Parcel constructor reads them back in that same order, with CREATOR
 * calling that constructor when a parcel is unpacked. The two sequences must stay aligned field
 * for field, since a Parcel stores values without names.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;

@Data
public class WarningBean {

    /**
     * total : 0
     * message : 未找到数据
     * status : 0
     * data : []
     */

    private int total;
    private String message;
    private int status;
    /**
     * Null until set, so callers iterating data need a null check.
     */
    private List<DataBean> data;

    @Data
    public static class DataBean implements Parcelable{
        /**
         * addTime :
         * classId : 0
         * className :
         * classStatus : 0
         * contractPrice : 0
         * courseHour : 0
         * courseId : 0
         * courseName :
         * coursePrice : 0
         * discountNum : 0
         * discountType : 0
         * editTime :
         * id : 0
         * isChooseClass : 0
         * isDelete : 0
         * isFinish : 0
         * isPackage : 0
         * noticeStatus : 0
         * noticeTime :
         * packageId : 0
         * parentId : 0
         * percentageNum : 0
         * phone :
         * receiptId : 0
         * schoolId : 0
         * sex : 0
         * stuId : 0
         * stuName :
         * surplusHour : 0
         * type : 0
         * useHour : 0
         */

        private String addTime;
        private long classId;
        private String className;
        private int classStatus;
        private int contractPrice;
        private int courseHour;
        private long courseId;
        private String courseName;
        private int coursePrice;
        private int discountNum;
        private int discountType;
        private String editTime;
        private long id;
        private int isChooseClass;
        private int isDelete;
        private int isFinish;
        private int isPackage;
        private int noticeStatus;
        private String noticeTime;
        private long packageId;
        private long parentId;
        private int percentageNum;
        private String phone;
        private long receiptId;
        private int schoolId;
        private int sex;
        private int stuId;
        private String stuName;
        private int surplusHour;
        private int type;
        private int useHour;
        /**
         * The one field absent from the key list above; it is still parcelled, written last as a
         * single byte.
         */
        private boolean isCheck;



        /**
         * Returns 0 because no field holds a file descriptor, the only special content this
         * bitmask reports.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order is the parcel layout: each call must pair with the read at the same
            // position in DataBean(Parcel) and with the same width (writeLong with readLong for
            // the long ids, writeInt with readInt for ints), since adding, removing or reordering
            // a field on one side only shifts every later value.
            dest.writeString(this.addTime);
            dest.writeLong(this.classId);
            dest.writeString(this.className);
            dest.writeInt(this.classStatus);
            dest.writeInt(this.contractPrice);
            dest.writeInt(this.courseHour);
            dest.writeLong(this.courseId);
            dest.writeString(this.courseName);
            dest.writeInt(this.coursePrice);
            dest.writeInt(this.discountNum);
            dest.writeInt(this.discountType);
            dest.writeString(this.editTime);
            dest.writeLong(this.id);
            dest.writeInt(this.isChooseClass);
            dest.writeInt(this.isDelete);
            dest.writeInt(this.isFinish);
            dest.writeInt(this.isPackage);
            dest.writeInt(this.noticeStatus);
            dest.writeString(this.noticeTime);
            dest.writeLong(this.packageId);
            dest.writeLong(this.parentId);
            dest.writeInt(this.percentageNum);
            dest.writeString(this.phone);
            dest.writeLong(this.receiptId);
            dest.writeInt(this.schoolId);
            dest.writeInt(this.sex);
            dest.writeInt(this.stuId);
            dest.writeString(this.stuName);
            dest.writeInt(this.surplusHour);
            dest.writeInt(this.type);
            dest.writeInt(this.useHour);
            // Booleans go out as one byte, true as 1 and false as 0; the reader turns any nonzero
            // byte back into true.
            dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
        }

        /**
         * Declared explicitly because writing the Parcel constructor stops both Java and Lombok
         * from supplying a no-argument one.
         */
        public DataBean() {
        }

        /**
         * Protected so unpacking normally goes through CREATOR; reads mirror writeToParcel
         * exactly, e.g. the fourth value read is classStatus because the fourth written is
         * classStatus.
         */
        protected DataBean(Parcel in) {
            this.addTime = in.readString();
            this.classId = in.readLong();
            this.className = in.readString();
            this.classStatus = in.readInt();
            this.contractPrice = in.readInt();
            this.courseHour = in.readInt();
            this.courseId = in.readLong();
            this.courseName = in.readString();
            this.coursePrice = in.readInt();
            this.discountNum = in.readInt();
            this.discountType = in.readInt();
            this.editTime = in.readString();
            this.id = in.readLong();
            this.isChooseClass = in.readInt();
            this.isDelete = in.readInt();
            this.isFinish = in.readInt();
            this.isPackage = in.readInt();
            this.noticeStatus = in.readInt();
            this.noticeTime = in.readString();
            this.packageId = in.readLong();
            this.parentId = in.readLong();
            this.percentageNum = in.readInt();
            this.phone = in.readString();
            this.receiptId = in.readLong();
            this.schoolId = in.readInt();
            this.sex = in.readInt();
            this.stuId = in.readInt();
            this.stuName = in.readString();
            this.surplusHour = in.readInt();
            this.type = in.readInt();
            this.useHour = in.readInt();
            this.isCheck = in.readByte() != 0;
        }

        /**
         * Android looks up this public static CREATOR field by name to rebuild DataBean objects
         * from a parcel, including arrays of them through newArray, which returns an array of
         * nulls to be filled.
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
