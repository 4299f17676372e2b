/*
 * Edits one student attribute in a single text field, chosen by the type extra, and hands the
 * result back through RxBus instead of an activity result. onCreate reads the type and the
 * starting text. initView sets the title, input type and length limit for that type, and initClick
 * keeps a length counter and runs the save action on the title bar. Save checks the text, posts it
 * under EDIT_STUDENT_INFO and finishes. edit sends a teacher edit request and posts the name or
 * phone under separate RxBus codes.
 */
package com.ralderix.xzb.ui.education.manager.student;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;

import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.TeacherBean;
import com.ralderix.xzb.databinding.ActivityEditTextBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.utils.RegexUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.loading.CircleDialog;
import com.ralderix.xzb.viewmodel.manager.TeacherViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class EditStudentActivity extends BaseActivity<TeacherViewModel, ActivityEditTextBinding> {
    /**
     * These type keys select the title, limit and checks in initView and initClick. A type
     * matching none of them leaves lengthFilter at 0, and LengthFilter(0) then rejects every typed
     * character.
     */
    public static final String Name = "Name";
    public static final String Phone = "Phone";
    public static final String RelationPhone = "RelationPhone";
    public static final String SchoolName = "SchoolName";
    public static final String Address = "Address";
    private static final String DATABEAN = "dataBean";
    private static final String TYPE = "type";

    private int lengthFilter = 0;
    private String text = "";
    private String type = "";

    /**
     * The string passed here is the starting text, which onCreate reads back with getStringExtra.
     */
    public static void startActivity(Context context, String type, String dataBean) {
        context.startActivity(new Intent(context, EditStudentActivity.class)
                .putExtra(TYPE, type)
                .putExtra(DATABEAN, dataBean));
    }

    public static void startActivity(Context context, String type, TeacherBean.DataBean dataBean) {
        context.startActivity(new Intent(context, EditStudentActivity.class)
                .putExtra(TYPE, type)
                .putExtra(DATABEAN, dataBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_text);

        showContentView();

        // type must be non-null, because initView and the save handler call type.equals on it.
        type = getIntent().getStringExtra(TYPE);
        text = getIntent().getStringExtra(DATABEAN);

        // Adds the title-bar save button whose clicks are handled in initClick.
        setTitleRight(getString(R.string.save), getResources().getColor(R.color.textYellow));
        initView();
        initClick();
    }


    private void initView() {
        if (type.equals(Name)) {
            setTitle("设置学员名称");
            lengthFilter = 10;
            bindingView.editText.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (type.equals(Phone)) {
            setTitle("设置亲属手机号");
            lengthFilter = 11;
            bindingView.editText.setInputType(InputType.TYPE_CLASS_PHONE);
            // Both phone types limit typing to the characters in digits_phone and cap the length
            // at 11.
            bindingView.editText.setKeyListener(DigitsKeyListener.getInstance(getResources().getString(R.string.digits_phone)));
        } else if (type.equals(SchoolName)) {
            setTitle("设置学校名称");
            lengthFilter = 20;
            bindingView.editText.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (type.equals(Address)) {
            setTitle("设置家庭住址");
            lengthFilter = 30;
            bindingView.editText.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (type.equals(RelationPhone)) {
            setTitle("设置备用手机号");
            lengthFilter = 11;
            bindingView.editText.setInputType(InputType.TYPE_CLASS_PHONE);
            bindingView.editText.setKeyListener(DigitsKeyListener.getInstance(getResources().getString(R.string.digits_phone)));
        }

        // The filter is set before setText, so the starting text also passes through the length
        // limit.
        bindingView.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(lengthFilter) {
        }});
        bindingView.editText.setText(text);
        bindingView.editText.setSelection(text.length());
        // The counter reads count/limit; for example, a three-character name shows 3/10.
        bindingView.tvTip.setText(text.length() + "/" + lengthFilter);
    }

    private void initClick() {
        // The counter updates one second after typing stops. debounce emits off the main thread,
        // so observeOn is needed before touching the view.
        RxTextView.textChanges(bindingView.editText)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> bindingView.tvTip.setText(charSequence.length() + "/" + lengthFilter));

        // throttleFirst ignores repeat taps for one second, so one save posts the value only once.
        RxView.clicks(getView(R.id.tvTitleRight))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    String text = bindingView.editText.getText().toString();
                    // Empty text shows a toast and keeps the screen open.
                    if (!TextUtils.isEmpty(text)) {
                        if (type.equals(EditStudentActivity.Name)) {
                            RxBus.getDefault().post(RxCodeConstants.EDIT_STUDENT_INFO, text);
                        } else if (type.equals(EditStudentActivity.Phone) || type.equals(EditStudentActivity.RelationPhone)) {
                            // Both phone types must pass RegexUtils.isMobileExact; a failure
                            // returns early, so nothing is posted and the screen stays open.
                            if (RegexUtils.isMobileExact(text)) {
                                RxBus.getDefault().post(RxCodeConstants.EDIT_STUDENT_INFO, text);
                            } else {
                                ToastUtils.showShort("请输入正确的手机号！");
                                return;
                            }
                        } else if (type.equals(EditStudentActivity.SchoolName)) {
                            RxBus.getDefault().post(RxCodeConstants.EDIT_STUDENT_INFO, text);
                        } else if (type.equals(EditStudentActivity.Address)) {
                            RxBus.getDefault().post(RxCodeConstants.EDIT_STUDENT_INFO, text);
                        } else if (type.equals(EditStudentActivity.Address)) {
                            RxBus.getDefault().post(RxCodeConstants.EDIT_STUDENT_INFO, text);
                        }
                        // Runs after every branch that posts. A type matching no branch still
                        // finishes, but posts nothing.
                        finish();
                    } else {
                        ToastUtils.showShort("请输入内容！");
                    }
                });
    }

    /**
     * Sends requestMap through editTeacher. On success it posts the name under TEACHER_NAME when
     * the map has a name key, and otherwise posts the phone under TEACHER_PHONE.
     */
    private void edit(Map<String, Object> requestMap) {
        CircleDialog.show(this);
        viewModel.editTeacher(null, requestMap).observe(this, response -> {
            CircleDialog.dismiss(this);
            if (response != null && response.getStatus() == 200) {
                ToastUtils.showShort(response.getMessage());
                if (requestMap.containsKey("name")) {
                    RxBus.getDefault().post(RxCodeConstants.TEACHER_NAME, requestMap.get("name"));
                } else {
                    RxBus.getDefault().post(RxCodeConstants.TEACHER_PHONE, requestMap.get("phone"));
                }
                finish();
            } else {
                ToastUtils.showShort(response != null ? response.getMessage() : "网络连接错误！");
            }
        });
    }
}
