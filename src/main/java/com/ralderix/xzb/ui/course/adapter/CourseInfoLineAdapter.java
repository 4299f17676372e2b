/*
 * Shows the class times of a course as plain numbered titles, with no selection state.
 */
package com.ralderix.xzb.ui.course.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.CourseBean;

import java.util.List;

public class CourseInfoLineAdapter extends BaseQuickAdapter<CourseBean.ClassTimesBean, BaseViewHolder> {

    public CourseInfoLineAdapter(List<CourseBean.ClassTimesBean> data) {
        super(R.layout.item_course_info_line, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean.ClassTimesBean item) {
        // The number is the layout position plus one, so the third row reads "3." followed by the
        // class-time name.
        helper.setText(R.id.tvTitle, String.valueOf(helper.getLayoutPosition() +
                1).concat(".").concat(item.getClassTimesName()));
    }
}
