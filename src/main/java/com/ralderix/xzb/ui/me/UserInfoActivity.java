/*
 * Shows the signed-in user's profile and lets them replace the avatar. Profile data is fetched
 * again in every onResume, so edits made in the mail screen appear on return. Tapping the avatar
 * first requests camera and storage permissions. If all are granted, a dialog picks camera or
 * gallery, and the image picker returns one image to onActivityResult. upload then sends it,
 * displays the returned URL and broadcasts it over RxBus, with a loading dialog covering the
 * request.
 */
package com.ralderix.xzb.ui.me;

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
import com.ralderix.xzb.databinding.ActivitySetUserBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.dialog.KvDialog;
import com.ralderix.xzb.view.loading.CircleDialog;
import com.ralderix.xzb.viewmodel.me.UserViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UserInfoActivity extends BaseActivity<UserViewModel, ActivitySetUserBinding> {
    /**
     * Request code used when launching the picker; onActivityResult accepts picked items only for
     * this code.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Checked only in the RESULT_CODE_BACK branch of onActivityResult.
     */
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Choices for the source dialog; key "0" means camera and any other key means gallery, as read
     * in showDialog.
     */
    private List<KvBean> kvList = new ArrayList<>();
    /**
     * Passed to the picker as its selection limit, so one avatar image is chosen per pick.
     */
    private int maxImgCount = 1;  //允许选择图片最大数

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, UserInfoActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_user);
        bindingView.setViewModel(viewModel);
        setTitle("个人信息设置");
        // Data is not loaded here: onResume runs after onCreate and calls loadData, so loading
        // here as well would fetch twice.
        initView();
    }

    private void initView() {
        RxPermissions rxPermission = new RxPermissions(this);
        kvList.add(new KvBean("0", "打开照相机"));
        kvList.add(new KvBean("1", "从手机相册获取"));
        RxView.clicks(bindingView.clMail)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> MailActivity.startActivity(this));
        RxView.clicks(bindingView.clTx)
                .throttleFirst(1, TimeUnit.SECONDS)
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
    }

    private void showDialog() {
        KvDialog.Builder builder = new KvDialog.Builder(UserInfoActivity.this);
        builder.setTitle("请选择图片来源")
                .setCancel("取消")
                .setList(kvList)
                .setCancelButton((dialog, which) -> {
                    if (builder.getData() != null) {
                        if (builder.getData().getDictValue().equals("0")) {
                            ImagePicker.getInstance().setSelectLimit(maxImgCount);
                            Intent intent = new Intent(UserInfoActivity.this, ImageGridActivity.class);
                            // This extra makes the picker open the camera directly instead of the
                            // image grid.
                            intent.putExtra("TAKE", true); // 是否是直接打开相机
                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                        } else {
                            ImagePicker.getInstance().setSelectLimit(maxImgCount);
                            Intent intent = new Intent(UserInfoActivity.this, ImageGridActivity.class);
                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                        }
                    }
                    dialog.dismiss();
                }).create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker result codes are compared rather than RESULT_OK; each branch also requires data
        // and its matching request code before reading the list.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    // Only the first image is used, matching the selection limit of one.
                    ImageItem item = images.get(0);
                    upload(new File(item.path));
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    ImageItem item = images.get(0);
                    upload(new File(item.path));
                }
            }
        }
    }

    private void loadData() {
        viewModel.getCustomerInfo().observe(this, bean -> {
            // The content view is shown on any reply, so a failed load still leaves the screen
            // visible alongside its toast.
            showContentView();
            if (bean != null && bean.getStatus() == 200) {
                // An empty portrait URL leaves the current avatar image as it is.
                if (!TextUtils.isEmpty(bean.getCustomer().getPortraitUrl())) {
                    GlideUtil.displayCircle(bindingView.ivTx, bean.getCustomer().getPortraitUrl());
                }
                bindingView.tvName.setText(bean.getCustomer().getUserName());
                bindingView.tvAct.setText(bean.getPhone());
                bindingView.tvRole.setText(bean.getRole());
                bindingView.tvOrgName.setText(bean.getMechanismName());
                // A missing mail object or an empty address clears the field, so an address shown
                // earlier does not linger.
                if (bean.getMail() != null && !TextUtils.isEmpty(bean.getMail().getMailAddress())) {
                    bindingView.tvMail.setText(bean.getMail().getMailAddress());
                } else {
                    bindingView.tvMail.setText("");
                }
            } else {
                ToastUtils.showShort((bean != null) ? bean.getMessage() : this.getString(R.string.tip_network_error));
            }
        });
    }

    private void upload(File file) {
        CircleDialog.show(UserInfoActivity.this);
        viewModel.uploadTx(file).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                ToastUtils.showShort(bean.getMessage());
                GlideUtil.displayCircle(bindingView.ivTx, bean.getPortraitUrl());
                // Screens subscribed to UPDATE_USER_TX receive the new URL and can refresh their
                // avatar without reloading the profile.
                RxBus.getDefault().post(RxCodeConstants.UPDATE_USER_TX, bean.getPortraitUrl());
            } else {
                ToastUtils.showShort((bean != null) ? bean.getMessage() : this.getString(R.string.tip_network_error));
            }
            // Dismissed after both branches, so the loading dialog also closes on failure.
            CircleDialog.dismiss(UserInfoActivity.this);
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }
}
