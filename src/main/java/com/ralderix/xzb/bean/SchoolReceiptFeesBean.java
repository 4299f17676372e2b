/*
 * Holds a fee response as plain mutable data: a top-level wrapper carries an int status, a
 * message, a total count and one DataBean, which in turn carries an int amount and a list of
 * ListBean line items. Nothing is computed or validated. Every value passes through its setter
 * unchanged and comes back from its getter, so callers fill the tree from the top down and read it
 * the same way. Before any setter runs, numeric fields read as 0 and reference fields read as
 * null.
 */
package com.ralderix.xzb.bean;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists, and getData returns
 * null until setData has been called.
 */
public class SchoolReceiptFeesBean {


    private int total;
    private DataBean data;
    private String message;

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Declared after the first setters, but where a field sits has no effect. Status starts at 0
     * until setStatus is called, and it is independent of total, which is also never compared with
     * the size of the list.
     */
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
     * Static nested, so it can be created without a wrapper instance. Its amount is an int, while
     * the line items below store their prices as double, so mixing them in arithmetic widens the
     * int to double.
     */
    public static class DataBean {


        private int real; //已实际收到总金额
        private List<ListBean> list;

        public void setReal(int real) {
            this.real = real;
        }

        public int getReal() {
            return real;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later changes made through
         * either reference are seen by both; passing null makes getList return null.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One line item of the response. Every field is a primitive or a String, so an id or
         * amount that was never set reads as 0 and cannot be told apart from a real 0.
         */
        public static class ListBean {

            private double contractPrice;
            private String stuName; //学生名称
            private long receiptId;
            private double tacRatePrice;
            /**
             * Held as an int rather than a boolean, and no setter limits which values it may take;
             * isDelete below is handled the same way.
             */
            private int isPackage;
            private long packageId;
            private int discountType;
            private double unitPrice;
            private long schoolId;
            private String phone;
            private double discountNum;
            private int isDelete;
            /**
             * Times stay as raw strings and are never parsed here, so their format is whatever the
             * setter received, and they stay null if never set.
             */
            private String addTime;
            private long feesId;
            private int buyNum;
            private long stuId;
            private String editTime;
            private int percentageNum;
            private String feesName; //收费名称
            private long id;


            public void setContractPrice(double contractPrice) {
                this.contractPrice = contractPrice;
            }

            public void setStuName(String stuName) {
                this.stuName = stuName;
            }

            public void setReceiptId(long receiptId) {
                this.receiptId = receiptId;
            }

            public void setTacRatePrice(double tacRatePrice) {
                this.tacRatePrice = tacRatePrice;
            }

            public void setIsPackage(int isPackage) {
                this.isPackage = isPackage;
            }

            public void setPackageId(long packageId) {
                this.packageId = packageId;
            }

            public void setDiscountType(int discountType) {
                this.discountType = discountType;
            }

            public void setUnitPrice(double unitPrice) {
                this.unitPrice = unitPrice;
            }

            public void setSchoolId(long schoolId) {
                this.schoolId = schoolId;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setDiscountNum(double discountNum) {
                this.discountNum = discountNum;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public void setFeesId(long feesId) {
                this.feesId = feesId;
            }

            public void setBuyNum(int buyNum) {
                this.buyNum = buyNum;
            }

            public void setStuId(long stuId) {
                this.stuId = stuId;
            }

            public void setEditTime(String editTime) {
                this.editTime = editTime;
            }

            public void setPercentageNum(int percentageNum) {
                this.percentageNum = percentageNum;
            }

            public void setFeesName(String feesName) {
                this.feesName = feesName;
            }

            public void setId(long id) {
                this.id = id;
            }

            public long getId() {
                return id;
            }

            public long getReceiptId() {
                return receiptId;
            }

            public long getSchoolId() {
                return schoolId;
            }

            public long getStuId() {
                return stuId;
            }

            public String getPhone() {
                return phone;
            }

            public String getStuName() {
                return stuName;
            }

            public long getFeesId() {
                return feesId;
            }

            public String getFeesName() {
                return feesName;
            }

            public double getUnitPrice() {
                return unitPrice;
            }

            public int getBuyNum() {
                return buyNum;
            }


            public int getDiscountType() {
                return discountType;
            }

            public double getDiscountNum() {
                return discountNum;
            }

            public int getPercentageNum() {
                return percentageNum;
            }

            public double getContractPrice() {
                return contractPrice;
            }

            public double getTacRatePrice() {
                return tacRatePrice;
            }

            public int getIsPackage() {
                return isPackage;
            }

            public long getPackageId() {
                return packageId;
            }

            public String getAddTime() {
                return addTime;
            }

            public String getEditTime() {
                return editTime;
            }

            public int getIsDelete() {
                return isDelete;
            }
        }
    }
}
