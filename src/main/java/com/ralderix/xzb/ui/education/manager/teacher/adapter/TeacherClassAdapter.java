/*
 * Lists a teacher's courses, and each row shows the course name above a hand-built list of its
 * classes. convert fills the header and then rebuilds the row's container, inflating one child
 * view per class that holds the class name and its head count.
 */
package com.ralderix.xzb.ui.education.manager.teacher.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolTeacherClassBean;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

public class TeacherClassAdapter extends BaseQuickAdapter<SchoolTeacherClassBean.DataBean, BaseViewHolder> {
    public TeacherClassAdapter(List<SchoolTeacherClassBean.DataBean> data) {
        super(R.layout.item_teacher_class, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolTeacherClassBean.DataBean item) {
         helper.setText(R.id.key,StringUtil.isNull(item.getCourseName()));
        LinearLayout container = helper.getView(R.id.container);
        // Rows are recycled, so the class views added for an earlier course must be cleared first,
        // or they would pile up under this course.
        if (container != null) {
            container.removeAllViews();
        }
        addView(item.getClassList(), container);
    }
    /**
     * Each child is inflated with the container as parent but not attached, so it takes the
     * container's layout params while the explicit addView places it; a count of 25 renders as
     * 25人.
     */
    private void addView(List<SchoolTeacherClassBean.DataBean.ClassListBean> list, LinearLayout container) {//添加布局
        for (SchoolTeacherClassBean.DataBean.ClassListBean bean:list) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_teacher_class_lv2, container, false);
            TextView tvClassName = view.findViewById(R.id.tvClassName);
            TextView tvClassNum = view.findViewById(R.id.tvClassNum);
            tvClassName.setText(StringUtil.isNull(bean.getClassName()));
            tvClassNum.setText(""+bean.getReportedNum()+"人");
            container.addView(view);
        }
    }
}
