/*
 * Models a result holding a total, a status, a message and a data part that splits Student records
 * into a selected list and an unselected list. Each Student can be shown as a multi-type list item
 * and sent between Android components through a Parcel. writeToParcel writes the fields in a fixed
 * order, and the Parcel constructor reads them back in that same order. Lombok @Data generates the
 * getters, setters, equals, hashCode and toString for each class.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import lombok.Data;

@Data
public class StudentCourseListBean {

    private int total;
    private DataBean data;
    private String message;
    private int status;

    @Data
    public static class DataBean {
        /**
         * Students already chosen; unSelect holds the rest, and both lists are filled from outside
         * this class.
         */
        private List<Student> selected;
        private List<Student> unSelect;

        @Data
        public static class Student implements MultiItemEntity, Parcelable {

            private long id;
            private long schoolId;
            private long receiptId;
            private long parentId;
            private long stuId;
            private String stuName;
            private String phone;
            /**
             * Boxed so it can be null, which is why it is parcelled with writeValue/readValue
             * rather than writeInt/readInt.
             */
            private Integer sex;
            private long courseId;
            private String courseName;
            private int courseHour;
            private int useHour;

            private int surplusHour;
            private double coursePrice;
            private double contractPrice;
            private int discountType;
            private double discountNum;
            private int percentageNum;
            private int isChooseClass;
            private int isFinish;
            private int type;
            private int isPackage;
            private long packageId;
            private long classId;
            private String className;
            private int isDelete;
            private String addTime;
            private String editTime;
            private String head;
            private long recordId;

            /**
             * 选中状态
             */
            private boolean isCheck;

            @Override
            public int getItemType() {
                return 0;
            }

            /**
             * Declaring the Parcel constructor removes the implicit default constructor, so this
             * one keeps new Student() available.
             */
            public Student() {
            }

            @Override
            public int describeContents() {
                // 0 means no file descriptors are among the parcelled contents.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(this.id);
                dest.writeLong(this.schoolId);
                dest.writeLong(this.receiptId);
                dest.writeLong(this.parentId);
                dest.writeLong(this.stuId);
                dest.writeString(this.stuName);
                dest.writeString(this.phone);
                // writeValue stores a type tag before the value, so a null sex is written and read
                // back as null.
                dest.writeValue(this.sex);
                dest.writeLong(this.courseId);
                dest.writeString(this.courseName);
                dest.writeInt(this.courseHour);
                dest.writeInt(this.useHour);
                dest.writeInt(this.surplusHour);
                dest.writeDouble(this.coursePrice);
                dest.writeDouble(this.contractPrice);
                dest.writeInt(this.discountType);
                dest.writeDouble(this.discountNum);
                dest.writeInt(this.percentageNum);
                dest.writeInt(this.isChooseClass);
                dest.writeInt(this.isFinish);
                dest.writeInt(this.type);
                dest.writeInt(this.isPackage);
                dest.writeLong(this.packageId);
                dest.writeLong(this.classId);
                dest.writeString(this.className);
                dest.writeInt(this.isDelete);
                dest.writeString(this.addTime);
                dest.writeString(this.editTime);
                dest.writeString(this.head);
                dest.writeLong(this.recordId);
                // Parcel has no boolean writer here, so true becomes byte 1 and false becomes byte
                // 0.
                dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
            }

            /**
             * Reads fields back in exactly the sequence writeToParcel wrote them.
             */
            protected Student(Parcel in) {
                this.id = in.readLong();
                this.schoolId = in.readLong();
                this.receiptId = in.readLong();
                this.parentId = in.readLong();
                this.stuId = in.readLong();
                this.stuName = in.readString();
                this.phone = in.readString();
                // Uses Integer's class loader to rebuild the tagged value, and gives null back
                // when null was written.
                this.sex = (Integer) in.readValue(Integer.class.getClassLoader());
                this.courseId = in.readLong();
                this.courseName = in.readString();
                this.courseHour = in.readInt();
                this.useHour = in.readInt();
                this.surplusHour = in.readInt();
                this.coursePrice = in.readDouble();
                this.contractPrice = in.readDouble();
                this.discountType = in.readInt();
                this.discountNum = in.readDouble();
                this.percentageNum = in.readInt();
                this.isChooseClass = in.readInt();
                this.isFinish = in.readInt();
                this.type = in.readInt();
                this.isPackage = in.readInt();
                this.packageId = in.readLong();
                this.classId = in.readLong();
                this.className = in.readString();
                this.isDelete = in.readInt();
                this.addTime = in.readString();
                this.editTime = in.readString();
                this.head = in.readString();
                this.recordId = in.readLong();
                // Any non-zero byte reads as true, which matches the 1 written for a checked item.
                this.isCheck = in.readByte() != 0;
            }

            /**
             * Android finds this public static field by the name CREATOR to rebuild Student
             * objects and arrays from a Parcel.
             */
            public static final Parcelable.Creator<Student> CREATOR = new Parcelable.Creator<Student>() {
                @Override
                public Student createFromParcel(Parcel source) {
                    return new Student(source);
                }

                @Override
                public Student[] newArray(int size) {
                    // Returns an array of the requested size whose slots are all null, for the
                    // framework to fill.
                    return new Student[size];
                }
            };
        }
    }
}
