/*
 * Shows an offline or live course's class times and introduction, using whichever of two adapters
 * matches the course's way value. initView reads way to build one adapter, either live when way is
 * 1 or in-person otherwise, and loadData and the "more" toggle branch on way again to fill that
 * same adapter, so the other one stays null. For non-live courses it also shows a group-discount
 * section. The loaded times are cut to five until "more" is tapped, and an allowed tap posts the
 * chosen time on RxBus under COURSE_CLASS_TIME. The fragment keeps its own CompositeDisposable for
 * the click subscription and clears it in onDestroy.
 */
package com.ralderix.xzb.ui.course.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.CourseBean;
import com.ralderix.xzb.databinding.FmCourseInfoLineBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.course.adapter.CourseInfoLineAdapter;
import com.ralderix.xzb.ui.course.adapter.CourseInfoLiveAdapter;
import com.ralderix.xzb.utils.CommonUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.XzbUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.course.CourseViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 线下课程信息详情
 *
 */
public class CourseInfoLineFragment extends BaseFragment<CourseViewModel, FmCourseInfoLineBinding> {

    /**
     * Created only when way is not 1; otherwise it stays null.
     */
    private CourseInfoLineAdapter lineAdapter;
    /**
     * Created only when way is 1; every use is guarded by the same way check.
     */
    private CourseInfoLiveAdapter liveAdapter;
    private Context context;
    /**
     * True means the next "more" tap shows the full list; it is flipped after each tap that passes
     * the throttle.
     */
    private boolean more = true;

    //用来标记即将取消订阅的事件集合
    private CompositeDisposable mCompositeDisposable;

    private static final String DATABEAN = "dataBean";
    /**
     * Its id keys the fetch; way picks the adapter, and cost and isSignUp decide which times can
     * be picked.
     */
    private CourseBean.RowsBean courseBean = null;  // 课程实体类
    /**
     * Last time posted on the bus; only the in-person listener compares its id to skip a repeat.
     */
    private CourseBean.ClassTimesBean classTimesBean = null;
    private List<CourseBean.ClassTimesBean> beans = new ArrayList<>();//课程时间列表
    /**
     * Filled with indices 0–4 only when more than four times arrive; while empty, the full list is
     * shown.
     */
    private List<CourseBean.ClassTimesBean> hideList = new ArrayList<>();//默认显示5个课程时间列表

    public CourseInfoLineFragment() {
        // Required empty public constructor
    }

