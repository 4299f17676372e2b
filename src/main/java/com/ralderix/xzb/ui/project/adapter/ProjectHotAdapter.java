/*
 * Binds each project row into the project_home_hot item layout: project name, abstract and label
 * into three text views, and the cover image loaded with rounded corners of 5 through GlideUtil.
 * BaseQuickAdapter calls convert for every item it binds.
 */
package com.ralderix.xzb.ui.project.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.ProjectBean;
import com.ralderix.xzb.utils.GlideUtil;

import java.util.List;

public class ProjectHotAdapter extends BaseQuickAdapter<ProjectBean.RowsBean,BaseViewHolder> {

    public ProjectHotAdapter(List<ProjectBean.RowsBean> data) {
        super(R.layout.project_home_hot,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectBean.RowsBean item) {
        helper.setText(R.id.tvTitle,item.getProjectName())
        .setText(R.id.tvContent,item.getProjectAbstract())
        .setText(R.id.tvLabel,item.getLabel());
        GlideUtil.displayRoundedCorners(item.getAppQualityProjectImg(),helper.getView(R.id.image),5);
    }
}
