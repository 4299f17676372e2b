/*
 * Hosts two tabbed fragments, CourseFragment and FeesFragment, for receipt details on one chosen
 * day; the activity itself loads no data. Both fragments get the starting date when created.
 * Later, changing the day with the arrows or the date picker posts RECEIPT_REFRESH on RxBus with
 * an ItemBean keyed "time". Picking a range in the bottom popup posts the same code keyed "range".
 * calendar and time stay in step so that arrow steps start from the last picked day.
 */
package com.ralderix.xzb.ui.education.manager.finance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jakewharton.rxbinding3.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.databinding.ActivityReceiptDetailBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.education.manager.finance.fragment.CourseFragment;
import com.ralderix.xzb.ui.education.manager.finance.fragment.FeesFragment;
import com.ralderix.xzb.utils.CalendarUtil;
import com.ralderix.xzb.utils.DateUtils;
import com.ralderix.xzb.view.FragmentAdapter;
import com.ralderix.xzb.view.popupview.ViewBottomPopupView;
import com.ralderix.xzb.viewmodel.manager.FinanceViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 收据明细
 */
public class ReceiptDetailActivity extends BaseActivity<FinanceViewModel, ActivityReceiptDetailBinding> {

    private List<Fragment> fragmentList;
    private FragmentAdapter fragmentAdapter;
    /**
     * Titles are matched to tabs by index, so their order must follow fragmentList.
     */
    private List<String> titles = Arrays.asList("学费", "学杂费");

    private ViewBottomPopupView popupView;

    private String time;
    /**
     * Set from the popup index plus one.
     */
    private int range;// 1-日，2-周，3-月，4-季度，5-年
    private Calendar calendar = Calendar.getInstance();
    private TimePickerView pvTime;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ReceiptDetailActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt_detail);
        showContentView();
        bindingView.setViewModel(viewModel);
        setTitle("收据明细");
        setImageRight(R.drawable.ic_filter);

        initView();
        initClick();
        initTimePicker();
    }

    private void initView() {
        // Day-level string from DateUtils.getTime, used both for display and as the event value.
        time = DateUtils.getTime(calendar.getTime());
        bindingView.tvDate.setText(time);

        fragmentList = new ArrayList<>();
        // The starting date is passed in only at creation. Later changes reach the fragments only
        // through the RxBus posts.
        fragmentList.add(CourseFragment.getInstance(time));
        fragmentList.add(FeesFragment.getInstance(time));
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        bindingView.viewPager.setAdapter(fragmentAdapter);
        // The limit equals the fragment count (2), so neither page is destroyed while the other is
        // shown.
        bindingView.viewPager.setOffscreenPageLimit(fragmentList.size());

        bindingView.tabLayout.setupWithViewPager(bindingView.viewPager);
        // Each tab gets the custom tab layout with its title. The first tab's text is marked
        // selected by hand to match the starting page 0.
        for (int i = 0; i < fragmentAdapter.getCount(); i++) {
            TabLayout.Tab tab = bindingView.tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_course_info);
            if (i == 0) {
                View tabView = tab.getCustomView();
                View tabTextView = tabView.findViewById(R.id.tab_text);
                tabTextView.setSelected(true);//选中状态
            }
            TextView tabTextView = tab.getCustomView().findViewById(R.id.tab_text);
            tabTextView.setText(titles.get(i));
        }
        // Keeps the ViewPager on the tab the user selects.
        bindingView.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                bindingView.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        bindingView.viewPager.setCurrentItem(0);
    }

    private void initClick() {
        // The range popup is anchored to constraintLayout.
        RxView.clicks(getView(R.id.ivRight))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> showDialog(bindingView.constraintLayout));


        RxView.clicks(bindingView.ivCalendar)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> pvTime.show());

        RxView.clicks(bindingView.ivLeft)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // DAY_OF_MONTH addition rolls the month, so March 1 minus one day gives the
                    // last day of February.
                    calendar.add(Calendar.DAY_OF_MONTH, -1);
                    time = DateUtils.getTime(calendar.getTime());
                    bindingView.tvDate.setText(time);
                    timeRefreshData();
                });

        RxView.clicks(bindingView.ivRight)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    time = DateUtils.getTime(calendar.getTime());
                    bindingView.tvDate.setText(time);
                    timeRefreshData();
                });
    }

    private void showDialog(View contentView) {
        // The popup is built once and reused. Its callback reads popupView, which is assigned
        // before any show.
        if (popupView == null) {
            List<CharSequence> list = new ArrayList<>();
            list.add("按日");
            list.add("按周");
            list.add("按月");
            list.add("按季度");
            list.add("按年");
            popupView = (ViewBottomPopupView) new XPopup.Builder(this)
                    .atView(contentView)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow() {
                        }

                        @Override
                        public void onDismiss() {
                            if (popupView.getIndex() > -1) {
                                // Index 0 maps to range 1 and index 4 to range 5. An index of -1
                                // posts nothing.
                                range = popupView.getIndex() + 1;
                                rangeRefreshData();
                            }
                        }
                    })
                    .asCustom(new ViewBottomPopupView(this, list));
        }
        popupView.show();
    }

    private void initTimePicker() {
        Calendar startDate = CalendarUtil.getTimePickerStartDate();
        Calendar endDate = CalendarUtil.getTimePickerEndDate();

        //时间选择器
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            calendar.setTime(date);
            time = DateUtils.getTime(date);
            bindingView.tvDate.setText(time);
            timeRefreshData();
        })
                .setDate(calendar)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .setLineSpacingMultiplier(1.5f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(0xFF24AD9D)
                .build();
    }

    private void timeRefreshData() {
        // Posts the current day string under key "time". Receivers tell this post from a range
        // post by that key.
        RxBus.getDefault().post(RxCodeConstants.RECEIPT_REFRESH, new ItemBean("", "time", time));
    }

    private void rangeRefreshData() {
        // Uses the same event code as time changes, with key "range" and the integer 1–5 as the
        // value.
        RxBus.getDefault().post(RxCodeConstants.RECEIPT_REFRESH, new ItemBean("", "range", range));
    }
}
