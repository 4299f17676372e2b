/*
 * Binds each purchased fee of a receipt to item_receipt_fees with unit price, quantity and
 * amounts; ReceiptInfoActivity gives it to the nested list in its fee section.
 */
package com.ralderix.xzb.ui.education.manager.finance.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolReceiptFeesBean;
import com.ralderix.xzb.utils.DoubleUtil;
import com.ralderix.xzb.utils.StringUtil;

import java.util.List;

public class ReceiptFeesAdapter extends BaseQuickAdapter<SchoolReceiptFeesBean.DataBean.ListBean, BaseViewHolder> {

    public ReceiptFeesAdapter(List<SchoolReceiptFeesBean.DataBean.ListBean> data) {
        super(R.layout.item_receipt_fees, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolReceiptFeesBean.DataBean.ListBean item) {
        // Unlike the course rows, the payable amount is derived here: unit price and buy count are
        // combined through DoubleUtil.mul and then formatted with decimalPoint. Unit price, tax
        // and paid amount use the fm_rmb_blank format, while the buy count is shown as a plain
        // number.
        helper.setText(R.id.tvCourseName, StringUtil.isNull(item.getFeesName()))
                .setText(R.id.tvCoursePrice, mContext.getResources().getString(R.string.fm_rmb_blank,
                        DoubleUtil.decimalPoint(item.getUnitPrice())))
                .setText(R.id.tvBuyNum, String.valueOf(item.getBuyNum()))
                .setText(R.id.tvPayable, mContext.getResources().getString(R.string.fm_rmb_blank,
                        DoubleUtil.decimalPoint(DoubleUtil.mul(item.getUnitPrice(), item.getBuyNum()))))
                .setText(R.id.tvTax, mContext.getResources().getString(R.string.fm_rmb_blank,
                        DoubleUtil.decimalPoint(item.getTacRatePrice())))
                .setText(R.id.tvPay, mContext.getResources().getString(R.string.fm_rmb_blank,
                        DoubleUtil.decimalPoint(item.getContractPrice())));
    }
}
