/*
 * Holds one school package: a wrapper with a message and status code around a single DataBean,
 * which carries the package's own totals and prices plus lists of course lines and fee lines.
 * Neither the wrapper nor DataBean is Parcelable. Only the two line types, PackageCoursesBean and
 * PackageFeesBean, can be written to a Parcel, each through writeToParcel paired with a Parcel
 * constructor that reads the same field order. SchoolPackageListBean stores these two line types
 * and writes them with writeParcelable, so a change to their parcel format also changes what that
 * class writes and reads.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SchoolPackageBean {

    /**
     * Stays null until setData is called, so callers of getData must handle a missing package.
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

    public int getStatus() {
        return status;
    }

    /**
     * The package itself; it has no Parcel support, so it has to be passed around as an object or
     * rebuilt from its fields.
     */
    public static class DataBean {

        private String addTime;
        /**
         * courseNum and feesNum are independent ints; no code here keeps them equal to the sizes
         * of packageCourses and packageFees.
         */
        private int courseNum;
        private String editTime;
        private int feesNum;
        /**
         * id is an int, while the line beans store packageId as a long, so comparing the two
         * widens id to long.
         */
        private int id;
        private int isDelete;
        private String name;
        /**
         * packagePrice and price are stored separately; neither is computed from the other or from
         * the line items in this class.
         */
        private double packagePrice;
        private double price;
        private int schoolId;
        private int status;
        /**
         * Both lists stay null until set, and their getters return the stored references without
         * copying.
         */
        private List<PackageCoursesBean> packageCourses;
        private List<PackageFeesBean> packageFees;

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

        public void setPackageCourses(List<PackageCoursesBean> packageCourses) {
            this.packageCourses = packageCourses;
        }

        public void setPackageFees(List<PackageFeesBean> packageFees) {
            this.packageFees = packageFees;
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

        public List<PackageCoursesBean> getPackageCourses() {
            return packageCourses;
        }

        public List<PackageFeesBean> getPackageFees() {
            return packageFees;
        }

        /**
         * One course line of a package. Its 15 fields are flattened as four strings, four ints,
         * four doubles and three longs.
         */
        public static class PackageCoursesBean implements Parcelable {

            private String addTime;
            private int chargeType;
            private double contractPrice;
            private long courseId;
            private String courseName;
            private double discountNum;
            private int discountType;
            private String editTime;
            private long id;
            private int isDelete;
            private long packageId;
            private double percentageNum;
            private double price;
            /**
             * validTime is kept as a raw string; nothing here checks or converts it.
             */
            private String validTime;
            private int courseHours;

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public void setChargeType(int chargeType) {
                this.chargeType = chargeType;
            }

            public void setContractPrice(double contractPrice) {
                this.contractPrice = contractPrice;
            }

            public void setCourseId(long courseId) {
                this.courseId = courseId;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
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

            public void setPackageId(long packageId) {
                this.packageId = packageId;
            }

            public void setPercentageNum(double percentageNum) {
                this.percentageNum = percentageNum;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setValidTime(String validTime) {
                this.validTime = validTime;
            }

            public void setCourseHours(int courseHours) {
                this.courseHours = courseHours;
            }

            public String getAddTime() {
                return addTime;
            }

            public int getChargeType() {
                return chargeType;
            }

            public double getContractPrice() {
                return contractPrice;
            }

            public long getCourseId() {
                return courseId;
            }

            public String getCourseName() {
                return courseName;
            }

            public double getDiscountNum() {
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

            public int getIsDelete() {
                return isDelete;
            }

            public long getPackageId() {
                return packageId;
            }

            public double getPercentageNum() {
                return percentageNum;
            }

            public double getPrice() {
                return price;
            }

            public String getValidTime() {
                return validTime;
            }

            public int getCourseHours() {
                return courseHours;
            }


            /**
             * Leaves every number at 0 and every String at null; it is needed because the Parcel
             * constructor removes the implicit default.
             */
            public PackageCoursesBean() {
            }

            @Override
            public int describeContents() {
                // Returning 0 says no file descriptors are written.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // This order is the course line's parcel format and must match the Parcel
                // constructor exactly. The fixed-size part is 4 ints × 4 + 4 doubles × 8 + 3 longs
                // × 8 = 16 + 32 + 24 = 72 bytes, plus four strings.
                dest.writeString(this.addTime);
                dest.writeInt(this.chargeType);
                // contractPrice, discountNum, percentageNum and price are written as doubles, so
                // the reader must use readDouble in these same positions.
                dest.writeDouble(this.contractPrice);
                dest.writeLong(this.courseId);
                dest.writeString(this.courseName);
                dest.writeDouble(this.discountNum);
                dest.writeInt(this.discountType);
                dest.writeString(this.editTime);
                dest.writeLong(this.id);
                dest.writeInt(this.isDelete);
                dest.writeLong(this.packageId);
                dest.writeDouble(this.percentageNum);
                dest.writeDouble(this.price);
                dest.writeString(this.validTime);
                dest.writeInt(this.courseHours);
            }

            /**
             * Reads mirror writeToParcel one for one. For example, if courseId were read with
             * readInt, courseName would start four bytes early and every later field would be
             * wrong.
             */
            protected PackageCoursesBean(Parcel in) {
                this.addTime = in.readString();
                this.chargeType = in.readInt();
                this.contractPrice = in.readDouble();
                this.courseId = in.readLong();
                this.courseName = in.readString();
                this.discountNum = in.readDouble();
                this.discountType = in.readInt();
                this.editTime = in.readString();
                this.id = in.readLong();
                this.isDelete = in.readInt();
                this.packageId = in.readLong();
                this.percentageNum = in.readDouble();
                this.price = in.readDouble();
                this.validTime = in.readString();
                this.courseHours = in.readInt();
            }

            /**
             * Parcel uses this factory to rebuild course lines, including when readParcelable in
             * SchoolPackageListBean restores one.
             */
            public static final Parcelable.Creator<PackageCoursesBean> CREATOR = new Parcelable.Creator<PackageCoursesBean>() {
                @Override
                public PackageCoursesBean createFromParcel(Parcel source) {
                    return new PackageCoursesBean(source);
                }

                @Override
                public PackageCoursesBean[] newArray(int size) {
                    // Returns an array of the requested size with every slot null, for reading
                    // typed arrays.
                    return new PackageCoursesBean[size];
                }
            };
        }

        /**
         * One fee line of a package. Its 15 fields are flattened as three strings, five doubles,
         * four ints and three longs.
         */
        public static class PackageFeesBean implements Parcelable {

            private String addTime;
            private double contractPrice;
            private double discountNum;
            private int discountType;
            private String editTime;
            private long feesId;
            private String feesName;
            private long id;
            private int isDelete;
            /**
             * num, stock and unitPrice are held as given; nothing here derives one from another or
             * from price.
             */
            private int num;
            private long packageId;
            private double percentageNum;
            private double price;
            private int stock;
            private double unitPrice;

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public void setContractPrice(double contractPrice) {
                this.contractPrice = contractPrice;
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

            public void setFeesId(long feesId) {
                this.feesId = feesId;
            }

            public void setFeesName(String feesName) {
                this.feesName = feesName;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setPackageId(long packageId) {
                this.packageId = packageId;
            }

            public void setPercentageNum(double percentageNum) {
                this.percentageNum = percentageNum;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public void setUnitPrice(double unitPrice) {
                this.unitPrice = unitPrice;
            }

            public String getAddTime() {
                return addTime;
            }

            public double getContractPrice() {
                return contractPrice;
            }

            public double getDiscountNum() {
                return discountNum;
            }

            public int getDiscountType() {
                return discountType;
            }

            public String getEditTime() {
                return editTime;
            }

            public long getFeesId() {
                return feesId;
            }

            public String getFeesName() {
                return feesName;
            }

            public long getId() {
                return id;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public int getNum() {
                return num;
            }

            public long getPackageId() {
                return packageId;
            }

            public double getPercentageNum() {
                return percentageNum;
            }

            public double getPrice() {
                return price;
            }

            public int getStock() {
                return stock;
            }

            public double getUnitPrice() {
                return unitPrice;
            }

            @Override
            public int describeContents() {
                // Returning 0 says no file descriptors are written.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // This order is the fee line's parcel format, and the Parcel constructor must
                // follow it exactly. The fixed-size part is 5 doubles × 8 + 4 ints × 4 + 3 longs ×
                // 8 = 40 + 16 + 24 = 80 bytes, plus three strings.
                dest.writeString(this.addTime);
                dest.writeDouble(this.contractPrice);
                dest.writeDouble(this.discountNum);
                dest.writeInt(this.discountType);
                dest.writeString(this.editTime);
                dest.writeLong(this.feesId);
                dest.writeString(this.feesName);
                dest.writeLong(this.id);
                dest.writeInt(this.isDelete);
                dest.writeInt(this.num);
                dest.writeLong(this.packageId);
                dest.writeDouble(this.percentageNum);
                dest.writeDouble(this.price);
                dest.writeInt(this.stock);
                dest.writeDouble(this.unitPrice);
            }

            /**
             * Leaves every number at 0 and every String at null; it sits beside the Parcel
             * constructor so plain construction still works.
             */
            public PackageFeesBean() {
            }

            /**
             * Reads follow writeToParcel step for step; a null feesName, addTime or editTime comes
             * back as null.
             */
            protected PackageFeesBean(Parcel in) {
                this.addTime = in.readString();
                this.contractPrice = in.readDouble();
                this.discountNum = in.readDouble();
                this.discountType = in.readInt();
                this.editTime = in.readString();
                this.feesId = in.readLong();
                this.feesName = in.readString();
                this.id = in.readLong();
                this.isDelete = in.readInt();
                this.num = in.readInt();
                this.packageId = in.readLong();
                this.percentageNum = in.readDouble();
                this.price = in.readDouble();
                this.stock = in.readInt();
                this.unitPrice = in.readDouble();
            }

            /**
             * Parcel uses this factory to rebuild fee lines, including when SchoolPackageListBean
             * reads its packageFees field.
             */
            public static final Creator<PackageFeesBean> CREATOR = new Creator<PackageFeesBean>() {
                @Override
                public PackageFeesBean createFromParcel(Parcel source) {
                    return new PackageFeesBean(source);
                }

                @Override
                public PackageFeesBean[] newArray(int size) {
                    // Returns an array of the requested size with every slot null.
                    return new PackageFeesBean[size];
                }
            };
        }
    }
}
