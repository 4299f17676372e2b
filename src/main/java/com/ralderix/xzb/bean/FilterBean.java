package com.ralderix.xzb.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.Getter;
import lombok.Setter;

/**
 * One row of a filter or form list. itemType picks the row layout; id is the chosen record (0 or
 * -1 for none); key is the label, value the chosen text; check is a toggle's state and arrImg
 * whether the row shows its arrow/picture (or is editable).
 */
@Getter
@Setter
public class FilterBean implements MultiItemEntity {

    private int itemType;
    private long id;
    private String key;
    private String value;
    private boolean check;
    private boolean arrImg;

    public FilterBean(int itemType, long id, String key, String value) {
        this.itemType = itemType;
        this.id = id;
        this.key = key;
        this.value = value;
    }

    public FilterBean(int itemType, long id, String key, String value, boolean arrImg) {
        this(itemType, id, key, value);
        this.arrImg = arrImg;
    }

    public FilterBean(int itemType, long id, String key, boolean check) {
        this.itemType = itemType;
        this.id = id;
        this.key = key;
        this.check = check;
    }

    public FilterBean(int itemType, long id, String key, boolean check, boolean arrImg) {
        this(itemType, id, key, check);
        this.arrImg = arrImg;
    }
}
