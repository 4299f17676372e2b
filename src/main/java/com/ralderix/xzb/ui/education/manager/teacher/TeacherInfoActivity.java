/*
 * Shows one teacher's details, passed in as a Parcelable extra: avatar, name, sex, subject, phone
 * and enabled state, above a two-tab pager with that teacher's class and student fragments.
 * Avatar, sex and status changes go through edit() to the view model's editTeacher, and the screen
 * is updated only after a reply with status 200. Name and subject are changed in other screens,
 * which send the new text back as RxBus events that initRxBus turns into label updates. onCreate
 * must read the bean before initView, initClick and the dialogs run, because all of them use it.
 */
package com.ralderix.xzb.ui.education.manager.teacher;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.TextView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.rxbinding3.view.RxView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.KvBean;
import com.ralderix.xzb.bean.TeacherBean;
import com.ralderix.xzb.databinding.ActivityTeacherInfoBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.education.EditTextActivity;
import com.ralderix.xzb.ui.education.manager.teacher.fragment.TeacherClassFragment;
import com.ralderix.xzb.ui.education.manager.teacher.fragment.TeacherStudentFragment;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.FragmentAdapter;
import com.ralderix.xzb.view.dialog.KvDialog;
import com.ralderix.xzb.view.dialog.SexDialog;
import com.ralderix.xzb.view.loading.CircleDialog;
import com.ralderix.xzb.viewmodel.manager.TeacherViewModel;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 描述：学校老师详情
 */
public class TeacherInfoActivity extends BaseActivity<TeacherViewModel, ActivityTeacherInfoBinding> {

    /**
     * Passed to EditTextActivity to say which field is being edited; the new name comes back as a
     * TEACHER_NAME bus event.
     */
    public static final String TEACHERNAME = "teacherName";
    public static final String TEACHERPHONE = "teacherPhone";
    /**
     * Request code for the image grid; onActivityResult accepts RESULT_CODE_ITEMS only with this
     * code.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;

    /**
     * Extra key that startActivity writes the bean under and onCreate reads it back from.
     */
    private static final String DATABEAN = "dataBean";
    public static void startActivity(Context context, TeacherBean.DataBean itemBean) {
        context.startActivity(new Intent(context, TeacherInfoActivity.class)
                .putExtra(DATABEAN,itemBean));
    }

    /**
     * Filled in initView with the two photo sources; showDialog treats dictValue "0" as the camera
     * and any other value as the gallery.
     */
    private List<KvBean> kvList = new ArrayList<>();

    private List<Fragment> fragmentList;
    private FragmentAdapter fragmentAdapter;
    private List<String> titles = Arrays.asList("授课班级","学员管理");
    private TeacherBean.DataBean bean = null;

    /**
     * Set from the picked image. Once it is non-null, every later successful edit, including sex
     * or status edits, redraws the avatar from this file.
     */
    private File headFile = null;

