/*
 * Static about screen that inflates activity_about, shows the content and sets its title. The
 * LoginViewModel type parameter only satisfies BaseActivity, because no method of it is called
 * here.
 */
package com.ralderix.xzb.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.databinding.ActivityAboutBinding;
import com.ralderix.xzb.viewmodel.login.LoginViewModel;

/**
 * 关于
 */
public class AboutActivity extends BaseActivity<LoginViewModel, ActivityAboutBinding> {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        showContentView();
        setTitle("关于");
    }
}
