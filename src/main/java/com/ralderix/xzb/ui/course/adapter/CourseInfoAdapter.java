/*
 * Lists the class times of a course as numbered rows and marks one selected row with the play
 * icon. All other rows get the stop icon. setCheck moves the selection and rebinds all rows.
 */
package com.ralderix.xzb.ui.course.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.CourseBean;

import java.util.List;

public class CourseInfoAdapter extends BaseQuickAdapter<CourseBean.ClassTimesBean, BaseViewHolder> {

    /**
     * Defaults to 0, so the first entry shows the play icon until setCheck is called.
     */
    private int selPosition = 0;

    public CourseInfoAdapter(List<CourseBean.ClassTimesBean> data) {
        super(R.layout.item_course_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean.ClassTimesBean item) {
        // Numbering is 1-based from the layout position, so position 0 with name "Intro" shows
        // "1.Intro".
        helper.setText(R.id.tvTitle, String.valueOf(helper.getLayoutPosition() +
                1).concat(".").concat(item.getClassTimesName()));
        if (selPosition == helper.getLayoutPosition()) {
            helper.setImageResource(R.id.image, R.drawable.course_play);
        } else {
            helper.setImageResource(R.id.image, R.drawable.course_stop);
        }
    }

    public void setCheck(int position) {
        selPosition = position;
        // A full rebind is needed so the old selected row switches back to the stop icon.
        notifyDataSetChanged();
    }
    
}
