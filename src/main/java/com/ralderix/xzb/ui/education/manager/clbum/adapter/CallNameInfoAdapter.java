/*
 * Binds each student of a class to a roll-call detail row showing the avatar, the name and the
 * remaining lesson count. It shares its row layout with the finished roll-call adapter.
 */
package com.ralderix.xzb.ui.education.manager.clbum.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.ClassStudentBean;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

/**
 * 点名详情
 */
public class CallNameInfoAdapter extends BaseQuickAdapter<ClassStudentBean.DataBean, BaseViewHolder> {
    public CallNameInfoAdapter(List<ClassStudentBean.DataBean> data) {
        super(R.layout.item_call_name_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassStudentBean.DataBean item) {
        GlideUtil.displayCircle(helper.getView(R.id.ivTx), item.getHead());
        // Only the count sits inside the font tag, so Html.fromHtml colors just the number. For
        // example, surplusHour 3 renders as 剩余3课次 with the 3 in the accent color.
        helper.setText(R.id.tvName, StringUtil.isNull(item.getStuName()))
                .setText(R.id.tvDesc, Html.fromHtml("剩余<font color='#F8B62C'>" + item.getSurplusHour() + "</font>课次"));
    }

}
