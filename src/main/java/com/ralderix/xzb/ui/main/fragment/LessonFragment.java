/*
 * Shows a subject browser: it fetches a subject list and creates one LessonSubjectNewFragment page
 * and one custom tab per subject, with tab selection driving the pager. A shared header shows the
 * selected subject's details through showSubjectData, either as a video in the JzvdStd player or
 * as a plain image, together with its introduction text. A 401 on the first load triggers exactly
 * one retry, and onPause calls goOnPlayOnPause when the player's state is 4.
 */
package com.ralderix.xzb.ui.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.DataSubjectBean;
import com.ralderix.xzb.databinding.FmNewLessonBinding;
import com.ralderix.xzb.utils.DrawableUtil;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.MyFragmentSatePagerAdapter;
import com.ralderix.xzb.view.jzvd.JZMediaExo;
import com.ralderix.xzb.viewmodel.main.LessonViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 优课
 */
public class LessonFragment extends BaseFragment<LessonViewModel, FmNewLessonBinding> {
    private Context context;
    private JzvdStd videoPlayer;
    private List<Fragment> fragmentList;
    private MyFragmentSatePagerAdapter fragmentAdapter;
    /**
     * Allows one automatic retry after a 401; it is cleared before the retry, so a second 401 only
     * shows the message.
     */
    private boolean isFirstLoad = true;

    public static LessonFragment getInstance() {
        return new LessonFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
    }

    @Override
    public int setContent() {
        return R.layout.fm_new_lesson;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initView();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        videoPlayer = bindingView.videoPlayer;

        bindingView.image.setOnClickListener(v -> {
        });
    }

    @Override
    protected void loadData() {
        viewModel.dataSubjectList()
                .observe(this, bean -> {
                    if (bean != null) {
                        if (bean.getStatus() == 200) {
                            showContentView();

                            // Status 200 with a null or empty row list shows the content view but
                            // builds no pages or tabs.
                            if(null != bean.getRows() && !bean.getRows().isEmpty()) {
                                fragmentList = new ArrayList<>();
                                List<String> titleList = new ArrayList<>();
                                // Pages and titles are added in row order, so index i in
                                // fragmentList, titleList and bean.getRows() refers to the same
                                // subject.
                                for (int i = 0; i < bean.getRows().size(); i++) {
                                    DataSubjectBean.RowsBean rowsBean = bean.getRows().get(i);
                                    fragmentList.add(LessonSubjectNewFragment.getInstance(rowsBean));
                                    titleList.add(rowsBean.getSubjectName());
                                }
                                // The adapter is given no titles; the tab text comes from the
                                // custom views set below.
                                fragmentAdapter = new MyFragmentSatePagerAdapter(getChildFragmentManager(), fragmentList);
                                bindingView.viewPager.setAdapter(fragmentAdapter);
                                bindingView.viewPager.setOffscreenPageLimit(fragmentList.size());

                                // setupWithViewPager creates the tabs from the adapter, so the
                                // custom views must be applied after this call.
                                bindingView.tabLayout.setupWithViewPager(bindingView.viewPager);
                                for (int i = 0; i < fragmentList.size(); i++) {
                                    TabLayout.Tab tab = bindingView.tabLayout.getTabAt(i);
                                    if (tab != null) {
                                        tab.setCustomView(R.layout.tab_new_lesson);

                                        TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                                        textView.setText(titleList.get(i));
                                        ImageView tab_news_icon = tab.getCustomView().findViewById(R.id.image);

                                        DataSubjectBean.RowsBean rowsBean = bean.getRows().get(i);
                                        // Icons are applied only when the row is non-null and both
                                        // URLs are non-empty, with the unselected URL passed
                                        // before the selected one; otherwise the tab's image view
                                        // is left untouched.
                                        if(null != rowsBean && !TextUtils.isEmpty(rowsBean.getAppSelectIcon())
                                                && !TextUtils.isEmpty(rowsBean.getAppUnSelectIcon())) {
                                            DrawableUtil.addSeletorFromNet(LessonFragment.class,
                                                    bean.getRows().get(i).getAppUnSelectIcon(),
                                                    bean.getRows().get(i).getAppSelectIcon(), tab_news_icon);
                                        }
                                    }
                                }

                                // The listener is added after the tabs already exist, so it does
                                // not fire for the tab selected at setup; that is why the first
                                // subject is shown explicitly below.
                                bindingView.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                    @Override
                                    public void onTabSelected(TabLayout.Tab tab) {
                                        bindingView.viewPager.setCurrentItem(tab.getPosition());
                                        // Looks up the row in the response that built these tabs,
                                        // which the listener captures.
                                        DataSubjectBean.RowsBean rowsBean = bean.getRows().get(tab.getPosition());
                                        showSubjectData(rowsBean.getSubjectExp());
                                    }

                                    @Override
                                    public void onTabUnselected(TabLayout.Tab tab) {

                                    }

                                    @Override
                                    public void onTabReselected(TabLayout.Tab tab) {

                                    }
                                });
                                bindingView.viewPager.setCurrentItem(0);
                                // Index 0 exists because the row list was checked to be non-empty
                                // above.
                                showSubjectData(bean.getRows().get(0).getSubjectExp());
                            }
                        } else if(bean.getStatus() == 401){
                            // On the first 401 the flag is cleared and loadData runs again; the
                            // message is shown in both branches.
                            if(isFirstLoad) {
                                isFirstLoad = false;
                                loadData();

                                ToastUtils.showShort(bean.getMessage());
                            } else {
                                ToastUtils.showShort(bean.getMessage());
                            }
                        } else {
                            ToastUtils.showShort(bean.getMessage());
                        }
                    } else {
                        // bean is always null in this branch, so the network-error string from
                        // resources is always shown.
                        ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
                    }
                });
    }

    /**
     * 展示科目详情
     * @param dataBean 数据
     */
    final void showSubjectData(DataSubjectBean.RowsBean.SubjectExpBean dataBean) {
        // A null detail leaves the header and the description as they were.
        if(null != dataBean) {
            // When the player's state is 4, goOnPlayOnPause is called before the player is given
            // new content.
            if (videoPlayer.state == 4) {
                videoPlayer.goOnPlayOnPause();
            }

            // A non-empty url selects video mode: the image is hidden, the index image becomes the
            // player's thumbnail, and the player is set up with the url, an empty title, 0 and the
            // JZMediaExo class.
            if (!TextUtils.isEmpty(dataBean.getUrl())) { //视频详情
                if (bindingView.image.getVisibility() == View.VISIBLE) {
                    bindingView.image.setVisibility(View.GONE);
                }
                Glide.with(context).load(dataBean.getIndexImg()).into(videoPlayer.thumbImageView);
                videoPlayer.setUp(dataBean.getUrl(), "", 0, JZMediaExo.class);
            } else { // 直接展示图片
                // Without a url, the index image goes into the plain image view instead, and the
                // player is not set up again.
                if (bindingView.image.getVisibility() == View.GONE) {
                    bindingView.image.setVisibility(View.VISIBLE);
                }
                GlideUtil.showUrlImg(dataBean.getIndexImg(), bindingView.image);
            }

            // The introduction text is set in both modes.
            bindingView.tvDesc.setText(dataBean.getIntroduction());
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Uses the same state check as showSubjectData, so leaving the screen calls
        // goOnPlayOnPause only when the state is 4.
        if (videoPlayer.state == 4) {
            videoPlayer.goOnPlayOnPause();
        }
    }
}
