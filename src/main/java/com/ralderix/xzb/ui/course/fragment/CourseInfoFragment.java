/*
 * Loads a course's class times and introduction by course id through the view model, then shows
 * the times in a list and the introduction as HTML in a web view. The course reaches the fragment
 * only as a parcelable argument set by getInstance. initView builds the adapter and click handling
 * in onActivityCreated, and loadData's observer fills that adapter, so it relies on initView
 * having run first. When there are more than four times, only the first five show at first, and
 * the "more" row switches between that short list and the full one. Tapping an allowed time marks
 * it and posts it on RxBus under COURSE_CLASS_TIME.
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
import com.ralderix.xzb.databinding.FmCourseInfoBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.course.adapter.CourseInfoAdapter;
import com.ralderix.xzb.utils.CommonUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.XzbUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.course.CourseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 课程详情信息页FM
 */
public class CourseInfoFragment extends BaseFragment<CourseViewModel, FmCourseInfoBinding> {

    /**
     * Created in initView; loadData and the "more" toggle replace its data with either hideList or
     * beans.
     */
    private CourseInfoAdapter adapter;
    private Context context;
    /**
     * True means the next "more" tap expands to the full list; it is flipped after every tap the
     * throttle lets through.
     */
    private boolean more = true;

    private static final String DATABEAN = "dataBean";
    /**
     * Read from the arguments; its id keys the fetch, and its cost and isSignUp decide which times
     * can be picked.
     */
    private CourseBean.RowsBean courseBean = null;  // 课程实体类
    /**
     * Last time posted on the bus; tapping an item with the same id again posts nothing.
     */
    private CourseBean.ClassTimesBean classTimesBean = null;
    private List<CourseBean.ClassTimesBean> beans = new ArrayList<>();//课程时间列表
    /**
     * Holds indices 0–4 only when the fetch returned more than four times; while it stays empty,
     * loadData and the toggle fall back to beans.
     */
    private List<CourseBean.ClassTimesBean> hideList = new ArrayList<>();//默认显示5个课程时间列表

    public CourseInfoFragment() {
        // Required empty public constructor
    }

    /**
     * The Bundle is the only way the course reaches the fragment, and arguments survive recreation
     * through the empty constructor.
     */
    public static CourseInfoFragment getInstance(CourseBean.RowsBean courseBean) {
        CourseInfoFragment fragment = new CourseInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATABEAN, courseBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the RecyclerView setup and for opening login from the item click.
        this.context = context;
    }

    @Override
    public int setContent() {
        return R.layout.fm_course_info;
    }

    @Override
    protected void loadData() {
        Log.e("loadData::", "加载数据");
        // initView may already have set courseBean, so the arguments are read only when it is
        // still null.
        if (courseBean == null) {
            courseBean = getArguments().getParcelable(DATABEAN);
        }
        // Only status 200 counts as success; a null result toasts the network-error string, and
        // any other status toasts the server's message.
        viewModel.getClassTimesAndIntroduction(courseBean.getId()).observe(this, classTimesAndIntroductionBean -> {
            if (classTimesAndIntroductionBean != null && classTimesAndIntroductionBean.getStatus() == 200) {
                beans = classTimesAndIntroductionBean.getData().getClassTimes();
                if (beans != null && beans.size() > 0) {
                    //课程时间>4 显示查看更多,反之隐藏
                    if (beans.size() > 4) {
                        // Runs only when size > 4 and copies indices 0–4, e.g. 7 times gives a
                        // five-item hideList while the "more" row stays visible.
                        for (int i = 0; i < 5; i++) {
                            if (i < 5) {
                                hideList.add(beans.get(i));
                            }
                        }
                    } else {
                        // With one to four times everything fits, so the expand row is hidden.
                        bindingView.more.setVisibility(View.GONE);

                    }
                } else {
                    //课程时间为0,隐藏整布局
                    bindingView.more.setVisibility(View.GONE);//先隐藏 查看更多
                    // A null or empty list hides the whole class-time section.
                    bindingView.constraintLayout.setVisibility(View.GONE);//真正隐藏课程时间列表即父布局
                }
                // A non-empty hideList means the list was cut to five; otherwise the full list,
                // which may be null, is given to the adapter.
                if (hideList != null && hideList.size() > 0) {
                    //默认只显示5条
                    adapter.setNewData(hideList);
                } else {
                    adapter.setNewData(beans);
                }
                //简介
                if (!TextUtils.isEmpty(classTimesAndIntroductionBean.getData().getIntroduction())) {
                    bindingView.webView.clearCache(true);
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
            courseBean = getArguments().getParcelable(DATABEAN);
        }
        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(context, recyclerView,
                R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        // Turns off nested scrolling so the list moves with its enclosing layout instead of
        // scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        // Starts with no data until loadData's observer fills it.
        adapter = new CourseInfoAdapter(null);
        recyclerView.setAdapter(adapter);
        // The listener skips a tap on the already selected id and sends logged-out users to login.
        // If the course has cost -1 or isSignUp 1, any time can be picked; otherwise a time with
        // cost 1 is refused with a toast.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            CourseBean.ClassTimesBean item = (CourseBean.ClassTimesBean) adapter.getItem(position);
            //加入判断防止多次通知
            if (classTimesBean == null || classTimesBean.getId() != item.getId()) {
                //登录
                if (XzbUtils.isLogin()) {
                    //课程免费||已经报名,可使用已购买的课程
                    if (courseBean.getCost() == -1 || courseBean.getIsSignUp() == 1) {
                        classTimesBean = item;
                        // this.adapter is needed because the lambda parameter is also named
                        // adapter.
                        this.adapter.setCheck(position);
                        RxBus.getDefault().post(RxCodeConstants.COURSE_CLASS_TIME, classTimesBean);
                    } else {
                        //单买课程未付费
                        if (item.getCost() == 1
                        ) {
                            ToastUtils.showShort(R.string.tip_buy);
                            // Returning leaves classTimesBean unchanged, so a later tap on the
                            // same item is checked again.
                            return;
                        }
                        classTimesBean = item;
                        this.adapter.setCheck(position);
                        RxBus.getDefault().post(RxCodeConstants.COURSE_CLASS_TIME, classTimesBean);
                    }
                } else {
                    XzbUtils.goLogin(context);
                }
            }
        });
        //查看更多
        addSubscription(RxView.clicks(bindingView.more).
                throttleFirst(1, TimeUnit.SECONDS).
                subscribe(o ->
                {
                    if (more) {
                        adapter.setNewData(beans);//显示所有
                        bindingView.ivMore.setImageResource(R.drawable.ic_arrow_up);
                    } else {
                        // When collapsing with an empty hideList the list stays full, but the icon
                        // and flag still flip.
                        if (hideList != null && hideList.size() > 0) {
                            adapter.setNewData(hideList);//默认只显示5条
                        }
                        bindingView.ivMore.setImageResource(R.drawable.ic_arrow_down);
                    }
                    more = !more;
                }));
    }
}
