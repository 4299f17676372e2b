/*
 * Binds each past lesson of a class to a row with an ordinal title, its date and time range, a
 * fixed course count, and arrived over enrolled.
 */
package com.ralderix.xzb.ui.education.coach.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.CoachClassCallNameBean;
import com.ralderix.xzb.utils.CommonUtils;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

/**
 * 教练-班级点名列表
 */
public class ClassCallNameAdapter extends BaseQuickAdapter<CoachClassCallNameBean.DataBean, BaseViewHolder> {

    public ClassCallNameAdapter(List<CoachClassCallNameBean.DataBean> data) {
        super(R.layout.item_coach_class_appraise_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoachClassCallNameBean.DataBean item) {

        // The ordinal comes from the row's 1-based layout position passed to
        // CommonUtils.int2chineseNum, not from the data, so the first row is lesson 1 whatever the
        // item holds. The date and time range are separated by two tab characters.
        helper.setText(R.id.tvName, "第".concat(CommonUtils.int2chineseNum(helper.getLayoutPosition() + 1)).concat("次课"))
                .setText(R.id.tvDate, StringUtil.isNull(item.getClassesTime()) + "\t\t" + StringUtil.isNull(item.getBeginClassesTime()) + "-" + StringUtil.isNull(item.getEndClassesTime()))
                .setText(R.id.tvCourseTime, "1课次")
                .setText(R.id.tvProgress, item.getReachedNumber() + "/" + item.getStudentNumber());

    }
}
