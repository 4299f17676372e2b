/*
 * Binds application entries from the school home data into item_apply cells. Each cell loads the
 * entry's image URL through GlideUtil into the image view and shows the entry's name.
 */
package com.ralderix.xzb.ui.education.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolHomeBean;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

public class ApplyAdapter extends BaseQuickAdapter<SchoolHomeBean.DataBean.MyApplicationObjBean.AppBean, BaseViewHolder> {
    public ApplyAdapter(List<SchoolHomeBean.DataBean.MyApplicationObjBean.AppBean> datas) {
        super(R.layout.item_apply, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolHomeBean.DataBean.MyApplicationObjBean.AppBean item) {
        GlideUtil.showUrlImg(item.getImage(), helper.getView(R.id.image));
        // The name passes through StringUtil.isNull before it is shown, unlike the plain getName()
        // used by the other application adapters here.
        helper.setText(R.id.tvDesc, StringUtil.isNull(item.getName()));
    }
}
