/*
 * Wraps either a section header or a data item for a sectioned list whose rows are told apart by
 * getItemType. Header constructors also record isMore and optionally a count, the data constructor
 * leaves those at false and 0, and getItemType maps the inherited isHeader flag to TYPE_HEADER or
 * TYPE_DATA.
 */
package com.ralderix.xzb.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.SectionEntity;

public class TopSectionEntity extends SectionEntity<Object> implements MultiItemEntity{
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_DATA = 2;

    private boolean isMore;
    private int num; //考试人数

    public TopSectionEntity(boolean isHeader, String header, boolean isMore, int num) {
        super(isHeader,header);
        this.isMore = isMore;
        this.num = num;
    }

    /**
     * Leaves num at its default of 0, so getNum on such a header returns 0.
     */
    public TopSectionEntity(boolean isHeader, String header, boolean isMore) {
        super(isHeader, header);
        this.isMore = isMore;
    }
    public TopSectionEntity(Object appBean) {
        super(appBean);
    }

    public boolean isMore() {
        return isMore;
    }

    public int getNum() {
        return num;
    }

    @Override
    public int getItemType() {
        return isHeader ? TYPE_HEADER : TYPE_DATA;
    }
}
