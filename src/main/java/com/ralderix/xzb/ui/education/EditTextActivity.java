/*
 * Edits one short text field: either a teacher's name or phone on an existing record, or a field
 * for a new teacher, item or class, chosen by the type extra. onCreate reads the extras, initView
 * sets the title, keyboard, filters and the length/limit counter for that type, and initClick
 * wires the live counter and the save button. Saving in add mode posts the value on RxBus under a
 * code matching the type and closes at once. Saving an existing teacher goes through edit, which
 * calls TeacherViewModel and posts and closes only after a success response.
 */
package com.ralderix.xzb.ui.education;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.bean.TeacherBean;
import com.ralderix.xzb.databinding.ActivityEditTextBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.utils.CashierInputFilter;
import com.ralderix.xzb.utils.RegexUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.loading.CircleDialog;
import com.ralderix.xzb.viewmodel.manager.TeacherViewModel;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Both launchers put their payload under DATABEAN, so whether bean is null decides edit mode
 * versus add mode everywhere below.
 */
public class EditTextActivity extends BaseActivity<TeacherViewModel, ActivityEditTextBinding> {
    /**
     * Maximum length for the current type and the right-hand number of the counter, e.g. 11 for
     * the phone types gives 0/11.
     */
    private int lengthFilter = 0;
    /**
     * Starting content: the passed string in add mode, or the teacher's current name or phone in
     * edit mode.
     */
    private String text = "";
    private String type = "";
    /**
     * Teacher being edited; null in add mode, and its id is sent with each edit request.
     */
    private TeacherBean.DataBean bean = null;

    private static final String TYPE = "type";//类型
    private static final String DATABEAN = "dataBean";

    /**
     * Public type keys for the item fields; the teacher and class types are plain string literals
     * compared directly.
     */
    public static final String STORETIPNUM = "storeTipNum";//库存预警数
    public static final String PRICE = "price";//价格
    public static final String STORENUM = "storeNum";//库存
    public static final String COURSENAME = "courseName";//物品名称

    /**
     * 从教师页面
     */
    public static void startActivity(Context context, String type, TeacherBean.DataBean dataBean) {
        // Edit launcher: the Parcelable teacher goes under DATABEAN, and the initial text is then
        // taken from it in initView.
        context.startActivity(new Intent(context, EditTextActivity.class)
                .putExtra(TYPE, type)
                .putExtra(DATABEAN, dataBean));
    }

    /**
     * 传入文本
     */
    public static void startActivity(Context context, String type, String text) {
        // Add launcher: the initial text shares the DATABEAN key, so getParcelableExtra in
        // onCreate yields null and add mode is used.
        context.startActivity(new Intent(context, EditTextActivity.class)
                .putExtra(TYPE, type)
                .putExtra(DATABEAN, text));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_text);
        showContentView();

        // Both getters read the same key; Bundle returns null from the getter whose type does not
        // match what was stored, so one of text and bean comes back null.
        type = getIntent().getStringExtra(TYPE);
        text = getIntent().getStringExtra(DATABEAN);
        bean = getIntent().getParcelableExtra(DATABEAN);

        setTitleRight(getString(R.string.save), getResources().getColor(R.color.textYellow));

