/*
 * Lets a manager set a quantity and an optional discount for one school fee item, shows the
 * resulting total and contract price, and sends the result as a PackageFeesBean on RxBus under
 * DISCOUNT_ADD_FEES. With type 1 it edits an existing package fee, shows a delete action and loads
 * current stock from the server; any other type adds a fee picked from a fee list. getPrice is the
 * single calculation: it runs on startup in add mode, one second after edits to the quantity or
 * discount field, and again right before submit. onCreate must read the extras before initView,
 * because initView branches on type and reads whichever bean matches it.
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
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.SchoolFeesListBean;
import com.ralderix.xzb.bean.SchoolPackageBean;
import com.ralderix.xzb.databinding.ActivityDiscountAddFeesBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.utils.CashierInputFilter;
import com.ralderix.xzb.utils.DoubleUtil;
import com.ralderix.xzb.utils.FinishActivityManager;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.SegmentView;
import com.ralderix.xzb.viewmodel.manager.CourseChargeViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @description ： 折扣设置-添加学杂费
 */
public class DiscountAddFeesActivity extends BaseActivity<CourseChargeViewModel, ActivityDiscountAddFeesBinding> {
    private SegmentView svDiscount;
    private static final String DATABEAN = "dataBean";
    private static final String TYPE = "type";
    private static final String PACKAGEFEES = "packageFees";

    /**
     * 1 selects edit mode (packageFees must be present); any other value selects add mode
     * (feesBean must be present).
     */
    private int type = 0;
    private SchoolFeesListBean.DataBean feesBean;
    private SchoolPackageBean.DataBean.PackageFeesBean packageFees;
    /**
     * Filled by loadData in edit mode and copied into the submitted bean; stays 0 until that
     * response arrives.
     */
    private int stock = 0;

    /**
     * Add-mode launcher: only the DATABEAN extra is set, so packageFees is null in the started
     * screen and type should not be 1.
     */
    public static void startActivity(Context context, int type, SchoolFeesListBean.DataBean itemBean) {
        context.startActivity(new Intent(context, DiscountAddFeesActivity.class)
                .putExtra(TYPE, type)
                .putExtra(DATABEAN, itemBean));
    }

    /**
     * Launcher carrying an existing package fee; pass type 1 so initView reads packageFees instead
     * of the null feesBean.
     */
    public static void startActivity(Context context, int type, SchoolPackageBean.DataBean.PackageFeesBean data) {
        context.startActivity(new Intent(context, DiscountAddFeesActivity.class)
                .putExtra(TYPE, type)
                .putExtra(PACKAGEFEES, data));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount_add_fees);
        showContentView();
        bindingView.setViewModel(viewModel);

        type = getIntent().getIntExtra(TYPE, 0);
        feesBean = getIntent().getParcelableExtra(DATABEAN);
        packageFees = getIntent().getParcelableExtra(PACKAGEFEES);
        if (type == 1) {
            setTitle("编辑学杂费");
        } else {
            setTitle("添加学杂费");
        }
        // This title-bar button is the submit action wired in initClick.
        setTitleRight(getString(R.string.complete), getResources().getColor(R.color.textYellow));

