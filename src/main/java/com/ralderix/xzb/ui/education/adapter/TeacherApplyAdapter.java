/*
 * Binds the teacher home data's application entries into item_apply cells, loading each entry's
 * image URL through GlideUtil and showing its name.
 */
package com.ralderix.xzb.ui.education.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolHomeTeacherBean;
import com.ralderix.xzb.utils.GlideUtil;

import java.util.List;

public class TeacherApplyAdapter extends BaseQuickAdapter<SchoolHomeTeacherBean.DataBean.MyApplicationArrayBean, BaseViewHolder> {
    public TeacherApplyAdapter(List<SchoolHomeTeacherBean.DataBean.MyApplicationArrayBean> datas) {
        super(R.layout.item_apply, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolHomeTeacherBean.DataBean.MyApplicationArrayBean item) {
        GlideUtil.showUrlImg(item.getImage(), helper.getView(R.id.image));
        // Unlike ApplyAdapter with the same layout, the name is shown directly from getName()
        // without going through StringUtil.isNull.
        helper.setText(R.id.tvDesc, item.getName());
    }
}
