/*
 * Shows the lessons of one subject row, chosen through up to two levels of radio buttons. For each
 * clicked lesson it decides whether to open LessonActivity, send the user to login, or show a
 * service dialog. initView reads the row and purchase flag from the arguments, then either builds
 * a year group whose selection rebuilds the term group, or hides the year section and builds terms
 * directly. Building terms sets subjectId to the first term and calls loadData, which fetches
 * lessons for the row's main id and that subject, drops those without a cover, and hands the list
 * to the adapter. A role string derived from the stored login drives both the adapter's lock
 * display and click routing, and a login event on the RxBus refreshes it.
 */
package com.ralderix.xzb.ui.main.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.DataLessonBean;
import com.ralderix.xzb.bean.DataSubjectBean;
import com.ralderix.xzb.bean.LoginBean;
import com.ralderix.xzb.databinding.FmLessonSubjectBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.lesson.LessonActivity;
import com.ralderix.xzb.ui.main.adapter.LessonSubjectAdapter;
import com.ralderix.xzb.utils.DialogUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.utils.XzbUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.loading.CircleDialog;
import com.ralderix.xzb.viewmodel.main.LessonViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@SuppressLint("CheckResult")
public class LessonSubjectFragment extends BaseFragment<LessonViewModel, FmLessonSubjectBinding> {

    private static final String BEAN = "bean";
    private static final String YLK_BUY = "ylk_buy";
    private int rgWidth = 0;
    private Context context;
    private DataSubjectBean.RowsBean bean;
    /**
     * Copied from the arguments; only vfyPt reads it, for submain id 26, where 1 allows opening.
     */
    private int isBuy = 0;
    /**
     * Applied through setTextSize(float), so the unit is sp.
     */
    private int textSize = 13;
    /**
     * Sent with the row's main id in loadData; 0 until a term is chosen, and afterwards always the
     * id of the selected term.
     */
    private long subjectId = 0;
    /**
     * Replaced by each response with rows. Click positions index into it, so it must stay the same
     * list the adapter shows.
     */
    private ArrayList<DataLessonBean.RowsBean> list = new ArrayList<>();
    private LessonSubjectAdapter adapter;
    private LoginBean loginBean;
    /**
     * Routing key for clicks, set in initRv and replaced on each login event.
     */
    private String role;

    /**
     * The flag and row travel in the arguments bundle, so initView reads them back, and loadData
     * reads the row again if it is still null.
     */
    public static LessonSubjectFragment getInstance(int isBuy, DataSubjectBean.RowsBean bean) {
        LessonSubjectFragment fragment = new LessonSubjectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(YLK_BUY, isBuy);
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
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        initView();
        // Creates the adapter that loadData's response writes to and the click listener that reads
        // role.
        initRv();
        initRxBus();


    }

