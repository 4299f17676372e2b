/*
 * Shows a full-width bottom sheet where the user types a name of at most 15 characters and picks
 * one image, then hands both back to the host through a click listener. Tapping the image asks for
 * camera and storage permission and opens a KvDialog that chooses between camera and gallery. It
 * then launches the image picker from this fragment, so the result returns to onActivityResult,
 * which stores the file path and shows the image with Glide. Submit and cancel both call the
 * listener with BUTTON_NEGATIVE, and the host tells them apart through getName: cancel sets it to
 * "" and submit sets it to the typed text.
 */
package com.ralderix.xzb.view.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding3.view.RxView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.KvBean;
import com.ralderix.xzb.utils.StringUtil;
import com.ralderix.xzb.utils.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DailyDialog extends DialogFragment {
    /**
     * Request code given to startActivityForResult when the picker grid is opened;
     * onActivityResult takes RESULT_CODE_ITEMS data only when it arrives with this code.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * onActivityResult takes RESULT_CODE_BACK data only when it arrives under this request code.
     */
    public static final int REQUEST_CODE_PREVIEW = 101;
    private View view;
    private Dialog dialog;
    // A dialog the system rebuilds (e.g. on rotation) gets no listener from its host; its buttons
    // then just close it.
    private DialogInterface.OnClickListener cancelButtonClickListener = (dialog, which) -> dialog.dismiss();
    /**
     * Entries for the camera-or-gallery chooser. An entry whose dict value is "0" opens the
     * camera; any other entry opens the gallery grid.
     */
    private List<KvBean> kvList = new ArrayList<>();
    private ImageView imageView;
    /**
     * Local file path of the chosen image, set in onActivityResult; it stays null until a pick
     * returns.
     */
    private String imageUrl;
    /**
     * Set only when submit or cancel is tapped: the typed text on submit, "" on cancel.
     */
    private String name;
    /**
     * Selection limit handed to the image picker, so one image is picked at a time.
     */
    private int maxImgCount = 1;

    /**
     * Created on first use by addSubscription and cleared in onDestroy.
     */
    private CompositeDisposable mCompositeDisposable;

    public DailyDialog() {
    }

    /**
     * Call this before the image can be tapped, because showDialog passes this list straight to
     * the chooser.
     */
    public DailyDialog setKvList(List<KvBean> kvList) {
        this.kvList = kvList;
        return this;
    }

    /**
     * The listener runs for both submit and cancel and decides whether the dialog closes.
     */
    public DailyDialog setCancelButton(DialogInterface.OnClickListener listener) {
        this.cancelButtonClickListener = listener;
        return this;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("Dialog", "onCreate");
        super.onCreate(savedInstanceState);
        // Frameless with the bottom style; width, gravity and animation wait for onStart, once the
        // dialog window exists.
        setStyle(STYLE_NO_FRAME, R.style.BottomDialog);
    }

    @Override
    public void onStart() {
        Log.d("Dialog", "onStart");
        super.onStart();
        // The view was inflated with no parent, but by onStart the fragment has made it the
        // dialog's content, so it has layout params that can be widened to the full screen width.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        params.width = dm.widthPixels;
        view.setLayoutParams(params);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true); // 外部点击取消
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);// 添加动画
        // Clearing these flags lets the window take focus and use the input method, so the
        // keyboard requested for the name field can appear; onViewCreated clears the same flags.
        dialog.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("Dialog", "onCreateView");
        view = inflater.inflate(R.layout.dialog_daily_img, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Log.d("Dialog", "onViewCreated");
        super.onViewCreated(view, savedInstanceState);
        // The fragment's own Dialog, kept for onStart and handed to the listener so the listener
        // can dismiss it.
        dialog = getDialog();
        dialog.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        imageView = view.findViewById(R.id.image);
        TextView tvCodeNum = view.findViewById(R.id.tvCodeNum);
        TextView submit = view.findViewById(R.id.submit);
        TextView cancel = view.findViewById(R.id.cancel);

        RxPermissions rxPermission = new RxPermissions(this);
        // throttleFirst drops taps that come within one second of the last accepted tap. ensure
        // emits true only when both camera and storage are granted, and false otherwise.
        RxView.clicks(imageView).throttleFirst(1, TimeUnit.SECONDS).compose(rxPermission.ensure(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)).subscribe(granted -> {
            if (granted) {
                showDialog();
            } else {
                ToastUtils.showShort("未授权权限，无法拍照");
            }
        });
        EditText etName = view.findViewById(R.id.etName);
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String summary = charSequence.toString();
                // Shows the typed length against the limit, for example "7/15" after seven
                // characters; it only reports the length, and submit checks it.
                tvCodeNum.setText(summary.length() + "/15");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Focuses the field and shows the keyboard at once, so the user can type without tapping
        // the field first.
        if (etName != null) {
            etName.setFocusable(true);
            etName.setFocusableInTouchMode(true);
            // 请求获得焦点
            etName.requestFocus();
            // 调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) etName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(etName, 0);
        }
        submit.setOnClickListener(v -> {
            name = etName.getText().toString();
            // Empty text, or more than 15 characters such as a 16-character name, shows the toast
            // and leaves the dialog open, though name already holds the rejected text.
            if (!StringUtil.isEmpty(name) && name.length() <= 15) {
                // Submit also passes BUTTON_NEGATIVE; the host reads getName and getImageUrl to
                // find out what happened.
                cancelButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            } else {
                ToastUtils.showShort("机构名格式不正确！");
            }
        });
        cancel.setOnClickListener(v -> {
            // Clearing name lets the host tell cancel from a valid submit, which always leaves a
            // non-empty name.
            name = "";
            cancelButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        });

        initRxBus();
    }


    /**
     * The chooser's single listener fires both for an item tap and for its cancel button. After an
     * item tap getData holds that item, and if cancel is tapped first getData is null and only the
     * chooser closes. Both item branches set the picker limit and start ImageGridActivity from
     * this fragment; the photo branch also adds "TAKE" true. Because the fragment starts the
     * activity, the result comes back to this fragment's onActivityResult.
     */
    private void showDialog() {
        KvDialog.Builder builder = new KvDialog.Builder(getActivity());
        builder.setTitle("请选择图片来源").setCancel("取消").setList(kvList).setCancelButton((dialog, which) -> {
            if (builder.getData() != null) {
                if (builder.getData().getDictValue().equals("0")) {//拍照
                    ImagePicker.getInstance().setSelectLimit(maxImgCount);
                    Intent intent = new Intent(getContext(), ImageGridActivity.class);
                    intent.putExtra("TAKE", true);
                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                } else {
                    ImagePicker.getInstance().setSelectLimit(maxImgCount);
                    Intent intent = new Intent(getContext(), ImageGridActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                }
            }
            // The chooser closes in every case, and any picker activity already started keeps
            // running.
            dialog.dismiss();
        }).create().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code decides the extra key: RESULT_CODE_ITEMS reads EXTRA_RESULT_ITEMS and
        // RESULT_CODE_BACK reads EXTRA_IMAGE_ITEMS. The list must be non-empty, and only its first
        // item is used.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    ImageItem imageItem = images.get(0);
                    // Only the path is kept. The host reads it through getImageUrl, and Glide
                    // loads the local file into the tapped image view.
                    imageUrl = imageItem.path;
                    Glide.with(this).load(Uri.fromFile(new File(imageUrl))).into(imageView);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    ImageItem imageItem = images.get(0);
                    imageUrl = imageItem.path;
                    Glide.with(this).load(Uri.fromFile(new File(imageUrl))).into(imageView);
                }
            }
        }
    }

    private void initRxBus() {

    }

    /**
     * Gathers disposables into one composite so onDestroy can drop them together.
     */
    public void addSubscription(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes everything held but leaves the composite usable, unlike dispose.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }
}
