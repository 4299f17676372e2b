/*
 * Lesson teaching screen with two tabs, standardized preparation and assist video. Both fragments
 * are built from the same lesson position and list taken from the intent. Switching tabs pauses
 * any playing video. An RxBus full-screen event hides or restores the toolbar and tabs; that
 * subscription is held in a CompositeDisposable that is cleared in onDestroy. Back is offered to
 * the video player first.
 */
package com.ralderix.xzb.ui.lesson;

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
import cn.jzvd.JzvdStd;

import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.DataLessonListBean;
import com.ralderix.xzb.databinding.ActivityLessonBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.lesson.fragment.AssistVedioNewFragment;
import com.ralderix.xzb.ui.lesson.fragment.PrepareLessonNewFragment;
import com.ralderix.xzb.utils.FinishActivityManager;
import com.ralderix.xzb.view.FragmentAdapter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 课堂教学页面
 */
public class LessonNewActivity extends AppCompatActivity {

   // 参数传递
   private final static String BEAN = "bean";
   private final static String LIST = "list";
   /**
    * Titles are looked up by tab index, so their order must match the order fragments are added to
    * mFragments.
    */
   private String[] mTitles = {"标准化备课", "辅助视频"};
   private FragmentAdapter fragmentAdapter;
   private ArrayList<Fragment> mFragments = new ArrayList<>();
   private ActivityLessonBinding bindingView;
   private int position;// 当前位置
   private ArrayList<DataLessonListBean.DataBean> list = new ArrayList<>();
   private CompositeDisposable mCompositeDisposable;

   /**
    * classHourPosition travels under the BEAN key and the list under LIST; initView reads both
    * back under the same keys.
    */
   public static void startActivity(Context context, int classHourPosition, ArrayList<DataLessonListBean.DataBean> list) {
      context.startActivity(new Intent(context, LessonNewActivity.class)
            .putExtra(BEAN, classHourPosition)
            .putParcelableArrayListExtra(LIST, list)
      );
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      FinishActivityManager.getManager().addActivity(this);
      bindingView = DataBindingUtil.setContentView(this, R.layout.activity_lesson);
      ImmersionBar.with(this).
            barColor(R.color.colorPrimary).
            statusBarDarkFont(true).
            navigationBarDarkIcon(true).
            fitsSystemWindows(true).
            init();
      initView();
      initClick();
      initRxBus();
   }

   private void initView() {
      // Defaults to 0 when the extra is absent, which selects the first lesson.
      position = getIntent().getIntExtra(BEAN, 0);
      // Replaces the empty initial list with the intent extra, which is null if the extra is
      // absent.
      list = getIntent().getParcelableArrayListExtra(LIST);
      mFragments.add(PrepareLessonNewFragment.getInstance(position, list));
      mFragments.add(AssistVedioNewFragment.getInstance(position, list));
      fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragments);
      bindingView.viewPager.setAdapter(fragmentAdapter);
      // The limit equals the fragment count (2), so neither page is destroyed when the user
      // switches tabs.
      bindingView.viewPager.setOffscreenPageLimit(mFragments.size());
      bindingView.tabLayout.setupWithViewPager(bindingView.viewPager);
      // setupWithViewPager above creates one tab per adapter page, so getTabAt(i) is non-null here
      // and the custom views can replace the default tab views.
      for (int i = 0; i < fragmentAdapter.getCount(); i++) {
         TabLayout.Tab tab = bindingView.tabLayout.getTabAt(i);
         tab.setCustomView(R.layout.tab_lesson);
         if (i == 0) {
            // Only tab 0 starts highlighted, matching the ViewPager's initial page 0.
            tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
         }
         TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
         textView.setText(mTitles[i]);
         textView.setTextSize(16);
      }
      bindingView.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
         @Override
         public void onTabSelected(TabLayout.Tab tab) {
            bindingView.viewPager.setCurrentItem(tab.getPosition());
            // Pauses the currently playing video so it does not keep playing behind the newly
            // selected page.
            JzvdStd.goOnPlayOnPause();
         }

         @Override
         public void onTabUnselected(TabLayout.Tab tab) {
         }

         @Override
         public void onTabReselected(TabLayout.Tab tab) {
         }
      });
   }

   private void initClick() {
      // throttleFirst ignores further taps within one second of the first, so a double tap
      // triggers only one finish.
      RxView.clicks(bindingView.ivClose)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(o -> finish());
   }

   private void initRxBus() {
      // 全屏时隐藏标题栏和标签栏
      Disposable rxBusDisposable = RxBus.getDefault().toObservable(RxCodeConstants.LESSON_FULL_SCREEN, Boolean.class)
            .subscribe(isShow -> {
               // true means the player entered full screen, so the title bar and tabs are hidden;
               // false restores both.
               if (isShow) {
                  bindingView.toolBar.setVisibility(View.GONE);
                  bindingView.tabLayout.setVisibility(View.GONE);
               } else {
                  bindingView.toolBar.setVisibility(View.VISIBLE);
                  bindingView.tabLayout.setVisibility(View.VISIBLE);
               }


            });
      addSubscription(rxBusDisposable);
   }

   @Override
   public void onBackPressed() {
      // Jzvd.backPress returns true when the player consumed Back, for example to leave full
      // screen; only otherwise does the activity close.
      if (Jzvd.backPress()) {
         return;
      }
      super.onBackPressed();
   }

   public void addSubscription(Disposable s) {
      // The container is created on the first add, so subscriptions can be added before anything
      // else initialises it.
      if (this.mCompositeDisposable == null) {
         this.mCompositeDisposable = new CompositeDisposable();
      }
      this.mCompositeDisposable.add(s);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      if (null != mCompositeDisposable && !mCompositeDisposable.isDisposed()) {
         // clear disposes every held subscription but leaves the container reusable, unlike
         // dispose.
         this.mCompositeDisposable.clear();
      }
   }

}
