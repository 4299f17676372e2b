/*
 * Collects free-text feedback and submits it with the current user id when the button is pressed.
 * The request runs on the IO scheduler and its result is handled on the main thread. On success, a
 * tip view is laid over the form. Empty input is rejected with a toast before any request.
 */
package com.ralderix.xzb.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.databinding.ActivitySuggestionBinding;
import com.ralderix.xzb.http.HttpClient;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.ViewUtil;
import com.ralderix.xzb.viewmodel.login.LoginViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SuggestionActivity extends BaseActivity<LoginViewModel, ActivitySuggestionBinding> {
    private static final String TAG = SuggestionActivity.class.getName();

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SuggestionActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion);
        showContentView();

        bindingView.setViewModel(viewModel);

        setTitle("意见反馈");
        initView();
    }

    private void initView() {
        // throttleFirst drops repeat presses for two seconds after the first, so a double press
        // sends the feedback once.
        RxView.clicks(bindingView.submit).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> {
            String content = bindingView.tvContent.getText().toString();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入反馈意见");
                return;
            }
            // Uses the tool service directly rather than the view model. The user id comes from
            // the stored login.
            HttpClient.Builder.getToolService().saveSuggestion(UserSpUtils.getUserId(), content)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        if (bean != null && bean.getStatus() == 200) {
                            showViewTip();
                        } else {
                            ToastUtils.showShort(bean.getMessage());
                        }
                    }, throwable -> {
                        // Any transport error shows the generic network message rather than the
                        // error's own text.
                        ToastUtils.showShort(getString(R.string.tip_network_error));
                    });
        });
    }

    private void showViewTip() {
        // The tip view is placed inside frameLayout on top of the form, and stays until the screen
        // closes.
        View view = (View) ViewUtil.getTipView(this, bindingView.frameLayout, "suggestion");
        bindingView.frameLayout.addView(view);

        // Consume clicks so they don't reach the views underneath the tip
        view.setOnClickListener(v -> {
        });
    }
}
