/*
 * Renders discount packages as list rows of a package name and a one-line summary, reusing the
 * item_discount layout that CourseAdapter also fills.
 */
package com.ralderix.xzb.ui.education.manager.tuition.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolPackageListBean;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

public class DiscountAdapter extends BaseQuickAdapter<SchoolPackageListBean.DataBean, BaseViewHolder> {

    public DiscountAdapter(List<SchoolPackageListBean.DataBean> data) {
        super(R.layout.item_discount, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolPackageListBean.DataBean item) {
        // The summary joins the package price, the course count and the fee-item count. A tab
        // separates the course part from the fees part, and String.valueOf turns each value into
        // text.
        String s = String.valueOf(item.getPackagePrice()).concat("元课程x")
                .concat(String.valueOf(item.getCourseNum())).concat("\t学杂费x")
                .concat(String.valueOf(item.getFeesNum()));
        helper.setText(R.id.tvClassName, StringUtil.isNull(item.getName()))
                .setText(R.id.tvDesc, s);
    }
}
