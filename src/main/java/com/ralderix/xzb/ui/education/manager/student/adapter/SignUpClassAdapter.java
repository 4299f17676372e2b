/*
 * Binds a student's enrolled courses: course name and remaining lesson count, with the count
 * highlighted through Html.fromHtml. When the course has a class, the class fields are shown with
 * class name, teacher and room. Otherwise those fields are hidden and a clickable prompt to choose
 * a class is shown instead.
 */
package com.ralderix.xzb.ui.education.manager.student.adapter;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolStudentInfoBean;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

public class SignUpClassAdapter extends BaseQuickAdapter<SchoolStudentInfoBean.DataBean.CourseClassBean, BaseViewHolder> {
    public SignUpClassAdapter(List<SchoolStudentInfoBean.DataBean.CourseClassBean> data) {
        super(R.layout.item_student_signup_class, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, SchoolStudentInfoBean.DataBean.CourseClassBean item) {
        helper.setText(R.id.tvCourseName, StringUtil.isNull(item.getCourseName()))
                .setText(R.id.tvCourseSurplusNum, Html.fromHtml("剩余<font color='#F8B62C'>" + (item.getSurplusHour()) + "</font>课次"));

        // Both branches set the visibility of the group and of the prompt, so a recycled row never
        // keeps the other branch's state.
        if (item.getClassX() != null) {
            helper.setVisible(R.id.group, true).setVisible(R.id.tvTipSelClass, false)
                    .setText(R.id.tvClassName, StringUtil.isNull(item.getClassName()))
                    .setText(R.id.tvTeacherName, StringUtil.isNull(item.getClassX().getClassTeacher()))
                    .setText(R.id.tvClassRoom, TextUtils.isEmpty(item.getClassX().getClassRoomName()) ? "未设置教室" : item.getClassX().getClassRoomName());
        } else {
            helper.setVisible(R.id.group, false).setVisible(R.id.tvTipSelClass, true)
                    .setText(R.id.tvTipSelClass, Html.fromHtml("暂无班级<font color='#F8B62C'>&#8194;去选班</font>"))
                    .addOnClickListener(R.id.tvTipSelClass);

        }
    }
}
