/*
 * Multi-choice list of students. Each checkbox click is routed out, and setcheck flips that
 * student's flag. getCheckData then collects the record ids of every checked student.
 */
package com.ralderix.xzb.ui.education.manager.clbum.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.StudentListBean;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择学生
 */
public class SelectStudentAdapter extends BaseQuickAdapter<StudentListBean.DataBean, BaseViewHolder> {
    public SelectStudentAdapter(List<StudentListBean.DataBean> data) {
        super(R.layout.item_sel_student, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentListBean.DataBean item) {
        GlideUtil.displayCircle(helper.getView(R.id.ivTx), item.getHead());
        // The checkbox reflects the bean's flag, and its clicks go to the item-child click
        // listener.
        helper.setText(R.id.tvName, StringUtil.isNull(item.getStuName()))
                .setText(R.id.tvDesc, "科目：" + StringUtil.isNull(item.getCourseName()))
                .setChecked(R.id.checkbox, item.isCheck())
                .addOnClickListener(R.id.checkbox);
    }

    /**
     * Flips one student's flag without touching the others, then redraws the list. An index
     * outside the list throws from get.
     */
    public void setcheck(int index) {
        StudentListBean.DataBean item = getData().get(index);
        item.setCheck(!item.isCheck());
        notifyDataSetChanged();
    }


    /**
     * Collects recordId rather than another id, in list order. The list is empty when no student
     * is checked.
     */
    public List<Long> getCheckData() {
        List<Long> list = new ArrayList<>();
        for (StudentListBean.DataBean bean : getData()) {
            if (bean.isCheck()) {
                list.add(Long.valueOf(bean.getRecordId()));
            }
        }
        return list;
    }
}
