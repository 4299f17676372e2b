/*
 * Binds each student entry of a coach's class to one row of item_coach_student, loading the head
 * image into a circular ImageView and showing the name and a remaining-lessons label. Rows are
 * built lazily by BaseQuickAdapter as the list scrolls, with convert called once per visible item.
 */
package com.ralderix.xzb.ui.education.coach.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.CoachClassStudentBean;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

public class StudentAdapter extends BaseQuickAdapter<CoachClassStudentBean.DataBean, BaseViewHolder> {

    public StudentAdapter(List<CoachClassStudentBean.DataBean> data) {
        super(R.layout.item_coach_student, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoachClassStudentBean.DataBean item) {
        GlideUtil.displayCircle(helper.<ImageView>getView(R.id.image), item.getHead());
        // The name goes through StringUtil.isNull before display, while the surplus count is
        // concatenated directly, so a surplus of 5 renders as "剩余5课次".
        helper.setText(R.id.tvName, StringUtil.isNull(item.getStuName()))
                .setText(R.id.tvSurplus, "剩余" + item.getSurplusHour() + "课次");
    }
}
