/*
 * Shows a horizontally paging list of daily images taken from the launching intent, keeps the
 * title and the adapter's selected page in step with whichever page is snapped into view, and lets
 * the user edit or share the current image. The snap helper and the scroll listener both write the
 * shared index, which later picks the item to share and the item to reward. Sharing loads the page
 * image and a code image on a background task, draws them into an off-screen layout measured at
 * 800x1365 and passes that view to the WeChat share helper. The result comes back over RxBus, and
 * a success for a non-teacher role sends a reward request. The code image data arrives from the
 * view model observed in initView, and sharing does nothing until it has arrived.
 */
package com.ralderix.xzb.ui.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.HomeDataBean;
import com.ralderix.xzb.bean.KvBean;
import com.ralderix.xzb.bean.LoginBean;
import com.ralderix.xzb.bean.MechainsmImgBean;
import com.ralderix.xzb.databinding.ActivityDialyImgBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.main.adapter.DailyImgInfoAdapter;
import com.ralderix.xzb.utils.CheckNetwork;
import com.ralderix.xzb.utils.DrawableUtil;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.utils.XzbUtils;
import com.ralderix.xzb.utils.wechat.WxShareUtil;
import com.ralderix.xzb.view.decoration.Y_Divider;
import com.ralderix.xzb.view.decoration.Y_DividerBuilder;
import com.ralderix.xzb.view.decoration.Y_DividerItemDecoration;
import com.ralderix.xzb.view.dialog.DailyDialog;
import com.ralderix.xzb.view.dialog.ShareDialog;
import com.ralderix.xzb.view.loading.CircleDialog;
import com.ralderix.xzb.viewmodel.main.DailyImgViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class DailyImgActivity extends BaseActivity<DailyImgViewModel, ActivityDialyImgBinding> {
    /**
     * Extra keys written by startActivity and read back in initView.
     */
    private static final String POSITION = "position";
    private static final String DATABEAN = "dataBean";
    /**
     * Replaced in initView by the list from the intent; titles, the adapter and every index lookup
     * read from it.
     */
    private ArrayList<HomeDataBean.DailyImgBean> list = new ArrayList<>();
    private int position;
    private HomeDataBean.DailyImgBean bean;
    private DailyImgInfoAdapter adapter;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    //选择器,目的拿到选中的View,就是显示出来的View
    private PagerSnapHelper pagerSnapHelper;
    //选中View
    private View selView;
    /**
     * Page currently in view: set from the start position, from the fling target and from the idle
     * scroll position, and read when sharing and rewarding.
     */
    private int index;
    /**
     * Compared against the teacher roles in the share-result handler to decide whether a reward is
     * sent.
     */
    private String role;
    private LoginBean loginBean;
    /**
     * Off-screen share layout, inflated once and refilled by goShare on every share.
     */
    private View imgView;
    private ShareDialog shareDialog;
    /**
     * Code image data from getCodeImg; it stays null until that response succeeds, and
     * showShareDialog skips sharing while it is null.
     */
    private MechainsmImgBean.DataBean mechainsmBean;
    /**
     * The two source options handed to the edit dialog: camera (key "0") and photo album (key
     * "1").
     */
    private List<KvBean> kvList = new ArrayList<>();
    /**
     * Amount sent with each reward request in givePrice.
     */
    private double giveMoney = 1;

    /**
     * The position must be a valid index into data, because initView reads list.get(position)
     * before any bounds check.
     */
    public static void startActivity(Context context, int position, ArrayList<HomeDataBean.DailyImgBean> data) {
        context.startActivity(new Intent(context, DailyImgActivity.class)
                .putExtra(POSITION, position)
                .putExtra(DATABEAN, data));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialy_img);
        showContentView();
        bindingView.setViewModel(viewModel);
        setTitle("每日一图");
        setImageRight(R.drawable.ic_share_black);
        // initView runs before initRxBus because it sets role, which the share-result handler
        // reads.
        initView();
        initClick();
        initRxBus();
    }

    private void initView() {
        loginBean = UserSpUtils.getLoginBean();
        role = XzbUtils.getUserRole(loginBean);
        kvList.add(new KvBean("0", "打开照相机"));
        kvList.add(new KvBean("1", "从手机相册获取"));
        if (getIntent() != null) {
            position = getIntent().getIntExtra(POSITION, 0);
            // Both the start position and the item list come from the extras written by
            // startActivity.
            list = getIntent().getParcelableArrayListExtra(DATABEAN);
        }
        // Title for the starting page; the snap helper and the scroll listener update it after
        // that.
        bindingView.tvTitle.setText(list.get(position).getTitle());
        recyclerView = bindingView.recyclerView;
        //横向布局
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // Adds a right-side gap between pages, with none after the last page.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new DailyImgInfoAdapter(list);
        recyclerView.setAdapter(adapter);
        // findTargetSnapPosition runs when a fling is released, so the title and index switch to
        // the target page before the scroll settles; the bounds check skips NO_POSITION (-1) and
        // out-of-range results.
        pagerSnapHelper = new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                int targetPos = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                if (targetPos >= 0 && targetPos < list.size()) {
                    index = targetPos;
                    Log.e("DailyImg: ", "targetPos: " + targetPos);
                    bindingView.tvTitle.setText(list.get(targetPos).getTitle());
                    adapter.setPosition(targetPos);
                }
                return targetPos;
            }

            @Override
            public View findSnapView(RecyclerView.LayoutManager layoutManager) {
                // Keeps the snapped view in selView as a side effect, then returns it unchanged.
                selView = super.findSnapView(layoutManager);
                return selView;
            }
        };
        //这行代码，就是让RecyclerView实现整页的效果
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        // Slow drags that end without a fling never reach findTargetSnapPosition, so the page is
        // read again here once scrolling stops.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapView = pagerSnapHelper.findSnapView(layoutManager);
                    // For example, if the snapped view sits at adapter position 2, index becomes 2
                    // and that item's title is shown; with no snap view the result is NO_POSITION
                    // and nothing changes.
                    int pos = snapView != null ? layoutManager.getPosition(snapView) : RecyclerView.NO_POSITION;
                    if (pos >= 0 && pos < list.size()) {
                        index = pos;
                        bindingView.tvTitle.setText(list.get(pos).getTitle());
                        adapter.setPosition(pos);
                    }
                }
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> bean = list.get(position));
        // Page 0 is already in view, so only a later start page needs a scroll.
        if (position > 0) {
            index = position;
            // Observable.timer emits on a computation thread, so the scroll is posted back onto
            // the view's UI queue; the 500 ms wait lets the list lay out first.
            Observable.timer(500, TimeUnit.MILLISECONDS).subscribe(aLong -> recyclerView.post(() -> recyclerView.smoothScrollToPosition(position)));
        }
        // Starts observing the code image so that mechainsmBean and the adapter get it.
        getCodeImg();
        adapter.setPosition(position);
        // Inflated with no parent, so it never gets a size from a window and has to be measured
        // and laid out by hand before it can be drawn for sharing.
        imgView = LayoutInflater.from(this).inflate(R.layout.share_daily_img, null, false);
        this.layoutView(imgView, 800, 1365);
    }

    //设置显示宽高
    private void layoutView(View view, int width, int height) {
        // The first layout gives the view bounds, measuring with EXACTLY specs fixes it at the
        // requested size and lays out its children, and the second layout applies the measured
        // size.
        view.layout(0, 0, width, height);
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        view.measure(measuredWidth, measuredHeight);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    private void initClick() {
        // throttleFirst ignores further taps within one second, so a double tap does not open two
        // dialogs.
        RxView.clicks(bindingView.llEdit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    showDialog();
                });

        RxView.clicks(bindingView.llShare)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    showShareDialog();
                });

        //头部分享按钮
        RxView.clicks(bindingView.getRoot().getRootView().findViewById(R.id.ivRight))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    showShareDialog();
                });
    }

    private void initRxBus() {
        Disposable disposable = RxBus.getDefault()
                .toObservable(RxCodeConstants.WX_SHARE_RESUTL, Integer.class)
                .subscribe(integer -> {
                    // Bus events can arrive after the screen is closing; they are dropped then.
                    if (isFinishing()) {
                        return;
                    }
                    int content;
                    // Share result codes map to message strings: -5 unsupported, -4 denied, -2
                    // cancelled, 0 success, and anything else unknown.
                    switch (integer) {
                        case -5:
                            content = R.string.code_unsupported;
                            break;
                        case -4:
                            content = R.string.code_deny;
                            break;
                        case -2:
                            content = R.string.code_cancel;
                            break;
                        case 0:
                            content = R.string.code_success;
                            // Only roles other than the two teacher roles earn a reward for a
                            // successful share.
                            if (!role.equals("teacher") && !role.equals("teacherVip")) {
                                givePrice();
                            }
                            break;
                        default:
                            content = R.string.code_unknown;
                            break;
                    }
                    // A success shows no toast here; for non-teachers the reward response shows
                    // the server's message instead.
                    if (integer != 0) {
                        //结果显示
                        ToastUtils.showShort(content);
                    }
                });
        addSubscription(disposable);
    }

    private void showDialog() {
        DailyDialog dialogFragment = new DailyDialog();
        dialogFragment.setKvList(kvList)
                .setCancelButton((dialog, which) -> {
                    dialog.dismiss();
                    String name = dialogFragment.getName();
                    String imageUrl = dialogFragment.getImageUrl();
                    if (!TextUtils.isEmpty(name)) {
                        updateDailyImg(name, imageUrl);
                    }
                });
        dialogFragment.show(getSupportFragmentManager(), "fragment_bottom_dialog");
    }

    private void showShareDialog() {
        // Kept in a field because goShare later reads the chosen share target's item type from it.
        shareDialog = new ShareDialog();
        shareDialog.setCancelButton((dialog, which) -> {
            dialog.dismiss();
            // Needs both a chosen share target and the code image data; index picks the adapter
            // item whose image is shared.
            if (shareDialog.getBean() != null && mechainsmBean != null) {
                url2Photo(Objects.requireNonNull(adapter.getItem(index)).getUrl(), mechainsmBean.getUrl());//微信分享
            }
        });
        shareDialog.show(getSupportFragmentManager(), "fragment_bottom_dialog");
    }

    private void url2Photo(String url, String qrUrl) {

        // Checks the network before showing the spinner, so a failed check leaves no spinner to
        // close.
        if (!CheckNetwork.isNetworkConnected(this)) {
            ToastUtils.showShort("网络连接错误！");
            return;
        }
        CircleDialog.show(this);

        // Filled on the worker thread in a fixed order, page image at 0 and code image at 1, which
        // goShare relies on.
        List<Drawable> drawables = new ArrayList<>();
        new AsyncTask<Void, Void, List<Drawable>>() {

            @Override
            protected List<Drawable> doInBackground(Void... params) {
                // Both downloads run on the AsyncTask worker thread; either result may be null,
                // which goShare checks.
                Drawable imgDrawable = DrawableUtil.loadImageFromNet(getClass(), url);
                Drawable codeDrawable = DrawableUtil.loadImageFromNet(getClass(), qrUrl);
                drawables.add(imgDrawable);
                drawables.add(codeDrawable);
                return drawables;
            }

            @Override
            protected void onPostExecute(List<Drawable> imgDrawable) {
                super.onPostExecute(imgDrawable);
                // onPostExecute runs on the main thread, so goShare can update views.
                goShare(imgDrawable);
            }
        }.execute();
    }

    private void goShare(List<Drawable> imgDrawable) {
        // Closes the spinner opened in url2Photo before filling the share view.
        CircleDialog.dismiss(this);
        // A null drawable leaves whatever image the reused share view already shows.
        if (imgDrawable.get(0) != null) {
            ImageView photo = imgView.findViewById(R.id.image);
            photo.setImageDrawable(imgDrawable.get(0));
        }
        if (!TextUtils.isEmpty(mechainsmBean.getName())) {
            TextView name = imgView.findViewById(R.id.tvTitle);
            name.setText(mechainsmBean.getName());
        }
        if (imgDrawable.get(1) != null) {
            ImageView ivCode = imgView.findViewById(R.id.ivCode);
            ivCode.setImageDrawable(imgDrawable.get(1));
        }
        //分享到微信
        WxShareUtil.getInstance().shareViewToWx(imgView, "小雨象", "每日一图", shareDialog.getBean().getItemType());
    }

    private class DividerItemDecoration extends Y_DividerItemDecoration {

        private DividerItemDecoration(Context context) {
            super(context);
        }


        @Override
        public Y_Divider getDivider(int itemPosition) {
            Y_Divider divider;
            // For a list of 3, positions 0 and 1 get a right line of width 15 and position 2 gets
            // width 0, so there is no trailing gap after the last page.
            if (itemPosition != list.size() - 1) {
                divider = new Y_DividerBuilder()
                        .setRightSideLine(true, 0, 15, 0, 0)
                        .create();
            } else {
                divider = new Y_DividerBuilder()
                        .setRightSideLine(true, 0, 0, 0, 0)
                        .create();
            }
            return divider;
        }
    }


    private void getCodeImg() {
        // Observed with the activity's lifecycle; status 200 stores the data and passes it to the
        // adapter, and any other result shows the server message or the network error text.
        viewModel.getDailyImg().observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                mechainsmBean = bean.getData();
                adapter.setImg(bean.getData());
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    private void updateDailyImg(String name, String url) {
        // The spinner is dismissed after either outcome, once the save response arrives.
        CircleDialog.show(this);
        viewModel.saveDailyImg(name, url).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                ToastUtils.showShort(bean.getMessage());
                // The image data returned by the save replaces what the adapter shows.
                adapter.setImg(bean.getData());
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
            CircleDialog.dismiss(this);
        });
    }

    private void givePrice() {
        // Rewards the item at the current index, with type 1 and giveMoney as the amount.
        viewModel.givePrice(1, list.get(index).getId(), giveMoney).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                ToastUtils.showShort(bean.getMessage());
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pushes the same list back to the adapter each time the screen resumes.
        adapter.setNewData(list);
    }
}
