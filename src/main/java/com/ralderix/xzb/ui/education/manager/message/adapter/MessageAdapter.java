/*
 * Binds each school message in the list to one item_message row, putting its title, sender and add
 * time into three text views. Each value first passes through StringUtil.isNull, and the views are
 * set in one chained call on the holder.
 */
package com.ralderix.xzb.ui.education.manager.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolMessagesBean;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<SchoolMessagesBean.DataBean, BaseViewHolder> {

    public MessageAdapter(List<SchoolMessagesBean.DataBean> data) {
        super(R.layout.item_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolMessagesBean.DataBean item) {
        helper.setText(R.id.tvTitle, StringUtil.isNull(item.getTitle()))
                .setText(R.id.tvName, StringUtil.isNull(item.getSendCustomer()))
                .setText(R.id.tvDate, StringUtil.isNull(item.getAddTime()));
    }

}
