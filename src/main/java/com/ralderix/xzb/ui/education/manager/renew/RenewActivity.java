/*
 * Shows the renewal warning screen as two tabs, not-reminded and reminded, each a fragment in a
 * ViewPager driven by a TabLayout with custom tab labels. The "batch remind" title button and the
 * "isRenew" events on the WARNING_NUM bus both flip one shared isRenew flag and post its new value
 * on RENEW_MESSAGE. The same bus subscription rewrites the tab labels with counts for the keys
 * "miss" and "warning". getData loads the warning threshold into the tip text and reads the
 * reminded total into the second tab label.
 */
package com.ralderix.xzb.ui.education.manager.renew;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.databinding.ActivityRenewBinding;
import com.ralderix.xzb.http.HttpUtils;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.education.manager.renew.fragment.MissRemindFragment;
import com.ralderix.xzb.ui.education.manager.renew.fragment.RemindFragment;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.FragmentAdapter;
import com.ralderix.xzb.viewmodel.manager.RenewViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 说明 :续费预警页面
 */

public class RenewActivity extends BaseActivity<RenewViewModel, ActivityRenewBinding> {
    private TextView tvTitleRight;

    private List<Fragment> fragmentList;
    private FragmentAdapter fragmentAdapter;
    /**
     * Shared toggle state: every button click and every "isRenew" bus event inverts it, so the
     * value posted alternates true, false, true.
     */
    private boolean isRenew = false;
    private TextView textView1;
    private TextView textView2;
    /**
     * Labels by page index, "not reminded" then "reminded"; there must be at least as many entries
     * as fragments, or titles.get(i) fails.
     */
    private List<String> titles = Arrays.asList("未提醒", "已提醒");

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, RenewActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renew);
        showContentView();
        setTitle("续费预警");
        setTitleRight("批量提醒", getResources().getColor(R.color.textYellow));
        // initView must run before initRxBus and getData, because their callbacks write to
        // textView1 and textView2, which initView assigns.
        initView();
        initClick();
        initRxBus();
        getData();
    }

    private void initView() {
        tvTitleRight = getView(R.id.tvTitleRight);
        fragmentList = new ArrayList<>();
        fragmentList.add(MissRemindFragment.getInstance(null));
        fragmentList.add(RemindFragment.getInstance(null));
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        bindingView.viewPager.setAdapter(fragmentAdapter);
        // A limit equal to the page count keeps both fragments alive while the user switches tabs.
        bindingView.viewPager.setOffscreenPageLimit(fragmentList.size());
        bindingView.tabLayout.setupWithViewPager(bindingView.viewPager);
        for (int i = 0; i < fragmentAdapter.getCount(); i++) {
            TabLayout.Tab tab = bindingView.tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_course_info);
            // Only the first label is marked selected by hand, matching page 0, which is shown at
            // start.
            if (i == 0) {
                View v = tab.getCustomView().findViewById(R.id.tab_text);
                v.setSelected(true);
            }
            TextView tvTitle = tab.getCustomView().findViewById(R.id.tab_text);
            tvTitle.setText(titles.get(i));
        }
        bindingView.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Besides moving the pager, this shows the batch button only on the first tab.
                bindingView.viewPager.setCurrentItem(tab.getPosition());
                showRightTitle(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });
        bindingView.viewPager.setCurrentItem(0);
        TabLayout.Tab tab = bindingView.tabLayout.getTabAt(0);
        // References to both custom labels are kept so later counts can replace the plain titles,
        // e.g. "未提醒(5)".
        textView1 = tab.getCustomView().findViewById(R.id.tab_text);
        TabLayout.Tab tab1 = bindingView.tabLayout.getTabAt(1);
        textView2 = tab1.getCustomView().findViewById(R.id.tab_text);

    }

    private void initClick() {
        RxView.clicks(getView(R.id.tvTitleRight))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    isRenew = !isRenew;
                    RxBus.getDefault().post(RxCodeConstants.RENEW_MESSAGE, isRenew);
                });

    }

    private void initRxBus() {
        Disposable subscribe = RxBus.getDefault().toObservable(RxCodeConstants.WARNING_NUM, ItemBean.class)
                .subscribe(itemBean -> {
                    // "isRenew" is the key that SendRemindActivity posts after a successful send,
                    // and it flips the flag just as a button click does.
                    if (itemBean.getKey().equals("isRenew")) {
                        isRenew = !isRenew;
                        RxBus.getDefault().post(RxCodeConstants.RENEW_MESSAGE, isRenew);
                    } else if (itemBean.getKey().equals("miss")) {
                        // getImageSrc carries the count here; a value of 3 gives "未提醒(3)".
                        textView1.setText("未提醒("
                                .concat(itemBean.getImageSrc() + "")
                                .concat(")"));
                    } else if (itemBean.getKey().equals("warning")) {
                        textView2.setText("已提醒("
                                .concat(itemBean.getImageSrc() + "")
                                .concat(")"));
                    }
                });
        addSubscription(subscribe);
    }

    private void getData() {
        viewModel.getWarnValue().observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                // The returned number is the threshold; data 5 gives "预警值：剩余课次≤5课次时。", meaning at
                // most 5 lessons remaining.
                bindingView.tvTip.setText("预警值：剩余课次≤"
                        .concat(bean.getData() + "")
                        .concat("课次时。")
                );
            } else {
                // A null response shows the generic network error, and any other failure shows the
                // server message.
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
        // Only the response's total is read, so a first page with per_page rows is enough to
        // obtain the count for the second tab.
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("rows", HttpUtils.per_page);
        map.put("schoolId", UserSpUtils.getManagerSchoolId());
        map.put("noticeStatus", 1);
        viewModel.noticeList(map).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                textView2.setText("已提醒(".concat(bean.getTotal() + "").concat(")"));
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }


    /**
     * Position 0 shows the batch button; any other position hides it with GONE.
     */
    private void showRightTitle(int position) {
        if (position == 0) {
            tvTitleRight.setVisibility(View.VISIBLE);
        } else {
            tvTitleRight.setVisibility(View.GONE);
        }
    }
}
