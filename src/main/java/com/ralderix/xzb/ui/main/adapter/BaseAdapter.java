/*
 * An adapter over daily image beans that passes layout resource 0 to BaseQuickAdapter and has a
 * convert that binds nothing to its rows.
 */
package com.ralderix.xzb.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.bean.HomeDataBean;

import java.util.List;

public class BaseAdapter extends BaseQuickAdapter<HomeDataBean.DailyImgBean,BaseViewHolder> {
    public BaseAdapter(List<HomeDataBean.DailyImgBean> data){
        super(0,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, HomeDataBean.DailyImgBean item) {

    }
}
