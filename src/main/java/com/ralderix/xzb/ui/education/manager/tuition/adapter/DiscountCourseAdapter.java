/*
 * Lists the courses inside a discount package, one row per PackageCoursesBean on
 * item_discount_course. Each row shows the course name, its valid-until date, and the contract
 * price as the current price. The list price sits beside it, struck through.
 */
package com.ralderix.xzb.ui.education.manager.tuition.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolPackageBean;
import com.ralderix.xzb.utils.DoubleUtil;
import com.ralderix.xzb.utils.SpannableStringUtils;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

public class DiscountCourseAdapter extends BaseQuickAdapter<SchoolPackageBean.DataBean.PackageCoursesBean, BaseViewHolder> {

    public DiscountCourseAdapter(List<SchoolPackageBean.DataBean.PackageCoursesBean> data) {
        super(R.layout.item_discount_course, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolPackageBean.DataBean.PackageCoursesBean item) {

        // The original price is formatted through the fm_rmb_blank string resource with the value
        // from DoubleUtil.decimalPoint, then given an "原价" prefix. That text is struck through
        // when it is set on tvOriginalPrice below.
        String rmb = "原价" + mContext.getResources().getString(R.string.fm_rmb_blank, DoubleUtil.decimalPoint(item.getPrice()));
        // The description is the fixed text "1课次" for every course and does not read anything from
        // the item. tvPrice gets the contract price, formatted the same way as the original price.
        helper.setText(R.id.tvCourseName, StringUtil.isNull(item.getCourseName()))
                .setText(R.id.tvDesc, "1课次")
                .setText(R.id.tvDate, "有效期至" + StringUtil.isNull(item.getValidTime()))
                .setText(R.id.tvPrice, mContext.getResources().getString(R.string.fm_rmb_blank, DoubleUtil.decimalPoint(item.getContractPrice())))
                .setText(R.id.tvOriginalPrice, SpannableStringUtils.getBuilder(rmb).setStrikethrough().create());
    }
}
