/*
 * Renders one roll-call row per student, showing the attendance result and whether the student has
 * been reviewed, with both labels decided from numeric fields.
 */
package com.ralderix.xzb.ui.education.coach.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolAttendClassInfoBean;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

/**
 * 教练-考勤详情列表
 */
public class AttendClassInfoAdapter extends BaseQuickAdapter<SchoolAttendClassInfoBean.DataBean.RollCallBean, BaseViewHolder> {

    public AttendClassInfoAdapter(List<SchoolAttendClassInfoBean.DataBean.RollCallBean> data) {
        super(R.layout.item_coach_attend_class_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolAttendClassInfoBean.DataBean.RollCallBean item) {

        helper.setText(R.id.tvName, StringUtil.isNull(item.getStuName()));

        // Types 1 to 4 map to attended, late, on leave and absent; any other value, such as 0,
        // shows not yet called.
        if (item.getType() == 1)
            helper.setText(R.id.tvType, "到课");
        else if (item.getType() == 2)
            helper.setText(R.id.tvType, "迟到");
        else if (item.getType() == 3)
            helper.setText(R.id.tvType, "请假");
        else if (item.getType() == 4)
            helper.setText(R.id.tvType, "未到");
        else
            helper.setText(R.id.tvType, "未点名");

        // isDelete 1 gives the grey "reviewed" style; any other value gives the orange review
        // prompt. Both branches set text, colour and background, so a reused row never keeps the
        // other style.
        if (item.getIsDelete() == 1)
            helper.setText(R.id.tvStatus, "已点评")
                    .setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.textGray))
                    .setBackgroundRes(R.id.tvStatus, R.drawable.border_grey);
        else
            helper.setText(R.id.tvStatus, "点评")
                    .setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.textYellow))
                    .setBackgroundRes(R.id.tvStatus, R.drawable.border_orange);

    }
}
