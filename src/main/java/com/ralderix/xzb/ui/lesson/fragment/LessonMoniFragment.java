/*
 * Plays a lesson's teaching videos in a Jzvd player, with a catalogue of lessons beside it.
 * Choosing an entry stores it in bean and calls loadData. loadData fetches that lesson by id
 * through the view model. If the response has videos, it builds one radio button per video,
 * otherwise it shows a tip. Picking a radio button sets up the matching video, with its cover and
 * title taken from the current bean. Players are released in onStop, and subscriptions are cleared
 * in onDestroy.
 */
package com.ralderix.xzb.ui.lesson.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.ralderix.xzb.bean.DataLessonBean;
import com.ralderix.xzb.databinding.FmLessonMoniBinding;
import com.ralderix.xzb.ui.lesson.adapter.CatalogueAdapter;
import com.ralderix.xzb.utils.DensityUtil;
import com.ralderix.xzb.utils.DialogUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.jzvd.JZMediaIjk;
import com.ralderix.xzb.viewmodel.main.LessonViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 模拟演讲
 */

@SuppressLint("CheckResult")
public class LessonMoniFragment extends BaseFragment<LessonViewModel, FmLessonMoniBinding> {

    private static final String BEAN = "bean";
    private static final String LIST = "list";
    private static final String POWER = "power";
    /**
     * The selected catalogue row. It supplies the id for loadData and the cover and title in
     * setVideoData.
     */
    private DataLessonBean.RowsBean bean;
    private Context context;
    private int position;
    private int power;
    private ArrayList<DataLessonBean.RowsBean> list = new ArrayList<>();
    private JzvdStd vedioPlayer;
    private CompositeDisposable mCompositeDisposable;
    /**
     * Videos from the last successful response. Radio button ids are indexes into this list.
     */
    private List<DataLessonBean.RowsBean.LessonSpeakingVideo> lessonList = new ArrayList<>();

    /**
     * position must index into list, because initView calls list.get(position) without a check.
     */
    public static LessonMoniFragment getInstance(int position, int power, ArrayList<DataLessonBean.RowsBean> list) {
        LessonMoniFragment fragment = new LessonMoniFragment();
        Bundle args = new Bundle();
        args.putInt(BEAN, position);
        args.putInt(POWER, power);
        args.putParcelableArrayList(LIST, list);
        fragment.setArguments(args);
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
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        initView();
        initClick();
    }

    private void initView() {
        position = getArguments().getInt(BEAN);
        power = getArguments().getInt(POWER);
        list = getArguments().getParcelableArrayList(LIST);
        vedioPlayer = bindingView.videoPlayer;

        // Selects the starting row before any load.
        bean = list.get(position);

        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(context, recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_10, R.dimen.dp_10);
        CatalogueAdapter adapter = new CatalogueAdapter(position, list);
        recyclerView.setAdapter(adapter);

        // Unless power is 1, only the first entry can be chosen. With power 0, tapping entry 1
        // shows the service dialog and leaves bean unchanged.
        adapter.setOnItemClickListener((a, view12, p) -> {
            DataLessonBean.RowsBean item = adapter.getItem(p);
            if (power != 1) {
                if (p != 0) {
                    DialogUtils.showSubjectServiceDialog(context);
                    return;
                }
            }
            adapter.setCheck(p);
            bean = adapter.getItem(p);
            // Fetches the new row's videos, and the result rebuilds the radio group.
            loadData();
        });
    }


    private void initClick() {
        bindingView.llTip.setOnClickListener(v -> {});
        // checkedId equals the button's index, because initRadioGroup assigns ids 0 to n-1.
        // Choosing the button with id 2 sets up lessonList.get(2) as the third lecture.
        bindingView.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            DataLessonBean.RowsBean.LessonSpeakingVideo speakingVideoBean = lessonList.get(checkedId);
            setVideoData(speakingVideoBean,checkedId+1);
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        // If bean is not set yet, it is rebuilt from the arguments, so the fetch always has an id.
        if (bean == null){
            position = getArguments().getInt(BEAN);
            list = getArguments().getParcelableArrayList(LIST);
            bean = list.get(position);
        }
        if (bean != null){
            // The lambda's bean is the response and shadows the field. The bean field keeps the
            // selected catalogue row, which setVideoData reads.
            viewModel.getDataLessonById(bean.getId()).observe(this, bean -> {
                if (bean != null) {
                    if (bean.getStatus() == 200) {
                        // Only status 200 with a non-empty video list shows the player. Any other
                        // 200 response releases all players and shows the tip.
                        if (bean.getRows().getTeachingVideo() != null && !bean.getRows().getTeachingVideo().isEmpty()) {
                            if (bindingView.llTip.getVisibility() == View.VISIBLE) {
                                bindingView.llTip.setVisibility(View.GONE);
                            }
                            // The new list is stored before the group is rebuilt, because the
                            // checked-change listener reads lessonList.
                            lessonList = bean.getRows().getTeachingVideo();
                            vedioPlayer.setVisibility(View.VISIBLE);
                            initRadioGroup(lessonList);
                        } else {
                            // All Jzvd players are released before the player is hidden, so
                            // nothing keeps playing out of sight.
                            Jzvd.releaseAllVideos();
                            vedioPlayer.setVisibility(View.GONE);
                            bindingView.llTip.setVisibility(View.VISIBLE);
                            bindingView.radioGroup.removeAllViews();
                        }

                    } else
                        ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
                } else ToastUtils.showShort(getString(R.string.tip_network_error));
            });
        }
    }

