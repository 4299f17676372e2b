/*
 * Collects a new teacher's avatar and sex through dialogs and shows the chosen photo as a round
 * image. Tapping the avatar row first asks for camera and storage permissions. Only when all are
 * granted does a source dialog let the user open the image picker in camera mode or as a gallery
 * grid, limited to one image. The picker answers through onActivityResult, which reads the first
 * image from the result extras and loads it into ivTx. The sex field is set from a two-item
 * dialog, and the save button shows a toast.
 */
package com.ralderix.xzb.ui.education;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jakewharton.rxbinding2.view.RxView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.KvBean;
import com.ralderix.xzb.databinding.ActivityTeacherAddBinding;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.dialog.KvDialog;
import com.ralderix.xzb.view.loading.CircleDialog;
import com.ralderix.xzb.viewmodel.education.TeacherViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@SuppressLint("CheckResult")
public class TeacherAddActivity extends BaseActivity<TeacherViewModel, ActivityTeacherAddBinding> {
    /**
     * Request code used for both the camera and gallery launches. onActivityResult accepts a
     * normal picker result only when the request code matches this one.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Request code that onActivityResult requires on the preview-return path.
     */
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Image source options: showDialog treats dictValue "0" as the camera and any other value as
     * the gallery.
     */
    private List<KvBean> kvList = new ArrayList<>();
    /**
     * In showSexDialog, dictValue "0" maps to the first label and any other value to the second.
     */
    private List<KvBean> sexList = new ArrayList<>();
    /**
     * Passed to ImagePicker as the selection limit, so at most one image comes back, and only
     * index 0 is read.
     */
    private int maxImgCount = 1;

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
    }

    private void initView() {
        kvList.add(new KvBean("0", "打开照相机"));
        kvList.add(new KvBean("1", "从手机相册获取"));
        sexList.add(new KvBean("0", "男"));
        sexList.add(new KvBean("1", "女"));
    }

    private void initClick() {
        // ensure() turns each throttled click into one permission request and emits a single
        // boolean, true only when all three permissions are granted. If any one is denied, the
        // toast appears instead of the dialog.
        RxPermissions rxPermission = new RxPermissions(this);
        RxView.clicks(bindingView.clTx).throttleFirst(1, TimeUnit.SECONDS)
                .compose(rxPermission.ensure(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE))
                .subscribe(granted -> {
                    if (granted) {
                        showDialog();
                    } else {
                        ToastUtils.showShort("未授权权限，无法拍照");
                    }
                });
        RxView.clicks(getView(R.id.tvSexValue)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    showSexDialog();
                });
        RxView.clicks(getView(R.id.tvTitleRight)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    ToastUtils.showShort("保存");
                });
    }


    /**
     * The label is chosen from the selected value, not copied from the selection text: "0" writes
     * the first sex label and every other value writes the second. With no selection the field
     * keeps its current text.
     */
    private void showSexDialog() {
        final KvDialog.Builder builder = new KvDialog.Builder(this);
        builder.setTitle("请选择")
                .setCancel("取消")
                .setList(sexList)
                .setCancelButton((dialog, which) -> {
                    if (builder.getData() != null) {
                        if (builder.getData().getDictValue().equals("0")) {
                            bindingView.tvSexValue.setText("男");
                        } else {
                            bindingView.tvSexValue.setText("女");
                        }
                    }
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    /**
     * Both branches set the picker's shared selection limit before launching ImageGridActivity
     * with REQUEST_CODE_SELECT. The camera branch adds the TAKE extra so the grid opens the camera
     * directly. Nothing is launched if the dialog closes with no selection.
     */
    private void showDialog() {
        final KvDialog.Builder builder = new KvDialog.Builder(this);
        builder.setTitle("请选择图片来源")
                .setCancel("取消")
                .setList(kvList)
                .setCancelButton((dialog, which) -> {
                    if (builder.getData() != null) {
                        if (builder.getData().getDictValue().equals("0")) {
                            /** 打开照相机 */
                            ImagePicker.getInstance().setSelectLimit(maxImgCount);
                            Intent intent1 = new Intent(this, ImageGridActivity.class);
                            intent1.putExtra("TAKE", true); // 是否是直接打开相机
                            startActivityForResult(intent1, REQUEST_CODE_SELECT);
                        } else {
                            ImagePicker.getInstance().setSelectLimit(maxImgCount);
                            Intent intent1 = new Intent(this, ImageGridActivity.class);
                            startActivityForResult(intent1, REQUEST_CODE_SELECT);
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
        // An avatar is loaded in two cases. A normal picker result (RESULT_CODE_ITEMS with
        // REQUEST_CODE_SELECT) reads EXTRA_RESULT_ITEMS, and a return from preview
        // (RESULT_CODE_BACK with REQUEST_CODE_PREVIEW) reads EXTRA_IMAGE_ITEMS. Any other result
        // code, a mismatched request or null data leaves the avatar unchanged.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    // With a selection limit of one, the first item is the chosen photo. Its file
                    // path is drawn cropped to a circle.
                    ImageItem imageItem = images.get(0);
                    GlideUtil.displayFileCircle(bindingView.ivTx, new File(imageItem.path));
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    ImageItem imageItem = images.get(0);
                    GlideUtil.displayFileCircle(bindingView.ivTx, new File(imageItem.path));
                }
            }
        }

    }

    private void upload(File file) {
        CircleDialog.show(this);
    }
}
