/*
 * Shows receipt details as two swipeable pages under tabs labelled 学费 and 学杂费, each page a
 * TuitionFragment created without course data. initView builds the fragments, the pager adapter
 * and the tab strip, then replaces each tab's view with a custom layout whose text comes from
 * titles by index. Selecting a tab moves the pager to the same index. The filter icon in the title
 * bar opens a ReceiptFilterDialog, with clicks throttled to one per second as in the receipt list.
 */
package com.ralderix.xzb.ui.finance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.databinding.ActivityReceiptDetailBinding;
import com.ralderix.xzb.ui.finance.fragment.TuitionFragment;
import com.ralderix.xzb.view.FragmentAdapter;
import com.ralderix.xzb.view.dialog.ReceiptFilterDialog;
import com.ralderix.xzb.viewmodel.finance.FinanceViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @描述 收据详情
 */
@SuppressLint("CheckResult")
public class ReceiptDetailActivity extends BaseActivity<FinanceViewModel, ActivityReceiptDetailBinding> {
    
    private FragmentAdapter fragmentAdapter;
    private List<Fragment> fragmentList;
    /**
     * Indexed by tab position, so it must hold at least as many titles as fragmentList has pages.
     */
    private List<String> titles = Arrays.asList("学费", "学杂费");
    private ReceiptFilterDialog dialog = null;
    
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ReceiptDetailActivity.class));
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt_detail);
        showContentView();
        bindingView.setViewModel(viewModel);
        setTitle("收据清单");
        setImageRight(R.drawable.ic_filter);
        initView();
        initClick();
    }
    
    private void initView() {
        fragmentList = new ArrayList<>();
        // Passing null leaves each fragment's course bean null once it is read back.
        fragmentList.add(TuitionFragment.getInstance(null));
        fragmentList.add(TuitionFragment.getInstance(null));
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        bindingView.viewPager.setAdapter(fragmentAdapter);
        // A limit equal to the page count keeps both fragments alive, so neither page's view is
        // destroyed and rebuilt when the other is shown.
        bindingView.viewPager.setOffscreenPageLimit(fragmentList.size());
        // Must run before the loop: it creates one tab per adapter page, and getTabAt would
        // otherwise return null.
        bindingView.tabLayout.setupWithViewPager(bindingView.viewPager);
        for (int i = 0; i < fragmentAdapter.getCount(); i++) {
            TabLayout.Tab tab = bindingView.tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_course_info);
            // Marks the first tab's text selected to match page 0, which is the page shown at
            // start.
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
            }
            TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
            textView.setText(titles.get(i));
        }
        
        bindingView.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Both calls use the tab's position, so tab i always maps to page i.
                bindingView.viewPager.setCurrentItem(tab.getPosition());
                bindingView.viewPager.resetHeight(tab.getPosition());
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
        RxView.clicks(getView(R.id.ivRight)).throttleFirst(1, TimeUnit.SECONDS).subscribe(o ->
                showDialog()
        );
    }
    
    private void showDialog() {
        dialog = new ReceiptFilterDialog();
        dialog.setCancelButton((dialog, which) -> dialog.dismiss());
        dialog.show(getSupportFragmentManager(), "fragment_bottom_dialog");
    }
    
}
