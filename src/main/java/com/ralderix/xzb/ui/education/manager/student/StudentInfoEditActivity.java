/*
 * Edits a student's basic profile as a list of typed rows and saves the changes through the view
 * model. The passed-in student supplies only the id, and loadData fetches the full record and
 * builds ten rows in a fixed order that save later reads by position. Row and child taps store the
 * tapped position in index, then either open a dialog or picker that writes into that row, or set
 * type and launch a separate editor whose string reply returns on the RxBus. The title bar's save
 * button gathers non-empty values and an optional new photo file and submits them.
 */
package com.ralderix.xzb.ui.education.manager.student;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jakewharton.rxbinding3.view.RxView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.bean.KvBean;
import com.ralderix.xzb.bean.SchoolStudentInfoBean;
import com.ralderix.xzb.databinding.ActivityListTopBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.education.manager.student.adapter.StudentInfoAdapter;
import com.ralderix.xzb.utils.CalendarUtil;
import com.ralderix.xzb.utils.DateUtils;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.XzbUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.view.dialog.KvDialog;
import com.ralderix.xzb.view.dialog.SexDialog;
import com.ralderix.xzb.view.loading.CircleDialog;
import com.ralderix.xzb.viewmodel.manager.StudentViewModel;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class StudentInfoEditActivity extends BaseActivity<StudentViewModel, ActivityListTopBinding> {
    /**
     * Key for the Parcelable student extra written by startActivity and read in initView.
     */
    private static final String DATABEAN = "dateBean";

    /**
     * Rows in fixed order: 0 header (photo, name, phone, relation), 1 sex, 2 birthday, 3 school, 4
     * grade, 5 student number, 6 spare relation and phone, 7 address, 8 source, 9 remarks; save
     * reads these positions directly, so reordering loadData breaks saving. Null until the first
     * successful load.
     */
    private List<ItemBean> list;
    private StudentInfoAdapter adapter;
    private TimePickerView pvTime;
    /**
     * Numeric sex code for save; starts at 1, is replaced by the loaded record and by the sex
     * dialog, and is sent only when positive.
     */
    private int sex = 1;
    /**
     * Position of the most recently tapped row; every dialog, picker and RxBus callback writes
     * into list at this position, so it must be set before any of them opens.
     */
    private int index;
    /**
     * Which field the external editor is changing; set just before launching it and read when its
     * reply arrives on the RxBus.
     */
    private String type;
    /**
     * Relation choices with codes 0 to 6 as strings; the chosen code is parsed to an int and
     * stored as the row's imageSrc.
     */
    private List<KvBean> relationList = new ArrayList<>();
    private SchoolStudentInfoBean.DataBean.StudentBean studentBean;


    public static void startActivity(Context context, SchoolStudentInfoBean.DataBean.StudentBean studentBean) {
        context.startActivity(new Intent(context, StudentInfoEditActivity.class).putExtra(DATABEAN, studentBean));
    }

    //选择图片判断
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    private int maxImgCount = 1;               //允许选择图片最大数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_top);
        showContentView();
        setTitle("学员基本信息");
        setTitleRight(getString(R.string.save), getResources().getColor(R.color.textYellow));
        initView();
        initClick();

        initTimePicker();
        initRxBus();
        loadData();

    }

    private void initView() {

        // Precondition: the intent must carry the student extra, because loadData reads its id
        // right away.
        studentBean = getIntent().getParcelableExtra(DATABEAN);


        relationList.add(new KvBean("0", "妈妈"));
        relationList.add(new KvBean("1", "爸爸"));
        relationList.add(new KvBean("2", "爷爷"));
        relationList.add(new KvBean("3", "奶奶"));
        relationList.add(new KvBean("4", "外公"));
        relationList.add(new KvBean("5", "外婆"));
        relationList.add(new KvBean("6", "其他"));
        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(this, recyclerView, R.color.transparent, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        recyclerView.setNestedScrollingEnabled(false);

        adapter = new StudentInfoAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ItemBean itemBean = adapter.getItem(position);
            index = position;
            // The header row (item type 1) keeps its photo path in idStr, so it is mapped to an
            // empty key that matches no case; rows such as school, stuNum or remark also fall to
            // default and do nothing here.
            switch (itemBean.getItemType() == 1 ? "" : itemBean.getIdStr()) {
                case "sex":
                    showSexDialog();

                    break;
                case "birth":
                    pvTime.show();
                    break;
                case "grade":
                    type = "Grade";
                    SelectStudentActivity.startActivity(this, type);
                    break;
                case "address":
                    type = "Address";
                    // The current value, or an empty string when there is none, is handed to the
                    // editor as its starting text.
                    EditStudentActivity.startActivity(this, type, !TextUtils.isEmpty(itemBean.getValue()) ? itemBean.getValue() : "");
                    break;
                case "source":
                    type = "Source";
                    SelectStudentActivity.startActivity(this, type);
                    break;
                case "relation":
                    type = "RelationPhone";
                    EditStudentActivity.startActivity(this, type, !TextUtils.isEmpty(itemBean.getValue()) ? itemBean.getValue() : "");
                    break;
                default:
                    break;
            }

        });
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            ItemBean itemBean = adapter.getItem(position);
            index = position;
            switch (view.getId()) {
                case R.id.ivTx:
                    showPhotoDialog();
                    break;
                // linearLayout opens the relation dialog in mode 1, which stores the choice in the
                // row's text; constraintLayout uses mode 2, which stores it in the row's key.
                case R.id.linearLayout:
                    showRelationDialog(1);
                    break;
                case R.id.constraintLayout:
                    showRelationDialog(2);
                    break;
                case R.id.tvName:
                    type = "Name";
                    // The name lives in the row's key, not its value, matching how the header row
                    // is built and how the RxBus handler writes it back.
                    EditStudentActivity.startActivity(this, type, !TextUtils.isEmpty(itemBean.getKey()) ? itemBean.getKey() : "");
                    break;
                case R.id.tvContactPhone:
                    type = "Phone";
                    EditStudentActivity.startActivity(this, type, !TextUtils.isEmpty(itemBean.getValue()) ? itemBean.getValue() : "");
                    break;
                default:
                    break;
            }
        });

    }

    private void initClick() {

        // Save taps are throttled to one per second, so a double tap does not submit twice.
        RxView.clicks(getView(R.id.tvTitleRight))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> save());
    }


    private void initRxBus() {
        // Each editor reply is a plain string on the EDIT_STUDENT_INFO channel; the handler routes
        // it by type, writes it into list at index, and then refreshes only that row.
        Disposable subscribe = RxBus.getDefault().toObservable(RxCodeConstants.EDIT_STUDENT_INFO, String.class).subscribe(
                s -> {
                    if (type.equals("Name")) {
                        list.get(index).setKey(s);
                    } else if (type.equals("Phone") || type.equals("RelationPhone")) {
                        list.get(index).setValue(s);
                    } else if (type.equals("SchoolName")) {
                        list.get(index).setValue(s);
                    } else if (type.equals("Address")) {
                        list.get(index).setValue(s);
                    } else if (type.equals("Grade")) {
                        // Grade and source replies come as id, hyphen, name: "5-abc" sets imageSrc
                        // to 5 and value to "abc". Text after a second hyphen is dropped, and a
                        // non-numeric id makes Integer.valueOf throw.
                        String[] strings = s.split("-");
                        list.get(index).setImageSrc(Integer.valueOf(strings[0]));
                        list.get(index).setValue(strings[1]);
                    } else if (type.equals("Source")) {
                        String[] strings = s.split("-");
                        list.get(index).setImageSrc(Integer.valueOf(strings[0]));
                        list.get(index).setValue(strings[1]);
                    }
                    adapter.notifyItemChanged(index);
                }
        );
        addSubscription(subscribe);
    }

    private void loadData() {
        // Only the id of the passed record is used; the row contents come from the fresh response.
        viewModel.getDetailByStudentId(studentBean.getId()).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                if (bean.getData().getStudent() != null) {
                    studentBean = bean.getData().getStudent();
                    // sex is kept apart from the row text because save sends the numeric code,
                    // while row 1 shows only a label: 1 shows male and any other value female.
                    sex = studentBean.getSex();
                    list = new ArrayList<>();
                    // Header row of type 1 holding the photo URL or path, the name, the phone and
                    // the relation.
                    list.add(new ItemBean(1, studentBean.getHead(), studentBean.getStuName(), studentBean.getPhone(), studentBean.getRelation()));
                    list.add(new ItemBean(2, "sex", "性别", studentBean.getSex() == 1 ? "男" : "女", "请选择"));
                    list.add(new ItemBean(3, "birth", "生日", studentBean.getBirth(), "请选择"));
                    list.add(new ItemBean(3, "school", "学校", studentBean.getSchool(), ""));
                    list.add(new ItemBean(3, "grade", "年级", studentBean.getGradeName(), "请选择"));
                    list.add(new ItemBean(3, "stuNum", "学号", studentBean.getStudentNum()));
                    // With no spare relation, the key holds the placeholder label "关系", which save
                    // recognises and does not send.
                    list.add(new ItemBean(5, "relation", TextUtils.isEmpty(studentBean.getSpareRelation()) ? "关系" : studentBean.getSpareRelation(), studentBean.getSparePhone(), "备用手机号"));
                    list.add(new ItemBean(3, "address", "家庭住址", studentBean.getAddress(), "家庭住址"));
                    list.add(new ItemBean(3, "source", "学员来源", getSource(studentBean.getSource()), "请选择"));
                    list.add(new ItemBean(4, "remark", "备注", studentBean.getRemarks(), "请输入"));
                    adapter.setNewData(list);
                }
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : "网络连接错误！");
            }
            CircleDialog.dismiss(this);
        });
    }

    private void save() {
        // Nothing can be saved until a load has built the rows.
        if (list == null) {
            return;
        }
        Map<String, Object> options = new HashMap<>();
        // The id is always sent; every other field is added only when it holds a value, so empty
        // rows are left out of the request.
        options.put("id", studentBean.getId());
        File file = null;
        // A header idStr containing "http" is the existing remote photo and is not uploaded again;
        // any other non-empty value is a local path picked on this screen and is sent as a File.
        if (!TextUtils.isEmpty(list.get(0).getIdStr()) && list.get(0).getIdStr().indexOf("http") == -1) {
            file = new File(list.get(0).getIdStr());
        }
        if (!TextUtils.isEmpty(list.get(0).getKey())) {
            options.put("stuName", list.get(0).getKey());
        }
        if (!TextUtils.isEmpty(list.get(0).getValue())) {
            options.put("phone", list.get(0).getValue());
        }
        if (!TextUtils.isEmpty(list.get(0).getText())) {
            options.put("relation", list.get(0).getText());
        }
        if (sex > 0) {
            options.put("sex", sex);
        }
        if (!TextUtils.isEmpty(list.get(2).getValue())) {
            options.put("birth", list.get(2).getValue());
        }
        // imageSrc holds the chosen grade id; a positive id means a grade was set, and its name is
        // sent along with it.
        if (list.get(4).getImageSrc() > 0) {
            options.put("gradeId", list.get(4).getImageSrc());
            options.put("gradeName", list.get(4).getValue());
        }
        if (!TextUtils.isEmpty(list.get(6).getKey())) {
            // Skips the placeholder label so a relation never chosen is not saved as a real value.
            if (!list.get(6).getKey().equals("关系")) {
                options.put("spareRelation", list.get(6).getKey());
            }
        }
        if (!TextUtils.isEmpty(list.get(6).getValue())) {
            options.put("sparePhone", list.get(6).getValue());
        }
        if (!TextUtils.isEmpty(list.get(7).getValue())) {
            options.put("address", list.get(7).getValue());
        }
        // Source is sent only as its numeric id, taken from imageSrc.
        if (list.get(8).getImageSrc() > 0) {
            options.put("source", list.get(8).getImageSrc());
        }
        if (!TextUtils.isEmpty(list.get(9).getValue())) {
            options.put("remarks", list.get(9).getValue());
        }
        CircleDialog.show(this);
        viewModel.editStudent(file, options).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                ToastUtils.showShort(bean.getMessage());
                // On success the server message is shown and the screen closes.
                finish();
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : "网络连接错误！");
            }
            CircleDialog.dismiss(this);
        });

    }

    /**
     * 选择照片
     */
    private void showPhotoDialog() {
        KvDialog.Builder builder = new KvDialog.Builder(this);
        builder.setTitle("请选择图片来源")
                .setCancel("取消")
                .setList(XzbUtils.getPhotoData())
                .setCancelButton((dialog, which) -> {
                    // A null getData means nothing was picked, so the dialog closes without
                    // opening the picker.
                    if (builder.getData() != null) {
                        if ((builder.getData()).getDictValue().equals("0")) {           //点击了拍照
                            // Dict value "0" asks for the camera by passing TAKE to the grid
                            // activity, and any other value opens the gallery grid; both are
                            // limited to maxImgCount images.
                            ImagePicker.getInstance().setSelectLimit(maxImgCount);
                            // 打开选择,本次允许选择的数量
                            Intent intentPreviewTakePhoto = new Intent(this, ImageGridActivity.class);
                            intentPreviewTakePhoto.putExtra("TAKE", true);
                            startActivityForResult(intentPreviewTakePhoto, REQUEST_CODE_SELECT);
                        } else {
                            ImagePicker.getInstance().setSelectLimit(maxImgCount);
                            //本次允许选择的数量
                            Intent intent = new Intent(this, ImageGridActivity.class);
                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                        }
                    }
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked images arrive with RESULT_CODE_ITEMS for REQUEST_CODE_SELECT and previewed ones
        // with RESULT_CODE_BACK for REQUEST_CODE_PREVIEW, each under its own extra key; in both
        // cases only the first image is used.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    ImageItem item = images.get(0);
                    showPhoto(item.path);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    ImageItem item = images.get(0);
                    showPhoto(item.path);
                }
            }
        }
    }

    private void showPhoto(String s) {
        // Stores the local path in idStr of the row at index, set when the avatar was tapped; save
        // later treats it as a file to upload.
        list.get(index).setIdStr(s);
        adapter.notifyItemChanged(index);

    }

    private void showSexDialog() {
        SexDialog.Builder builder = new SexDialog.Builder(this);
        builder.setTitle("请选择")
                .setCancel("取消")
                .setCancelButton((dialog, which) -> {
                    if (builder.getData() != null) {
                        // The dialog's dict value is parsed as the numeric sex code for save,
                        // while its text is shown in the row.
                        sex = Integer.valueOf((builder.getData()).getDictValue());
                        list.get(index).setValue((builder.getData()).getDictText());
                        adapter.notifyItemChanged(index);
                    }
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    private void showRelationDialog(int type) {
        KvDialog.Builder builder = new KvDialog.Builder(this);
        builder.setTitle("请选择")
                .setList(relationList)
                .setCancel("取消")
                .setCancelButton((dialog, which) -> {
                    if (builder.getData() != null) {
                        // Mode 1 puts the label in the row's text, which save sends as relation
                        // from row 0; mode 2 puts it in the key, which save sends as spareRelation
                        // from row 6. Both keep the numeric code in imageSrc.
                        if (type == 1) {
                            list.get(index).setImageSrc(Integer.valueOf((builder.getData()).getDictValue()));
                            list.get(index).setText((builder.getData()).getDictText());
                        } else {
                            list.get(index).setImageSrc(Integer.valueOf((builder.getData()).getDictValue()));
                            list.get(index).setKey((builder.getData()).getDictText());
                        }
                        adapter.notifyItemChanged(index);
                    }
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    private void initTimePicker() {
        // The picker opens on today and is bounded by CalendarUtil's birthday range.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = CalendarUtil.getBirthStartDate();
        Calendar endDate = CalendarUtil.getBirthEndDate();

        pvTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            // The chosen date is formatted by DateUtils.getTime and written into the row at index,
            // which is the birthday row when the picker is opened from it.
            list.get(index).setValue(DateUtils.getTime(date));
            adapter.notifyItemChanged(index);
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.5f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(0xFF24AD9D)
                .build();
    }

    /**
     * Maps source ids 1 to 4 to display labels; any other id, 0 included, gives an empty string.
     */
    private String getSource(int id) {
        if (id == 1) {
            return "上门";
        } else if (id == 2) {
            return "转介绍";
        } else if (id == 3) {
            return "活动";
        } else if (id == 4) {
            return "其他";
        }
        return "";
    }

}
