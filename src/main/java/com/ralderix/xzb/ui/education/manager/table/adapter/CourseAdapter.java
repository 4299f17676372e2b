/*
 * Binds each course entry to a row of the filter-row layout that ClassRoomAdapter also uses,
 * putting the course name, passed through StringUtil.isNull, into the key view.
 */
package com.ralderix.xzb.ui.education.manager.table.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolCourseBean;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

public class CourseAdapter extends BaseQuickAdapter<SchoolCourseBean.DataBean, BaseViewHolder> {

    public CourseAdapter(List<SchoolCourseBean.DataBean> data) {
        super(R.layout.item_course_table_filter_room, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolCourseBean.DataBean item) {
        // Only the name is shown; CourseFragment's click handler reads the item's id.
        helper.setText(R.id.key, StringUtil.isNull(item.getCourseName()));
    }

}
