/*
 * Lists the user's mail addresses. Tapping one opens AddMailActivity to edit it, and the
 * title-right button opens it with null to add one. The list is fetched in onResume, not in
 * onCreate, so the first load happens on the first resume. Because of that, edits and deletes made
 * in AddMailActivity show up when the user comes back.
 */
package com.ralderix.xzb.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.MailBean;
import com.ralderix.xzb.databinding.ActivityListRefreshTopBinding;
import com.ralderix.xzb.ui.me.adapter.MailBeanAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.ViewUtil;
import com.ralderix.xzb.viewmodel.ListViewModel;

import java.util.concurrent.TimeUnit;

public class MailActivity extends BaseActivity<ListViewModel, ActivityListRefreshTopBinding> {
    private final static String TAG = MailActivity.class.getName();

    private MailBeanAdapter adapter;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MailActivity.class));
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh_top);
        showContentView();
        bindingView.setViewModel(viewModel);
        setTitle("邮箱");
        setTitleRight("添加新邮箱");
        initView();
    }

    private void initView() {
        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(this, recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);

        // Empty until the first onResume loads the list.
        adapter = new MailBeanAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            MailBean.MailListBean mailListBean = adapter.getItem(position);
            AddMailActivity.startActivity(this, mailListBean);
        });

        // A null bean puts AddMailActivity into add mode; throttleFirst drops taps within one
        // second.
        RxView.clicks(getView(R.id.tvTitleRight)).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> {
            AddMailActivity.startActivity(this, null);
        });
    }

    private void loadData() {
        viewModel.mailList().observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                // A null or empty list clears any old rows and shows the "mail" tip view.
                if (bean.getMailList() == null || bean.getMailList().isEmpty()) {
                    adapter.setNewData(null);
                    adapter.setEmptyView(ViewUtil.getTipView(this, bindingView.recyclerView, "mail"));
                } else {
                    adapter.setNewData(bean.getMailList());
                }
            } else {
                // On failure the old rows stay and only a toast is shown.
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, including after AddMailActivity finishes.
        loadData();
    }
}
