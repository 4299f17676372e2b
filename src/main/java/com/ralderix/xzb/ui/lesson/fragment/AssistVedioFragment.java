/*
 * Fills one page with its own nested pager of two child fragments, both built from the same
 * position, power and row list passed in through getInstance's arguments. initView turns the title
 * and icon arrays into tab entries for a CommonTabLayout, hands the child fragments to a
 * MyPagerAdapter and links tab bar and pager both ways: a tab tap moves the pager, a swipe moves
 * the tab highlight. addSubscription and onDestroy hold and clear any subscriptions added through
 * the base class.
 */
package com.ralderix.xzb.ui.lesson.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.DataLessonBean;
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
 * @describe 辅助视频
 */
@SuppressLint("CheckResult")
public class AssistVedioFragment extends BaseFragment<MeViewModel, FmPrepareLessonBinding> {

    private CompositeDisposable mCompositeDisposable;
    private Context context;

    private List<ItemBean> beans = new ArrayList<>();
    private static final String BEAN = "bean";
    private static final String POWER = "power";
    private static final String LIST = "list";
    private int position;
    private int power;

    /**
     * mTitles, mIconSelectIds and mIconUnselectIds are parallel arrays; index i gives one tab its
     * text and its two icons, so all three must keep the same length.
     */
    private String[] mTitles = {"模拟教学", "说课讲解"};
    private int[] mIconUnselectIds = {
            R.drawable.tab_moni, R.drawable.tab_shuoke};
    private int[] mIconSelectIds = {
            R.drawable.tab_moni_on, R.drawable.tab_shuoke_on};
    /**
     * Filled in initView in the same order as mTitles, so tab i shows page i.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private ArrayList<DataLessonBean.RowsBean> list = new ArrayList<>();

    /**
     * Values go into the argument Bundle rather than fields, so the framework can restore them
     * when it recreates the fragment.
     */
    public static AssistVedioFragment getInstance(int position, int power, ArrayList<DataLessonBean.RowsBean> list) {
        AssistVedioFragment sf = new AssistVedioFragment();
        Bundle b = new Bundle();
        b.putInt(BEAN, position);
        b.putInt(POWER, power);
        b.putParcelableArrayList(LIST, list);
        sf.setArguments(b);
        return sf;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept from onAttach so the fragment has the host Context later.
        this.context = context;
    }

    @Override
    public int setContent() {
        // Reuses the same layout as the binding type FmPrepareLessonBinding, which supplies the
        // tabLayout and viewPager used in initView.
        return R.layout.fm_prepare_lesson;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();

        // Runs in onActivityCreated, after the layout is bound, because initView reads tabLayout
        // and viewPager from bindingView.
        initView();
        initClick();
    }

    /**
     * @describe 实例化view
     */
    private void initView() {
        //获取传值过来的数据
        position = getArguments().getInt(BEAN);
        // getArguments() is non-null only when the fragment was created through getInstance.
        power = getArguments().getInt(POWER);
        list = getArguments().getParcelableArrayList(LIST);

        // Both children receive the same list instance taken from the arguments.
        mFragments.add(LessonMoniFragment.getInstance(position, power, list));//模拟教学
        mFragments.add(LessonShuoKeFragment.getInstance(position, power, list));//说课讲解
        final CommonTabLayout tabLayout = bindingView.tabLayout;
        final ViewPager viewPager = bindingView.viewPager;

        for (int i = 0; i < mTitles.length; i++) {
            // Builds one tab entry per title, e.g. i = 1 gives the second title with
            // R.drawable.tab_shuoke_on selected and R.drawable.tab_shuoke unselected.
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        tabLayout.setTabData(mTabEntities);
        // Child fragment manager is used because these pages live inside this fragment, which is
        // itself a page of the activity's pager.
        MyPagerAdapter adapter = new MyPagerAdapter(
                getChildFragmentManager(),
                mFragments);
        viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps both child fragments alive while switching.
        viewPager.setOffscreenPageLimit(mFragments.size());
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // false jumps straight to the page without the smooth scroll animation.
                viewPager.setCurrentItem(position, false);
            }


            @Override
            public void onTabReselect(int position) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step when the user swipes instead of tapping a tab.
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts on page 0, matching the first tab entry.
        viewPager.setCurrentItem(0);
    }

    /**
     * @describe 设置点击事件
     */
    private void initClick() {
    }

    /**
     * @describe 使用rxbus接收数据
     */
    private void initRxBus() {
    }

    /**
     * 添加订阅
     *
     * @param disposable
     */
    @Override
    public void addSubscription(Disposable disposable) {

        // The composite is created lazily on first use and reused for later additions.
        if (this.mCompositeDisposable == null) {
            this.mCompositeDisposable = new CompositeDisposable();
        }
        this.mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解除订阅
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            // clear() disposes all held subscriptions while the composite itself stays usable.
            mCompositeDisposable.clear();
        }
    }

}
