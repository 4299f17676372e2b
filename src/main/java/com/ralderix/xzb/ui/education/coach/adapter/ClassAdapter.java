/*
 * Binds each class row to its name and an enrolment figure shown as reported number over class
 * size.
 */
package com.ralderix.xzb.ui.education.coach.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.CoachClassBean;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

/**
 * 教练-班级列表
 */
public class ClassAdapter extends BaseQuickAdapter<CoachClassBean.DataBean, BaseViewHolder> {

    public ClassAdapter(List<CoachClassBean.DataBean> data) {
        super(R.layout.item_coach_class, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoachClassBean.DataBean item) {

        // Progress reads as reported over capacity, for example 12 reported in a class of 20 gives
        // "12/20".
        helper.setText(R.id.tvClassName, StringUtil.isNull(item.getClassName()))
                .setText(R.id.tvProgress, item.getReportedNum() + "/" + item.getClassNum());

    }
}
