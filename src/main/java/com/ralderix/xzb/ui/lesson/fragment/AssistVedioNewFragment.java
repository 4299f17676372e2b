/*
 * Builds a two-tab screen for one lesson item: a tab strip and a ViewPager hold a
 * simulated-teaching page and a lesson-talk page, and both pages get the same selected index and
 * item list. The fragment's arguments carry that index and list, and initView reads them back once
 * the activity exists. Tab taps and page swipes are synced both ways, and each tab tap also pauses
 * any playing video. Disposables passed in are pooled and cleared on destroy.
 */
package com.ralderix.xzb.ui.lesson.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import cn.jzvd.JzvdStd;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.DataLessonListBean;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.bean.TabEntity;
import com.ralderix.xzb.databinding.FmPrepareLessonBinding;
import com.ralderix.xzb.view.MyPagerAdapter;
import com.ralderix.xzb.viewmodel.main.MeViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 显示list<bean>中的某一个
 */
public class AssistVedioNewFragment extends BaseFragment<MeViewModel, FmPrepareLessonBinding> {
    private Context context;
    private CompositeDisposable mCompositeDisposable;
    /**
     * Argument key for the selected index, not for a bean object.
     */
    private static final String BEAN = "bean";
    private static final String LIST = "list";
    private int position;
    private List<ItemBean> beans = new ArrayList<>();

    /**
     * mTitles and the two icon arrays are parallel: index i of each describes tab i. The tab loop
     * runs over mTitles.length, so the icon arrays must be at least as long.
     */
    private String[] mTitles = {"模拟教学", "说课讲解"};
    private int[] mIconUnselectIds = {R.drawable.tab_moni, R.drawable.tab_shuoke};
    private int[] mIconSelectIds = {R.drawable.tab_moni_on, R.drawable.tab_shuoke_on};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private ArrayList<DataLessonListBean.DataBean> list = new ArrayList<>();

    /**
     * Stores the index and list in the arguments Bundle rather than in fields, so the framework
     * can restore them if it recreates the fragment.
     */
    public static AssistVedioNewFragment getInstance(int position, ArrayList<DataLessonListBean.DataBean> list) {
        AssistVedioNewFragment fragment = new AssistVedioNewFragment();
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
    }

    private void initView() {
        position = getArguments().getInt(BEAN);
        list = getArguments().getParcelableArrayList(LIST);
        // Page order must match mTitles: page 0 is the simulated-teaching page and page 1 is the
        // lesson-talk page.
        mFragments.add(LessonSimulateFragment.getInstance(position, list));
        mFragments.add(LessonSpeakFragment.getInstance(position, list));
        CommonTabLayout tabLayout = bindingView.tabLayout;
        ViewPager viewPager = bindingView.viewPager;

        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        tabLayout.setTabData(mTabEntities);
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager(), mFragments);
        viewPager.setAdapter(adapter);
        // The offscreen limit equals the page count (2), so neither page is torn down when the
        // user switches tabs.
        viewPager.setOffscreenPageLimit(mFragments.size());
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The jump happens without animation, so the pager does not scroll past the pages
                // in between.
                viewPager.setCurrentItem(position, false);
                // Pauses the shared video player, so a video on the page being left does not keep
                // playing.
                JzvdStd.goOnPlayOnPause();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step when the user swipes instead of tapping a tab.
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        viewPager.setCurrentItem(0);

    }

    @Override
    public void addSubscription(Disposable disposable) {
        if (this.mCompositeDisposable == null) {
            this.mCompositeDisposable = new CompositeDisposable();
        }
        this.mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            // clear() disposes the held subscriptions but leaves the container usable, unlike
            // dispose().
            mCompositeDisposable.clear();
        }
    }
}
