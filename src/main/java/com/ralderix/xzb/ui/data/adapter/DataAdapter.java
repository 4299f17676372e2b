/*
 * Binds each DataCenterBean.DataBean to an item_data row in a RecyclerView through
 * BaseQuickAdapter. convert fills the title, add time and download count, then passes the cover
 * URL, the image view and the value 5 to GlideUtil.displayRoundedCorners.
 */
package com.ralderix.xzb.ui.data.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.DataCenterBean;
import com.ralderix.xzb.utils.GlideUtil;

import java.util.List;

public class DataAdapter extends BaseQuickAdapter<DataCenterBean.DataBean, BaseViewHolder> {

    public DataAdapter(List<DataCenterBean.DataBean> data) {
        super(R.layout.item_data,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataCenterBean.DataBean item) {
        helper.setText(R.id.tvTitle, item.getDataName())
                .setText(R.id.tvDate, item.getAddTime())
                .setText(R.id.tvDownLoadNum, String.valueOf(item.getDownloadTimes()));
        GlideUtil.displayRoundedCorners(item.getCoverUrl(), helper.getView(R.id.image), 5);
    }

}
