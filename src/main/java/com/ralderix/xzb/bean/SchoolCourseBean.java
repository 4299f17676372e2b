/*
 * Holds a message, an integer status, a total count and a list of course entries, where each entry
 * can be written to and rebuilt from an Android Parcel. The outer class only stores and returns
 * its fields and is not Parcelable itself. DataBean's writeToParcel and its Parcel constructor
 * move its 20 fields in one fixed order, and its static CREATOR is what rebuilds an entry from a
 * Parcel.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Plain container with no checks. data is null until set, and getData returns the stored list
 * itself.
 */
public class SchoolCourseBean {

    private String message;
    private int status;
    /**
     * Stored apart from data, so nothing here makes it equal to data.size().
     */
    private int total;
    private List<DataBean> data;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Static nested and Parcelable by hand. The Parcel order starts with addTime, not id, and it
     * must be the same in writeToParcel and the Parcel constructor. A field added to the class is
     * dropped in transit unless both are extended at the same position.
     */
    public static class DataBean  implements Parcelable {

        private String addTime;
        private int arriveDeductType;
        private int arriveNum;
        private int chargeType;
        private int classHour;
        private String colour;
        private long projectId;
        private String courseName;
        private String editTime;
        private long id;
        private int isArriveUseHour;
        private int isDelete;
        private int isLeaveUseHour;
        private int leaveDeductType;
        private int leaveNum;
        private int price;
        private String remark;
        /**
         * An int here, written with writeInt and read with readInt. Widening it to long needs
         * writeLong and readLong in both places, or every later value shifts.
         */
        private int schoolId;
        private int status;
        /**
         * Travels as a single byte, 1 for true and 0 for false.
         */
        private boolean isCheck;

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setArriveDeductType(int arriveDeductType) {
            this.arriveDeductType = arriveDeductType;
        }

        public void setArriveNum(int arriveNum) {
            this.arriveNum = arriveNum;
        }

        public void setChargeType(int chargeType) {
            this.chargeType = chargeType;
        }

        public void setClassHour(int classHour) {
            this.classHour = classHour;
        }

        public void setColour(String colour) {
            this.colour = colour;
        }

        public void setProjectId(long projectId) {
            this.projectId = projectId;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setEditTime(String editTime) {
            this.editTime = editTime;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setIsArriveUseHour(int isArriveUseHour) {
            this.isArriveUseHour = isArriveUseHour;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setIsLeaveUseHour(int isLeaveUseHour) {
            this.isLeaveUseHour = isLeaveUseHour;
        }

        public void setLeaveDeductType(int leaveDeductType) {
            this.leaveDeductType = leaveDeductType;
        }

        public void setLeaveNum(int leaveNum) {
            this.leaveNum = leaveNum;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Under the JavaBeans naming pattern, setCheck and isCheck describe a property called
         * check.
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getAddTime() {
            return addTime;
        }

        public int getArriveDeductType() {
            return arriveDeductType;
        }

        public int getArriveNum() {
            return arriveNum;
        }

        public int getChargeType() {
            return chargeType;
        }

        public int getClassHour() {
            return classHour;
        }

        public String getColour() {
            return colour;
        }

        public long getProjectId() {
            return projectId;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getEditTime() {
            return editTime;
        }

        public long getId() {
            return id;
        }

        public int getIsArriveUseHour() {
            return isArriveUseHour;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public int getIsLeaveUseHour() {
            return isLeaveUseHour;
        }

        public int getLeaveDeductType() {
            return leaveDeductType;
        }

        public int getLeaveNum() {
            return leaveNum;
        }

        public int getPrice() {
            return price;
        }

        public String getRemark() {
            return remark;
        }

        public int getSchoolId() {
            return schoolId;
        }

        public int getStatus() {
            return status;
        }

        public boolean isCheck() {
            return isCheck;
        }

        /**
         * Leaves every field at its Java default: 0 for the numbers, null for the strings and
         * false for isCheck.
         */
        public DataBean() {
        }

        /**
         * 0 means none of the written values is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 19 values and then isCheck, with no names or tags. The Parcel constructor must
         * read them back in exactly this order and with the same types.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.addTime);
            dest.writeInt(this.arriveDeductType);
            dest.writeInt(this.arriveNum);
            dest.writeInt(this.chargeType);
            dest.writeInt(this.classHour);
            dest.writeString(this.colour);
            dest.writeLong(this.projectId);
            dest.writeString(this.courseName);
            dest.writeString(this.editTime);
            dest.writeLong(this.id);
            dest.writeInt(this.isArriveUseHour);
            dest.writeInt(this.isDelete);
            dest.writeInt(this.isLeaveUseHour);
            dest.writeInt(this.leaveDeductType);
            dest.writeInt(this.leaveNum);
            dest.writeInt(this.price);
            dest.writeString(this.remark);
            dest.writeInt(this.schoolId);
            dest.writeInt(this.status);
            dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
        }

        /**
         * Mirrors writeToParcel. The two longs, projectId and id, sit at positions 7 and 10 and
         * must be read with readLong, or every value after them comes from the wrong place.
         */
        protected DataBean(Parcel in) {
            this.addTime = in.readString();
            this.arriveDeductType = in.readInt();
            this.arriveNum = in.readInt();
            this.chargeType = in.readInt();
            this.classHour = in.readInt();
            this.colour = in.readString();
            this.projectId = in.readLong();
            this.courseName = in.readString();
            this.editTime = in.readString();
            this.id = in.readLong();
            this.isArriveUseHour = in.readInt();
            this.isDelete = in.readInt();
            this.isLeaveUseHour = in.readInt();
            this.leaveDeductType = in.readInt();
            this.leaveNum = in.readInt();
            this.price = in.readInt();
            this.remark = in.readString();
            this.schoolId = in.readInt();
            this.status = in.readInt();
            // Any nonzero byte reads as true, so the 1 written for true comes back true and the 0
            // comes back false.
            this.isCheck = in.readByte() != 0;
        }

        /**
         * Android's Parcel finds this static field by name to rebuild a DataBean. newArray only
         * allocates an array of nulls of the given size.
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
