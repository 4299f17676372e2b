/*
 * Binds HomeDataBean.DailyImgBean items through BaseQuickAdapter with item layout 0 and no
 * per-item binding; EducationalFragment uses it with null data to hold footer views.
 */
package com.ralderix.xzb.ui.main.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.bean.HomeDataBean;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<HomeDataBean.DailyImgBean, BaseViewHolder> {
    public HomeAdapter(@Nullable List<HomeDataBean.DailyImgBean> data) {
        super(0, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataBean.DailyImgBean item) {

    }
}
