/*
 * Shows the details of one receipt as a vertical stack of sections. A caller opens it through
 * startActivity with a receipt row, and that row's id goes to FinanceViewModel.getReceipt. When
 * the response arrives, the observer inflates one view per section and appends it as a footer of
 * an outer adapter that has no items of its own. Footers appear in the order loadData calls its
 * helpers: receipt header, settlement title, purchased courses, purchased fees, payment record.
 * The course and fee sections each hold a nested RecyclerView with its own adapter.
 */
package com.ralderix.xzb.ui.education.manager.finance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.SchoolReceiptCourseBean;
import com.ralderix.xzb.bean.SchoolReceiptFeesBean;
import com.ralderix.xzb.bean.SchoolReceiptListBean;
import com.ralderix.xzb.databinding.ActivityListBinding;
import com.ralderix.xzb.ui.education.manager.finance.adapter.ReceiptCourseAdapter;
import com.ralderix.xzb.ui.education.manager.finance.adapter.ReceiptFeesAdapter;
import com.ralderix.xzb.ui.main.adapter.BaseAdapter;
import com.ralderix.xzb.utils.DensityUtil;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.divider.HorizontalDividerItemDecoration;
import com.ralderix.xzb.view.popupview.ReceiptFilterPopupView;
import com.ralderix.xzb.viewmodel.manager.FinanceViewModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ReceiptInfoActivity extends BaseActivity<FinanceViewModel, ActivityListBinding> {
    /**
     * Extra key shared by startActivity and initView; both must use the same key or initView reads
     * null.
     */
    private final static String DATABEAN = "dataBean";

    private RecyclerView recyclerView;
    private BaseAdapter adapter;
    private SchoolReceiptListBean.DataBean.ListBean dataBean;
    private ReceiptFilterPopupView popupView;

    /**
     * The bean travels as a Parcelable extra, which is what getParcelableExtra in initView expects
     * to read back.
     */
    public static void startActivity(Context context, SchoolReceiptListBean.DataBean.ListBean bean) {
        context.startActivity(new Intent(context, ReceiptInfoActivity.class)
                .putExtra(DATABEAN, bean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        setTitle("收据详情");
        // initView must run before loadData, because loadData reads dataBean and appends footers
        // to adapter, and both are set up in initView.
        initView();
        initClick();
        loadData();
    }

    private void initView() {
        // Null if the activity was started without this extra, in which case loadData's
        // dataBean.getId() call fails; callers should go through startActivity.
        dataBean = getIntent().getParcelableExtra(DATABEAN);
        popupView = new ReceiptFilterPopupView(this);
        recyclerView = bindingView.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .build());
        // Starts with no items, so everything the screen shows is added later as footers.
        adapter = new BaseAdapter(null);
        recyclerView.setAdapter(adapter);
    }

    private void initClick() {
        RxView.clicks(getView(R.id.ivRight))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(__ -> {
                });
    }

    /**
     * showContentView runs before the status check, so the content area is revealed on success and
     * on failure alike.
     */
    private void loadData() {
        viewModel.getReceipt(dataBean.getId()).observe(this, bean -> {
            showContentView();
            // Sections are built only for a non-null bean with status 200; getData() is then taken
            // to be non-null.
            if (bean != null && bean.getStatus() == 200) {
                if (bean.getData().getReceiptList() != null) {
                    initCode(bean.getData().getReceiptList());
                }
                // The settlement title needs at least one non-empty purchase list; for example, no
                // courses but two fees still shows it.
                if ((bean.getData().getCourseList() != null && !bean.getData().getCourseList().isEmpty())
                        || (bean.getData().getFeesList() != null && !bean.getData().getFeesList().isEmpty())) {
                    initTitle();
                }
                if (bean.getData().getCourseList() != null && !bean.getData().getCourseList().isEmpty()) {
                    initCourse(bean.getData().getCourseList());
                }
                if (bean.getData().getFeesList() != null && !bean.getData().getFeesList().isEmpty()) {
                    // The course list is passed only so initFees can decide whether the fee
                    // section needs a gap above it.
                    initFees(bean.getData().getCourseList(), bean.getData().getFeesList());
                }
                if (bean.getData().getReceiptList() != null) {
                    initRecored(bean.getData().getReceiptList());
                }
            } else {
                // Uses the server's message when a response exists, otherwise the generic
                // network-error string.
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    /**
     * Inflates against the list's parent without attaching, so the view gets layout params from
     * that parent; addFooterView does the attaching.
     */
    private void initCode(SchoolReceiptListBean.DataBean.ListBean bean) {
        View view = getLayoutInflater().inflate(R.layout.receipt_code, ((ViewGroup) recyclerView.getParent()),
                false);
        TextView tvCode = view.findViewById(R.id.tvCode);
        TextView tvDate = view.findViewById(R.id.tvDate);
        TextView tvFollow = view.findViewById(R.id.tvFollow);
        TextView tvName = view.findViewById(R.id.tvName);
        TextView tvPhone = view.findViewById(R.id.tvPhone);
        tvCode.setText(bean.getReceiptNum());
        tvDate.setText(bean.getPaymentTime());
        tvFollow.setText(bean.getFollowPerson());
        tvName.setText(bean.getStuName());
        tvPhone.setText("手机号：" + bean.getPhone());
        adapter.addFooterView(view);
    }

    /**
     * Adds the settlement heading that sits between the receipt header and the purchase lists.
     */
    private void initTitle() {
        View view = getLayoutInflater().inflate(R.layout.receipt_settle, ((ViewGroup) recyclerView.getParent()),
                false);
        adapter.addFooterView(view);
    }

    private void initCourse(List<SchoolReceiptCourseBean.DataBean.ListBean> list) {
        View view = getLayoutInflater().inflate(R.layout.receipt_list, ((ViewGroup) recyclerView.getParent()),
                false);
        TextView tvTitleName = view.findViewById(R.id.tvTitleName);
        tvTitleName.setText("已购课程");
        // This local recyclerView shadows the field and refers to the nested list inside the
        // section view.
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        RecyclerViewUtil.setRecyclerView(this, recyclerView,
                R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        ReceiptCourseAdapter courseAdapter = new ReceiptCourseAdapter(list);
        recyclerView.setAdapter(courseAdapter);
        adapter.addFooterView(view);
    }

    private void initFees(List<SchoolReceiptCourseBean.DataBean.ListBean> courseList,
                          List<SchoolReceiptFeesBean.DataBean.ListBean> feesList) {
        View view = getLayoutInflater().inflate(R.layout.receipt_list, ((ViewGroup) recyclerView.getParent()),
                false);
        if (courseList != null && !courseList.isEmpty()) {
            // Copies the params produced at inflation, which exist only because a root was given
            // to inflate, then adds a 10dp top margin so the fees block is set apart from the
            // course block when both are shown.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(view.getLayoutParams());
            lp.setMargins(0, DensityUtil.dip2px(10), 0, 0);
            view.setLayoutParams(lp);
        }
        TextView tvTitleName = view.findViewById(R.id.tvTitleName);
        tvTitleName.setText("已购学杂费");
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        RecyclerViewUtil.setRecyclerView(this, recyclerView,
                R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        ReceiptFeesAdapter feesAdapter = new ReceiptFeesAdapter(feesList);
        recyclerView.setAdapter(feesAdapter);
        adapter.addFooterView(view);
    }

    /**
     * Fills the payment-record section from the same receipt row that initCode uses.
     */
    private void initRecored(SchoolReceiptListBean.DataBean.ListBean bean) {
        View view = getLayoutInflater().inflate(R.layout.receipt_pay_fee, ((ViewGroup) recyclerView.getParent()),
                false);
        TextView tvPrice = view.findViewById(R.id.tvPrice);
        TextView tvFollow = view.findViewById(R.id.tvFollow);
        TextView tvAgency = view.findViewById(R.id.tvAgency);
        TextView tvType = view.findViewById(R.id.tvType);
        // The contract price goes in through String.valueOf, without the DoubleUtil.decimalPoint
        // step the adapters apply.
        tvPrice.setText(getString(R.string.fm_rmb_blank, String.valueOf(bean.getContractPrice())));
        tvFollow.setText(bean.getFollowPerson());
        tvAgency.setText(bean.getManager());
        // Types 0, 1 and 2 get fixed labels; any other value leaves the field empty.
        if (bean.getType() == 0) {
            tvType.setText("新签");
        } else if (bean.getType() == 1) {
            tvType.setText("续签");
        } else if (bean.getType() == 2) {
            tvType.setText("已废除");
        } else {
            tvType.setText("");
        }
        adapter.addFooterView(view);
    }
}
