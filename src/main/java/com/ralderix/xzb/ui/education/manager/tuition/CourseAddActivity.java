/*
 * Builds the form for adding a course, or editing one when a course record is passed in the
 * intent, and saves or deletes it through CourseChargeViewModel. onCreate must run initView before
 * setData, because setData reads chargeTypeList and the segment views that initView fills. The
 * course id is shared state: it is seeded from the record and overwritten by SELECT_PROJECT events
 * on RxBus. saveCourse reads every field, stops at the first missing value with a toast, and
 * builds the request map; a status of 200 in the reply closes the screen.
 */
package com.ralderix.xzb.ui.education.manager.tuition;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.rxbinding3.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.SchoolCourseBean;
import com.ralderix.xzb.bean.SchoolProjectBean;
import com.ralderix.xzb.databinding.ActivityCourseAddBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.utils.CashierInputFilter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.SegmentView;
import com.ralderix.xzb.view.popupview.ViewBottomPopupView;
import com.ralderix.xzb.viewmodel.manager.CourseChargeViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The intent extra under DATABEAN selects the mode: null means add, a record means edit, and edit
 * also reveals the delete button.
 */
public class CourseAddActivity extends BaseActivity<CourseChargeViewModel, ActivityCourseAddBinding> {
    private static final String DATABEAN = "dataBean";

    private SchoolCourseBean.DataBean dataBean;
    private SegmentView svTakeOff;
    private SegmentView svNoReached;
    /**
     * Index into chargeTypeList (0, 1 or 2), sent to the server as chargeType.
     */
    private int chargeType = 0;
    /**
     * Created on the first tap of the charge-type row and reused after that, so its callback is
     * only attached once.
     */
    private ViewBottomPopupView popupView;
    private List<CharSequence> chargeTypeList = new ArrayList<>();
    /**
     * Project id used when the course is picked from a list; 0 means nothing picked yet, and
     * saveCourse rejects values of 0 or below in picker mode.
     */
    private long courseId = 0;

