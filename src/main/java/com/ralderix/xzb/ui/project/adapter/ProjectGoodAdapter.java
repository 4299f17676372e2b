/*
 * Binds each project row into the project_home_good item layout: project name and label into the
 * two text views and the cover image with rounded corners of 5 through GlideUtil. BaseQuickAdapter
 * calls convert once for every item it binds.
 */
package com.ralderix.xzb.ui.project.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.ProjectBean;
import com.ralderix.xzb.utils.GlideUtil;

import java.util.List;

public class ProjectGoodAdapter extends BaseQuickAdapter<ProjectBean.RowsBean, BaseViewHolder> {
    public ProjectGoodAdapter(List<ProjectBean.RowsBean> data) {
        super(R.layout.project_home_good, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectBean.RowsBean item) {
        helper.setText(R.id.tvTitle, item.getProjectName())
        .setText(R.id.tvLabel, item.getLabel());
        GlideUtil.displayRoundedCorners(item.getAppQualityProjectImg(),helper.getView(R.id.image),5);
    }
}
