/*
 * Shows lessons for one subject tree passed in as a parcelable bean. The bean's children become a
 * row of year buttons and their children a row of term buttons, or the children become term
 * buttons directly when the first child has no children of its own. Selecting buttons updates
 * subjectParentId and subjectId, and loadData asks the view model for lessons with those ids,
 * drops entries without a cover URL and hands the rest to the adapter. The same list field backs
 * both the adapter and the click handler, which opens the lesson screen only for items the user
 * has power over. A login event on the RxBus reloads the list while the fragment is visible.
 */
package com.ralderix.xzb.ui.main.fragment;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseRefreshFragment;
import com.ralderix.xzb.bean.DataLessonListBean;
import com.ralderix.xzb.bean.DataSubjectBean;
import com.ralderix.xzb.databinding.FmLessonSubjectBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.lesson.LessonNewActivity;
import com.ralderix.xzb.ui.main.adapter.LessonNewSubjectAdapter;
import com.ralderix.xzb.utils.DensityUtil;
import com.ralderix.xzb.utils.DialogUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.ViewUtil;
import com.ralderix.xzb.viewmodel.main.LessonViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class LessonSubjectNewFragment extends BaseRefreshFragment<LessonViewModel, FmLessonSubjectBinding> {
    private static final String BEAN = "bean";

    private Context context;
    private LessonNewSubjectAdapter adapter;
    private DataSubjectBean.RowsBean bean;


    /**
     * These ids are sent with the lesson request. subjectParentId is 0 when the tree has only one
     * level below the bean, and subjectId stays 0 when no term is available.
     */
    private int lessonProjectId = 0;
    private long subjectId = 0;
    private long subjectParentId = 0;
    /**
     * Built lazily by newRadioButton, then reused for every radio button it creates afterwards.
     */
    private RadioGroup.LayoutParams layoutParams = null;
    /**
     * Must stay the same list the adapter shows, because the click listener indexes it with the
     * adapter position.
     */
    private ArrayList<DataLessonListBean.DataBean> list = new ArrayList<>();


    /**
     * Stores the bean under BEAN; initView and loadData both read it back from the arguments.
     */
    public static LessonSubjectNewFragment getInstance(DataSubjectBean.RowsBean bean) {
        LessonSubjectNewFragment fragment = new LessonSubjectNewFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(BEAN, bean);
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
        return R.layout.fm_lesson_subject;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        // initView runs first because it reads bean and the default ids from the arguments. initRv
        // then creates the adapter that the load callback fills, and initRxBus hooks up reloads on
        // login.
        initView();
        initRv();
        initRxBus();
    }


    private void initView() {
        if (getArguments() != null) {
            bean = getArguments().getParcelable(BEAN);
            if (bean != null) {
                lessonProjectId = (int) bean.getProjectId();
            }
        }

        // With no bean or no children both button rows are hidden and no ids are chosen.
        if (bean == null || bean.getChildren() == null || bean.getChildren().isEmpty()) {
            bindingView.clYear.setVisibility(View.GONE);
            bindingView.clTerm.setVisibility(View.GONE);
            return;
        }

        // Only the first child is inspected. If it has no children, the tree is treated as one
        // level: the children become terms and there is no parent id.
        if (bean.getChildren().get(0).getChildren() == null) {
            subjectParentId = 0;
            bindingView.clYear.setVisibility(View.GONE);
            addRgTermView(bean.getChildren());
            return;
        }

        subjectParentId = bean.getChildren().get(0).getId();
        addRgYearView(bean.getChildren());
        // Button ids equal their index, so checkedId indexes the children list directly. A year
        // without children leaves the previous term buttons and ids in place; otherwise the term
        // row is rebuilt from that year's children.
        bindingView.rgYear.setOnCheckedChangeListener((group, checkedId) -> {
            if (bean.getChildren().get(checkedId).getChildren() == null) {
                return;
            }
            subjectParentId = bean.getChildren().get(checkedId).getId();
            List<DataSubjectBean.RowsBean.ChildrenBean> children = this.bean.getChildren().get(checkedId).getChildren();
            bindingView.rgTerm.removeAllViews();
            addRgTermView(children);
        });
        // The first year starts checked, so its children fill the term row at first.
        addRgTermView(bean.getChildren().get(0).getChildren());
    }

    private void initRv() {
        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerViewLast(context, recyclerView, R.color.transparent, R.dimen.dp_10, R.dimen.dp_0, R.dimen.dp_0);
        adapter = new LessonNewSubjectAdapter(null);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            DataLessonListBean.DataBean dataBean = this.list.get(position);
            if (dataBean.isUserPower()) {
                LessonNewActivity.startActivity(context, position, this.list);
            } else {
                DialogUtils.showLessonServiceDialog(context);
            }

        });
    }

    private void addRgYearView(List<DataSubjectBean.RowsBean.ChildrenBean> children) {
        RadioButton radioButton;
        for (int i = 0; i < children.size(); i++) {
            radioButton = newRadioButton(i, children.get(i).getSubjectName());
            bindingView.rgYear.addView(radioButton);
        }
    }

    private void addRgTermView(List<DataSubjectBean.RowsBean.ChildrenBean> children) {
        RadioButton radioButton;
        for (int i = 0; i < children.size(); i++) {
            radioButton = newRadioButton(i, children.get(i).getSubjectName());
            bindingView.rgTerm.addView(radioButton);
        }
        // Only a button the user pressed starts a load, so a programmatic check such as the first
        // button's is ignored. checkedId indexes the children list captured by this call, which is
        // the list the term row was last built from.
        bindingView.rgTerm.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton1 = bindingView.rgTerm.findViewById(checkedId);
            if (radioButton1 == null || !radioButton1.isPressed()) {
                return;
            }
            subjectId = children.get(checkedId).getId();
            loadData();
        });
        // Defaults to the first term, matching the button newRadioButton checks. The immediate
        // load happens only when onBackRefresh() returns true.
        subjectId = children.isEmpty() ? 0 : children.get(0).getId();
        if (onBackRefresh()) {
            loadData();
        }
    }


    @Override
    protected void loadData() {
        setSwitchRefresh(true);

        // Handles a load that runs before initView has read the arguments. It picks the first
        // child as subject with parent 0, or the first grandchild with the first child as parent,
        // which is the same default the buttons show.
        if (bean == null && getArguments() != null) {
            bean = getArguments().getParcelable(BEAN);
            if (bean != null) {
                lessonProjectId = (int) bean.getProjectId();
                if (bean.getChildren().get(0).getChildren() == null) {
                    subjectId = bean.getChildren().get(0).getId();
                    subjectParentId = 0;
                } else {
                    subjectId = bean.getChildren().get(0).getChildren().get(0).getId();
                    subjectParentId = bean.getChildren().get(0).getId();
                }
            }
        }


        if (bean != null) {
            viewModel.lessonListNew(lessonProjectId, bean.getMainId(), subjectParentId, subjectId)
                    .observe(this, response -> {
                        showContentView();
                        // A null response shows the generic network error text; a response with
                        // any status other than 200 shows the server's message.
                        if (response == null || response.getStatus() != 200) {
                            ToastUtils.showShort(response != null ? response.getMessage() : getString(R.string.tip_network_error));
                            return;
                        }

                        if (response.getData() == null || response.getData().isEmpty()) {
                            adapter.setNewData(null);
                            adapter.setEmptyView(ViewUtil.getTipView(Objects.requireNonNull(getActivity()), bindingView.recyclerView, "not_lesson"));
                            return;
                        }

                        this.list = response.getData();
                        // Entries with an empty cover URL are removed in place, so adapter
                        // positions count only the kept items. For example, 5 lessons with 2 empty
                        // covers leave 3 rows, and position 2 is the third kept lesson.
                        for (Iterator<DataLessonListBean.DataBean> iterator = this.list.iterator(); iterator.hasNext(); ) {
                            DataLessonListBean.DataBean next = iterator.next();
                            if (TextUtils.isEmpty(next.getCoverUrl())) {
                                iterator.remove();
                            }
                        }

                        // If every entry was filtered out, the empty tip is shown, the same as for
                        // an empty response.
                        if (!this.list.isEmpty()) {
                            adapter.setNewData(this.list);
                        } else {
                            adapter.setNewData(null);
                            adapter.setEmptyView(ViewUtil.getTipView(Objects.requireNonNull(getActivity()), bindingView.recyclerView, "not_lesson"));
                        }
                    });
        }
    }

    /**
     * The id i is also the subject's index in the list being rendered, and index 0 starts checked.
     */
    private RadioButton newRadioButton(int i, String name) {
        if (layoutParams == null) {
            layoutParams = new RadioGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // DensityUtil converts the 20 dp end margin to pixels.
            layoutParams.setMarginEnd(DensityUtil.dip2px(20));
        }

        RadioButton radioButton = new RadioButton(context);
        radioButton.setLayoutParams(layoutParams);

        radioButton.setId(i);
        radioButton.setGravity(Gravity.CENTER);
        radioButton.setText(name);
        radioButton.setTextSize(13);

        if (i == 0) {
            radioButton.setChecked(true);
        }
        //去除底部自动下划线
        radioButton.setCompoundDrawables(null, null, null, null);
        // 自定义选中规则
        radioButton.setTextColor(context.getResources().getColorStateList(R.color.color_rb_lesson));
        // An empty BitmapDrawable replaces the radio circle, so only the text colour from the
        // state list marks the choice.
        radioButton.setButtonDrawable(new BitmapDrawable());
        radioButton.setBackgroundResource(R.color.transparent);

        return radioButton;
    }

    private void initRxBus() {
        // An IS_LOGIN event reloads the list only while mIsVisible is set. The subscription is
        // passed to addSubscription.
        Disposable subscribe = RxBus.getDefault().toObservable(RxCodeConstants.IS_LOGIN, Boolean.class).subscribe(aBoolean -> {
            if (mIsVisible) {
                loadData();
            }
        });

        addSubscription(subscribe);
    }


}