        initView();
        initClick();
    }

    private void initView() {
        if (null != bean) {
            //编辑  教师
            if (type.equals("teacherName")) {
                setTitle("设置教师名称");
                text = bean.getName();
                lengthFilter = 10;
                bindingView.editText.setInputType(InputType.TYPE_CLASS_TEXT);
            } else if (type.equals("teacherPhone")) {
                setTitle("设置教师手机号");
                text = bean.getPhone();
                lengthFilter = 11;
                bindingView.editText.setInputType(InputType.TYPE_CLASS_PHONE);
                // Restricts typed characters to the digits_phone resource set, on top of the phone
                // keyboard.
                bindingView.editText.setKeyListener(DigitsKeyListener.getInstance(getResources().getString(R.string.digits_phone)));
            }
            // Set before setText, so the existing value is also held to the limit.
            bindingView.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(lengthFilter)});
            bindingView.editText.setText(text);
            // Puts the cursor after the existing text so typing appends to it.
            bindingView.editText.setSelection(text.length());
            // Initial counter, e.g. an 8-character name shows 8/10.
            bindingView.tvTip.setText(String.valueOf(text.length()).concat("/").concat(String.valueOf(lengthFilter)));
        } else {
            //新增  教师
            if (type.equals("teacherAddName")) {
                setTitle("设置教师名称");
                lengthFilter = 10;
                bindingView.editText.setInputType(InputType.TYPE_CLASS_TEXT);
            } else if (type.equals("teacherAddPhone")) {
                setTitle("设置教师手机号");
                lengthFilter = 11;
                bindingView.editText.setInputType(InputType.TYPE_CLASS_PHONE);
                bindingView.editText.setKeyListener(DigitsKeyListener.getInstance(getResources().getString(R.string.digits_phone)));
            } else if (type.equals(COURSENAME)) {
                setTitle("设置物品名称");
                lengthFilter = 10;
                bindingView.editText.setInputType(InputType.TYPE_CLASS_TEXT);
            } else if (type.equals(PRICE)) {
                setTitle("设置销售单价");
                lengthFilter = 10;
                // Price uses the phone keyboard with the digits_number character set; decimal
                // handling is left to CashierInputFilter.
                bindingView.editText.setInputType(InputType.TYPE_CLASS_PHONE);
                bindingView.editText.setKeyListener(DigitsKeyListener.getInstance(getResources().getString(R.string.digits_number)));
                bindingView.editText.setFilters(new InputFilter[]{new CashierInputFilter()});
            } else if (type.equals(STORENUM)) {
                setTitle("设置现有库存数");
                lengthFilter = 10;
                bindingView.editText.setInputType(InputType.TYPE_CLASS_PHONE);
                bindingView.editText.setKeyListener(DigitsKeyListener.getInstance(getResources().getString(R.string.digits_phone)));
            } else if (type.equals(STORETIPNUM)) {
                setTitle("设置库存预警数");
                lengthFilter = 10;
                bindingView.editText.setInputType(InputType.TYPE_CLASS_PHONE);
                bindingView.editText.setKeyListener(DigitsKeyListener.getInstance(getResources().getString(R.string.digits_phone)));
            } else if (type.equals("classCapacity")) {
                setTitle("设置班级容量");
                lengthFilter = 10;
                bindingView.editText.setHint("请输入(班级容量即班级人数上限)");
                bindingView.editText.setInputType(InputType.TYPE_CLASS_PHONE);
                bindingView.editText.setKeyListener(DigitsKeyListener.getInstance(getResources().getString(R.string.digits_phone)));
            } else if (type.equals("className")) {
                setTitle("设置班级名称");
                lengthFilter = 40;
                bindingView.editText.setHint("限制40字");
                bindingView.editText.setInputType(InputType.TYPE_CLASS_TEXT);
            }
            // Replaces any filters set above: price keeps CashierInputFilter by listing it again
            // beside the length filter, while every other type gets only the length limit.
            bindingView.editText.setFilters(PRICE.equals(type)
                    ? new InputFilter[]{new CashierInputFilter(), new InputFilter.LengthFilter(lengthFilter)}
                    : new InputFilter[]{new InputFilter.LengthFilter(lengthFilter) {
            }});
            // In add mode text is the string passed by the launcher; an empty string gives a
            // counter of 0/limit.
            bindingView.editText.setText(text);
            bindingView.editText.setSelection(text.length());
            bindingView.tvTip.setText(String.valueOf(text.length()).concat("/").concat(String.valueOf(lengthFilter)));
        }
    }

    /**
     * 业务处理
     */
    private void initClick() {
        bindingView.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This local text shadows the field; the counter follows the live length, e.g.
                // typing a fourth digit of a phone shows 4/11.
                String text = s.toString();
                bindingView.tvTip.setText(text.length() + "/" + lengthFilter);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // throttleFirst drops further taps within one second of a handled one, so a save is not
        // sent twice.
        RxView.clicks(getView(R.id.tvTitleRight))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    String text = bindingView.editText.getText().toString();
                    // Empty input never saves; it only shows a prompt.
                    if (!TextUtils.isEmpty(text)) {
                        if (null == bean) {
                            // Add mode makes no request; the value is posted on RxBus for
                            // whichever subscriber listens to that code.
                            if ("teacherAddName".equals(type)) {
                                RxBus.getDefault().post(RxCodeConstants.TEACHER_NAME, text);
                            } else if ("teacherAddPhone".equals(type)) {
                                // Phone numbers must pass RegexUtils.isMobileExact; the return
                                // keeps the screen open for correction.
                                if (!RegexUtils.isMobileExact(text)) {
                                    ToastUtils.showShort("请输入正确的手机号！");
                                    return;
                                }
                                RxBus.getDefault().post(RxCodeConstants.TEACHER_PHONE, text);
                            } else if (COURSENAME.equals(type)) {
                                // The four item fields share TUITION_MISC_ADD; ItemBean carries
                                // the type next to the text, which is the only thing
                                // distinguishing these posts.
                                RxBus.getDefault().post(RxCodeConstants.TUITION_MISC_ADD, new ItemBean("", type, text));
                            } else if (PRICE.equals(type)) {
                                RxBus.getDefault().post(RxCodeConstants.TUITION_MISC_ADD, new ItemBean("", type, text));
                            } else if (STORENUM.equals(type)) {
                                RxBus.getDefault().post(RxCodeConstants.TUITION_MISC_ADD, new ItemBean("", type, text));
                            } else if (STORETIPNUM.equals(type)) {
                                RxBus.getDefault().post(RxCodeConstants.TUITION_MISC_ADD, new ItemBean("", type, text));
                            } else if ("classCapacity".equals(type)) {
                                // Class capacity and class name likewise share CLASS_ADD and
                                // differ only by the type in ItemBean.
                                RxBus.getDefault().post(RxCodeConstants.CLASS_ADD, new ItemBean("", type, text));
                            } else if ("className".equals(type)) {
                                RxBus.getDefault().post(RxCodeConstants.CLASS_ADD, new ItemBean("", type, text));
                            }
                            // Closes after every add-mode save that passed validation, including a
                            // type that matched no branch and posted nothing.
                            finish();
                        } else {
                            // Edit mode: the request map holds the teacher id plus only the
                            // changed field, and the screen stays open until edit gets a response.
                            if ("teacherName".equals(type)) {
                                Map<String, Object> requestMap = new HashMap<>();
                                requestMap.put("id", bean.getId());
                                requestMap.put("name", text);
                                /*****************编辑教师名称******************/
                                edit(requestMap);
                            } else if ("teacherPhone".equals(type)) {
                                if (!RegexUtils.isMobileExact(text)) {
                                    ToastUtils.showShort("请输入正确的手机号！");
                                    return;
                                }
                                Map<String, Object> requestMap = new HashMap<>();
                                requestMap.put("id", bean.getId());
                                requestMap.put("phone", text);
                                /*****************编辑教师手机号******************/
                                edit(requestMap);
                            }
                        }
                    } else {
                        ToastUtils.showShort("请输入内容！");
                    }
                });
    }

    /**
     * 编辑修改
     */
    private void edit(Map<String, Object> requestMap) {
        // The loading dialog stays up until the response arrives and is dismissed first in every
        // outcome.
        CircleDialog.show(EditTextActivity.this);
        // The lambda's bean is the response, shadowing the teacher field; a null response is
        // reported as a network error.
        viewModel.editTeacher(null, requestMap).observe(this, bean -> {
            CircleDialog.dismiss(EditTextActivity.this);
            if (bean != null && bean.getStatus() == 200) {
                ToastUtils.showShort(bean.getMessage());
                // The event is chosen by which key is present: only a name edit puts name, so any
                // other map is posted as a phone change.
                if (requestMap.containsKey("name")) {
                    RxBus.getDefault().post(RxCodeConstants.TEACHER_NAME, requestMap.get("name"));
                } else {
                    RxBus.getDefault().post(RxCodeConstants.TEACHER_PHONE, requestMap.get("phone"));
                }
                // finish runs only on status 200; on failure the typed text stays for another
                // attempt.
                finish();
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : "网络连接错误！");
            }
        });
    }
}
