/*
 * Renders one row per class session in a coach's daily schedule. It shows the class name, parent
 * course, date, weekday and time span, and room. A roll-call label is chosen from the session's
 * finished flag and attendance status.
 */
package com.ralderix.xzb.ui.education.coach.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolHomeTeacherBean;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

public class TodayCourseAdapter extends BaseQuickAdapter<SchoolHomeTeacherBean.DataBean.DetailsBean, BaseViewHolder> {

    public TodayCourseAdapter(List<SchoolHomeTeacherBean.DataBean.DetailsBean> data) {
        super(R.layout.item_coach_today_course, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolHomeTeacherBean.DataBean.DetailsBean item) {
        // The date line is assembled as classesTime + "(" + weekday + ") " + begin + "-" + end.
        // For example, parts "D", "W", "B", "E" give "D(W) B-E". The weekday is the only part not
        // passed through StringUtil.isNull.
        helper.setText(R.id.tvCourseName, StringUtil.isNull(item.getClassName()))
                .setText(R.id.tvBelongCourseName, "(所属课程:".concat(StringUtil.isNull(item.getCourseName())).concat(")"))
                .setText(R.id.tvDate, StringUtil.isNull(item.getClassesTime()) + "(" + item
                        .getDayOfWeekStr() + ") " + StringUtil.isNull(item.getBeginClassesTime()) + "-" + StringUtil
                        .isNull(item
                                .getEndClassesTime()))
                .setText(R.id.tvClassRoom, "教室：" + StringUtil.isNull(item.getClassRoomName()));
        //classOver 1:上课完成 status  1：已点名 0：未点名
        if (item.getClassOver() == 1) {
            // For a finished class (classOver 1), status 1 shows "已点名" and any other status shows
            // "未点名".
            if (item.getStatus() == 1) {
                helper.setText(R.id.tvStatus, "已点名");
            } else {
                helper.setText(R.id.tvStatus, "未点名");
            }
        } else {
            // For a class not yet over, status 1 still shows "已点名". Only the unrecorded case
            // differs, showing the "点名" action label instead of "未点名".
            if (item.getStatus() == 1) {
                helper.setText(R.id.tvStatus, "已点名");
            } else {
                helper.setText(R.id.tvStatus, "点名");
            }
        }
    }
}
