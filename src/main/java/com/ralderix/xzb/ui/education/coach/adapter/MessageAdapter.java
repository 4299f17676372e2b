/*
 * Binds each message row to its title, sender and time, and shows a red dot for messages not yet
 * read.
 */
package com.ralderix.xzb.ui.education.coach.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolMessagesBean;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

/**
 * 教练-消息通知列表
 */
public class MessageAdapter extends BaseQuickAdapter<SchoolMessagesBean.DataBean, BaseViewHolder> {

    public MessageAdapter(List<SchoolMessagesBean.DataBean> data) {
        super(R.layout.item_coach_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolMessagesBean.DataBean item) {

        helper.setText(R.id.tvTitle, StringUtil.isNull(item.getTitle()))
                .setText(R.id.tvName, StringUtil.isNull(item.getSendCustomer()))
                .setText(R.id.tvDate, StringUtil.isNull(item.getAddTime()));

        //消息列表接口返回状态: -1:未查看  1：已查看
        if (item.getStatus() == 1)
            helper.setVisible(R.id.ivRedTip, false);
        else
            helper.setVisible(R.id.ivRedTip, true);

    }

}
