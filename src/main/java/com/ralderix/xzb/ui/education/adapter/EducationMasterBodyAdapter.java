/*
 * Shows the school-home-master education entries in item_education_master_body cells, each with a
 * number and a description taken from the item's value and name.
 */
package com.ralderix.xzb.ui.education.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolHomeMasterBean;

import java.util.List;

public class EducationMasterBodyAdapter extends BaseQuickAdapter<SchoolHomeMasterBean.DataBean.EducationArrayBean, BaseViewHolder> {
    public EducationMasterBodyAdapter(List<SchoolHomeMasterBean.DataBean.EducationArrayBean> datas) {
        super(R.layout.item_education_master_body, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolHomeMasterBean.DataBean.EducationArrayBean item) {
        // The value goes through String.valueOf so setText treats it as text rather than reaching
        // its string-resource-id overload.
        helper.setText(R.id.tvNum, String.valueOf(item.getValue()))
                .setText(R.id.tvDesc, item.getName());
    }
}
