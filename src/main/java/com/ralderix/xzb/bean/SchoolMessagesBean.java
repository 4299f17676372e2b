/*
 * Holds one page of school message records: a total count, a message string, a status code and a
 * list of DataBean entries, all reached through plain getters and setters. Only the nested
 * DataBean implements Parcelable, so a single record can be flattened into an Android Parcel, but
 * the outer wrapper cannot. writeToParcel writes a record field by field. CREATOR then rebuilds it
 * through the protected Parcel constructor, which must read the same fields in the same order.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SchoolMessagesBean {

    /**
     * Kept apart from data, so it can differ from data.size(); nothing in this class checks one
     * against the other.
     */
    private int total;
    private String message;
    private int status;
    /**
     * Stays null until setData is called; getData hands back the same list reference that was
     * stored, so changes made through it show up here.
     */
    private List<DataBean> data;

    public void setTotal(int total) {
        this.total = total;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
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
     * One message record whose 14 fields travel through a Parcel as six strings, five ints and
     * three longs, in the order fixed by writeToParcel.
     */
    public static class DataBean implements Parcelable {

        /**
         * addTime and editTime are plain strings; this class neither parses nor formats them.
         */
        private String addTime;
        private String content;
        private int customerNumber;
        private String customers;
        private int customersType;
        private String editTime;
        private long id;
        private int isDelete;
        private int readNumber;
        private long schoolId;
        private String sendCustomer;
        private long sendCustomerId;
        private String title;
        private int status;

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCustomerNumber(int customerNumber) {
            this.customerNumber = customerNumber;
        }

        public void setCustomers(String customers) {
            this.customers = customers;
        }

        public void setCustomersType(int customersType) {
            this.customersType = customersType;
        }

        public void setEditTime(String editTime) {
            this.editTime = editTime;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setReadNumber(int readNumber) {
            this.readNumber = readNumber;
        }

        public void setSchoolId(long schoolId) {
            this.schoolId = schoolId;
        }

        public void setSendCustomer(String sendCustomer) {
            this.sendCustomer = sendCustomer;
        }

        public void setSendCustomerId(long sendCustomerId) {
            this.sendCustomerId = sendCustomerId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getContent() {
            return content;
        }

        public int getCustomerNumber() {
            return customerNumber;
        }

        public String getCustomers() {
            return customers;
        }

        public int getCustomersType() {
            return customersType;
        }

        public String getEditTime() {
            return editTime;
        }

        public long getId() {
            return id;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public int getReadNumber() {
            return readNumber;
        }

        public long getSchoolId() {
            return schoolId;
        }

        public String getSendCustomer() {
            return sendCustomer;
        }

        public long getSendCustomerId() {
            return sendCustomerId;
        }

        public String getTitle() {
            return title;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Leaves every number at 0 and every String at null. It has to be declared explicitly
         * because declaring the Parcel constructor removes the implicit default one.
         */
        public DataBean() {
        }

        @Override
        public int describeContents() {
            // Returning 0 says the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This sequence is the record's parcel format, and the Parcel constructor reads it
            // back step for step, so any field added, removed or moved here needs the same change
            // there. The fixed-size part is 5 ints × 4 bytes + 3 longs × 8 bytes = 44 bytes, plus
            // the six strings.
            dest.writeString(this.addTime);
            dest.writeString(this.content);
            dest.writeInt(this.customerNumber);
            dest.writeString(this.customers);
            dest.writeInt(this.customersType);
            dest.writeString(this.editTime);
            dest.writeLong(this.id);
            dest.writeInt(this.isDelete);
            dest.writeInt(this.readNumber);
            dest.writeLong(this.schoolId);
            dest.writeString(this.sendCustomer);
            dest.writeLong(this.sendCustomerId);
            dest.writeString(this.title);
            dest.writeInt(this.status);
        }

        protected DataBean(Parcel in) {
            // Each read mirrors the matching write, and a String written as null comes back as
            // null. Reading one field with the wrong type, such as readInt for id, would shift
            // every later field out of place.
            this.addTime = in.readString();
            this.content = in.readString();
            this.customerNumber = in.readInt();
            this.customers = in.readString();
            this.customersType = in.readInt();
            this.editTime = in.readString();
            this.id = in.readLong();
            this.isDelete = in.readInt();
            this.readNumber = in.readInt();
            this.schoolId = in.readLong();
            this.sendCustomer = in.readString();
            this.sendCustomerId = in.readLong();
            this.title = in.readString();
            this.status = in.readInt();
        }

        /**
         * Parcel calls this factory to rebuild records; createFromParcel only delegates to the
         * protected constructor, so the read order lives in one place.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of the requested size with every slot null; Parcel uses it when
                // reading a typed array of records.
                return new DataBean[size];
            }
        };
    }
}
