/*
 * A form for creating a class schedule rule, or for viewing and deleting an existing one. initView
 * builds a list of FilterBean rows (date, time slot, teacher, classroom, an optional live switch,
 * content) and shows them through CourseArrangRuleAdapter. Tapping a row opens a picker, and each
 * picker's result comes back as an RxBus event that is written into the row stored in index. A
 * "save" event runs checkTimesConflict, which calls save after the server accepts the times. The
 * code finds rows by fixed positions, so inserting or removing the live-cover and live-intro rows
 * at 5 and 6 moves every later row, and every reader must match.
 */
package com.ralderix.xzb.ui.education.manager.clbum.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.ClassArrangListBean;
import com.ralderix.xzb.bean.FilterBean;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.bean.KvBean;
import com.ralderix.xzb.bean.SchoolClassBean;
import com.ralderix.xzb.databinding.ActivityListTopBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.education.manager.clbum.SelectClassRoomActivity;
import com.ralderix.xzb.ui.education.manager.clbum.SelectTeacherActivity;
import com.ralderix.xzb.ui.education.manager.clbum.SelectTimeActivity;
import com.ralderix.xzb.ui.education.manager.clbum.adapter.CourseArrangRuleAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.dialog.CalendarDialog;
import com.ralderix.xzb.view.dialog.KvDialog;
import com.ralderix.xzb.view.loading.CircleDialog;
import com.ralderix.xzb.viewmodel.manager.ClassViewModel;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 新增排课规则
 */
public class AddCourseCalendarNewFragment extends BaseFragment<ClassViewModel, ActivityListTopBinding> implements CourseArrangRuleAdapter.OnItemVisiableChangedListener {

    /**
     * Argument keys written by the two getInstance factories and read back in initView.
     */
    private static final String CLASS_BEAN = "classBean";
    private static final String RULE_BEAN = "ruleBean";

    /**
     * Must be present, because initView calls getProjectId on it without a null check. ruleBean
     * stays null in new-rule mode and is set in edit mode.
     */
    private SchoolClassBean.DataBean classBean;
    private ClassArrangListBean.DataBean ruleBean;

    private CourseArrangRuleAdapter adapter;
    /**
     * Adapter rows by position: 0 date, 1 time slot, 2 teacher, 3 classroom. When the class has a
     * project, 4 is the live switch and 5 and 6 are cover and intro while live is on. Content
     * comes next, followed by a delete row in edit mode.
     */
    private List<FilterBean> list;
    /**
     * Keys matched against ItemBean.getKey() in initRxBus to decide how a picker result updates
     * the current row.
     */
    public static final String School_Time = "school_time";
    public static final String Teacher = "teacher";
    public static final String Class_Room = "class_room";
    public static final String Save = "save";
    /**
     * Position of the last tapped row. RxBus results and the calendar dialog write into this row.
     */
    private int index = 0;
    /**
     * Created on first use and then kept, so chosen dates survive reopening and can be read by
     * validation in checkTimesConflict and save.
     */
    private CalendarDialog calendarDialog;
    /**
     * Request code given to startActivityForResult when opening the image picker for the live
     * cover.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;

    /**
     * Options for the image-source dialog. showDialog compares the chosen dict value with "0" to
     * pick the camera, and any other value opens the album.
     */
    private List<KvBean> kvList = new ArrayList<>();

    @Override
    public int setContent() {
        return R.layout.activity_list_top;
    }

