/*
 * Shows teacher head statistics from SchoolHomeTeacherBean in the shared item_education_data
 * cells, with the value as the number and the name as the description.
 */
package com.ralderix.xzb.ui.education.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolHomeTeacherBean;

import java.util.List;

public class EducationTeacherHeadAdapter extends BaseQuickAdapter<SchoolHomeTeacherBean.DataBean.HeadObjBean.HeadArrayBean, BaseViewHolder> {
    public EducationTeacherHeadAdapter(List<SchoolHomeTeacherBean.DataBean.HeadObjBean.HeadArrayBean> datas) {
        super(R.layout.item_education_data, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolHomeTeacherBean.DataBean.HeadObjBean.HeadArrayBean item) {
        // The unit is set explicitly to empty rather than read from the item, so a recycled cell
        // never keeps a unit left over from another adapter's binding.
        helper.setText(R.id.tvNum, String.valueOf(item.getValue()))
                .setText(R.id.tvUnit, "")
                .setText(R.id.tvDesc, item.getName());
    }
}
