/*
 * Shows one class's details. A header with the teacher's avatar, the course, the classroom and the
 * capacity is filled from the SchoolClassBean.DataBean in the intent. Below it are three tabbed
 * fragments for schedule, students and roll call, and each gets the same bean. The edit icon opens
 * ClassAddActivity with this bean, and after a successful edit that screen closes this one.
 */
package com.ralderix.xzb.ui.education.manager.clbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.SchoolClassBean;
import com.ralderix.xzb.databinding.ActivityClassInfoBinding;
import com.ralderix.xzb.ui.education.manager.clbum.fragment.CallNameFragment;
import com.ralderix.xzb.ui.education.manager.clbum.fragment.CourseFragment;
import com.ralderix.xzb.ui.education.manager.clbum.fragment.StudentFragment;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.view.MyFragmentSatePagerAdapter;
import com.ralderix.xzb.viewmodel.manager.ClassViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 班级信息
 */
public class ClassInfoActivity extends BaseActivity<ClassViewModel, ActivityClassInfoBinding> {
    private static final String DATABEAN = "dataBean";
    /**
     * Read in onCreate before initView, which reads it for every header field and every fragment.
     */
    private SchoolClassBean.DataBean dataBean;
    private List<Fragment> fragmentList;
    private MyFragmentSatePagerAdapter fragmentAdapter;
    /**
     * Tab labels by position; they must stay in the same order as fragmentList.
     */
    private List<String> titles = Arrays.asList(new String[]{"排课信息", "班级学员","点名情况"});

    public static void startActivity(Context context, SchoolClassBean.DataBean dataBean) {
        context.startActivity(new Intent(context, ClassInfoActivity.class)
                .putExtra(DATABEAN, dataBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_info);
        showContentView();
        bindingView.setViewModel(viewModel);
        dataBean = getIntent().getParcelableExtra(DATABEAN);
        setTitle(dataBean.getClassName());
        setImageRight(R.drawable.ic_edit_black);
        initView();
        initClick();
    }

    private void initView() {
        GlideUtil.displayCircle(bindingView.ivTx, dataBean.getClassTeacherHead());
        bindingView.tvTeacherName.setText("班级教师：" + dataBean.getClassTeacher());
        bindingView.tvCourseName.setText("所属课程：" + dataBean.getCourseName());
        // An empty classroom name is replaced by a fixed placeholder text.
        bindingView.tvRoomName.setText(TextUtils.isEmpty(dataBean.getClassRoomName()) ? "未排教室" : dataBean.getClassRoomName());
        // Shows enrolled count over capacity, e.g. 12 reported in a class of 30 reads "12/30".
        bindingView.tvClassCapacity.setText("班级容量：" + dataBean.getReportedNum() + "/" + dataBean.getClassNum());

        fragmentList = new ArrayList<>();
        fragmentList.add(CourseFragment.getInstance(dataBean));
        fragmentList.add(StudentFragment.getInstance(dataBean));
        fragmentList.add(CallNameFragment.getInstance(dataBean));
        fragmentAdapter = new MyFragmentSatePagerAdapter(getSupportFragmentManager(), fragmentList);
        bindingView.viewPager.setAdapter(fragmentAdapter);
        // A limit equal to the page count keeps all three fragments alive, so switching tabs does
        // not rebuild them.
        bindingView.viewPager.setOffscreenPageLimit(fragmentList.size());
        bindingView.tabLayout.setupWithViewPager(bindingView.viewPager);
        // setupWithViewPager creates one tab per page; each tab gets the shared custom layout and
        // its label from titles, and the first tab's text is marked selected to match page 0.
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
        // throttleFirst lets one tap per second through, so a double tap opens a single editor.
        RxView.clicks(getView(R.id.ivRight)).throttleFirst(1, TimeUnit.SECONDS).subscribe(o ->
                ClassAddActivity.startActivity(this, dataBean));
    }

    private void loadData() {
    }
}
