/*
 * Renders a two-level expandable list. Type 1 items are ItemBean groups whose arrow icon reflects
 * their expanded state and which expand or collapse when tapped. Type 2 items are
 * ItemBean.ListBean children showing a name, a description and a fixed icon. The casts in convert
 * depend on each view type being paired with exactly that class, so a mismatched item would throw
 * ClassCastException.
 */
package com.ralderix.xzb.ui.education.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.ItemBean;

import java.util.List;

public class TeacherStudentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    // 1 = expandable group, 2 = student row
    public TeacherStudentAdapter(@Nullable List<MultiItemEntity> data) {
        super(data);
        // These numbers must equal the getItemType values the group and child beans return.
        addItemType(1, R.layout.item_teacher_stutdent_lv1);
        addItemType(2, R.layout.item_teacher_stutdent_lv2);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        int type = helper.getItemViewType();
        switch (type) {
            case 1:
                ItemBean lv0 = (ItemBean) item;
                helper.setText(R.id.key, lv0.getKey())
                        .setImageResource(R.id.image, lv0.isExpanded() ? R.drawable.ic_arrow_down : R.drawable.ic_ar_right);
                helper.itemView.setOnClickListener(v -> {
                    // The position is read at click time rather than at bind time. Expanding or
                    // collapsing groups above shifts positions, so a value captured earlier could
                    // point at the wrong row.
                    int pos = helper.getAdapterPosition();
                    // Expand inserts the group's sub-items right after it and collapse removes
                    // them, with the library switching the group's expanded flag.
                    if (lv0.isExpanded()) {
                        collapse(pos);
                    } else {
                        expand(pos);
                    }
                });
                break;
            case 2:
                ItemBean.ListBean lv1 = (ItemBean.ListBean) item;
                helper.setText(R.id.tvName, lv1.getKey())
                        .setText(R.id.tvDesc, lv1.getValue())
                        .setImageResource(R.id.image, R.drawable.ic_man);
                helper.itemView.setOnClickListener(v -> {
                    getParentPosition(lv1);
                });

                break;
        }
    }
}
