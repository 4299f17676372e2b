/*
 * Shows the lesson subjects from the view model as tabs over a ViewPager of per-subject fragments.
 * A header above them either loads a video into the player or shows a still image, plus an
 * introduction, for the selected subject. loadData builds one LessonSubjectFragment, one title and
 * one row per subject. The row whose name equals the literal compared in the loop is moved to the
 * end. Because the three lists are filled in step, a tab position indexes all of them, and both
 * tab selection and the initial selection pass the matching row's description to showSubjectData.
 */
package com.ralderix.xzb.ui.main.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.DataSubjectBean;
import com.ralderix.xzb.databinding.FmNewLessonBinding;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.FragmentAdapter;
import com.ralderix.xzb.view.jzvd.JZMediaIjk;
import com.ralderix.xzb.viewmodel.main.LessonViewModel;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("CheckResult")
public class LessonNewFragment extends BaseFragment<LessonViewModel, FmNewLessonBinding> {

    private FragmentAdapter fragmentAdapter;
    /**
     * Stored in onAttach and used as the Glide context in showSubjectData.
     */
    private Context context;
    private List<Fragment> fragmentList;
    /**
     * Taken from the binding in initView; showSubjectData and onStop both read it.
     */
    private JzvdStd vedioPlayer;
    /**
     * Rows in tab order, kept parallel to fragmentList and the title list, so a tab position
     * indexes it directly.
     */
    List<DataSubjectBean.RowsBean> list;

    public static LessonNewFragment getInstance() {
        return new LessonNewFragment();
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
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Caches the player reference that showSubjectData and onStop rely on.
        initView();

    }

    private void initView() {
        vedioPlayer = bindingView.videoPlayer;

        bindingView.image.setOnClickListener(v -> {

        });
    }

    @Override
    protected void loadData() {
        // Each successful emission rebuilds the adapter, tabs and tab listener from scratch. A
        // null bean or a non-200 status only shows a toast, with the server message or the network
        // error string. A null or empty rows list leaves the view as it was.
        viewModel.dataSubjectList().observe(this, bean -> {
            showContentView();
            if (bean != null && bean.getStatus() == 200) {
                if (bean.getRows() != null && !bean.getRows().isEmpty()) {
                    fragmentList = new ArrayList<>();
                    List<String> titleList = new ArrayList<>();
                    list = new ArrayList<DataSubjectBean.RowsBean>();
                    // Holds the row matching the literal name below; if several rows match, each
                    // overwrites the last, so only the final one gets a tab.
                    DataSubjectBean.RowsBean ylkBean = null;


                    for (int i = 0; i < bean.getRows().size(); i++) {
                        DataSubjectBean.RowsBean rowsBean = bean.getRows().get(i);
                        // Every other subject is added to the three lists at the same time, which
                        // keeps their indexes aligned.
                        if (!rowsBean.getSubjectName().equals("精品引流课")) {
                            fragmentList.add(LessonSubjectFragment.getInstance(bean.getIsBuy(), rowsBean));
                            titleList.add(rowsBean.getSubjectName());
                            list.add(rowsBean);
                        } else {
                            ylkBean = rowsBean;
                        }


                    }


                    // Appending the held-back row after the loop puts it on the last tab; for
                    // example rows [A, special, B] become tabs [A, B, special].
                    if (ylkBean != null) {
                        list.add(ylkBean);
                        fragmentList.add(LessonSubjectFragment.getInstance(bean.getIsBuy(), ylkBean));
                        titleList.add(ylkBean.getSubjectName());
                    }

                    //为ViewPager设置适配器
                    fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), fragmentList);
                    bindingView.viewPager.setAdapter(fragmentAdapter);
                    // Keeping every page offscreen means no subject fragment is torn down while
                    // paging, so each keeps its loaded lesson list and radio selection.
                    bindingView.viewPager.setOffscreenPageLimit(fragmentList.size());
                    //将TabLayout和ViewPager进行关联，让两者联动起来
                    bindingView.tabLayout.setupWithViewPager(bindingView.viewPager);
                    //创建tab
                    for (int i = 0; i < fragmentList.size(); i++) {
                        // Relies on setupWithViewPager having created one tab per adapter page, so
                        // tab i exists for each fragment index.
                        TabLayout.Tab tab = bindingView.tabLayout.getTabAt(i);
                        tab.setCustomView(R.layout.tab_new_lesson);
                        TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                        textView.setText(titleList.get(i));

                        ImageView imageView = tab.getCustomView().findViewById(R.id.image);

                        // Icons follow tab position, not subject, so the moved row's icon depends
                        // on how many tabs precede it; tabs from the sixth onward get no icon
                        // here.
                        if (i == 0) {
                            imageView.setImageResource(R.drawable.select_tab_lesson_hui);
                        } else if (i == 1) {
                            imageView.setImageResource(R.drawable.select_tab_lesson_tsyd);
                        } else if (i == 2) {
                            imageView.setImageResource(R.drawable.select_tab_lesson_tu);
                        } else if (i == 3) {
                            imageView.setImageResource(R.drawable.select_tab_lesson_yly);
                        } else if (i == 4) {
                            imageView.setImageResource(R.drawable.select_tab_lesson_ylk);
                        }
                    }

                    //接着设置Tab点击切换事件
                    bindingView.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            bindingView.viewPager.setCurrentItem(tab.getPosition());
                            // Works because list was built in the same order as the tabs.
                            DataSubjectBean.RowsBean rowsBean = list.get(tab.getPosition());
                            showSubjectData(rowsBean.getSubjectExp());
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {

                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {

                        }
                    });

                    // The first row's header is shown directly rather than through onTabSelected.
                    bindingView.viewPager.setCurrentItem(0);
                    showSubjectData(list.get(0).getSubjectExp());


                }
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    /**
     * A non-empty URL picks video mode: the still image view is hidden, the index image becomes
     * the player thumbnail, and the URL is set up with JZMediaIjk as media class. Without a URL,
     * the index image goes into the still image view instead. A null description leaves header and
     * text unchanged.
     */
    final void showSubjectData(DataSubjectBean.RowsBean.SubjectExpBean dataBean) {
        if (dataBean != null) {
            if (!TextUtils.isEmpty(dataBean.getUrl())) {
                if (bindingView.image.getVisibility() == View.VISIBLE) {
                    bindingView.image.setVisibility(View.GONE);
                }
                Glide.with(context).load(dataBean.getIndexImg()).into(vedioPlayer.thumbImageView);
                vedioPlayer.setUp(dataBean.getUrl(), "", 0, JZMediaIjk.class);
            } else {
                if (bindingView.image.getVisibility() == View.GONE) {
                    bindingView.image.setVisibility(View.VISIBLE);
                }
                GlideUtil.showUrlImg(dataBean.getIndexImg(), bindingView.image);
            }

            // The introduction is written in both modes.
            bindingView.tvDesc.setText(dataBean.getIntroduction());

        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases every Jzvd player when the fragment stops; after that, a player whose state
        // field equals 4 gets its start button clicked programmatically.
        Jzvd.releaseAllVideos();
        if (vedioPlayer.state == 4) {
            vedioPlayer.startButton.performClick();
        }
    }
}
