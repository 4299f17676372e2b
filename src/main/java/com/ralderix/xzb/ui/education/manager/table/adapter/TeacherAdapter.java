/*
 * Binds each teacher entry to a teacher filter row, filling in the name and project name through
 * StringUtil.isNull and a sex label taken from a numeric code.
 */
package com.ralderix.xzb.ui.education.manager.table.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.TeacherBean;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

public class TeacherAdapter extends BaseQuickAdapter<TeacherBean.DataBean, BaseViewHolder> {

    public TeacherAdapter(List<TeacherBean.DataBean> data) {
        super(R.layout.item_course_table_filter_teacher, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherBean.DataBean item) {
        helper.setText(R.id.tvName, StringUtil.isNull(item.getName()))
                .setText(R.id.tvCourseName, StringUtil.isNull(item.getProjectName()))
                .setText(R.id.tvSex, item.getSex() == 1 ? "男" : "女");
    }

}
