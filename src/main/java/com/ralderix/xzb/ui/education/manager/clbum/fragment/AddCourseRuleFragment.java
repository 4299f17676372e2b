/*
 * Drives a form for creating a weekly class-schedule rule, or for showing and deleting an existing
 * one, as a list of FilterBean rows in a CourseArrangRuleAdapter. Tapping a row records its
 * position in index and opens the date picker or a selection screen. Each choice comes back
 * through RxBus and is written into the row at that index. A "save" event runs a server conflict
 * check, and on zero conflicts it hops through PostSaveRunnable and SaveRunnable back to the main
 * thread to call save(). save() posts the rule and finishes the host activity. The row positions
 * built in initView are the fixed indices that save() and checkTimesConflict() read.
 */
package com.ralderix.xzb.ui.education.manager.clbum.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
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
import com.ralderix.xzb.utils.CalendarUtil;
import com.ralderix.xzb.utils.DateUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.dialog.KvDialog;
import com.ralderix.xzb.view.loading.CircleDialog;
import com.ralderix.xzb.viewmodel.manager.ClassViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AddCourseRuleFragment extends BaseFragment<ClassViewModel, ActivityListTopBinding> implements CourseArrangRuleAdapter.OnItemVisiableChangedListener{

    /**
     * Bundle keys for the two factories. Each factory sets only one of them, and which one is
     * present picks create or edit layout in initView.
     */
    private static final String CLASS_BEAN = "classBean";
    private static final String RULE_BEAN = "ruleBean";
    /**
     * Create mode: the class bean supplies classId and className to save(), and ruleBean stays
     * null.
     */
    public static AddCourseRuleFragment getInstance(SchoolClassBean.DataBean classBean) {
        AddCourseRuleFragment cfg = new AddCourseRuleFragment();
        Bundle args = new Bundle();
        args.putParcelable(CLASS_BEAN, classBean);
        cfg.setArguments(args);
        return cfg;
    }

    /**
     * Edit mode: the existing rule fills read-only rows and supplies the id for delete().
     */
    public static AddCourseRuleFragment getInstance(ClassArrangListBean.DataBean ruleBean) {
        AddCourseRuleFragment cfg = new AddCourseRuleFragment();
        Bundle args = new Bundle();
        args.putParcelable(RULE_BEAN, ruleBean);
        cfg.setArguments(args);
        return cfg;
    }
    /**
     * Exactly one of these two is non-null after initView when built through a factory; save()
     * reads classBean.
     */
    private SchoolClassBean.DataBean classBean;
    private ClassArrangListBean.DataBean ruleBean;
    private Context context;
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Rows shared with the adapter by reference, so inserting or removing here changes what the
     * adapter shows once it is notified.
     */
    private List<FilterBean> list;
    /**
     * Position of the last tapped row; the picker callback and the RxBus results write into this
     * row, so it must be set before those screens open.
     */
    private int index = 0;
    private CourseArrangRuleAdapter adapter;
    /**
     * Options for the image-source dialog; dictValue "0" means camera and any other value means
     * gallery.
     */
    private List<KvBean> kvList = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Shared by both date rows; built in initTimePicker after the adapter exists, because its
     * callback writes through the adapter.
     */
    private TimePickerView pvTime;


    @Override
    public int setContent() {
        return R.layout.activity_list_top;
    }

    /**
     * initView must run first, because it creates the adapter and list that the RxBus and picker
     * callbacks use.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        initView();
        initClick();
        initRxBus();
        initTimePicker();
    }

    private void initView() {
        if(getArguments() != null){
            classBean =  getArguments().getParcelable(CLASS_BEAN);
            ruleBean =  getArguments().getParcelable(RULE_BEAN);
        }
        kvList.add(new KvBean("0","打开照相机"));
        kvList.add(new KvBean("1","从手机相册获取"));
        list = new ArrayList<>();
        // Create mode: positions 0 start, 1 end, 4 time span, 5 teacher, 6 room and 7 content are
        // what the validation code reads by index; the weekdays come from adapter.getMap() instead
        // of a row value.
        if(ruleBean == null){
            list.add(new FilterBean(1,0,"开始日期","",true));
            list.add(new FilterBean(1,0,"结束日期","",true));
            list.add(new FilterBean(1,0,"重复","每周",false));
            list.add(new FilterBean(2,0,"",""));
            list.add(new FilterBean(1,0,"上课次间","",true));
            list.add(new FilterBean(1,0,"上课教师","",true));
            list.add(new FilterBean(1,0,"上课教室","",true));
            list.add(new FilterBean(3,0,"上课内容","",true));
        }else{
            list.add(new FilterBean(1,0,"开始日期",ruleBean.getClassesTime(),false));
            list.add(new FilterBean(1,0,"重复","每周",false));
            list.add(new FilterBean(1,0,"周几上课",ruleBean.getDayOfWeekStr(),false));
            // The time span is kept as "begin-end" text, which later code splits on "-".
            list.add(new FilterBean(1,0,"上课次间",ruleBean.getBeginClassesTime()+"-"+ruleBean.getEndClassesTime(),false));
            list.add(new FilterBean(1, ruleBean.getTeacherId(),"上课教师", ruleBean.getTeacherName(),false));
            list.add(new FilterBean(1, ruleBean.getClassRoomId(),"上课教室", ruleBean.getClassRoomName(),false));
            list.add(new FilterBean(3,0,"上课内容",ruleBean.getContent(),false));
            list.add(new FilterBean(4,0,"",""));
        }

        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(context,recyclerView,R.color.transparent,R.dimen.dp_05,R.dimen.dp_0,R.dimen.dp_0);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new CourseArrangRuleAdapter(list);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        // Only rows whose isArrImg flag is true react; the position is stored in index first, so
        // the result lands in the tapped row.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if(adapter.getItem(position).isArrImg()){
                index = position;
                switch (position){
                    case 0:
                    case 1:
                        // Start and end dates share one picker; which row receives the date
                        // depends only on index.
                        pvTime.show();
                        break;
                    case 4:
                        // The chosen time span arrives later as an RxBus ItemBean with key
                        // School_Time.
                        SelectTimeActivity.startActivity(context,0,null);
                        break;
                    case 5:
                        // A teacher can be picked only after dates, weekdays and time span are
                        // set, because all of them are passed on to SelectTeacherActivity.
                        if(TextUtils.isEmpty(list.get(0).getValue())){
                            ToastUtils.showShort("请选择开始时间！");
                            return;
                        }else if(TextUtils.isEmpty(list.get(1).getValue())){
                            ToastUtils.showShort("请选择结束时间！");
                            return;
                        }
                        Map<Integer,String> weeks = adapter.getMap();
                        if(weeks.isEmpty()){
                            ToastUtils.showShort("请选择周几上课！");
                            return;
                        }
                        if(TextUtils.isEmpty(list.get(4).getValue())){
                            ToastUtils.showShort("请选择上课次间！");
                            return;
                        }
                        // The five strings are start date, end date, sorted weekday list, begin
                        // time and end time; for example "08:00-09:30" gives "08:00" and "09:30".
                        ArrayList<String> strings = new ArrayList<>();
                        strings.add(list.get(0).getValue());
                        strings.add(list.get(1).getValue());
                        strings.add(getWeekSrt(weeks));
                        String[] str = list.get(4).getValue().split("-");
                        strings.add(str[0]);
                        strings.add(str[1]);
                        SelectTeacherActivity.startActivity(context,1,strings);
                        break;
                    case 6:
                        //上课教室
                        SelectClassRoomActivity.startActivity(context,1,null);
                        break;
                    // Position 8 exists only after onItemVisiableChangedListener(true) inserts the
                    // live-stream rows, and only the cover row opens the image-source dialog.
                    case 8:
                        FilterBean filterBean = (FilterBean) adapter.getItem(position);
                        if(filterBean.getKey().contains("直播封面")){
                            showDialog();
                        }
                        break;
                }
            }
        });
        // Deleting needs a confirmation dialog; only the positive button calls delete().
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                if(R.id.tvDel == view.getId()){
                    new MaterialDialog.Builder(context)
                            .content("您确定删除该排课规则吗？")
                            .contentColorRes(R.color.black)
                            .contentGravity(GravityEnum.CENTER)
                            .positiveText(R.string.confirm)
                            .neutralText(R.string.cancel)
                            .onPositive((dialog, which) -> {
                                delete();
                            }).show();
                }

        });


    }

    private void initClick() {

    }

    @Override
    protected void loadData() {
        Log.e("loadData::","加载数据");
    }

    /**
     * Validates start date, weekdays, time span and room, then asks the server how many schedules
     * clash. The end date is optional here, while save() requires it and a teacher as well. A
     * result of 0 leads to save(), and any positive count stops with a toast.
     */
    private void checkTimesConflict() {
        Map<String,Object> map = new HashMap<>();
        map.put("schoolId", UserSpUtils.getManagerSchoolId());
        map.put("type",1);
        map.put("id",-1);

        String value = adapter.getItem(0).getValue();
        if(TextUtils.isEmpty(value)){
            ToastUtils.showShort("请选择开始时间！");
            return;
        }
        map.put("beginTime",value);// 开始日期
        value = adapter.getItem(1).getValue();
        if(!TextUtils.isEmpty(value)){
            map.put("endTime",value);// 结束日期
        }
        Map<Integer,String> weeks = adapter.getMap();
        if(weeks.isEmpty()){
            ToastUtils.showShort("请选择周几上课！");
            return;
        }
        value = getWeekSrt(weeks);
        map.put("weeklyClasses",value);// 周几上课(字符串形式发送)
        value = adapter.getItem(4).getValue();
        if(TextUtils.isEmpty(value)){
            ToastUtils.showShort("请选择上课次间！");
            return;
        }
        String[] strings = value.split("-");
        map.put("beginClassesTime",strings[0]);//上课开始时间
        map.put("endClassesTime",strings[1]);//上课结束时间
        // The room row holds the selected id; 0 means nothing was picked, so the request only goes
        // out when it is positive.
        long id = adapter.getItem(6).getId();
        if(id > 0) {
            map.put("roomId", id);// 上课教室ID

            CircleDialog.show(context);
            // The fragment is the lifecycle owner, so the result is delivered only while the
            // fragment's lifecycle is active.
            viewModel.testingTimesConflict(map).observe(this, bean -> {
                CircleDialog.dismiss(context);
                if (bean != null && bean.getStatus() == 200){
                    if(bean.getData() > 0){
                        ToastUtils.showShort("排课冲突请重新选择！");
                    }else{
                        // Starts a worker thread whose PostSaveRunnable posts SaveRunnable to the
                        // main looper, so save() and its LiveData observe run on the UI thread.
                        new Thread(new PostSaveRunnable(this)).start();
                    }
                }else{
                    // A null bean has no message, so the network-error string is shown instead.
                    ToastUtils.showShort(bean != null?bean.getMessage():getString(R.string.tip_network_error));
                }
            });
        }else{
            ToastUtils.showShort("请选择上课教室！");
        }
    }

    /**
     * Package-private so that SaveRunnable can call it. It checks every row again, then the
     * teacher (position 5) and room (position 6) ids in nested order, so the first missing one
     * decides the toast. Content at position 7 is sent only when it is non-empty.
     */
    final void save() {
        Map<String,Object> map = new HashMap<>();
        map.put("schoolId", UserSpUtils.getManagerSchoolId());
        map.put("classId", classBean.getId());
        map.put("className", classBean.getClassName());
        map.put("stopType",1);

        String value = adapter.getItem(0).getValue();
        if(TextUtils.isEmpty(value)){
            ToastUtils.showShort("请选择开始时间！");
            return;
        }
        map.put("startTime",value);// 开始日期
        value = adapter.getItem(1).getValue();
        if(TextUtils.isEmpty(value)){
            ToastUtils.showShort("请选择结束时间！");
            return;
        }
        map.put("endTime",value);// 结束日期
        Map<Integer,String> weeks = adapter.getMap();
        if(weeks.isEmpty()){
            ToastUtils.showShort("请选择周几上课！");
            return;
        }
        value = getWeekSrt(weeks);
        map.put("weeklyClasses",value);// 周几上课(字符串形式发送)
        value = adapter.getItem(4).getValue();
        if(TextUtils.isEmpty(value)){
            ToastUtils.showShort("请选择上课次间！");
            return;
        }
        String[] strings = value.split("-");
        map.put("beginClassesTime",strings[0]);//上课开始时间
        map.put("endClassesTime",strings[1]);//上课结束时间
        // Teacher and room ids come from RxBus results and stay 0 until a selection is made.
        long id = adapter.getItem(5).getId();
        if(id > 0) {
            map.put("teacherId", id);//教师ID
            map.put("teacherName", adapter.getItem(5).getValue());// 上课教师名称
            id = adapter.getItem(6).getId();
            if(id > 0) {
                map.put("classRoomId", id);// 上课教室ID
                map.put("classRoomName", adapter.getItem(6).getValue());// 上课教室名称
                String value1 = adapter.getItem(7).getValue();
                if(!TextUtils.isEmpty(value1)) {
                    map.put("content", value1);// 上课内容
                }
                CircleDialog.show(context);
                viewModel.saveCurriculumRules(map).observe(this, bean -> {
                    CircleDialog.dismiss(context);
                    if (bean != null && bean.getStatus() == 200){
                        ToastUtils.showShort(bean.getMessage());
                        // A successful save closes the host activity and returns to the previous
                        // screen.
                        getActivity().finish();
                    }else{
                        ToastUtils.showShort(bean != null?bean.getMessage():getString(R.string.tip_network_error));
                    }
                });
            }else{
                ToastUtils.showShort("请选择上课教室！");
            }
        }else{
            ToastUtils.showShort("请选择上课教师！");
        }
    }

    /**
     * 删除课程
     */
    private void delete() {
        CircleDialog.show(context);
        // Uses the id of the rule passed to the edit-mode factory; the tvDel confirmation is the
        // only caller.
        viewModel.deleteCurriculum(ruleBean.getId()).observe(this, bean -> {
            CircleDialog.dismiss(context);
            if (bean != null && bean.getStatus() == 200){
                ToastUtils.showShort(bean.getMessage());
                getActivity().finish();
            }else{
                ToastUtils.showShort(bean != null?bean.getMessage():getString(R.string.tip_network_error));
            }
        });

    }

    /**
     * Joins the weekday keys in ascending order with commas; {5, 1, 3} becomes "1,5," before
     * trimming and "1,3,5" after sorting and trimming. Callers check that the map is not empty
     * first, because the trailing-comma trim needs at least one entry.
     */
    private String getWeekSrt(Map<Integer,String> weeks){
        Map<Integer,String> map = sortMap(weeks);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<Integer,String> m : map.entrySet()){
            sb.append(m.getKey());
            sb.append(",");
        }
        String str = sb.toString();
        str = str.substring(0,str.length()-1);
        return str;
    }

    /**
     * 根据键值进行排序
     */
    private Map<Integer,String> sortMap(Map<Integer,String> k_v){
        List<Map.Entry<Integer,String>> list = new ArrayList<>(k_v.entrySet());
        Collections.sort(list, (o1, o2) -> o1.getKey() - o2.getKey());
        Map<Integer,String> result= new LinkedHashMap<>();
        for(Map.Entry<Integer,String> entry:list){
            result.put(entry.getKey(),entry.getValue());
        }
        return result;
    }


    /**
     * 上课日期选择器
     */
    private void initTimePicker() {
        // The picker opens on today and allows dates from today up to the end date given by
        // CalendarUtil.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar endDate = CalendarUtil.getTimePickerEndDate();
        // 时间选择器
        pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked date is formatted by DateUtils.getTime into the row at index, and
                // only that row is refreshed.
                adapter.getItem(index).setValue(DateUtils.getTime(date));
                adapter.notifyItemChanged(index);
            }
        })
                .setDate(selectedDate)
                .setRangDate(selectedDate,endDate)
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年","月","日","时","分","秒")
                .setLineSpacingMultiplier(1.5f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)//是否显示标签
                .setDividerColor(0xFF24AD9D)
                .build();
    }


    @Override
    public void onItemVisiableChangedListener(boolean isCheck) {
       if(isCheck){
           list.add(8,new FilterBean(6,0,"直播封面","",true));
           list.add(9,new FilterBean(3,0,"直播介绍","",true));
       }else{
           Iterator<FilterBean> iter = list.iterator();
           while(iter.hasNext()){
               FilterBean filterBean = iter.next();
               if(filterBean.getKey().contains("直播封面") || filterBean.getKey().contains("直播介绍"))
               iter.remove();
           }
       }
        // A full refresh is needed because the insert or remove shifts the positions of the rows
        // after it.
        adapter.notifyDataSetChanged();
    }

    /**
     * 选择图片来源
     */
    private void showDialog() {
        KvDialog.Builder builder = new KvDialog.Builder(getActivity());
        // set dialog builder
        builder.setTitle("请选择图片来源")
                .setCancel("取消")
                .setList(kvList)
                .setCancelButton((dialog, parameter) -> {
                        if(builder.getData() != null){
                            if(builder.getData().getDictValue().equals("0")){
                                ImagePicker.getInstance().setSelectLimit(1);
                                ImagePicker.getInstance().setCrop(false);
                                Intent intent1 = new Intent(getActivity(), ImageGridActivity.class);
                                intent1.putExtra("TAKE", true);
                                startActivityForResult(intent1, REQUEST_CODE_SELECT);

                            }else{
                                ImagePicker.getInstance().setSelectLimit(1);
                                ImagePicker.getInstance().setCrop(false);
                                Intent intent = new Intent(getActivity(), ImageGridActivity.class);
                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                            }
                        }
                        dialog.dismiss();

                }).create().show();
    }

    /**
     * The first subscription routes selection results into the row at index: School_Time sets only
     * the text, while Teacher and Class_Room also set the id that save() requires. The Save key
     * starts checkTimesConflict and returns without a refresh. Both disposables go to
     * addSubscription.
     */
    private void initRxBus() {
        Disposable disposable = RxBus.getDefault().toObservable(RxCodeConstants.CLASS_ARRANG_RULE, ItemBean.class)
                .subscribe(itemBean ->{
                    if(itemBean.getKey().equals(School_Time)){
                        adapter.getItem(index).setValue(itemBean.getValue());
                    }else if(itemBean.getKey().equals(Teacher)){
                        adapter.getItem(index).setId(itemBean.getId());
                        adapter.getItem(index).setValue(itemBean.getValue());

                    }else if(itemBean.getKey().equals(Class_Room)){
                        adapter.getItem(index).setId(itemBean.getId());
                        adapter.getItem(index).setValue(itemBean.getValue());

                    }else if(itemBean.getKey().equals(Save)){
                        checkTimesConflict();
                        return;
                    }
                    adapter.notifyDataSetChanged();
                });
        addSubscription(disposable);
        Disposable disposable1 = RxBus.getDefault().toObservable(RxCodeConstants.RULER_PHOTO, String.class)
                .subscribe(value -> {
                    // The photo value always goes to position 8, which is the cover row only while
                    // the live-stream rows are present.
                    list.get(8).setValue(value);
                    adapter.notifyDataSetChanged();
                });
        addSubscription(disposable1);
    }

    /**
     * Keys compared with ItemBean.getKey() in initRxBus to choose how a result is applied.
     */
    public static final String School_Time = "school_time";
    public static final String Teacher = "teacher";
    public static final String Class_Room = "class_room";
    public static final String Save = "save";



}
