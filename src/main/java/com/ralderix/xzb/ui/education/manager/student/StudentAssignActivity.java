/*
 * Multi-select screen over the students passed in the intent. Row taps, row checkboxes and a
 * select-all box all change each student's check flag. After each change the counter is recomputed
 * from adapter.getStuIds(). The class button checks that the selected students share exactly one
 * course, then opens SelectClassActivity with that course id and the student ids.
 */
package com.ralderix.xzb.ui.education.manager.student;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxCompoundButton;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.StudentCourseListBean;
import com.ralderix.xzb.databinding.ActivityStudentAssignBinding;
import com.ralderix.xzb.ui.education.manager.student.adapter.StudentAssignAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.manager.StudentViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 学员分配 - 选择学员（多选）
 */
public class StudentAssignActivity extends BaseActivity<StudentViewModel, ActivityStudentAssignBinding> {
    private static final String DATABEAN = "dataBean";
    private RecyclerView recyclerView;
    private StudentAssignAdapter adapter;

    private ArrayList<StudentCourseListBean.DataBean.Student> list;

    /**
     * The list travels as a parcelable array list extra under DATABEAN, so Student objects must be
     * Parcelable.
     */
    public static void startActivity(Context context, ArrayList<StudentCourseListBean.DataBean.Student> list) {
        context.startActivity(new Intent(context, StudentAssignActivity.class)
                .putParcelableArrayListExtra(DATABEAN, list));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_assign);
        showContentView();
        setTitle("批量分配");
        initView();
        initClick();
    }

    private void initView() {
        list = getIntent().getParcelableArrayListExtra(DATABEAN);
        recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(this, recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        adapter = new StudentAssignAdapter(list);
        recyclerView.setAdapter(adapter);
        // Toggles the flag on the student object itself; the adapter's id lists are derived from
        // these flags.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            StudentCourseListBean.DataBean.Student itemBean = adapter.getItem(position);
            itemBean.setCheck(!itemBean.isCheck());
            // Redraws all rows so the tapped row's checkbox shows the flipped flag.
            adapter.notifyDataSetChanged();
            bindingView.tvSelNum.setText(getString(R.string.fm_sel_student, String.valueOf(adapter.getStuIds().size())));
        });

        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            StudentCourseListBean.DataBean.Student itemBean = adapter.getItem(position);
            if (view.getId() == R.id.checkbox) {
                CheckBox checkBox = (CheckBox) view;
                // The CheckBox already shows its new state, so only the flag is copied and no
                // redraw is needed.
                itemBean.setCheck(checkBox.isChecked());
                bindingView.tvSelNum.setText(getString(R.string.fm_sel_student, String.valueOf(adapter.getStuIds().size())));
            }
        });
    }

    private void initClick() {
        // RxBinding's checkedChanges emits the current state on subscribe, so this also runs once
        // at start with false, setting the label, calling adapter.setCheck(false) and showing the
        // count. Later toggles override any single-row choices.
        RxCompoundButton.checkedChanges(bindingView.checkbox).subscribe(aBoolean -> {
            bindingView.checkbox.setText(aBoolean ? "取消全选" : "全选");
            adapter.setCheck(aBoolean);
            bindingView.tvSelNum.setText(getString(R.string.fm_sel_student, String.valueOf(adapter.getStuIds().size())));
        });

        // throttleFirst ignores further taps within 500 ms so SelectClassActivity is not opened
        // twice.
        RxView.clicks(bindingView.tvSelClass)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    List<Long> list = adapter.getCourseIds();
                    // The map keys collapse duplicate course ids. For example, courses 5, 5 and 7
                    // give two keys and the mismatch toast, while 5 and 5 give one key.
                    Map<Long, Long> map = new HashMap<>();
                    for (Long l :
                            list) {
                        map.put(l, l);
                    }

                    // With one distinct key every entry holds the same course id, so the first
                    // entry is passed, along with the string form of the selected student ids.
                    if (map.size() == 0) {
                        ToastUtils.showShort("请选择学员！");
                    } else if (map.size() == 1) {
                        // all selected students share one course
                        SelectClassActivity.startActivity(this, list.get(0), adapter.getStuIds().toString());
                    } else {
                        ToastUtils.showShort("请选择课程相同的学员！");
                    }
                });


    }
}
