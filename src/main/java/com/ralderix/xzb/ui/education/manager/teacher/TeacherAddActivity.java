/*
 * Collects a new teacher's photo, name, sex, phone and subjects, and submits them with saveTeacher
 * to the manager's school. Name and phone are edited on EditTextActivity, which is passed a key
 * and the current text, and subjects are picked on EditSubjectActivity. Their results come back as
 * RxBus posts on TEACHER_NAME, TEACHER_PHONE and SELECT_SUBJECT; the handlers in initRxBus fill
 * the shown fields and the ids and names fields. The photo comes from the image picker through
 * onActivityResult and is kept as headFile, and sex is set from a dialog.
 */
package com.ralderix.xzb.ui.education.manager.teacher;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.jakewharton.rxbinding3.view.RxView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.KvBean;
import com.ralderix.xzb.databinding.ActivityTeacherAddBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.education.EditTextActivity;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.dialog.KvDialog;
import com.ralderix.xzb.view.dialog.SexDialog;
import com.ralderix.xzb.view.loading.CircleDialog;
import com.ralderix.xzb.viewmodel.manager.TeacherViewModel;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

//新增老师
public class TeacherAddActivity extends BaseActivity<TeacherViewModel, ActivityTeacherAddBinding> {
    /**
     * Options for the photo-source dialog; showDialog treats value "0" as camera and any other
     * value as gallery.
     */
    private List<KvBean> kvList = new ArrayList<>();
    /**
     * Chosen photo; stays null if none is picked and is passed as is to saveTeacher.
     */
    private File headFile = null;
    /**
     * Comma-joined subject ids from the SELECT_SUBJECT post; while empty, saveTeacher refuses to
     * submit.
     */
    private String ids = "";
    private String names = "";
    /**
     * Sex code, sent as an integer; defaults to "1" until the dialog picks another value, so it
     * must stay a numeric string for Integer.valueOf.
     */
    private String sex = "1";
    /**
     * Picker selection limit; onActivityResult uses only the first returned image in any case.
     */
    private int maxImgCount = 1;
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Keys passed to EditTextActivity along with the current text of the field being edited.
     */
    public static final String TEACHERADDNAME = "teacherAddName";
    public static final String TEACHERADDPHONE = "teacherAddPhone";

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, TeacherAddActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_add);
        showContentView();
        setTitle("新增教师");
        setTitleRight(getString(R.string.save));
        initView();
        initClick();
        initRxBus();
    }

    private void initView() {
        kvList.add(new KvBean("0", "打开照相机"));
        kvList.add(new KvBean("1", "从手机相册获取"));
    }

    private void initClick() {
        // The permission request is composed after the throttle, so each accepted tap asks for
        // camera and storage; ensure emits true only when all three are granted.
        RxPermissions rxPermission = new RxPermissions(this);
        RxView.clicks(bindingView.clTx)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(rxPermission
                        .ensure(Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE))
                .subscribe(granted -> {
                    if (granted) {
                        //表示授权
                        showDialog();
                    } else {
                        ToastUtils.showShort("未授权权限，无法拍照");
                    }
                });
        RxView.clicks(bindingView.clName)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> EditTextActivity.startActivity(this, TEACHERADDNAME,
                        bindingView.tvName.getText().toString()));
        RxView.clicks(bindingView.tvSexValue)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> showSexDialog());
        // Passing null makes EditSubjectActivity post the selection instead of saving to the
        // server.
        RxView.clicks(bindingView.clSelClass)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> EditSubjectActivity.startActivity(this, null));
        RxView.clicks(bindingView.clPhone)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> EditTextActivity.startActivity(this, TEACHERADDPHONE,
                        bindingView.tvPhone.getText().toString()));
        RxView.clicks(getView(R.id.tvTitleRight))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> saveTeacher());
    }

    private void showSexDialog() {
        final SexDialog.Builder builder = new SexDialog.Builder(this);
        // This one button handler applies any selection from builder.getData and then dismisses,
        // so closing without a pick leaves sex and its label unchanged.
        builder.setTitle("请选择").setCancel("取消").setCancelButton((dialog, which) -> {
            if (builder.getData() != null) {
                KvBean sexBean = builder.getData();
                sex = sexBean.getDictValue();
                bindingView.tvSexValue.setText(sexBean.getDictText());
            }
            dialog.dismiss();
        }).create().show();
    }

    private void showDialog() {
        final KvDialog.Builder builder = new KvDialog.Builder(this);
        builder.setTitle("请选择图片来源").setCancel("取消")
                .setList(kvList).setCancelButton((dialog, which) -> {
            if (builder.getData() != null) {
                // Only the camera option sets the "TAKE" extra; both options use the same picker,
                // limit and request code.
                if (builder.getData().getDictValue().equals("0")) {
                    ImagePicker.getInstance().setSelectLimit(maxImgCount);
                    Intent intent = new Intent(this, ImageGridActivity.class);
                    intent.putExtra("TAKE", true);
                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                } else {
                    ImagePicker.getInstance().setSelectLimit(maxImgCount);
                    Intent intent = new Intent(this, ImageGridActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                }
            }
            dialog.dismiss();
        }).create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked items arrive under EXTRA_RESULT_ITEMS with RESULT_CODE_ITEMS, and preview results
        // arrive under EXTRA_IMAGE_ITEMS with RESULT_CODE_BACK; in either case the first image
        // becomes headFile and is shown as a circle.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    ImageItem item = images.get(0);
                    headFile = new File(item.path);
                    GlideUtil.displayFileCircle(bindingView.ivTx, new File(item.path));
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    ImageItem item = images.get(0);
                    headFile = new File(item.path);
                    GlideUtil.displayFileCircle(bindingView.ivTx, new File(item.path));
                }
            }
        }
    }

    /**
     * Checks name, then phone, then subjects; the first empty one gets a toast and nothing is
     * sent. A photo is not required.
     */
    private void saveTeacher() {
        String name = bindingView.tvName.getText().toString();
        String phone = bindingView.tvPhone.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入姓名！");
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号！");
        } else if (TextUtils.isEmpty(ids)) {
            ToastUtils.showShort("请选择科目！");
        } else {
            Map<String, Object> requestMap = new HashMap<>();
            requestMap.put("schoolId", UserSpUtils.getManagerSchoolId());
            requestMap.put("name", name);
            requestMap.put("phone", phone);
            // Example: the default sex "1" is sent as Integer 1.
            requestMap.put("sex", Integer.valueOf(sex));
            requestMap.put("subjectIds", ids);
            requestMap.put("subjectNames", names);
            CircleDialog.show(this);
            // The photo goes as a separate argument from the form map and may be null.
            viewModel.saveTeacher(headFile, requestMap).observe(this, bean -> {
                CircleDialog.dismiss(TeacherAddActivity.this);
                if (bean != null && bean.getStatus() == 200) {
                    ToastUtils.showShort(bean.getMessage());
                    // Closes only on status 200; on failure the form stays filled in for another
                    // try.
                    TeacherAddActivity.this.finish();
                } else {
                    ToastUtils.showShort(bean != null ? bean.getMessage() : "网络连接错误！");
                }
            });
        }
    }

    private void initRxBus() {
        //选择的科目，格式为 ids-names
        Disposable subscribe = RxBus.getDefault().toObservable(RxCodeConstants.SELECT_SUBJECT, String.class)
                .subscribe(itemBean -> {
                    // Example: "3,7-Math,Art" splits into ids "3,7" and names "Math,Art"; only the
                    // names are shown.
                    String[] strings = itemBean.split("-");
                    ids = strings[0];
                    names = strings[1];
                    bindingView.tvSubjectValue.setText(names);
                });
        //将订阅者加入管理站
        addSubscription(subscribe);
        // Name and phone posts overwrite the displayed text, and saveTeacher later reads those
        // views directly.
        Disposable subscribe2 = RxBus.getDefault().toObservable(RxCodeConstants.TEACHER_NAME, String.class)
                .subscribe(itemBean -> {
                    bindingView.tvName.setText(itemBean);
                });
        //将订阅者加入管理站
        addSubscription(subscribe2);
        Disposable subscribe3 = RxBus.getDefault().toObservable(RxCodeConstants.TEACHER_PHONE, String.class)
                .subscribe(itemBean -> {
                    bindingView.tvPhone.setText(itemBean);
                });
        //将订阅者加入管理站
        addSubscription(subscribe3);
    }
}
