/*
 * Plays the teaching videos of a lesson item, with a catalogue list of all items below the player.
 * Tapping an item the user has access to makes it the current bean and calls loadData again;
 * tapping any other item opens a service dialog. loadData asks the view model for the lesson info
 * of the current bean. If that lesson has videos, one radio button per video is built and the
 * first video is loaded; if not, the player is hidden and a tip is shown. The radio button ids
 * equal the video indexes, which is how the checked-change listener finds its video in lessonList.
 */
package com.ralderix.xzb.ui.lesson.fragment;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.DataLessonListBean;
import com.ralderix.xzb.databinding.FmLessonMoniBinding;
import com.ralderix.xzb.ui.lesson.adapter.CatalogueNewAdapter;
import com.ralderix.xzb.utils.DensityUtil;
import com.ralderix.xzb.utils.DialogUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.jzvd.JZMediaExo;
import com.ralderix.xzb.viewmodel.main.LessonViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 显示list<bean>中的某一个
 */
public class LessonSimulateFragment extends BaseFragment<LessonViewModel, FmLessonMoniBinding> {
    private Context context;
    private CompositeDisposable mCompositeDisposable;
    private static final String BEAN = "bean";
    private static final String LIST = "list";
    private int position;
    /**
     * The current lesson item. It comes first from the arguments and is replaced by catalogue
     * taps; the cover image and video title are read from it.
     */
    private DataLessonListBean.DataBean bean;
    private ArrayList<DataLessonListBean.DataBean> list = new ArrayList<>();
    /**
     * Videos of the current item; the radio listener looks them up by button id.
     */
    private List<DataLessonListBean.DataBean.LessonSpeakingVideo> lessonList = new ArrayList<>();
    private JzvdStd videoPlayer;

    public static LessonSimulateFragment getInstance(int position, ArrayList<DataLessonListBean.DataBean> appMyClassesList) {
        LessonSimulateFragment fragment = new LessonSimulateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BEAN, position);
        bundle.putParcelableArrayList(LIST, appMyClassesList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public int setContent() {
        return R.layout.fm_lesson_moni;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        initView();
        initClick();
    }

    private void initView() {
        position = getArguments().getInt(BEAN);
        list = getArguments().getParcelableArrayList(LIST);
        videoPlayer = bindingView.videoPlayer;
        bean = list.get(position);
        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(context, recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_10, R.dimen.dp_10);
        // The adapter receives the starting index so it can mark that item as checked.
        CatalogueNewAdapter adapter = new CatalogueNewAdapter(position,list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            DataLessonListBean.DataBean dataBean = adapter.getItem(i);
            // Items without user power are not selected; a dialog is shown instead and the current
            // video stays.
            if (dataBean.isUserPower()) {
                adapter.setCheck(i);
                bean = adapter.getItem(i);
                loadData();
            } else {
                DialogUtils.showSubjectServiceDialog(context);
            }
        });
    }

