/*
 * Shows the school's subjects as a checkable list and, on save, joins the checked ones into a
 * comma-separated id string and a matching name string. With no teacher passed in, the title-bar
 * save button posts "ids-names" on the RxBus SELECT_SUBJECT channel and closes the screen. With a
 * teacher passed in, it first sends the two strings to editTeacher with the teacher's id, and
 * posts the same string only after a status-200 reply. Checkbox taps write into each item's check
 * flag, and the adapter's checked data is read back when save is pressed.
 */
package com.ralderix.xzb.ui.education.manager.teacher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.TeachSubjectBean;
import com.ralderix.xzb.bean.TeacherBean;
import com.ralderix.xzb.databinding.ActivityListRefreshTopBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.education.manager.teacher.adapter.EditSubjectAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.loading.CircleDialog;
import com.ralderix.xzb.viewmodel.manager.TeacherViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class EditSubjectActivity extends BaseActivity<TeacherViewModel, ActivityListRefreshTopBinding> {
    private EditSubjectAdapter adapter;
    /**
     * Intent extra key under which startActivity stores the teacher and initView reads it back.
     */
    private final static String DATABEAN = "dataBean";
    /**
     * Teacher being edited, or null when the screen only picks subjects for a new teacher; this
     * choice decides which save path initClick takes.
     */
    private TeacherBean.DataBean bean;

    /**
     * Passing null for itemBean leaves bean null after initView, so saving only posts the
     * selection and never calls editTeacher.
     */
    public static void startActivity(Context context, TeacherBean.DataBean itemBean) {
        context.startActivity(new Intent(context, EditSubjectActivity.class).putExtra(DATABEAN, itemBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh_top);
        setTitle("授课科目");
        setTitleRight(getString(R.string.save), getResources().getColor(R.color.textYellow));
        initView();
        initClick();
        loadData();
    }

    private void initView() {
        // Read before any click can arrive, because the save handler branches on whether it is
        // null.
        bean = getIntent().getParcelableExtra(DATABEAN);
        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(this, recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        adapter = new EditSubjectAdapter(null);
        recyclerView.setAdapter(adapter);
        // Only taps on the checkbox child change the item; the bean copies the checkbox's state
        // after the view has toggled, so the bean matches what the user sees.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            TeachSubjectBean.DataBean itemBean = (TeachSubjectBean.DataBean) adapter.getItem(position);
            if (view.getId() == R.id.checkbox) {
                CheckBox checkBox = (CheckBox) view;
                itemBean.setCheck(checkBox.isChecked());
            }
        });
    }

    private void initClick() {
        // throttleFirst drops repeat taps within one second, so one press does not post or send
        // the edit twice.
        RxView.clicks(getView(R.id.tvTitleRight))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    List<TeachSubjectBean.DataBean> list = adapter.getCheckData();
                    if (!list.isEmpty()) {
                        String ids = "";
                        String names = "";
                        // Example: checked items with ids 3 and 7, named Math and Art, give ids
                        // "3,7" and names "Math,Art"; only the last item gets no trailing comma.
                        for (int i = 0; i < list.size(); i++) {
                            TeachSubjectBean.DataBean dataBean = list.get(i);
                            if (i == list.size() - 1) {
                                ids = ids + dataBean.getId();
                                names = names + dataBean.getSubName();
                            } else {
                                ids = ids + dataBean.getId() + ",";
                                names = names + dataBean.getSubName() + ",";
                            }
                        }
                        if (bean == null) {
                            //选择的科目，格式为 ids-names
                            RxBus.getDefault().post(RxCodeConstants.SELECT_SUBJECT, ids + "-" + names);
                            EditSubjectActivity.this.finish();
                        } else {
                            edit(ids, names);
                        }
                    } else {
                        ToastUtils.showShort("请选择科目！");
                    }
                });
    }

    private void loadData() {
        // Loads once; the list is replaced only when the reply carries data, so an empty reply
        // leaves the adapter with the null data it was built with.
        viewModel.getBySchoolId().observe(this, bean -> {
            showContentView();
            if (bean != null && bean.getStatus() == 200) {
                if (bean.getData() != null && !bean.getData().isEmpty()) {
                    adapter.setNewData(bean.getData());
                }
            } else {
                // A null reply is treated as a network failure and shows the fixed message instead
                // of a server message.
                ToastUtils.showShort(bean != null ? bean.getMessage() : "网络连接错误！");
            }
        });
    }

    /**
     * Saves the teacher's id with the new subject strings; the selection is broadcast only on
     * status 200, so after a failure the screen stays open with its checks intact for a retry.
     */
    private void edit(String ids, String names) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("id", bean.getId());
        requestMap.put("subjectIds", ids);
        requestMap.put("subjectNames", names);
        // The progress dialog is dismissed first thing in the observer, so it closes on success
        // and on failure alike.
        CircleDialog.show(this);
        viewModel.editTeacher(null, requestMap).observe(this, bean -> {
            CircleDialog.dismiss(EditSubjectActivity.this);
            if (bean != null && bean.getStatus() == 200) {
                ToastUtils.showShort(bean.getMessage());
                RxBus.getDefault().post(RxCodeConstants.SELECT_SUBJECT, ids + "-" + names);
                EditSubjectActivity.this.finish();
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : "网络连接错误！");
            }
        });
    }
}
