/*
 * Shows the receipt list screen: onCreate sets the layout, title and a filter icon on the right of
 * the title bar, then fills the list and wires that icon. initView builds nine ItemBean rows in
 * code and hands them to a ReceiptAdapter, so the rows do not come from the view model bound to
 * the layout. A tap on the icon, throttled to one per second, opens a ReceiptFilterDialog whose
 * cancel button only dismisses it.
 */
package com.ralderix.xzb.ui.finance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.databinding.ActivityReceiptBinding;
import com.ralderix.xzb.ui.finance.adapter.ReceiptAdapter;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.dialog.ReceiptFilterDialog;
import com.ralderix.xzb.viewmodel.finance.FinanceViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @描述 收据清单
 */
@SuppressLint("CheckResult")
public class ReceiptActivity extends BaseActivity<FinanceViewModel, ActivityReceiptBinding> {
    
    private RecyclerView recyclerView;
    private ReceiptFilterDialog dialog = null;
    
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ReceiptActivity.class));
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt);
        showContentView();
        bindingView.setViewModel(viewModel);
        setTitle("收据清单");
        setImageRight(R.drawable.ic_filter);
        initView();
        initClick();
    }
    
    private void initView() {
        recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(this, recyclerView, R.color.transparent, R.dimen.dp_10, R.dimen.dp_0, R.dimen.dp_0);
        // The rows are fixed in code, and ReceiptAdapter shows each item's getKey() value as the
        // row name.
        List<ItemBean> list = new ArrayList<>();
        list.add(new ItemBean("bonus", "学员欠费金额", R.drawable.ic_bonus));
        list.add(new ItemBean("coupon", "实到人数", R.drawable.ic_coupon));
        list.add(new ItemBean("order", "请假人数", R.drawable.ic_order_form));
        list.add(new ItemBean("recharge", "充值记录", R.drawable.ic_recharge));
        list.add(new ItemBean("bonus1", "未到人数", R.drawable.ic_bonus));
        list.add(new ItemBean("coupon2", "家长端绑定率", R.drawable.ic_coupon));
        list.add(new ItemBean("order3", "新增潜在学员", R.drawable.ic_order_form));
        list.add(new ItemBean("order3", "新签人数", R.drawable.ic_order_form));
        list.add(new ItemBean("order3", "新签金额", R.drawable.ic_order_form));
        ReceiptAdapter adapter = new ReceiptAdapter(list);
        recyclerView.setAdapter(adapter);
    }
    
    private void initClick() {
        // throttleFirst passes the first click and drops any further clicks for one second, so a
        // quick double tap opens one dialog, not two.
        RxView.clicks(getView(R.id.ivRight)).throttleFirst(1, TimeUnit.SECONDS).subscribe(o ->
                showDialog()
        );
    }
    
    private void showDialog() {
        // Each accepted click builds a new dialog and replaces the field's reference to the
        // previous one.
        dialog = new ReceiptFilterDialog();
        // The lambda's dialog parameter shadows the field, so dismiss is called on the
        // DialogInterface handed to the cancel callback.
        dialog.setCancelButton((dialog, which) -> dialog.dismiss());
        dialog.show(getSupportFragmentManager(), "fragment_bottom_dialog");
    }
    
}
