/*
 * Binds application entries of the school home data into item_apply_type cells, loading each
 * entry's image URL through GlideUtil and showing its name.
 */
package com.ralderix.xzb.ui.education.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolHomeBean;
import com.ralderix.xzb.utils.GlideUtil;

import java.util.List;

public class EducationTypeAdapter extends BaseQuickAdapter<SchoolHomeBean.DataBean.MyApplicationObjBean.AppBean, BaseViewHolder> {
    public EducationTypeAdapter(List<SchoolHomeBean.DataBean.MyApplicationObjBean.AppBean> datas) {
        super(R.layout.item_apply_type, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolHomeBean.DataBean.MyApplicationObjBean.AppBean item) {
        GlideUtil.showUrlImg(item.getImage(), helper.getView(R.id.image));
        // ApplyAdapter uses this same bean type with item_apply. This one differs in showing
        // getName() directly, without StringUtil.isNull.
        helper.setText(R.id.tvDesc, item.getName());
    }
}