    /**
     * The course travels as a parcelable argument, which survives recreation through the empty
     * constructor.
     */
    public static CourseInfoLineFragment getInstance(CourseBean.RowsBean courseBean) {
        CourseInfoLineFragment fragment = new CourseInfoLineFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATABEAN, courseBean);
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
        return R.layout.fm_course_info_line;
    }

    @Override
    protected void loadData() {
        Log.e("loadData::", "加载数据");
        // initView may already have set courseBean, so the arguments are read only if it is still
        // null.
        if (courseBean == null) {
            courseBean = getArguments().getParcelable(DATABEAN);
        }
        // Only status 200 is handled as success; null toasts the network-error string, and other
        // statuses toast the server message.
        viewModel.getClassTimesAndIntroduction(courseBean.getId()).observe(this, classTimesAndIntroductionBean -> {
            if (classTimesAndIntroductionBean != null && classTimesAndIntroductionBean.getStatus() == 200) {
                beans = classTimesAndIntroductionBean.getData().getClassTimes();
                if (beans != null && beans.size() > 0) {
                    //课程时间>4 显示查看更多,反之隐藏
                    if (beans.size() > 4) {
                        // Entered only when size > 4, so indices 0–4 exist, e.g. 8 times gives a
                        // five-item hideList with "more" left visible.
                        for (int i = 0; i < 5; i++) {
                            if (i < 5) {
                                hideList.add(beans.get(i));
                            }
                        }
                    } else {
                        bindingView.more.setVisibility(View.GONE);
                    }
                } else {
                    bindingView.more.setVisibility(View.GONE);//先隐藏 查看更多
                    // With no times, both the expand row and the class-time section are hidden.
                    bindingView.constraintLayout.setVisibility(View.GONE);//课程时间为0,隐藏整布局
                }
                //直播级
                if (courseBean.getWay() == 1) {
                    if (hideList != null && hideList.size() > 0) {
                        liveAdapter.setNewData(hideList);
                    } else {
                        liveAdapter.setNewData(beans);
                    }
                } else {
                    //线下班
                    if (hideList != null && hideList.size() > 0) {
                        lineAdapter.setNewData(hideList);
                    } else {
                        lineAdapter.setNewData(beans);
                    }
                }
                //简介
                if (!TextUtils.isEmpty(classTimesAndIntroductionBean.getData().getIntroduction())) {
                    // The introduction is wrapped by CommonUtils.getHtmlData and loaded as UTF-8
                    // HTML with no base URL.
                    bindingView.webView.loadDataWithBaseURL(null, CommonUtils.getHtmlData(classTimesAndIntroductionBean.getData().getIntroduction()), "text/html", "UTF-8", null);
                }
            } else {
                ToastUtils.showShort(classTimesAndIntroductionBean == null ? getString(R.string.tip_network_error) : classTimesAndIntroductionBean.getMessage());
            }
        });
    }

    private void initRxBus() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        initView();
    }

    private void initView() {
        if (getArguments() != null) {
            // Arguments are read here before way is checked below, so courseBean must be set
            // before an adapter can be chosen.
            courseBean = getArguments().getParcelable(DATABEAN);
        }

        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(context, recyclerView,
                R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        // way 1 builds the live list; any other value builds the in-person list with the
        // group-discount block.
        if (courseBean.getWay() == 1) {
            //直播级课程时间
            liveAdapter = new CourseInfoLiveAdapter(null);
            recyclerView.setAdapter(liveAdapter);
            // Unlike the in-person listener, this one has no same-id check, so tapping the
            // selected time again posts it again.
            liveAdapter.setOnItemClickListener((adapter, view, position) -> {
                CourseBean.ClassTimesBean bean = (CourseBean.ClassTimesBean) liveAdapter.getItem(position);
                //登录
                if (XzbUtils.isLogin()) {
                    //课程免费,或者已经报名
                    if (courseBean.getCost() == -1 || courseBean.getIsSignUp() == 1) {
                        classTimesBean = bean;
                        // Marks the tapped row in the live adapter; the in-person branch posts
                        // without calling setCheck.
                        liveAdapter.setCheck(position);
                        RxBus.getDefault().post(RxCodeConstants.COURSE_CLASS_TIME, classTimesBean);
                    } else {
                        //单买课程未付费
                        if (bean.getCost() == 1
                        ) {
                            ToastUtils.showShort(R.string.tip_buy);
                            // Returning keeps the previous selection and posts nothing.
                            return;
                        }
                        classTimesBean = bean;
                        liveAdapter.setCheck(position);
                        RxBus.getDefault().post(RxCodeConstants.COURSE_CLASS_TIME, classTimesBean);
                    }
                } else {
                    XzbUtils.goLogin(context);
                }
            });
        } else {
            // The group section is made visible only here, for non-live courses, and filled with
            // the course's groupDiscount text.
            bindingView.llGroup.setVisibility(View.VISIBLE);
            bindingView.tvGroupContent.setText(courseBean.getGroupDiscount());
            //班级信息
            lineAdapter = new CourseInfoLineAdapter(null);
            recyclerView.setAdapter(lineAdapter);
            lineAdapter.setOnItemClickListener((adapter, view, position) -> {
                CourseBean.ClassTimesBean bean = (CourseBean.ClassTimesBean) lineAdapter.getItem(position);
                //加入判断防止多次通知
                if (classTimesBean == null || classTimesBean.getId() != bean.getId()) {
                    //登录
                    if (XzbUtils.isLogin()) {
                        //课程免费,或者已经报名
                        if (courseBean.getCost() == -1 || courseBean.getIsSignUp() == 1) {
                            classTimesBean = bean;
                            RxBus.getDefault().post(RxCodeConstants.COURSE_CLASS_TIME, classTimesBean);
                        } else {
                            //单买课程未付费
                            if (bean.getCost() == 1
                            ) {
                                ToastUtils.showShort(R.string.tip_buy);
                                return;
                            }
                            classTimesBean = bean;
                            RxBus.getDefault().post(RxCodeConstants.COURSE_CLASS_TIME, classTimesBean);
                        }
                    } else {
                        XzbUtils.goLogin(context);
                    }
                }
            });
        }
        // throttleFirst drops taps for one second after an accepted one, so one double tap cannot
        // expand and then collapse.
        addSubscription(RxView.clicks(bindingView.more).
                throttleFirst(1, TimeUnit.SECONDS).
                subscribe(o ->
                {
                    // Branches on way again so only the adapter that initView created is touched.
                    if (courseBean.getWay() == 1) {
                        if (more) {
                            liveAdapter.setNewData(beans);//显示所有
                            bindingView.ivMore.setImageResource(R.drawable.ic_arrow_up);
                        } else {
                            // When collapsing with an empty hideList the full list remains, but
                            // the arrow and flag still change.
                            if (hideList != null && hideList.size() > 0) {
                                liveAdapter.setNewData(hideList);//默认只显示5条
                            }
                            bindingView.ivMore.setImageResource(R.drawable.ic_arrow_down);
                        }
                    } else {
                        if (more) {
                            lineAdapter.setNewData(beans);//显示所有
                            bindingView.ivMore.setImageResource(R.drawable.ic_arrow_up);
                        } else {
                            if (hideList != null && hideList.size() > 0) {
                                lineAdapter.setNewData(hideList);//默认只显示5条
                            }
                            bindingView.ivMore.setImageResource(R.drawable.ic_arrow_down);
                        }
                    }
                    // Flipped after either branch, so the next tap does the opposite.
                    more = !more;
                }));
    }

    /**
     * Overrides the base version to collect subscriptions in this fragment's own container, which
     * is created on first use.
     */
    @Override
    public void addSubscription(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        this.mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 关闭订阅
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            // clear disposes every held subscription but leaves the container usable, whereas
            // dispose would reject later additions.
            mCompositeDisposable.clear();
        }
    }
}
