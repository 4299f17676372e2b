/*
 * Holds a total count, a message, a status code and a list of course rows, where each RowsBean can
 * be written to and rebuilt from an Android Parcel. The outer holder is not Parcelable, so only
 * individual rows, or lists of them, can go through a Parcel. Each row writes its fourteen fields
 * in a fixed order, and the protected Parcel constructor reads them back in that same order.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LiveCourseBean
{

    /**
     * total is stored separately from rows and is never compared with rows.size() in this class,
     * so the two can differ.
     */
    private int total;
    private String message;
    private int status;
    /**
     * The list is null until setRows is called, and getRows returns this same reference rather
     * than a copy.
     */
    private List<RowsBean> rows;

    public void setTotal(int total) {
        this.total = total;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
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

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * A course row made only of strings and ints, so it has no nested Parcelable and needs no
     * class loader when read.
     */
    public static class RowsBean implements Parcelable{

        private String addTime;
        private String courseName;
        private String editTime;
        private int id;
        private String img;
        private String introduction;
        private int liveStatus;
        private String liveTime;
        private int mechanismId;
        private String mechanismName;
        private String period;
        private int status;
        private String summary;
        private int way;

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setEditTime(String editTime) {
            this.editTime = editTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public void setLiveTime(String liveTime) {
            this.liveTime = liveTime;
        }

        public void setMechanismId(int mechanismId) {
            this.mechanismId = mechanismId;
        }

        public void setMechanismName(String mechanismName) {
            this.mechanismName = mechanismName;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setWay(int way) {
            this.way = way;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getEditTime() {
            return editTime;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getIntroduction() {
            return introduction;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public String getLiveTime() {
            return liveTime;
        }

        public int getMechanismId() {
            return mechanismId;
        }

        public String getMechanismName() {
            return mechanismName;
        }

        public String getPeriod() {
            return period;
        }

        public int getStatus() {
            return status;
        }

        public String getSummary() {
            return summary;
        }

        public int getWay() {
            return way;
        }

        @Override
        public int describeContents() {
            // Returns 0 because none of the written values is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here is the format. Strings and ints alternate, so id is the fourth value
            // after three strings, and any reorder must be mirrored in RowsBean(Parcel).
            dest.writeString(this.addTime);
            dest.writeString(this.courseName);
            dest.writeString(this.editTime);
            dest.writeInt(this.id);
            dest.writeString(this.img);
            dest.writeString(this.introduction);
            dest.writeInt(this.liveStatus);
            dest.writeString(this.liveTime);
            dest.writeInt(this.mechanismId);
            dest.writeString(this.mechanismName);
            dest.writeString(this.period);
            dest.writeInt(this.status);
            dest.writeString(this.summary);
            dest.writeInt(this.way);
        }

        /**
         * Leaves every string null and every int 0 until the setters fill the row.
         */
        public RowsBean() {
        }

        /**
         * Reads the fourteen values in write order from a Parcel positioned at this row's first
         * value; a mismatch in type or order shifts every field after it.
         */
        protected RowsBean(Parcel in) {
            this.addTime = in.readString();
            this.courseName = in.readString();
            this.editTime = in.readString();
            this.id = in.readInt();
            this.img = in.readString();
            this.introduction = in.readString();
            this.liveStatus = in.readInt();
            this.liveTime = in.readString();
            this.mechanismId = in.readInt();
            this.mechanismName = in.readString();
            this.period = in.readString();
            this.status = in.readInt();
            this.summary = in.readString();
            this.way = in.readInt();
        }

        /**
         * Parcel readers such as readParcelable or createTypedArrayList need this to rebuild rows.
         * newArray returns arrays of the given length filled with nulls.
         */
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
