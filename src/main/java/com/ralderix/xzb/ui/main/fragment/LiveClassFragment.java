/*
 * Shows up to three two-column grids of live courses: the student's live courses, the rain live
 * courses, and class courses from the management service. loadData gets the first two from one
 * request and the third from another, both on the io scheduler, and zips them into one count while
 * storing each list in a field. The main-thread subscriber then shows either the course area or a
 * tip, and shows each section only when its role flag allows it and its list is non-empty.
 * Pull-to-refresh and onResume call loadData again, and the last subscription is disposed in
 * onDestroyView.
 */
package com.ralderix.xzb.ui.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseRefreshFragment;
import com.ralderix.xzb.bean.LiveClassCourseBean;
import com.ralderix.xzb.bean.LoginBean;
import com.ralderix.xzb.bean.RainLiveCourseBean;
import com.ralderix.xzb.databinding.FmLiveCourseRainBinding;
import com.ralderix.xzb.http.HttpClient;
import com.ralderix.xzb.http.HttpUtils;
import com.ralderix.xzb.http.ManagerClient;
import com.ralderix.xzb.ui.course.LiveCourseClassActivity;
import com.ralderix.xzb.ui.course.LiveCourseNewActivity;
import com.ralderix.xzb.ui.course.LiveCourseRainActivity;
import com.ralderix.xzb.ui.main.adapter.LiveClassCourseAdapter;
import com.ralderix.xzb.ui.main.adapter.RainLiveCourseAdapter;
import com.ralderix.xzb.utils.LogUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.decoration.Y_Divider;
import com.ralderix.xzb.view.decoration.Y_DividerBuilder;
import com.ralderix.xzb.view.decoration.Y_DividerItemDecoration;
import com.ralderix.xzb.view.dialog.LivClassDialog;
import com.ralderix.xzb.viewmodel.main.LiveViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LiveClassFragment extends BaseRefreshFragment<LiveViewModel, FmLiveCourseRainBinding> {
    private Context context;

    /**
     * stuAdapter and rainAdapter use the same adapter type for the two course lists;
     * managerAdapter shows the management class courses.
     */
    private RainLiveCourseAdapter stuAdapter;
    private RainLiveCourseAdapter rainAdapter;
    private LiveClassCourseAdapter managerAdapter;

    /**
     * Only page 1 is requested; nothing in this class changes page.
     */
    private int page = 1;
    private int rows = HttpUtils.per_page;

    /**
     * The zip function replaces these on an io thread and the subscriber reads them on the main
     * thread. For any one emission, the subscriber always runs after the zip function.
     */
    private List<RainLiveCourseBean.RowsBean> stuCourses = new ArrayList<>();
    private List<RainLiveCourseBean.RowsBean> rainCourses = new ArrayList<>();
    private List<LiveClassCourseBean.DataBean> managerCourse = new ArrayList<>();
    /**
     * Holds only the latest load. Each loadData call overwrites it, and onDestroyView disposes it.
     */
    private Disposable disposable;


    public static LiveClassFragment getInstance() {
        return new LiveClassFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public int setContent() {
        return R.layout.fm_live_course_rain;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        // One decoration instance is shared by all three grids.
        LiveDividerItemDecoration decoration = new LiveDividerItemDecoration(context);


        RecyclerView stuRv = bindingView.stuRv;
        stuRv.setLayoutManager(new GridLayoutManager(context, 2));
        stuRv.addItemDecoration(decoration);
        stuAdapter = new RainLiveCourseAdapter(null);
        stuRv.setAdapter(stuAdapter);
        stuRv.setNestedScrollingEnabled(false);


        RecyclerView rainRv = bindingView.rainRv;
        rainRv.setLayoutManager(new GridLayoutManager(context, 2));
        rainRv.addItemDecoration(decoration);
        rainAdapter = new RainLiveCourseAdapter(null);
        rainRv.setAdapter(rainAdapter);
        rainRv.setNestedScrollingEnabled(false);

        RecyclerView managerRv = bindingView.managerRv;
        managerRv.setLayoutManager(new GridLayoutManager(context, 2));
        managerRv.addItemDecoration(decoration);
        managerAdapter = new LiveClassCourseAdapter(null);
        managerRv.setAdapter(managerAdapter);
        managerRv.setNestedScrollingEnabled(false);

        RefreshLayout refreshLayout = bindingView.refreshLayout;
        refreshLayout.setEnableAutoLoadMore(true);
        // The refresh waits 2000 ms before calling loadData. It then ends the refresh animation
        // straight away, not when the requests return.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> refreshLayout.getLayout().postDelayed(() -> {
            LogUtils.d("refreshLayout");
            loadData();
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }, 2000));

        stuAdapter.setOnItemClickListener((adapter, view, position) -> {
            RainLiveCourseBean.RowsBean courseBean = stuAdapter.getItem(position);
            if (courseBean != null) {
                LiveCourseNewActivity.startActivity(context, courseBean);
            }
        });

        rainAdapter.setOnItemClickListener((adapter, view, position) -> {
            RainLiveCourseBean.RowsBean courseBean = rainAdapter.getItem(position);
            if (courseBean != null) {
                LiveCourseRainActivity.startActivity(context, courseBean);
            }
        });

        managerAdapter.setOnItemClickListener((adapter, view, position) -> {
            LiveClassCourseBean.DataBean dataBean = managerAdapter.getItem(position);
            if (dataBean != null) {
                LiveCourseClassActivity.startActivity(getContext(), managerAdapter.getItem(position));
            }
        });

    }

    @Override
    protected void loadData() {
        showContentView();

        // The login bean is read once here and used by both the zip function and the subscriber,
        // so the role flags stay the same for the whole load.
        LoginBean loginBean = UserSpUtils.getLoginBean();
        String phone = UserSpUtils.getLoginId();

        // Student and rain courses come from one call keyed by page, rows, the student's mechanism
        // id and the login id. The management courses come from a second call keyed by the login
        // id alone.
        Observable<RainLiveCourseBean> observable = HttpClient.Builder.getCurrencyService().rainLiveCourses(page, rows, UserSpUtils.getStudentMechanismId(), phone).subscribeOn(Schedulers.io());
        Observable<LiveClassCourseBean> observable2 = ManagerClient.Builder.getManageService().liveClassCourses(phone).subscribeOn(Schedulers.io());
        // zip emits once both calls have emitted. If either one fails, the error handler shows the
        // network error toast and no views change.
        Observable<Integer> zip = Observable.zip(observable, observable2, (data1, data2) -> {
            // The sum uses the real totals of the sections the user may see, taken before any null
            // padding. For example, totals 3 + 2 + 1 give 6.
            int data = 0;
            // The lists are reset first, so a section missing from this response shows as empty
            // rather than keeping the list from the previous load.
            stuCourses = new ArrayList<>();
            rainCourses = new ArrayList<>();
            managerCourse = new ArrayList<>();

            if (data1 != null) {
                if (data1.getLiveCourse() != null) {
                    data += loginBean.getIsStudent() == 1 ? data1.getLiveCourse().getTotal() : 0;
                    // An odd row count gets a trailing null, so the two-column grid ends on a full
                    // row. The click listeners skip the null item.
                    if (data1.getLiveCourse().getRows().size() % 2 != 0) {
                        data1.getLiveCourse().getRows().add(null);
                    }
                    stuCourses = data1.getLiveCourse().getRows();
                }
                if (data1.getRainLiveCourse() != null) {
                    // The rain total counts whatever the user's role. This matches the subscriber,
                    // which shows the rain section without any role check.
                    data += data1.getRainLiveCourse().getTotal();
                    if (data1.getRainLiveCourse().getRows().size() % 2 != 0) {
                        data1.getRainLiveCourse().getRows().add(null);
                    }
                    rainCourses = data1.getRainLiveCourse().getRows();
                }
            }

            if (data2 != null) {
                // For example, 3 management courses count 3 for a managing user, and the list is
                // then padded to 4 grid cells.
                data += loginBean.getIsManageStudent() == 1 ? data2.getData().size() : 0;

                if (data2.getData().size() % 2 != 0) {
                    data2.getData().add(null);
                }
                managerCourse = data2.getData();
            }

            return data;
        });

        disposable = zip.observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {

            // A total of 0 hides the whole course area and shows the tip instead. The section
            // adapters keep whatever data they had.
            if (integer > 0) {
                if (bindingView.llCourse.getVisibility() == View.GONE) {
                    bindingView.llCourse.setVisibility(View.VISIBLE);
                    bindingView.llTip.setVisibility(View.GONE);
                }
            } else {
                bindingView.llCourse.setVisibility(View.GONE);
                bindingView.llTip.setVisibility(View.VISIBLE);
                return;
            }


            // Student courses need isStudent equal to 1 and a non-empty list. A user with
            // isStudent 0 never sees this section, even when the server returned rows.
            if (loginBean.getIsStudent() == 1 && !stuCourses.isEmpty()) {
                if (bindingView.llStudent.getVisibility() == View.GONE) {
                    bindingView.llStudent.setVisibility(View.VISIBLE);
                }
                stuAdapter.setNewData(stuCourses);

            } else {
                bindingView.llStudent.setVisibility(View.GONE);
            }

            if (rainCourses != null && !rainCourses.isEmpty()) {
                if (bindingView.llRain.getVisibility() == View.GONE) {
                    bindingView.llRain.setVisibility(View.VISIBLE);
                }
                rainAdapter.setNewData(rainCourses);
            } else {
                bindingView.llRain.setVisibility(View.GONE);
            }

            // Management courses need isManageStudent equal to 1 and a non-empty list, so the same
            // count that included them also gates their display.
            if (loginBean.getIsManageStudent() == 1 && !managerCourse.isEmpty()) {
                if (bindingView.llManager.getVisibility() == View.GONE) {
                    bindingView.llManager.setVisibility(View.VISIBLE);
                }
                managerAdapter.setNewData(managerCourse);
            } else {
                bindingView.llManager.setVisibility(View.GONE);
            }


        }, throwable -> ToastUtils.showShort(getString(R.string.tip_network_error)));

    }

    private void showListDialog(List<LiveClassCourseBean.DataBean.DetailsListBean> data) {
        LivClassDialog rollCallDialog = new LivClassDialog();
        rollCallDialog.setList(data).setCancelButton((dialog, which) -> dialog.dismiss());
        rollCallDialog.show(getFragmentManager(), "fragment_bottom_dialog");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on resume only when onBackRefresh() returns true.
        if (onBackRefresh()) {
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing stops a late response from reaching the subscriber, which writes to
        // bindingView, after the views are destroyed.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroyView();
    }


    /**
     * Chooses a divider for each cell of the two-column grids from its adapter position alone.
     */
    private class LiveDividerItemDecoration extends Y_DividerItemDecoration {

        private LiveDividerItemDecoration(Context context) {
            super(context);
        }

        @Override
        public Y_Divider getDivider(int itemPosition) {
            Y_Divider divider = null;
            // Even positions are the left column of a two-column grid, so only they get a
            // right-side line between the columns; odd positions return null. For example,
            // positions 0 and 1 form the first row, and only 0 gets the line.
            if (itemPosition % 2 == 0) {
                divider = new Y_DividerBuilder().setRightSideLine(true, 0, 13f, 0, 0).create();
            }

            return divider;
        }
    }
}
