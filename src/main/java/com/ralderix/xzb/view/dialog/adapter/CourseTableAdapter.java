/*
 * Binds one lesson entry per row into a caller-supplied layout: class name, owning course in
 * brackets, date with weekday and start–end time, teacher and classroom.
 */
package com.ralderix.xzb.view.dialog.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolHomeTeacherBean;

import java.util.List;

public class CourseTableAdapter extends BaseQuickAdapter<SchoolHomeTeacherBean.DataBean.DetailsBean, BaseViewHolder> {

    /**
     * The layout passed in must contain all five text view ids that convert writes to.
     */
    public CourseTableAdapter(int layoutResId, List<SchoolHomeTeacherBean.DataBean.DetailsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolHomeTeacherBean.DataBean.DetailsBean item) {
        // getCourseName() must not be null, since String.concat throws on a null argument, while
        // the + joins print "null"; classes time T, weekday W, begin B and end E render as "T(W)
        // B-E".
        helper.setText(R.id.tvCourseName, item.getClassName())
                .setText(R.id.tvBelongCourseName, "(所属课程:".concat(item.getCourseName()).concat(")"))
                .setText(R.id.tvDate, item.getClassesTime() + "(" + item.getDayOfWeekStr() + ") " + item.getBeginClassesTime() + "-" + item.getEndClassesTime())
                .setText(R.id.tvTeacher, "教师：" + item.getTeacherName())
                .setText(R.id.tvClassRoom, "教室：" + item.getClassRoomName());
    }
}
