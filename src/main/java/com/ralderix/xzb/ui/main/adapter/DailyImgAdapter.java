/*
 * Shows daily image cards in a list that scrolls sideways, highlighting the card whose adapter
 * position matches position. Each card shows a title, a date and an image with rounded corners.
 * Calling setPosition moves the highlight and rebinds every card.
 */
package com.ralderix.xzb.ui.main.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.HomeDataBean;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.UIUtils;

import java.util.List;

/**
 * 首页轮播日报
 */

public class DailyImgAdapter extends BaseQuickAdapter<HomeDataBean.DailyImgBean, BaseViewHolder> {
    /**
     * The layout position of the highlighted card; it starts at the first item.
     */
    private int position = 0;
    public DailyImgAdapter(List<HomeDataBean.DailyImgBean> data) {
        super(R.layout.item_daily_img, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, HomeDataBean.DailyImgBean item) {
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvDate, item.getShowTime());
        GlideUtil.displayRoundedCorners(item.getUrl(), helper.getView(R.id.image), 4);

        // Each card is 60% of the display width and 45% of its height. On a 1080×1920 screen that
        // is 648×864.
        helper.getConvertView().setLayoutParams(new LinearLayout.LayoutParams((int) (UIUtils.getDisplayWidth() * 0.6), (int) (UIUtils.getDisplayHeight() * 0.45)));
        // The selected card's container gets the tangerine background and the full 45% height.
        // Others are transparent and only 42% high, 806 on a 1920 screen, so the selected card
        // stands out.
        if (helper.getLayoutPosition() == position) {
            helper.setBackgroundRes(R.id.container, R.drawable.shape_tangerine);
            helper.getView(R.id.container).setLayoutParams(new LinearLayout.LayoutParams((int) (UIUtils.getDisplayWidth() * 0.6), (int) (UIUtils.getDisplayHeight() * 0.45)));
        } else {
            helper.setBackgroundRes(R.id.container, R.drawable.shape_transparent);
            helper.getView(R.id.container).setLayoutParams(new LinearLayout.LayoutParams((int) (UIUtils.getDisplayWidth() * 0.6), (int) (UIUtils.getDisplayHeight() * 0.42)));
        }
    }

    /**
     * Rebinds every card because the old and new selected cards both change size and background.
     */
    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }
}
