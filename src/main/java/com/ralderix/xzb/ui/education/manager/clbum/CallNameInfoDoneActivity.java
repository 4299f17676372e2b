/*
 * Shows a finished roll call for one class session. The session passed in the intent fills the
 * header, including an attendance tally. A second request then returns the roll-call teacher, the
 * call time and the per-student entries. The flow and call order match the pending roll-call
 * screen: initView reads the session and creates the adapter before initClick and loadData use
 * them.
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
import com.ralderix.xzb.databinding.ActivityCallNameDoneBinding;
import com.ralderix.xzb.ui.education.manager.clbum.adapter.CallNameInfoDoneAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.manager.ClassViewModel;

import java.util.concurrent.TimeUnit;

public class CallNameInfoDoneActivity extends BaseActivity<ClassViewModel, ActivityCallNameDoneBinding> {

    /**
     * Intent extra key shared by startActivity and initView; both must use the same string.
     */
    private static final String DATABEAN = "dataBean";

    //学生列表
    private CallNameInfoDoneAdapter adapter;

    private SchoolHomeTeacherBean.DataBean.DetailsBean databean;

    /**
     * The session bean must be Parcelable, since initView reads it back with getParcelableExtra.
     */
    public static void startActivity(Context context, SchoolHomeTeacherBean.DataBean.DetailsBean itemBean) {
        context.startActivity(new Intent(context, CallNameInfoDoneActivity.class)
                .putExtra(DATABEAN, itemBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_name_done);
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
            // Date, weekday and course name are joined with tabs; the course name is also shown on
            // its own in tvCourseName.
            bindingView.tvDate.setText(databean.getClassesTime() + "\t" + databean.getDayOfWeekStr() + "\t" + databean.getCourseName());
            bindingView.tvTime.setText(databean.getBeginClassesTime() + "-" + databean.getEndClassesTime());
            bindingView.tvClassTeacher.setText(databean.getTeacherName());
            bindingView.tvClassRoom.setText(databean.getClassRoomName());
            bindingView.tvClassContent.setText(databean.getContent());
            bindingView.tvCourseName.setText(databean.getCourseName());
            // Both counts become strings before formatting; for example, 18 reached out of 20
            // students passes "18" and "20" as the two format arguments.
            bindingView.tvTip.setText(getString(R.string.fm_call_name_bill, String.valueOf(databean.getReachedNumber()), String.valueOf(databean.getStudentNumber())));
        }

        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerViewLast(this, recyclerView, R.color.lineLightGray,
                R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        // Starts empty and is filled from the call array in the loadData response.
        adapter = new CallNameInfoDoneAdapter(null);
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
        // This request is keyed by the session's own id, not by its class id.
        viewModel.getClassAppraise(databean.getId())
                .observe(this, bean -> {
                    if (bean != null && bean.getStatus() == 200) {
                        // A successful response with null data leaves the roll-call fields and the
                        // list unchanged and shows no toast.
                        if (bean.getData() != null) {
                            bindingView.tvRollCallTeacher.setText(bean.getData().getCallTeacher());
                            bindingView.tvRollCallTime.setText(bean.getData().getCallTime());
                            adapter.setNewData(bean.getData().getCallArray());
                        }
                    } else {
                        // The server message is shown when there is a response; a null response
                        // falls back to the network error string.
                        ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.
                                tip_network_error));
                    }
                });
    }

}
