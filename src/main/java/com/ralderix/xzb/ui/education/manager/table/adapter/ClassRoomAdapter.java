/*
 * Binds each classroom entry to one row of the shared filter-row layout, writing the classroom
 * name, passed through StringUtil.isNull, into the view with id key.
 */
package com.ralderix.xzb.ui.education.manager.table.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolClassRoomListBean;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

public class ClassRoomAdapter extends BaseQuickAdapter<SchoolClassRoomListBean.DataBean, BaseViewHolder> {

    public ClassRoomAdapter(List<SchoolClassRoomListBean.DataBean> data) {
        // CourseAdapter uses the same row layout and the same key view, so both lists look alike.
        super(R.layout.item_course_table_filter_room, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolClassRoomListBean.DataBean item) {
        helper.setText(R.id.key, StringUtil.isNull(item.getClassRoomName()));
    }
}
