/*
 * Lists mail addresses and marks the row whose status is 1 with the tvAcquiesce label.
 */
package com.ralderix.xzb.ui.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.MailBean;

import java.util.List;

public class MailBeanAdapter extends BaseQuickAdapter<MailBean.MailListBean, BaseViewHolder> {
    public MailBeanAdapter(List<MailBean.MailListBean> data) {
        super(R.layout.item_mail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MailBean.MailListBean item) {
        helper.setText(R.id.value, item.getMailAddress());
        // setVisible switches between visible and invisible, so on rows with any other status the
        // label still keeps its space.
        if (item.getStatus() == 1) {
            helper.setVisible(R.id.tvAcquiesce, true);
        } else {
            helper.setVisible(R.id.tvAcquiesce, false);
        }
    }
}
