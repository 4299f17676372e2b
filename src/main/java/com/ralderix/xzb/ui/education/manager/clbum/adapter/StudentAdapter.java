/*
 * Binds class student rows, loading each head image into a circular view and filling the student
 * name and course name through StringUtil.isNull. It has no selection state or click handling of
 * its own.
 */
package com.ralderix.xzb.ui.education.manager.clbum.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.ClassStudentBean;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

public class StudentAdapter extends BaseQuickAdapter<ClassStudentBean.DataBean, BaseViewHolder> {

    public StudentAdapter(List<ClassStudentBean.DataBean> data) {
        super(R.layout.item_class_student, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassStudentBean.DataBean item) {
        GlideUtil.displayCircle(helper.getView(R.id.image),item.getHead());
        helper.setText(R.id.tvName,StringUtil.isNull(item.getStuName()))
                .setText(R.id.tvClassName,StringUtil.isNull(item.getCourseName()));
    }
}
