/*
 * Lets a manager create a class or, when a SchoolClassBean.DataBean arrives in the intent, edit
 * that class. Five fixed rows (course, name, capacity, classroom, teacher) and a remark footer
 * hold the form state as ItemBean objects inside the adapter. Tapping a row opens a picker or text
 * editor. A chosen value comes back as an ItemBean on the RxBus CLASS_ADD channel, and initRxBus
 * writes it into the row at the matching position. The title-bar button runs save, which checks
 * the rows in order and sends them through ClassViewModel.saveClass.
 */
package com.ralderix.xzb.ui.education.manager.clbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.bean.SchoolClassBean;
import com.ralderix.xzb.databinding.ActivityListTopBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.education.EditTextActivity;
import com.ralderix.xzb.ui.education.manager.clbum.adapter.ClassAddAdapter;
import com.ralderix.xzb.utils.FinishActivityManager;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.loading.CircleDialog;
import com.ralderix.xzb.viewmodel.manager.ClassViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ClassAddActivity extends BaseActivity<ClassViewModel, ActivityListTopBinding> {

    /**
     * Intent extra key under which startActivity stores the class to edit; when the extra is
     * absent the screen is in add mode.
     */
    public static final String DATABEAN = "dataBean";
    private RecyclerView recyclerView;
    private ClassAddAdapter adapter;
    /**
     * Null in add mode, otherwise the class being edited; it decides whether save sends id or
     * schoolId and whether the course row reacts to taps.
     */
    private SchoolClassBean.DataBean dataBean;

    /**
     * Passing null opens the screen in add mode.
     */
    public static void startActivity(Context context, SchoolClassBean.DataBean dataBean) {
        context.startActivity(new Intent(context, ClassAddActivity.class)
                .putExtra(DATABEAN, dataBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_top);
        showContentView();
        dataBean = getIntent().getParcelableExtra(DATABEAN);
        if (dataBean == null) {
            setTitle("添加班级");
        } else {
            setTitle("编辑班级");
        }
        setTitleRight(getString(R.string.complete), getResources().getColor(R.color.textYellow));
        initView();
        initClick();
        initRxBus();
    }

    private void initView() {
        // Row positions are fixed and the rest of the class reads them by index: 0 course, 1 name,
        // 2 capacity, 3 classroom, 4 teacher. save treats an id of 0 as nothing chosen.
        List<ItemBean> data = new ArrayList<>();
        data.add(new ItemBean("请选择", "所属课程", ""));
        data.add(new ItemBean("请选择", "班级名称", ""));
        data.add(new ItemBean("选填", "班级容量", ""));
        data.add(new ItemBean("请选择", "上课教室", ""));
        data.add(new ItemBean("请选择", "班级教师", ""));
        if (dataBean != null) {
            data.get(0).setId(dataBean.getCourseId());
            data.get(0).setValue(dataBean.getCourseName());
            data.get(1).setValue(dataBean.getClassName());
            // Capacity is held as text, so a class of 30 shows as "30" and a stored 0 shows as "0"
            // rather than the hint.
            data.get(2).setValue(String.valueOf(dataBean.getClassNum()));
            data.get(3).setId(dataBean.getClassRoomId());
            data.get(3).setValue(dataBean.getClassRoomName());
            data.get(4).setId(dataBean.getClassTeacherId());
            data.get(4).setValue(dataBean.getClassTeacher());
        }

        recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(this, recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        adapter = new ClassAddAdapter(data);
        recyclerView.setAdapter(adapter);
        // Must come after the adapter is created, because the remark view is added to this adapter
        // as a footer.
        initRemark(dataBean != null ? dataBean.getRemark() : "");
        adapter.setOnItemClickListener((quickAdapter, itemView, position) -> {
            ItemBean itemBean = adapter.getItem(position);
            switch (itemBean.getKey()) {
                case "所属课程":
                    // In edit mode the course row ignores taps, so an existing class keeps its
                    // course.
                    if (this.dataBean == null) {
                        SelectCourseActivity.startActivity(this, null);
                    }
                    break;
                case "班级名称":
                    // The ClassName and ClassCapacity constants serve as keys here, and initRxBus
                    // matches the same constants when a value arrives.
                    EditTextActivity.startActivity(this, ClassName, itemBean.getValue());
                    break;
                case "班级容量":
                    EditTextActivity.startActivity(this, ClassCapacity, itemBean.getValue());
                    break;
                case "上课教室":
                    SelectClassRoomActivity.startActivity(this, 0, null);
                    break;
                case "班级教师":
                    // The teacher picker is given the chosen course id, so it opens only once row
                    // 0 holds a positive id.
                    long courseId = adapter.getItem(0).getId();
                    if (courseId > 0) {
                        SelectTeacherActivity.startActivity(this, 0, courseId);
                    } else {
                        ToastUtils.showShort("请先选择课程！");
                    }
                    break;
            }
        });
    }

    private void initClick() {
        // throttleFirst lets the first tap in each one-second window through and drops the rest,
        // so a quick double tap sends one save request.
        RxView.clicks(getView(R.id.tvTitleRight)).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> save());
    }

    private void initRemark(String content) {
        int lengthFilter = 200;
        // Inflating against the list's parent gives the footer layout params without attaching it;
        // the adapter then places it below the five rows.
        View itemView = getLayoutInflater().inflate(R.layout.item_class_course_rule3, (ViewGroup) recyclerView.getParent(), false);
        TextView tvTip = itemView.findViewById(R.id.tvTip);
        TextView tvContentTip = itemView.findViewById(R.id.tvContentTip);
        EditText etContent = itemView.findViewById(R.id.etContent);

        tvTip.setText("备注");
        // The counter starts at the full limit and counts down the remaining characters, e.g. 120
        // typed characters leave 80.
        tvContentTip.setText(String.valueOf(lengthFilter));
        etContent.setText(content);
        // The length filter caps the remark at 200 characters, so the counter stays at zero or
        // above.
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(lengthFilter) {
        }});
        // content follows every change; the counter is debounced by 500 ms and changes only once
        // typing pauses.
        RxTextView.textChanges(etContent)
                .doOnNext(s -> this.content = s.toString())
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    this.content = s.toString();
                    tvContentTip.setText(String.valueOf(lengthFilter - s.toString().length()));
                });
        adapter.addFooterView(itemView);
    }

    /**
     * 保存班级
     */
    private String content;

    private void save() {
        // An edit is identified by the class id and a new class by the manager's school id from
        // UserSpUtils; only one of the two keys is put in the request.
        Map<String, Object> params = new HashMap<>();
        if (dataBean != null) {
            params.put("id", dataBean.getId());
        } else {
            params.put("schoolId", UserSpUtils.getManagerSchoolId());
        }
        long courseId;
        String courseName;
        String value;

        courseId = adapter.getItem(0).getId();
        courseName = adapter.getItem(0).getValue();
        // Checks run in row order and the first failure shows a toast and returns, so nothing is
        // sent until course, name, classroom and teacher all have values.
        if (courseId == 0) {
            ToastUtils.showShort("请选择课程！");
            return;
        } else {
            params.put("courseId", courseId);
            params.put("courseName", courseName);
        }

        value = adapter.getItem(1).getValue();
        if (TextUtils.isEmpty(value)) {
            ToastUtils.showShort("请输入班级名称！");
            return;
        } else {
            params.put("className", value);
        }

        // Capacity is optional: an empty value leaves classNum out of the request, and any text is
        // sent as the string the row holds.
        value = adapter.getItem(2).getValue();
        if (!TextUtils.isEmpty(value)) {
            params.put("classNum", value);
        }

        long classRoomId;
        String classRoomName;
        classRoomId = adapter.getItem(3).getId();
        classRoomName = adapter.getItem(3).getValue();
        if (classRoomId == 0) {
            ToastUtils.showShort("请选择教室！");
            return;
        } else {
            params.put("classRoomId", classRoomId);
            params.put("classRoomName", classRoomName);
        }

        long classTeacherId;
        String classTeacher;
        classTeacherId = adapter.getItem(4).getId();
        classTeacher = adapter.getItem(4).getValue();
        if (classTeacherId == 0) {
            ToastUtils.showShort("请选择教师！");
            return;
        } else {
            params.put("classTeacherId", classTeacherId);
            params.put("classTeacher", classTeacher);
        }

        // Taken from the field the text listener keeps current rather than read from the EditText.
        params.put("remark", content);

        // The loading dialog is dismissed inside the observer, on success and on failure alike.
        CircleDialog.show(this);
        viewModel.saveClass(params).observe(this, data -> {
            CircleDialog.dismiss(ClassAddActivity.this);
            // Only status 200 counts as success; a null result gets the generic network-error
            // toast instead of a server message.
            if (data != null && data.getStatus() == 200) {
                ToastUtils.showShort(data.getMessage());
                if (dataBean != null) {
                    // After an edit, ClassInfoActivity is also closed through
                    // FinishActivityManager, since its header was built from the old bean.
                    FinishActivityManager.getManager().finishActivity(ClassInfoActivity.class);
                }
                finish();
            } else {
                ToastUtils.showShort(data != null ? data.getMessage() : "网络连接错误！");
            }
        });
    }


    /**
     * 接收刷新
     */
    public static final String Course = "Course";
    /**
     * initRxBus compares these keys with ItemBean.getKey to choose the row an incoming value goes
     * to; each key maps to one fixed row.
     */
    public static final String ClassName = "className";
    public static final String ClassCapacity = "classCapacity";
    public static final String ClassRoom = "classRoom";
    public static final String Teacher = "teacher";

    private void initRxBus() {
        Disposable disposable = RxBus.getDefault().toObservable(RxCodeConstants.CLASS_ADD, ItemBean.class).subscribe(itemBean -> {
            if (itemBean.getKey().equals(Course)) {
                // Changing the course clears the teacher, because the teacher is picked per
                // course. For example, switching from course 5 to 7 empties row 4, while picking 5
                // again keeps it.
                if (adapter.getItem(0).getId() != itemBean.getId()) {
                    adapter.getItem(4).setId(0);
                    adapter.getItem(4).setValue("");
                }
                adapter.getItem(0).setId(itemBean.getId());
                adapter.getItem(0).setValue(itemBean.getValue());
            } else if (itemBean.getKey().equals(ClassName)) {
                adapter.getItem(1).setValue(itemBean.getValue());
            } else if (itemBean.getKey().equals(ClassCapacity)) {
                adapter.getItem(2).setValue(itemBean.getValue());
            } else if (itemBean.getKey().equals(ClassRoom)) {
                adapter.getItem(3).setId(itemBean.getId());
                adapter.getItem(3).setValue(itemBean.getValue());
            } else if (itemBean.getKey().equals(Teacher)) {
                adapter.getItem(4).setId(itemBean.getId());
                adapter.getItem(4).setValue(itemBean.getValue());
            }
            // Rows are changed in place, so the whole list is redrawn after every event, even one
            // whose key matched no row.
            adapter.notifyDataSetChanged();
        });
        // The Disposable is handed to the base class instead of being kept in a field here.
        addSubscription(disposable);
    }
}
