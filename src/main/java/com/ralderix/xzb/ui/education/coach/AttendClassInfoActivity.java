/*
 * Shows one lesson's details and its roll call, fetched by lesson-detail id. loadData runs on
 * every onResume, so the header, the attendance count and the roll-call list refresh whenever the
 * user comes back from a screen opened here. The response's details bean is kept in detailsBean
 * and handed to CallNameActivity and AppraiseStudentActivity. It stays null until the first
 * successful response that contains details. A type of 2 also shows the submit button that opens
 * the roll-call screen.
 */
package com.ralderix.xzb.ui.education.coach;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.SchoolHomeTeacherBean;
import com.ralderix.xzb.databinding.ActivityCoachAttendClassInfoBinding;
import com.ralderix.xzb.ui.education.coach.adapter.AttendClassInfoAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.coach.CoachViewModel;

import java.util.concurrent.TimeUnit;

public class AttendClassInfoActivity extends BaseActivity<CoachViewModel, ActivityCoachAttendClassInfoBinding> {

    private static final String TYPE = "type";
    private static final String DATABEAN = "dataBean";

    /**
     * Mode passed by the caller; only the value 2 changes anything here, by showing the submit
     * button.
     */
    private int type;
    /**
     * Lesson-detail id passed to getByCurriculumDetailId; it is 0 when the extra is missing.
     */
    private long id;
    private AttendClassInfoAdapter adapter;
    private SchoolHomeTeacherBean.DataBean.DetailsBean detailsBean;

    /**
     * The long id travels under the DATABEAN key.
     */
    public static void startActivity(Context context, int type, long id) {
        context.startActivity(new Intent(context, AttendClassInfoActivity.class)
                .putExtra(TYPE, type)
                .putExtra(DATABEAN, id)
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach_attend_class_info);
        showContentView();
        bindingView.setViewModel(viewModel);
        setTitle("上课详情");

        initView();
        initClick();
    }

    private void initView() {
        id = getIntent().getLongExtra(DATABEAN, 0);
        type = getIntent().getIntExtra(TYPE, 0);
        if (type == 2) {
            bindingView.submit.setVisibility(View.VISIBLE);
        }
        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerViewLast(this, recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        adapter = new AttendClassInfoAdapter(null);
        recyclerView.setAdapter(adapter);
    }

    private void initClick() {
        RxView.clicks(getView(R.id.submit)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> CallNameActivity.startActivity(this, detailsBean));
        // Rows whose isDelete equals 1 ignore taps. Other rows open the appraisal screen with that
        // row's roll-call entry and the current detailsBean, which is still null if no details
        // have loaded yet.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (adapter.getItem(position).getIsDelete() != 1) {
                AppraiseStudentActivity.startActivity(this, detailsBean, adapter.getItem(position));
            }
        });
    }

    private void loadData() {
        viewModel.getByCurriculumDetailId(id).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                // Shows real over should; for example, 8 present out of 10 expected ends in
                // "(8/10)".
                bindingView.tvDesc.setText("到课详情(".concat(String.valueOf(bean.getData().getReal())).concat("/")
                        .concat(String.valueOf(bean.getData().getShould())).concat(")"));
                if (bean.getData().getDetails() != null) {
                    detailsBean = bean.getData().getDetails();
                    // A tab separates the date and the weekday. The next line joins the begin and
                    // end times with a dash.
                    bindingView.tvDate.setText(detailsBean.getClassesTime().concat("\t").concat(detailsBean.getDayOfWeekStr()));
                    bindingView.tvTime.setText(detailsBean.getBeginClassesTime().concat("-").concat(detailsBean.getEndClassesTime()));
                    bindingView.tvCourseName.setText(detailsBean.getClassName());
                    bindingView.tvTeacher.setText(detailsBean.getTeacherName());
                    bindingView.tvClassRoom.setText(detailsBean.getClassRoomName());
                    bindingView.tvBelongCourseName.setText(detailsBean.getCourseName());
                }
                // A null roll call keeps the previous list, while an empty one clears it. The
                // roll-call time shown is the first entry's addTime.
                if (bean.getData().getRollCall() != null) {
                    if (!bean.getData().getRollCall().isEmpty()) {
                        bindingView.tvRollCallTime.setText(bean.getData().getRollCall().get(0).getAddTime());
                    }
                    adapter.setNewData(bean.getData().getRollCall());
                }
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }
}
