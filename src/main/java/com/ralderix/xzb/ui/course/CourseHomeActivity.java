/*
 * Screen showing five course lists: subject, famous teacher, live, offline and night. Each list
 * gets its own adapter, which starts empty. loadData fills the adapters from the view model's
 * index data on every onResume and on every IS_LOGIN bus event. Four header images scroll the
 * outer scroll view to their section. An optional int extra picks a section to jump to once, after
 * the first successful load.
 */
package com.ralderix.xzb.ui.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.CourseBean;
import com.ralderix.xzb.databinding.ActivityCourseHomeBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.course.adapter.CourseLineAdapter;
import com.ralderix.xzb.ui.course.adapter.CourseLiveAdapter;
import com.ralderix.xzb.ui.course.adapter.CourseNightAdapter;
import com.ralderix.xzb.ui.course.adapter.CourseSubjectAdapter;
import com.ralderix.xzb.ui.course.adapter.CourseTeacherAdapter;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.XzbUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.decoration.Y_Divider;
import com.ralderix.xzb.view.decoration.Y_DividerBuilder;
import com.ralderix.xzb.view.decoration.Y_DividerItemDecoration;
import com.ralderix.xzb.viewmodel.course.CourseViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 师训中心
 *
 */
public class CourseHomeActivity extends BaseActivity<CourseViewModel, ActivityCourseHomeBinding> {
    /**
     * Intent extra key for the section number passed to startActivity.
     */
    private static final String BEAN = "bean";
    private CourseSubjectAdapter subjectAdapter;
    private CourseTeacherAdapter teacherAdapter;
    private CourseLiveAdapter liveAdapter;
    private CourseLineAdapter lineAdapter;
    private CourseNightAdapter nightAdapter;

    /**
     * Section to jump to after loading: 1 teacher, 2 live, 3 offline, 4 night. Any other value
     * causes no scroll. Reset to 0 after the first jump so later reloads leave the scroll position
     * alone.
     */
    private int type;
    
    public static void startActivity(Context context, int type) {
        context.startActivity(new Intent(context, CourseHomeActivity.class).putExtra(BEAN, type));
    }

    /**
     * Data is not loaded here; onResume runs after onCreate and calls loadData, so the adapters
     * built in initView already exist when results arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_home);
        bindingView.setViewModel(viewModel);
        setTitle("师训中心");
        initView();
        initRxBus();
    }

    private void initView() {
        // Defaults to 0, meaning no jump, when the extra is absent.
        type = getIntent().getIntExtra(BEAN, 0);
        GlideUtil.showDrawable(R.drawable.course_teacher,bindingView.ivTeacher,5);
        GlideUtil.showDrawable(R.drawable.course_live,bindingView.ivLive,5);
        GlideUtil.showDrawable(R.drawable.course_line,bindingView.ivLine,5);
        GlideUtil.showDrawable(R.drawable.course_night,bindingView.ivNight,5);
        initSubject();
        initTeacher();
        initLive();
        initLine();
        initNight();
        // throttleFirst lets only the first tap in each one-second window scroll; faster repeat
        // taps are dropped.
        RxView.clicks(bindingView.ivTeacher).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> bindingView.scrollView.scrollTo(0, bindingView.clTeacher.getTop()));
        RxView.clicks(bindingView.ivLive).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> bindingView.scrollView.scrollTo(0, bindingView.clLive.getTop()));
        RxView.clicks(bindingView.ivLine).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> bindingView.scrollView.scrollTo(0, bindingView.clLine.getTop()));
        RxView.clicks(bindingView.ivNight).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> bindingView.scrollView.scrollTo(0, bindingView.clNight.getTop()));
    }

    /**
     * Horizontal subject list with a LinearSnapHelper. The adapter starts with null data and gets
     * real rows in loadData.
     */
    private void initSubject() {
        RecyclerView rv = bindingView.rvSubject;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        // The decoration reads subjectAdapter's data size only when items are laid out, which
        // happens after the adapter is set below.
        SubjectDividerItemDecoration decoration = new SubjectDividerItemDecoration(this);
        rv.addItemDecoration(decoration);
        rv.setLayoutManager(layoutManager);

        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(rv);

        subjectAdapter = new CourseSubjectAdapter(null);
        rv.setAdapter(subjectAdapter);
        // Turning off nested scrolling leaves flings to the enclosing scroll view, so the page
        // scrolls as one piece.
        rv.setNestedScrollingEnabled(false);

        subjectAdapter.setOnItemClickListener((adapter1, view, position) -> {
            CourseBean.RowsBean courseBean = (CourseBean.RowsBean) adapter1.getData().get(position);
            XzbUtils.goCourseInfoActivity(this, courseBean);
        });
    }

