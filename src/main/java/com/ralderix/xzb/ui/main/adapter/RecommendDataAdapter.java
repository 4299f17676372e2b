/*
 * Binds data-center entries into item_recommend_data rows, each showing a title, add time,
 * download count and rounded cover image.
 */
package com.ralderix.xzb.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.DataCenterBean;
import com.ralderix.xzb.utils.GlideUtil;

import java.util.List;

public class RecommendDataAdapter extends BaseQuickAdapter<DataCenterBean.DataBean, BaseViewHolder> {
    public RecommendDataAdapter(List<DataCenterBean.DataBean> data) {
        super(R.layout.item_recommend_data, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataCenterBean.DataBean item) {
        // The download count is turned into a string with String.valueOf, so 12 downloads displays
        // as the text 12.
        helper.setText(R.id.tvTitle, item.getDataName())
                .setText(R.id.tvDate, item.getAddTime())
                .setText(R.id.tvDownLoadNum, String.valueOf(item.getDownloadTimes()));
        GlideUtil.displayRoundedCorners(item.getCoverUrl(), helper.getView(R.id.image),5);
    }
}