    private void initView() {
        bean = getArguments().getParcelable(BEAN);
        isBuy = getArguments().getInt(YLK_BUY);
        ViewTreeObserver vto = bindingView.rgYear.getViewTreeObserver();
        // Captures the year group's width after its first layout, then removes itself so later
        // layouts don't run it again.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                bindingView.rgYear.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                rgWidth = bindingView.rgYear.getWidth();
            }
        });
        if (bean != null) {
            if (bean.getChildren() != null && !bean.getChildren().isEmpty()) {
                // Only the first child is inspected: if it has children, the row is treated as
                // year then term; otherwise its children are the terms themselves.
                if (bean.getChildren().get(0).getChildren() != null) {
                    addRgYearView();

                    // Year buttons have their list index as id, so checkedId indexes getChildren()
                    // directly. Rebuilding the terms also reloads lessons for the new year's first
                    // term. A year whose children are null keeps the old term buttons.
                    bindingView.rgYear.setOnCheckedChangeListener((group, checkedId) -> {
                        if (bean.getChildren().get(checkedId).getChildren() != null) {
                            List<DataSubjectBean.RowsBean.ChildrenBean> children = bean.getChildren().get(checkedId).getChildren();
                            bindingView.rgTerm.removeAllViews();
                            addRgTermView(children);
                        }
                    });
                } else {
                    // With one level there is nothing to pick a year from, so only the term group
                    // stays visible.
                    bindingView.clYear.setVisibility(View.GONE);
                    addRgTermView(bean.getChildren());
                }
            }
        }
    }

    private void initRv() {
        loginBean = UserSpUtils.getLoginBean();
        role = XzbUtils.getUserRole(loginBean);
        boolean showLock;
        // Locks are shown for common users and for an empty role, which is what the click routing
        // treats as not logged in.
        if (role.equals("common") || "".equals(role)) {
            showLock = true;
        } else {
            showLock = false;
        }

        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerViewLast(context, recyclerView,
                R.color.transparent, R.dimen.dp_10, R.dimen.dp_0, R.dimen.dp_0);
        adapter = new LessonSubjectAdapter(null, showLock);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // position indexes the field list, which is the same instance loadData passed to the
            // adapter, so the two stay aligned.
            DataLessonBean.RowsBean rowsBean = list.get(position);

            // An empty role sends the user to login; any role not listed falls to the lesson
            // service dialog.
            switch (role) {
                case "common":
                    vfyPt(position, rowsBean);
                    break;

                case "teacher":
                    vfyJs(position, rowsBean);
                    break;

                case "teacherVip":
                    vfyJsVip(position, rowsBean);
                    break;

                case "headmaster":
                    vfyXz(position, rowsBean);
                    break;

                case "headmasterVip":
                    vfyXzVip(position, rowsBean);
                    break;
                case "":
                    XzbUtils.goLogin(context);
                    break;
                default:
                    showCommonDialog();
                    break;

            }

        });
    }

    /**
     * Headmaster access uses the project ids from the login's mechanism projects. Submain 1, 5 and
     * 8 open with flag 1 only when the ids contain 5, 2 and 9 respectively. Otherwise a lesson
     * whose class name contains "公开" opens with flag 0, and any other lesson shows the subject
     * service dialog. Submain 26 opens with flag 1, and ids other than those handled show the
     * subject service dialog.
     */
    private void vfyXz(int position, DataLessonBean.RowsBean rowsBean) {
        List<LoginBean.MechanismProject> mechanismProjectList = loginBean.getMechanismProjectList();
        if (loginBean != null && loginBean.getMechanismProjectList() != null) {
            List<Integer> ids = new ArrayList<>();
            for (LoginBean.MechanismProject project : mechanismProjectList) {
                // The cast makes each id an Integer, so contains() with the int literals below can
                // match.
                ids.add((int) project.getProjectId());
            }

            if (rowsBean.getSubmainId() == 1) {
                if (ids.contains(5)) {
                    LessonActivity.startActivity(context, position, 1, list);
                } else {
                    if (rowsBean.getClassTimsName().indexOf("公开") > -1) {
                        LessonActivity.startActivity(context, position, 0, list);
                    } else {
                        showSubjectServiceDialog();
                    }
                }
            } else if (rowsBean.getSubmainId() == 5) {
                if (ids.contains(2)) {
                    LessonActivity.startActivity(context, position, 1, list);
                } else {
                    if (rowsBean.getClassTimsName().indexOf("公开") > -1) {
                        LessonActivity.startActivity(context, position, 0, list);
                    } else {
                        showSubjectServiceDialog();
                    }
                }
            } else if (rowsBean.getSubmainId() == 8) {
                if (ids.contains(9)) {
                    LessonActivity.startActivity(context, position, 1, list);
                } else {
                    if (rowsBean.getClassTimsName().indexOf("公开") > -1) {
                        LessonActivity.startActivity(context, position, 0, list);
                    } else {
                        showSubjectServiceDialog();
                    }
                }
            } else if (rowsBean.getSubmainId() == 26) {
                LessonActivity.startActivity(context, position, 1, list);
            } else if (rowsBean.getSubmainId() == 30) {
            } else {
                showSubjectServiceDialog();
            }
        }
    }


    /**
     * VIP headmasters open submain 1, 5, 8 and 26 with flag 1 without any project check; ids other
     * than these and 30 get the subject service dialog.
     */
    private void vfyXzVip(int position, DataLessonBean.RowsBean rowsBean) {
        if (rowsBean.getSubmainId() == 1 || rowsBean.getSubmainId() == 5 || rowsBean.getSubmainId() == 8) {
            LessonActivity.startActivity(context, position, 1, list);
        } else if (rowsBean.getSubmainId() == 26) {
            LessonActivity.startActivity(context, position, 1, list);
        } else if (rowsBean.getSubmainId() == 30) {
        } else {
            showSubjectServiceDialog();
        }
    }

    /**
     * Same rules as vfyXzVip, applied to VIP teachers.
     */
    private void vfyJsVip(int position, DataLessonBean.RowsBean rowsBean) {

        if (rowsBean.getSubmainId() == 1 || rowsBean.getSubmainId() == 5 || rowsBean.getSubmainId() == 8) {
            LessonActivity.startActivity(context, position, 1, list);
        } else if (rowsBean.getSubmainId() == 26) {
            LessonActivity.startActivity(context, position, 1, list);
        } else if (rowsBean.getSubmainId() == 30) {
        } else {
            showSubjectServiceDialog();
        }
    }

    /**
     * Teachers are checked against the single project id on their login data instead of a project
     * list, using the same pairs as vfyXz. For example, submain 5 with project 2 opens with flag
     * 1, while with project 9 it falls back to the "公开" name check.
     */
    private void vfyJs(int position, DataLessonBean.RowsBean rowsBean) {
        LoginBean.DataBean loginUser = loginBean.getData();
        if (rowsBean.getSubmainId() == 1) {
            if (loginUser.getProjectId() == 5) {
                LessonActivity.startActivity(context, position, 1, list);
            } else {
                if (rowsBean.getClassTimsName().indexOf("公开") > -1) {
                    LessonActivity.startActivity(context, position, 0, list);
                } else {
                    showSubjectServiceDialog();
                }
            }
        } else if (rowsBean.getSubmainId() == 5) {
            if (loginUser.getProjectId() == 2) {
                LessonActivity.startActivity(context, position, 1, list);
            } else {
                if (rowsBean.getClassTimsName().indexOf("公开") > -1) {
                    LessonActivity.startActivity(context, position, 0, list);
                } else {
                    showSubjectServiceDialog();
                }
            }
        } else if (rowsBean.getSubmainId() == 8) {
            if (loginUser.getProjectId() == 9) {
                LessonActivity.startActivity(context, position, 1, list);
            } else {
                if (rowsBean.getClassTimsName().indexOf("公开") > -1) {
                    LessonActivity.startActivity(context, position, 0, list);
                } else {
                    showSubjectServiceDialog();
                }
            }
        } else if (rowsBean.getSubmainId() == 26) {
            LessonActivity.startActivity(context, position, 1, list);
        } else if (rowsBean.getSubmainId() == 30) {
        } else {
            showSubjectServiceDialog();
        }
    }

    /**
     * Common users never get flag 1 for submain 1, 5 or 8; only lessons whose class name contains
     * "公开" open, with flag 0. Submain 26 opens with flag 1 only when the subject list reported
     * isBuy equal to 1, and each remaining case shows the lesson service dialog.
     */
    private void vfyPt(int position, DataLessonBean.RowsBean rowsBean) {
        if (rowsBean.getSubmainId() == 1 || rowsBean.getSubmainId() == 5 || rowsBean.getSubmainId() == 8) {
            if (rowsBean.getClassTimsName().indexOf("公开") > -1) {
                LessonActivity.startActivity(context, position, 0, list);
            } else {
                showCommonDialog();
            }
        } else if (rowsBean.getSubmainId() == 26) {
            if (isBuy == 1) {
                LessonActivity.startActivity(context, position, 1, list);
            } else {
                showCommonDialog();
            }
        } else if (rowsBean.getSubmainId() == 30) {
            showCommonDialog();
        } else {
            showCommonDialog();
        }
    }


    /**
     * Lesson service dialog, used for common users and for roles the switch doesn't list.
     */
    private void showCommonDialog() {
        DialogUtils.showLessonServiceDialog(context);
    }

    /**
     * Subject service dialog, used when a teacher or headmaster role is refused.
     */
    private void showSubjectServiceDialog() {
        DialogUtils.showSubjectServiceDialog(context);
    }


    /**
     * Adds one equal-width button per year child, each with its list index as id, and checks the
     * first one. It then builds the terms of the first year.
     */
    private void addRgYearView() {
        List<DataSubjectBean.RowsBean.ChildrenBean> children = bean.getChildren();

        //设置RadioButton的wh

        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
                0,
                RadioGroup.LayoutParams.MATCH_PARENT,
                1.0f);

        for (int i = 0; i < children.size(); i++) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setLayoutParams(layoutParams);

            //设置RadioButton的id
            radioButton.setId(i);
            radioButton.setGravity(Gravity.CENTER);
            //设置RadioButton的文字
            radioButton.setText(children.get(i).getSubjectName());

            radioButton.setTextSize(textSize);

            // Checked before the group's listener is set in initView, so this initial check
            // doesn't trigger a term rebuild.
            if (i == 0) {
                radioButton.setChecked(true);
            }

            radioButton.setCompoundDrawables(null, null, null, null);
            //设置按钮的文字颜色
            radioButton.setTextColor(context.getResources().getColorStateList(R.color.color_rb_lesson));
            //去掉按钮自带的图标
            radioButton.setButtonDrawable(new BitmapDrawable());
            //设置按钮的背景
            radioButton.setBackgroundResource(R.color.transparent);

            //动态添加到RadioGroup中
            bindingView.rgYear.addView(radioButton);
        }

        // initView has already checked that the first year's children are non-null.
        addRgTermView(bean.getChildren().get(0).getChildren());

    }

    /**
     * Fills the term group with single-line, end-ellipsized buttons whose ids are their indexes in
     * children, installs a listener that reloads on user taps, and loads the first term at once.
     * When switching years, callers remove the old buttons first.
     */
    private void addRgTermView(List<DataSubjectBean.RowsBean.ChildrenBean> children) {
        //设置RadioButton的wh
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
                0,
                RadioGroup.LayoutParams.MATCH_PARENT,
                1.0f);

        for (int i = 0; i < children.size(); i++) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setLayoutParams(layoutParams);

            //设置RadioButton的id
            radioButton.setId(i);
            radioButton.setGravity(Gravity.CENTER);
            //设置RadioButton的文字
            radioButton.setText(children.get(i).getSubjectName());
            radioButton.setSingleLine();
            radioButton.setEllipsize(TextUtils.TruncateAt.END);
            radioButton.setTextSize(textSize);

            if (i == 0) {
                radioButton.setChecked(true);
            }

            radioButton.setCompoundDrawables(null, null, null, null);
            //设置按钮的文字颜色
            radioButton.setTextColor(
                    context.getResources().getColorStateList(R.color.color_rb_lesson));
            //去掉按钮自带的图标
            radioButton.setButtonDrawable(new BitmapDrawable());
            //设置按钮的背景
            radioButton.setBackgroundResource(R.color.transparent);

            //动态添加到RadioGroup中
            bindingView.rgTerm.addView(radioButton);
        }

        bindingView.rgTerm.setOnCheckedChangeListener((group, checkedId) -> {
            // The lookup by index works because the ids in this group run from 0 to n-1.
            RadioButton radioButton = bindingView.rgTerm.findViewById(checkedId);
            // isPressed limits reloads to taps, so programmatic checks such as the first button
            // being checked when added are ignored. The first term is loaded explicitly below
            // instead.
            if (radioButton != null && radioButton.isPressed()) {
                // children is the list captured when this listener was installed; each rebuild
                // installs a new listener, so it matches the buttons currently shown.
                subjectId = children.get(checkedId).getId();
                loadData();
            }
        });

        // An empty term list leaves subjectId and the shown lessons as they were.
        if (!children.isEmpty()) {
            subjectId = children.get(0).getId();
            loadData();
        }
    }

    @Override
    protected void loadData() {
        if (bean == null) {
            // Falls back to the arguments when called before initView has stored the row.
            bean = getArguments().getParcelable(BEAN);
        }

        if (bean != null) {
            // The loading dialog is dismissed on every response, whether it succeeds or fails.
            CircleDialog.show(context);
            viewModel.dataLessonList(bean.getMainId(), subjectId)
                    .observe(this, bean -> {
                        CircleDialog.dismiss(context);
                        showContentView();
                        if (bean != null && bean.getStatus() == 200) {
                            if (bean.getRows() != null) {
                                // A failed response keeps the previous list and adapter data.
                                list = bean.getRows();

                                // 去掉没有封面的课程
                                for (Iterator<DataLessonBean.RowsBean> iterator = list.iterator(); iterator.hasNext(); ) {
                                    DataLessonBean.RowsBean rowsBean = iterator.next();
                                    if (TextUtils.isEmpty(rowsBean.getCoverUrl())) {
                                        // Removal goes through the iterator so the loop can shrink
                                        // the list safely; clicks index the filtered list, so
                                        // positions match what is shown.
                                        iterator.remove();
                                    }
                                }

                                // Passes the same instance held in the field, so adapter positions
                                // and list positions refer to the same rows.
                                adapter.setNewData(list);

                            }
                        } else {
                            ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
                        }
                    });
        }


    }

    private void initRxBus() {
        Disposable subscribe = RxBus.getDefault().toObservable(RxCodeConstants.IS_LOGIN, Boolean.class)
                .subscribe(s -> {
                    loginBean = UserSpUtils.getLoginBean();
                    role = XzbUtils.getUserRole(loginBean);

                    boolean showLock;
                    if (role.equals("common") || "".equals(role)) {
                        showLock = true;
                    } else {
                        showLock = false;
                    }

                    adapter.setShowLock(showLock);
                });
        // Handed to the base class so the subscription is tracked with the fragment.
        addSubscription(subscribe);
    }


}
