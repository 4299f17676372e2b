/*
 * Lets a user build a package of courses and fees, either as a new package or as an existing one
 * fetched from the server when a package bean arrives in the launching intent. Child screens post
 * RxBus events that add, replace or remove rows, and each event re-totals the original and
 * discounted prices in setPrice. The shared field index ties a tapped row to the event that later
 * replaces or removes it. On confirm, save serialises both lists to JSON with Gson and calls
 * savePackage or editPackage, and editPackage also gets the ids of removed rows.
 */
package com.ralderix.xzb.ui.education.manager.tuition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.SchoolPackageBean;
import com.ralderix.xzb.bean.SchoolPackageListBean;
import com.ralderix.xzb.databinding.ActivityDiscountAddBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.education.manager.tuition.adapter.DiscountCourseAdapter;
import com.ralderix.xzb.ui.education.manager.tuition.adapter.DiscountFeesAdapter;
import com.ralderix.xzb.utils.DoubleUtil;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.loading.CircleDialog;
import com.ralderix.xzb.viewmodel.manager.CourseChargeViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 课程计费-套餐添加/编辑界面
 */
public class DiscountAddActivity extends BaseActivity<CourseChargeViewModel, ActivityDiscountAddBinding> {

    /**
     * Intent extra key; whether this extra is present is what switches the screen between add mode
     * and edit mode.
     */
    private static final String DATABEAN = "dataBean";

    private DiscountCourseAdapter discountCourseAdapter;
    private DiscountFeesAdapter discountFeesAdapter;
    private SchoolPackageListBean.DataBean dataBean;
    /**
     * Position of the last tapped row in either list. Both click listeners write it and both RxBus
     * handlers read it for replace and remove, so it refers to whichever list was tapped last.
     */
    private int index = 0;
    /**
     * orgPrice and price are the totals sent on save; in edit mode they start from the server
     * values and are rebuilt by setPrice after every list change.
     */
    double orgPrice = 0;//统计原价
    double price = 0;//统计优惠价
    /**
     * Ids of rows removed while editing, sent with editPackage; they are only ever appended, never
     * cleared.
     */
    private List<Long> courseIds = new ArrayList<>();
    private List<Long> feesIds = new ArrayList<>();

    public static void startActivity(Context context, SchoolPackageListBean.DataBean dataBean) {
        // dataBean may be null for add mode; it travels as a Parcelable extra and is read back in
        // onCreate.
        context.startActivity(new Intent(context, DiscountAddActivity.class)
                .putExtra(DATABEAN, dataBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount_add);
        showContentView();
        bindingView.setViewModel(viewModel);
        // A missing extra gives null, which selects add mode here, hides the delete button in
        // initView and picks savePackage in save.
        dataBean = getIntent().getParcelableExtra(DATABEAN);
        if (dataBean == null) {
            setTitle("添加套餐");
        } else {
            setTitle("编辑套餐");
        }
        setTitleRight("完成", getResources().getColor(R.color.textYellow));
        initView();
        initClick();
        // initRxBus runs after initView because its handlers use the adapters created there.
        initRxBus();
    }

    private void initView() {
        RecyclerView rvCourse = bindingView.rvCourse;
        // Adapters start with null data; rows come only from loadData or from RxBus events.
        discountCourseAdapter = new DiscountCourseAdapter(null);
        RecyclerViewUtil.setRecyclerView(this, rvCourse, R.color.lineLightGray, R.dimen.dp_05,
                R.dimen.dp_0, R.dimen.dp_0);
        rvCourse.setAdapter(discountCourseAdapter);
        discountCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Remember the tapped row so the event the edit screen posts back can be applied at
            // this position.
            index = position;
            DiscountAddCourseActivity.startActivity(DiscountAddActivity.this, 1,
                    discountCourseAdapter.getItem(position));
        });

        RecyclerView rvFees = bindingView.rvFees;
        discountFeesAdapter = new DiscountFeesAdapter(null);
        RecyclerViewUtil.setRecyclerView(this, rvFees, R.color.lineLightGray, R.dimen.dp_05,
                R.dimen.dp_0, R.dimen.dp_0);
        rvFees.setAdapter(discountFeesAdapter);
        discountFeesAdapter.setOnItemClickListener((adapter, view, position) -> {
            index = position;
            DiscountAddFeesActivity.startActivity(DiscountAddActivity.this, 1,
                    discountFeesAdapter.getItem(position));
        });

