/*
 * Shows a list of labels where one position is highlighted. selPosition holds that position.
 * convert gives the highlighted row the textYellow title and a visible indicator view, and every
 * other row the textBlack title and a hidden indicator. setCheck moves the highlight.
 */
package com.ralderix.xzb.ui.data.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.DataCenterTypeBean;

import java.util.List;

public class DataLaberAdapter extends BaseQuickAdapter<DataCenterTypeBean.DataBean.DataTypeBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted before any setCheck call. It is compared with
     * the holder's layout position, which also counts any header rows.
     */
    private int selPosition = 0;

    public DataLaberAdapter(List<DataCenterTypeBean.DataBean.DataTypeBean> data) {
        super(R.layout.item_data_label,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataCenterTypeBean.DataBean.DataTypeBean item) {
        helper.setText(R.id.tvTitle, item.getText());
        // Each branch sets both the colour and the visibility, because recycled holders keep
        // whatever the last bound row gave them.
        if(selPosition == helper.getLayoutPosition()){
            helper.setTextColor(R.id.tvTitle,mContext.getResources().getColor(R.color.textYellow))
                    .setVisible(R.id.view, true);
        }else{
            helper.setTextColor(R.id.tvTitle, mContext.getResources().getColor(R.color.textBlack))
                    .setVisible(R.id.view, false);
        }
    }

    public void setCheck(int position){
        selPosition = position;
        // Rebinding every row is needed so the previously highlighted row is reset as well. A
        // position outside the list leaves no row highlighted.
        notifyDataSetChanged();
    }

}
