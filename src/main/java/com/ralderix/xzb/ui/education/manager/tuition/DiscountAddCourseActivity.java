/*
 * Builds one course entry for a discount package, either new from a school course or edited from
 * an existing package course, and lets the user set a discount as a fixed amount or a percentage.
 * The contract price is recalculated from the list price and the discount whenever the discount
 * text settles. On completion the entry is posted on RxBus under DISCOUNT_ADD_COURSE for whichever
 * screen listens, and deleting posts the original entry marked as removed. initView must run
 * before initClick, since the click setup uses the SegmentView reference that initView stores.
 */
package com.ralderix.xzb.ui.education.manager.tuition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.SchoolCourseBean;
import com.ralderix.xzb.bean.SchoolPackageBean;
import com.ralderix.xzb.databinding.ActivityDiscountAddCourseBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.utils.CalendarUtil;
import com.ralderix.xzb.utils.CashierInputFilter;
import com.ralderix.xzb.utils.DateUtils;
import com.ralderix.xzb.utils.DoubleUtil;
import com.ralderix.xzb.utils.FinishActivityManager;
import com.ralderix.xzb.view.SegmentView;
import com.ralderix.xzb.viewmodel.manager.CourseChargeViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 添加优惠-创建修改课程
 */

public class DiscountAddCourseActivity extends BaseActivity<CourseChargeViewModel, ActivityDiscountAddCourseBinding> {
    /**
     * Intent extra keys: the add launcher uses COURSEBEAN and the edit launcher uses
     * PACKAGECOURSE, so only one of the two beans is present in the intent.
     */
    private static final String TYPE = "type";
    private static final String COURSEBEAN = "courseBean";
    private static final String PACKAGECOURSE = "packageCourse";
    /**
     * Anything other than 1 follows the add path, which reads courseBean; 1 follows the edit path,
     * which reads packageCourse.
     */
    private int type = 0;//1 为编辑
    /**
     * Source course for the add path, read from the COURSEBEAN extra.
     */
    private SchoolCourseBean.DataBean courseBean;
    private TimePickerView pvTime;
    /**
     * Existing package entry for the edit path, and the object posted back when the user deletes.
     */
    private SchoolPackageBean.DataBean.PackageCoursesBean packageCourse;
    private SegmentView svDiscount;
    /**
     * Index matches discountType: 0 is a fixed amount off, 1 is a percentage of the price.
     */
    private List<String> discountTypeList = Arrays.asList("¥", "%");
    /**
     * Looked up directly by the bean's chargeType, so chargeType is expected to be 0, 1 or 2.
     */
    private List<String> chargeTypeList = Arrays.asList("按期收费", "按半年收费", "按年收费");

