/*
 * Binds renewal-warning rows, each with an optional checkbox for batch selection. Selection is
 * stored in each item's own check flag, so it lives in the data list and survives rebinding and
 * scrolling. The public helpers read, set or flip those flags and then redraw the whole list.
 */
package com.ralderix.xzb.ui.education.manager.renew.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.WarningBean;
import com.ralderix.xzb.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明 :续费预警
 */

public class MissRemindAdapter extends BaseQuickAdapter<WarningBean.DataBean, BaseViewHolder> {
    /**
     * Visibility flag for every row's checkbox; it is passed to setGone, where true shows the box.
     * It starts hidden.
     */
    private boolean showCheckBox = false;

    public MissRemindAdapter(List<WarningBean.DataBean> data) {
        super(R.layout.item_renew_remind, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WarningBean.DataBean item) {
        String remindTime = "";
        // TextUtils.isEmpty covers both null and "", giving "未设置提醒" (no reminder set); otherwise
        // the text reads "于<time>提醒".
        if (TextUtils.isEmpty(item.getNoticeTime())) {
            remindTime = "未设置提醒";
        } else {
            remindTime = "于".concat(StringUtil.isNull(item.getNoticeTime())).concat("提醒");
        }
        helper.setText(R.id.tvName, StringUtil.isNull(item.getStuName()))
                .setText(R.id.tvDesc, "课程：".concat(StringUtil.isNull(item.getCourseName())).concat(" 班级：").concat(StringUtil.isNull(item.getClassName())))
                .setText(R.id.tvSurplusNum, "剩余".concat(item.getSurplusHour() + "").concat("课次"))
                .setText(R.id.tvDate, remindTime)
                .setGone(R.id.checkbox, showCheckBox)
                .setChecked(R.id.checkbox, item.isCheck())
                .addOnClickListener(R.id.checkbox);
    }

    public void showCheckBox() {
        showCheckBox = !showCheckBox;
        // The whole list is redrawn, because every bound row has to show or hide its box.
        notifyDataSetChanged();
    }

    //获取选中的数据
    public List<WarningBean.DataBean> getCheckData() {
        List<WarningBean.DataBean> checkList = new ArrayList<>();
        for (WarningBean.DataBean item : getData()) {
            if (item.isCheck()) {
                checkList.add(item);
            }
        }
        return checkList;
    }

    /**
     * Returns ids of the checked items in list order; an empty list if none is checked.
     */
    public List<Long> getCheckIds() {
        List<Long> checkList = new ArrayList<>();
        for (WarningBean.DataBean item : getData()) {
            if (item.isCheck()) {
                checkList.add(Long.valueOf(item.getId()));
            }
        }
        return checkList;
    }

    //全选操作
    public void setCheckAll(boolean checkAll) {
        // Sets every item to the same value, so passing false clears the selection.
        for (WarningBean.DataBean dataBean : getData()) {
            dataBean.setCheck(checkAll);
        }
        notifyDataSetChanged();
    }

    //单个选择
    public void setCheck(int positon) {
        // Flips one item; positon must be a valid index into getData().
        getData().get(positon).setCheck(!getData().get(positon).isCheck());
        notifyDataSetChanged();
    }
}
