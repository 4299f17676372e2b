/*
 * Models one list response for students: a message, an int status and a list of DataBean entries,
 * each describing one student's enrolment in a course or class with hour counts, prices and a
 * local selection flag. The outer class and DataBean are plain setter/getter holders with no
 * validation or derived values, so every field reads back exactly what was last set, defaulting to
 * null, 0 or false. DataBean also implements the adapter library's MultiItemEntity so a multi-type
 * list adapter can ask each entry for its view type, which is fixed at 1.
 */
package com.ralderix.xzb.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Top-level wrapper. getData returns the stored list itself, so callers that edit it change the
 * bean's contents, and it stays null until setData is called.
 */
public class StudentListBean {

    private String message;
    /**
     * Status is kept as a raw int. Nothing here maps it to success or failure, so callers must
     * interpret it.
     */
    private int status;
    /**
     * Typed as List<DataBean>, so each element exposes the row fields and getItemType below.
     */
    private List<DataBean> data;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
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
     * One entry of the list. All state lives in private fields that are reached only through the
     * setters and getters below, and there is no constructor logic.
     */
    public static class DataBean implements MultiItemEntity {

        /**
         * Time stamps are held as unparsed strings, so any date formatting or comparison has to
         * happen in the caller.
         */
        private String addTime;
        private long classId;
        private String className;
        private int classStatus;
        private double contractPrice;
        private int courseHour;
        private long courseId;
        private String courseName;
        private double coursePrice;
        private int discountNum;
        private int discountType;
        private String editTime;
        private String head;
        /**
         * id is separate from stuId, classId, courseId and packageId. Each is its own long, and no
         * link between them is enforced.
         */
        private long id;
        private int isChooseClass;
        private int isDelete;
        private int isFinish;
        private int isPackage;
        /**
         * packageId and isPackage are independent fields; setting one does not update the other.
         */
        private long packageId;
        private long parentId;
        private int percentageNum;
        private String phone;
        private long schoolId;
        private int sex;
        private long stuId;
        private String stuName;
        private int surplusHour;
        private int type;
        private int useHour;

        //说明对象是否被选中
        private boolean isCheck;
        /**
         * recordId has a setter and getter, but it plays no part in getItemType or any other
         * method here.
         */
        private long recordId;

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        /**
         * The setter is named setCheck while the field is isCheck, giving the JavaBean-style pair
         * setCheck/isCheck for a boolean property called check.
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setClassId(long classId) {
            this.classId = classId;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setClassStatus(int classStatus) {
            this.classStatus = classStatus;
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

        public void setDiscountNum(int discountNum) {
            this.discountNum = discountNum;
        }

        public void setDiscountType(int discountType) {
            this.discountType = discountType;
        }

        public void setEditTime(String editTime) {
            this.editTime = editTime;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setIsChooseClass(int isChooseClass) {
            this.isChooseClass = isChooseClass;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setIsFinish(int isFinish) {
            this.isFinish = isFinish;
        }

        public void setIsPackage(int isPackage) {
            this.isPackage = isPackage;
        }

        public void setPackageId(long packageId) {
            this.packageId = packageId;
        }

        public void setParentId(long parentId) {
            this.parentId = parentId;
        }

        public void setPercentageNum(int percentageNum) {
            this.percentageNum = percentageNum;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRecordId(long recordId) {
            this.recordId = recordId;
        }

        public void setSchoolId(long schoolId) {
            this.schoolId = schoolId;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setStuId(long stuId) {
            this.stuId = stuId;
        }

        public void setStuName(String stuName) {
            this.stuName = stuName;
        }

        public void setSurplusHour(int surplusHour) {
            this.surplusHour = surplusHour;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUseHour(int useHour) {
            this.useHour = useHour;
        }

        public String getAddTime() {
            return addTime;
        }

        public long getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public int getClassStatus() {
            return classStatus;
        }

        public double getContractPrice() {
            return contractPrice;
        }

        public int getCourseHour() {
            return courseHour;
        }

        public long getCourseId() {
            return courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public double getCoursePrice() {
            return coursePrice;
        }

        public int getDiscountNum() {
            return discountNum;
        }

        public int getDiscountType() {
            return discountType;
        }

        public String getEditTime() {
            return editTime;
        }

        public long getId() {
            return id;
        }

        public int getIsChooseClass() {
            return isChooseClass;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public int getIsFinish() {
            return isFinish;
        }

        public int getIsPackage() {
            return isPackage;
        }

        public long getPackageId() {
            return packageId;
        }

        public long getParentId() {
            return parentId;
        }

        public int getPercentageNum() {
            return percentageNum;
        }

        public String getPhone() {
            return phone;
        }

        public long getSchoolId() {
            return schoolId;
        }

        public int getSex() {
            return sex;
        }

        public long getStuId() {
            return stuId;
        }

        public String getStuName() {
            return stuName;
        }

        public int getSurplusHour() {
            return surplusHour;
        }

        public int getType() {
            return type;
        }

        public int getUseHour() {
            return useHour;
        }

        public String getHead() {
            return head;
        }

        public long getRecordId() {
            return recordId;
        }

        /**
         * Pairs with setCheck. It reports the selection flag, which is false until setCheck(true)
         * is called.
         */
        public boolean isCheck() {
            return isCheck;
        }

        /**
         * Returns the constant 1 regardless of field values, so a multi-type adapter that picks a
         * layout by item type maps every student entry to the layout registered for type 1.
         */
        @Override
        public int getItemType() {
            return 1;
        }
    }
}
