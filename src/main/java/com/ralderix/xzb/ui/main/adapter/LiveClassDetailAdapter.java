/*
 * Binds each detail session of a live-class course into an item_dialog_live_class row, showing the
 * session name and a status line.
 */
package com.ralderix.xzb.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.LiveClassCourseBean;

import java.util.List;

public class LiveClassDetailAdapter extends BaseQuickAdapter<LiveClassCourseBean.DataBean.DetailsListBean, BaseViewHolder> {
    public LiveClassDetailAdapter(List<LiveClassCourseBean.DataBean.DetailsListBean> data) {
        super(R.layout.item_dialog_live_class, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveClassCourseBean.DataBean.DetailsListBean item) {
        helper.setText(R.id.tvName, item.getCourseName());
        // Status 1 shows the scheduled class time and 2 the in-progress prompt; any other value,
        // for example 0 or 3, falls to the ended-replay prompt.
        if (item.getLiveStatus() == 1) {
            helper.setText(R.id.tvStatus, "直播时间:" + item.getClassesTime());
        } else if (item.getLiveStatus() == 2) {
            helper.setText(R.id.tvStatus, "正在直播中，点击进入");
        } else {
            helper.setText(R.id.tvStatus, "直播已结束，点击回看");
        }
    }
}
