/*
 * Shows the roll-call details of one class session: the session passed in the intent fills the
 * header fields, and the class's student list is then requested through the view model and shown
 * in the list. startActivity is the entry point and stores the session under the same key that
 * initView reads. onCreate runs initView before initClick and loadData, because both of them use
 * the adapter, and loadData also uses the session, which initView sets.
 */
package com.ralderix.xzb.ui.education.manager.clbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.SchoolHomeTeacherBean;
import com.ralderix.xzb.databinding.ActivityCallNameInfoBinding;
import com.ralderix.xzb.ui.education.manager.clbum.adapter.CallNameInfoAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.manager.ClassViewModel;

import java.util.concurrent.TimeUnit;

public class CallNameInfoActivity extends BaseActivity<ClassViewModel, ActivityCallNameInfoBinding> {

    /**
     * Intent extra key shared by startActivity and initView; both sides must use the same string
     * or the session is read back as null.
     */
    private static final String DATABEAN = "dataBean";

    //学生列表
    private CallNameInfoAdapter adapter;

    private SchoolHomeTeacherBean.DataBean.DetailsBean databean;

    /**
     * The session is read back with getParcelableExtra, so the bean passed here must be
     * Parcelable.
     */
    public static void startActivity(Context context, SchoolHomeTeacherBean.DataBean.DetailsBean itemBean) {
        context.startActivity(new Intent(context, CallNameInfoActivity.class)
                .putExtra(DATABEAN, itemBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_name_info);
        showContentView();
        bindingView.setViewModel(viewModel);

        setTitle("点名详情");

        initView();
        initClick();

        loadData();

    }

    private void initView() {
        databean = getIntent().getParcelableExtra(DATABEAN);
        if (databean != null) {
            // Date and weekday are joined with a tab, and the begin and end times below are joined
            // with a hyphen.
            bindingView.tvDate.setText(databean.getClassesTime() + "\t" + databean.getDayOfWeekStr());
            bindingView.tvTime.setText(databean.getBeginClassesTime() + "-" + databean.getEndClassesTime());
            bindingView.tvCourseName.setText(databean.getCourseName());
            bindingView.tvDesc.setText(databean.getTeacherName() + "/" + databean.getClassRoomName());
        }

        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerViewLast(this, recyclerView, R.color.lineLightGray,
                R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        // The adapter starts with no data; loadData fills it once the response arrives.
        adapter = new CallNameInfoAdapter(null);
        recyclerView.setAdapter(adapter);
    }

    private void initClick() {

        //btn add 班级
        RxView.clicks(getView(R.id.ivRight))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    //start add
                    ClassAddActivity.startActivity(this, null);
                });

        adapter.setOnItemClickListener((BaseQuickAdapter adapter, View view1, int position) -> {

        });
    }

    /** load data */

    private void loadData() {
        // The student list is keyed by the session's class id, and the observer is registered with
        // this activity as its owner.
        viewModel.classStudents(databean.getClassId())
                .observe(this, bean -> {
                    // Only status 200 counts as success; any other status shows the server
                    // message, and a null response shows the network error text instead.
                    if (bean != null && bean.getStatus() == 200) {
                        adapter.setNewData(bean.getData());
                    } else {
                        ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.
                                tip_network_error));
                    }
                });
    }

}
