/*
 * Lists school projects by name on item_text_image. There is no selection state here; taps on each
 * row's image view are passed to the adapter's item-child click listener so the caller can act on
 * that project.
 */
package com.ralderix.xzb.ui.education.manager.tuition.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolProjectBean;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

public class SelectProjectAdapter extends BaseQuickAdapter<SchoolProjectBean.DataBean, BaseViewHolder> {
    public SelectProjectAdapter(List<SchoolProjectBean.DataBean> data) {
        super(R.layout.item_text_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolProjectBean.DataBean item) {
        helper.setText(R.id.tvName, StringUtil.isNull(item.getProjectName()))
                .addOnClickListener(R.id.image);
    }
}
