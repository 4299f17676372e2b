/*
 * Shows a teacher's profile screen: an editable header above a two-tab pager holding a class
 * fragment and a student fragment. Each header row's clicks are throttled to one per second and
 * open an edit screen or a picker dialog. The avatar row first asks for camera and storage
 * permissions, then offers camera or gallery through ImagePicker, and onActivityResult draws the
 * first returned image as a circular avatar. The status switch sends every change through a
 * confirm dialog. The revertingStatus flag, shared by the switch listener and the dialog's cancel
 * handler, keeps the undo of a cancelled change from opening the dialog again.
 */
package com.ralderix.xzb.ui.education;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.bean.KvBean;
import com.ralderix.xzb.databinding.ActivityTeacherInfoBinding;
import com.ralderix.xzb.ui.education.fragment.TeacherClassFragment;
import com.ralderix.xzb.ui.education.fragment.TeacherStudentFragment;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.FragmentAdapter;
import com.ralderix.xzb.view.dialog.KvDialog;
import com.ralderix.xzb.view.loading.CircleDialog;
import com.ralderix.xzb.viewmodel.education.TeacherViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@SuppressLint("CheckResult")
public class TeacherInfoActivity extends BaseActivity<TeacherViewModel,ActivityTeacherInfoBinding> {

    /**
     * Passed to startActivityForResult for both camera and gallery picks; onActivityResult accepts
     * RESULT_CODE_ITEMS only when it comes back with this code.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Matched with ImagePicker.RESULT_CODE_BACK in onActivityResult, where the preview list is
     * read from EXTRA_IMAGE_ITEMS instead of EXTRA_RESULT_ITEMS.
     */
    public static final int REQUEST_CODE_PREVIEW = 101;
    private static final String DATABEAN = "dataBean";

    /**
     * Picker choices keyed by dict value: showDialog opens the camera only for "0", and any other
     * value opens the gallery.
     */
    private List<KvBean> kvList = new ArrayList<>();
    /**
     * Sex choices; showSexDialog writes 男 for "0" and 女 for any other value.
     */
    private List<KvBean> sexList = new ArrayList<>();
    /**
     * True only while the cancel handler of showStatusDialog puts the switch back, so that the
     * change listener ignores that one programmatic change.
     */
    private boolean revertingStatus;

    /**
     * Puts dataBean into the launch intent under the DATABEAN key.
     */
    public static void startActivity(Context context, ItemBean dataBean){
        context.startActivity(new Intent(context, TeacherInfoActivity.class).putExtra(DATABEAN,dataBean));
    }

    /**
     * Indexed by tab position in initView, so it must keep the same order as fragmentList and have
     * at least as many entries, or titles.get(i) throws.
     */
    private List<String> titles = Arrays.asList("授课班级", "学员管理");
    private FragmentAdapter fragmentAdapter;
    private List<Fragment> fragmentList;

