/*
 * General list row used by the app's list adapters. Its many constructors each fill a different
 * subset of fields; the one Java picks depends on the argument types. As an AbstractExpandableItem
 * it can act as a group row, and ListBean is its fixed child type. Only the nine fields declared
 * here go into a parcel, and in one fixed order.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Generic list row built by hand in many shapes: idStr is a tag or hint, key the label, value the
 * shown text, text an extra hint, imageSrc a drawable id. As a group row (item type 1) it expands
 * to its ListBean children. No value equality: adapters find rows by identity.
 */
@Getter
@Setter
public class ItemBean extends AbstractExpandableItem<ItemBean.ListBean> implements MultiItemEntity, Parcelable {

    /**
     * Set only by the (long, String, String) constructor or setId; every other constructor leaves
     * it 0.
     */
    private long id;
    private String idStr;
    private String key;
    private String value;
    private String text;
    private int imageSrc;
    private int itemType;
    private boolean check;
    /**
     * A list held in this class; the parcel writes it, but no constructor fills it.
     */
    private List<ListBean> listBeans;

    public ItemBean() {
    }

    public ItemBean(String idStr, String key, int imageSrc) {
        this.idStr = idStr;
        this.key = key;
        this.imageSrc = imageSrc;
    }

    public ItemBean(String idStr, String key, String value) {
        this.idStr = idStr;
        this.key = key;
        this.value = value;
    }

    public ItemBean(String idStr, String key, String value, int imageSrc) {
        this(idStr, key, value);
        this.imageSrc = imageSrc;
    }

    public ItemBean(String key, int imageSrc, boolean check) {
        this.key = key;
        this.imageSrc = imageSrc;
        this.check = check;
    }

    /**
     * An int first argument with two strings picks this constructor by widening: new ItemBean(1,
     * "a", "b") sets id to 1 and leaves itemType 0. To set itemType, use the four- or
     * five-argument forms.
     */
    public ItemBean(long id, String key, String value) {
        this.id = id;
        this.key = key;
        this.value = value;
    }

    /**
     * Differs from (String, String, int) only in the first argument's type; an int literal here
     * sets itemType, and a String sets idStr.
     */
    public ItemBean(int itemType, String key, int imageSrc) {
        this.itemType = itemType;
        this.key = key;
        this.imageSrc = imageSrc;
    }

    public ItemBean(int itemType, String idStr, String key, String value) {
        this(idStr, key, value);
        this.itemType = itemType;
    }

    /**
     * Chains through the four- and three-argument constructors, so idStr, key and value are set
     * first, then itemType, then text.
     */
    public ItemBean(int itemType, String idStr, String key, String value, String text) {
        this(itemType, idStr, key, value);
        this.text = text;
    }

    @Override
    public int getLevel() {
        // Every ItemBean reports level 0, the top level for the expandable adapters.
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(idStr);
        dest.writeString(key);
        dest.writeString(value);
        dest.writeString(text);
        dest.writeInt(imageSrc);
        dest.writeInt(itemType);
        dest.writeByte(check ? (byte) 1 : (byte) 0);
        // A null list is written as -1 and comes back as null. State kept by the
        // AbstractExpandableItem superclass is not written.
        dest.writeTypedList(listBeans);
    }

    /**
     * Reads in writeToParcel's order. check comes back true for any nonzero byte.
     */
    protected ItemBean(Parcel in) {
        id = in.readLong();
        idStr = in.readString();
        key = in.readString();
        value = in.readString();
        text = in.readString();
        imageSrc = in.readInt();
        itemType = in.readInt();
        check = in.readByte() != 0;
        listBeans = in.createTypedArrayList(ListBean.CREATOR);
    }

    public static final Creator<ItemBean> CREATOR = new Creator<ItemBean>() {
        @Override
        public ItemBean createFromParcel(Parcel source) {
            return new ItemBean(source);
        }

        @Override
        public ItemBean[] newArray(int size) {
            return new ItemBean[size];
        }
    };

    /**
     * Child row of a group: item type 2 in the expandable adapters.
     */
    @Getter
    @Setter
    public static class ListBean implements MultiItemEntity, Parcelable {
        /**
         * Set only through the setters; the public constructor leaves both null.
         */
        private String key;
        private String value;

        public ListBean() {
        }

        @Override
        public int getItemType() {
            // Fixed at 2 for every child. ListBean does not extend AbstractExpandableItem, so it
            // cannot expand further.
            return 2;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // key then value; the Parcel constructor reads them back in that order.
            dest.writeString(key);
            dest.writeString(value);
        }

        protected ListBean(Parcel in) {
            key = in.readString();
            value = in.readString();
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
