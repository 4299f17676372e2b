/*
 * Shows a teacher search screen. On create it puts a list view with a TeacherAdapter into the
 * frame layout and wires a close button and a styled SearchView. Query text passes through
 * debounce, distinctUntilChanged and switchMap into getByDataName for page 1 with a size of 20, so
 * only the newest query's reply reaches the subscriber. Every subscription goes into one
 * CompositeDisposable, which is cleared when the activity is destroyed.
 */
package com.ralderix.xzb.ui.education;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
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
import com.jakewharton.rxbinding2.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.databinding.ActivityTeacherSearchBinding;
import com.ralderix.xzb.http.HttpClient;
import com.ralderix.xzb.http.rx.RxSearchObservable;
import com.ralderix.xzb.ui.education.adapter.TeacherAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.ViewUtil;
import com.ralderix.xzb.viewmodel.education.EducationViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

@SuppressLint("CheckResult")
public class TeacherSearchActivity extends AppCompatActivity {

    private ActivityTeacherSearchBinding bindingView;

    private SearchView searchView;

    private View dataView,tipView;

    private TeacherAdapter adapter;

    private EducationViewModel viewModel;

    /**
     * Holds the close-click and search subscriptions. Clearing it in onDestroy stops toasts and
     * finish() from running against a destroyed activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static void startActivity(Context context){
        context.startActivity(new Intent(context, TeacherSearchActivity.class));
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindingView = DataBindingUtil.setContentView(this, R.layout.activity_teacher_search);

        ImmersionBar.with(this)
                .barColor(com.ralderix.xzb.R.color.colorPrimary)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true)
                .init();
        initView();
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    private void initView(){
        viewModel = ViewModelProviders.of(this).get(EducationViewModel.class);

        // The list view is added to frameLayout before the search stream is wired.
        showData();

        disposables.add(RxView.clicks(bindingView.tvClose)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    finish();
                }));


        searchView = bindingView.searchView;

        // Style the search input text
        SearchView.SearchAutoComplete textView = searchView.findViewById(R.id.search_src_text);
        // search_src_text and search_button are appcompat's internal SearchView ids; the lookup
        // returns null if the layout does not use the appcompat SearchView.
        textView.setTextColor(getResources().getColor(R.color.textBlack));
        textView.setHintTextColor(getResources().getColor(R.color.textTip6));
        // The unit is sp, the default of TextView.setTextSize(float).
        textView.setTextSize(13);

        AppCompatImageView imageView = searchView.findViewById(R.id.search_button);
        imageView.setImageResource(R.drawable.ic_search);

        // Example: typing "a" and then "b" within 500 ms emits only "ab" after 500 ms of quiet,
        // and retyping to the same "ab" is dropped. switchMap disposes a request that is still
        // running, including its 1 s delay, as soon as a newer query arrives. onErrorResumeNext
        // keeps one failed request from ending the whole stream.
        disposables.add(RxSearchObservable.fromView(searchView)
                .debounce( 500, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .switchMap(s -> HttpClient.Builder.getApiService().getByDataName(1,20,s)
                        .delay(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(throwable -> ToastUtils.showShort(getString(R.string.tip_network_error)))
                        .onErrorResumeNext(Observable.empty()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A reply with a status other than 200 shows the server's message. A failed
                    // request shows a network error and yields nothing, so later input still searches.
                    if(bean != null && bean.getStatus() != 200){
                        ToastUtils.showShort(bean.getMessage());
                    }
                }, throwable -> ToastUtils.showShort(getString(R.string.tip_network_error))));

    }


    /**
     * Builds the tip view for the "search" case against frameLayout and appends it; any dataView
     * already there stays in place.
     */
    private void showNoData(){
        tipView =  ViewUtil.getTipView(this,bindingView.frameLayout,"search");
        bindingView.frameLayout.addView(tipView);
    }

    private void loadData(String name){

    }

    private void showData(){
        // Inflating with the parent but without attaching gives the view proper layout params; it
        // is added to frameLayout by hand at the end of this method.
        dataView = getLayoutInflater().inflate(R.layout.activity_data_list, (ViewGroup) bindingView.frameLayout.getParent(), false);

        RecyclerView recyclerView = dataView.findViewById(R.id.recyclerView);

        RecyclerViewUtil.setRecyclerView(this,recyclerView,
                R.color.lineLightGray,
                R.dimen.dp_05,
                R.dimen.dp_7,
                R.dimen.dp_10);

        adapter = new TeacherAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
        });
        bindingView.frameLayout.addView(dataView);
    }

    /**
     * Uses the same "search" tip view as showNoData and also appends it to frameLayout.
     */
    private void showHistoryData(){
        tipView = ViewUtil.getTipView(this,bindingView.frameLayout,"search");
        bindingView.frameLayout.addView(tipView);
    }


}