    /**
     * Passed to ImagePicker as the select limit, so a result list holds at most one image, and
     * onActivityResult reads only index 0.
     */
    private int maxImgCount = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_info);
        showContentView();
        setTitle("张三");
        initView();
        initClick();
    }

    private void initView(){
        kvList.add(new KvBean("0","打开照相机"));
        kvList.add(new KvBean("1","从手机相册获取"));

        sexList.add(new KvBean("0","男"));
        sexList.add(new KvBean("1","女"));

        fragmentList = new ArrayList<>();
        fragmentList.add(TeacherClassFragment.getInstance(null));
        fragmentList.add(TeacherStudentFragment.getInstance(null));
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        bindingView.viewPager.setAdapter(fragmentAdapter);
        // A limit equal to the page count (2 here) keeps both fragments alive, so switching tabs
        // does not recreate them.
        bindingView.viewPager.setOffscreenPageLimit(fragmentList.size());
        // Creates one tab per adapter page, so getTabAt(i) returns a tab for every i below
        // getCount() in the loop that follows.
        bindingView.tabLayout.setupWithViewPager(bindingView.viewPager);

        for (int i = 0; i < fragmentAdapter.getCount(); i++)
        {
            TabLayout.Tab tab = bindingView.tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_course_info);
            // Page 0 is shown first, so its custom text view is marked selected by hand; the
            // custom view replaces the default tab view, which would otherwise show the state.
            if(i == 0){
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
            }
            TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
            textView.setText(titles.get(i));
        }


        bindingView.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                bindingView.viewPager.setCurrentItem(tab.getPosition());
                // After moving the pager, resetHeight is given the same position.
                bindingView.viewPager.resetHeight(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        bindingView.viewPager.setCurrentItem(0);
    }

    @SuppressLint("CheckResult")
    private void initClick(){
        RxPermissions rxPermission = new RxPermissions(this);

        // ensure emits one boolean per click that passes the throttle, true only when all three
        // permissions are granted, so a denial of any one of them shows the toast.
        RxView.clicks(bindingView.clTx)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(rxPermission.ensure(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE))
                .subscribe(granted -> {
                    if(granted){
                        showDialog();
                    }else{
                        ToastUtils.showShort("未授权权限，无法拍照");
                    }
                });

        RxView.clicks(bindingView.clName)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // The int argument tells the two EditTextActivity launches apart: 1 here for
                    // the name with its current value, 2 for the phone below.
                    EditTextActivity.startActivity(this,1,"张三");
                });

        RxView.clicks(bindingView.clSex)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    showSexDialog();
                });
        RxView.clicks(bindingView.clSubject)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    EditSubjectActivity.startActivity(this,null);
                });
        RxView.clicks(bindingView.clPhone)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    EditTextActivity.startActivity(this,2,"13800000000");
                });
        // This fires on every change of the checked state, including ones set from code, and each
        // one opens the confirm dialog, except the revert made when the dialog is cancelled.
        bindingView.switchButton.setOnCheckedChangeListener(
                (CompoundButton buttonView, boolean isChecked) -> {
                    if(!revertingStatus){
                        showStatusDialog(isChecked);
                    }
                });
        RxView.clicks(getView(R.id.tvTitleRight))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    ToastUtils.showShort("保存");
                });
    }


    private void showSexDialog(){

        KvDialog.Builder builder = new KvDialog.Builder(this);
        // The dialog's cancel button is the only callback, so it also commits the choice: a
        // selected row sets the label, and with nothing selected it just dismisses.
        builder.setTitle("请选择")
                .setCancel("取消")
                .setList(sexList)
                .setCancelButton((dialog, which) -> {
                    if(builder.getData() != null){
                       if(builder.getData().getDictValue().equals("0")){
                           bindingView.tvSexValue.setText("男");
                       }else{
                           bindingView.tvSexValue.setText("女");
                       }
                    }
                    dialog.dismiss();
                }).create().show();

    }

    /**
     * The message follows the new state: true asks to enable, false asks to disable. Confirming
     * leaves the switch as the user set it.
     */
    private void showStatusDialog(boolean status){
        String content = "";
        if(status){
            content = "确定启用该教师吗";
        }else{
            content = "确定禁用该教师吗";
        }
        new MaterialDialog.Builder(this)
                .content(content)
                .contentColorRes(R.color.black)
                .contentGravity(GravityEnum.CENTER)
                .positiveText(R.string.ok)
                .neutralText(R.string.cancel)
                .onNeutral((dialog, which) -> {
                    // setChecked calls the change listener at once, on the same thread, so the
                    // flag has to be raised before it and cleared after it. Without the flag,
                    // cancelling would open a second dialog for the reverted state.
                    revertingStatus = true;
                    bindingView.switchButton.setChecked(!status);
                    revertingStatus = false;
                })
                .onPositive((dialog, which) -> {
                }).show();
    }
    /**
     * Value "0" adds EXTRAS_TAKE_PICKERS so that ImageGridActivity opens the camera. Any other
     * selection opens the plain grid. Both routes set the limit to maxImgCount and use
     * REQUEST_CODE_SELECT.
     */
    private void showDialog(){
        KvDialog.Builder builder = new KvDialog.Builder(this);
        builder.setTitle("请选择图片来源")
                .setCancel("取消")
                .setList(kvList)
                .setCancelButton((dialog, which) -> {
                    if(builder.getData() != null){
                        if(builder.getData().getDictValue().equals("0")){
                            ImagePicker.getInstance().setSelectLimit(maxImgCount);
                            Intent intent = new Intent(this, ImageGridActivity.class);
                            intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                        }else{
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
        // The branch is chosen by resultCode first and then checked against the request code. For
        // example, a gallery pick returns RESULT_CODE_ITEMS with request 100, and its first item's
        // path is loaded into ivTx as a circle. A mismatched pair is ignored.
        switch (resultCode){
            case ImagePicker.RESULT_CODE_ITEMS:
                if(data != null && requestCode == REQUEST_CODE_SELECT){
                    //添加图片返回
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    if (images != null) {
                        // This expects a non-empty list when one is present; with the select limit
                        // of 1 there is exactly one item.
                        ImageItem imageItem = images.get(0);
                        GlideUtil.displayFileCircle(bindingView.ivTx,new File(imageItem.path));
                    }
                }
                break;
            case ImagePicker.RESULT_CODE_BACK:
                if(data != null && requestCode == REQUEST_CODE_PREVIEW){
                    //预览图片返回
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                    if (images != null) {
                        ImageItem imageItem = images.get(0);
                        GlideUtil.displayFileCircle(bindingView.ivTx,new File(imageItem.path));
                    }
                }
                break;
        }
    }

    private void upload(File fileB){
        CircleDialog.show(this);
    }
}
