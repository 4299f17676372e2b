/*
 * Holds a response with a status, a message and one fee item, and the fee item in turn holds a
 * list of course entries. All three classes are hand-written setters and getters over private
 * fields, with no checks or conversions, so each getter returns whatever its setter last stored.
 * Until a setter runs, object and list fields stay null and numeric ones stay zero or 0.0.
 */
package com.ralderix.xzb.bean;

import java.util.List;

public class SchoolFeesBean {

    /**
     * Stays null until setData is called, so callers reading getData must handle a missing fee
     * item.
     */
    private DataBean data;
    private String message;
    private int status;

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Status of the whole response, kept apart from the status fields of the same name inside
     * DataBean and CourseListBean.
     */
    public int getStatus() {
        return status;
    }

    /**
     * Carries course information twice, as the courseIds and courseNames strings and as the
     * courseList objects; nothing here keeps the two in step, so code that changes one must update
     * the other itself.
     */
    public static class DataBean {

        private String courseIds;
        private String courseNames;
        private String feeName;
        private int id;
        private int isDelete;
        /**
         * Price is a double here while CourseListBean.price is an int, so moving a value between
         * them needs an explicit conversion.
         */
        private double price;
        /**
         * SchoolId is a long here but an int in CourseListBean; comparing the two widens the int.
         */
        private long schoolId;
        private int status;
        private int stock;
        private int type;
        private int warnNumber;
        private List<CourseListBean> courseList;

        public void setCourseIds(String courseIds) {
            this.courseIds = courseIds;
        }

        /**
         * Stores the given list reference without copying, so later changes to that list show
         * through getCourseList.
         */
        public void setCourseList(List<CourseListBean> courseList) {
            this.courseList = courseList;
        }

        public void setCourseNames(String courseNames) {
            this.courseNames = courseNames;
        }

        public void setFeeName(String feeName) {
            this.feeName = feeName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setSchoolId(long schoolId) {
            this.schoolId = schoolId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWarnNumber(int warnNumber) {
            this.warnNumber = warnNumber;
        }

        public String getCourseIds() {
            return courseIds;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public double getPrice() {
            return price;
        }

        public long getSchoolId() {
            return schoolId;
        }

        public String getFeeName() {
            return feeName;
        }

        public String getCourseNames() {
            return courseNames;
        }

        public int getId() {
            return id;
        }

        public int getStock() {
            return stock;
        }

        public int getType() {
            return type;
        }

        public int getWarnNumber() {
            return warnNumber;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Returns the stored list itself, possibly null, so a caller that edits it edits this
         * object's state.
         */
        public List<CourseListBean> getCourseList() {
            return courseList;
        }

        /**
         * Like the outer classes it only stores values; the flag-like int fields such as isDelete,
         * isArriveUseHour and isLeaveUseHour hold whatever numbers were set, with no range check.
         */
        public static class CourseListBean {

            /**
             * AddTime and editTime are kept as raw strings, so any parsing or comparison is left
             * to the caller.
             */
            private String addTime;
            private int arriveDeductType;
            private int arriveNum;
            private int chargeType;
            private int classHour;
            private String colour;
            private String courseName;
            private String editTime;
            private int id;
            private int isArriveUseHour;
            private int isDelete;
            private int isLeaveUseHour;
            private int leaveDeductType;
            private int leaveNum;
            private int price;
            private String remark;
            private int schoolId;
            /**
             * Independent of both DataBean.status and the response status.
             */
            private int status;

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

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public void setEditTime(String editTime) {
                this.editTime = editTime;
            }

            public void setId(int id) {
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

            public String getCourseName() {
                return courseName;
            }

            public String getEditTime() {
                return editTime;
            }

            public int getId() {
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
        }
    }
}
