/*
 * Lets a manager pick one teacher from a list and send the choice back over RxBus. A caller starts
 * it through one of two startActivity overloads, and initView reads their extras into type,
 * results and courseId. loadData then fills the adapter through the ClassViewModel, while
 * initClick wires a debounced search that queries the same endpoints with the typed text and
 * replaces the list. Tapping a row marks it in the adapter; the title-bar complete button reads
 * the marked teacher, posts it under an event code chosen by type, then closes the screen.
 */
package com.ralderix.xzb.ui.education.manager.clbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;

import com.jakewharton.rxbinding3.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.bean.TeacherBean;
import com.ralderix.xzb.databinding.ActivityClassSelectTeacherBinding;
import com.ralderix.xzb.http.ManagerClient;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.http.rx.RxSearchObservable;
import com.ralderix.xzb.ui.education.manager.clbum.adapter.SelectTeacherAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.ViewUtil;
import com.ralderix.xzb.viewmodel.manager.ClassViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Description :  选择教师
 */
public class SelectTeacherActivity extends BaseActivity<ClassViewModel, ActivityClassSelectTeacherBinding> {

    /**
     * Intent extra keys shared by the startActivity overloads and initView, so a renamed key must
     * change in both places.
     */
    private static final String TYPE="type";
    private static final String DATABEAN="dataBean";
    private static final String COURSE_ID="courseId";

    /**
     * Meant for types 1 and 2: the list carries the time window that loadData and the search send
     * as query fields, read by position (five entries for type 1, three for type 2). No courseId
     * is passed, so courseId stays 0.
     */
    public static void startActivity(Context context, int type, ArrayList< String> itemBean) {
        context.startActivity(new Intent(context, SelectTeacherActivity.class).putExtra(TYPE,type).putStringArrayListExtra(DATABEAN,itemBean));
    }
    /**
     * Meant for type 0: passes the course whose teachers are listed. No string list is passed, so
     * results is null, and only the type 0 branches don't read it.
     */
    public static void startActivity(Context context,int type,long courseId) {
        context.startActivity(new Intent(context, SelectTeacherActivity.class).putExtra(TYPE,type).putExtra(COURSE_ID,courseId));
    }

