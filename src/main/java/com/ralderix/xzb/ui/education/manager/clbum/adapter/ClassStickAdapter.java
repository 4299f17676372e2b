/*
 * Renders a class list split into sections, with header rows of type 1 and class rows of type 2.
 * Each TopSectionEntity carries either a header with a count or a class bean in t. FullSpanUtil is
 * hooked into both attach callbacks so that type 1 headers span the full width when the
 * RecyclerView uses a grid or staggered layout.
 */
package com.ralderix.xzb.ui.education.manager.clbum.adapter;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolClassBean;
import com.ralderix.xzb.bean.TopSectionEntity;

import java.util.List;

/**
 * 带头部粘连的班级
 */
public class ClassStickAdapter extends BaseMultiItemQuickAdapter<TopSectionEntity, BaseViewHolder> {

    public ClassStickAdapter(List<TopSectionEntity> data) {
        super(data);
        addItemType(1, R.layout.item_student_head);
        addItemType(2, R.layout.item_class);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Applies the full-span rule to type 1 rows under a grid layout.
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 1);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Marks type 1 holders as full-span under a staggered grid layout as each one attaches.
        FullSpanUtil.onViewAttachedToWindow(holder, this, 1);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopSectionEntity item) {
        // The cast runs for header rows too. A null t casts without error, but a header whose t
        // holds any other type would throw before the switch.
        SchoolClassBean.DataBean itemBean = (SchoolClassBean.DataBean) item.t;
        switch (helper.getItemViewType()) {
            case 1:
                // A header "数学" with count 3 shows 数学(3).
                helper.setText(R.id.tvTitle, item.header + "(" + item.getNum() + ")");
                break;
            case 2:
                // Unlike ClassAdapter, the names go in without StringUtil.isNull. The open places
                // are still capacity minus enrolled, for example 20 − 18 gives 剩余2人.
                helper.setText(R.id.tvClassName, itemBean.getClassName())
                        .setText(R.id.tvName, itemBean.getClassTeacher())
                        .setText(R.id.tvSurplusNum, "剩余" + (itemBean.getClassNum() - itemBean.getReportedNum()) + "人");
                break;
        }
    }

}
