/*
 * Shows one notice's title, sender, time and content, all taken from the bean passed in by
 * startActivity. The content is set on a text view and is also rendered as HTML in a web view. The
 * activity has to be started with that bean present, because initView reads its fields without a
 * null check.
 */
package com.ralderix.xzb.ui.education.manager.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.SchoolMessagesBean;
import com.ralderix.xzb.databinding.ActivityMessageInfoBinding;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.viewmodel.manager.MessageViewModel;

import java.util.concurrent.TimeUnit;

public class MessageInfoActivity extends BaseActivity<MessageViewModel, ActivityMessageInfoBinding> {

    private static final String DATABEAN = "dataBean";

    /**
     * The bean travels as a Parcelable extra under the DATABEAN key, which is the key initView
     * reads back.
     */
    public static void startActivity(Context context, SchoolMessagesBean.DataBean dataBean) {
        context.startActivity(new Intent(context, MessageInfoActivity.class).putExtra(DATABEAN, dataBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_info);
        showContentView();
        bindingView.setViewModel(viewModel);
        setTitle("通知详情");
        initView();
        initClick();
    }

    private SchoolMessagesBean.DataBean dataBean;

    private void initView() {
        dataBean = getIntent().getParcelableExtra(DATABEAN);

        // The bean's content fills both the text view and the web view's HTML data.
        bindingView.tvTitle.setText(dataBean.getTitle());
        bindingView.tvName.setText(dataBean.getSendCustomer());
        bindingView.tvDate.setText(dataBean.getAddTime());
        //使用webview展示内容
        bindingView.tvContent.setText(dataBean.getContent());
        // The base URL and history URL are null, and the content string is rendered as UTF-8 HTML
        // markup rather than loaded as an address.
        bindingView.webView.loadDataWithBaseURL(null, dataBean.getContent(), "text/html", "UTF-8", null);
    }


    private void initClick() {
        RxView.clicks(getView(R.id.ivRight))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {

                });
    }

    private void loadData() {
        viewModel.getMessage(0L).observe(this, message -> {
            if (message == null || message.getStatus() != 200) {
                ToastUtils.showShort(message != null ? message.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

}
