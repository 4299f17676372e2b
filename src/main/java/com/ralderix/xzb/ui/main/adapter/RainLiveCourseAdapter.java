/*
 * Binds live course rows into item_live_course. A non-null row shows its name, a rounded cover
 * from getImg and a status line from its live status and live time. A null row becomes a blank
 * coming_soon placeholder.
 */
package com.ralderix.xzb.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.RainLiveCourseBean;
import com.ralderix.xzb.utils.GlideUtil;

import java.util.List;

public class RainLiveCourseAdapter extends BaseQuickAdapter<RainLiveCourseBean.RowsBean, BaseViewHolder> {
    public RainLiveCourseAdapter(List<RainLiveCourseBean.RowsBean> data) {
        super(R.layout.item_live_course, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RainLiveCourseBean.RowsBean item) {
        if (item != null) {
            helper.setText(R.id.tvTitle, item.getCourseName())
                    .setVisible(R.id.vStatus, true)
                    .setVisible(R.id.ivPlay, true);
            GlideUtil.displayRoundedCorners(item.getImg(), helper.getView(R.id.image), 5);
            // Status 1 shows the live time and 2 the in-progress prompt; any other value,
            // including 0, shows the ended-replay prompt.
            if (item.getLiveStatus() == 1) {
                helper.setText(R.id.tvStatus, "直播时间:" + item.getLiveTime());
            }else if (item.getLiveStatus() == 2){
                helper.setText(R.id.tvStatus, "正在直播中，点击进入");
            }  else {
                helper.setText(R.id.tvStatus, "直播已结束，点击回看");
            }
        } else {
            // Each view is reset so that a recycled holder does not keep a previous row's content.
            helper.setImageResource(R.id.image, R.drawable.coming_soon)
                    .setText(R.id.tvTitle, "")
                    .setText(R.id.tvStatus, "")
                    .setVisible(R.id.vStatus, false)
                    .setVisible(R.id.ivPlay, false);
        }

    }
}
