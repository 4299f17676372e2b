/*
 * Renders a sectioned student list from TopSectionEntity items. Type 1 items are section headers
 * showing a title. Type 2 items carry an ItemBean.ListBean in t and show an avatar, name,
 * description and class-times text. FullSpanUtil makes headers span the full width of grid and
 * staggered layouts, hooked at both recycler attach and view attach. Only the header at layout
 * position 0 carries the underlined clickable action.
 */
package com.ralderix.xzb.ui.education.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.bean.TopSectionEntity;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.SpannableStringUtils;

import java.util.List;

public class StudentAdapter extends BaseMultiItemQuickAdapter<TopSectionEntity, BaseViewHolder> {
    // 1 = section header, 2 = student row
    public StudentAdapter(List<TopSectionEntity> data) {
        super(data);
        // The library picks a layout by each item's getItemType. These numbers must match the
        // values TopSectionEntity reports, or a row gets no matching layout.
        addItemType(1, R.layout.item_student_head);
        addItemType(2, R.layout.item_student_normal);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        /**
         * 设置头部item占满全屏
         */
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, StudentAdapter.this, 1);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        /**
         * StaggeredGridLayoutManager会出现GridLayoutManager的SpanSizeLookup失败的问题，
         * 需重写次方法，达到头部占满全屏功能
         */
        FullSpanUtil.onViewAttachedToWindow(holder, StudentAdapter.this, 1);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopSectionEntity item) {
        int type = helper.getItemViewType();
        switch (type) {
            case 1:
                helper.setText(R.id.tvTitle, item.header);
                // The batch action is shown only on the first header. A header at any other
                // position gets its action view emptied.
                if (helper.getLayoutPosition() == 0) {
                    helper.setText(R.id.more, SpannableStringUtils.getBuilder("批量分配").setUnderline().create())
                            .addOnClickListener(R.id.more);
                } else {
                    // A recycled holder that last showed the first header still has the underlined
                    // text, click listener and clickable state. Clearing all three keeps later
                    // headers from showing or firing the action.
                    helper.setText(R.id.more, "");
                    helper.getView(R.id.more).setOnClickListener(null);
                    helper.getView(R.id.more).setClickable(false);
                }
                break;
            case 2:
                // For student rows the data lives in t, while header items use only header.
                ItemBean.ListBean itemBean = item.t;
                ImageView image = helper.getView(R.id.image);
                GlideUtil.displayCircle(image, "");
                helper.setText(R.id.tvName, itemBean.getKey())
                        .setText(R.id.tvDesc, itemBean.getKey())
                        .setText(R.id.tvClassTimes, itemBean.getValue());
                break;
        }
    }
}
