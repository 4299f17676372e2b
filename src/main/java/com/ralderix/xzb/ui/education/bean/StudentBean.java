package com.ralderix.xzb.ui.education.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.Getter;
import lombok.Setter;

/**
 * A row of the coach's student page: type 1 is the header (text = avatar, key = name, value =
 * phone), type 2 a label (key) with its value.
 */
@Getter
@Setter
public class StudentBean implements MultiItemEntity {

    private int itemType;
    private int id;
    private String key;
    private String value;
    private String text;

    public StudentBean(int itemType, int id, String key, String value) {
        this.itemType = itemType;
        this.id = id;
        this.key = key;
        this.value = value;
    }
}
