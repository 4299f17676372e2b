/*
 * Two-type list of students under section headers. Items are TopSectionEntity values whose t field
 * holds a Student; type 1 uses the header layout and type 2 the student row. Headers show their
 * title with a count. Only the "未排班" header gets an underlined batch-assign link, reported through
 * the child-click listener. Student rows show avatar, name and either the enrolled course awaiting
 * a class or the class with its remaining lessons.
 */
package com.ralderix.xzb.ui.education.manager.student.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.StudentCourseListBean;
import com.ralderix.xzb.bean.TopSectionEntity;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.SpannableStringUtils;

import java.util.List;

public class StudentAdapter extends BaseMultiItemQuickAdapter<TopSectionEntity, BaseViewHolder> {
    public StudentAdapter(List<TopSectionEntity> data) {
        super(data);
        // These type ids must match the item types carried by the TopSectionEntity items; type 1,
        // the header, is also the type handed to FullSpanUtil.
        addItemType(1, R.layout.item_student_head);
        addItemType(2, R.layout.item_student_normal);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The header type 1 is passed to FullSpanUtil both when the adapter attaches here and when
        // each holder attaches below.
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 1);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        FullSpanUtil.onViewAttachedToWindow(holder, this, 1);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, TopSectionEntity item) {
        // The cast happens before the switch, but itemBean is used only in the type 2 branch.
        StudentCourseListBean.DataBean.Student itemBean = (StudentCourseListBean.DataBean.Student) item.t;
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tvTitle, item.header + "(" + item.getNum() + ")");
                // Matches the header text exactly; any other header gets no link.
                if (item.header.equals("未排班")) {
                    helper.setText(R.id.more, SpannableStringUtils.getBuilder("批量分配").setUnderline().create())
                            .addOnClickListener(R.id.more);
                } else {
                    helper.setText(R.id.more, "");
                    // Removing the listener and clickability matters because a recycled header row
                    // may previously have held the clickable batch link.
                    helper.getView(R.id.more).setOnClickListener(null);
                    helper.getView(R.id.more).setClickable(false);
                }
                break;
            case 2:
                GlideUtil.displayCircle(helper.getView(R.id.image), itemBean.getHead());
                // An isChooseClass of 0 shows the enrolled course and a waiting label; any other
                // value shows the class and its remaining lesson count.
                if (itemBean.getIsChooseClass() == 0) {
                    helper.setText(R.id.tvName, itemBean.getStuName())
                            .setGone(R.id.tvDesc, true)
                            .setText(R.id.tvDesc, "报名课程：" + itemBean.getCourseName())
                            .setText(R.id.tvClassTimes, "等待分配");
                } else {
                    helper.setText(R.id.tvName, itemBean.getStuName())
                            .setGone(R.id.tvDesc, true)
                            .setText(R.id.tvDesc, "班级：" + itemBean.getClassName())
                            .setText(R.id.tvClassTimes, "剩余" + itemBean.getSurplusHour() + "课次");
                }
                break;
            default:
                break;
        }
    }
}
