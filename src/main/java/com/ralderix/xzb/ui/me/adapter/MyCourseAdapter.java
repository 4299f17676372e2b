/*
 * Lists the user's enrolled courses with title, start time, type label and cover. The action
 * button and status text depend on the course way and, when the way is 1, on the live status.
 */
package com.ralderix.xzb.ui.me.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.CourseBean;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.SpannableStringUtils;
import com.ralderix.xzb.utils.XzbUtils;

import java.util.List;

public class MyCourseAdapter extends BaseQuickAdapter<CourseBean.RowsBean, BaseViewHolder> {
    public MyCourseAdapter(List<CourseBean.RowsBean> data) {
        super(R.layout.item_my_course, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean.RowsBean item) {
        helper.setText(R.id.tvTitle, item.getCourseName())
                .setText(R.id.tvDate, "开课时间：" + item.getStartTime())
                .setText(R.id.tvType, XzbUtils.getCourseType(item.getWay(), item.getRecordingLabel()));
        GlideUtil.displayRoundedCorners(item.getImg2(), helper.getView(R.id.image), 5);
        // Way 0 gets a watch-now button and a blank status.
        if (item.getWay() == 0) {
            helper.setText(R.id.submit, "立即观看").setText(R.id.tvStatus, "");
        } else if (item.getWay() == 1) {
            // Live status 1 means not started. Status 2 shows an enter-live button with yellow
            // in-progress text, and any other value shows replay with gray ended text.
            if (item.getLiveStatus() == 1) {
                helper.setText(R.id.submit, "直播未开始").setText(R.id.tvStatus, "");
            } else if (item.getLiveStatus() == 2) {
                helper.setText(R.id.submit, "进入直播").setText(R.id.tvStatus, "直播中...")
                        .setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.textYellow));
            } else {
                helper.setText(R.id.submit, "立即回放").setText(R.id.tvStatus, "直播已结束")
                        .setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.textGray));
            }
        } else {
            // Every other way gets a view-code button and underlined yellow edit text. Only this
            // branch registers child clicks, so status and button taps reach the listener only on
            // these rows.
            helper.setText(R.id.submit, "查看券码")
                    .setText(R.id.tvStatus, SpannableStringUtils.getBuilder("修改团报").setUnderline().create())
                    .setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.textYellow))
                    .addOnClickListener(R.id.tvStatus).addOnClickListener(R.id.submit);
        }
    }
}
