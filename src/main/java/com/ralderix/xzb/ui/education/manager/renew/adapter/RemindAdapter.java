/*
 * Binds read-only reminder rows on the same layout as MissRemindAdapter. It shows name, course,
 * class, remaining lessons and reminder time, but has no selection state or checkbox handling.
 */
package com.ralderix.xzb.ui.education.manager.renew.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.WarningBean;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

/**
 * 说明 :续费预警
 */

public class RemindAdapter extends BaseQuickAdapter<WarningBean.DataBean, BaseViewHolder> {
    public RemindAdapter(List<WarningBean.DataBean> data) {
        super(R.layout.item_renew_remind, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, WarningBean.DataBean item) {
        String remindTime = "";
        // A null or empty notice time gives "未设置提醒"; otherwise the text reads "于<time>提醒".
        if (TextUtils.isEmpty(item.getNoticeTime())) {
            remindTime = "未设置提醒";
        } else {
            remindTime = "于".concat(StringUtil.isNull(item.getNoticeTime())).concat("提醒");
        }
        helper.setText(R.id.tvName, StringUtil.isNull(item.getStuName()))
                .setText(R.id.tvDesc, "课程：".concat(StringUtil.isNull(item.getCourseName())).concat(" 班级：").concat(StringUtil.isNull(item.getClassName())))
                .setText(R.id.tvSurplusNum, "剩余".concat(item.getSurplusHour() + "").concat("课次"))
                .setText(R.id.tvDate, remindTime);
    }
}
