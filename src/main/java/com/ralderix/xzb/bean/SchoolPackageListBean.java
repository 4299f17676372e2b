/*
 * Holds one page of school packages: a total count, a message, a status code and a list of
 * DataBean summaries. Each summary implements Parcelable. It flattens its own fields and nests one
 * course line and one fee line, both typed as the line beans of SchoolPackageBean, through
 * writeParcelable. Reading goes through CREATOR and the protected constructor, which restores the
 * same fields in the same order. It uses each nested type's class loader to rebuild the line
 * objects.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SchoolPackageListBean {

    /**
     * Kept apart from data, so it can differ from data.size(); nothing here reconciles the two.
     */
    private int total;
    private String message;
    private int status;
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
     * Package summary for a list page. Unlike SchoolPackageBean.DataBean it has one course line
     * and one fee line, not lists.
     */
    public static class DataBean implements Parcelable {

        private String addTime;
        private int courseNum;
        private String editTime;
        private int feesNum;
        private int id;
        private int isDelete;
        private String name;
        /**
         * Either may be null; writeParcelable and readParcelable carry a null through the parcel
         * as null.
         */
        private SchoolPackageBean.DataBean.PackageCoursesBean packageCourses;
        private SchoolPackageBean.DataBean.PackageFeesBean packageFees;
        private double packagePrice;
        private double price;
        private int schoolId;
        private int status;

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setCourseNum(int courseNum) {
            this.courseNum = courseNum;
        }

        public void setEditTime(String editTime) {
            this.editTime = editTime;
        }

        public void setFeesNum(int feesNum) {
            this.feesNum = feesNum;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPackageCourses(SchoolPackageBean.DataBean.PackageCoursesBean packageCourses) {
            this.packageCourses = packageCourses;
        }

        public void setPackageFees(SchoolPackageBean.DataBean.PackageFeesBean packageFees) {
            this.packageFees = packageFees;
        }

        public void setPackagePrice(double packagePrice) {
            this.packagePrice = packagePrice;
        }

        public void setPrice(double price) {
            this.price = price;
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

        public int getCourseNum() {
            return courseNum;
        }

        public String getEditTime() {
            return editTime;
        }

        public int getFeesNum() {
            return feesNum;
        }

        public int getId() {
            return id;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public String getName() {
            return name;
        }

        public SchoolPackageBean.DataBean.PackageCoursesBean getPackageCourses() {
            return packageCourses;
        }

        public SchoolPackageBean.DataBean.PackageFeesBean getPackageFees() {
            return packageFees;
        }

        public double getPackagePrice() {
            return packagePrice;
        }

        public double getPrice() {
            return price;
        }

        public int getSchoolId() {
            return schoolId;
        }

        public int getStatus() {
            return status;
        }

        @Override
        public int describeContents() {
            // Returning 0 says no file descriptors are written, and neither nested line writes
            // any.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is the summary's parcel format, and the Parcel constructor must read it
            // back identically, including the two nested objects at positions eight and nine.
            dest.writeString(this.addTime);
            dest.writeInt(this.courseNum);
            dest.writeString(this.editTime);
            dest.writeInt(this.feesNum);
            dest.writeInt(this.id);
            dest.writeInt(this.isDelete);
            dest.writeString(this.name);
            // writeParcelable records the object's class name and then calls that object's own
            // writeToParcel, so the nested layout is the one defined in SchoolPackageBean.
            dest.writeParcelable(this.packageCourses, flags);
            dest.writeParcelable(this.packageFees, flags);
            dest.writeDouble(this.packagePrice);
            dest.writeDouble(this.price);
            dest.writeInt(this.schoolId);
            dest.writeInt(this.status);
        }

        /**
         * Leaves numbers at 0 and object fields at null; it is needed because the Parcel
         * constructor removes the implicit default.
         */
        public DataBean() {
        }

        /**
         * Reads mirror writeToParcel; a mismatch in either nested bean's own read order would also
         * shift packagePrice and every field after it.
         */
        protected DataBean(Parcel in) {
            this.addTime = in.readString();
            this.courseNum = in.readInt();
            this.editTime = in.readString();
            this.feesNum = in.readInt();
            this.id = in.readInt();
            this.isDelete = in.readInt();
            this.name = in.readString();
            // The class loader is passed so that the class name stored by writeParcelable can be
            // resolved and its CREATOR found.
            this.packageCourses = in.readParcelable(SchoolPackageBean.DataBean.PackageCoursesBean.class.getClassLoader());
            this.packageFees = in.readParcelable(SchoolPackageBean.DataBean.PackageFeesBean.class.getClassLoader());
            this.packagePrice = in.readDouble();
            this.price = in.readDouble();
            this.schoolId = in.readInt();
            this.status = in.readInt();
        }

        /**
         * Parcel uses this factory to rebuild summaries; createFromParcel delegates to the
         * protected constructor.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of the requested size with every slot null.
                return new DataBean[size];
            }
        };
    }

}
