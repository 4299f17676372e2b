/*
 * Builds a student basic-info edit form whose pickers write their choices straight into the bound
 * text views. The contact and relation fields share one option dialog, told apart by an int type
 * flag. The source and class rows open SelectStudentAttrActivity with 1 or 2. The birthday row
 * shows a date-only wheel picker that is built once in initTimePicker and reused. onCreate wires
 * the click streams before it creates the picker; this works because the birthday handler reads
 * pvTime only when a click arrives.
 */
package com.ralderix.xzb.ui.education;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jakewharton.rxbinding2.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.KvBean;
import com.ralderix.xzb.databinding.ActivityStudentInfoEditBinding;
import com.ralderix.xzb.utils.DateUtils;
import com.ralderix.xzb.view.dialog.KvDialog;
import com.ralderix.xzb.view.loading.CircleDialog;
import com.ralderix.xzb.viewmodel.education.EducationViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

@SuppressLint("CheckResult")
public class StudentInfoEditActivity extends BaseActivity<EducationViewModel, ActivityStudentInfoEditBinding> {
    /**
     * Built once by initTimePicker and shown on each birthday-row click. It is null until onCreate
     * reaches initTimePicker.
     */
    private TimePickerView pvTime;
    /**
     * Options offered by both the contact and relation dialogs. initView fills the list once, and
     * each further call would append the same three entries again.
     */
    private List<KvBean> sexList = new ArrayList<>();
    private static final String DATABEAN = "dateBean";

    public static void startActivity(Context context, int dateBean) {
        context.startActivity(new Intent(context, StudentInfoEditActivity.class).putExtra(DATABEAN, dateBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_info_edit);
        showContentView();
        bindingView.setViewModel(viewModel);
        setTitle("学员基本信息");
        setTitleRight("保存");
        initView();
        initClick();
        initTimePicker();
    }

    private void initView() {
        sexList.add(new KvBean("0", "母亲"));
        sexList.add(new KvBean("1", "父亲"));
        sexList.add(new KvBean("2", "爷爷"));
    }

    private void initClick() {
        RxView.clicks(getView(R.id.tvTitleRight)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {

                });
        // Type 1 sends the chosen text to tvContact; the relation row below passes 2.
        RxView.clicks(bindingView.tvContact).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    showSexDialog(1);
                });
        RxView.clicks(bindingView.tvRelation).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    showSexDialog(2);
                });
        // The source row passes 1 and the class row below passes 2 to the same selection screen.
        RxView.clicks(bindingView.clStudentSource).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    SelectStudentAttrActivity.startActivity(this, 1);
                });
        RxView.clicks(bindingView.clBirth).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    pvTime.show();
                });
        RxView.clicks(bindingView.clClass).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    SelectStudentAttrActivity.startActivity(this, 2);
                });
        bindingView.rgSex.setOnCheckedChangeListener((group, checkedId) -> {

        });
    }

    private void loadData() {
        CircleDialog.show(this);
    }

    /**
     * Opens a list dialog over sexList; when its cancel-labelled button is pressed, the builder's
     * current selection text is copied into one field. Type 1 targets tvContact and any other
     * value targets tvRelation: for example, showSexDialog(2) with the second entry chosen puts
     * that entry's dictText into tvRelation. If getData() is null no text changes, and the dialog
     * is dismissed in either case.
     */
    private void showSexDialog(final int type) {
        final KvDialog.Builder builder = new KvDialog.Builder(this);
        builder.setTitle("请选择")
                .setCancel("取消")
                .setList(sexList)
                .setCancelButton((dialog, which) -> {
                    if (builder.getData() != null) {
                        if (type == 1) {
                            bindingView.tvContact.setText(builder.getData().getDictText());
                        } else {
                            bindingView.tvRelation.setText(builder.getData().getDictText());
                        }
                    }
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    private void initTimePicker() {
        //控制时间范围
        Calendar selectedDate = Calendar.getInstance();
        // The picker opens on today's date (selectedDate) and is limited to the range between
        // startDate and endDate. Calendar months are zero-based, so month arguments 1 and 2 select
        // the second and third calendar months. Both bounds keep the current time of day from
        // getInstance.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027, 2, 28);
        // A chosen date is formatted through DateUtils.getTime and written into the birthday value
        // view. The six type flags line up with the six labels, so only the year, month and day
        // wheels are shown and the three time labels have no visible column.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                bindingView.tvBirthdayValue.setText(DateUtils.getTime(date));
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.5f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(0xff24ad9d)
                .build();
    }

    private void initTime() {
        TimePickerBuilder dialogBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

            }
        });
        dialogBuilder.build();
    }


}
