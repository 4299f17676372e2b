/*
 * Response for the order confirmation step. Its DataBean holds the total price, the cart rows and
 * the coupons the user can apply, and it can be passed between screens as one Parcelable. The two
 * lists are written element by element with each element type's own writeToParcel and rebuilt with
 * that type's CREATOR.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * An order about to be placed: the cart rows, their total price and the coupons usable on it.
 */
@Data
public class ConfirmOrderBean {

    private int status;
    private String message;
    private DataBean data;

    @Data
    public static class DataBean implements Parcelable {
        private double price;
        private List<SpCartListBean.RowsBean> shoppingCartList;
        private ArrayList<CouponUserBean.CouponUser> couponUserList;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.price);
            // writeTypedList writes the size and then each row; a null list is written as -1, and
            // createTypedArrayList turns that back into null.
            dest.writeTypedList(this.shoppingCartList);
            dest.writeTypedList(this.couponUserList);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.price = in.readDouble();
            // Reads must follow the write order: price, then cart rows, then coupons. The cart
            // list comes back as an ArrayList.
            this.shoppingCartList = in.createTypedArrayList(SpCartListBean.RowsBean.CREATOR);
            this.couponUserList = in.createTypedArrayList(CouponUserBean.CouponUser.CREATOR);
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
