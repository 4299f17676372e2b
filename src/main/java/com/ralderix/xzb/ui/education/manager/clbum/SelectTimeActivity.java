/*
 * Lets a user pick one class-time slot and send its period back over RxBus. initView reads the
 * mode from the intent and sets up the list, and loadData fills it from the ClassViewModel's
 * time-slot request. Tapping a row marks it in the adapter, and the title-bar save button then
 * posts the marked slot's period under the event code for that mode and closes.
 */
package com.ralderix.xzb.ui.education.manager.clbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.jakewharton.rxbinding3.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.bean.SchoolTimeBean;
import com.ralderix.xzb.databinding.ActivityListRefreshHeadBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.education.manager.clbum.adapter.SelectTimeAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.manager.ClassViewModel;

import java.util.concurrent.TimeUnit;

/**
 * Description :  选择上课时间
 */
public class SelectTimeActivity extends BaseActivity<ClassViewModel, ActivityListRefreshHeadBinding> {

    private static final String TYPE="type";
    private static final String DATABEAN="dataBean";

    /**
     * The ItemBean extra is written here but never read by this activity; only type drives its
     * behaviour.
     */
    public static void startActivity(Context context, int type, ItemBean itemBean) {
        context.startActivity(new Intent(context, SelectTimeActivity.class).putExtra(TYPE,type).putExtra(DATABEAN,itemBean));
    }

    private SelectTimeAdapter adapter;
    private int type=0;//0添加课程,1调换课程

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh_head);
        showContentView();

        setTitle("选择上课时间");
        setTitleRight(getString(R.string.save),getResources().getColor(R.color.textYellow));
        initView();
        initClick();
        loadData();
    }

    private void initView(){
        type=getIntent().getIntExtra(TYPE,0);
        RecyclerView recyclerView=bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerViewLast(this,recyclerView,R.color.lineLightGray,R.dimen.dp_05,R.dimen.dp_0,R.dimen.dp_0);
        adapter=new SelectTimeAdapter(null);
        recyclerView.setAdapter(adapter);
        // setCheck marks the tapped row, and the save button reads it back through getCheckData.
        adapter.setOnItemClickListener((adapter1, view, position) -> adapter.setCheck(position));

        RefreshLayout refreshLayout=bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多
        // Pull to refresh waits 2000 ms, reloads the slots and ends the refresh without waiting
        // for the reply.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> refreshLayout.getLayout().postDelayed(() -> {
            loadData();
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }, 2000));
    }


    private void initClick(){

        // Taps within one second of the last are ignored. The posted ItemBean carries an empty id,
        // the school_time tag and the chosen period; type 0 posts under CLASS_ARRANG_RULE, type 1
        // under CLASS_ARRANG_CALENDAR, and any other value just closes.
        RxView.clicks(getView(R.id.tvTitleRight)).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(o -> {
                            SchoolTimeBean.DataBean dataBean=adapter.getCheckData();
                            if (dataBean!=null){
                                if (type==0) {//添加课程
                                    RxBus.getDefault().post(RxCodeConstants.CLASS_ARRANG_RULE, new ItemBean("","school_time",dataBean.getPeriod()));
                                } else if (type==1) {//调换课程
                                    RxBus.getDefault().post(RxCodeConstants.CLASS_ARRANG_CALENDAR, new ItemBean("","school_time",dataBean.getPeriod()));
                                }
                                finish();
                            }else {
                                ToastUtils.showShort("请选择");
                            }
                        });

    }


    private void loadData(){
        // The slot list is the same for both types; a non-200 reply keeps the current list and
        // shows the server message or a fixed network-error text.
        viewModel.getTimeSlot().observe(this, bean -> {
            if (bean!=null && bean.getStatus()== 200){
                adapter.setNewData(bean.getData());
            }else {
                ToastUtils.showShort(bean!=null?bean.getMessage():"网络连接错误！");
            }
        });
    }

}
