/*
 * Shows the speaking videos for one lesson picked from a lesson list passed in the arguments.
 * initView reads the index and the list from the arguments and fills a catalogue RecyclerView.
 * Tapping a row switches the selected lesson and calls loadData, but only when the user has access
 * to it. loadData asks LessonViewModel for the lesson info. On success it either builds one radio
 * button per video or hides the player and shows the tip view. Radio ids equal list indexes, so a
 * check change maps straight to lessonList, and setVideoData gives the URL and a numbered title to
 * the single JzvdStd player.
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

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.DataLessonListBean;
import com.ralderix.xzb.databinding.FmLessonShuokeBinding;
import com.ralderix.xzb.ui.lesson.adapter.CatalogueNewAdapter;
import com.ralderix.xzb.utils.DensityUtil;
import com.ralderix.xzb.utils.DialogUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.jzvd.JZMediaExo;
import com.ralderix.xzb.viewmodel.main.LessonViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程 - 说课
 */
public class LessonSpeakFragment extends BaseFragment<LessonViewModel, FmLessonShuokeBinding> {

    /**
     * Replaced by the argument list in initView. It holds the catalogue's data and is the fallback
     * source in loadData.
     */
    private ArrayList<DataLessonListBean.DataBean> list = new ArrayList<>();
    private static final String BEAN = "bean";
    private static final String LIST = "list";

    /**
     * The selected lesson. Its id drives loadData, and its cover and class name feed setVideoData,
     * so it must be set before any video is shown.
     */
    private DataLessonListBean.DataBean bean;
    private int position;
    private Context context;
    /**
     * Videos from the last successful response. Each index matches the RadioButton id set in
     * initRadioGroup.
     */
    private List<DataLessonListBean.DataBean.LessonSpeakingVideo> lessonList = new ArrayList<>();
    private JzvdStd videoPlayer;

    /**
     * Stores the index under the BEAN key and the list under LIST. Both are read back in initView
     * and loadData, so the index must lie inside the list.
     */
    public static LessonSpeakFragment getInstance(int position, ArrayList<DataLessonListBean.DataBean> list) {
        LessonSpeakFragment fragment = new LessonSpeakFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BEAN, position);
        bundle.putParcelableArrayList(LIST, list);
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
        return R.layout.fm_lesson_shuoke;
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

        // Throws if the index is outside the list, so the caller of getInstance must pass a
        // matching pair.
        bean = list.get(position);

        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(context, recyclerView, R.color.lineLightGray,
                R.dimen.dp_05, R.dimen.dp_10, R.dimen.dp_10);
        CatalogueNewAdapter adapter = new CatalogueNewAdapter(position, list);
        recyclerView.setAdapter(adapter);

        // The lambda's position shadows the field. It is the adapter row, not the argument index.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            DataLessonListBean.DataBean dataBean = adapter.getItem(position);
            // A lesson without user power keeps the old selection and only opens the service
            // dialog.
            if (dataBean.isUserPower()) {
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

        bindingView.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // This works only because initRadioGroup sets each button id to its list index. For
            // example, the third button has id 2, plays lessonList.get(2) and is titled as lesson
            // 3.
            DataLessonListBean.DataBean.LessonSpeakingVideo speakingVideoBean = lessonList.get(checkedId);
            setVideoData(speakingVideoBean, checkedId + 1);
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Falls back to the arguments when loadData runs before initView has set the field.
        if (bean == null) {
            position = getArguments().getInt(BEAN);
            list = getArguments().getParcelableArrayList(LIST);
            bean = list.get(position);
        }
        if (bean != null) {
            // Inside this observer, bean is the response, not the selected-lesson field.
            viewModel.getDataLessonInfo(bean.getId()).observe(this, bean -> {
                if (bean != null && bean.getStatus() == 200) {
                    // A null or empty video list takes the else branch. That branch stops any
                    // playing video and removes the old buttons, so stale videos cannot be picked.
                    if (bean.getRows().getLessonSpeakingVideo() != null && !bean.getRows().getLessonSpeakingVideo().isEmpty()) {
                        if (bindingView.llTip.getVisibility() == View.VISIBLE) {
                            bindingView.llTip.setVisibility(View.GONE);
                        }
                        lessonList = bean.getRows().getLessonSpeakingVideo();
                        videoPlayer.setVisibility(View.VISIBLE);
                        initRadioGroup(lessonList);
                    } else {
                        JzvdStd.releaseAllVideos();
                        videoPlayer.setVisibility(View.GONE);
                        bindingView.llTip.setVisibility(View.VISIBLE);
                        bindingView.radioGroup.removeAllViews();
                    }
                } else {
                    // Prefers the server's message. A null response is reported with the network
                    // error string.
                    ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
                }
            });
        }
    }

    /**
     * The caller must pass a non-empty list, since the first video is loaded through list.get(0).
     * One params object is shared by every button: 43 by 23 dp with a 20 dp right margin.
     */
    private void initRadioGroup(List<DataLessonListBean.DataBean.LessonSpeakingVideo> list) {
        bindingView.radioGroup.removeAllViews();
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(DensityUtil.dip2px(43), DensityUtil.dip2px(23));
        params.rightMargin = DensityUtil.dip2px(20);
        for (int i = 0; i < list.size(); i++) {
            RadioButton rb = new RadioButton(context);
            rb.setLayoutParams(params);
            // The id doubles as the index into lessonList in the check listener.
            rb.setId(i);
            rb.setGravity(Gravity.CENTER);
            // Labels count from 1, so index 0 shows number 1.
            rb.setText("第".concat(String.valueOf(i + 1)).concat("课"));
            rb.setTextSize(12);
            rb.setBackgroundResource(R.drawable.rg_shuoke);
            if (i == 0) {
                rb.setChecked(true);
            }

            rb.setCompoundDrawables(null, null, null, null);
            rb.setTextColor(context.getResources().getColorStateList(R.color.color_rb_shuoke));
            rb.setButtonDrawable(new BitmapDrawable());
            rb.setBackgroundResource(R.color.transparent);

            bindingView.radioGroup.addView(rb);
        }
        // Loads the first video directly, so the player is set up without waiting for a check
        // change.
        setVideoData(list.get(0), 1);
    }

    private void setVideoData(DataLessonListBean.DataBean.LessonSpeakingVideo dataBean, int checkedId) {
        // Cover and title come from the selected lesson in the field. Only the URL comes from the
        // chosen video.
        if (!TextUtils.isEmpty(bean.getCoverUrl())) {
            Glide.with(this).load(bean.getCoverUrl()).into(videoPlayer.thumbImageView);
        }
        // With an empty URL the player keeps whatever it was last set up with.
        if (!TextUtils.isEmpty(dataBean.getVideoUrl())) {
            videoPlayer.setUp(dataBean.getVideoUrl(),
                    bean.getClassTimsName().concat("  第").concat(String.valueOf(checkedId)).concat("课"),
                    0, JZMediaExo.class);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoPlayer.state == 4) {
            JzvdStd.goOnPlayOnPause();
        }
    }
}
