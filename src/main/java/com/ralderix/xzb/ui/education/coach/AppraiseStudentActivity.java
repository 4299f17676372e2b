/*
 * Lets a teacher write an appraisal of one student from a class roll call and save it. The caller
 * passes the roll-call entry and, when known, the lesson details. initView shows the student,
 * class, roll-call time and teacher. Tapping the title-bar save text calls loadData, which builds
 * the request from the entry's ids and names plus the typed content and posts it through the view
 * model. On success the screen closes. The text box also drives a live character counter.
 */
package com.ralderix.xzb.ui.education.coach;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.SchoolAttendClassInfoBean;
import com.ralderix.xzb.bean.SchoolHomeTeacherBean;
import com.ralderix.xzb.databinding.ActivityCoachAppraiseStudentBinding;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.viewmodel.coach.CoachViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AppraiseStudentActivity extends BaseActivity<CoachViewModel, ActivityCoachAppraiseStudentBinding> {

    private static final String DETAILBEAN = "detailsBean";
    private static final String DATABEAN = "dataBean";

    private SchoolHomeTeacherBean.DataBean.DetailsBean detailsBean;
    private SchoolAttendClassInfoBean.DataBean.RollCallBean dataBean;

    /**
     * detailsBean may be null, in which case initView falls back to the entry's class name. Both
     * beans must be Parcelable to travel as extras.
     */
    public static void startActivity(Context context, SchoolHomeTeacherBean.DataBean.DetailsBean detailsBean,
                                     SchoolAttendClassInfoBean.DataBean.RollCallBean dataBean) {
        context.startActivity(new Intent(context, AppraiseStudentActivity.class)
                .putExtra(DETAILBEAN, detailsBean)
                .putExtra(DATABEAN, dataBean)
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach_appraise_student);
        showContentView();
        bindingView.setViewModel(viewModel);
        setTitle("评价学员");
        // The right title text acts as the save button; initClick wires its clicks to loadData.
        setTitleRight(getString(R.string.save), getResources().getColor(R.color.textYellow));

        initView();
        initClick();
    }

    private void initView() {
        // Both extras are read here. The ids and names sent on save come from the roll-call entry;
        // only the shown class name comes from detailsBean, or from the entry when detailsBean is absent.
        dataBean = getIntent().getParcelableExtra(DATABEAN);
        detailsBean = getIntent().getParcelableExtra(DETAILBEAN);
        bindingView.tvName.setText(dataBean.getStuName());
        bindingView.tvClass.setText("所在班级：" + (detailsBean != null ? detailsBean.getClassName() : dataBean.getClassName()));
        bindingView.tvDate.setText(dataBean.getAddTime());
        bindingView.tvPeople.setText(dataBean.getTeacherName());
    }

    private void initClick() {
        // throttleFirst keeps only the first tap in each one-second window, so a double tap sends
        // a single save request.
        RxView.clicks(getView(R.id.tvTitleRight)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> loadData());
        // debounce emits only after 500 ms without typing and delivers on a background scheduler.
        // That is why observeOn switches to the main thread before the TextView is set. For
        // example, typing "hello" and pausing shows "5/1000".
        RxTextView.textChanges(bindingView.etBz).debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(charSequence -> {
            bindingView.tvBzTip.setText(String.valueOf(charSequence.toString().length()).concat("/1000"));
        });
    }

    /**
     * The map keys are the server's field names. The teacher, lesson and student values all come
     * from the roll-call entry, not from the signed-in user; only schoolId comes from UserSpUtils.
     */
    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("schoolId", UserSpUtils.getManagerSchoolId());
        map.put("teacherId", dataBean.getTeacherId());
        map.put("teacherName", dataBean.getTeacherName());
        map.put("classTimesId", dataBean.getCurriculumDetailsId());
        map.put("stuId", dataBean.getStudentId());
        map.put("stuName", dataBean.getStuName());
        map.put("teachingTime", dataBean.getClassesTime());
        // Class and course names are optional. They are sent only when non-empty; otherwise their
        // keys are left out of the map.
        if (!TextUtils.isEmpty(dataBean.getClassName())) {
            map.put("className", dataBean.getClassName());
        }
        if (!TextUtils.isEmpty(dataBean.getCourseName())) {
            map.put("courseName", dataBean.getCourseName());
        }
        String content = bindingView.etBz.getText().toString();
        // Empty content stops here with a toast and no request. The fields already put in the map
        // are simply dropped.
        if (!TextUtils.isEmpty(content)) {
            map.put("content", content);
        } else {
            ToastUtils.showShort("请输入评价内容！");
            return;
        }
        // On status 200 the server message is shown and finish returns to the caller. A failure
        // keeps the screen open with the typed text intact.
        viewModel.saveEvaluationStu(map).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                ToastUtils.showShort(bean.getMessage());
                finish();
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }
}
