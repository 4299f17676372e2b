/*
 * Shows the passed list of daily images as a horizontal RecyclerView that snaps one page at a
 * time, opened at a given index, with the title following the page in view. A PagerSnapHelper
 * subclass updates the title and the adapter's position on each fling and records the snapped
 * view, which sharing hands to WxShareUtil. Image data is loaded from DailyImgViewModel at start
 * and replaced after the edit dialog saves a new name and image. The page list is read from the
 * intent once in initView and re-set into the adapter on every resume.
 */
package com.ralderix.xzb.ui.education;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.HomeDataBean;
import com.ralderix.xzb.bean.KvBean;
import com.ralderix.xzb.databinding.ActivityDialyImgBinding;
import com.ralderix.xzb.ui.main.adapter.DailyImgInfoAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.wechat.WxShareUtil;
import com.ralderix.xzb.view.decoration.Y_Divider;
import com.ralderix.xzb.view.decoration.Y_DividerBuilder;
import com.ralderix.xzb.view.decoration.Y_DividerItemDecoration;
import com.ralderix.xzb.view.dialog.DailyDialog;
import com.ralderix.xzb.view.dialog.ShareDialog;
import com.ralderix.xzb.view.loading.CircleDialog;
import com.ralderix.xzb.viewmodel.main.DailyImgViewModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class EducationalActivity extends BaseActivity<DailyImgViewModel, ActivityDialyImgBinding> {
    /**
     * Pages shown; replaced by the intent's list in initView and read by the snap helper, the
     * divider and onResume.
     */
    private ArrayList<HomeDataBean.DailyImgBean> list = new ArrayList<>();
    private static final String POSITION = "position";//第几页
    private static final String DATABEAN = "dataBean";
    /**
     * Launch index: scrolled to once and used as the share fallback, but not updated by swiping.
     */
    private int position;
    private RecyclerView recyclerView;
    private DailyImgInfoAdapter adapter;
    private List<KvBean> kvList = new ArrayList<>();
    private HomeDataBean.DailyImgBean bean;
    /**
     * Page view the snap helper last reported, preferred over position when sharing.
     */
    private View selView;

    public static void startActivity(Context context, int position, ArrayList<HomeDataBean.DailyImgBean> list) {
        Intent intent = new Intent(context, EducationalActivity.class);
        intent.putExtra(POSITION, position);
        intent.putExtra(DATABEAN, list);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialy_img);
        showContentView();
        bindingView.setViewModel(viewModel);
        setTitle("每日一图");
        setImageRight(R.drawable.ic_share_black);

        initView();
        initClick();
    }

    private void initView() {
        // Options handed to DailyDialog, keyed 0 and 1.
        kvList.add(new KvBean("0", "打开照相机"));
        kvList.add(new KvBean("1", "从手机相册获取"));

        if (getIntent() != null) {
            position = getIntent().getIntExtra(POSITION, 0);
            list = getIntent().getParcelableArrayListExtra(DATABEAN);
        }

        // position must be a valid index into list here.
        bindingView.tvTitle.setText(list.get(position).getTitle());
        recyclerView = bindingView.recyclerView;

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        DividerItemDecoration divider = new DividerItemDecoration(this);
        recyclerView.addItemDecoration(divider);
        recyclerView.setLayoutManager(layoutManager);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                // super returns RecyclerView.NO_POSITION (-1) when it finds no target, hence the
                // range check before indexing list.
                int targetPos = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                Log.e("devuser: ", "targetPos: " + targetPos);
                if (targetPos >= 0 && targetPos < list.size()) {
                    bindingView.tvTitle.setText(list.get(targetPos).getTitle());
                    adapter.setPosition(targetPos);
                }
                return targetPos;
            }

            @Override
            public View findSnapView(RecyclerView.LayoutManager layoutManager) {
                // 此时 selView 就是当前显示的View
                selView = super.findSnapView(layoutManager);
                return selView;
            }
        };

        pagerSnapHelper.attachToRecyclerView(recyclerView);
        adapter = new DailyImgInfoAdapter(list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            bean = list.get(i);
        });

        //设置跳转位置
        if (position > 0) {
            // Index 0 is already in view; otherwise this waits 500 ms, and post moves the scroll
            // from the timer's background thread onto the RecyclerView's UI thread.
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .subscribe(aLong -> recyclerView.post(() -> recyclerView.smoothScrollToPosition(position)));
        }
        getCodeImg();
        // Marks the starting page in the adapter, as the snap helper does for later pages.
        adapter.setPosition(position);
    }

    /**
     * 业务处理
     */
    private void initClick() {
        RxView.clicks(bindingView.llEdit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> showDialog());

        RxView.clicks(bindingView.llShare)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> showShareDialog());

        RxView.clicks(bindingView.getRoot().getRootView().findViewById(R.id.ivRight))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> showShareDialog());
    }

    private void showDialog() {
        DailyDialog dailyDialog = new DailyDialog();
        // The cancel-button callback doubles as confirmation: a non-empty name from the dialog
        // triggers the save, otherwise the dialog just closes.
        dailyDialog.setKvList(kvList).setCancelButton((dialog, which) -> {
            dialog.dismiss();
            String name = dailyDialog.getName();
            String imageUrl = dailyDialog.getImageUrl();
            if (!TextUtils.isEmpty(name)) {
                updateDailyImg(name, imageUrl);
            }
        });
        dailyDialog.show(getSupportFragmentManager(), "fragment_bottom_dialog");
    }

    private void showShareDialog() {
        ShareDialog shareDialog = new ShareDialog();
        shareDialog.setCancelButton((dialog, which) -> {
            dialog.dismiss();
            // Nothing is shared unless the dialog holds a chosen bean; its item type is passed on
            // to the share call.
            if (null != shareDialog.getBean()) {
                // Before any snap selView is null, so the view at the launch index is shared;
                // findViewByPosition returns null when that item is not laid out.
                View shareView = selView != null ? selView
                        : recyclerView.getLayoutManager().findViewByPosition(position);
                WxShareUtil.getInstance().shareViewToWx(shareView,
                        "小雨象",
                        "每日一图",
                        shareDialog.getBean().getItemType());
            }
        });
        shareDialog.show(getSupportFragmentManager(), "fragment_bottom_dialog");
    }

    /**
     * 获取每日一图
     */
    private void getCodeImg() {
        viewModel.getDailyImg().observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                // setImg hands the loaded data to the adapter; the page list itself is unchanged.
                adapter.setImg(bean.getData());
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    /**
     * 修改每日一图
     */
    private void updateDailyImg(String name, String imageUrl) {
        // Unlike the initial load, this shows a loading dialog, closed after either outcome.
        CircleDialog.show(this);
        viewModel.saveDailyImg(name, imageUrl).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                ToastUtils.showShort(bean.getMessage());
                adapter.setImg(bean.getData());
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
            CircleDialog.dismiss(EducationalActivity.this);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume re-sets the adapter to the list taken from the intent.
        adapter.setNewData(list);
    }

    /**
     * Builds a right-side line for each page; it reads list size at call time, so it follows the
     * current list.
     */
    private class DividerItemDecoration extends Y_DividerItemDecoration {
        private DividerItemDecoration(Context context) {
            super(context);
        }

        @Override
        public Y_Divider getDivider(int itemPosition) {
            Y_DividerBuilder dividerBuilder;
            Y_Divider divider;
            // Every item but the last is built with 15 where the last has 0, e.g. with three
            // images positions 0 and 1 get the 15.
            if (itemPosition != list.size() - 1) {
                //创建右边分割线
                dividerBuilder = new Y_DividerBuilder()
                        .setRightSideLine(true, 0, 15, 0, 0);
            } else {
                //创建右边分割线
                dividerBuilder = new Y_DividerBuilder()
                        .setRightSideLine(true, 0, 0, 0, 0);
            }
            divider = dividerBuilder.create();
            return divider;
        }
    }
}
