/*
 * Parcelable with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing. A parceled GoodsBean therefore comes back as a new empty instance and adds no bytes of
 * its own.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The goods a cart row refers to. No field of it is read.
 */
public class GoodsBean implements Parcelable {

    public GoodsBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected GoodsBean(Parcel in) {
    }

    /**
     * Lets typed lists or fields of this type be rebuilt from a parcel.
     */
    public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel source) {
            return new GoodsBean(source);
        }

        @Override
        public GoodsBean[] newArray(int size) {
            return new GoodsBean[size];
        }
    };
}