    private SearchView searchView;
    private SelectTeacherAdapter adapter;
    private int type=0;//(0班级,1添加教师,2调换教师)
    private long courseId=0;
    /**
     * Time-window strings from the intent, read by index in initClick and loadData; null when the
     * activity is started through the courseId overload.
     */
    private ArrayList< String> results;
    /**
     * Held so onDestroy can dispose the search chain and stop replies arriving after the activity
     * is gone.
     */
    private Disposable searchDisposable;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_select_teacher);
        showContentView();
        setTitle("选择教师");
        setTitleRight(getString(R.string.complete),getResources().getColor(R.color.textYellow));
        // initView must run first: it reads type, results and courseId and creates the adapter
        // that initClick attaches listeners to and loadData fills.
        initView();
        initClick();
        loadData();
    }

    @Override
    protected void onDestroy() {
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroy();
    }

    private void initView(){

        type=getIntent().getIntExtra(TYPE,0);
        results=getIntent().getStringArrayListExtra(DATABEAN);
        // courseId is only read for type 0; for other types it stays 0 and is never sent.
        if (type==0){
            courseId=getIntent().getLongExtra(COURSE_ID,0);
        }

        searchView=bindingView.searchView;
        // Restyles the SearchView's inner text field and search icon, reached through their
        // support-library ids.
        SearchView.SearchAutoComplete mSearchAutoComplete =  searchView.findViewById(R.id.search_src_text);
        mSearchAutoComplete.setTextColor(getResources().getColor(R.color.textBlack));
        mSearchAutoComplete.setHintTextColor(getResources().getColor(R.color.textTip6));
        mSearchAutoComplete.setTextSize(13f);
        AppCompatImageView searchImage=searchView.findViewById(R.id.search_button);
        searchImage.setImageResource(R.drawable.ic_search);

        //RecyclerView
        RecyclerView recyclerView=bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerViewLast(this,recyclerView,R.color.lineLightGray,R.dimen.dp_05,R.dimen.dp_0,R.dimen.dp_0);
        // The adapter starts with no data; loadData or a search reply fills it later.
        adapter=new SelectTeacherAdapter(null,type);
        recyclerView.setAdapter(adapter);

        RefreshLayout refreshLayout=bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多
        // Pull to refresh waits 2000 ms, then reloads the unfiltered list and ends the refresh at
        // once, without waiting for the request to return, so the current search text is not
        // applied.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> refreshLayout.getLayout().postDelayed(() -> {
            loadData();
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }, 2000));

    }

    private void initClick(){

        // throttleFirst ignores further taps within one second, so a quick double tap cannot post
        // the choice twice.
        RxView.clicks(getView(R.id.tvTitleRight)).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(o -> {
                            TeacherBean.DataBean dataBean=adapter.getCheckData();
                            if (dataBean!=null){
                                // Each type posts to its own event code so the matching screen
                                // receives the ItemBean; a type other than 0, 1 or 2 finishes
                                // without posting.
                                if (type==0){//班主任
                                    RxBus.getDefault().post(RxCodeConstants.CLASS_ADD, new ItemBean(dataBean.getId(),"teacher",dataBean.getName()));
                                }else if (type==1){//添加教师
                                    RxBus.getDefault().post(RxCodeConstants.CLASS_ARRANG_RULE, new ItemBean(dataBean.getId(),"teacher",dataBean.getName()));
                                }else if (type==2){//修改教师
                                    RxBus.getDefault().post(RxCodeConstants.CLASS_ARRANG_CALENDAR, new ItemBean(dataBean.getId(),"teacher",dataBean.getName()));
                                }
                                finish();
                            }else {
                                // Without a marked row the screen stays open and asks the user to
                                // choose.
                                ToastUtils.showShort("请选择");
                            }
                        });
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            TeacherBean.DataBean itemBean=adapter.getItem(position);
            // In types 1 and 2, rows whose status is 1 can't be marked; in type 0 every row can.
            if ((type>0) && (itemBean.getStatus()==1)){//添加教师和调换教师
                return;
            }
            this.adapter.setCheck(position);
        });
        //搜索
        Map<String,Object> map=new HashMap<>();
        map.put("schoolId", UserSpUtils.getManagerSchoolId());
        if (type==0){
            map.put("courseId",courseId);
        }else {
            map.put("type",type);
            if (type==1){//添加教师
                map.put("beginTime",results.get(0));
                map.put("endTime",results.get(1));
                map.put("weeklyClasses",results.get(2));
                map.put("beginClassesTime",results.get(3));
                map.put("endClassesTime",results.get(4));
            }else if (type==2){//调换教师
                map.put("classesTimes",results.get(0));
                map.put("beginClassesTime",results.get(1));
                map.put("endClassesTime",results.get(2));
            }
        }
        // Search text is debounced by 500 ms and repeats of the same text are dropped. switchMap
        // cancels a pending request when new text arrives, so an older reply can't overwrite a
        // newer one. Each reply is delayed a further second, and an error shows a toast and ends
        // that request with no items, so the search stream stays alive.
        searchDisposable = RxSearchObservable.fromView(searchView)
                .debounce(500, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .switchMap(s -> {
                    if (type==0){
                        map.put("keyWord",s);
                        return ManagerClient.Builder.getManageService()
                                .getByCourseId(map)
                                .delay(1L,TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnError(throwable -> ToastUtils.showShort(getString(R.string.tip_network_error)))
                                .onErrorResumeNext(Observable.empty());
                    }else {
                        map.put("teacherName",s);
                        return ManagerClient.Builder.getManageService()
                                .getTeacherList(map)
                                .delay(1L,TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnError(throwable -> ToastUtils.showShort(getString(R.string.tip_network_error)))
                                .onErrorResumeNext(Observable.empty());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Non-empty data replaces the list; empty or null data clears it and shows the
                    // search tip view; a non-200 status shows the server message instead.
                    if (bean!=null && bean.getStatus()== 200){
                        if (bean.getData()!=null && !bean.getData().isEmpty()){
                            adapter.setNewData(bean.getData());
                        }else {
                            adapter.setNewData(null);
                            adapter.setEmptyView(ViewUtil.getTipView(this,bindingView.recyclerView,"search"));
                        }
                    }else {
                        ToastUtils.showShort(bean!=null?bean.getMessage():getString(R.string.tip_network_error));
                    }
                },throwable -> ToastUtils.showShort(getString(R.string.tip_network_error)));
    }

    //根据日期,根据科目查老师
    private void loadData(){
        // Type 0 lists the course's teachers; other types list teachers matching the time window
        // in results, using the same field names the search sends.
        if (type==0){//班主任
            Map<String,Object> params=new HashMap<>();
            params.put("schoolId",UserSpUtils.getManagerSchoolId());
            params.put("courseId",courseId);
            viewModel.getByCourseId(params).observe(this, bean -> {
                if (bean.getData()!=null && !bean.getData().isEmpty()){
                    adapter.setNewData(bean.getData());
                }else {
                    adapter.setNewData(null);
                    adapter.setEmptyView(ViewUtil.getTipView(this,bindingView.recyclerView,"search"));
                }
            });
        }else {
            Map<String,Object> params=new HashMap<>();
            params.put("schoolId",UserSpUtils.getManagerSchoolId());
            params.put("type",type);
            if (type==1){//添加教师
                params.put("beginTime",results.get(0));
                params.put("endTime",results.get(1));
                params.put("weeklyClasses",results.get(2));
                params.put("beginClassesTime",results.get(3));
                params.put("endClassesTime",results.get(4));
            }else if (type==2){//调换教师
                params.put("classesTimes",results.get(0));
                params.put("beginClassesTime",results.get(1));
                params.put("endClassesTime",results.get(2));
            }

            viewModel.getTeacherList(params).observe(this, bean -> {
                if (bean!=null && bean.getStatus()== 200){
                    if (bean.getData()!=null && !bean.getData().isEmpty()){
                        adapter.setNewData(bean.getData());
                    }else {
                        adapter.setNewData(null);
                        adapter.setEmptyView(ViewUtil.getTipView(this,bindingView.recyclerView,"search"));
                    }
                }else {
                    // A null bean falls back to the generic network-error text.
                    ToastUtils.showShort(bean!=null?bean.getMessage():getString(R.string.tip_network_error));
                }
            });
        }
    }
}
