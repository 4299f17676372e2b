/*
 * Shows daily image details, one card per item, each with its own image. It also draws the name
 * and code image from a single shared bean, set through setImg, onto every card. The card at
 * position gets a yellow background, and each setter rebinds all cards.
 */
package com.ralderix.xzb.ui.main.adapter;

import android.text.TextUtils;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.HomeDataBean;
import com.ralderix.xzb.bean.MechainsmImgBean;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.UIUtils;

import java.util.List;

/**
 * 首页轮播日报详情
 */

public class DailyImgInfoAdapter extends BaseQuickAdapter<HomeDataBean.DailyImgBean, BaseViewHolder> {
    private int position = 0;
    /**
     * Shared by all rows; it is null until setImg is called, and until then convert skips the name
     * and code image.
     */
    private MechainsmImgBean.DataBean bean;

    public DailyImgInfoAdapter(List<HomeDataBean.DailyImgBean> data) {
        super(R.layout.item_daily_img_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataBean.DailyImgBean item) {
        GlideUtil.displayRoundedCorners(item.getUrl(), helper.getView(R.id.image), 4);
        if(bean!=null){
            // Each field is applied only when non-empty, so a blank name or URL leaves that view
            // as it was last bound.
            if(!TextUtils.isEmpty(bean.getName())){
                helper.setText(R.id.tvTitle,bean.getName());
            }
            if(!TextUtils.isEmpty(bean.getUrl())){
                GlideUtil.showUrlImg(bean.getUrl(), helper.getView(R.id.ivCode));
            }
        }
        // Each card is 75% of the display width and 60% of its height, for example 810×1152 on a
        // 1080×1920 screen.
        helper.getConvertView().setLayoutParams(new LinearLayout.LayoutParams(
                (int) (UIUtils.getDisplayWidth() * 0.75),
                (int) (UIUtils.getDisplayHeight() * 0.6)));
        // Only the background shows the selection; unlike the daily image adapter, the size does
        // not change.
        if (helper.getLayoutPosition() == position) {
            helper.setBackgroundRes(R.id.container,R.drawable.shape_yellow);
        }else{
            helper.setBackgroundRes(R.id.container,R.drawable.shape_transparent);
        }
    }
    public void setImg(MechainsmImgBean.DataBean bean){
        this.bean = bean;
        notifyDataSetChanged();
    }
    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

}
