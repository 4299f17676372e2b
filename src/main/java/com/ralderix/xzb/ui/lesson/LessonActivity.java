/*
 * Shows a two-page screen whose pages are fragments built from the position, power value and row
 * list that startActivity packs into the Intent. initView reads those extras, creates both
 * fragments in the same order as mTitles, puts them in a ViewPager and gives each TabLayout tab a
 * custom view holding its title. initRxBus listens for a Boolean on the LESSON_FULL_SCREEN code
 * and hides or shows the toolbar and tab row; onDestroy clears that subscription. Jzvd video
 * players are released on pause and get the first chance to handle the back key.
 */
package com.ralderix.xzb.ui.lesson;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import cn.jzvd.Jzvd;

import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.DataLessonBean;
import com.ralderix.xzb.databinding.ActivityLessonBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.lesson.fragment.AssistVedioFragment;
import com.ralderix.xzb.ui.lesson.fragment.PrepareLessonFragment;
import com.ralderix.xzb.view.FragmentAdapter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * @describe 课程
 */
@SuppressLint("CheckResult")
public class LessonActivity extends AppCompatActivity {

    //TAB标题
    private String[] mTitles = {"标准化备课", "辅助视频"};
    //fragment集合
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    //ViewPager适配器
    private FragmentAdapter fragmentAdapter;

    /**
     * Set by DataBindingUtil in onCreate; every view in initView, initClick and initRxBus is
     * reached through it, so it must be assigned before those run.
     */
    private ActivityLessonBinding bindingView;
    /**
     * Created on the first addSubscription call and cleared in onDestroy; stays null if nothing
     * was ever added.
     */
    private CompositeDisposable mCompositeDisposable;

    /**
     * The key named BEAN carries the int position, not a bean; startActivity and initView must use
     * the same three keys.
     */
    private static final String BEAN = "bean";
    private static final String POWER = "power";
    private static final String LIST = "list";
    private int position;
    private int power;
    /**
     * Replaced in initView by the Intent's list, which is null when the extra was never put.
     */
    private ArrayList<DataLessonBean.RowsBean> list = new ArrayList<>();

    /**
     * @param context
     * @param position position
     * @param power    权限
     * @param list     数据
     * @describe 传值的方法
     */
    public static void startActivity(Context context, int position, int power, ArrayList<DataLessonBean.RowsBean> list) {
        // The list travels as a Parcelable extra, so each RowsBean is written into the Intent
        // rather than shared by reference.
        context.startActivity(new Intent(context, LessonActivity.class)
                .putExtra(BEAN, position)
                .putExtra(POWER, power)
                .putParcelableArrayListExtra(LIST, list));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, because the tab and pager setup read views from bindingView.
        bindingView = DataBindingUtil.setContentView(this, R.layout.activity_lesson);

        ImmersionBar.with(this)
                .transparentBar()//系统状态栏为透明色
                .barColor(R.color.colorPrimary)
                .statusBarDarkFont(true)//顶部字体时深色
                .navigationBarDarkIcon(true)//底部图标时深色
                .fitsSystemWindows(true)
                .init();

        // initView must run first so position, power and list are read before the fragments are
        // built.
        initView();
        initClick();
        initRxBus();
    }


    /**
     * @describe 实例化view
     */
    private void initView() {
        //获取传值过来的数据
        position = getIntent().getIntExtra(BEAN, 0);
        power = getIntent().getIntExtra(POWER, 0);
        // A missing extra gives null here, and that null is passed straight to both fragments.
        list = getIntent().getParcelableArrayListExtra(LIST);

        // Index 0 here pairs with mTitles[0] in the tab loop, so fragments and titles must stay in
        // the same order.
        mFragments.add(PrepareLessonFragment.getInstance(position, power, list));//备课
        mFragments.add(AssistVedioFragment.getInstance(position, power, list));//辅助视频

        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragments);
        bindingView.viewPager.setAdapter(fragmentAdapter);
        // With two pages a limit of 2 keeps both fragments alive, so switching tabs does not
        // destroy the other page's state.
        bindingView.viewPager.setOffscreenPageLimit(mFragments.size());
        // setupWithViewPager rebuilds the tabs from the adapter, so custom views can only be set
        // after this call.
        bindingView.tabLayout.setupWithViewPager(bindingView.viewPager);
        // mTitles must have at least getCount() entries, or mTitles[i] throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fragmentAdapter.getCount(); i++) {
            //获取TabLayout每一个Tab,并且给每一个Tab设置View
            TabLayout.Tab tab = bindingView.tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_lesson);
            if (i == 0) {
                // Marks the first tab's text view selected so it shows the selected style from the
                // start.
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);//设置了第一个tab的TextView是被选择的样式
            }
            TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
            textView.setText(mTitles[i]);
        }
        bindingView.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager to the tapped tab's index, e.g. tapping tab 1 shows
                // mFragments.get(1).
                bindingView.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * @describe 设置点击事件
     */
    private void initClick() {
        //返回
        RxView.clicks(bindingView.ivClose).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> finish());
    }

    /**
     * @describe 使用rxbus接收数据
     */
    private void initRxBus() {
        //隐藏或显示标题栏和TAB
        Disposable subscribe = RxBus.getDefault().toObservable(RxCodeConstants.LESSON_FULL_SCREEN, Boolean.class).subscribe(aBoolean -> {
            // true hides both the toolbar and the tab row; false shows them again.
            if (aBoolean) {
                bindingView.toolBar.setVisibility(View.GONE);
                bindingView.tabLayout.setVisibility(View.GONE);

            } else {
                bindingView.toolBar.setVisibility(View.VISIBLE);
                bindingView.tabLayout.setVisibility(View.VISIBLE);
            }
        });
        // Registered so onDestroy can clear it; without this the listener would keep touching this
        // activity's views after it is gone.
        addSubscription(subscribe);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases any playing video when the activity leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When Jzvd consumes the back press it returns true and the activity is not finished.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * 添加订阅
     *
     * @param s
     */
    public void addSubscription(Disposable s) {
        if (this.mCompositeDisposable == null) {
            this.mCompositeDisposable = new CompositeDisposable();
        }
        this.mCompositeDisposable.add(s);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解除订阅
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            // clear() disposes every held subscription but leaves the composite usable, so
            // isDisposed() stays false afterwards.
            mCompositeDisposable.clear();
        }
    }
}
