package com.ralderix.xzb.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.Getter;
import lombok.Setter;

/**
 * A filter option whose id is a string code ("0", "kc"...); itemType 2 rows open a picker.
 */
@Getter
@Setter
public class StudentFilterBean implements MultiItemEntity {

    private int itemType;
    private String id;
    private String key;
    private String value;

    public StudentFilterBean(int itemType, String id, String key, String value) {
        this.itemType = itemType;
        this.id = id;
        this.key = key;
        this.value = value;
    }
}
