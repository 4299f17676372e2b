/*
 * Shows a settings-style list of nine labelled data items with icons, plus a save action in the
 * title bar. The list is built locally in initView and handed to the adapter once. The save button
 * only shows a short toast.
 */
package com.ralderix.xzb.ui.education;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.databinding.ActivityListBinding;
import com.ralderix.xzb.ui.education.adapter.SetDataAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.ListViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@SuppressLint("CheckResult")
public class StudentInfoActivity extends BaseActivity<ListViewModel, ActivityListBinding> {
    private RecyclerView recyclerView;
    /**
     * Intent extra key under which startActivity stores the caller's int argument.
     */
    private static final String DATABEAN = "dateBean";

    public static void startActivity(Context context, int dateBean) {
        context.startActivity(new Intent(context, StudentInfoActivity.class).putExtra(DATABEAN, dateBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        showContentView();
        bindingView.setViewModel(viewModel);
        setTitle("数据设置");
        setTitleRight(getString(R.string.save));
        initView();
        initClick();
    }

    private void initView() {
        recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(this, recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        // Each entry holds a key, a display label and an icon resource. The last three entries
        // share the key "order3", so keys do not identify rows uniquely in this list.
        List<ItemBean> data = new ArrayList<>();
        data.add(new ItemBean("bonus", "学员欠费金额", R.drawable.ic_bonus));
        data.add(new ItemBean("coupon", "实到人数", R.drawable.ic_coupon));
        data.add(new ItemBean("order", "请假人数", R.drawable.ic_order_form));
        data.add(new ItemBean("recharge", "充值记录", R.drawable.ic_recharge));
        data.add(new ItemBean("bonus1", "未到人数", R.drawable.ic_bonus));
        data.add(new ItemBean("coupon2", "家长端绑定率", R.drawable.ic_coupon));
        data.add(new ItemBean("order3", "新增潜在学员", R.drawable.ic_order_form));
        data.add(new ItemBean("order3", "新签人数", R.drawable.ic_order_form));
        data.add(new ItemBean("order3", "新签金额", R.drawable.ic_order_form));
        // Kept as a local because nothing on this screen reaches the adapter after setup.
        SetDataAdapter adapter = new SetDataAdapter(data);
        recyclerView.setAdapter(adapter);
    }

    private void initClick() {
        // tvTitleRight is the title-bar view that setTitleRight fills in onCreate. throttleFirst
        // lets one click through per second, so a quick double tap toasts only once.
        RxView.clicks(getView(R.id.tvTitleRight)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    ToastUtils.showShort("保存");
                });
    }
}
