/*
 * SpCartListBean holds a list-style response: a total count, status, message and an ArrayList of
 * RowsBean rows, with Lombok generating the accessors. Each RowsBean describes one cart entry:
 * prices, buy counts, payment and refund codes, user data, nested goods and course objects, and a
 * local check flag. Only RowsBean is Parcelable, so rows can move between Android components on
 * their own. writeToParcel and the Parcel constructor form a pair: they must write and read the
 * same fields in the same order.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import lombok.Data;

@Data
public class SpCartListBean {

    private int total;
    private int status;
    private String message;
    /**
     * Declared as ArrayList rather than List, which lets the rows go straight to Android APIs that
     * take an ArrayList of Parcelable elements.
     */
    private ArrayList<RowsBean> rows;

    @Data
    public static class RowsBean implements Parcelable {

        private double disparityPrice;
        private int payAnother;
        private int buyNum;
        private String code;
        private String addTime;
        private String payTime;
        private int goodsId;
        private double discountPrice;
        private GoodsBean goods;
        private int refundStatus;
        private String editTime;
        private int type;
        private int vipGrade;
        private String discountName;
        private int buyNow;
        private int payType;
        private int joinGroupNum;
        private double payPrice;
        private double price;
        /**
         * Both goods and course go through writeParcelable, so their types must implement
         * Parcelable.
         */
        private CourseBean.RowsBean course;
        private int id;
        private int goodsProjectId;
        private String goodsName;
        private double unitPrice;
        private String discountWayName;
        private String cooperateName;
        private int vipType;
        private String goodsCover;
        private String joinGroupArr;
        private int payAnotherUserId;
        private String userName;
        private int userId;
        private int goodsType;
        private int cooperateId;
        private int discountWayId;
        private String phone;
        private int minPurchaseNum;
        private int discountId;
        private String refundCode;
        private int status;

        /**
         * Parceled as a single byte at the end of the field sequence.
         */
        private boolean check;// 课程项目选中状态


        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here is the wire format. A field added or moved here must be added
            // or moved at the same spot in the Parcel constructor, or every later read gets the
            // wrong value.
            dest.writeDouble(this.disparityPrice);
            dest.writeInt(this.payAnother);
            dest.writeInt(this.buyNum);
            dest.writeString(this.code);
            dest.writeString(this.addTime);
            dest.writeString(this.payTime);
            dest.writeInt(this.goodsId);
            dest.writeDouble(this.discountPrice);
            // writeParcelable records the object's class name before its contents and handles
            // null, so a null goods or course is read back as null.
            dest.writeParcelable(this.goods, flags);
            dest.writeInt(this.refundStatus);
            dest.writeString(this.editTime);
            dest.writeInt(this.type);
            dest.writeInt(this.vipGrade);
            dest.writeString(this.discountName);
            dest.writeInt(this.buyNow);
            dest.writeInt(this.payType);
            dest.writeInt(this.joinGroupNum);
            dest.writeDouble(this.payPrice);
            dest.writeDouble(this.price);
            dest.writeParcelable(this.course, flags);
            dest.writeInt(this.id);
            dest.writeInt(this.goodsProjectId);
            dest.writeString(this.goodsName);
            dest.writeDouble(this.unitPrice);
            dest.writeString(this.discountWayName);
            dest.writeString(this.cooperateName);
            dest.writeInt(this.vipType);
            dest.writeString(this.goodsCover);
            dest.writeString(this.joinGroupArr);
            dest.writeInt(this.payAnotherUserId);
            dest.writeString(this.userName);
            dest.writeInt(this.userId);
            dest.writeInt(this.goodsType);
            dest.writeInt(this.cooperateId);
            dest.writeInt(this.discountWayId);
            dest.writeString(this.phone);
            dest.writeInt(this.minPurchaseNum);
            dest.writeInt(this.discountId);
            dest.writeString(this.refundCode);
            dest.writeInt(this.status);
            // A boolean is stored as byte 1 or 0, and the constructor turns any nonzero byte back
            // into true.
            dest.writeByte(this.check ? (byte) 1 : (byte) 0);
        }

        public RowsBean() {
        }

        /**
         * Called only through CREATOR. It reads fields in exactly the order writeToParcel wrote
         * them.
         */
        protected RowsBean(Parcel in) {
            this.disparityPrice = in.readDouble();
            this.payAnother = in.readInt();
            this.buyNum = in.readInt();
            this.code = in.readString();
            this.addTime = in.readString();
            this.payTime = in.readString();
            this.goodsId = in.readInt();
            this.discountPrice = in.readDouble();
            // The class loader is used to resolve the class name that writeParcelable stored.
            this.goods = in.readParcelable(GoodsBean.class.getClassLoader());
            this.refundStatus = in.readInt();
            this.editTime = in.readString();
            this.type = in.readInt();
            this.vipGrade = in.readInt();
            this.discountName = in.readString();
            this.buyNow = in.readInt();
            this.payType = in.readInt();
            this.joinGroupNum = in.readInt();
            this.payPrice = in.readDouble();
            this.price = in.readDouble();
            this.course = in.readParcelable(CourseBean.RowsBean.class.getClassLoader());
            this.id = in.readInt();
            this.goodsProjectId = in.readInt();
            this.goodsName = in.readString();
            this.unitPrice = in.readDouble();
            this.discountWayName = in.readString();
            this.cooperateName = in.readString();
            this.vipType = in.readInt();
            this.goodsCover = in.readString();
            this.joinGroupArr = in.readString();
            this.payAnotherUserId = in.readInt();
            this.userName = in.readString();
            this.userId = in.readInt();
            this.goodsType = in.readInt();
            this.cooperateId = in.readInt();
            this.discountWayId = in.readInt();
            this.phone = in.readString();
            this.minPurchaseNum = in.readInt();
            this.discountId = in.readInt();
            this.refundCode = in.readString();
            this.status = in.readInt();
            this.check = in.readByte() != 0;
        }

        /**
         * Android finds this public static final field named CREATOR by reflection when it
         * rebuilds a RowsBean from a Parcel.
         */
        public static final Creator<RowsBean> CREATOR = new Creator<RowsBean>() {
            @Override
            public RowsBean createFromParcel(Parcel source) {
                return new RowsBean(source);
            }

            @Override
            public RowsBean[] newArray(int size) {
                // The new array holds nulls, and the Parcel code fills it one element at a time.
                return new RowsBean[size];
            }
        };
    }
}
