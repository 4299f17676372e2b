/*
 * Shows the shopping cart as a paged list with two bottom bars stacked in one frame: a checkout
 * bar that is always present, and a manage bar for deleting or favouriting. The manage bar is
 * added only while editView's toggle is on. Any change to the checked set goes through
 * requestCheckPrice. That method calls getSelDate, which rebuilds selList and the JSON id list,
 * then updates the counts and asks the view model for the total price. confirmOrder, deleteSpCart
 * and saveCollectionList act on that same selection. loadData pages through the cart, keeping page
 * and total for pull to refresh and load more.
 */
package com.ralderix.xzb.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.SpCartListBean;
import com.ralderix.xzb.databinding.ActivityListBottomBinding;
import com.ralderix.xzb.http.HttpUtils;
import com.ralderix.xzb.ui.me.adapter.SpCartAdapter;
import com.ralderix.xzb.utils.ConvertUtils;
import com.ralderix.xzb.utils.DoubleUtil;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.XzbUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.ViewUtil;
import com.ralderix.xzb.view.loading.CircleDialog;
import com.ralderix.xzb.viewmodel.me.SpCartViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public class SpCartActivity extends BaseActivity<SpCartViewModel, ActivityListBottomBinding> {
    private SpCartAdapter adapter;
    /**
     * True while the manage bar is on screen; the title button text and editView both follow it.
     */
    private boolean isShow = false;
    private TextView textRight;
    /**
     * Next page to request, starting at 1. loadData moves it forward only after a page arrives
     * with rows.
     */
    private int page = 1;
    /**
     * Row count the server reports. The load more listener compares the adapter's count against
     * it.
     */
    private int total = 0;
    /**
     * Full width, 50dp high and pinned to the bottom; both bars use it, so the manage bar covers
     * the checkout bar when added.
     */
    private FrameLayout.LayoutParams lp;

    private View spCartBillView;
    private View spCartDelView;
    private TextView tvSelPrice;
    private TextView tvBill;
    private TextView tvSelNum;

    /**
     * Rebuilt by each getSelDate call. saveCollectionList reads it as the selection seen at the
     * last such call.
     */
    private List<SpCartListBean.RowsBean> selList = new ArrayList<>();

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SpCartActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_bottom);
        bindingView.setViewModel(viewModel);

        setTitle("购物车");
        setTitleRight("管理");
        initView();
        initClick();
        showContentView();

        loadData();
    }

    private void initView() {
        textRight = getView(R.id.tvTitleRight);
        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerViewLast(this, recyclerView, R.color.lineLightGray, R.dimen.dp_10, R.dimen.dp_0, R.dimen.dp_0);
        adapter = new SpCartAdapter(null);
        recyclerView.setAdapter(adapter);
        lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(50f));
        lp.gravity = Gravity.BOTTOM;

        if (spCartBillView == null) {
            // The checkout bar is added to flBottom here once and never removed.
            spCartBillView = ViewUtil.getSpCartBillView(this, bindingView.flBottom);
            tvSelPrice = spCartBillView.findViewById(R.id.tvPrice);
            tvBill = spCartBillView.findViewById(R.id.tvBill);
            // Passes the box's state to adapter.setCheck, then recomputes counts and price so the
            // labels match the new selection.
            RxView.clicks(spCartBillView.findViewById(R.id.checkbox)).subscribe(o -> {
                CheckBox checkBox = spCartBillView.findViewById(R.id.checkbox);
                adapter.setCheck(checkBox.isChecked());
                requestCheckPrice();
            });
            RxView.clicks(spCartBillView.findViewById(R.id.tvBill)).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> confirmOrder());
            bindingView.flBottom.setVisibility(View.VISIBLE);
            bindingView.flBottom.addView(spCartBillView, lp);
        }

        if (spCartDelView == null) {
            // Created here but only attached to flBottom when editView turns the manage bar on.
            spCartDelView = ViewUtil.getSpCartDelView(this, bindingView.flBottom);
            tvSelNum = spCartDelView.findViewById(R.id.tvSelNum);
            RxView.clicks(spCartDelView.findViewById(R.id.checkbox)).subscribe(o -> {
                CheckBox checkBox = spCartDelView.findViewById(R.id.checkbox);
                adapter.setCheck(checkBox.isChecked());
                requestCheckPrice();
            });
            RxView.clicks(spCartDelView.findViewById(R.id.tvDel)).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> deleteSpCart());
            // Uses selList as left by the last requestCheckPrice or other getSelDate call.
            RxView.clicks(spCartDelView.findViewById(R.id.tvAdd)).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> saveCollectionList());

        }
    }

    private void initClick() {
        RxView.clicks(textRight).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            editView();
        });

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            SpCartListBean.RowsBean itemBean = (SpCartListBean.RowsBean) adapter.getItem(position);
            XzbUtils.goCourseInfoActivity(this, itemBean.getCourse());
        });
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            SpCartListBean.RowsBean itemBean = (SpCartListBean.RowsBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.ivAdd:
                    // Rows of type 2 cannot have their quantity changed; both buttons show a toast
                    // and return before touching the item.
                    if (itemBean.getType() == 2) {
                        ToastUtils.showShort("该商品数量不能再增加！");
                        return;
                    }
                    itemBean.setBuyNum(itemBean.getBuyNum() + 1);
                    adapter.notifyItemChanged(position);
                    break;
                case R.id.ivSub:
                    if (itemBean.getType() == 2) {
                        ToastUtils.showShort("该商品数量不能再减少！");
                        return;
                    }
                    // The quantity floor is 1: tapping minus at 1 leaves it at 1 but still
                    // refreshes the row.
                    if (itemBean.getBuyNum() > 1) {
                        itemBean.setBuyNum(itemBean.getBuyNum() - 1);
                    }
                    adapter.notifyItemChanged(position);
                    break;
                case R.id.checkbox:
                    CheckBox checkBox = (CheckBox) view;
                    // Only this row's flag changes; requestCheckPrice then rebuilds selList from
                    // all rows.
                    itemBean.setCheck(checkBox.isChecked());
                    requestCheckPrice();
                    break;
            }
        });

        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能（非必须）
        // After a 2 second delay, resets to page 1 and reloads, which replaces the list rather
        // than appending.
        refreshLayout.setOnRefreshListener(refreshlayout -> refreshLayout.getLayout().postDelayed(() -> {
            page = 1;
            loadData();
            refreshlayout.finishRefresh();
            refreshlayout.resetNoMoreData();
        }, 2000));
        refreshLayout.setOnLoadMoreListener(refreshlayout -> refreshLayout.getLayout().postDelayed(() -> {
            // For example, with total 25 and 20 rows shown another page is requested; once 25 are
            // shown, no more data is signalled.
            if (adapter.getItemCount() >= total) {
                refreshlayout.finishLoadMoreWithNoMoreData();
            } else {
                loadData();
            }
            refreshlayout.finishLoadMore();
        }, 2000));
    }

    private void editView() {
        // Each call flips the mode. The delete and favourite success paths call this too, so after
        // a successful action the screen leaves manage mode.
        isShow = !isShow;
        if (isShow) {
            textRight.setText("完成");
            bindingView.flBottom.addView(spCartDelView, lp);
        } else {
            textRight.setText("管理");
            bindingView.flBottom.removeView(spCartDelView);
        }
    }

    /**
     * Returns checked row ids as a JSON array string, for example "[3,7]" when rows with ids 3 and
     * 7 are checked, or "" when none are. As a side effect, selList is replaced with exactly those
     * rows.
     */
    private String getSelDate() {
        selList = new ArrayList<>();
        JSONArray spCartIds = new JSONArray();
        for (SpCartListBean.RowsBean itemBean : adapter.getData()) {
            if (itemBean.isCheck()) {
                selList.add(itemBean);
                spCartIds.put(itemBean.getId());
            }
        }
        if (spCartIds.length() > 0) {
            return spCartIds.toString();
        }
        return "";
    }

    private void loadData() {
        viewModel.spCartList(page, HttpUtils.per_page).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                total = bean.getTotal();
                // An empty result on page 1 clears the list and shows the cart tip view. On a
                // later page it changes nothing, and page is not moved on.
                if (bean.getRows() == null || bean.getRows().isEmpty()) {
                    if (page == 1) {
                        adapter.setNewData(null);
                        adapter.setEmptyView(ViewUtil.getTipView(this, bindingView.recyclerView, "cart"));
                    }
                } else {
                    if (page == 1) {
                        adapter.setNewData(bean.getRows());
                    } else {
                        adapter.addData(bean.getRows());
                    }
                    // Only a page that had rows moves the counter, so the next load asks for the
                    // following page.
                    page++;
                }
                // Runs after each load so the counts and price track whatever checked rows the
                // adapter now holds.
                requestCheckPrice();
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }

        });
    }

    private void requestCheckPrice() {
        String ids = getSelDate();
        // tvSelNum and tvBill are both set in initView, so this only guards calls made before
        // then. The checkout label shows the count, for example "结算 (2)", or plain "结算" when
        // nothing is checked.
        if (tvSelNum != null) {
            tvSelNum.setText(getString(R.string.fm_sel_num, String.valueOf(selList.size())));
            if (selList.size() > 0) {
                tvBill.setText("结算 (".concat(String.valueOf(selList.size())).concat(")"));
            } else {
                tvBill.setText("结算");
            }
        }
        // With no row checked, no price request is sent and the total shows zero.
        if (TextUtils.isEmpty(ids)) {
            if (tvSelPrice != null)
                tvSelPrice.setText(Html.fromHtml(getString(R.string.fm_total_price, DoubleUtil.decimalPoint(0d))));
            return;
        }
        // Only the id list is sent; the displayed total is whatever price the server returns for
        // those rows.
        viewModel.getCheckPrice(ids).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                if (tvSelPrice != null)
                    tvSelPrice.setText(Html.fromHtml(getString(R.string.fm_total_price, DoubleUtil.decimalPoint(bean.getPrice()))));
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    private void confirmOrder() {
        String ids = getSelDate();
        // Nothing happens with no checked row. Otherwise the loading dialog stays up until the
        // response arrives.
        if (TextUtils.isEmpty(ids)) {
            return;
        }
        CircleDialog.show(this);
        viewModel.confirmOrder(ids).observe(this, bean -> {
            CircleDialog.dismiss(this);
            if (bean != null && bean.getStatus() == 200) {
                // The same id string that was sent is passed on with the returned data.
                OrderConfirmActivity.startActivity(this, ids, bean.getData());
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    private void deleteSpCart() {
        String ids = getSelDate();
        if (TextUtils.isEmpty(ids)) {
            return;
        }
        viewModel.deleteSpcart(ids).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                ToastUtils.showShort(bean.getMessage());
                // After a delete, the list restarts from page 1 so removed rows disappear and
                // paging stays aligned.
                page = 1;
                loadData();
                editView();
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    private void saveCollectionList() {
        // An empty or null selection does nothing, so favouriting only works after some check has
        // been recorded.
        if (selList == null || selList.isEmpty()) {
            return;
        }
        CircleDialog.show(this);
        JSONArray array = new JSONArray();
        for (SpCartListBean.RowsBean bean : selList) {
            // Goods ids are sent, not cart ids, unlike the delete and checkout calls.
            array.put(bean.getGoodsId());
        }
        viewModel.saveCollectionList(array.toString()).observe(this, bean -> {
            CircleDialog.dismiss(this);
            if (bean != null && bean.getStatus() == 200) {
                ToastUtils.showShort(bean.getMessage());
                editView();
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }
}
