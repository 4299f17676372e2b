/*
 * Shows a three-page pager in which every page is a splash layout bound to the activity's
 * LoginViewModel. A go button opens the login screen and closes the guide.
 */
package com.ralderix.xzb.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.databinding.ActivityGuideBinding;
import com.ralderix.xzb.databinding.FmSplashBinding;
import com.ralderix.xzb.utils.XzbUtils;
import com.ralderix.xzb.viewmodel.login.LoginViewModel;

import java.util.concurrent.TimeUnit;

/**
 * 引导页：首次安装时由 TransitionActivity 打开，“立即体验”进入登录页
 */
public class GuideActivity extends BaseActivity<LoginViewModel, ActivityGuideBinding> {

    /**
     * instantiateItem is called for positions 0 to 2.
     */
    private static final int PAGE_COUNT = 3;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, GuideActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        showContentView();
        bindingView.setViewModel(viewModel);
        initView();
    }

    private void initView() {
        bindingView.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGE_COUNT;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page's root view as its key, so view and key are
                // matched by identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Inflated with attachToRoot false and added by hand, because instantiateItem
                // itself must add the page to the container.
                FmSplashBinding page = FmSplashBinding.inflate(getLayoutInflater(), container, false);
                page.setViewModel(viewModel);
                container.addView(page.getRoot());
                return page.getRoot();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The key is the root view added in instantiateItem, so removing it undoes that
                // step.
                container.removeView((View) object);
            }
        });

        // throttleFirst drops further taps within one second, so a double tap opens login once.
        RxView.clicks(bindingView.go)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // 进入登录界面
                    XzbUtils.goLogin(this);
                    overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);
                    // finish takes the guide off the back stack, so Back from login does not
                    // return here.
                    finish();
                });
    }
}
