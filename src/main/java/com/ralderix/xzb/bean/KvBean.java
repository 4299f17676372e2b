/*
 * Holds one picker choice and carries it between Android components as a Parcelable. Either
 * constructor fills only one of id or dictValue, but writeToParcel and the Parcel constructor move
 * all three fields in the same order (id, dictValue, dictText), so whichever shape was built
 * arrives intact.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;
import lombok.Setter;

/**
 * One choice in a picker dialog: dictText is shown, dictValue (or id, for choices built from a
 * server row) is what the caller keeps.
 */
@Getter
@Setter
public class KvBean implements Parcelable {

    private long id;
    private String dictValue;
    private String dictText;

    public KvBean(String dictValue, String dictText) {
        this.dictValue = dictValue;
        this.dictText = dictText;
    }

    public KvBean(long id, String dictText) {
        this.id = id;
        this.dictText = dictText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A choice built from a server row still writes its unset dictValue as null, and
        // readString gives null back on the other side.
        dest.writeLong(id);
        dest.writeString(dictValue);
        dest.writeString(dictText);
    }

    protected KvBean(Parcel in) {
        id = in.readLong();
        dictValue = in.readString();
        dictText = in.readString();
    }

    public static final Creator<KvBean> CREATOR = new Creator<KvBean>() {
        @Override
        public KvBean createFromParcel(Parcel source) {
            return new KvBean(source);
        }

        @Override
        public KvBean[] newArray(int size) {
            return new KvBean[size];
        }
    };
}
