/*
 * Holds two lists of course rows, each paired with its own total, plus an integer status and a
 * message, all set and read through plain setters and getters. Both wrapper classes share the
 * single row type RowsBean, so the same row can sit in either list. Only RowsBean implements
 * Parcelable: a row can be written to an Android Parcel and rebuilt from one, while the outer
 * class and its two wrappers have no parcel support. No method here checks or derives values; each
 * field keeps whatever a caller last set, or its Java default.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RainLiveCourseBean  {

    /**
     * Null until setRainLiveCourse is called, and getRainLiveCourse returns it unchanged, so
     * callers must handle null.
     */
    private RainLiveCourse rainLiveCourse;
    private LiveCourseBean liveCourse;
    /**
     * Defaults to 0 when never set; nothing in this class gives meaning to particular values.
     */
    private int status;
    private String message;
    public void setRainLiveCourse(RainLiveCourse rainLiveCourse) {
        this.rainLiveCourse = rainLiveCourse;
    }
    public void setLiveCourse(LiveCourseBean liveCourse) {
        this.liveCourse = liveCourse;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public RainLiveCourse getRainLiveCourse() {
        return rainLiveCourse;
    }
    public LiveCourseBean getLiveCourse() {
        return liveCourse;
    }
    public int getStatus() {
        return status;
    }
    public String getMessage() {
        return message;
    }
    /**
     * Same shape as LiveCourseBean. Nothing ties total to rows.size(), so total can be 25 while
     * rows holds 10 entries.
     */
    public static class RainLiveCourse {

        private int total;
        /**
         * Stored by reference: the list passed to setRows is the one getRows returns, so a change
         * made through either side shows up in both.
         */
        private List<RowsBean> rows;
        public void setTotal(int total) {
            this.total = total;
        }
        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }
        public int getTotal() {
            return total;
        }
        public List<RowsBean> getRows() {
            return rows;
        }
    }
    public static class LiveCourseBean {

        private int total;
        private List<RowsBean> rows;
        public void setTotal(int total) {
            this.total = total;
        }
        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }
        public int getTotal() {
            return total;
        }
        public List<RowsBean> getRows() {
            return rows;
        }
    }

    public static class RowsBean implements Parcelable {

        private int id;
        private String courseName;
        private String img;
        private String introduction;
        private double unitPrice;
        private int way;
        private String period;
        private String liveTime;
        private String summary;
        private int status;
        private int mechanismId;
        private String mechanismName;
        private int liveStatus;
        private String addTime;
        private String editTime;
        /**
         * Parceled as a single byte, 1 for true and 0 for false.
         */
        private boolean signUp;

        public void setId(int id) {
            this.id = id;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }

        public void setWay(int way) {
            this.way = way;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public void setLiveTime(String liveTime) {
            this.liveTime = liveTime;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setMechanismId(int mechanismId) {
            this.mechanismId = mechanismId;
        }

        public void setMechanismName(String mechanismName) {
            this.mechanismName = mechanismName;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setEditTime(String editTime) {
            this.editTime = editTime;
        }

        public void setSignUp(boolean signUp) {
            this.signUp = signUp;
        }

        public int getId() {
            return id;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getImg() {
            return img;
        }

        public String getIntroduction() {
            return introduction;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public int getWay() {
            return way;
        }

        public String getPeriod() {
            return period;
        }

        public String getLiveTime() {
            return liveTime;
        }

        public String getSummary() {
            return summary;
        }

        public int getStatus() {
            return status;
        }

        public int getMechanismId() {
            return mechanismId;
        }

        public String getMechanismName() {
            return mechanismName;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getEditTime() {
            return editTime;
        }

        public boolean isSignUp() {
            return signUp;
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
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
            dest.writeByte(this.signUp ? (byte) 1 : (byte) 0);
            dest.writeInt(this.status);
            dest.writeString(this.summary);
            dest.writeDouble(this.unitPrice);
            dest.writeInt(this.way);
        }

        /**
         * Needed alongside the Parcel constructor so callers can build an empty row and fill it
         * through the setters.
         */
        public RowsBean() {
        }

        /**
         * Reads in the same order that writeToParcel writes. A null String comes back as null, and
         * any nonzero byte reads back as signUp true.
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
            this.signUp = in.readByte() != 0;
            this.status = in.readInt();
            this.summary = in.readString();
            this.unitPrice = in.readDouble();
            this.way = in.readInt();
        }

        /**
         * The Parcelable framework looks up this public static field by the name CREATOR to
         * rebuild rows, so the name must stay. newArray only allocates an array of nulls of the
         * given size.
         */
        public static final Parcelable.Creator<RowsBean> CREATOR = new Parcelable.Creator<RowsBean>() {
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
