/*
 * Checkbox list of students for batch assignment: each row shows avatar, name, enrolled course and
 * a checkbox bound to isCheck, with checkbox taps reported through the child-click listener.
 * setCheck sets every item to one state at once. getStuIds and getCourseIds walk the same data in
 * the same order with the same filter, so their results line up by index: the n-th record id pairs
 * with the n-th course id.
 */
package com.ralderix.xzb.ui.education.manager.student.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.StudentCourseListBean;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class StudentAssignAdapter extends BaseQuickAdapter<StudentCourseListBean.DataBean.Student, BaseViewHolder> {
    public StudentAssignAdapter(List<StudentCourseListBean.DataBean.Student> data) {
        super(R.layout.item_student_assign, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, StudentCourseListBean.DataBean.Student item) {
        GlideUtil.displayCircle(helper.getView(R.id.image), item.getHead());
        helper.setText(R.id.tvName, StringUtil.isNull(item.getStuName()))
                .setText(R.id.tvCourseName, "报名课程：" + StringUtil.isNull(item.getCourseName()))
                .setChecked(R.id.checkbox, item.isCheck())
                .addOnClickListener(R.id.checkbox);
    }

    /**
     * Sets all items to the given state and redraws, for select-all or clear-all.
     */
    public void setCheck(boolean check) {
        for (StudentCourseListBean.DataBean.Student itemBean : getData()) {
            itemBean.setCheck(check);
        }
        notifyDataSetChanged();
    }

    /**
     * Collects the recordId of each checked item; empty data or no checks returns an empty list.
     */
    public List<Long> getStuIds() {
        List<Long> list = new ArrayList<>();
        for (StudentCourseListBean.DataBean.Student itemBean : getData()) {
            if (itemBean.isCheck()) {
                list.add(itemBean.getRecordId());
            }
        }
        return list;
    }

    public List<Long> getCourseIds() {
        List<Long> list = new ArrayList<>();
        for (StudentCourseListBean.DataBean.Student itemBean : getData()) {
            if (itemBean.isCheck()) {
                list.add(itemBean.getCourseId());
            }
        }
        return list;
    }
}
