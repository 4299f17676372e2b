/*
 * Shows class attendance grouped under section headers in one list, using view type 1 for header
 * rows and type 2 for attendance rows. The item's type picks the layout, and convert reads either
 * the header text or the wrapped attendance object. Type 1 is also passed to FullSpanUtil on
 * attach, both for the list and for each row holder.
 */
package com.ralderix.xzb.ui.education.coach.adapter;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.CoachAttendClassBean;
import com.ralderix.xzb.bean.TopSectionEntity;

import java.util.List;

/**
 * 教练-班级考勤列表
 */
public class AttendClassAdapter extends BaseMultiItemQuickAdapter<TopSectionEntity, BaseViewHolder> {

    public AttendClassAdapter(List<TopSectionEntity> data) {
        super(data);
        // 1: 分组标题 2: 考勤条目
        addItemType(1, R.layout.item_student_head);
        addItemType(2, R.layout.item_coach_attend_class);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The 1 matches the header view type registered in the constructor, so only header rows
        // get full-span handling.
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 1);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Repeated for each holder as it attaches, which covers holders created after the list was
        // attached.
        FullSpanUtil.onViewAttachedToWindow(holder, this, 1);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopSectionEntity item) {

        switch (helper.getItemViewType()) {
            case 1:

                helper.setText(R.id.tvTitle, item.header);

                break;
            case 2:

                // Type 2 entries must wrap this exact bean class in t; any other object here
                // throws ClassCastException.
                CoachAttendClassBean.DataBean.DetailListBean.ListBean itemBean = (CoachAttendClassBean.DataBean.DetailListBean.ListBean) item.t;

                // Course count is fixed text. Progress reads as arrived over enrolled, for example
                // 8 of 10 gives "8/10".
                helper.setText(R.id.tvCourseName, itemBean.getClassName())
                        .setText(R.id.tvCourseTime, "1课次")
                        .setText(R.id.tvTime, itemBean.getBeginClassesTime())
                        .setText(R.id.tvProgress, itemBean.getReachedNumber() + "/" + itemBean.getStudentNumber())
                        .setText(R.id.tvTeacher, itemBean.getTeacherName());

                break;
        }

    }
}
