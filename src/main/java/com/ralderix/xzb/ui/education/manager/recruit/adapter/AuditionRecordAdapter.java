/*
 * Binds each trial-lesson record to one row of item_audition_record, filling four text fields plus
 * a status label. The label's text and colour come from the numeric audition status.
 * BaseQuickAdapter calls convert once per bound row, so every call sets the label again, replacing
 * whatever a recycled row showed before.
 */
package com.ralderix.xzb.ui.education.manager.recruit.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolAuditionListBean;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

/**
 * 试听记录适配器
 */
public class AuditionRecordAdapter extends BaseQuickAdapter<SchoolAuditionListBean.DataBean, BaseViewHolder> {

    public AuditionRecordAdapter(List<SchoolAuditionListBean.DataBean> data) {
        super(R.layout.item_audition_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolAuditionListBean.DataBean item) {
        // The tvStudentName view receives the teacher name. Each of the four values passes through
        // StringUtil.isNull before display.
        helper
                .setText(R.id.tvName, StringUtil.isNull(item.getStuName()))
                .setText(R.id.tvClassName, StringUtil.isNull(item.getClassName()))
                .setText(R.id.tvDate, StringUtil.isNull(item.getAuditionDate()))
                .setText(R.id.tvStudentName, StringUtil.isNull(item.getTeacherName()));

        // Statuses 0, 1 and 4 get a textYellow label, and 2 and 3 a textGray one; for example,
        // status 3 shows 已过期 in gray. Any other value, such as -1 or 5, only clears the text.
        if (item.getAuditionStatus() == 0) {
            helper
                    .setText(R.id.tvStatus, "已预约")
                    .setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.textYellow));
        } else if (item.getAuditionStatus() == 1) {
            helper
                    .setText(R.id.tvStatus, "已体验")
                    .setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.textYellow));
        } else if (item.getAuditionStatus() == 2) {
            helper
                    .setText(R.id.tvStatus, "已取消")
                    .setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.textGray));
        } else if (item.getAuditionStatus() == 3) {
            helper
                    .setText(R.id.tvStatus, "已过期")
                    .setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.textGray));
        } else if (item.getAuditionStatus() == 4) {
            helper
                    .setText(R.id.tvStatus, "已报名")
                    .setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.textYellow));
        } else {
            helper.setText(R.id.tvStatus, "");
        }
    }
}