    private void loadData2() {
    }

    private void initRadioGroup(List<DataLessonBean.RowsBean.LessonSpeakingVideo> list) {
        // Old buttons are removed first, so repeated loads do not add up buttons.
        bindingView.radioGroup.removeAllViews();
        // The one params object is shared by every button: 43 by 23 dp, with a 20 dp right margin.
        RadioGroup.LayoutParams rbParams = new RadioGroup.LayoutParams(DensityUtil.dip2px(43), DensityUtil.dip2px(23));
        rbParams.rightMargin = DensityUtil.dip2px(20);
        for (int i = 0; i < list.size(); i++) {
            RadioButton rb = new RadioButton(context);
            rb.setLayoutParams(rbParams);
            // Each id is its list index, which the checked-change listener relies on.
            rb.setId(i);
            rb.setGravity(Gravity.CENTER);
            // Labels number from 1: index 0 reads 第1讲 and index 4 reads 第5讲.
            rb.setText("第" + (i + 1) + "讲");
            rb.setTextSize(12);
            rb.setBackgroundResource(R.drawable.rg_shuoke);
            if (i == 0) rb.setChecked(true);
            rb.setCompoundDrawables(null, null, null, null);
            rb.setTextColor(context.getResources().getColorStateList(R.color.color_rb_shuoke));
            // The radio circle is replaced by an empty drawable and the background ends
            // transparent, so only the text color state list shows which button is selected.
            rb.setButtonDrawable(new BitmapDrawable());
            rb.setBackgroundResource(R.color.transparent);
            bindingView.radioGroup.addView(rb);
        }
        // The first video is set up directly with number 1, so the player is ready without any
        // checked-change callback.
        setVideoData(list.get(0),1);
    }

    /**
     * checkedId is the 1-based lecture number shown in the title, for example the class name
     * followed by two spaces and 第2讲 for the second video.
     */
    private void setVideoData(DataLessonBean.RowsBean.LessonSpeakingVideo dataBean,int checkedId) {
        // The cover comes from the selected catalogue row, not from the video entry, so every
        // lecture of one lesson shows the same thumbnail.
        if (!TextUtils.isEmpty(bean.getCoverUrl())) {
            Glide.with(this).load(bean.getCoverUrl()).into(vedioPlayer.thumbImageView);
        }
        if (!TextUtils.isEmpty(dataBean.getVideoUrl())) {
            vedioPlayer.setUp(dataBean.getVideoUrl(), bean.getClassTimsName() + "  第"+checkedId+"讲", Jzvd.SCREEN_NORMAL, JZMediaIjk.class);
        }
    }

    private void setVideoData(DataLessonBean.RowsBean dataBean) {
        if (!TextUtils.isEmpty(dataBean.getClassTimsName())) {
            Glide.with(this).load(dataBean.getCoverUrl()).into(vedioPlayer.thumbImageView);
        }
        if (!TextUtils.isEmpty(dataBean.getTeachingVideoUrl())) {
            vedioPlayer.setUp(dataBean.getTeachingVideoUrl(), dataBean.getClassTimsName(), Jzvd.SCREEN_NORMAL, JZMediaIjk.class);
        }
    }

    /**
     * The CompositeDisposable is created on the first add, so subscriptions can be added before
     * any other setup.
     */
    @Override
    public void addSubscription(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes the held subscriptions but leaves the container usable.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases every Jzvd player when the fragment stops, so no video keeps playing in the
        // background.
        Jzvd.releaseAllVideos();
    }
}
