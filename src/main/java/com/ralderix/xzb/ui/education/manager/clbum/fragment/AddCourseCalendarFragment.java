/*
 * Builds the form for a course arrangement rule as a list of FilterBean rows shown by
 * CourseArrangRuleAdapter: date, time slot, teacher, classroom and content, plus live-cover rows
 * that the adapter can toggle. Clicking an editable row stores its position in index and opens
 * either a calendar dialog or a picker activity. Pickers answer over RxBus, and each answer is
 * written into the row at index. A Save event on the same channel runs a time-conflict check on
 * the chosen dates, slot and room; only on status 200 does save send the full rule and close the
 * host activity. When the fragment is opened with an existing rule, the first four rows are
 * prefilled and no longer open pickers, and deletion uses that rule's id.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 添加课程安排规则
 */
public class AddCourseCalendarFragment extends BaseFragment<ClassViewModel, ActivityListTopBinding> implements CourseArrangRuleAdapter.OnItemVisiableChangedListener{
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Position of the last clicked editable row. RxBus answers and the calendar confirm callback
     * write into this row, so an answer that arrives after another row was clicked lands in that
     * other row.
     */
    private int index =0;
    /**
     * Image source choices for showDialog: value 0 opens the camera and 1 opens the phone album.
     */
    private List<KvBean> kvList = new ArrayList<>();
    /**
     * Created on the first date click and then kept, so the selected dates survive reopening.
     * checkTimesConflict, save and the teacher picker all read these dates; null means the
     * calendar was never opened.
     */
    private CalendarDialog calendarDialog;
    /**
     * Backing list shared with the adapter. Positions are fixed: 0 date, 1 slot as begin-end, 2
     * teacher, 3 classroom, 4 content. Position 5 holds the type-4 row of an existing rule, or the
     * live cover row while it is shown.
     */
    private List<FilterBean> list;
    private Context context;
    /**
     * Argument keys; each getInstance sets only one of them.
     */
    private static final String CLASS_BEAN = "classBean";
    private static final String RULE_BEAN = "ruleBean";
    private SchoolClassBean.DataBean classBean;
    private ClassArrangListBean.DataBean ruleBean;
    private CourseArrangRuleAdapter adapter;

    /**
     * Keys of ItemBean events on the CLASS_ARRANG_CALENDAR channel. They tell initRxBus which row
     * field the event fills, or that saving was requested.
     */
    public static final String School_Time ="school_time";
    public static final String Teacher ="teacher";
    public static final String Class_Room ="class_room";
    public static final String Save ="save";