        // A new package shows both prices as formatted zero; an existing one shows the delete
        // button and fetches its details.
        if (dataBean == null) {
            bindingView.tvOriginalPrice.setText(getString(R.string.fm_rmb_blank,
                    DoubleUtil.decimalPoint(0.0)));
            bindingView.tvDiscountPrice.setText(getString(R.string.fm_rmb_blank,
                    DoubleUtil.decimalPoint(0.0)));
        } else {
            bindingView.tvDel.setVisibility(View.VISIBLE);
            bindingView.tvDel.setText("删除套餐");
            loadData();
        }
    }

    private void initClick() {
        // throttleFirst passes the first click and drops further clicks for one second, so a quick
        // double tap does not submit twice or open a screen twice.
        RxView.clicks(getView(R.id.tvTitleRight))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> save());

        RxView.clicks(bindingView.clAddCourse)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> DiscountSelectCourseActivity.startActivity(this, null));

        RxView.clicks(bindingView.clAddTuitionMisc)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> DiscountSelectFeesActivity.startActivity(this, null));

        // Delete runs only after the confirm dialog. tvDel is visible only in edit mode, so
        // dataBean is non-null when delete reads its id.
        RxView.clicks(bindingView.tvDel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> new MaterialDialog.Builder(this)
                        .content("您确定删除该套餐吗？")
                        .contentColorRes(R.color.black)
                        .contentGravity(GravityEnum.CENTER)
                        .positiveText(R.string.confirm)
                        .neutralText(R.string.cancel)
                        .onPositive((dialog, which) -> delete())
                        .show());
    }

    private void loadData() {
        // Status 200 with data fills the form, and 200 with null data changes nothing. The prices
        // are taken as the server stored them rather than summed from the rows, until the next
        // list change calls setPrice. Any other status, or a null response, shows the server
        // message or a network error fallback.
        viewModel.getPackage(dataBean.getId()).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                if (bean.getData() != null) {
                    SchoolPackageBean.DataBean packageBean = bean.getData();
                    orgPrice = packageBean.getPrice();
                    price = packageBean.getPackagePrice();
                    bindingView.etTitle.setText(packageBean.getName());
                    bindingView.tvOriginalPrice.setText(getString(R.string.fm_rmb_blank,
                            DoubleUtil.decimalPoint(packageBean.getPrice())));
                    bindingView.tvDiscountPrice.setText(getString(R.string.fm_rmb_blank,
                            DoubleUtil.decimalPoint(packageBean.getPackagePrice())));
                    discountCourseAdapter.setNewData(packageBean.getPackageCourses());
                    discountFeesAdapter.setNewData(packageBean.getPackageFees());
                }
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : "网络连接错误！");
            }
        });
    }

    private void save() {
        String title = bindingView.etTitle.getText().toString();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort("请输入套餐名称！");
            return;
        }

        // At least one course or one fee is required; either list alone is enough.
        if (discountCourseAdapter.getData().isEmpty() && discountFeesAdapter.getData().isEmpty()) {
            ToastUtils.showShort("请添加课程或学杂费！");
            return;
        }

        // An empty list is sent as an empty string, not as the JSON text [].
        String courses = "";
        String fees = "";
        Gson gson = new Gson();
        if (!discountCourseAdapter.getData().isEmpty()) {
            courses = gson.toJson(discountCourseAdapter.getData());
        }
        if (!discountFeesAdapter.getData().isEmpty()) {
            fees = gson.toJson(discountFeesAdapter.getData());
        }

        if (dataBean == null) {
            CircleDialog.show(this);
            viewModel.savePackage(title, orgPrice, price, courses, fees)
                    .observe(this, bean -> {
                        CircleDialog.dismiss(this);
                        if (bean != null && bean.getStatus() == 200) {
                            ToastUtils.showShort(bean.getMessage());
                            finish();
                        } else {
                            ToastUtils.showShort(bean != null ? bean.getMessage() : "网络连接错误！");
                        }
                    });
        } else {
            // Removed ids are sent as List.toString, so ids 3 and 7 become "[3, 7]"; with no
            // removals an empty string is sent.
            String cIds = "";
            String fIds = "";
            if (!courseIds.isEmpty()) {
                cIds = courseIds.toString();
            }
            if (!feesIds.isEmpty()) {
                fIds = feesIds.toString();
            }
            // The progress dialog stays up until the response arrives and is dismissed first thing
            // in the observer.
            CircleDialog.show(this);
            viewModel.editPackage(dataBean.getId(), title, orgPrice, price,
                    courses, fees, cIds, fIds)
                    .observe(this, bean -> {
                        CircleDialog.dismiss(this);
                        if (bean != null && bean.getStatus() == 200) {
                            ToastUtils.showShort(bean.getMessage());
                            finish();
                        } else {
                            ToastUtils.showShort(bean != null ? bean.getMessage() : "网络连接错误！");
                        }
                    });
        }
    }

    private void delete() {
        viewModel.deleteBasePackage(dataBean.getId())
                .observe(this, bean -> {
                    CircleDialog.dismiss(this);
                    if (bean != null && bean.getStatus() == 200) {
                        ToastUtils.showShort(bean.getMessage());
                        finish();
                    } else {
                        ToastUtils.showShort(bean != null ? bean.getMessage() : "网络连接错误！");
                    }
                });
    }

    /**
     * Totals are rebuilt from zero over both lists, adding list price into orgPrice and contract
     * price into price with DoubleUtil.sum. Example: a course at 100 with contract 80 plus a fee
     * at 20 with contract 20 gives 120 and 100.
     */
    private void setPrice() {
        orgPrice = 0;
        price = 0;
        for (SchoolPackageBean.DataBean.PackageCoursesBean dataSource : discountCourseAdapter.getData()) {
            orgPrice = DoubleUtil.sum(orgPrice, dataSource.getPrice());
            price = DoubleUtil.sum(price, dataSource.getContractPrice());
        }
        for (SchoolPackageBean.DataBean.PackageFeesBean dataSource : discountFeesAdapter.getData()) {
            orgPrice = DoubleUtil.sum(orgPrice, dataSource.getPrice());
            price = DoubleUtil.sum(price, dataSource.getContractPrice());
        }
        bindingView.tvOriginalPrice.setText(getString(R.string.fm_rmb_blank, DoubleUtil.decimalPoint(orgPrice)));
        bindingView.tvDiscountPrice.setText(getString(R.string.fm_rmb_blank, DoubleUtil.decimalPoint(price)));
    }

    /**
     * 监听页面事件
     */
    private void initRxBus() {
        Disposable course = RxBus.getDefault().toObservable(RxCodeConstants.DISCOUNT_ADD_COURSE, SchoolPackageBean.DataBean.PackageCoursesBean.class)
                .subscribe(itemBean -> {
                    if (itemBean != null) {
                        // isDelete chooses the action: 0 appends a new row, 1 replaces the row at
                        // index, and any other value removes the row at index after recording its
                        // id for editPackage.
                        if (itemBean.getIsDelete() == 0) {
                            discountCourseAdapter.addData(itemBean);
                            discountCourseAdapter.notifyDataSetChanged();
                        } else if (itemBean.getIsDelete() == 1) {
                            discountCourseAdapter.getData().set(index, itemBean);
                            discountCourseAdapter.notifyDataSetChanged();
                        } else {
                            // The id is read before remove because the item is gone from the
                            // adapter afterwards.
                            courseIds.add(Long.valueOf(discountCourseAdapter.getItem(index).getId()));
                            discountCourseAdapter.remove(index);
                        }
                        // Totals are refreshed after every non-null event, whatever the action.
                        setPrice();
                    }
                });
        // The subscription is handed to addSubscription of the base activity.
        addSubscription(course);

        // Same handling as the course events, applied to fee rows, with removed ids going to
        // feesIds.
        Disposable fees = RxBus.getDefault().toObservable(RxCodeConstants.DISCOUNT_ADD_FEES, SchoolPackageBean.DataBean.PackageFeesBean.class)
                .subscribe(itemBean -> {
                    if (itemBean != null) {
                        if (itemBean.getIsDelete() == 0) {
                            discountFeesAdapter.addData(itemBean);
                            discountFeesAdapter.notifyDataSetChanged();
                        } else if (itemBean.getIsDelete() == 1) {
                            discountFeesAdapter.getData().set(index, itemBean);
                            discountFeesAdapter.notifyDataSetChanged();
                        } else {
                            feesIds.add(Long.valueOf(discountFeesAdapter.getItem(index).getId()));
                            discountFeesAdapter.remove(index);
                        }
                        // Fee changes also re-total, since setPrice sums both lists together.
                        setPrice();
                    }
                });
        addSubscription(fees);
    }
}
