/*
 * Binds each scheduled lesson to a row showing its date, weekday and time span, its teacher, and a
 * live-lesson label.
 */
package com.ralderix.xzb.ui.education.manager.clbum.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.ClassArrangListBean;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

/**
 * 排课列表
 */
public class CourseAdapter extends BaseQuickAdapter<ClassArrangListBean.DataBean, BaseViewHolder> {
    public CourseAdapter(List<ClassArrangListBean.DataBean> data) {
        super(R.layout.item_class_course, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassArrangListBean.DataBean item) {
        // A tab separates the weekday from the begin-end span. Only an isLive value of 1 shows the
        // live label; any other value blanks it.
        helper.setText(R.id.tvDate, StringUtil.isNull(item.getClassesTime()))
                .setText(R.id.tvTime, StringUtil.isNull(item.getDayOfWeekStr()) + "\t"
                        + StringUtil.isNull(item.getBeginClassesTime()) + "-" + StringUtil.isNull(item.getEndClassesTime()))
                .setText(R.id.tvName, StringUtil.isNull(item.getTeacherName()))
                .setText(R.id.tvLive, item.getIsLive() == 1 ? "直播课" : "");
    }
}
