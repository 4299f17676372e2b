/*
 * Searches the teachers of the manager's school as the user types and lists the matches. Text from
 * the SearchView is debounced, deduplicated and sent to searchTeachers with the school id from
 * UserSpUtils; switchMap drops any older request still pending when a new query arrives. Results
 * replace the TeacherAdapter data, and an empty result shows a tip view instead. showData must run
 * before the search stream is subscribed, because the subscriber writes into adapter and
 * recyclerView. Every subscription is kept in a CompositeDisposable, which onDestroy clears.
 */
package com.ralderix.xzb.ui.education.manager.teacher;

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
import com.ralderix.xzb.databinding.ActivityTeacherSearchBinding;
import com.ralderix.xzb.http.ManagerClient;
import com.ralderix.xzb.http.rx.RxSearchObservable;
import com.ralderix.xzb.ui.education.manager.teacher.adapter.TeacherAdapter;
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

import java.util.concurrent.TimeUnit;

/**
 * 描述：学校老师搜索页面
 */
public class TeacherSearchActivity extends AppCompatActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, TeacherSearchActivity.class));
    }

    private SearchView searchView;
    private View dataView;
    private View tipView;
    private RecyclerView recyclerView;
    private TeacherAdapter adapter;
    private CompositeDisposable mCompositeDisposable;
    private ActivityTeacherSearchBinding bindingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FinishActivityManager.getManager().addActivity(this);
        bindingView = DataBindingUtil.setContentView(this, R.layout.activity_teacher_search);
        ImmersionBar.with(this).barColor(R.color.colorPrimary)
                .statusBarDarkFont(true).navigationBarDarkIcon(true).fitsSystemWindows(true).init();
        initView();
    }

    private void initView() {
        // Builds the list and adapter first, since the search subscriber below uses them.
        showData();

        RxView.clicks(bindingView.tvClose)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    finish();
                });

        searchView = bindingView.searchView;
        // 设置字体颜色、大小、hint
        SearchView.SearchAutoComplete searchAutoComplete =
                searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setTextColor(getResources().getColor(R.color.textBlack));
        searchAutoComplete.setHintTextColor(getResources().getColor(R.color.textTip6));
        searchAutoComplete.setTextSize(13);
        // Replaces the SearchView's own magnifier icon with the app drawable.
        AppCompatImageView appCompatImageView = searchView.findViewById(R.id.search_button);
        appCompatImageView.setImageResource(R.drawable.ic_search);

        // For example, typing "ab" and then "abc" within 500 ms sends only "abc". Each reply is
        // held for one more second. An error inside the inner request shows a toast and becomes an
        // empty result, so the outer stream keeps serving later queries instead of ending.
        addSubscription(RxSearchObservable.fromView(searchView)
                .debounce(500, TimeUnit.MILLISECONDS) // 超时时长
                .distinctUntilChanged()  //防止重复
                .switchMap(s ->
                        ManagerClient.Builder.getManageService().searchTeachers(UserSpUtils.getManagerSchoolId(), s)
                                .delay(1, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnError(throwable -> ToastUtils.showShort(getString(R.string.tip_network_error)))
                                .onErrorResumeNext(Observable.empty()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // 展示列表
                    if (bean == null || bean.getStatus() != 200) {
                        // A reply with a status other than 200 shows the server's message and
                        // leaves the current list as it is.
                        ToastUtils.showShort(bean.getMessage());
                    } else {
                        if (bean.getData() != null && !bean.getData().isEmpty()) {
                            // Removes the tip view that showHistoryData may have added, so it does
                            // not cover the results.
                            if (tipView != null)
                                bindingView.frameLayout.removeView(tipView);
                            adapter.setNewData(bean.getData());
                        } else {
                            // Clearing the data makes the adapter show the search tip as its empty
                            // view.
                            adapter.setNewData(null);
                            adapter.setEmptyView(ViewUtil.getTipView(this, recyclerView, "search"));
                        }
                    }
                }, throwable -> {
                    ToastUtils.showShort(getString(R.string.tip_network_error));
                }));

    }

    /**
     * Inflates with the frame's parent only to supply layout parameters (attach is false), then
     * adds the view to the frame itself.
     */
    private void showData() {
        dataView = getLayoutInflater().inflate(R.layout.activity_list_top,
                (ViewGroup) bindingView.frameLayout.getParent(), false);
        recyclerView = dataView.findViewById(R.id.recyclerView);

        RecyclerViewUtil.setRecyclerView(this,
                recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_7, R.dimen.dp_10);

        adapter = new TeacherAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
        });
        bindingView.frameLayout.addView(dataView);
    }

    /**
     * tipView is stored in a field so the search subscriber can remove it once results arrive.
     */
    private void showHistoryData() {
        tipView = ViewUtil.getTipView(TeacherSearchActivity.this,
                bindingView.frameLayout, "search");
        bindingView.frameLayout.addView(tipView);
    }

    /**
     * The composite is created on first use, so subscriptions can be added before any other setup.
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
        // clear() disposes every added subscription, which also cancels a search still in flight,
        // and leaves the composite usable.
        if (null != mCompositeDisposable && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }
}
