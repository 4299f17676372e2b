/*
 * Lists school grades, showing the check image only for items whose isCheck is true, and reports
 * image clicks through the adapter's child-click listener. Selection state lives on the items, so
 * setItemCheck only redraws the one row after the caller has changed its flag.
 */
package com.ralderix.xzb.ui.education.manager.student.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolGradeBean;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

public class OptionGradeAdapter extends BaseQuickAdapter<SchoolGradeBean.DataBean, BaseViewHolder> {
    private int position = -1;

    public OptionGradeAdapter(List<SchoolGradeBean.DataBean> data) {
        super(R.layout.item_text_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolGradeBean.DataBean item) {
        helper.setText(R.id.tvName, StringUtil.isNull(item.getGradeName()))
                .setVisible(R.id.image, item.isCheck())
                .addOnClickListener(R.id.image);
    }

    public void setItemCheck(int position) {
        notifyItemChanged(position);
    }
}
