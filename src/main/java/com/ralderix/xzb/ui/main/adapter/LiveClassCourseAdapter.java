/*
 * Binds live-class courses into item_live_course rows. Each entry shows its name, a rounded cover
 * and a status line taken from its first detail entry. A null entry becomes a blank placeholder
 * with the coming_soon image.
 */
package com.ralderix.xzb.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.LiveClassCourseBean;
import com.ralderix.xzb.utils.GlideUtil;

import java.util.List;

public class LiveClassCourseAdapter extends BaseQuickAdapter<LiveClassCourseBean.DataBean, BaseViewHolder> {
    public LiveClassCourseAdapter(List<LiveClassCourseBean.DataBean> data) {
        super(R.layout.item_live_course, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveClassCourseBean.DataBean item) {
        if (item != null) {
            helper.setText(R.id.tvTitle, item.getCourseName())
                    .setVisible(R.id.vStatus, true)
                    .setVisible(R.id.ivPlay, true);
            GlideUtil.displayRoundedCorners(item.getLiveImg(), helper.getView(R.id.image), 5);
            // Only the first detail entry sets the status; a null or empty detail list falls back
            // to a generic live-class label.
            if (item.getDetailsList() != null && !item.getDetailsList().isEmpty()) {
                LiveClassCourseBean.DataBean.DetailsListBean detailsListBean = item.getDetailsList().get(0);
                // Status 1 shows the scheduled class time and 2 the in-progress prompt; any other
                // value, such as 0, shows the ended-replay prompt.
                if (detailsListBean.getLiveStatus() == 1) {
                    helper.setText(R.id.tvStatus, "直播时间:" + detailsListBean.getClassesTime());
                } else if (detailsListBean.getLiveStatus() == 2) {
                    helper.setText(R.id.tvStatus, "正在直播中，点击进入");
                } else {
                    helper.setText(R.id.tvStatus, "直播已结束，点击回看");
                }
            } else {
                helper.setText(R.id.tvStatus, "直播课");
            }

        } else {
            // Recycled holders keep their old text and visibility, so every view is reset for the
            // placeholder row.
            helper.setImageResource(R.id.image, R.drawable.coming_soon)
                    .setText(R.id.tvTitle, "")
                    .setText(R.id.tvStatus, "")
                    .setVisible(R.id.vStatus, false)
                    .setVisible(R.id.ivPlay, false);
        }
    }
}
