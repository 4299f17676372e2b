/*
 * Lists the class sessions of a live class as numbered rows using the item_course_info_live
 * layout. The row chosen through setCheck shows the play icon and no status. Other rows show a
 * status picked by liveStatus.
 */
package com.ralderix.xzb.ui.course.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.LiveClassCourseBean;

import java.util.List;

public class LiveCourseClassAdapter extends BaseQuickAdapter<LiveClassCourseBean.DataBean.DetailsListBean, BaseViewHolder> {

    /**
     * -1 matches no layout position, so no row is selected until setCheck is called.
     */
    private int selPosition = -1;

    public LiveCourseClassAdapter(List<LiveClassCourseBean.DataBean.DetailsListBean> data) {
        super(R.layout.item_course_info_live, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveClassCourseBean.DataBean.DetailsListBean item) {
        // Titles come from the course name, numbered from 1, so position 1 with name "Algebra"
        // reads "2.Algebra".
        helper.setText(R.id.tvTitle, String.valueOf(helper.getLayoutPosition() +
                1).concat(".").concat(item.getCourseName()));

        if (selPosition == helper.getLayoutPosition()) {
            // The image is made visible here because the live-status 1 and 2 branches hide it on
            // the shared holder.
            helper.setText(R.id.tvStatus, "")
                  .setVisible(R.id.image, true)
                  .setImageResource(R.id.image, R.drawable.course_play);
        } else {
            if (item.getLiveStatus() == 1) {
                // Status is the class date and begin time joined by one space, for example "Monday
                // 19:00".
                helper.setText(R.id.tvStatus, item.getClassesTime()+" "+item.getBeginClassesTime())
                      .setVisible(R.id.image, false);
            } else if (item.getLiveStatus() == 2) {
                helper.setText(R.id.tvStatus, "正在直播中")
                      .setVisible(R.id.image, false);
            } else {
                // Every liveStatus other than 1 or 2 lands here, with the replay text and the stop
                // icon.
                helper.setText(R.id.tvStatus, "马上回看")
                      .setVisible(R.id.image, true)
                      .setImageResource(R.id.image, R.drawable.course_stop);
            }
        }
    }

    public void setCheck(int position) {
        selPosition = position;
        // A full rebind clears the play icon from the previously selected row.
        notifyDataSetChanged();
    }
}
