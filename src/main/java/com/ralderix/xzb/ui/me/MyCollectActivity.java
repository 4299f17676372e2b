/*
 * Shows the user's collected courses in a refreshable list and lets them delete several at once.
 * The title-bar text acts as a manage toggle: edit() flips isShow, attaches or detaches a bottom
 * bar holding a select-all checkbox and a delete button, and tells the adapter to show or hide row
 * checkboxes. Checkbox taps are written into each item bean, so delCollectionList reads the
 * selection from the adapter's data rather than from views. After a successful delete, the list is
 * reloaded and edit() is called again, which leaves manage mode.
 */
package com.ralderix.xzb.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.CollectBean;
import com.ralderix.xzb.bean.CourseBean;
import com.ralderix.xzb.databinding.ActivityCollectBinding;
import com.ralderix.xzb.ui.me.adapter.CollectAdapter;
import com.ralderix.xzb.utils.ConvertUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.XzbUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.ViewUtil;
import com.ralderix.xzb.viewmodel.me.CollectViewModel;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public class MyCollectActivity extends BaseActivity<CollectViewModel, ActivityCollectBinding> {

    /**
     * Layout params for the bottom bar: -1 is MATCH_PARENT width, 50 dp high, pinned to the
     * bottom. They are built once in initView and reused on every edit() that adds the bar.
     */
    private FrameLayout.LayoutParams lp;
    /**
     * The bottom bar view. It is inflated once and the same instance is added and removed by
     * edit().
     */
    private View view;
    private CollectAdapter adapter;
    /**
     * True while manage mode is on. Only edit() changes it.
     */
    private boolean isShow = false;
    /**
     * Right-hand title text. It doubles as the manage/done toggle, and its label tracks isShow.
     */
    private TextView textView;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MyCollectActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
        bindingView.setViewModel(viewModel);
        setTitle("收藏夹");
        setTitleRight("管理");
        initView();
        // Runs after initView because the load callback writes into the adapter created there.
        loadData();
    }

    private void initView() {
        // Only resolvable because setTitleRight ran earlier in onCreate.
        textView = getView(R.id.tvTitleRight);
        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerViewLast(this,recyclerView,R.color.transparent,R.dimen.dp_10,R.dimen.dp_0,R.dimen.dp_0);
        adapter = new CollectAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            CollectBean.RowsBean itemBean = adapter.getItem(position);
            // Rows without a course open nothing and only show a toast.
            if (itemBean.getCourse() != null){
                CourseBean.RowsBean courseBean = itemBean.getCourse();
                XzbUtils.goCourseInfoActivity(this,courseBean);
            }else {
                ToastUtils.showShort("未知错误！");
            }
        });

        // Copies the tapped row checkbox state into its bean, which is where delCollectionList
        // looks for the selection.
        adapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            CollectBean.RowsBean itemBean = adapter.getItem(position);
            if (view1.getId() == R.id.checkbox){
                CheckBox checkBox = (CheckBox) view1;
                itemBean.setCheck(checkBox.isChecked());
            }
        });

        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);
        // Pull-to-refresh waits 2000 ms and then reloads. finishRefresh is called immediately, not
        // when the new data arrives.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> refreshLayout.getLayout().postDelayed(()->{
            loadData();
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        },2000));
        // Load-more requests nothing; it only stops the footer animation after 2000 ms.
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> refreshLayout.getLayout().postDelayed(()->{
            refreshLayout.finishLoadMore();
        },2000));

        lp=new FrameLayout.LayoutParams(-1, ConvertUtils.dp2px(50));
        lp.gravity=Gravity.BOTTOM;

        // Inflates the bar and wires its clicks only while view is still null, so one bar and one
        // set of subscriptions exist.
        if (view == null) {
            view = ViewUtil.getBookMarkView(this, bindingView.flBottom);
            // Select-all pushes the bar checkbox's current state to every row through
            // adapter.setCheck. It is not throttled, so each tap counts.
            RxView.clicks(view.findViewById(R.id.checkbox))
                    .subscribe(o -> {
                        CheckBox checkBox = view.findViewById(R.id.checkbox);
                        adapter.setCheck(checkBox.isChecked());
                    });

            // Throttled to one click per second so a quick double tap sends one delete request.
            RxView.clicks(view.findViewById(R.id.tvDel))
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> delCollectionList());
        }

        RxView.clicks(textView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> edit());
    }
    /**
     * Toggles manage mode. For example, from isShow false the first call sets it true, shows "完成"
     * and attaches the bar. Add and remove must alternate, because adding the bar while it is
     * still attached makes the framework throw.
     */
    private void edit(){
        isShow = !isShow;
        if (isShow) {
            textView.setText("完成");
            bindingView.flBottom.addView(view,lp);
            bindingView.flBottom.setVisibility(View.VISIBLE);
        } else {
            textView.setText("管理");
            bindingView.flBottom.removeView(view);
            bindingView.flBottom.setVisibility(View.GONE);
        }
        adapter.setCheckVisiable(isShow);
    }


    /**
     * Status 200 with rows replaces the list. Status 200 with no rows clears it and shows the
     * "empty" tip. Any other result toasts the server message, or the network-error string when
     * bean is null.
     */
    private void loadData() {
        viewModel.collectionList().observe(this, bean -> {
            showContentView();
            if (bean != null && bean.getStatus()==200){
                if (bean.getRows() != null && !bean.getRows().isEmpty()){
                    adapter.setNewData(bean.getRows());
                }else {
                    adapter.setNewData(null);
                    adapter.setEmptyView(ViewUtil.getTipView(this, bindingView.recyclerView, "empty"));
                }
            }else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }

        });
    }

    /**
     * Collects the ids of checked items into a JSON array text, for numeric ids something like
     * [3,7]. When none are checked, it shows a toast and sends no request.
     */
    private void delCollectionList() {
        JSONArray spCartIds = new JSONArray();
        for (CollectBean.RowsBean item : adapter.getData()) {
            if (item.isCheck()){
                spCartIds.put(item.getId());
            }
        }
        if (spCartIds.length() > 0){
            viewModel.delCollectionList(spCartIds.toString()).observe(this, bean -> {
                if (bean != null && bean.getStatus()==200){
                    ToastUtils.showShort(bean.getMessage());
                    loadData();
                    edit();
                }else {
                    ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
                }
            });
        }else {
            ToastUtils.showShort("请先选择！");
        }
    }

}
