/*
 * Screen for choosing and ordering the apps shown as "my apps". loadData fetches the user's app
 * data, stores the server's minimum and maximum counts, and stacks one footer section per
 * non-empty group, plus a bottom spacer, inside an outer list. Taps in the type 1, 2 and 3 group
 * grids go through setMyApp, which checks the limits before changing both the group adapter and
 * myAdapter. Taps in the my-apps grid remove that item and notify its group adapter by type. The
 * Save button in the title bar sends myAdapter.getCheckData() to saveAppData and closes the screen
 * on status 200.
 */
package com.ralderix.xzb.ui.education;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.AppDataBean;
import com.ralderix.xzb.databinding.ActivityListTopBinding;
import com.ralderix.xzb.ui.education.adapter.EditApplyAdapter;
import com.ralderix.xzb.ui.education.adapter.EditMyApplyAdapter;
import com.ralderix.xzb.ui.main.adapter.BaseAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.manager.AppDataViewModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class EditApplyActivity extends BaseActivity<AppDataViewModel, ActivityListTopBinding> {

    public static void startActivity(Context mContext){
        Intent intent = new Intent(mContext,EditApplyActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * The outer adapter is built with no items. Every section is added as a footer view, so the
     * sections appear in the order loadData calls the init methods.
     */
    private BaseAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Both limits stay 0 until loadData receives a status 200 response with non-null data.
     */
    private int minNum = 0;//最少显示应用的个数
    private int maxNum = 0;//最多显示应用的个数

    private static final String TAG = EditApplyActivity.class.getSimpleName();

    /**
     * Stays null when the server returns no my-apps list. initClick and setMyApp both check for
     * this.
     */
    private EditMyApplyAdapter myAdapter;
    private EditApplyAdapter saleAdapter;
    private EditApplyAdapter teachAdapter;
    private EditApplyAdapter financeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_top);
        showContentView();
        setTitle("编辑我的应用");
        setTitleRight(getString(R.string.save));//保存
        initView();
        initClick();
        loadData();
    }

    private void initView() {
        //初始化RecyclerView
        recyclerView = bindingView.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new BaseAdapter(null);
        recyclerView.setAdapter(adapter);
    }

    private void initClick() {
        // throttleFirst passes the first tap and drops further taps for one second, so a quick
        // double tap sends only one save request.
        RxView.clicks(getView(R.id.tvTitleRight))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // A null myAdapter counts as an empty selection, so nothing is saved.
                    List<Long> list = myAdapter != null ? myAdapter.getCheckData() : null;
                    if (list == null || list.isEmpty()) {
                        ToastUtils.showShort("请至少选择一项！");
                        return;
                    }
                    // The ids are sent as the list's toString text; for an ArrayList of 3, 7 and
                    // 12 this is "[3, 7, 12]".
                    save(list.toString());
                });
    }

    private void loadData(){
        // The observer is bound to this activity's lifecycle, so results that arrive after the
        // screen is destroyed are not delivered.
        viewModel.getUserAppData().observe(this, bean -> {
            if(bean != null && bean.getStatus() == 200){
                // A status 200 response with no data returns silently: no toast is shown and no
                // sections are built.
                if(bean.getData() == null) return;

                // The limits are stored before any section exists, so the first tap is already
                // checked against the server's values.
                minNum = bean.getMinNum();
                maxNum = bean.getMaxNum();
                //【我的应用】
                if(bean.getData().getMy() != null && !bean.getData().getMy().isEmpty()){
                    initMyApply(bean.getData().getMy());
                }
                //【教务】
                if(bean.getData().getTeach() != null && !bean.getData().getTeach().isEmpty()){
                    initTeach(bean.getData().getTeach());
                }
                //【招生】
                if(bean.getData().getSale() != null && !bean.getData().getSale().isEmpty()){
                    initSale(bean.getData().getSale());
                }
                //【财务】
                if(bean.getData().getFinance() != null && !bean.getData().getFinance().isEmpty()){
                    initFinance(bean.getData().getFinance());
                }
                //【底部占位】
                initBottomView();
            }else{
                // For a non-200 response the server's message is shown. For a null response the
                // network error string is shown instead.
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    private void save(String ids) {
        viewModel.saveAppData(ids).observe(this, bean -> {
            // Only success closes the screen. On failure a toast is shown and the screen stays
            // open so the user can tap Save again.
            if (bean != null && bean.getStatus() == 200) {
                ToastUtils.showShort(bean.getMessage());
                finish();
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    private void initMyApply(List<AppDataBean.DataBean.AppData> my) {
        // The parent is passed only so the layout params resolve. attachToRoot is false because
        // the outer adapter attaches the view as a footer.
        View view = getLayoutInflater().inflate(R.layout.fm_education_apply, (ViewGroup) recyclerView.getParent(), false);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvDesc = view.findViewById(R.id.tvDesc);
        tvTitle.setText("我的应用");
        tvDesc.setText("（按住拖动调整顺序）");

        // This local variable hides the field and refers to the four-column grid inside this
        // section.
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        RecyclerViewUtil.setGirdView(this, recyclerView, 4);

        // The listener only logs drag start, moves and end. The reordering itself is done by the
        // drag callback set up below.
        OnItemDragListener listener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                Log.d(TAG, "drag start");
                BaseViewHolder holder = ((BaseViewHolder) viewHolder);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                Log.d(TAG, "move from: " + source.getAdapterPosition() + " to: " + target.getAdapterPosition());
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                Log.d(TAG, "drag end");
                BaseViewHolder holder = ((BaseViewHolder) viewHolder);
            }
        };

        myAdapter = new EditMyApplyAdapter(my);
        ItemDragAndSwipeCallback mItemDragAndSwipeCallback = new ItemDragAndSwipeCallback(myAdapter);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mItemDragAndSwipeCallback);
        mItemTouchHelper.attachToRecyclerView(recyclerView);
        // The ItemTouchHelper is attached to the inner grid and also handed to the adapter, so
        // dragging an item reorders myAdapter's own data.
        myAdapter.enableDragItem(mItemTouchHelper);
        myAdapter.setOnItemDragListener(listener);
        recyclerView.setAdapter(myAdapter);
        myAdapter.setOnItemChildClickListener((quickAdapter, childView, position) -> {
            // Uses <=, so with minNum 4 and four apps shown the tap is refused. This path never
            // takes the list below minNum.
            if (myAdapter.getData().size() <= minNum) {//小于最小显示数
                ToastUtils.showShort("至少显示".concat(String.valueOf(minNum)).concat("个应用！"));
                return;
            }
            // The item is read before it is removed so its type and id can still be passed on.
            // Types 1, 2 and 3 map to the teaching, enrolment and finance sections.
            AppDataBean.DataBean.AppData data = myAdapter.getItem(position);
            myAdapter.remove(position);
            if (data.getType() == 1) {
                teachAdapter.setStatus(data.getId());
            } else if (data.getType() == 2) {
                saleAdapter.setStatus(data.getId());
            } else if (data.getType() == 3) {
                financeAdapter.setStatus(data.getId());
            }
        });

        adapter.addFooterView(view);
    }

    private void initTeach(List<AppDataBean.DataBean.AppData> teach) {
        View view = getLayoutInflater().inflate(R.layout.fm_education_apply, (ViewGroup) recyclerView.getParent(), false);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText("教务");
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        RecyclerViewUtil.setGirdView(this, recyclerView, 4);

        teachAdapter = new EditApplyAdapter(teach);
        recyclerView.setAdapter(teachAdapter);
        // The position is within this section's grid. Type 1 tells setMyApp which section adapter
        // to update.
        teachAdapter.setOnItemChildClickListener((quickAdapter, childView, position) -> {
            AppDataBean.DataBean.AppData data = teachAdapter.getItem(position);
            setMyApp(1, position, data);
        });

        adapter.addFooterView(view);
    }

    private void initSale(List<AppDataBean.DataBean.AppData> sale) {
        View view = getLayoutInflater().inflate(R.layout.fm_education_apply, (ViewGroup) recyclerView.getParent(), false);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText("招生");
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        RecyclerViewUtil.setGirdView(this, recyclerView, 4);

        saleAdapter = new EditApplyAdapter(sale);
        recyclerView.setAdapter(saleAdapter);
        // Same flow as the teaching section, using type 2.
        saleAdapter.setOnItemChildClickListener((quickAdapter, childView, position) -> {
            AppDataBean.DataBean.AppData data = saleAdapter.getItem(position);
            setMyApp(2, position, data);
        });

        adapter.addFooterView(view);
    }

    private void initFinance(List<AppDataBean.DataBean.AppData> finance) {
        View view = getLayoutInflater().inflate(R.layout.fm_education_apply, (ViewGroup) recyclerView.getParent(), false);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText("财务");
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        RecyclerViewUtil.setGirdView(this, recyclerView, 4);

        financeAdapter = new EditApplyAdapter(finance);
        recyclerView.setAdapter(financeAdapter);
        // Same flow as the teaching section, using type 3.
        financeAdapter.setOnItemChildClickListener((quickAdapter, childView, position) -> {
            AppDataBean.DataBean.AppData data = financeAdapter.getItem(position);
            setMyApp(3, position, data);
        });

        adapter.addFooterView(view);
    }

    private void initBottomView(){
        View view = getLayoutInflater().inflate(R.layout.layout_bottom, (ViewGroup) recyclerView.getParent(), false);
        // Added after all the sections, so the spacer always sits at the bottom of the outer list.
        adapter.addFooterView(view);
    }

    /**
     * Status 0 takes the add branch and any other status takes the remove branch. Each limit check
     * runs before any adapter is changed, so a refused tap leaves both lists as they were.
     */
    private void setMyApp(int type, int position, AppDataBean.DataBean.AppData data) {
        if (myAdapter == null) {
            return;
        }
        if (data.getStatus() == 0) {//增加
            // With maxNum 8, a ninth app is refused when eight are shown. With seven shown, the
            // app is added and the list reaches eight.
            if (myAdapter.getData().size() >= maxNum) {
                ToastUtils.showShort("最多显示".concat(String.valueOf(maxNum)).concat("个应用！"));
                return;
            }
            if (type == 1) {
                teachAdapter.setItemData(position);
            } else if (type == 2) {
                saleAdapter.setItemData(position);
            } else if (type == 3) {
                financeAdapter.setItemData(position);
            }
            // The app is appended to the end of the my-apps grid, and the user can drag it into
            // place afterwards.
            myAdapter.addData(data);
        } else {//减少
            // The same minimum rule as the my-apps tap: with minNum 4 and four apps shown, the
            // removal is refused.
            if (myAdapter.getData().size() <= minNum) {
                ToastUtils.showShort("至少显示".concat(String.valueOf(minNum)).concat("个应用！"));
                return;
            }
            if (type == 1) {
                teachAdapter.setItemData(position);
            } else if (type == 2) {
                saleAdapter.setItemData(position);
            } else if (type == 3) {
                financeAdapter.setItemData(position);
            }
            // Deleted by id rather than by position, because the item's position in the my-apps
            // grid is unrelated to its position in the section grid.
            myAdapter.delete(data.getId());
        }
    }
}