    /**
     * Filled from the SELECT_SUBJECT event, where ids is the text before the first '-' and names
     * the text after it.
     */
    private String ids = "";
    private String names = "";
    /**
     * Dict value chosen in SexDialog. edit() shows "1" as 男 and any other value as 女.
     */
    private String sex = "1";
    /**
     * Limits the picker to one image, which is why onActivityResult reads only the first item.
     */
    private int maxImgCount = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_info);
        showContentView();
        // The bean has to be read here, before initView and initClick, which both use it.
        bean = getIntent().getParcelableExtra(DATABEAN);
        setTitle(bean.getName());
        initView();
        initClick();
        initRxBus();
    }

    private void initView() {
        kvList.add(new KvBean("0","打开照相机"));
        kvList.add(new KvBean("1","从手机相册获取"));
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getHead()))
                GlideUtil.displayCircle(bindingView.ivTx, bean.getHead());
            bindingView.tvNameValue.setText(bean.getName());
            bindingView.tvPhoneValue.setText(bean.getPhone());
            // A sex of 0 or below leaves the label as it is. 1 shows 男, and any other positive
            // value shows 女.
            if (bean.getSex() > 0)
                bindingView.tvSexValue.setText(bean.getSex() == 1 ? "男" : "女");
            bindingView.tvSubjectValue.setText(bean.getProjectName());
            // Status 0 is the enabled state that showStatusDialog sends for "enable". Any other
            // status leaves the switch as the layout set it.
            if (bean.getStatus() == 0)
                bindingView.switchButton.toggle();
        }
        fragmentList = new ArrayList<>();
        fragmentList.add(TeacherClassFragment.getInstance(bean));
        fragmentList.add(TeacherStudentFragment.getInstance(bean));
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        bindingView.viewPager.setAdapter(fragmentAdapter);
        // The limit equals the page count, so both fragments stay alive while the user switches
        // tabs.
        bindingView.viewPager.setOffscreenPageLimit(fragmentList.size());
        bindingView.tabLayout.setupWithViewPager(bindingView.viewPager);
        // Each tab gets a custom view titled by index from titles, so titles needs at least as
        // many entries as the adapter has pages. Tab 0 is marked selected by hand because the
        // selection listener is added only after this loop.
        for (int i = 0; i < fragmentAdapter.getCount(); i++) {
            TabLayout.Tab tab = bindingView.tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_course_info);
            if (i == 0)
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
            TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
            textView.setText(titles.get(i));
        }


        bindingView.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                bindingView.viewPager.setCurrentItem(tab.getPosition());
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

    private void initClick() {
        // Avatar taps are throttled to one per second. ensure emits a single true only when the
        // camera permission and both storage permissions are granted.
        RxPermissions rxPermission = new RxPermissions(this);
        RxView.clicks(bindingView.clTx)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(rxPermission.ensure(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE))
                .subscribe(granted -> {
                    if(granted){
                        showDialog();
                    }else{
                        ToastUtils.showShort("未授权权限，无法拍照");
                    }
                });
        // The name is edited in EditTextActivity; the result reaches this screen through the
        // TEACHER_NAME subscription in initRxBus.
        RxView.clicks(bindingView.clName)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    EditTextActivity.startActivity(this,TEACHERNAME,bean);
                });
        RxView.clicks(bindingView.clSex)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    showSexDialog();

                });

        // The subject is picked in EditSubjectActivity and arrives as a SELECT_SUBJECT event.
        RxView.clicks(bindingView.clSubject)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    EditSubjectActivity.startActivity(this,bean);
                });

        RxView.clicks(bindingView.clPhone)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                });
        // The listener toggles the switch itself and asks to confirm the opposite of the resulting
        // state. edit() moves the switch again only after the server accepts the change, so a
        // cancel or a failure leaves the switch as the toggle here left it.
        bindingView.switchButton.setOnClickListener(v -> {
            bindingView.switchButton.toggle();
            showStatusDialog(!bindingView.switchButton.isChecked());
        });
    }

    private void showSexDialog() {
        SexDialog.Builder builder = new SexDialog.Builder(this);
        builder.setTitle("请选择")
                .setCancel("取消")
                .setCancelButton((dialog, which) -> {
                    // The dialog's only button acts as confirm: a request is sent only if a choice
                    // was made, and the dialog is dismissed either way.
                    if (builder.getData() != null) {
                        sex = builder.getData().getDictValue();
                        Map<String, Object> requestMap = new HashMap<>();
                        requestMap.put("id", bean.getId());
                        // The value is sent as an Integer, so a dict value that is not numeric
                        // would throw here.
                        requestMap.put("sex", Integer.valueOf(sex));
                        edit(null, requestMap);
                    }

                    dialog.dismiss();
                }).create().show();

    }

    /**
     * status true means enable, which is sent as 0; false means disable, which is sent as -1.
     */
    private void showStatusDialog(boolean status) {
        String content = "";
        if (status) {
            content = "确定启用该教师吗";
        } else {
            content = "确定禁用该教师吗";
        }

        new MaterialDialog.Builder(this)
                .content(content)
                .contentColorRes(R.color.black)
                .contentGravity(GravityEnum.CENTER)
                .positiveText(R.string.ok)
                .neutralText(R.string.cancel)
                .onPositive((dialog, which) -> {
                    Map<String, Object> requestMap = new HashMap<>();
                    requestMap.put("id", bean.getId());
                    requestMap.put("status", status ? 0 : -1);
                    edit(null, requestMap);
                })
                .show();
    }

    private void showDialog() {
        KvDialog.Builder builder = new KvDialog.Builder(this);
        builder.setTitle("请选择图片来源")
                .setCancel("取消")
                .setList(kvList)
                .setCancelButton((dialog, which) -> {
                    if (builder.getData() != null) {
                        // "0" opens the camera directly through the TAKE extra; anything else
                        // opens the gallery grid. Both branches set the select limit first on the
                        // shared ImagePicker instance.
                        if(builder.getData().getDictValue().equals("0")){
                            ImagePicker.getInstance().setSelectLimit(maxImgCount);
                            Intent intent1 = new Intent(this, ImageGridActivity.class);
                            intent1.putExtra("TAKE", true); // 是否是直接打开相机
                            startActivityForResult(intent1, REQUEST_CODE_SELECT);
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
        // Two result paths lead to the same upload. RESULT_CODE_ITEMS with REQUEST_CODE_SELECT
        // reads EXTRA_RESULT_ITEMS, and RESULT_CODE_BACK with REQUEST_CODE_PREVIEW reads
        // EXTRA_IMAGE_ITEMS. Each sends only the id plus the file.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    ImageItem item = images.get(0);
                    headFile = new File(item.path);
                    Map<String, Object> requestMap = new HashMap<>();
                    requestMap.put("id", bean.getId());
                    edit(headFile, requestMap);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if(images!=null){
                    ImageItem item = images.get(0);
                    headFile = new File(item.path);
                    Map<String, Object> requestMap = new HashMap<>();
                    requestMap.put("id", bean.getId());
                    edit(headFile, requestMap);
                }
            }
        }
    }

    /**
     * file is null for field edits. The loading dialog is closed on every reply. On success, the
     * keys in requestMap decide which view changes, so one method serves the avatar, sex and
     * status edits. A null reply shows a network error toast.
     */
    private void edit(File file, Map<String, Object> requestMap) {
        CircleDialog.show(this);
        viewModel.editTeacher(file, requestMap).observe(this, baseBean -> {
            CircleDialog.dismiss(this);
            if (baseBean != null && baseBean.getStatus() == 200) {
                ToastUtils.showShort(baseBean.getMessage());
                if (headFile != null) {
                    GlideUtil.displayFileCircle(bindingView.ivTx,headFile);
                }
                if (requestMap.containsKey("sex")) {
                    bindingView.tvSexValue.setText(sex.equals("1") ? "男" : "女");
                }
                if (requestMap.containsKey("status")) {
                    // Moves the switch to the state the user confirmed, undoing the toggle made in
                    // the click listener.
                    bindingView.switchButton.toggle();
                }
            } else {
                ToastUtils.showShort(baseBean != null ? baseBean.getMessage()
                        : "网络连接错误！");
            }
        });
    }

    /**
     * 监听器接收通知
     */
    private void initRxBus() {
        // The event text is split on '-'; for example, "3-Art" gives ids "3" and names "Art". Text
        // with no '-' would fail at strings[1].
        Disposable subscribe = RxBus.getDefault().toObservable(RxCodeConstants.SELECT_SUBJECT, String.class)
                .subscribe(itemBean -> {
                    String[] strings = itemBean.split("-");
                    ids = strings[0];
                    names = strings[1];
                    bindingView.tvSubjectValue.setText(names);
                });
        addSubscription(subscribe);

        Disposable subscribe1 = RxBus.getDefault().toObservable(RxCodeConstants.TEACHER_NAME, String.class)
                .subscribe(itemBean -> {
                    bindingView.tvNameValue.setText(itemBean);
                });
        addSubscription(subscribe1);

        Disposable subscribe2 = RxBus.getDefault().toObservable(RxCodeConstants.TEACHER_PHONE, String.class)
                .subscribe(itemBean -> {
                    bindingView.tvPhoneValue.setText(itemBean);
                });
        addSubscription(subscribe2);


    }

}
