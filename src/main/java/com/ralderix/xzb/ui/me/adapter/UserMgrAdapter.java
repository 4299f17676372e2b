/*
 * Lists customers, each with name, phone, project name and validity period.
 */
package com.ralderix.xzb.ui.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.CustomerBean;

import java.util.List;

public class UserMgrAdapter extends BaseQuickAdapter<CustomerBean.RowsBean, BaseViewHolder> {
    public UserMgrAdapter(List<CustomerBean.RowsBean> data) {
        super(R.layout.item_user_mgr, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerBean.RowsBean item) {
        // Builds 有效期, then the add time, then 至, then the valid time, so it reads as the span from
        // add time to valid time. Both times must be non-null for concat.
        String date = "有效期".concat(item.getAddTime()).concat("至").concat(item.getValidTime());
        helper.setText(R.id.tvName, item.getUserName()).setText(R.id.tvAct, item.getPhone())
                .setText(R.id.tvSubject, item.getProjectName()).setText(R.id.tvDate, date);
    }
}