    /**
     * Creates the fragment in new-rule mode: only the class is passed and RULE_BEAN stays absent.
     */
    public static AddCourseCalendarNewFragment getInstance(SchoolClassBean.DataBean classBean) {
        AddCourseCalendarNewFragment fragment = new AddCourseCalendarNewFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(CLASS_BEAN, classBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Creates the fragment in edit mode. The rule prefills every row and adds a delete row.
     */
    public static AddCourseCalendarNewFragment getInstance(SchoolClassBean.DataBean classBean, ClassArrangListBean.DataBean dataBean) {
        AddCourseCalendarNewFragment fragment = new AddCourseCalendarNewFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(CLASS_BEAN, classBean);
        bundle.putParcelable(RULE_BEAN, dataBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Saved in onAttach and used for dialogs, the loading spinner and starting picker activities.
     */
    private Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // initView must run before initRxBus, because the subscribers write into adapter and list,
        // which initView creates.
        super.onActivityCreated(savedInstanceState);
        showContentView();
        initView();
        initRxBus();
    }

    private void initView() {

        if (getArguments() != null) {
            classBean = getArguments().getParcelable(CLASS_BEAN);
            ruleBean = getArguments().getParcelable(RULE_BEAN);
        }

        kvList.add(new KvBean("0", "打开照相机"));
        kvList.add(new KvBean("1", "从手机相册获取"));

        list = new ArrayList<>();
        list.add(new FilterBean(1, 0, "上课日期", "", true));
        list.add(new FilterBean(1, 0, "上课次间", "", true));
        list.add(new FilterBean(1, 0, "上课教师", "", true));
        list.add(new FilterBean(1, 0, "上课教室", "", true));
        // The live switch (type 5) is added only when getProjectId() is not -1, so content sits at
        // position 5 with a project and at 4 without one.
        if (classBean.getProjectId() != -1) {
            list.add(new FilterBean(5, 0, "是否直播课", false));
        }
        list.add(new FilterBean(3, 0, "上课内容", "", true));

        // Edit mode adds the delete row at the end, then fills each field from the rule.
        // setArrImg(false) makes the click listener ignore the row, so the fields become
        // read-only. The time slot is rebuilt as begin + "-" + end, for example "A" and "B" give
        // "A-B".
        if (ruleBean != null) {
            list.add(new FilterBean(4, 0, "", ""));
            list.get(0).setArrImg(false);
            list.get(0).setValue(ruleBean.getClassesTime());
            list.get(1).setArrImg(false);
            list.get(1).setValue(ruleBean.getBeginClassesTime().concat("-").concat(ruleBean.getEndClassesTime()));
            list.get(2).setArrImg(false);
            list.get(2).setId(ruleBean.getTeacherId());
            list.get(2).setValue(ruleBean.getTeacherName());
            list.get(3).setArrImg(false);
            list.get(3).setId(ruleBean.getClassRoomId());
            list.get(3).setValue(ruleBean.getClassRoomName());
            list.get(3).setArrImg(false);
            if (classBean.getProjectId() != -1) {
                // The switch row becomes item type 1 and shows "是" or "否" as text instead of a
                // toggle.
                list.get(4).setItemType(1);
                list.get(4).setValue(ruleBean.getIsLive() == 1 ? "是" : "否");
                list.get(4).setArrImg(false);
                // When the rule is live, the cover (type 6) and intro rows are inserted at 5 and
                // 6, which pushes content from 5 to 7.
                if (ruleBean.getIsLive() == 1) {
                    list.add(5, new FilterBean(6, 0, "直播封面", ruleBean.getLiveImg(), false));
                    list.add(6, new FilterBean(3, 0, "直播介绍", ruleBean.getLiveSummary(), false));
                    list.get(7).setValue(ruleBean.getContent());
                    list.get(7).setArrImg(false);
                } else {
                    list.get(5).setValue(ruleBean.getContent());
                    list.get(5).setArrImg(false);
                }
            } else {
                list.get(4).setValue(ruleBean.getContent());
                list.get(4).setArrImg(false);
            }
        }

        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(context, recyclerView, R.color.transparent, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new CourseArrangRuleAdapter(list);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);

        // Acts only on rows that still show an arrow, and records the position in index before
        // opening a picker, so the result returns to that row.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (adapter.getItem(position).isArrImg()) {
                index = position;
                switch (position) {
                    case 0:
                        showCalendarDialog();
                        break;
                    case 1:
                        SelectTimeActivity.startActivity(context, 1, null);
                        break;
                    case 2:

                        // The teacher picker needs dates and a time slot first. It receives three
                        // strings: the date list's toString form, then the begin and end parts of
                        // "begin-end".
                        if (calendarDialog == null || calendarDialog.getDataList() == null || calendarDialog.getDataList().isEmpty()) {
                            ToastUtils.showShort("请选择上课日期！");
                            return;
                        }
                        if (TextUtils.isEmpty(list.get(1).getValue())) {
                            ToastUtils.showShort("请选择上课次间！");
                            return;
                        }
                        ArrayList<String> strings = new ArrayList<>();
                        strings.add(calendarDialog.getDataList().toString());
                        String[] str = list.get(1).getValue().split("-");
                        strings.add(str[0]);
                        strings.add(str[1]);
                        SelectTeacherActivity.startActivity(context, 2, strings);
                        break;
                    case 3:
                        SelectClassRoomActivity.startActivity(context, 2, null);
                        break;
                    case 5:
                        // Position 5 can be the content row when live is off, so the image dialog
                        // opens only if the row's key is the live cover.
                        FilterBean filterBean = adapter.getItem(position);
                        //新增直播封面
                        if (filterBean.getKey().contains("直播封面")) {
                            showDialog();
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // Tapping tvDel (the delete row's button) asks for confirmation, and delete runs only on
        // the positive button.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (R.id.tvDel == view.getId()) {
                new MaterialDialog.Builder(context).content("您确定删除该排课规则吗？").contentColorRes(R.color.black)
                        .contentGravity(GravityEnum.CENTER).positiveText(R.string.confirm)
                        .neutralText(R.string.cancel).onPositive((dialog, which) -> delete()).show();
            }
        });
    }

    @Override
    protected void loadData() {
        // Only logs. All the setup happens in onActivityCreated instead.
        Log.e("loadData::", "加载数据");
    }

    /**
     * 校验上课时间冲突，无冲突时保存
     */
    private void checkTimesConflict() {

        // Request for the server conflict check. type is 2 and id is -1, and the dates are sent as
        // List.toString(), for example "[d1, d2]". Dates, time slot and room are required here,
        // and the teacher is checked later in save.
        Map<String, Object> map = new HashMap<>();
        map.put("schoolId", UserSpUtils.getManagerSchoolId());
        map.put("type", 2);
        map.put("id", -1);

        if (calendarDialog == null || calendarDialog.getDataList() == null || calendarDialog.getDataList().isEmpty()) {
            ToastUtils.showShort("请选择上课日期！");
            return;
        }
        List<String> list = calendarDialog.getDataList();
        map.put("classesTimes", list.toString());
        // 上课次间
        String str = adapter.getItem(1).getValue();
        if (TextUtils.isEmpty(str)) {
            ToastUtils.showShort("请选择上课次间！");
            return;
        }
        // Splitting "A-B" gives ["A", "B"]: the first part is the begin time and the second the
        // end time.
        String[] strings = str.split("-");
        map.put("beginClassesTime", strings[0]);
        map.put("endClassesTime", strings[1]);

        long roomId = adapter.getItem(3).getId();
        if (roomId > 0) {
            map.put("roomId", roomId);
        } else {
            ToastUtils.showShort("请选择上课教室！");
            return;
        }

        CircleDialog.show(context);
        // On status 200 a new thread posts save to the main looper, so save runs on the UI thread
        // after this callback. Any other status, or a null response, shows the server message or a
        // network error toast.
        viewModel.testingTimesConflict(map).observe(this, bean -> {
            CircleDialog.dismiss(context);
            if (bean != null && bean.getStatus() == 200) {
                // 在新线程中投递到主线程执行保存
                new Thread(() -> new Handler(Looper.getMainLooper()).post(this::save)).start();
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    /**
     * Builds the create request, with stopType fixed at 3. It repeats the date and slot checks and
     * also requires a teacher and a room. A successful response closes the host activity.
     */
    private void save() {

        Map<String, Object> map = new HashMap<>();
        map.put("schoolId", UserSpUtils.getManagerSchoolId());
        map.put("classId", classBean.getId());
        map.put("className", classBean.getClassName());
        map.put("stopType", 3);

        if (calendarDialog == null || calendarDialog.getDataList() == null || calendarDialog.getDataList().isEmpty()) {
            ToastUtils.showShort("请选择上课日期！");
            return;
        }
        List<String> list = calendarDialog.getDataList();
        map.put("timesStr", list.toString());
        // 上课次间
        String str = adapter.getItem(1).getValue();
        if (TextUtils.isEmpty(str)) {
            ToastUtils.showShort("请选择上课次间！");
            return;
        }
        // Same "begin-end" split as in checkTimesConflict, so a slot value without a "-" cannot be
        // saved.
        String[] strings = str.split("-");
        map.put("beginClassesTime", strings[0]);
        map.put("endClassesTime", strings[1]);
        long teacherId = adapter.getItem(2).getId();
        if (teacherId > 0) {
            map.put("teacherId", teacherId);
            map.put("teacherName", adapter.getItem(2).getValue());
        } else {
            ToastUtils.showShort("请选择上课教师！");
            return;
        }

        long roomId = adapter.getItem(3).getId();
        if (roomId > 0) {
            map.put("classRoomId", roomId);
            map.put("classRoomName", adapter.getItem(3).getValue());
        } else {
            ToastUtils.showShort("请选择上课教室！");
            return;
        }


        // Stays null unless live is on and the cover row holds a path; the file is then uploaded
        // along with the map.
        File file = null;
        if (classBean.getProjectId() != -1) {

            // isCheck on row 4 holds the live switch state. It picks 1 or 0 for isLive and decides
            // whether content is read from position 7 or 5.
            boolean isLive = (boolean) adapter.getItem(4).isCheck();
            map.put("isLive", isLive ? 1 : 0);
            if (isLive) {
                //封面
                str = adapter.getItem(5).getValue();
                if (!TextUtils.isEmpty(str)) {
                    file = new File(str);
                }
                //直播介绍
                str = adapter.getItem(6).getValue();
                if (!TextUtils.isEmpty(str)) {
                    map.put("liveSummary", str);
                }

                // 上课内容
                str = adapter.getItem(7).getValue();
                if (!TextUtils.isEmpty(str)) {
                    map.put("content", str);
                }
            } else {
                // 上课内容
                str = adapter.getItem(5).getValue();
                if (!TextUtils.isEmpty(str)) {
                    map.put("content", str);
                }
            }
        } else {
            // 上课内容
            str = adapter.getItem(4).getValue();
            if (!TextUtils.isEmpty(str)) {
                map.put("content", str);
            }
        }

        CircleDialog.show(context);
        viewModel.saveNewCurriculumRules(map, file).observe(this, bean -> {
            CircleDialog.dismiss(context);
            if (bean != null && bean.getStatus() == 200) {
                ToastUtils.showShort(bean.getMessage());
                getActivity().finish();
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    /**
     * Deletes by ruleBean's id. Only the edit-mode delete row reaches it. Status 200 closes the
     * activity, and any other result shows a toast.
     */
    private void delete() {
        CircleDialog.show(context);
        viewModel.deleteCurriculum(ruleBean.getId()).observe(this, bean -> {
            CircleDialog.dismiss(context);
            if (bean != null && bean.getStatus() == 200) {
                ToastUtils.showShort(bean.getMessage());
                getActivity().finish();
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    /**
     * 图片来源选择dialog
     */
    private void showDialog() {
        // Both choices limit the picker to one image without cropping. The camera option adds the
        // "TAKE" extra, and both start ImageGridActivity with REQUEST_CODE_SELECT. The dialog is
        // dismissed even when nothing was chosen.
        KvDialog.Builder builder = new KvDialog.Builder(getActivity());
        //设置按钮监听
        builder.setTitle("请选择图片来源").setCancel("取消").setList(kvList).setCancelButton((dialog, which) -> {
            if (builder.getData() != null) {
                if (builder.getData().getDictValue().equals("0")) {
                    // 选择拍照
                    ImagePicker.getInstance().setSelectLimit(1);
                    ImagePicker.getInstance().setCrop(false);
                    Intent intent = new Intent(getActivity(), ImageGridActivity.class);
                    intent.putExtra("TAKE", true);
                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                } else {
                    ImagePicker.getInstance().setSelectLimit(1);
                    ImagePicker.getInstance().setCrop(false);
                    Intent intent = new Intent(getActivity(), ImageGridActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                }
            }

            dialog.dismiss();
        }).create().show();
    }

    private void initRxBus() {
        // The date-time value only replaces the text, while teacher and classroom also store an
        // id, which save checks with id > 0. A Save event starts validation and returns without
        // refreshing the list.
        Disposable subscribe1 = RxBus.getDefault().toObservable(RxCodeConstants.CLASS_ARRANG_CALENDAR, ItemBean.class).subscribe(itemBean -> {
            if (itemBean.getKey().equals(School_Time)) {
                adapter.getItem(index).setValue(itemBean.getValue());
            } else if (itemBean.getKey().equals(Teacher)) {
                adapter.getItem(index).setId(itemBean.getId());
                adapter.getItem(index).setValue(itemBean.getValue());
            } else if (itemBean.getKey().equals(Class_Room)) {
                adapter.getItem(index).setId(itemBean.getId());
                adapter.getItem(index).setValue(itemBean.getValue());
            } else if (itemBean.getKey().equals(Save)) {
                checkTimesConflict();
                return;
            }

            adapter.notifyDataSetChanged();
        });
        // Registered through addSubscription so the base fragment keeps the disposable.
        addSubscription(subscribe1);

        //获取图片路径
        Disposable subscribe = RxBus.getDefault().toObservable(RxCodeConstants.CALENDER_PHOTO, String.class).subscribe(s -> {
            list.get(5).setValue(s);
            adapter.notifyDataSetChanged();

        });
        addSubscription(subscribe);
    }

    /**
     * 上课日期
     */
    private void showCalendarDialog() {

        // The cancel callback writes the count into the tapped row: with 3 dates chosen, the row
        // shows "已选3天". Only that row is redrawn.
        if (calendarDialog == null) {
            calendarDialog = new CalendarDialog();
            calendarDialog.setCancelButton((dialog, which) -> {
                dialog.dismiss();
                adapter.getItem(index).setValue("已选".concat(String.valueOf(calendarDialog.getDataList().size())).concat("天"));
                adapter.notifyItemChanged(index);
            });
        }
        // Passes the dialog's stored selection back to it before showing, so earlier choices
        // appear again.
        calendarDialog.setSelectList(calendarDialog.getSelectList());
        calendarDialog.show(getFragmentManager(), "fragment_bottom_dialog");
    }

    @Override
    public void onItemVisiableChangedListener(boolean visiable) {
        if (visiable) {
            list.add(5, new FilterBean(6, 0, "直播封面", "", true));
            list.add(6, new FilterBean(3, 0, "直播介绍", "", true));
        } else {
            for (Iterator<FilterBean> iter = list.iterator(); iter.hasNext(); ) {
                FilterBean filterBean = iter.next();
                if (filterBean.getKey().contains("直播封面") || filterBean.getKey().contains("直播介绍")) {
                    iter.remove();
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

}
