/*
 * Lists teachers in a RecyclerView and sends each user action to another screen. Tapping a row
 * opens TeacherInfoActivity with that row's ItemBean, the first right title icon opens
 * TeacherAddActivity, and the second right icon opens TeacherSearchActivity. The rows come from a
 * fixed in-code list of nine items that is rebuilt on each onCreate.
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
import com.ralderix.xzb.ui.education.adapter.TeacherAdapter;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.ListViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@SuppressLint("CheckResult")
public class TeacherActivity extends BaseActivity<ListViewModel, ActivityListBinding> {
    private RecyclerView recyclerView;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, TeacherActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        showContentView();
        bindingView.setViewModel(viewModel);
        setTitle("全部教师");
        // Both right icons are set before initClick binds clicks on the ivRight and ivRightTwo
        // views.
        setImageRight(R.drawable.ic_teacher_add);
        setImageRightTwo(R.drawable.ic_teacher_search);
        initView();
        initClick();
    }

    private void initView() {
        recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(this, recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        // Each entry holds a key, a label and an icon resource; the key "order3" appears three
        // times.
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
        // Kept as a local; the row listener captures it to look up the tapped item.
        TeacherAdapter adapter = new TeacherAdapter(data);
        recyclerView.setAdapter(adapter);
        // The bean at the tapped position, taken from the local adapter, is passed on to
        // TeacherInfoActivity.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            TeacherInfoActivity.startActivity(this, adapter.getItem(position));
        });
    }

    private void initClick() {
        // Each toolbar icon click is throttled to one per second, so a quick double tap cannot
        // open the next screen twice.
        RxView.clicks(getView(R.id.ivRight)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    TeacherAddActivity.startActivity(this);
                });
        RxView.clicks(getView(R.id.ivRightTwo)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    TeacherSearchActivity.startActivity(this);
                });
    }
}
