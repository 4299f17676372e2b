/*
 * Searches data items by name as the user types and lists the results. Query text from the
 * `SearchView` is debounced by 500 ms and repeats are dropped. Each remaining query is switched to
 * a request for page 1 of `getByDataName`, so a newer query drops any response still pending for
 * an older one. Results replace the list; an empty result clears it and shows a search tip view.
 * The single subscription is kept in a `CompositeDisposable` that is cleared in `onDestroy`. The
 * activity also registers itself with `FinishActivityManager` when created.
 */
package com.ralderix.xzb.ui.data;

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
import com.ralderix.xzb.bean.DataCenterBean;
import com.ralderix.xzb.databinding.ActivityDataSearchBinding;
import com.ralderix.xzb.http.HttpClient;
import com.ralderix.xzb.http.HttpUtils;
import com.ralderix.xzb.http.rx.RxSearchObservable;
import com.ralderix.xzb.ui.data.adapter.DataSearchAdapter;
import com.ralderix.xzb.utils.FinishActivityManager;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.ViewUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class DataSearchActivity extends AppCompatActivity {
    private ActivityDataSearchBinding bindingView;
    private SearchView searchView;
    private View tipView;
    private View dataView;
    private RecyclerView recyclerView;
    private DataSearchAdapter adapter;

    /**
     * 启动资料搜索页
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, DataSearchActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FinishActivityManager.getManager().addActivity(this);
        bindingView = DataBindingUtil.setContentView(this, R.layout.activity_data_search);
        ImmersionBar.with(this)
                .barColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true)
                .init();
        initView();
    }

    private void initView() {
        // The result list must be created before the search stream is subscribed, because the
        // subscriber writes into `adapter`.
        showData();
        //关闭
        RxView.clicks(bindingView.tvClose)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> finish());
        //搜索
        searchView = bindingView.searchView;
        // The inner text field and icon of the support `SearchView` are reached by their framework
        // ids so that their colour, size and icon can be restyled.
        SearchView.SearchAutoComplete textView = searchView.findViewById(R.id.search_src_text);
        textView.setTextColor(getResources().getColor(R.color.textBlack));
        textView.setHintTextColor(getResources().getColor(R.color.textTip6));
        textView.setTextSize(13f);
        AppCompatImageView search_button = searchView.findViewById(R.id.search_button);
        search_button.setImageResource(R.drawable.ic_search);

        // Example: typing "ab" and then "abc" within 500 ms sends only "abc". If the text later
        // settles on "abc" again after an edit, `distinctUntilChanged` drops that repeat and no
        // request is sent.
        addSubscription(RxSearchObservable.fromView(searchView)
                .debounce(500, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .switchMap(s -> HttpClient.Builder.getCurrencyService().getByDataName(1, HttpUtils.per_page_more, s)
                        .delay(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(throwable -> ToastUtils.showShort(getString(R.string.tip_network_error)))
                        .onErrorResumeNext(Observable.empty()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // The same convention as elsewhere applies: status 200 is success; otherwise
                    // the server message is shown, or the network-error text when the bean is
                    // null.
                    if (bean != null && bean.getStatus() == 200) {
                        if (bean.getData() != null && !bean.getData().isEmpty()) {
                            adapter.setNewData(bean.getData());
                        } else {
                            // The old results are cleared before the tip view is set as the
                            // adapter's empty view, so the tip becomes visible.
                            adapter.setNewData(null);
                            adapter.setEmptyView(ViewUtil.getTipView(this, recyclerView, "search"));
                        }
                    } else {
                        ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
                    }
                }, throwable -> {
                    // Reached only by errors from the outer stream. That ends the subscription, so
                    // no further searches are handled after this runs.
                    ToastUtils.showShort(getString(R.string.tip_network_error));
                }));
    }

    /**
     * 资料列表
     */
    private void showData() {
        // The inflater takes layout params from the frame layout's parent but does not attach the
        // view. The view is added to the frame layout by hand at the end of the method.
        dataView = getLayoutInflater().inflate(R.layout.activity_list_top, (ViewGroup) bindingView.frameLayout.getParent(), false);
        recyclerView = dataView.findViewById(R.id.recyclerView);
        RecyclerViewUtil.setRecyclerView(this, recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_7, R.dimen.dp_10);
        adapter = new DataSearchAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            // Tapping a result opens the send-mail screen for that item; this screen does no login
            // check.
            DataCenterBean.DataBean dataBean = adapter.getItem(position);
           SendMailActivity.startActivity(this, dataBean);
        });

        bindingView.frameLayout.addView(dataView);
    }

    /**
     * 历史记录
     */
    private void showHistoryData() {
        // Adds a tip view to the same frame layout, stacking it over the result list view.
        tipView = ViewUtil.getTipView(this, bindingView.frameLayout, "search");
        bindingView.frameLayout.addView(tipView);
    }

    private CompositeDisposable mCompositeDisposable;

    public void addSubscription(Disposable disposable) {
        // The container is created lazily on the first added subscription.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            // `clear` disposes every added subscription but leaves the container usable.
            // `isDisposed` stays false here because the container itself is never disposed.
            mCompositeDisposable.clear();
        }
    }
}
