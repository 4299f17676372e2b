/*
 * Holds a receipt list response as mutable data: the wrapper carries status, message, total and a
 * DataBean, which holds two int amounts and a list of ListBean receipts. Apart from plain getters
 * and setters, only ListBean implements Android's Parcelable, so a single receipt can be flattened
 * into a Parcel and rebuilt from it, which lets it go into a Bundle or Intent extra. The wrapper
 * and DataBean have no such support. Writing and reading depend on one fixed field sequence that
 * writeToParcel and the Parcel constructor must share.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * No constructor is declared, so a new instance has status and total at 0 and null data and
 * message until the setters run.
 */
public class SchoolReceiptListBean {


    private int total;
    private DataBean data;
    private String message;

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    private int status;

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

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * should and real are separate ints. Nothing here derives either one from the other or from
     * the list items, so each holds only what was set.
     */
    public static class DataBean {


        private int should;

        private int real;
        private List<ListBean> list;

        /**
         * Stores the given reference rather than a copy, so the list stays shared with the caller.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setReal(int real) {
            this.real = real;
        }

        public void setShould(int should) {
            this.should = should;
        }

        public int getShould() {
            return should;
        }

        public int getReal() {
            return real;
        }

        public List<ListBean> getList() {
            return list;
        }


        /**
         * Instances made with the public no-argument constructor start with every number at 0 and
         * every String at null. A null String is safe to parcel, because Parcel.writeString and
         * readString carry null through as null.
         */
        public static class ListBean implements Parcelable {

            private int chargingWay;
            private String stuName;
            private String receiptNum;
            private String manager;
            /**
             * An int here, while the fee line item in SchoolReceiptFeesBean stores contractPrice
             * as a double, so moving a value from that class into this one needs an explicit cast
             * that drops any fraction.
             */
            private int contractPrice ;
            private long schoolId;
            private int isDelete;
            private String addTime;
            private String followPerson;
            private int paidAmount; //已收金额
            private long id;
            private long stuId;
            private String editTime;
            private String paymentTime;
            private String phone;
            private String remarks;
            private int type;


            public void setChargingWay(int chargingWay) {
                this.chargingWay = chargingWay;
            }

            public void setStuName(String stuName) {
                this.stuName = stuName;
            }

            public void setReceiptNum(String receiptNum) {
                this.receiptNum = receiptNum;
            }

            public void setManager(String manager) {
                this.manager = manager;
            }

            public void setContractPrice(int contractPrice) {
                this.contractPrice = contractPrice;
            }

            public void setSchoolId(long schoolId) {
                this.schoolId = schoolId;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public void setFollowPerson(String followPerson) {
                this.followPerson = followPerson;
            }

            public void setPaidAmount(int paidAmount) {
                this.paidAmount = paidAmount;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setStuId(long stuId) {
                this.stuId = stuId;
            }

            public void setEditTime(String editTime) {
                this.editTime = editTime;
            }

            public void setPaymentTime(String paymentTime) {
                this.paymentTime = paymentTime;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getChargingWay() {
                return chargingWay;
            }

            public String getStuName() {
                return stuName;
            }

            public String getReceiptNum() {
                return receiptNum;
            }

            public String getManager() {
                return manager;
            }

            public int getContractPrice() {
                return contractPrice;
            }

            public long getSchoolId() {
                return schoolId;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public String getAddTime() {
                return addTime;
            }

            public String getFollowPerson() {
                return followPerson;
            }

            public int getPaidAmount() {
                return paidAmount;
            }

            public long getId() {
                return id;
            }

            public long getStuId() {
                return stuId;
            }

            public String getEditTime() {
                return editTime;
            }

            public String getPaymentTime() {
                return paymentTime;
            }

            public String getPhone() {
                return phone;
            }

            public String getRemarks() {
                return remarks;
            }

            public int getType() {
                return type;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.addTime);
                dest.writeInt(this.chargingWay);
                dest.writeInt(this.contractPrice);
                dest.writeString(this.editTime);
                dest.writeString(this.followPerson);
                dest.writeLong(this.id);
                dest.writeInt(this.isDelete);
                dest.writeString(this.manager);
                dest.writeInt(this.paidAmount);
                dest.writeString(this.paymentTime);
                dest.writeString(this.phone);
                dest.writeString(this.receiptNum);
                dest.writeString(this.remarks);
                dest.writeLong(this.schoolId);
                dest.writeLong(this.stuId);
                dest.writeString(this.stuName);
                dest.writeInt(this.type);
            }

            public ListBean() {
            }

            /**
             * Mirrors writeToParcel step by step through 17 values: 9 strings, 5 ints and 3 longs.
             * It is protected, so outside code creates instances through CREATOR or the public
             * no-argument constructor.
             */
            protected ListBean(Parcel in) {
                this.addTime = in.readString();
                this.chargingWay = in.readInt();
                this.contractPrice = in.readInt();
                this.editTime = in.readString();
                this.followPerson = in.readString();
                this.id = in.readLong();
                this.isDelete = in.readInt();
                this.manager = in.readString();
                this.paidAmount = in.readInt();
                this.paymentTime = in.readString();
                this.phone = in.readString();
                this.receiptNum = in.readString();
                this.remarks = in.readString();
                this.schoolId = in.readLong();
                this.stuId = in.readLong();
                this.stuName = in.readString();
                this.type = in.readInt();
            }

            /**
             * Android finds this field by reflection when unparcelling, so it must stay public,
             * static, final and named CREATOR. createFromParcel simply delegates to the Parcel
             * constructor.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel source) {
                    return new ListBean(source);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };
        }
    }
}
