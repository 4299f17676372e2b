/*
 * Binds each ItemBean to a data row showing its id string, its key as the unit, and its value as
 * the description.
 */
package com.ralderix.xzb.ui.education.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.ItemBean;

import java.util.List;

public class EducationDataAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {

    public EducationDataAdapter(@Nullable List<ItemBean> data) {
        super(R.layout.item_education_data, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        // String.valueOf forces the CharSequence overload of setText. A numeric value is therefore
        // shown as text instead of being looked up as a string resource id.
        helper.setText(R.id.tvNum, item.getIdStr())
                .setText(R.id.tvUnit, item.getKey())
                .setText(R.id.tvDesc, String.valueOf(item.getValue()));

    }
}
