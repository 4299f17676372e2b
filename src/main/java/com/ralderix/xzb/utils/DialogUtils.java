/*
 * Static helpers that show MaterialDialog prompts: customer-service call prompts, a plain message,
 * an app update offer and a shortcut to this app's system settings page. The call and update
 * helpers first request runtime permissions through RxPermissions and build the dialog only after
 * a grant; a denial is only logged, with separate messages for "rationale should be shown" and
 * "denied without rationale". Those helpers cast the context to FragmentActivity, so they need an
 * activity, not an application context. Positive buttons start a direct phone call, start the
 * update download, or open the app's details settings.
 */
package com.ralderix.xzb.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.UpdateBean;
import com.ralderix.xzb.http.UpdateService;

public class DialogUtils {
    /**
     * Log tag is the fully qualified class name.
     */
    private static final String TAG = DialogUtils.class.getName();

    /**
     * 显示客服电话对话框
     */
    public static void showServiceTelPhoneDialog(Context context) {
        // Throws ClassCastException when context is not a FragmentActivity.
        RxPermissions rxPermission = new RxPermissions((FragmentActivity) context);
        // requestEach emits one Permission result per requested name; only CALL_PHONE is requested
        // here, so the subscriber runs once per call.
        rxPermission.requestEach(Manifest.permission.CALL_PHONE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // `permission.name` is granted !
                        new MaterialDialog.Builder(context)
                                .title("客服电话")
                                .titleGravity(GravityEnum.CENTER)
                                .content(R.string.telephone)
                                .contentColorRes(R.color.black)
                                .contentGravity(GravityEnum.CENTER)
                                .positiveText("拨打")
                                .neutralText(R.string.cancel)
                                .onPositive((dialog, which) -> {
                                    // ACTION_CALL places the call directly without the dialer's
                                    // confirmation, which is why CALL_PHONE has to be granted
                                    // before this dialog is built.
                                    Intent intent = new Intent(
                                            Intent.ACTION_CALL,
                                            Uri.parse("tel:4000000000"));
                                    context.startActivity(intent);
                                })
                                .show();

                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied permission without ask never again
                        Log.d(TAG, permission.name + " is denied. More info should be provided.");
                    } else {
                        // Denied permission with ask never again
                        // Need to go to the settings
                        Log.d(TAG, permission.name + " is denied.");
                    }
                });
    }

    /**
     * Needs no permission; shows the given text under the R.string.tip title with a single OK
     * button.
     */
    public static void showMessDialog(Context context, String mess) {
        new MaterialDialog.Builder(context)
                .title(R.string.tip)
                .titleGravity(GravityEnum.CENTER)
                .content(mess)
                .contentColorRes(R.color.black)
                .contentGravity(GravityEnum.CENTER)
                .positiveText(R.string.ok)
                .show();
    }

    /**
     * Same permission flow and call action as showServiceTelPhoneDialog, but titled with
     * R.string.tip and a fixed text about missing course account or preparation rights.
     */
    public static void showLessonServiceDialog(Context context) {
        RxPermissions rxPermission = new RxPermissions((FragmentActivity) context);
        rxPermission.requestEach(Manifest.permission.CALL_PHONE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // `permission.name` is granted !
                        new MaterialDialog.Builder(context)
                                .title(R.string.tip)
                                .titleGravity(GravityEnum.CENTER)
                                .content("您暂无此课程账号或备课权限，详细请咨询400-0000000")
                                .contentColorRes(R.color.black)
                                .contentGravity(GravityEnum.CENTER)
                                .positiveText("拨打")
                                .neutralText(R.string.cancel)
                                .onPositive((dialog, which) -> {
                                    Intent intent = new Intent(
                                            Intent.ACTION_CALL,
                                            Uri.parse("tel:4000000000"));
                                    context.startActivity(intent);
                                })
                                .show();

                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied permission without ask never again
                        Log.d(TAG, permission.name + " is denied. More info should be provided.");
                    } else {
                        // Denied permission with ask never again
                        // Need to go to the settings
                        Log.d(TAG, permission.name + " is denied.");
                    }
                });
    }

    /**
     * Behaves exactly like showLessonServiceDialog, with the same title, text and call target.
     */
    public static void showSubjectServiceDialog(Context context) {
        RxPermissions rxPermission = new RxPermissions((FragmentActivity) context);
        rxPermission.requestEach(Manifest.permission.CALL_PHONE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // `permission.name` is granted !
                        new MaterialDialog.Builder(context)
                                .title(R.string.tip)
                                .titleGravity(GravityEnum.CENTER)
                                .content("您暂无此课程账号或备课权限，详细请咨询400-0000000")
                                .contentColorRes(R.color.black)
                                .contentGravity(GravityEnum.CENTER)
                                .positiveText("拨打")
                                .neutralText(R.string.cancel)
                                .onPositive((dialog, which) -> {
                                    Intent intent = new Intent(
                                            Intent.ACTION_CALL,
                                            Uri.parse("tel:4000000000"));
                                    context.startActivity(intent);
                                })
                                .show();

                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied permission without ask never again
                        Log.d(TAG, permission.name + " is denied. More info should be provided.");
                    } else {
                        // Denied permission with ask never again
                        // Need to go to the settings
                        Log.d(TAG, permission.name + " is denied.");
                    }
                });
    }

    /**
     * 升级弹框
     *
     * @param appUpdate
     */
    public static void showUpdateDialog(Context context, UpdateBean.DataBean appUpdate) {
        RxPermissions rxPermission = new RxPermissions((FragmentActivity) context);
        // requestEachCombined merges both storage permissions into one result: granted only when
        // both are granted, and flagged for rationale when a denied one should show it.
        rxPermission.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // `permission.name` is granted !
                        new MaterialDialog.Builder(context)
                                .title("下载最新版本 " + Utils.getContext().getResources().getString(R.string.fm_version, appUpdate.getVersionNumber()))
                                .titleGravity(GravityEnum.CENTER)
                                .content(appUpdate.getUpdateContent())
                                .contentColorRes(R.color.black)
                                .contentGravity(GravityEnum.START)
                                .positiveText("下载更新")
                                .neutralText(R.string.cancel)
                                .onPositive((dialog, which) -> {
                                    // Starts UpdateService for the update's jump URL, storing the
                                    // download in an "update" directory and passing -1 for both
                                    // notification flags.
                                    UpdateService.Builder.create(appUpdate.getJumpUrl())
                                            .setStoreDir("update")
                                            .setDownloadSuccessNotificationFlag(-1)
                                            .setDownloadErrorNotificationFlag(-1)
                                            .build(context);

                                })
                                .show();

                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied permission without ask never again
                        Log.d(TAG, permission.name + " is denied. More info should be provided.");
                    } else {
                        // Denied permission with ask never again
                        // Need to go to the settings
                        Log.d(TAG, permission.name + " is denied.");
                    }
                });
    }

    /**
     * Requests no permission itself; its positive button takes the user to this app's details
     * screen in system settings, where permissions denied for good can still be granted.
     */
    public static void openSystemPowerUi(Context context) {
        new MaterialDialog.Builder(context)
                .title("提示")
                .titleGravity(GravityEnum.CENTER)
                .content("需要打开相关应用权限，请去设置中开启权限！")
                .contentColorRes(R.color.black)
                .contentGravity(GravityEnum.CENTER)
                .positiveText("打开设置")
                .neutralText(R.string.cancel)
                .onPositive((dialog, which) -> {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // Uri.fromParts("package", name, null) gives the "package:" URI form that
                    // ACTION_APPLICATION_DETAILS_SETTINGS needs to pick this app.
                    Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                    intent.setData(uri);
                    context.startActivity(intent);
                })
                .show();
    }
}