    /**
     * Add-mode launcher, carrying a school course as the starting point.
     */
    public static void startActivity(Context context,int type,SchoolCourseBean.DataBean bean){
        Intent intent = new Intent(context, DiscountAddCourseActivity.class);
        intent.putExtra(TYPE,type);
        intent.putExtra(COURSEBEAN,bean);
        context.startActivity(intent);

    }
    /**
     * Edit-mode launcher, carrying an existing package course with its saved discount.
     */
    public static void startActivity(Context context,int type,SchoolPackageBean.DataBean.PackageCoursesBean bean){
        Intent intent = new Intent(context, DiscountAddCourseActivity.class);
        intent.putExtra(TYPE,type);
        intent.putExtra(PACKAGECOURSE,bean);
        context.startActivity(intent);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount_add_course);
        showContentView();
        bindingView.setViewModel(viewModel);
        // Both extras are read unconditionally; the one not sent comes back null.
        type=getIntent().getIntExtra(TYPE,0);
        courseBean=getIntent().getParcelableExtra(COURSEBEAN);
        packageCourse=getIntent().getParcelableExtra(PACKAGECOURSE);
        if (type==1){
            setTitle("编辑课程");
        }else {
            setTitle("添加课程");
        }
        // This right-hand title view is the confirm button whose clicks initClick subscribes to.
        setTitleRight(getString(R.string.complete), getResources().getColor(R.color.textYellow));
        initView();
        initClick();
        initTimePicker();
    }

    private void initView() {
        svDiscount=bindingView.svDiscount;
        svDiscount.setTitles(discountTypeList);
        // Both price inputs use the same cashier filter, so typed discounts and contract prices
        // follow one numeric format.
        bindingView.etDiscount.setFilters(new InputFilter[]{new CashierInputFilter()});
        bindingView.tvSignPrice.setFilters(new InputFilter[]{new CashierInputFilter()});
        if (type==1){
            bindingView.tvDel.setVisibility(View.VISIBLE);
            bindingView.tvCourseName.setText(packageCourse.getCourseName());
            // The stored charge type selects its label by position in chargeTypeList.
            bindingView.tvChargeType.setText(chargeTypeList.get(packageCourse.getChargeType()));
            bindingView.tvPrice.setText(DoubleUtil.decimalPoint(packageCourse.getPrice()));
            bindingView.tvSignPrice.setText(DoubleUtil.decimalPoint(packageCourse.getContractPrice()));
            bindingView.svDiscount.select(packageCourse.getDiscountType());
            // Amount mode keeps the default labels and shows discountNum; percent mode relabels
            // the fields and shows percentageNum, matching what the segment listener does on a
            // switch.
            if (packageCourse.getDiscountType()==0){
                bindingView.etDiscount.setText(String.valueOf(packageCourse.getDiscountNum()));
            }else {
                bindingView.etDiscount.setHint("优惠折扣(选填)");
                bindingView.tvDiscountPriceStr.setText("优惠折扣(%)");
                bindingView.tvDiscountPriceUnit.setText("%");
                bindingView.etDiscount.setText(String.valueOf(packageCourse.getPercentageNum()));
            }
        }else {
            bindingView.tvCourseName.setText(courseBean.getCourseName());
            bindingView.tvChargeType.setText(chargeTypeList.get(courseBean.getChargeType()));
            bindingView.tvPrice.setText(DoubleUtil.decimalPoint(courseBean.getPrice()));
            // A new course starts with the contract price equal to the full price, i.e. no
            // discount.
            bindingView.tvSignPrice.setText(DoubleUtil.decimalPoint(courseBean.getPrice()));
        }
    }

    private void initClick() {
        // throttleFirst drops repeat taps within one second so the entry is not posted twice.
        RxView.clicks(getView(R.id.tvTitleRight))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    SchoolPackageBean.DataBean.PackageCoursesBean coursesBean=new SchoolPackageBean.DataBean.PackageCoursesBean();
                    if (type==1){
                        // isDelete doubles as an action flag for the receiver: 0 new, 1 edited, 2
                        // removed.
                        coursesBean.setIsDelete(1);//编辑
                        coursesBean.setId(packageCourse.getId());
                        coursesBean.setCourseId(packageCourse.getCourseId());
                        coursesBean.setCourseName(packageCourse.getCourseName());
                        coursesBean.setChargeType(packageCourse.getChargeType());
                        coursesBean.setPrice(packageCourse.getPrice());
                        coursesBean.setCourseHours(packageCourse.getCourseHours());
                    }else {
                        coursesBean.setIsDelete(0);//新增
                        coursesBean.setCourseId(courseBean.getId());
                        coursesBean.setCourseName(courseBean.getCourseName());
                        coursesBean.setChargeType(courseBean.getChargeType());
                        coursesBean.setPrice(courseBean.getPrice());
                        coursesBean.setCourseHours(courseBean.getClassHour());
                    }
                    // Only the field for the selected discount type is filled; an empty discount
                    // box leaves that field at the bean's default.
                    int discountType = svDiscount.getSelect();
                    coursesBean.setDiscountType(discountType);
                    if (discountType==0){
                        if (!TextUtils.isEmpty(bindingView.etDiscount.getText())) {
                            coursesBean.setDiscountNum(Double.valueOf(bindingView.etDiscount.getText().toString()));
                       }
                    }else {
                        if (!TextUtils.isEmpty(bindingView.etDiscount.getText())) {
                            coursesBean.setPercentageNum(Double.valueOf(bindingView.etDiscount.getText().toString()));
                        }
                    }
                    // If the contract price box was cleared, getPrice refills it first so the
                    // parse on the next step has text.
                    if (TextUtils.isEmpty(bindingView.tvSignPrice.getText())) {
                        getPrice();
                    }
                    coursesBean.setContractPrice(Double.valueOf(bindingView.tvSignPrice.getText().toString()));

                    // After posting, the course selection screen is closed along with this one,
                    // returning the user to the screen before it.
                    RxBus.getDefault().post(RxCodeConstants.DISCOUNT_ADD_COURSE, coursesBean);
                    FinishActivityManager.getManager().finishActivity(DiscountSelectCourseActivity.class);
                    finish();
                });
        // Switching type clears the box, and that text change later triggers getPrice, so the
        // contract price falls back to the full price.
        svDiscount.setOnSelectedListener(index -> {
            if (index==0){
                bindingView.etDiscount.setHint("优惠金额(选填)");
                bindingView.tvDiscountPriceStr.setText("优惠金额(￥)");
                bindingView.tvDiscountPriceUnit.setText("元");
            }else {
                bindingView.etDiscount.setHint("优惠折扣(选填)");
                bindingView.tvDiscountPriceStr.setText("优惠折扣(%)");
                bindingView.tvDiscountPriceUnit.setText("%");
            }
            bindingView.etDiscount.setText("");
        });
        // textChanges also emits the current text on subscribe, so getPrice runs about a second
        // after opening; in edit mode this recomputes the saved contract price from the discount.
        RxTextView.textChanges(bindingView.etDiscount)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    getPrice();
                });
        RxView.clicks(bindingView.clDate)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> pvTime.show());

        RxView.clicks(bindingView.tvDel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    new MaterialDialog.Builder(this)
                            .content("您确定删除该课程吗？")
                            .contentColorRes(R.color.black)
                            .contentGravity(GravityEnum.CENTER)
                            .positiveText(R.string.confirm)
                            .neutralText(R.string.cancel)
                            .onPositive(((dialog1, which) -> {
                                // Deletion posts the original packageCourse marked 2 and leaves
                                // the selection screen open, unlike the confirm path.
                                packageCourse.setIsDelete(2);//删除
                                RxBus.getDefault().post(RxCodeConstants.DISCOUNT_ADD_COURSE, packageCourse);
                                finish();
                            }))
                            .show();

                });
    }

    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = CalendarUtil.getTimePickerStartDate();
        Calendar endDate = CalendarUtil.getTimePickerEndDate();
        // The picked date is written to tvDate as text formatted by DateUtils.getTime.
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            bindingView.tvDate.setText(DateUtils.getTime(date));
        }).setDate(selectedDate)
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

    private void getPrice(){
        // Works from the displayed list price, so its text must parse as a number.
        double totalPrice=Double.valueOf(bindingView.tvPrice.getText().toString());
        String discountRateStr=bindingView.etDiscount.getText().toString();
        double discountPrice;
        // Amount mode subtracts the discount: price 300 with 50 gives 250; an empty box counts as
        // 0 and keeps 300.
        if (svDiscount.getSelect()==0){
            if (TextUtils.isEmpty(discountRateStr)){
                discountRateStr="0";
            }
            double discountRate = Double.valueOf(discountRateStr);
            discountPrice=DoubleUtil.sub(totalPrice,discountRate);
        }else {
            if (TextUtils.isEmpty(discountRateStr)){
                // An empty percentage counts as 100, which leaves the price unchanged.
                discountRateStr="100";
            }
            // Percent mode takes the percentage of the price: 300 at 80 gives 300 × 80 / 100 =
            // 240.
            discountPrice=DoubleUtil.div(DoubleUtil.mul(totalPrice,Double.valueOf(discountRateStr)),100,2);
        }
        bindingView.tvSignPrice.setText(DoubleUtil.decimalPoint(discountPrice));
    }

}
