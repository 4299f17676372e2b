/*
 * Binds each evaluation record to one row, showing student name, class, teacher name and
 * evaluation time, with fixed prefixes on the class and time lines.
 */
package com.ralderix.xzb.ui.education.coach.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.CoachAppraiseListBean;

import java.util.List;

/**
 * 教练-评价列表
 */
public class AppraiseListAdapter extends BaseQuickAdapter<CoachAppraiseListBean.DataBean, BaseViewHolder> {

    public AppraiseListAdapter(List<CoachAppraiseListBean.DataBean> data) {
        super(R.layout.item_coach_appraise, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoachAppraiseListBean.DataBean item) {

        // Values are concatenated directly, so a null class name or time shows as the text "null"
        // after the prefix.
        helper.setText(R.id.tvName, item.getStuName())
                .setText(R.id.tvClass, "所在班级：" + item.getClassName())
                .setText(R.id.tvPeople, item.getTeacherName())
                .setText(R.id.tvDate, "评价时间：" + item.getScoreTime());

    }
}
