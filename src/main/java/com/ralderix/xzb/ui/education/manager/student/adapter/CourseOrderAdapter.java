/*
 * Renders course-order days: each row shows the weekday and date, plus one nested sub-view per
 * class session inside a LinearLayout. convert sets the day header, empties the recycled container
 * and calls addView, which inflates item_course_order_lv2 for every entry in the day's array.
 * Tapping a session's order button passes that session's DetailBean to the listener given through
 * setListener. The listener field is read only at tap time, so it can be set after the adapter is
 * attached.
 */
package com.ralderix.xzb.ui.education.manager.student.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.CourseOrdersBean;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

public class CourseOrderAdapter extends BaseQuickAdapter<CourseOrdersBean.DataBean.ListBean, BaseViewHolder> {

    private OnItemOrderListener listener;

    public void setListener(OnItemOrderListener listener) {
        this.listener = listener;
    }

    public CourseOrderAdapter(List<CourseOrdersBean.DataBean.ListBean> data) {
        super(R.layout.item_course_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseOrdersBean.DataBean.ListBean item) {
        helper.setText(R.id.tvWeek, StringUtil.isNull(item.getDayOfWeekStr()))
                .setText(R.id.tvDate, StringUtil.isNull(item.getClassTime()));
        LinearLayout container = helper.getView(R.id.container);

        // Rows are recycled, so the session views from the row's previous item are removed first;
        // otherwise sessions would pile up with every rebind.
        if (container != null) {
            container.removeAllViews();
        }

        addView(item.getArray(), container);
    }

    @SuppressLint("SetTextI18n")
    private void addView(List<CourseOrdersBean.DataBean.ListBean.ArrayBean> list, LinearLayout container) {
        // Adds one sub-view per session, in array order.
        for (CourseOrdersBean.DataBean.ListBean.ArrayBean bean : list) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_course_order_lv2, container, false);
            TextView tvClassName = view.findViewById(R.id.tvClassName);
            TextView tvClassTime = view.findViewById(R.id.tvClassTime);
            TextView tvTeacher = view.findViewById(R.id.tvTeacher);
            TextView tvStock = view.findViewById(R.id.tvStock);
            TextView tvOrder = view.findViewById(R.id.tvOrder);
            CourseOrdersBean.DataBean.ListBean.ArrayBean.ClassBean classBean = bean.getClassBean();
            CourseOrdersBean.DataBean.ListBean.ArrayBean.DetailBean detailBean = bean.getDetail();

            tvClassName.setText(StringUtil.isNull(classBean.getClassName()));
            tvClassTime.setText(StringUtil.isNull(detailBean.getBeginClassesTime()) + "-" + StringUtil.isNull(detailBean.getEndClassesTime()));
            tvTeacher.setText(StringUtil.isNull(detailBean.getTeacherName()));
            // Remaining capacity is classNum minus useClassNum; for example, a class of 20 with 15
            // used shows 5.
            tvStock.setText("剩余容量：" + (classBean.getClassNum() - classBean.getUseClassNum()));

            // The lambda captures this iteration's detailBean, so each button reports its own
            // session.
            tvOrder.setOnClickListener(v -> {
                listener.onItemOrderChanged(detailBean);
            });

            container.addView(view);
        }
    }

    /**
     * Callback for a session's order button; it receives the DetailBean of the session tapped.
     */
    public interface OnItemOrderListener {
        void onItemOrderChanged(CourseOrdersBean.DataBean.ListBean.ArrayBean.DetailBean bean);
    }
}
