/*
 * Plays the lecture videos of one lesson row, picked from a row list passed in the arguments, next
 * to a catalogue of all rows. The arguments carry the starting row index, an access level and the
 * row list, and a catalogue click switches the current row and reloads. Loading asks the view
 * model for the row's details by id. When the row has videos, one radio button is built per video,
 * and checking a button sets up the player with that video. The fields bean and lessonList link
 * these steps, and playback is released on stop or when a row has no videos.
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
import com.ralderix.xzb.databinding.FmLessonShuokeBinding;
import com.ralderix.xzb.ui.lesson.adapter.CatalogueAdapter;
import com.ralderix.xzb.utils.DensityUtil;
import com.ralderix.xzb.utils.DialogUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.jzvd.JZMediaIjk;
import com.ralderix.xzb.viewmodel.main.LessonViewModel;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("CheckResult")
public class LessonShuoKeFragment extends BaseFragment<LessonViewModel, FmLessonShuokeBinding> {

    /**
     * Argument keys; the starting row index is stored under BEAN, not under a key of its own.
     */
    private static final String POWER = "power";
    private static final String LIST = "list";
    private static final String BEAN = "bean";

    private Context context;
    /**
     * Index of the starting row in list, read from the arguments.
     */
    private int position;
    /**
     * Access level; only the value 1 opens every catalogue row, and any other value opens just row
     * 0.
     */
    private int power;

    private ArrayList<DataLessonBean.RowsBean> list = new ArrayList<>();
    /**
     * Videos of the loaded row; the radio button with id i plays the entry at index i here.
     */
    private List<DataLessonBean.RowsBean.LessonSpeakingVideo> lessonList = new ArrayList<>();

    private JzvdStd vedioPlayer;
    /**
     * Row whose videos are shown; it is replaced on each allowed catalogue click.
     */
    private DataLessonBean.RowsBean bean;


    /**
     * Packs the arguments that initView and loadData read back; position must be a valid index
     * into list.
     */
    public static LessonShuoKeFragment getInstance(int position, int power, ArrayList<DataLessonBean.RowsBean> list) {
        LessonShuoKeFragment powerPointFragment = new LessonShuoKeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BEAN, position);
        bundle.putInt(POWER, power);
        bundle.putParcelableArrayList(LIST, list);
        powerPointFragment.setArguments(bundle);
        return powerPointFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public int setContent() {
        return R.layout.fm_lesson_shuoke;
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
        vedioPlayer =  bindingView.videoPlayer;
        // list.get throws when the stored index is outside the passed list.
        bean = list.get(position);

        RecyclerView mRecyclerView =  bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(context, mRecyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_10, R.dimen.dp_10);
        CatalogueAdapter adapter = new CatalogueAdapter(position, list);
        mRecyclerView.setAdapter(adapter);
        // The lambda's position is the clicked row and shadows the field, which keeps the starting
        // index. For example, with power 0, clicking row 0 loads it, while clicking row 2 opens
        // the service dialog.
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            if (power == 1 || position == 0) {
                adapter.setCheck(position);
                bean = adapter.getItem(position);
                loadData();
            } else {
                DialogUtils.showSubjectServiceDialog(context);
            }
        });
    }

    private void initClick() {

        bindingView.llTip.setOnClickListener(v -> {

        });

        // The checked id is used directly as an index into lessonList, which holds because
        // initRadioGroup gives button i the id i; the lecture number passed on is i + 1.
        bindingView.radioGroup.setOnCheckedChangeListener((radioGroup1, i) -> {
            DataLessonBean.RowsBean.LessonSpeakingVideo speakingVideoBean = lessonList.get(i);
            setVideoData(speakingVideoBean,i + 1);
        });

    }

    @Override
    protected void loadData() {
        super.loadData();
        // Falls back to the starting row from the arguments when no row has been set yet.
        if (bean == null) {
            position = getArguments().getInt(BEAN);
            list = getArguments().getParcelableArrayList(LIST);
            bean = list.get(position);
        }

        if(bean!= null ){
            // Inside the observer, bean names the response and shadows the field; the field still
            // supplies the id here and later the cover and title.
            viewModel.getDataLessonById(bean.getId()).observe(this, bean -> {
                if (bean != null && bean.getStatus() == 200) {
                    if (bean.getRows().getLessonSpeakingVideo() != null && !bean.getRows().getLessonSpeakingVideo().isEmpty()) {
                        if (bindingView.llTip.getVisibility() == View.VISIBLE) {
                            bindingView.llTip.setVisibility(View.GONE);
                        }

                        lessonList = bean.getRows().getLessonSpeakingVideo();
                        vedioPlayer.setVisibility(View.VISIBLE);
                        initRadioGroup(lessonList);
                    } else {
                        // Stops any playing video before the player is hidden, so the previous
                        // row's video is not left running behind it.
                        Jzvd.releaseAllVideos();
                        vedioPlayer.setVisibility(View.GONE);

                        // With no videos, the tip is shown and the lecture buttons are removed.
                        bindingView.llTip.setVisibility(View.VISIBLE);
                        bindingView.radioGroup.removeAllViews();
                    }
                } else {
                    // A null response shows the generic network error text, and any other non-200
                    // status shows the server's message.
                    ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
                }
            });
        }


    }

    /**
     * Rebuilds the buttons from scratch and loads the first video. The list must not be empty,
     * which the caller checks, because list.get(0) is read at the end.
     */
    private void initRadioGroup(List<DataLessonBean.RowsBean.LessonSpeakingVideo> list) {
        bindingView.radioGroup.removeAllViews();
        // Buttons are 43 by 23 dp with a 20 dp gap on the right, and this one params object is set
        // on every button.
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(DensityUtil.dip2px(43), DensityUtil.dip2px(23));
        layoutParams.rightMargin = DensityUtil.dip2px(20);

        for (int i = 0; i < list.size(); i++) {
            // 每次需要重新创建对象
            RadioButton rb = new RadioButton(context);
            rb.setLayoutParams(layoutParams);
            // Ids 0 to n-1 match lessonList indices for the checked-change handler.
            rb.setId(i);
            rb.setGravity(Gravity.CENTER);
            rb.setText("第" + (i + 1) + "讲");
            rb.setTextSize(12);
            rb.setBackgroundResource(R.drawable.rg_shuoke);
            if (i == 0) {
                rb.setChecked(true);
            }
            rb.setCompoundDrawables(null, null, null, null);
            rb.setTextColor(context.getResources().getColorStateList(R.color.color_rb_shuoke));
            // An empty drawable replaces the radio circle, so only the label and background show.
            rb.setButtonDrawable(new BitmapDrawable());
            rb.setBackgroundResource(R.color.transparent);
            bindingView.radioGroup.addView(rb);
        }
        setVideoData(list.get(0),1);
    }

    /**
     * The cover image and title come from the current row, and the URL comes from the given video.
     * position is the 1-based lecture number, so index 2 gives the title suffix "第3讲". An empty
     * cover or video URL skips that step and leaves whatever the player already had.
     */
    private void setVideoData(DataLessonBean.RowsBean.LessonSpeakingVideo dataBean, int position) {
        if (!TextUtils.isEmpty(bean.getCoverUrl())) {
            Glide.with(this).load(bean.getCoverUrl()).into(vedioPlayer.thumbImageView);
        }
        if (!TextUtils.isEmpty(dataBean.getVideoUrl())) {
            vedioPlayer.setUp(dataBean.getVideoUrl(), bean.getClassTimsName()+"  第"+position+"讲", 0, JZMediaIjk.class);
        }

    }


    @Override
    public void onStop() {
        super.onStop();
        // Releases every video player when the fragment stops.
        Jzvd.releaseAllVideos();
    }


}
