/*
 * Fills the shared item_education_data cells with the school-home-master head statistics: the
 * value as number, the unit, and the name as description.
 */
package com.ralderix.xzb.ui.education.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolHomeMasterBean;

import java.util.List;

public class EducationMasterHeadAdapter extends BaseQuickAdapter<SchoolHomeMasterBean.DataBean.HeadArrayBean, BaseViewHolder> {
    public EducationMasterHeadAdapter(List<SchoolHomeMasterBean.DataBean.HeadArrayBean> datas) {
        super(R.layout.item_education_data, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolHomeMasterBean.DataBean.HeadArrayBean item) {
        // String.valueOf keeps setText on its text overload instead of the one that reads a string
        // resource id.
        helper.setText(R.id.tvNum, String.valueOf(item.getValue()))
                .setText(R.id.tvUnit, item.getUnit())
                .setText(R.id.tvDesc, item.getName());
    }
}
