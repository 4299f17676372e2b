/*
 * Renders one row per teacher with a circular avatar loaded from the head image, the name, and the
 * subject after a 科目： label.
 */
package com.ralderix.xzb.ui.education.manager.teacher.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.TeacherBean;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

public class TeacherAdapter extends BaseQuickAdapter<TeacherBean.DataBean, BaseViewHolder> {
    public TeacherAdapter(List<TeacherBean.DataBean> data) {
        super(R.layout.item_education_teacher, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherBean.DataBean item) {
        GlideUtil.displayCircle(helper.getView(R.id.image),item.getHead());
        helper.setText(R.id.tvName,StringUtil.isNull(item.getName()))
              .setText(R.id.tvDesc,"科目："+StringUtil.isNull(item.getProjectName()))
              .setText(R.id.tvClassTimes,"课次"+item.getOverClassHour()+"/"+item.getTotalClassHour());
    }
}
