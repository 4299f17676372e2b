/*
 * Shows one student's details: hours used and remaining, avatar, name and interest level, then
 * sections for enrolled classes and follow-up records. The student id and name arrive as intent
 * extras through startActivity. onCreate sets up a list whose main adapter has no rows. onResume
 * reloads the detail from the view model each time the screen comes to the front. Each successful
 * response rebuilds the main adapter and attaches one footer per non-empty section, each footer
 * holding its own nested list, while the check-info button opens the edit screen with the last
 * loaded student record.
 */
package com.ralderix.xzb.ui.education.manager.student;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.SchoolStudentInfoBean;
import com.ralderix.xzb.databinding.ActivityStudentInfoBinding;
import com.ralderix.xzb.ui.education.manager.student.adapter.FollowRecordAdapter;
import com.ralderix.xzb.ui.education.manager.student.adapter.SignUpClassAdapter;
import com.ralderix.xzb.ui.main.adapter.BaseAdapter;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.divider.HorizontalDividerItemDecoration;
import com.ralderix.xzb.viewmodel.manager.StudentViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class StudentInfoActivity extends BaseActivity<StudentViewModel, ActivityStudentInfoBinding> {
    /**
     * Intent extra keys shared by startActivity and onCreate; the two must stay in step.
     */
    private static final String ID = "id";
    private static final String NAME = "name";
    /**
     * Falls back to 0 when the extra is absent, and that value is then used as the student id to
     * look up.
     */
    private long id;
    private String name;
    /**
     * Main list adapter; it holds no rows of its own, only hosts the section footers, and is
     * replaced on every successful load.
     */
    private BaseAdapter adapter;
    /**
     * Filled from the latest response that includes a student and passed as is to the edit screen.
     */
    private SchoolStudentInfoBean.DataBean.StudentBean studentBean;
    private RecyclerView recyclerView;

    public static void startActivity(Context context, long id, String name) {
        context.startActivity(new Intent(context, StudentInfoActivity.class).putExtra(ID, id).putExtra(NAME, name));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_info);
        showContentView();
        bindingView.setViewModel(viewModel);
        id = getIntent().getLongExtra(ID, 0);
        name = getIntent().getStringExtra(NAME);
        // The title comes from the intent rather than the loaded record, so it shows before any
        // reply arrives.
        setTitle(name);
        initView();
        initClick();
    }

    private void initView() {
        recyclerView = bindingView.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).build());
        adapter = new BaseAdapter(null);
        recyclerView.setAdapter(adapter);

    }

    private void initClick() {
        // throttleFirst passes the first tap and drops further taps for one second, so a double
        // tap opens the edit screen once.
        RxView.clicks(bindingView.tvCheckInfo)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> StudentInfoEditActivity.startActivity(this, studentBean));
    }

    private void loadData() {
        // Runs on every onResume, registering a fresh observation bound to this activity's
        // lifecycle each time.
        viewModel.getDetailByStudentId(id).observe(this, bean -> {
            showContentView();
            if (bean != null && bean.getStatus() == 200) {

                // Swapping in a new adapter discards the footers added by the previous load, so
                // coming back to this screen does not stack a second copy of each section.
                adapter = new BaseAdapter(null);
                recyclerView.setAdapter(adapter);

                // Both counts go through the same format resource; for example, a use-hour value
                // of 12 is passed in as the string "12".
                bindingView.tvCourseNum.setText(this.getString(R.string.fm_course_times, String.valueOf(bean.getData().getUseHour())));
                bindingView.tvCourseSurplusNum.setText(this.getString(R.string.fm_course_times, String.valueOf(bean.getData().getRemainHour())));
                if (bean.getData().getStudent() != null) {
                    studentBean = bean.getData().getStudent();
                    GlideUtil.displayCircle(bindingView.ivTx, studentBean.getHead());
                    bindingView.tvName.setText(studentBean.getStuName());
                    // Level 0 shows low interest, 1 medium, and any other value, negatives
                    // included, high.
                    if (studentBean.getLevel() == 0) {
                        bindingView.tvStatus.setText("意向度:低");
                    } else if (studentBean.getLevel() == 1) {
                        bindingView.tvStatus.setText("意向度:中");
                    } else {
                        bindingView.tvStatus.setText("意向度:高");
                    }

                }
                // A section is added only when its list is non-null and non-empty, and the class
                // footer is added before the follow-up footer, which fixes their order on screen.
                if (bean.getData().getCourseClass() != null && !bean.getData().getCourseClass().isEmpty()) {
                    initSignUpClass(bean.getData().getCourseClass());
                }

                if (bean.getData().getFollowUpRecord() != null && !bean.getData().getFollowUpRecord().isEmpty()) {
                    initFollowRecord(bean.getData().getFollowUpRecord());
                }

            } else {
                // A null response means no reply arrived, so a fixed network-error message
                // replaces the server's message.
                ToastUtils.showShort(bean != null ? bean.getMessage() : "网络连接错误！");
            }
        });
    }

    private void initSignUpClass(List<SchoolStudentInfoBean.DataBean.CourseClassBean> signUpClass) {
        // Inflated against the list's parent only to get layout params; attachToRoot is false
        // because the view is attached as a footer of the main adapter instead.
        View view = getLayoutInflater().inflate(R.layout.student_signup_class, (ViewGroup) recyclerView.getParent(), false);
        // Tag 1 marks the enrolled-class footer and tag 2 the follow-up footer.
        view.setTag(1);
        TextView textView = view.findViewById(R.id.tvTitle);
        RecyclerView rv = view.findViewById(R.id.recyclerView);
        textView.setText("报读班级");
        RecyclerViewUtil.setRecyclerView(StudentInfoActivity.this, rv, R.color.transparent, R.dimen.dp_7, R.dimen.dp_0, R.dimen.dp_0);
        SignUpClassAdapter signUpClassAdapter = new SignUpClassAdapter(signUpClass);
        rv.setAdapter(signUpClassAdapter);
        // Only taps on the tvTipSelClass child act: they open class selection for the tapped
        // class's course and pass the class id as a one-item list rendered by List.toString, so an
        // id of 42 becomes "[42]".
        signUpClassAdapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            SchoolStudentInfoBean.DataBean.CourseClassBean courseClassBean = signUpClassAdapter.getItem(position);
            if (view1.getId() == R.id.tvTipSelClass) {
                List<Long> stuIds = new ArrayList<>();
                stuIds.add(courseClassBean.getId());
                SelectClassActivity.startActivity(this,courseClassBean.getCourseId(),stuIds.toString());
            }
        });
        adapter.addFooterView(view);
    }

    private void initFollowRecord(List<SchoolStudentInfoBean.DataBean.FollowRecordBean> followRecord) {
        // Reuses the enrolled-class layout; only the title and the nested adapter differ.
        View view = getLayoutInflater().inflate(R.layout.student_signup_class, (ViewGroup) recyclerView.getParent(), false);
        view.setTag(2);
        TextView textView = view.findViewById(R.id.tvTitle);
        RecyclerView rv = view.findViewById(R.id.recyclerView);
        textView.setText("跟进记录");
        RecyclerViewUtil.setRecyclerView(this, rv, R.color.transparent, R.dimen.dp_7, R.dimen.dp_0, R.dimen.dp_0);
        FollowRecordAdapter followUpClassAdapter = new FollowRecordAdapter(followRecord);
        rv.setAdapter(followUpClassAdapter);
        followUpClassAdapter.setOnItemClickListener((adapter1, view12, position) -> {

            });
        adapter.addFooterView(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the data after returning from the edit or
        // class-selection screens.
        loadData();
    }
}
