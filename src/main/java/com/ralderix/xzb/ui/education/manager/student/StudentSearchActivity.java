/*
 * Searches the manager's school for students by name as the user types and lists the matches.
 * onCreate registers the activity with FinishActivityManager, binds the layout, styles the system
 * bars and calls initView. initView first builds the result list through showData, then wires the
 * SearchView into an RxJava chain: the query text is debounced, deduplicated and switch-mapped
 * onto a studentCourses request, and each response is flattened into the adapter. The request
 * parameters live in one map that is reused across queries, with only studentName changing. The
 * search subscription goes into a CompositeDisposable, which onDestroy clears so a pending request
 * cannot deliver after the screen is gone.
 */
package com.ralderix.xzb.ui.education.manager.student;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.StudentCourseListBean;
import com.ralderix.xzb.databinding.ActivityTeacherSearchBinding;
import com.ralderix.xzb.http.HttpUtils;
import com.ralderix.xzb.http.ManagerClient;
import com.ralderix.xzb.http.rx.RxSearchObservable;
import com.ralderix.xzb.ui.education.manager.student.adapter.StudentFilterAdapter;
import com.ralderix.xzb.utils.FinishActivityManager;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.ViewUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 教务 学员搜索
 *
 */
public class StudentSearchActivity extends AppCompatActivity {
    private ActivityTeacherSearchBinding bindingView;
    private RecyclerView recyclerView;
    private View dataView, tipView;
    private SearchView searchView;
    /**
     * Created in showData before the search stream subscribes; each successful response replaces
     * its whole data set.
     */
    private StudentFilterAdapter adapter;
    /**
     * Created lazily by addSubscription, so it stays null until the first subscription is added,
     * which is why onDestroy checks for null.
     */
    private CompositeDisposable mCompositeDisposable;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, StudentSearchActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FinishActivityManager.getManager().addActivity(this);
        bindingView = DataBindingUtil.setContentView(this, R.layout.activity_teacher_search);
        ImmersionBar.with(this).barColor(R.color.colorPrimary).statusBarDarkFont(true).navigationBarDarkIcon(true).fitsSystemWindows(true).init();
        initView();
    }

    private void initView() {
        showData();
        // throttleFirst ignores further taps within one second of the first, so a double tap calls
        // finish only once.
        RxView.clicks(bindingView.tvClose).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            finish();
        });
        searchView = bindingView.searchView;
        // search_src_text is the SearchView's inner text field; looking it up by id is what lets
        // the text colour, hint and size be restyled.
        final SearchView.SearchAutoComplete textView = searchView.findViewById(R.id.search_src_text);
        textView.setTextColor(getResources().getColor(R.color.textBlack));
        textView.setHintTextColor(getResources().getColor(R.color.textTip6));
        textView.setHint("搜索学员姓名");
        textView.setTextSize(13);
        AppCompatImageView searchButton = searchView.findViewById(R.id.search_button);
        searchButton.setImageResource(R.drawable.ic_search);
        // The lambda in switchMap captures this map and mutates it for every query. Page is fixed
        // at 1, so each search asks only for the first page of per_page_more rows.
        Map<String, Object> options = new HashMap<>();
        options.put("page", 1);
        options.put("rows", HttpUtils.per_page_more);
        options.put("schoolId", UserSpUtils.getManagerSchoolId());
        // The 500 ms debounce waits for typing to pause. distinctUntilChanged then drops a query
        // equal to the previous one: for example, after "ab" is searched, deleting and quickly
        // retyping the "b" yields "ab" again, which is skipped. switchMap disposes the in-flight
        // request when a newer query arrives, so only the latest query's results reach the list.
        addSubscription(RxSearchObservable.fromView(searchView)
                .debounce(500, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .switchMap(s -> {
                    options.put("studentName", s);
                    // Each response is held back one more second. A failed request shows a toast
                    // and is replaced by an empty stream, so that inner stream completes without
                    // terminating the outer search stream, and later queries still run.
                    return ManagerClient.Builder.getManageService().studentCourses(options).delay(1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError(throwable -> ToastUtils.showShort(getString(R.string.tip_network_error)))
                            .onErrorResumeNext(Observable.empty());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A non-200 status shows the server's message and leaves the current list
                    // unchanged.
                    if (bean == null || bean.getStatus() != 200) {
                        ToastUtils.showShort(bean.getMessage());
                    } else {
                        // Selected students are placed ahead of unselected ones in one flat list.
                        // A group that is null or empty is skipped.
                        List<StudentCourseListBean.DataBean.Student> list = new ArrayList<>();
                        if (bean.getTotal() > 0) {
                            if (bean.getData().getSelected() != null && !bean.getData().getSelected().isEmpty()) {
                                list.addAll(bean.getData().getSelected());
                            }
                            if (bean.getData().getUnSelect() != null && !bean.getData().getUnSelect().isEmpty()) {
                                list.addAll(bean.getData().getUnSelect());
                            }
                            adapter.setNewData(list);
                        } else {
                            adapter.setNewData(null);
                            adapter.setEmptyView(ViewUtil.getTipView(this, recyclerView, "search"));
                        }
                    }
                }, throwable -> ToastUtils.showShort(getString(R.string.tip_network_error))));
    }

    private void showData() {
        // The parent is passed only to resolve layout params (attachToRoot is false). The view is
        // then added into frameLayout itself at the end of this method.
        dataView = getLayoutInflater().inflate(R.layout.activity_list_top, (ViewGroup) bindingView.frameLayout.getParent(), false);
        recyclerView = dataView.findViewById(R.id.recyclerView);
        RecyclerViewUtil.setRecyclerView(this, recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_7, R.dimen.dp_10);
        adapter = new StudentFilterAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {

        });
        bindingView.frameLayout.addView(dataView);
    }

    private void showHistoryData() {
        // Adds the "search" tip view into the frame next to whatever is already there.
        tipView = ViewUtil.getTipView(this, bindingView.frameLayout, "search");
        bindingView.frameLayout.addView(tipView);
    }

    /**
     * 通过 CompositeDisposable 管理 Disposable
     */
    public void addSubscription(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes every held subscription but leaves the composite reusable, so isDisposed
        // stays false after a clear.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }
}
