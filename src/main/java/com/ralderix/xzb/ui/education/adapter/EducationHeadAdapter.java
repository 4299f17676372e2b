/*
 * Fills item_education_data cells with the head statistics from the school home data, showing each
 * item's value as the number, its unit and its name as the description.
 */
package com.ralderix.xzb.ui.education.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolHomeBean;

import java.util.List;

public class EducationHeadAdapter extends BaseQuickAdapter<SchoolHomeBean.DataBean.HeadObjBean.HeadArrayBean, BaseViewHolder> {
    public EducationHeadAdapter(List<SchoolHomeBean.DataBean.HeadObjBean.HeadArrayBean> datas) {
        super(R.layout.item_education_data, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolHomeBean.DataBean.HeadObjBean.HeadArrayBean item) {
        // String.valueOf keeps setText on its text overload, because BaseViewHolder also has an
        // overload that takes a string resource id.
        helper.setText(R.id.tvNum, String.valueOf(item.getValue()))
                .setText(R.id.tvUnit, item.getUnit())
                .setText(R.id.tvDesc, item.getName());
    }
}
