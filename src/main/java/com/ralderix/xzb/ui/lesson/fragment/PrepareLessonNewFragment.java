/*
 * Hosts two child fragments in a ViewPager under a CommonTabLayout, both created from the same
 * lesson index and list taken from the arguments. Tab taps move the pager and pager swipes move
 * the tab, so the two stay in step. An RxBus subscription on the full-screen event hides the tab
 * bar on true and shows it on false. Each subscription is gathered in one CompositeDisposable,
 * which onDestroy clears.
 */
package com.ralderix.xzb.ui.lesson.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.DataLessonListBean;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.bean.TabEntity;
import com.ralderix.xzb.databinding.FmPrepareLessonBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.view.MyPagerAdapter;
import com.ralderix.xzb.viewmodel.main.MeViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 备课
 */
public class PrepareLessonNewFragment extends BaseFragment<MeViewModel, FmPrepareLessonBinding> {

    private ArrayList<DataLessonListBean.DataBean> list = new ArrayList<>();
    private static final String BEAN = "bean";
    private static final String POWER = "power";
    private static final String LIST = "list";

    private Context context;
    private List<ItemBean> beans = new ArrayList<>();
    private int position, power;
    private CompositeDisposable mCompositeDisposable;
    /**
     * mTitles, mIconUnselectIds and mIconSelectIds are parallel arrays indexed by tab. The tab
     * loop runs over mTitles.length, so each icon array needs at least as many entries.
     */
    private String[] mTitles = {"\u8bfe\u4ef6", "\u6559\u6848"};
    private int[] mIconUnselectIds = {R.drawable.tab_ke, R.drawable.tab_jiao};
    private int[] mIconSelectIds = {R.drawable.tab_ke_on, R.drawable.tab_jiao_on};
    /**
     * Page order here must match tab order, since tab index and page index are used
     * interchangeably in both listeners.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    public static PrepareLessonNewFragment getInstance(int position, ArrayList<DataLessonListBean.DataBean> list) {
        PrepareLessonNewFragment fragment = new PrepareLessonNewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BEAN, position);
        bundle.putParcelableArrayList(LIST, list);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public int setContent() {
        return R.layout.fm_prepare_lesson;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();

        initView();
        initClick();
        initRxBus();
    }

    private void initView() {
        position = getArguments().getInt(BEAN);
        power = getArguments().getInt(POWER);
        list = getArguments().getParcelableArrayList(LIST);

        // Both children receive the same index and list, so they work on the same lesson.
        mFragments.add(LessonWareAgentNewFragment.getInstance(position, list));
        mFragments.add(LessonPlanFragment.getInstance(position, list));

        CommonTabLayout tabLayout = bindingView.tabLayout;
        ViewPager viewPager = bindingView.viewPager;
        // Builds one tab entity per title, pairing it with the selected and unselected icon at the
        // same index.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        tabLayout.setTabData(mTabEntities);
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager(), mFragments);
        viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps every page alive. Switching tabs therefore does
        // not tear down the other child.
        viewPager.setOffscreenPageLimit(mFragments.size());

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing false jumps without the scroll animation. The pager then calls
                // onPageSelected, which points the tab layout back to this same index.
                viewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab indicator in step when the user swipes instead of tapping.
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setCurrentItem(0);
    }

    private void initClick() {

    }

    private void initRxBus() {
        // No scheduler is applied, so the visibility change runs on whichever thread posts the
        // LESSON_FULL_SCREEN event.
        Disposable subscribe = RxBus.getDefault().toObservable(RxCodeConstants.LESSON_FULL_SCREEN, Boolean.class)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        bindingView.tabLayout.setVisibility(View.GONE);
                    } else {
                        bindingView.tabLayout.setVisibility(View.VISIBLE);
                    }
                });
        addSubscription(subscribe);
    }

    @Override
    public void addSubscription(Disposable disposable) {
        // Created lazily on the first subscription, so it stays null if nothing was ever added.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);// 将所有 disposable 放入,集中处理
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            // clear disposes every held subscription but, unlike dispose, leaves the container
            // usable. The null check covers a fragment that never subscribed.
            mCompositeDisposable.clear();
        }
    }
}