    /**
     * Used for a new rule in the given class; save reads the class id and name from this bean.
     */
    public static AddCourseCalendarFragment getInstance(SchoolClassBean.DataBean bean) {
        AddCourseCalendarFragment fragment = new AddCourseCalendarFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(CLASS_BEAN, bean);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Used for an existing rule; the rows open prefilled from it, and delete uses its id.
     */
    public static AddCourseCalendarFragment getInstance(ClassArrangListBean.DataBean bean) {
        AddCourseCalendarFragment fragment = new AddCourseCalendarFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(RULE_BEAN, bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for dialogs, the list setup and starting picker activities.
        this.context = context;
    }

    @Override
    public int setContent() {
        return R.layout.activity_list_top;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // initView runs before initRxBus because the subscriptions write into the list and adapter
        // that initView creates.
        super.onActivityCreated(savedInstanceState);
        showContentView();
        initView();
        initRxBus();
    }

    private void initView(){
        // Either argument may be absent, in which case that bean stays null.
        if (getArguments() != null){
            classBean = getArguments().getParcelable(CLASS_BEAN);
            ruleBean = getArguments().getParcelable(RULE_BEAN);
        }
        kvList.add(new KvBean("0","打开照相机"));
        kvList.add(new KvBean("1","从手机相册获取"));
        // The order of these rows defines the positions that the click switch, the RxBus handler
        // and both validators rely on.
        list = new ArrayList<>();
        list.add(new FilterBean(1, 0L, "上课日期", "", true));
        list.add(new FilterBean(1, 0L, "上课次间", "", true));
        list.add(new FilterBean(1, 0L, "上课教师", "", true));
        list.add(new FilterBean(1, 0L, "上课教室", "", true));
        list.add(new FilterBean(3, 0L, "上课内容", "", true));
        // Prefills from the existing rule and clears arrImg on rows 0 to 3, so the click handler
        // ignores them. The slot is rebuilt as begin-end, for example 08:00 and 09:30 give
        // 08:00-09:30, which is the form the validators later split.
        if (ruleBean != null){
            // Appended only for an existing rule, so it lands at position 5.
            list.add(new FilterBean(4, 0L, "", ""));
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
            list.get(4).setValue(ruleBean.getContent());
        }

        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(context,recyclerView,R.color.transparent,R.dimen.dp_05,R.dimen.dp_0,R.dimen.dp_0);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new CourseArrangRuleAdapter(list);
        // The adapter reports the live-cover toggle back through onItemVisiableChangedListener.
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Rows with arrImg cleared do nothing. Otherwise the position is saved in index before
            // any picker opens, because answers come back asynchronously and are written to that
            // row.
            if (adapter.getItem(position).isArrImg()){
                index = position;
                switch (position){
                    case 0: //上课日期
                        showCalendarDialog();
                        break;
                    case 1: //上课次间
                        SelectTimeActivity.startActivity(context,1,null);
                        break;
                    case 2: //上课老师
                        // The teacher picker needs the dates and slot first. It receives three
                        // strings: the date list's toString form, the begin time and the end time.
                        if (calendarDialog == null || calendarDialog.getDataList() == null || calendarDialog.getDataList().isEmpty()){
                            ToastUtils.showShort("请选择上课日期！");
                        }else if (TextUtils.isEmpty(list.get(1).getValue())){
                            ToastUtils.showShort("请选择上课次间！");
                        }else{

                            ArrayList<String> bundle = new ArrayList<>();
                            bundle.add(calendarDialog.getDataList().toString());
                            // Splitting 08:00-09:30 on the hyphen yields 08:00 and 09:30.
                            String[] str = list.get(1).getValue().split("-");
                            bundle.add(str[0]);
                            bundle.add(str[1]);
                            SelectTeacherActivity.startActivity(context,2,bundle);
                        }
                        break;
                    case 3: //上课教室
                        SelectClassRoomActivity.startActivity(context,2,null);
                        break;
                    // The key check stops any other row that can sit at position 5 from opening
                    // the image source dialog.
                    case 5: //直播封面
                        FilterBean b = adapter.getItem(position);
                        if (b.getKey().contains("直播封面")){
                            showDialog();
                        }
                        break;
                }
            }
        });
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Only the tvDel child asks for confirmation; delete runs only when the positive
            // button is pressed.
            if (R.id.tvDel == view.getId()){
                new MaterialDialog.Builder(context)
                        .content("您确定删除该排课规则吗？")
                        .contentColorRes(R.color.black)
                        .contentGravity(GravityEnum.CENTER)
                        .positiveText(R.string.confirm)
                        .neutralText(R.string.cancel)
                        .onPositive((dialog1, which) -> delete())
                        .show();
            }
        });
    }

    @Override
    protected void loadData() {
        // Data comes from the arguments and the pickers, so nothing is loaded here beyond a log
        // line.
        Log.e("loadData::","加载数据");
    }

    /**
     * 检验时间冲突
     */
    private void checkTimesConflict(){
        // Validates date, slot and room in that order and stops at the first missing one with a
        // toast. Teacher and content are not sent in this check; id -1 and type 2 are sent as
        // fixed values.
        Map<String,Object> map = new HashMap<>();

        map.put("schoolId", UserSpUtils.getManagerSchoolId());

        map.put("id",-1);
        map.put("type",2);

        //上课日期
        if (calendarDialog == null || calendarDialog.getDataList() == null || calendarDialog.getDataList().isEmpty()){
            ToastUtils.showShort("请选择上课日期！");
            return;
        }
        List<String> times = calendarDialog.getDataList();
        // The dates are sent as the list's toString text, the same text that save sends as
        // timesStr.
        map.put("classesTimes",times.toString());

        //上课次间
        String beginTime = adapter.getItem(1).getValue();
        if (TextUtils.isEmpty(beginTime)){
            ToastUtils.showShort("请选择上课次间！");
            return;
        }else{
            String[] str = beginTime.split("-");
            map.put("beginClassesTime",str[0]);
            map.put("endClassesTime",str[1]);
        }
        //教室id
        long roomId = adapter.getItem(3).getId();
        // A room id of 0 or below counts as not chosen.
        if (roomId > 0){
            map.put("roomId",roomId);
        }else{
            ToastUtils.showShort("请选择上课教室！");
            return;
        }

        CircleDialog.show(context);
        // The observer is tied to this fragment's lifecycle and hides the progress dialog
        // whichever way the call ends.
        viewModel.testingTimesConflict(map).observe(this,bean -> {
            CircleDialog.dismiss(context);
            if (bean != null && bean.getStatus() == 200){

                //开启子线程，再把保存操作交给主线程执行
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //子线程不能直接操作UI，交给主线程处理
                        //获取handler
                        Handler mHandler = new Handler(Looper.getMainLooper());
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                //可以更新UI
                                save();
                            }
                        });
                    }
                }).start();

            }else{
                // A null result shows the tip_network_error string instead of a server message.
                ToastUtils.showShort(bean!=null? bean.getMessage():getString(R.string.tip_network_error));
            }
        });
    }
    //保存课程安排
    final void save(){
        // Re-checks the date and slot, then also requires a teacher and a room with ids above 0.
        // This builds the full request: class id and name from classBean, stopType 3, and the
        // content only when it is not empty.
        Map<String,Object> map = new HashMap<>();
        map.put("schoolId", UserSpUtils.getManagerSchoolId());
        map.put("classId",classBean.getId());
        map.put("className",classBean.getClassName());
        map.put("stopType",3);
        //上课日期
        if (calendarDialog == null || calendarDialog.getDataList() == null || calendarDialog.getDataList().isEmpty()){
            ToastUtils.showShort("请选择上课日期！");
            return;
        }
        List<String> times = calendarDialog.getDataList();
        map.put("timesStr",times.toString());
        //上课次间
        String beginTime = adapter.getItem(1).getValue();
        if (TextUtils.isEmpty(beginTime)){
            ToastUtils.showShort("请选择上课次间！");
            return;
        }else{
            String[] str = beginTime.split("-");
            map.put("beginClassesTime",str[0]);
            map.put("endClassesTime",str[1]);
        }
        //老师id
        long teacherId = adapter.getItem(2).getId();
        if (teacherId > 0){
            map.put("teacherId",teacherId);
            map.put("teacherName",adapter.getItem(2).getValue());
        }else{
            ToastUtils.showShort("请选择上课教师！");
            return;
        }
        //教室id
        long roomId = adapter.getItem(3).getId();
        if (roomId > 0){
            map.put("classRoomId",roomId);
            map.put("classRoomName",adapter.getItem(3).getValue());
        }else{
            ToastUtils.showShort("请选择上课教室！");
            return;
        }

        String content = adapter.getItem(4).getValue();
        if (!TextUtils.isEmpty(content)){
            map.put("content",content);
        }

        CircleDialog.show(context);
        viewModel.saveCurriculumRules(map).observe(this,bean -> {
            CircleDialog.dismiss(context);
            if (bean != null && bean.getStatus() == 200){
                ToastUtils.showShort(bean.getMessage());
                // On success the host activity closes; on failure the form stays open for another
                // try.
                getActivity().finish();
            }else{
                ToastUtils.showShort(bean!=null? bean.getMessage():getString(R.string.tip_network_error));
            }
        });
    }
    private void delete(){
        CircleDialog.show(context);
        // Deletes by the id of the rule passed to getInstance. On status 200 the host activity
        // closes; otherwise the server message or the network error text is shown.
        viewModel.deleteCurriculum(ruleBean.getId()).observe(this,bean -> {
            CircleDialog.dismiss(context);
            if (bean != null && bean.getStatus() == 200){
                ToastUtils.showShort(bean.getMessage());
                getActivity().finish();
            }else{
                ToastUtils.showShort(bean!=null? bean.getMessage():getString(R.string.tip_network_error));
            }
        });
    }

    /**
     * 选择日期
     */
    private void showCalendarDialog(){
        // The dialog and its confirm callback are created once. The callback writes a summary into
        // the row at index, for example 已选3天 for three dates, and redraws only that row.
        if (calendarDialog == null) {
            calendarDialog = new CalendarDialog();
            calendarDialog.setCancelButton((dialog, which) -> {
                dialog.dismiss();
                // 选中日期
                adapter.getItem(index).setValue("已选".concat(String.valueOf(calendarDialog.getDataList().size())).concat("天"));
                // 更新
                adapter.notifyItemChanged(index);
            });
        }
        calendarDialog.setSelectList(calendarDialog.getSelectList());
        calendarDialog.show(getFragmentManager(),"fragment_bottom_dialog");
    }

    private void showDialog(){
        KvDialog.Builder builder = new KvDialog.Builder(getActivity());
        // The builder holds the chosen entry; with no choice, the dialog just closes.
        builder.setTitle("请选择图片来源").setCancel("取消").setList(kvList).setCancelButton((dialog1, which) -> {
            if (builder.getData() != null) {
                // Value 0 starts the picker directly in camera mode through the TAKE extra, and
                // any other value opens the album. Both branches set the shared ImagePicker
                // instance to one image with no cropping and use REQUEST_CODE_SELECT.
                if (builder.getData().getDictValue().equals("0")){
                    ImagePicker.getInstance().setSelectLimit(1);
                    ImagePicker.getInstance().setCrop(false);
                    Intent intent = new Intent(getActivity(), ImageGridActivity.class);
                    intent.putExtra("TAKE", true); // 是否是直接打开相机
                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                }else{
                    ImagePicker.getInstance().setSelectLimit(1);
                    ImagePicker.getInstance().setCrop(false);
                    Intent intent = new Intent(getActivity(), ImageGridActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                }
            }
            dialog1.dismiss();
        }).create().show();
    }

    private void initRxBus(){
        // Picker answers fill the row at index: the slot sets only the value, while teacher and
        // classroom set both id and value, and then the whole list is redrawn. A Save event
        // instead starts the conflict check and returns without redrawing.
        Disposable mRxSubscription = RxBus.getDefault().toObservable(RxCodeConstants.CLASS_ARRANG_CALENDAR, ItemBean.class).subscribe(itemBean -> {
            if (itemBean.getKey().equals(School_Time)){ //上课次间
                adapter.getItem(index).setValue(itemBean.getValue());
            }else if (itemBean.getKey().equals(Teacher)){ //上课老师
                adapter.getItem(index).setId(itemBean.getId());
                adapter.getItem(index).setValue(itemBean.getValue());
            }else if (itemBean.getKey().equals(Class_Room)){ //上课教室
                adapter.getItem(index).setId(itemBean.getId());
                adapter.getItem(index).setValue(itemBean.getValue());
            }else if (itemBean.getKey().equals(Save)){ //提交
                checkTimesConflict();
                return;
            }


            adapter.notifyDataSetChanged();
        });
        addSubscription(mRxSubscription);

        // Text posted on CALENDER_PHOTO goes into position 5, where the live cover row sits while
        // it is shown.
        Disposable learnContent = RxBus.getDefault().toObservable(RxCodeConstants.CALENDER_PHOTO, String.class).subscribe(str -> {
            list.get(5).setValue(str);
            adapter.notifyDataSetChanged();
        });
        addSubscription(learnContent);
    }

    @Override
    public void onItemVisiableChangedListener(boolean visiable) {
        // When shown, the cover row (type 6) is inserted at 5 and the intro row (type 3) at 6,
        // shifting later rows down. When hidden, both are removed by key through the iterator,
        // which avoids the ConcurrentModificationException that removing inside a for-each loop
        // would throw.
        if (visiable){
            list.add(5,new FilterBean(6, 0L, "直播封面", "", true));
            list.add(6,new FilterBean(3, 0L, "直播介绍", "", true));
        }else{
            for (Iterator<FilterBean> iter = list.iterator(); iter.hasNext();) {
                FilterBean filterBean = iter.next();
                if (filterBean.getKey().contains("直播封面") || filterBean.getKey().contains("直播介绍")) {
                    iter.remove();
                }
            }
        }
        adapter.notifyDataSetChanged();
    }
}
