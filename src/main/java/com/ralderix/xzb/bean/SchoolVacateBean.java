/*
 * Models the leave-request response: an envelope with message, status and total, whose data sorts
 * leave records into three lists named wait, porcessed and expire. Each record is a VacateBean,
 * the only type here that implements Parcelable. A single record can therefore be put into an
 * Android Intent or Bundle and rebuilt on the other side, but the envelope and the grouping
 * cannot. writeToParcel and the Parcel constructor must list the same fields in the same order
 * with the same types, because a Parcel is read back by position. The remaining accessors only
 * store and return values.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Envelope only; the record lists live in data.
 */
public class SchoolVacateBean {

    /**
     * message : ok
     * status : 1
     * total : total
     * data : {"wait":[{"addTime":1.534142851E12,"editTime":1.534142851E12,"endTime":1.534062E12,"id":1,"isDelete":0,"phone":"10000000000","processStatus":0,"processingTime":1.534142851E12,"reason":"幸福大路","schoolId":1,"startTime":1.534061E12,"stuId":1,"stuName":"于是",
     * head":"eqeq"}]}
     */

    private DataBean data;
    private String message;
    private int status;
    /**
     * Stored as given; nothing here compares it with the sizes of the three lists in data.
     */
    private int total;

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Splits records into three lists whose contents are decided by whoever fills them. Nothing
     * here checks that a record's processStatus agrees with the list it sits in, and each list
     * stays null until its setter runs.
     */
    public static class DataBean {

        private List<VacateBean> expire;
        /**
         * The spelling porcessed is shared by the field, setPorcessed and getPorcessed, so
         * changing it renames the accessors that callers depend on.
         */
        private List<VacateBean> porcessed;
        private List<VacateBean> wait;

        public void setExpire(List<VacateBean> expire) {
            this.expire = expire;
        }

        public void setPorcessed(List<VacateBean> porcessed) {
            this.porcessed = porcessed;
        }

        public void setWait(List<VacateBean> wait) {
            this.wait = wait;
        }

        public List<VacateBean> getWait() {
            return wait;
        }

        public List<VacateBean> getExpire() {
            return expire;
        }

        public List<VacateBean> getPorcessed() {
            return porcessed;
        }

        /**
         * One leave request for one student. Every field is a String or an int, so each maps to
         * exactly one writeString or writeInt call in the parcel methods below.
         */
        public static class VacateBean implements Parcelable{
            /**
             * addTime : 1.534142851E12
             * editTime : 1.534142851E12
             * endTime : 1.534062E12
             * id : 1
             * isDelete : 0
             * phone : 10000000000
             * processStatus : 0
             * processingTime : 1.534142851E12
             * reason : 幸福大路
             * schoolId : 1
             * startTime : 1.534061E12
             * stuId : 1
             * stuName : 于是
             * head : eqeq
             */

            private String addTime;
            private String editTime;
            /**
             * The times are Strings even though the sample shows numbers in exponent notation; the
             * class keeps whatever text it is given and converts nothing to a date.
             */
            private String endTime;
            private int id;
            private int isDelete;
            /**
             * Kept as text, so the value is never treated as a number and any leading zeros or
             * formatting survive.
             */
            private String phone;
            private int processStatus;   //0===待处理 1===已处理 2===超过假期
            private String  processingTime;
            private String reason;
            private int schoolId;
            private String startTime;
            private int stuId;
            private String stuName;
            /**
             * Last in the parcel order. A new field must be added at the same position in both
             * writeToParcel and the Parcel constructor, or every later read lands in the wrong
             * field.
             */
            private String head;

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public void setEditTime(String editTime) {
                this.editTime = editTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setHead(String head) {
                this.head = head;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setProcessStatus(int processStatus) {
                this.processStatus = processStatus;
            }

            public void setProcessingTime(String processingTime) {
                this.processingTime = processingTime;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public void setSchoolId(int schoolId) {
                this.schoolId = schoolId;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setStuId(int stuId) {
                this.stuId = stuId;
            }

            public void setStuName(String stuName) {
                this.stuName = stuName;
            }

            public String getAddTime() {
                return addTime;
            }

            public String getEditTime() {
                return editTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public int getId() {
                return id;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public String getPhone() {
                return phone;
            }

            public int getProcessStatus() {
                return processStatus;
            }

            public String getProcessingTime() {
                return processingTime;
            }

            public String getReason() {
                return reason;
            }

            public int getSchoolId() {
                return schoolId;
            }

            public String getStartTime() {
                return startTime;
            }

            public int getStuId() {
                return stuId;
            }

            public String getStuName() {
                return stuName;
            }

            public String getHead() {
                return head;
            }

            @Override
            public int describeContents() {
                // Returns 0 because no field is a file descriptor, the only special content this
                // flag reports.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes 9 Strings and 5 ints in this fixed order, and the Parcel constructor
                // reads them back in exactly the same order. Swapping two lines on only one side
                // shifts later values into the wrong fields or types. Null Strings survive the
                // round trip because Parcel writes and reads null strings.
                dest.writeString(this.addTime);
                dest.writeString(this.editTime);
                dest.writeString(this.endTime);
                dest.writeInt(this.id);
                dest.writeInt(this.isDelete);
                dest.writeString(this.phone);
                dest.writeInt(this.processStatus);
                dest.writeString(this.processingTime);
                dest.writeString(this.reason);
                dest.writeInt(this.schoolId);
                dest.writeString(this.startTime);
                dest.writeInt(this.stuId);
                dest.writeString(this.stuName);
                dest.writeString(this.head);
            }

            /**
             * Needed explicitly because declaring the Parcel constructor removes Java's implicit
             * no-argument one. It leaves every String null and every int 0.
             */
            public VacateBean() {
            }

            /**
             * Mirror of writeToParcel that reads the 14 values back in the same order. It is
             * protected, so code outside the package and subclasses reaches it through CREATOR.
             */
            protected VacateBean(Parcel in) {
                this.addTime = in.readString();
                this.editTime = in.readString();
                this.endTime = in.readString();
                this.id = in.readInt();
                this.isDelete = in.readInt();
                this.phone = in.readString();
                this.processStatus = in.readInt();
                this.processingTime = in.readString();
                this.reason = in.readString();
                this.schoolId = in.readInt();
                this.startTime = in.readString();
                this.stuId = in.readInt();
                this.stuName = in.readString();
                this.head = in.readString();
            }

            /**
             * Android finds this field by the name CREATOR when unparcelling, so it must stay
             * public, static and named exactly so.
             */
            public static final Parcelable.Creator<VacateBean> CREATOR = new Parcelable.Creator<VacateBean>() {
                @Override
                public VacateBean createFromParcel(Parcel source) {
                    // Delegates to the Parcel constructor, which reads the values from the
                    // parcel's current position.
                    return new VacateBean(source);
                }

                @Override
                public VacateBean[] newArray(int size) {
                    // Returns an array of nulls of the requested length for the caller to fill.
                    return new VacateBean[size];
                }
            };
        }
    }
}