    private void initClick() {

        /**
         * 视频logo点击
         */
        bindingView.llTip.setOnClickListener(v -> {
        });

        bindingView.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // checkedId is the button's index because initRadioGroup sets ids 0 to n-1. For
            // example, the second button has id 1, plays lessonList.get(1) and is titled lesson 2.
            DataLessonListBean.DataBean.LessonSpeakingVideo speakingVideoBean = lessonList.get(checkedId);
            setVideoData(speakingVideoBean, checkedId + 1);
        });

    }

    @Override
    protected void loadData() {
        super.loadData();
        // If bean has not been set yet, it is read from the arguments in the same way as in
        // initView.
        if (bean == null) {
            position = getArguments().getInt(BEAN);
            list = getArguments().getParcelableArrayList(LIST);
            bean = list.get(position);
        }
        if (bean != null) {
            // Inside this observer, bean is the response and not the field; the field is used
            // again in setVideoData.
            viewModel.getDataLessonInfo(bean.getId()).observe(this, bean -> {
                if (bean != null && bean.getStatus() == 200) {

                    // A null or empty video list releases every player, shows the tip and removes
                    // the old buttons, so buttons from the previous item do not stay on screen.
                    if (bean.getRows().getTeachingVideo() == null || bean.getRows().getTeachingVideo().isEmpty()) {
                        Jzvd.releaseAllVideos();
                        videoPlayer.setVisibility(View.GONE);
                        bindingView.llTip.setVisibility(View.VISIBLE);
                        bindingView.radioGroup.removeAllViews();
                    } else {
                        if (bindingView.llTip.getVisibility()==View.VISIBLE) {
                            bindingView.llTip.setVisibility(View.GONE);
                        }
                        // lessonList must be replaced before the buttons are built, because the
                        // radio listener reads from it.
                        lessonList = bean.getRows().getTeachingVideo();
                        videoPlayer.setVisibility(View.VISIBLE);
                        initRadioGroup(lessonList);
                    }
                } else {
                    ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
                }
            });
        }
    }

    /**
     * 控制章节
     */
    private void initRadioGroup(List<DataLessonListBean.DataBean.LessonSpeakingVideo> list) {
        bindingView.radioGroup.removeAllViews();
        // One shared params object sizes every button at 43 by 23 dp, with 20 dp of space on the
        // right.
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(DensityUtil.dip2px(43), DensityUtil.dip2px(23));
        params.rightMargin = DensityUtil.dip2px(20);
        for (int i = 0; i < list.size(); i++) {
            RadioButton rb = new RadioButton(context);
            rb.setLayoutParams(params);
            rb.setId(i);
            rb.setGravity(Gravity.CENTER);
            // Labels the buttons by 1-based lesson number, so i = 0 gives "第1课".
            rb.setText("第".concat(String.valueOf(i + 1)).concat("课"));
            rb.setTextSize(12);
            rb.setBackgroundResource(R.drawable.rg_shuoke);
            if (i == 0) {
                rb.setChecked(true);
            }
            rb.setCompoundDrawables(null, null, null, null);
            rb.setTextColor(context.getResources().getColorStateList(R.color.color_rb_shuoke));
            // An empty BitmapDrawable hides the radio circle. The transparent background set next
            // replaces rg_shuoke, because the later call wins.
            rb.setButtonDrawable(new BitmapDrawable());
            rb.setBackgroundResource(R.color.transparent);
            bindingView.radioGroup.addView(rb);
        }
        // Loads the first video directly instead of relying on the checked listener. The caller
        // only gets here with a non-empty list.
        setVideoData(list.get(0), 1);
    }

    /**
     * 设置视频所有数据
     */
    private void setVideoData(DataLessonListBean.DataBean.LessonSpeakingVideo dataBean, int checkedId) {
        // The cover comes from the current item, so every video of the same item shares one
        // thumbnail.
        if (!TextUtils.isEmpty(bean.getCoverUrl())) {
            Glide.with(this).load(bean.getCoverUrl()).into(videoPlayer.thumbImageView);
        }
        // A video with no URL leaves the player set up as it was.
        if (!TextUtils.isEmpty(dataBean.getVideoUrl())) {
            /**
             * title形式：课时名称  第几课
             */
            String title = bean.getClassTimsName().concat("  第").concat(String.valueOf(checkedId)).concat("课");
            // Playback uses the JZMediaExo engine. The title is the item's class-time name
            // followed by the 1-based lesson number, for example "Name  第2课".
            videoPlayer.setUp(dataBean.getVideoUrl(), title, 0, JZMediaExo.class);
        }
    }

    @Override
    public void addSubscription(Disposable disposable) {
        if (this.mCompositeDisposable == null) {
            this.mCompositeDisposable = new CompositeDisposable();
        }
        this.mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a player in state 4 is paused when the fragment pauses; the player is left alone in
        // any other state.
        if (videoPlayer.state == 4) {
            Jzvd.goOnPlayOnPause();
        }
    }
}
