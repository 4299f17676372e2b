/*
 * Lists the fee items inside a discount package, one row per PackageFeesBean on
 * item_discount_fees. It follows the same price layout as DiscountCourseAdapter: the contract
 * price is shown as the current price, and the struck-through original price sits next to it.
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

public class DiscountFeesAdapter extends BaseQuickAdapter<SchoolPackageBean.DataBean.PackageFeesBean, BaseViewHolder> {

    public DiscountFeesAdapter(List<SchoolPackageBean.DataBean.PackageFeesBean> data) {
        super(R.layout.item_discount_fees, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolPackageBean.DataBean.PackageFeesBean item) {
        // Builds the original-price text from the list price through fm_rmb_blank and
        // DoubleUtil.decimalPoint, with the "原价" prefix. SpannableStringUtils later adds a
        // strikethrough span before the text reaches tvOriginalPrice.
        String rmb = "原价" + mContext.getResources().getString(R.string.fm_rmb_blank, DoubleUtil.decimalPoint(item.getPrice()));

        // The description shows the purchased quantity, followed by a tab and then the remaining
        // stock, so one line compares how many are bought with how many are left.
        helper.setText(R.id.tvCourseName, StringUtil.isNull(item.getFeesName()))
                .setText(R.id.tvDesc, "购买数量：".concat(String.valueOf(item.getNum())).concat("件\t")
                        .concat("剩余库存：").concat(String.valueOf(item.getStock())))
                .setText(R.id.tvPrice, mContext.getResources().getString(R.string.fm_rmb_blank, DoubleUtil.decimalPoint(item.getContractPrice())))
                .setText(R.id.tvOriginalPrice, SpannableStringUtils.getBuilder(rmb).setStrikethrough().create());
    }
}
