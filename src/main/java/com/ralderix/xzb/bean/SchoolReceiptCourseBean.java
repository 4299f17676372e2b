/*
 * Holds a receipt's course lines: a wrapper with a total, a message, a status code and a single
 * DataBean, which pairs a real amount with a list of ListBean rows. The classes have no Parcel
 * support and no logic; every value is set and read through plain setters and getters. Each row
 * holds student, course, pricing, discount and package fields as independent values, and nothing
 * here derives one from another.
 */
package com.ralderix.xzb.bean;

import java.util.List;

public class SchoolReceiptCourseBean {

    /**
     * Held separately from the row list, so it can differ from data.getList().size().
     */
    private int total;
    /**
     * Stays null until setData is called; getData returns that same reference.
     */
    private DataBean data;
    private String message;
    private int status;

    public void setTotal(int total) {
        this.total = total;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public static class DataBean {

        /**
         * real is a stored double; it is not summed from the rows' prices in this class.
         */
        private double real;
        /**
         * Stays null until setList is called, and getList returns the stored list without copying
         * it.
         */
        private List<ListBean> list;

        public void setReal(double real) {
            this.real = real;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public double getReal() {
            return real;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One course row on a receipt; the getters are listed in a different order from the
         * setters, which has no effect on behaviour.
         */
        public static class ListBean {

            private String addTime;
            private double contractPrice;
            /**
             * Named courseHour here, while the package course line in SchoolPackageBean uses
             * courseHours; code that copies between the two must map the names by hand.
             */
            private int courseHour;
            private long courseId;
            private String courseName;
            private double coursePrice;
            private double discountNum;
            private int discountType;
            private String editTime;
            private long id;
            private int isDelete;
            /**
             * isPackage and packageId are separate fields, and nothing in this class requires
             * packageId to be set when isPackage is.
             */
            private int isPackage;
            private long packageId;
            /**
             * percentageNum is an int here but a double in the SchoolPackageBean line beans, so a
             * fractional value cannot be stored in this row.
             */
            private int percentageNum;
            private String phone;
            private long receiptId;
            private long schoolId;
            private long stuId;
            private String stuName;
            /**
             * tacRatePrice, coursePrice and contractPrice are stored as given; none is computed
             * from the others or from discountType and discountNum.
             */
            private double tacRatePrice;
            private int type;

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public void setContractPrice(double contractPrice) {
                this.contractPrice = contractPrice;
            }

            public void setCourseHour(int courseHour) {
                this.courseHour = courseHour;
            }

            public void setCourseId(long courseId) {
                this.courseId = courseId;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public void setCoursePrice(double coursePrice) {
                this.coursePrice = coursePrice;
            }

            public void setDiscountNum(double discountNum) {
                this.discountNum = discountNum;
            }

            public void setDiscountType(int discountType) {
                this.discountType = discountType;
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

            public void setIsPackage(int isPackage) {
                this.isPackage = isPackage;
            }

            public void setPackageId(long packageId) {
                this.packageId = packageId;
            }

            public void setPercentageNum(int percentageNum) {
                this.percentageNum = percentageNum;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setReceiptId(long receiptId) {
                this.receiptId = receiptId;
            }

            public void setSchoolId(long schoolId) {
                this.schoolId = schoolId;
            }

            public void setStuId(long stuId) {
                this.stuId = stuId;
            }

            public void setStuName(String stuName) {
                this.stuName = stuName;
            }

            public void setTacRatePrice(double tacRatePrice) {
                this.tacRatePrice = tacRatePrice;
            }

            public void setType(int type) {
                this.type = type;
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

            public long getCourseId() {
                return courseId;
            }

            public String getCourseName() {
                return courseName;
            }

            public int getCourseHour() {
                return courseHour;
            }

            public double getCoursePrice() {
                return coursePrice;
            }

            public double getContractPrice() {
                return contractPrice;
            }

            public double getTacRatePrice() {
                return tacRatePrice;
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

            public int getIsPackage() {
                return isPackage;
            }

            public long getPackageId() {
                return packageId;
            }

            public int getType() {
                return type;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public String getAddTime() {
                return addTime;
            }

            public String getEditTime() {
                return editTime;
            }
        }
    }
}