    private void initTeacher() {
        RecyclerView rv = bindingView.rvTeacher;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        DividerItemDecoration decoration = new DividerItemDecoration(this);
        rv.addItemDecoration(decoration);
        rv.setLayoutManager(layoutManager);

        // PagerSnapHelper settles on one item per fling.
        PagerSnapHelper linearSnapHelper = new PagerSnapHelper();
        linearSnapHelper.attachToRecyclerView(rv);

        teacherAdapter = new CourseTeacherAdapter(null);
        rv.setAdapter(teacherAdapter);
        rv.setNestedScrollingEnabled(false);

        teacherAdapter.setOnItemClickListener((adapter1, view, position) -> {
            CourseBean.RowsBean courseBean = teacherAdapter.getItem(position);
            XzbUtils.goCourseInfoActivity(this, courseBean);
        });
    }

    private void initLive() {
        RecyclerView rv = bindingView.rvLive;
        // Two-column grid, which is why loadData pads an odd-sized list to an even count.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rv.setLayoutManager(layoutManager);
        LiveDividerItemDecoration decoration = new LiveDividerItemDecoration(this);
        rv.addItemDecoration(decoration);
        // Glide image loads pause while the grid scrolls and resume once it is idle.
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    Glide.with(CourseHomeActivity.this).resumeRequests();//继续加载请求
                else
                    Glide.with(CourseHomeActivity.this).pauseRequests();//暂停加载请求
            }
        });
        liveAdapter = new CourseLiveAdapter(null);
        rv.setAdapter(liveAdapter);
        rv.setNestedScrollingEnabled(false);
        rv.setHasFixedSize(true);
        liveAdapter.setOnItemClickListener((adapter1, view, position) -> {
            CourseBean.RowsBean courseBean = liveAdapter.getItem(position);
            // The null check skips the padding slot loadData adds when the live list has an odd
            // count.
            if (courseBean != null) XzbUtils.goCourseInfoActivity(this, courseBean);
        });
    }

    private void initLine() {
       // Spacing and colour setup is delegated to RecyclerViewUtil, with a transparent colour and
       // the dp_10 dimension for this list.
       RecyclerViewUtil.setRecyclerView(this,bindingView.rvLine,R.color.transparent,R.dimen.dp_10,R.dimen.dp_0,R.dimen.dp_0);
        lineAdapter = new CourseLineAdapter(null);
        bindingView.rvLine.setAdapter(lineAdapter);
        bindingView.rvLine.setNestedScrollingEnabled(false);
        lineAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            CourseBean.RowsBean courseBean = lineAdapter.getItem(position);
            XzbUtils.goCourseInfoActivity(this, courseBean);
        });
    }

    private void initNight() {
        // Same setup as the offline list, but with a white colour and the dp_13 dimension.
        RecyclerViewUtil.setRecyclerView(this,bindingView.rvNight,R.color.colorWhite,R.dimen.dp_13,R.dimen.dp_0,R.dimen.dp_0);
        nightAdapter = new CourseNightAdapter(null);
        bindingView.rvNight.setAdapter(nightAdapter);
        bindingView.rvNight.setNestedScrollingEnabled(false);
        nightAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            CourseBean.RowsBean courseBean = nightAdapter.getItem(position);
            XzbUtils.goCourseInfoActivity(this, courseBean);
        });
    }

    /**
     * Runs on every onResume and on every IS_LOGIN event, so data is refreshed each time the
     * screen returns.
     */
    private void loadData() {
        showContentView();
        viewModel.getIndexCourse().observe(this, courseIndexBean -> {
            // Only status 200 counts as success. Otherwise a toast shows the server message, or
            // the network-error string when no bean arrived.
            if (courseIndexBean != null && courseIndexBean.getStatus() == 200) {
                // A null or empty list leaves that adapter's earlier data in place rather than
                // clearing it.
                if (courseIndexBean.getSubjectTrain() != null && !courseIndexBean.getSubjectTrain().isEmpty())
                    subjectAdapter.setNewData(courseIndexBean.getSubjectTrain());

                if (courseIndexBean.getFamousTeacherCourse() != null && !courseIndexBean.getFamousTeacherCourse().isEmpty())
                    teacherAdapter.setNewData(courseIndexBean.getFamousTeacherCourse());

                if (courseIndexBean.getLiveCourse() != null && !courseIndexBean.getLiveCourse().isEmpty()){
                    if (courseIndexBean.getLiveCourse() != null && !courseIndexBean.getLiveCourse().isEmpty()) {
                        // 两列网格，数量为奇数时补一个空位
                        if (courseIndexBean.getLiveCourse().size() % 2 != 0)
                            courseIndexBean.getLiveCourse().add(null);
                        liveAdapter.setNewData(courseIndexBean.getLiveCourse());
                    }
                }

                if (courseIndexBean.getOfflineCourse() != null && !courseIndexBean.getOfflineCourse().isEmpty())
                    lineAdapter.setNewData(courseIndexBean.getOfflineCourse());

                if (courseIndexBean.getNightCurse() != null && !courseIndexBean.getNightCurse().isEmpty())
                    nightAdapter.setNewData(courseIndexBean.getNightCurse());

                // Waits one second on the main thread before reading getTop, so the section
                // position is taken after the new rows have had time to lay out. For example, type
                // 3 scrolls to the top of clLine.
                if (type > 0) Observable.timer(1000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    switch (type) {
                        case 1:
                            bindingView.scrollView.scrollTo(0, bindingView.clTeacher.getTop());
                            break;
                        case 2:
                            bindingView.scrollView.scrollTo(0, bindingView.clLive.getTop());
                            break;
                        case 3:
                            bindingView.scrollView.scrollTo(0, bindingView.clLine.getTop());
                            break;
                        case 4:
                            bindingView.scrollView.scrollTo(0, bindingView.clNight.getTop());
                            break;
                    }
                    // Reset even when type fell outside 1 to 4, so the jump is tried at most once.
                    type = 0;
                });
            }else {
                ToastUtils.showShort(courseIndexBean != null ? courseIndexBean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    private void initRxBus() {
        // Any Boolean value on IS_LOGIN triggers a reload. The disposable goes to addSubscription
        // for the base activity to manage.
        Disposable subscribe = RxBus.getDefault().toObservable(RxCodeConstants.IS_LOGIN, Boolean.class).subscribe(aBoolean -> loadData());
        addSubscription(subscribe);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    /**
     * Every subject item except the last gets 10 as the third side-line argument; the last gets 5.
     * With 4 items, positions 0 to 2 get 10 and position 3 gets 5.
     */
    private class SubjectDividerItemDecoration extends Y_DividerItemDecoration {
        private SubjectDividerItemDecoration(Context context) {
            super(context);
        }

        @Override
        public Y_Divider getDivider(int itemPosition) {
            if (itemPosition != subjectAdapter.getData().size() -1) {
                return new Y_DividerBuilder().setRightSideLine(true, 0, 10, 0, 0)
                        .create();
            } else {
                return new Y_DividerBuilder().setRightSideLine(true, 0, 5, 0, 0)
                        .create();
            }
        }
    }
    /**
     * Both branches build the same divider, so every teacher item gets 5.
     */
    private class DividerItemDecoration extends Y_DividerItemDecoration {
        private DividerItemDecoration(Context context) {
            super(context);
        }

        @Override
        public Y_Divider getDivider(int itemPosition) {
            if (itemPosition != teacherAdapter.getData().size() -1) {
                return new Y_DividerBuilder().setRightSideLine(true, 0, 5, 0, 0)
                        .create();
            } else {
                return new Y_DividerBuilder().setRightSideLine(true, 0, 5, 0, 0)
                        .create();
            }
        }
    }
    /**
     * Items get 13 except the last, which gets 10. The size check counts the null padding entry,
     * so with 5 courses padded to 6, it is position 5 that gets 10.
     */
    private class LiveDividerItemDecoration extends Y_DividerItemDecoration {
        private LiveDividerItemDecoration(Context context) {
            super(context);
        }

        @Override
        public Y_Divider getDivider(int itemPosition) {
            if (itemPosition != liveAdapter.getData().size() -1) {
                return new Y_DividerBuilder().setRightSideLine(true, 0, 13, 0, 0)
                        .create();
            } else {
                return new Y_DividerBuilder().setRightSideLine(true, 0, 10, 0, 0)
                        .create();
            }
        }
    }
}
