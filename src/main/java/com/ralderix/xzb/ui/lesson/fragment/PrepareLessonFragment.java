/*
 * Hosts two tab pages, a courseware page and a lesson-plan page, both built from the same row
 * index, access level and row list that this fragment receives. The tab bar and the view pager
 * follow each other: a tab pick moves the pager, and a page change moves the tab. An RxBus
 * full-screen event hides or shows the tab bar. Its subscription is held in a composite that is
 * cleared in onDestroy.
 */
package com.ralderix.xzb.ui.lesson.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.DataLessonBean;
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

@SuppressLint("CheckResult")
public class PrepareLessonFragment extends BaseFragment<MeViewModel, FmPrepareLessonBinding> {

    /**
     * Argument keys; the row index goes under BEAN, the same layout the child pages receive.
     */
    private static final String POWER = "power";
    private static final String LIST = "list";
    private static final String BEAN = "bean";

    private Context context;
    private int position;
    private int power;

    private List<ItemBean> beans = new ArrayList<>();

    /**
     * Created on the first addSubscription call; it holds the bus subscription until onDestroy.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * The titles and both icon arrays are read by the same index, and index i must match the page
     * added i-th to mFragments.
     */
    private String[] mTitles = {"课件", "教案"};
    private int[] mIconUnselectIds = {
            R.drawable.tab_ke, R.drawable.tab_jiao
    };
    private int[] mIconSelectIds = {
            R.drawable.tab_ke_on, R.drawable.tab_jiao_on
    };
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private ArrayList<DataLessonBean.RowsBean> list = new ArrayList<>();

    /**
     * Bundles the arguments that initView reads, which are then passed unchanged to both child
     * pages.
     */
    public static PrepareLessonFragment getInstance(int position, int power, ArrayList<DataLessonBean.RowsBean> list) {
        PrepareLessonFragment prepareLessonFragment = new PrepareLessonFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BEAN, position);
        bundle.putInt(POWER, power);
        bundle.putParcelableArrayList(LIST, list);
        prepareLessonFragment.setArguments(bundle);
        return prepareLessonFragment;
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
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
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

        // The order here fixes the page indices: 0 is courseware and 1 is the lesson plan,
        // matching mTitles.
        mFragments.add(LessonKeJianFragment2.getInstance(position, power,list));
        mFragments.add(LessonJiaoAnFragment.getInstance(position, power,list));

        CommonTabLayout tabLayout =  bindingView.tabLayout;
        ViewPager viewPager =  bindingView.viewPager;
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        tabLayout.setTabData(mTabEntities);
        // The child fragment manager ties both pages to this fragment's lifecycle.
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager(), mFragments);
        viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps both pages alive while switching, so neither is
        // rebuilt on a tab change.
        viewPager.setOffscreenPageLimit(mFragments.size());

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // false jumps to the page without the swipe animation.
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
                // Keeps the tab highlight in step when the user swipes the pager.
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
        // A true value from the LESSON_FULL_SCREEN event hides the tab bar, and false restores it;
        // the handler touches bindingView, so the subscription is kept for clearing in onDestroy.
        Disposable subscription = RxBus.getDefault().toObservable(RxCodeConstants.LESSON_FULL_SCREEN, Boolean.class)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        bindingView.tabLayout.setVisibility(View.GONE);
                    } else {
                        bindingView.tabLayout.setVisibility(View.VISIBLE);
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void addSubscription(Disposable disposable) {
        // Created lazily, so the first subscription added always has a container.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            // clear disposes every held subscription and leaves the container usable; the
            // isDisposed check skips a container that is already disposed.
            mCompositeDisposable.clear();
        }
    }


}