    public static void startActivity(Context context, SchoolCourseBean.DataBean dataBean) {
        context.startActivity(new Intent(context, CourseAddActivity.class).putExtra(DATABEAN, dataBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_add);
        showContentView();
        bindingView.setViewModel(viewModel);
        // getParcelableExtra returns null for the add flow, because startActivity(context, null)
        // puts a null extra.
        dataBean = getIntent().getParcelableExtra(DATABEAN);
        if (dataBean == null) {
            setTitle("添加课程");
        } else {
            setTitle("编辑课程");
        }
        setTitleRight("完成", getResources().getColor(R.color.textYellow));
        initView();
        initClick();
        initRxBus();
        if (dataBean != null) {
            setData();
        }
    }

    private void initView() {
        // Both segment views use the same two titles: index 0 means deduct and index 1 means don't
        // deduct, matching server flags 1 and 0.
        List<String> list = Arrays.asList("扣", "不扣");
        chargeTypeList.add("按期收费");
        chargeTypeList.add("按半年收费");
        chargeTypeList.add("按年收费");
        svTakeOff = bindingView.svTakeOff;
        svTakeOff.setTitles(list);
        svNoReached = bindingView.svNoReached;
        svNoReached.setTitles(list);
        // CashierInputFilter limits what can be typed into the price field; saveCourse sends the
        // text as a string.
        bindingView.etCoursePrice.setFilters(new InputFilter[]{new CashierInputFilter()});
    }

    /**
     * Only called in edit mode, once the views are initialised, so dataBean is non-null here and
     * tvDel becomes usable.
     */
    private void setData() {
        courseId = dataBean.getProjectId();
        bindingView.tvDel.setVisibility(View.VISIBLE);
        bindingView.tvCourseNameType.setText("选择课程");
        bindingView.group.setVisibility(View.GONE);
        bindingView.etCourseName.setVisibility(View.VISIBLE);
        bindingView.etCourseName.setText(dataBean.getCourseName());
        // The name is locked once the course exists; saveCourse still sends it, with projectId -1,
        // because the label is set to "选择课程".
        bindingView.etCourseName.setEnabled(false);
        chargeType = dataBean.getChargeType();
        // The stored charge type indexes chargeTypeList directly, so it has to be 0, 1 or 2.
        bindingView.tvChargeType.setText(chargeTypeList.get(dataBean.getChargeType()));
        bindingView.etCoursePrice.setText(String.valueOf(dataBean.getPrice()));
        bindingView.etCourseTime.setText(String.valueOf(dataBean.getClassHour()));
        // Converts the server flag to a segment index, for example isLeaveUseHour 1 selects
        // segment 0, and 0 selects segment 1.
        bindingView.svTakeOff.select(dataBean.getIsLeaveUseHour() == 1 ? 0 : 1);
        if (dataBean.getIsLeaveUseHour() == 0) {
            bindingView.radioGroup.setVisibility(View.GONE);
        }
        if (dataBean.getLeaveDeductType() == 0) {
            bindingView.radioGroup.check(R.id.rbOne);
        } else {
            bindingView.radioGroup.check(R.id.rbMore);
            bindingView.etMore.setText(String.valueOf(dataBean.getLeaveNum()));
        }
        bindingView.svNoReached.select(dataBean.getIsArriveUseHour() == 1 ? 0 : 1);
        bindingView.etContent.setText(dataBean.getRemark());
    }

    @SuppressLint("CheckResult")
    private void initClick() {
        // throttleFirst passes only the first tap in each 500 ms window, so a double tap on the
        // title button sends a single save request.
        RxView.clicks(getView(R.id.tvTitleRight))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> saveCourse());
        RxView.clicks(bindingView.tvCourseNameType)//课程名称类型
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {//按钮点击更换选择的方式
                    // The label text is the only record of the naming mode, and saveCourse
                    // compares against the same literal, so both places must change together.
                    if (bindingView.tvCourseNameType.getText().equals("自定义名称")) {
                        bindingView.tvCourseNameType.setText("选择课程");
                        bindingView.group.setVisibility(View.GONE);
                        bindingView.etCourseName.setVisibility(View.VISIBLE);
                    } else {
                        bindingView.tvCourseNameType.setText("自定义名称");
                        bindingView.group.setVisibility(View.VISIBLE);
                        bindingView.etCourseName.setVisibility(View.GONE);
                    }
                });
        RxView.clicks(bindingView.clCourseName)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> SelectProjectActivity.startActivity(this, null));//点击跳转到课程名称
        RxView.clicks(bindingView.clChargeType)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> showDialog(bindingView.clChargeType));
        RxView.clicks(bindingView.tvDel)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    new MaterialDialog.Builder(CourseAddActivity.this)
                            .content("您确定删除该课程吗？")
                            .contentColorRes(R.color.black)
                            .contentGravity(GravityEnum.CENTER)
                            .positiveText(R.string.confirm)
                            .neutralText(R.string.cancel)
                            .onPositive((dialog1, which) -> {
                                // tvDel is visible only after setData, so dataBean is set whenever
                                // this runs.
                                deleteCourse(dataBean.getId());
                            }).show();
                });

        // Leave-deduction options only matter when deduction is on, so the radio group follows the
        // segment.
        svTakeOff.setOnSelectedListener(index -> {//是否请假扣课时
            if (index == 0) {
                bindingView.radioGroup.setVisibility(View.VISIBLE);
            } else {
                bindingView.radioGroup.setVisibility(View.GONE);
            }
        });
        svNoReached.setOnSelectedListener(index -> {//未到课是否扣课时

        });
        bindingView.radioGroup.setOnCheckedChangeListener((radioGroup, i) -> {

        });
    }

    private void showDialog(View view) {
        if (popupView == null) {
            popupView = (ViewBottomPopupView) new XPopup.Builder(this)
                    .atView(view)
                    .autoOpenSoftInput(true)//是否弹出软键盘
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow() {

                        }

                        @SuppressLint("CheckResult")
                        @Override
                        public void onDismiss() {
                            // getIndex() above -1 means a row was chosen; closing without a choice
                            // keeps the previous chargeType.
                            if (popupView.getIndex() > -1) {
                                chargeType = popupView.getIndex();
                                bindingView.tvChargeType.setText(chargeTypeList.get(chargeType));
                            }
                        }
                    })
                    .asCustom(new ViewBottomPopupView(this, chargeTypeList));
        }
        popupView.show();
    }

    @SuppressLint("CheckResult")
    private void saveCourse() {
        // Keys and values of this map are the request body; flags are sent as 0 or 1 integers,
        // while price, classHour and leaveNum go as raw strings.
        Map<String, Object> map = new HashMap<>();
        map.put("schoolId", UserSpUtils.getManagerSchoolId());
        if (dataBean != null) {
            map.put("id", dataBean.getId());
        }
        // With the label reading "选择课程", etCourseName is the visible field, so the free-text name
        // is sent and projectId -1 marks it as not linked to a project.
        if (bindingView.tvCourseNameType.getText().equals("选择课程")) {
            String courseName = bindingView.etCourseName.getText().toString();
            if (TextUtils.isEmpty(courseName)) {
                ToastUtils.showShort("请输入课程名称！");
                return;
            }
            map.put("projectId", -1);
            map.put("courseName", courseName);
        } else {
            // Picker mode takes the name shown in tvCourseName and the id that initRxBus or
            // setData stored in courseId.
            String courseName = bindingView.tvCourseName.getText().toString();
            if (courseId <= 0) {
                ToastUtils.showShort("请选择课程！");
                return;
            }
            map.put("projectId", courseId);
            map.put("courseName", courseName);
        }
        map.put("chargeType", chargeType);
        String price = bindingView.etCoursePrice.getText().toString();
        if (TextUtils.isEmpty(price)) {
            ToastUtils.showShort("请输入课程总价！");
            return;
        }
        map.put("price", price);
        String hour = bindingView.etCourseTime.getText().toString();
        // isEmpty is checked first, so Integer.valueOf never sees an empty string; "0" is rejected
        // and "12" passes.
        if (TextUtils.isEmpty(hour) || Integer.valueOf(hour) <= 0) {
            ToastUtils.showShort("请输入课次数！");
            return;
        }
        map.put("classHour", hour);
        // Segment 0 (deduct) becomes isLeaveUseHour 1. leaveDeductType 1 also needs leaveNum,
        // taken from etMore.
        if (svTakeOff.getSelect() == 0) {// 请假扣课时
            map.put("isLeaveUseHour", 1);
            if (bindingView.radioGroup.getCheckedRadioButtonId() == bindingView.rbOne.getId()) {
                map.put("leaveDeductType", 0);
            } else {
                map.put("leaveDeductType", 1);
                String leaveNum = bindingView.etMore.getText().toString();
                if (TextUtils.isEmpty(leaveNum)) {
                    ToastUtils.showShort("请输入超过课次数量！");
                    return;
                }
                map.put("leaveNum", leaveNum);
            }
        } else {
            map.put("isLeaveUseHour", 0);
        }
        if (svNoReached.getSelect() == 0) {// 未到扣课时
            map.put("isArriveUseHour", 1);
        } else {
            map.put("isArriveUseHour", 0);
        }
        String remark = bindingView.etContent.getText().toString();
        if (!TextUtils.isEmpty(hour)) {
            map.put("remark", remark);
        }
        // On status 200, the server message is shown and the screen closes; otherwise the server
        // message is shown, or the network-error string when no reply object arrived.
        viewModel.saveCourse(map).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                ToastUtils.showShort(bean.getMessage());
                finish();
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    private void deleteCourse(long id) {
        // Same reply handling as saveCourse: the screen finishes only on status 200.
        viewModel.deleteCourse(id).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                ToastUtils.showShort(bean.getMessage());
                finish();
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    private void initRxBus() {
        // Receives a selected project of type SchoolProjectBean.DataBean; it replaces courseId and
        // the shown name, which saveCourse uses in picker mode.
        Disposable subscribe = RxBus.getDefault().toObservable(RxCodeConstants.SELECT_PROJECT, SchoolProjectBean.DataBean.class)
                .subscribe(s -> {
                    if (s != null) {
                        courseId = s.getId();
                        bindingView.tvCourseName.setText(s.getProjectName());
                    }
                });
        // The Disposable is handed to addSubscription rather than being discarded.
        addSubscription(subscribe);
    }
}
