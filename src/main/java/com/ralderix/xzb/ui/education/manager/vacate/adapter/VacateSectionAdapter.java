/*
 * Shows a sectioned vacate list in which each TopSectionEntity is either a header, bound by
 * convertHead, or a row wrapping a SchoolVacateBean.DataBean.VacateBean, bound by convert. Headers
 * only toggle their title. Rows show the student's circular avatar, name, add time, start and end
 * times, and a coloured status taken from getProcessStatus.
 */
package com.ralderix.xzb.ui.education.manager.vacate.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolVacateBean;
import com.ralderix.xzb.bean.TopSectionEntity;
import com.ralderix.xzb.utils.GlideUtil;

import java.util.List;

public class VacateSectionAdapter extends BaseSectionQuickAdapter<TopSectionEntity, BaseViewHolder> {
    private Context context;

    public VacateSectionAdapter(List<TopSectionEntity> data) {
        // The first layout is used for data rows and the second for section headers.
        super(R.layout.item_vacate_data, R.layout.item_vacate_head, data);

    }

    @Override
    protected void convertHead(BaseViewHolder helper, TopSectionEntity item) {
        // setGone(id, true) shows the view: the 待处理 header, first in the list, hides its title,
        // and every later header shows it. A null header throws.
        if (item.header.equals("待处理")) {
            helper.setGone(R.id.tvTitle, false);
        } else {
            helper.setGone(R.id.tvTitle, true);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, TopSectionEntity item) {
        // t is cast without a check, so a row holding any other type throws ClassCastException
        // here.
        SchoolVacateBean.DataBean.VacateBean bean = (SchoolVacateBean.DataBean.VacateBean) item.t;
        GlideUtil.displayCircle(helper.getView(R.id.image), bean.getHead());

        helper.setText(R.id.tvName, bean.getStuName())
                .setText(R.id.tvDate, bean.getAddTime())
                .setText(R.id.tvStartTime, "开始时间：" + bean.getStartTime())
                .setText(R.id.tvEndTime, "结束时间：" + bean.getEndTime());

        // Status 0 gives a yellow 待处理, 1 and 2 both give a green 已处理, and any other value,
        // including negatives, gives a gray 已过期.
        if (bean.getProcessStatus() == 0) {
            helper.setText(R.id.tvStatus, "待处理");
                    helper.setTextColor(R.id.tvStatus,mContext.getResources().getColor(R.color.textYellow));
        } else if (bean.getProcessStatus() == 1) {
            helper.setText(R.id.tvStatus, "已处理");
                    helper.setTextColor(R.id.tvStatus,mContext.getResources().getColor(R.color.textGreen));
        } else if (bean.getProcessStatus() == 2) {
            helper.setText(R.id.tvStatus, "已处理");
            helper.setTextColor(R.id.tvStatus,mContext.getResources().getColor(R.color.textGreen));
        } else {
            helper.setText(R.id.tvStatus, "已过期");
            helper.setTextColor(R.id.tvStatus,mContext.getResources().getColor(R.color.textGray));
        }

    }
}
