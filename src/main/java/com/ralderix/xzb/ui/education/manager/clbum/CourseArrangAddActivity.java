/*
 * Hosts two ways of adding lessons to a class, rule-based and calendar-based, as two fragments in
 * a tabbed pager, each built from the SchoolClassBean.DataBean in the intent. The activity saves
 * nothing itself. The title-bar save button and image-picker results are posted over RxBus to the
 * channel that belongs to whichever tab is selected, and the work is left to whatever listens on
 * those channels.
 */
package com.ralderix.xzb.ui.education.manager.clbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.bean.SchoolClassBean;
import com.ralderix.xzb.databinding.ActivityTablayoutTopBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.education.manager.clbum.fragment.AddCourseCalendarNewFragment;
import com.ralderix.xzb.ui.education.manager.clbum.fragment.AddCourseRuleNewFragment;
import com.ralderix.xzb.view.FragmentAdapter;
import com.ralderix.xzb.viewmodel.manager.ClassViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CourseArrangAddActivity extends BaseActivity<ClassViewModel, ActivityTablayoutTopBinding> {

    private static final String DATABEAN = "dataBean";
    /**
     * getParcelableExtra returns null when the extra is absent, and the value is handed to both
     * fragments either way.
     */
    private SchoolClassBean.DataBean dataBean;
    private List<Fragment> fragmentList;
    private FragmentAdapter fragmentAdapter;
    /**
     * Labels by position, matching fragmentList: index 0 rules, index 1 calendar.
     */
    private List<String> titles = Arrays.asList(new String[]{"规则排课", "日历排课"});

    public static void startActivity(Context context, SchoolClassBean.DataBean dataBean) {
        context.startActivity(new Intent(context, CourseArrangAddActivity.class)
                .putExtra(DATABEAN, dataBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tablayout_top);
        showContentView();
        setTitle("添加排课");
        setTitleRight(getString(R.string.save), getResources().getColor(R.color.textYellow));
        initView();
        initClick();
        loadData();
    }

    private void initView() {
        // Read here, before the fragments that receive it are created.
        dataBean = getIntent().getParcelableExtra(DATABEAN);
        fragmentList = new ArrayList<>();
        fragmentList.add(AddCourseRuleNewFragment.getInstance(dataBean));
        fragmentList.add(AddCourseCalendarNewFragment.getInstance(dataBean));
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        bindingView.viewPager.setAdapter(fragmentAdapter);
        // Keeps both fragments alive, so a half-filled form on one tab survives a switch to the
        // other.
        bindingView.viewPager.setOffscreenPageLimit(fragmentList.size());
        bindingView.tabLayout.setupWithViewPager(bindingView.viewPager);
        // Gives each tab the shared custom layout and its label from titles, marking the first
        // tab's text selected to match page 0.
        for (int i = 0; i < fragmentAdapter.getCount(); i++) {
            TabLayout.Tab tabAt = bindingView.tabLayout.getTabAt(i);
            tabAt.setCustomView(R.layout.tab_course_info);// 自定义布局
            if (0 == i) tabAt.getCustomView().findViewById(R.id.tab_text).setSelected(true);
            TextView textView = tabAt.getCustomView().findViewById(R.id.tab_text);
            textView.setText(titles.get(i));
        }
        bindingView.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager to whichever tab the user taps.
                bindingView.viewPager.setCurrentItem(tab.getPosition());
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
        // throttleFirst lets one tap per second through, so a double tap posts a single save
        // event.
        RxView.clicks(getView(R.id.tvTitleRight)).throttleFirst(1, TimeUnit.SECONDS).subscribe(o ->  {
            // The selected tab picks the channel: position 0 posts to CLASS_ARRANG_RULE, any other
            // to CLASS_ARRANG_CALENDAR. The ItemBean carries only the key "save", with both other
            // fields empty.
            if (bindingView.tabLayout.getSelectedTabPosition() == 0) {
                RxBus.getDefault().post(RxCodeConstants.CLASS_ARRANG_RULE, new ItemBean("", "save", ""));
            } else {
                RxBus.getDefault().post(RxCodeConstants.CLASS_ARRANG_CALENDAR, new ItemBean("", "save", ""));
            }
        });
    }

    private void loadData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both ImagePicker result codes are handled alike and differ only in the extra that holds
        // the list: EXTRA_RESULT_ITEMS for RESULT_CODE_ITEMS, EXTRA_IMAGE_ITEMS for
        // RESULT_CODE_BACK. Any other result code is ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    // Only the first image's file path is forwarded, to RULER_PHOTO when tab 0 is
                    // selected and to CALENDER_PHOTO otherwise, so the path goes to the channel of
                    // the tab on screen.
                    ImageItem imageItem = images.get(0);
                    if (bindingView.tabLayout.getSelectedTabPosition() == 0) {
                        RxBus.getDefault().post(RxCodeConstants.RULER_PHOTO, imageItem.path);
                    } else {
                        RxBus.getDefault().post(RxCodeConstants.CALENDER_PHOTO, imageItem.path);
                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null) {
                // Same routing as the branch above, with the list read from EXTRA_IMAGE_ITEMS.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    ImageItem imageItem = images.get(0);
                    if (bindingView.tabLayout.getSelectedTabPosition() == 0) {
                        RxBus.getDefault().post(RxCodeConstants.RULER_PHOTO, imageItem.path);
                    } else {
                        RxBus.getDefault().post(RxCodeConstants.CALENDER_PHOTO, imageItem.path);
                    }
                }
            }
        }
    }
}