        initView();
        initClick();
    }

    private void initView() {
        // Segment index 0 means a fixed amount off and index 1 means a percentage; getPrice and
        // submit both branch on getSelect with this order.
        List<String> list = Arrays.asList("¥", "%");
        svDiscount = bindingView.svDiscount;
        svDiscount.setTitles(list);

        bindingView.etDiscount.setFilters(new InputFilter[]{new CashierInputFilter()});

        if (type == 1) {
            bindingView.tvDel.setVisibility(View.VISIBLE);
            bindingView.tvDel.setText("删除学杂费");
            bindingView.tvCourseName.setText(packageFees.getFeesName());
            // getPrice parses this text back as the unit price, so it is the source of the price
            // used in every calculation.
            bindingView.tvChargePrice.setText(DoubleUtil.decimalPoint(packageFees.getUnitPrice()));
            bindingView.etNum.setText(String.valueOf(packageFees.getNum()));
            bindingView.tvTotalPrice.setText(String.valueOf(packageFees.getPrice()));

            // The selection listener is only attached later in initClick, so the percent labels
            // are set by hand below instead of through that listener.
            bindingView.svDiscount.select(packageFees.getDiscountType());
            if (packageFees.getDiscountType() == 0) {
                bindingView.etDiscount.setText(String.valueOf(packageFees.getDiscountNum()));
            } else {
                bindingView.etDiscount.setHint("优惠折扣(选填)");
                bindingView.tvDiscountPriceStr.setText("优惠折扣(%)");
                bindingView.tvDiscountPriceUnit.setText("%");
                bindingView.etDiscount.setText(String.valueOf(packageFees.getPercentageNum()));
            }

            // RxTextView.textChanges emits the current text when subscribed, so about one second
            // after opening, getPrice recalculates this contract price from the restored inputs.
            bindingView.tvSignPrice.setText(String.valueOf(packageFees.getContractPrice()));
            loadData();
        } else {
            bindingView.tvCourseName.setText(feesBean.getFeeName());
            bindingView.tvChargePrice.setText(DoubleUtil.decimalPoint(feesBean.getPrice()));
            // Add mode shows stock straight from the list item; edit mode gets it from loadData
            // instead.
            bindingView.tvSurplusNum.setText("剩余数量：" + feesBean.getStock());

            // getPrice treats an empty etNum as a quantity of 0.
            getPrice();
        }
    }

    private void initClick() {
        RxView.clicks(getView(R.id.tvTitleRight))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // Quantity is required; this check also makes the Integer.valueOf parse of
                    // etNum further down succeed on non-empty text.
                    if (TextUtils.isEmpty(bindingView.etNum.getText())) {
                        ToastUtils.showShort("请输入数量");
                        return;
                    }
                    // Recomputes now because the one-second debounce may not have fired yet; both
                    // tvTotalPrice and tvSignPrice are read below.
                    getPrice();
                    SchoolPackageBean.DataBean.PackageFeesBean bean = new SchoolPackageBean.DataBean.PackageFeesBean();
                    // The bean goes out with isDelete 1 in edit mode and 0 in add mode; the delete
                    // dialog posts 2.
                    bean.setIsDelete(0);
                    if (type == 1) {
                        bean.setIsDelete(1);
                        bean.setId(packageFees.getId());
                        bean.setFeesId(packageFees.getFeesId());
                        bean.setFeesName(packageFees.getFeesName());
                        bean.setUnitPrice(Double.valueOf(packageFees.getUnitPrice()));
                        // tvTotalPrice was just refreshed by getPrice above, so it matches the
                        // current quantity.
                        bean.setPrice(Double.valueOf(bindingView.tvTotalPrice.getText().toString()));
                        bean.setStock(stock);
                    } else {
                        bean.setIsDelete(0);
                        bean.setFeesId(feesBean.getId());
                        bean.setFeesName(feesBean.getFeeName());
                        bean.setUnitPrice(Double.valueOf(feesBean.getPrice()));
                        bean.setPrice(Double.valueOf(bindingView.tvTotalPrice.getText().toString()));
                        bean.setStock(feesBean.getStock());
                    }
                    bean.setNum(Integer.valueOf(bindingView.etNum.getText().toString()));

                    int discountType = svDiscount.getSelect();
                    bean.setDiscountType(discountType);
                    // Only the field matching the selected discount type is set, and an empty
                    // discount field leaves it unset.
                    if (discountType == 0) {
                        if (!TextUtils.isEmpty(bindingView.etDiscount.getText())) {
                            bean.setDiscountNum(Double.valueOf(bindingView.etDiscount.getText().toString()));
                        }
                    } else {
                        if (!TextUtils.isEmpty(bindingView.etDiscount.getText())) {
                            bean.setPercentageNum(Double.valueOf(bindingView.etDiscount.getText().toString()));
                        }
                    }
                    // tvSignPrice holds the text formatted by getPrice, so this is the value the
                    // user saw.
                    bean.setContractPrice(Double.valueOf(bindingView.tvSignPrice.getText().toString()));

                    RxBus.getDefault().post(RxCodeConstants.DISCOUNT_ADD_FEES, bean);
                    // Closes the fee selection list through FinishActivityManager before finishing
                    // this screen.
                    FinishActivityManager.getManager().finishActivity(DiscountSelectFeesActivity.class);
                    finish();
                });

        // Clearing etDiscount fires its text-change stream, so a second after switching type the
        // contract price is recalculated with no discount.
        svDiscount.setOnSelectedListener(index -> {
            if (index == 0) {
                bindingView.etDiscount.setHint("优惠金额(选填)");
                bindingView.tvDiscountPriceStr.setText("优惠金额(￥)");
                bindingView.tvDiscountPriceUnit.setText("元");
                bindingView.etDiscount.setText("");
            } else {
                bindingView.etDiscount.setHint("优惠折扣(选填)");
                bindingView.tvDiscountPriceStr.setText("优惠折扣(%)");
                bindingView.tvDiscountPriceUnit.setText("%");
                bindingView.etDiscount.setText("");
            }
            bindingView.etDiscount.setText("");
        });
        //数量增加
        RxView.clicks(bindingView.tvAdd)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    // An empty field counts as 0, so the first tap sets the quantity to 1.
                    int num = TextUtils.isEmpty(bindingView.etNum.getText()) ? 0 : Integer.valueOf(bindingView.etNum.getText().toString());
                    bindingView.etNum.setText(String.valueOf(num + 1));
                });
        //数量减少
        RxView.clicks(bindingView.tvSub)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    int num = TextUtils.isEmpty(bindingView.etNum.getText()) ? 0 : Integer.valueOf(bindingView.etNum.getText().toString());
                    // Minus never goes below 1; with 1 or an empty field a tap does nothing.
                    if (num > 1) {
                        bindingView.etNum.setText(String.valueOf(num - 1));
                    }
                });
        // debounce emits on RxJava's computation scheduler by default, so observeOn brings
        // getPrice back to the main thread before it touches views.
        RxTextView.textChanges(bindingView.etNum)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    getPrice();
                });
        //折扣更新
        RxTextView.textChanges(bindingView.etDiscount)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    getPrice();
                });
        //删除学杂费
        RxView.clicks(bindingView.tvDel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    new MaterialDialog.Builder(this)
                            .content("您确定删除该课程吗？")
                            .contentColorRes(R.color.black)
                            .contentGravity(GravityEnum.CENTER)
                            .positiveText(R.string.confirm)
                            .neutralText(R.string.cancel)
                            .onPositive((dialog, which) -> {
                                // Marks the same packageFees object received in the intent with
                                // isDelete 2 and posts it; unlike submit, the selection list is
                                // not closed here.
                                packageFees.setIsDelete(2);
                                RxBus.getDefault().post(RxCodeConstants.DISCOUNT_ADD_FEES, packageFees);
                                finish();
                            }).show();
                });
    }

    /**
     * Total is quantity times unit price. In amount mode the contract price is total minus the
     * discount, with empty read as 0; in percent mode it is total times the rate divided by 100,
     * with empty read as 100. Example: quantity 3 and unit 50.00 give 150.0; an amount of 20 gives
     * 130, a rate of 80 gives 120, and an empty percent field keeps 150.
     */
    private void getPrice() {
        int num = TextUtils.isEmpty(bindingView.etNum.getText()) ? 0 : Integer.valueOf(bindingView.etNum.getText().toString());
        double unitPrice = Double.valueOf(bindingView.tvChargePrice.getText().toString());
        double totalPrice = DoubleUtil.mul(num, unitPrice);
        bindingView.tvTotalPrice.setText(String.valueOf(totalPrice));

        String discountRateStr = bindingView.etDiscount.getText().toString();
        double discountPrice;
        if (svDiscount.getSelect() == 0) {
            if (TextUtils.isEmpty(discountRateStr)) {
                discountRateStr = "0";
            }
            double discountRate = Double.valueOf(discountRateStr);
            discountPrice = DoubleUtil.sub(totalPrice, discountRate);
        } else {
            // 折扣优惠
            if (TextUtils.isEmpty(discountRateStr)) {
                discountRateStr = "100";
            }
            discountPrice = DoubleUtil.div(DoubleUtil.mul(totalPrice, Double.valueOf(discountRateStr)), 100.0, 2);
        }
        bindingView.tvSignPrice.setText(DoubleUtil.decimalPoint(discountPrice));
    }

    private void loadData() {
        // Fetches the fee by its fee id only to refresh the stock shown and later submitted.
        viewModel.getFees(packageFees.getFeesId()).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                stock = bean.getData().getStock();
                bindingView.tvSurplusNum.setText("剩余数量：" + stock);
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : "网络连接错误！");
            }
        });
    }
}
