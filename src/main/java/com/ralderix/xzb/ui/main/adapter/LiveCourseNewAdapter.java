/*
 * Binds live course entries into item_live_course, using getLiveImg for the rounded cover and
 * getClassesTime for the scheduled time. A null entry becomes a blank placeholder showing the
 * coming_soon image.
 */
package com.ralderix.xzb.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.LiveCourseNewBean;
import com.ralderix.xzb.utils.GlideUtil;

import java.util.List;

public class LiveCourseNewAdapter extends BaseQuickAdapter<LiveCourseNewBean.DataBean, BaseViewHolder> {
    public LiveCourseNewAdapter(List<LiveCourseNewBean.DataBean> data) {
        super(R.layout.item_live_course, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveCourseNewBean.DataBean item) {
        // The status bar and play icon are made visible again, since a recycled holder may have
        // hidden them while showing a placeholder.
        if (item != null) {
            helper.setText(R.id.tvTitle, item.getCourseName())
                    .setVisible(R.id.vStatus, true)
                    .setVisible(R.id.ivPlay, true);

            GlideUtil.displayRoundedCorners(item.getLiveImg(), helper.getView(R.id.image), 5);
            // Status 1 shows the class time and 2 the in-progress prompt; any other value, for
            // example 3, shows the ended-replay prompt.
            if (item.getLiveStatus() == 1) {
                helper.setText(R.id.tvStatus, "直播时间:" + item.getClassesTime());
            }else if (item.getLiveStatus() == 2){
                helper.setText(R.id.tvStatus, "正在直播中，点击进入");
            }  else {
                helper.setText(R.id.tvStatus, "直播已结束，点击回看");
            }
        } else {
            helper.setImageResource(R.id.image, R.drawable.coming_soon)
                    .setText(R.id.tvTitle, "")
                    .setText(R.id.tvStatus, "")
                    .setVisible(R.id.vStatus, false)
                    .setVisible(R.id.ivPlay, false);
        }
    }
}
