/*
 * Binds each DataCenterBean.DataBean to an item_data_search row. It fills the title, add time and
 * download count, and loads the cover URL into the image view through
 * GlideUtil.displayRoundedCorners with the value 5.
 */
package com.ralderix.xzb.ui.data.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.DataCenterBean;
import com.ralderix.xzb.utils.GlideUtil;

import java.util.List;

public class DataSearchAdapter extends BaseQuickAdapter<DataCenterBean.DataBean, BaseViewHolder> {

    public DataSearchAdapter(List<DataCenterBean.DataBean> data) {
        super(R.layout.item_data_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataCenterBean.DataBean item) {
        helper.setText(R.id.tvTitle, item.getDataName())
                .setText(R.id.tvDate, item.getAddTime())
                .setText(R.id.tvDownLoadNum, item.getDownloadTimes() + "");
        GlideUtil.displayRoundedCorners(item.getCoverUrl(), helper.getView(R.id.image), 5);
    }
}
