/*
 * Binds each teacher appraisal record into a row, reusing the student appraisal item layout so
 * both lists share one row design; BaseQuickAdapter calls convert once per row it draws.
 */
package com.ralderix.xzb.ui.education.manager.appraise.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolAppraiseTeacherBean;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

/**
 * 描述：评价》教师
 */

public class TeacherAdapter extends BaseQuickAdapter<SchoolAppraiseTeacherBean.RowsBean, BaseViewHolder> {

    public TeacherAdapter(List<SchoolAppraiseTeacherBean.RowsBean> data) {
        super(R.layout.item_appraise_student, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolAppraiseTeacherBean.RowsBean item) {
        GlideUtil.displayCircle(helper.getView(R.id.image), item.getHead());
        // The name fields are swapped compared with the student list: the teacher name fills
        // tvName and the student name, followed by a tab and 学员, fills tvTeacherName; read status
        // 0 shows 未读, any other value 已读.
        helper.setText(R.id.tvName, StringUtil.isNull(item.getTeacherName()))
                .setText(R.id.tvClassName, StringUtil.isNull(item.getClassName()))
                .setText(R.id.tvTeacherName, StringUtil.isNull(item.getStuName()).concat("\t学员"))
                .setText(R.id.tvStatus, item.getReadStatus() == 0 ? "未读" : "已读")
                .setText(R.id.tvDate, StringUtil.isNull(item.getScoreTime()).concat("\t做出评价"));
    }
}
