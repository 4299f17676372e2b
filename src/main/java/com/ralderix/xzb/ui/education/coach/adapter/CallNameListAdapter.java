/*
 * Binds the home-page lesson rows for roll call, showing time range, class, course and teacher,
 * plus a status line. The status line depends on two server flags: whether the lesson has ended
 * and whether roll call was done.
 */
package com.ralderix.xzb.ui.education.coach.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolHomeTeacherBean;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

/**
 * 教练-主页点名列表
 */
public class CallNameListAdapter extends BaseQuickAdapter<SchoolHomeTeacherBean.DataBean.DetailsBean, BaseViewHolder> {

    public CallNameListAdapter(List<SchoolHomeTeacherBean.DataBean.DetailsBean> data) {
        super(R.layout.item_coach_call_name_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolHomeTeacherBean.DataBean.DetailsBean item) {

        // StringUtil.isNull wraps each value before it is joined into the start-end range or
        // shown.
        helper.setText(R.id.tvDate, StringUtil.isNull(item.getBeginClassesTime()) +
                "-" + StringUtil.isNull(item.getEndClassesTime()))
                .setText(R.id.tvCourseName, StringUtil.isNull(item.getClassName()))
                .setText(R.id.tvCourseInfo, StringUtil.isNull(item.getCourseName()))
                .setText(R.id.tvClassRoom, StringUtil.isNull(item.getTeacherName()));

        //上课状态 0 上课 1下课
        //上课点名状态 0未点名 1已点名
        if (item.getClassOver() == 1) {
            // In an ended lesson with roll call done, the row shows arrived over enrolled plus the
            // call time. Otherwise it shows not called and hides the call time.
            if (item.getStatus() == 1)
                helper.setText(R.id.tvStatus, "已点名(" + item.getReachedNumber() + "/" + item.getStudentNumber() + ")")
                        .setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.textGray))
                        .setVisible(R.id.tvCallNameTime, true)
                        .setText(R.id.tvCallNameTime, StringUtil.isNull(item.getCallTime()));
            else
                helper.setText(R.id.tvStatus, "未点名")
                        .setVisible(R.id.tvCallNameTime, false);

        } else {
            // Before the lesson ends, a done roll call shows the same as above. Otherwise the row
            // shows not started in grey with the call time hidden.
            if (item.getStatus() == 1)
                helper.setText(R.id.tvStatus, "已点名(" + item.getReachedNumber() + "/" + item.getStudentNumber() + ")")
                        .setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.textGray))
                        .setVisible(R.id.tvCallNameTime, true)
                        .setText(R.id.tvCallNameTime, StringUtil.isNull(item.getCallTime()));
            else
                helper.setText(R.id.tvStatus, "未开始")
                        .setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.textGray))
                        .setVisible(R.id.tvCallNameTime, false)
                        .setText(R.id.tvCallNameTime, StringUtil.isNull(item.getCallTime()));
        }

    }

}
