/*
 * Binds each student of a course list into one row of item_student_normal. Each row shows a
 * circular avatar loaded from the head URL and the student's name; the description and the
 * right-hand text depend on whether the student has been placed in a class.
 */
package com.ralderix.xzb.ui.education.manager.student.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.StudentCourseListBean;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

public class StudentFilterAdapter extends BaseQuickAdapter<StudentCourseListBean.DataBean.Student, BaseViewHolder> {

    public StudentFilterAdapter(List<StudentCourseListBean.DataBean.Student> data) {
        super(R.layout.item_student_normal, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentCourseListBean.DataBean.Student item) {
        GlideUtil.displayCircle(helper.getView(R.id.image), item.getHead());
        // An isChooseClass of 0 shows the enrolled course and a waiting label. Any other value
        // shows the class name and the remaining session count from getSurplusHour.
        if (item.getIsChooseClass() == 0) {
            helper.setText(R.id.tvName, StringUtil.isNull(item.getStuName()))
                    .setVisible(R.id.tvDesc, true)
                    .setText(R.id.tvDesc, "报名课程：" + StringUtil.isNull(item.getCourseName()))
                    .setText(R.id.tvClassTimes, "等待分配");
        } else {
            helper.setText(R.id.tvName, StringUtil.isNull(item.getStuName()))
                    .setVisible(R.id.tvDesc, true)
                    .setText(R.id.tvDesc, "班级：" + StringUtil.isNull(item.getClassName()))
                    .setText(R.id.tvClassTimes, "剩余" + item.getSurplusHour() + "课次");
        }
    }
}
