/*
 * Binds each student appraisal record into one row of the item_appraise_student layout, showing
 * the avatar, the student, class and teacher names, the read state and the scoring time;
 * BaseQuickAdapter calls convert once per row it draws.
 */
package com.ralderix.xzb.ui.education.manager.appraise.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolAppraiseStudentBean;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

/**
 * 描述：评价》学生
 */

public class StudentAdapter extends BaseQuickAdapter<SchoolAppraiseStudentBean.DataBean, BaseViewHolder> {

    public StudentAdapter(List<SchoolAppraiseStudentBean.DataBean> data) {
        super(R.layout.item_appraise_student, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolAppraiseStudentBean.DataBean item) {
        GlideUtil.displayCircle(helper.getView(R.id.image), item.getHead());
        // Read status 0 shows 未读 and any other value shows 已读; the teacher name and score time
        // each get a tab plus a fixed suffix, so a teacher name X displays as X\t教师.
        helper.setText(R.id.tvName, StringUtil.isNull(item.getStuName()))
                .setText(R.id.tvClassName, StringUtil.isNull(item.getClassName()))
                .setText(R.id.tvTeacherName, StringUtil.isNull(item.getTeacherName()).concat("\t教师"))
                .setText(R.id.tvStatus, item.getReadStatus() == 0 ? "未读" : "已读")
                .setText(R.id.tvDate, StringUtil.isNull(item.getScoreTime()).concat("\t做出评价"));
    }
}
