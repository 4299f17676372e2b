/*
 * Hosts the order list as four OrderFormFragment pages under a tab bar, and turns WeChat pay
 * results into result screens while it is open. initView builds the fragments and the tabs in the
 * order of mTitles, so a tab index is also a page index, and the tab listener moves the ViewPager
 * without animation. initRxBus maps each WX_PAY_RESUTL event to a PayResultActivity launch.
 */
package com.ralderix.xzb.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.TabEntity;
import com.ralderix.xzb.databinding.ActivityOrderFormBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.me.fragment.OrderFormFragment;
import com.ralderix.xzb.view.MyPagerTitleAdapter;
import com.ralderix.xzb.viewmodel.login.LoginViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * 订单
 */
public class OrderFormActivity extends BaseActivity<LoginViewModel, ActivityOrderFormBinding> {

	private ArrayList<Fragment>       mFragments  = new ArrayList<>();
	/**
	 * The title order must match the fragments added in initView, because selecting tab i shows
	 * page i.
	 */
	private String[]                  mTitles     = {"全部", "待付款", "已付款", "已取消"};
	private ArrayList<CustomTabEntity> mTabEntities= new ArrayList<>();

	public static void startActivity(Context context) {
		context.startActivity(new Intent(context, OrderFormActivity.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_form);
		showContentView();
		bindingView.setViewModel(viewModel);
		setTitle("订单");
		initView();
		initRxBus();
	}

	private void initView() {
		mFragments.add(OrderFormFragment.getInstance(0));
		mFragments.add(OrderFormFragment.getInstance(1));
		mFragments.add(OrderFormFragment.getInstance(2));
		// The fourth page gets 5 rather than 3, so the fragment arguments are not the tab indices.
		mFragments.add(OrderFormFragment.getInstance(5));

		ViewPager viewPager = bindingView.viewPager;
		CommonTabLayout tabLayout = bindingView.tabLayout;

		MyPagerTitleAdapter adapter = new MyPagerTitleAdapter(getSupportFragmentManager(), mFragments, mTitles);
		viewPager.setAdapter(adapter);
		// An offscreen limit equal to the page count keeps all four fragments alive, so switching
		// tabs does not rebuild them.
		viewPager.setOffscreenPageLimit(mFragments.size());
		for (int i = 0; i < mTitles.length; i++) {
			mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
		}
		tabLayout.setTabData(mTabEntities);
		tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
			@Override
			public void onTabSelect(int pos) {
				// Passing false for smoothScroll jumps straight to the page.
				viewPager.setCurrentItem(pos, false);
			}
			@Override
			public void onTabReselect(int pos) {
			}
		});
		tabLayout.setCurrentTab(0);
	}

	private void initRxBus() {
		// Acts only while this screen is not finishing: payload 0 opens the success result (type
		// 1) and posts UPDATE_ME, and any other value opens the failure result (type 4).
		Disposable subscribe = RxBus.getDefault().toObservable(RxCodeConstants.WX_PAY_RESUTL, Integer.class)
				.subscribe(integer -> {
					if (!isFinishing()) {
						// 跳转结果页面 成功0，其他失败
						if (integer == 0) {
							PayResultActivity.startActivity(this, 1);
							RxBus.getDefault().post(RxCodeConstants.UPDATE_ME, 0);
						} else if (integer == 1) {
							PayResultActivity.startActivity(this, 4);
						} else {
							PayResultActivity.startActivity(this, 4);
						}
					}
				});
		addSubscription(subscribe);
	}

}
