/*
 * Binds hot project items to cards that are sized to a share of the screen: name, abstract, label
 * and a cover image with rounded corners.
 */
package com.ralderix.xzb.ui.main.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.ProjectBean;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.UIUtils;

import java.util.List;

/**
 * 首页热门项目
 */

public class HotProjectAdapter extends BaseQuickAdapter<ProjectBean.RowsBean,BaseViewHolder>{

    public HotProjectAdapter(List<ProjectBean.RowsBean> data) {
        super(R.layout.item_hot_project,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectBean.RowsBean item) {
        helper.setText(R.id.tvTitle, item.getProjectName())
                .setText(R.id.tvContent, item.getProjectAbstract())
                .setText(R.id.tvShow,item.getLabel());
        GlideUtil.displayRoundedCorners(item.getAppQualityProjectImg(), helper.getView(R.id.image),5) ;
        // The card width is fixed at 70% of the display width, 756 px on a 1080-wide screen, while
        // the height wraps the content. This lets the next card peek in a horizontal list.
        helper.getConvertView().setLayoutParams(new LinearLayout.LayoutParams((int) (UIUtils.getDisplayWidth() * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
