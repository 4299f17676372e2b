/*
 * Shows a course's comments and lets a logged-in user post a new one. initView reads the course
 * row from the fragment arguments, and its id is used both by loadData, which fetches the list
 * into the adapter, and by the submit handler, which saves a comment through the view model.
 * onActivityCreated shows the content view, configures the list and then wires the click handler.
 * Disposables handed to addSubscription are collected and cleared in onDestroy.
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
import com.ralderix.xzb.databinding.FmCourseCommentBinding;
import com.ralderix.xzb.ui.course.adapter.CourseCommentAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.XzbUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.course.CourseViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 课程评论
 */
public class CourseCommentFragment extends BaseFragment<CourseViewModel, FmCourseCommentBinding> {
    /**
     * Bundle key that getInstance writes the course row under and initView reads it back from.
     */
    private static final String DATABEAN = "dataBean";
    private Context context;

    private CourseBean.RowsBean courseBean = null;
    private CourseCommentAdapter adapter;

    /**
     * Packs the row into the arguments rather than a field, so the framework can restore it when
     * it recreates the fragment.
     */
    public static CourseCommentFragment getInstance(CourseBean.RowsBean bean) {
        CourseCommentFragment fragment = new CourseCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATABEAN, bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the RecyclerView setup and the login redirect in the submit handler.
        this.context = context;
    }

    @Override
    public int setContent() {
        return R.layout.fm_course_comment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        initView();
        initClick();
    }

    private void initView() {
        // Without arguments courseBean stays null, and both loadData and the submit handler call
        // getId on it.
        if (getArguments() != null) courseBean = getArguments().getParcelable(DATABEAN);
        RecyclerView mRecyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(context, mRecyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        // Stops the list handling nested scroll events on its own, so scrolling is left to an
        // enclosing scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        // Starts with no rows; loadData fills it through setNewData.
        adapter = new CourseCommentAdapter(null);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {

        });
    }

    private void initClick() {
        // throttleFirst lets through the first tap and drops any others within the next second, so
        // a double tap does not post the same comment twice.
        RxView.clicks(bindingView.submit).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            if (XzbUtils.isLogin()) {
                String content = bindingView.editText.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    viewModel.saveComment(courseBean.getId(), content).observe(this, bean -> {
                        // Status 200 clears the input and shows the server message; otherwise a
                        // null response shows the network-error text and any other response shows
                        // its own message.
                        if (bean != null && bean.getStatus() == 200) {
                            bindingView.editText.setText("");
                            ToastUtils.showShort(bean.getMessage());
                        } else {
                            ToastUtils.showShort((bean == null ? getString(R.string.tip_network_error) : bean.getMessage()));
                        }
                    });
                } else {
                    ToastUtils.showShort("请输入评论内容");
                }
            } else {
                XzbUtils.goLogin(context);
            }
        });
    }

    @Override
    protected void loadData() {
        Log.e("loadData::", "加载数据");
        // A 200 response with rows fills the adapter; a 200 with null or empty rows makes
        // llComment visible instead and leaves the adapter empty.
        viewModel.getCommentList(courseBean.getId()).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                if (bean.getRows() != null && !bean.getRows().isEmpty())
                    adapter.setNewData(bean.getRows());
                else bindingView.llComment.setVisibility(View.VISIBLE);
            } else {
                ToastUtils.showShort((bean == null ? getString(R.string.tip_network_error) : bean.getMessage()));
            }
        });


    }

    private void initRxBus() {

    }

    @Override
    public void addSubscription(Disposable disposable) {
        // The container is created lazily on the first add.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    private CompositeDisposable mCompositeDisposable;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes every held subscription but leaves the container able to accept new ones.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }
}
