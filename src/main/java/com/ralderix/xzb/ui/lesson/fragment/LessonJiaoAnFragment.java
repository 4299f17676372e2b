/*
 * Shows a document for one row of the passed list in a WebView, by appending the row's teaching
 * plan path to a fixed preview prefix and loading the result. initView reads position, power and
 * list from the arguments, configures the WebView and loads the row at position; a click on
 * clOperate opens a catalogue dialog, and its cancel button loads whichever row the dialog
 * returns. The vfy methods choose per submain id whether to load the row or show a toast, using
 * the login data's project ids, the row's class name, or neither. addSubscription and onDestroy
 * hold and clear subscriptions.
 */
package com.ralderix.xzb.ui.lesson.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.DataLessonBean;
import com.ralderix.xzb.bean.LoginBean;
import com.ralderix.xzb.databinding.FmLessonPlanBinding;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.dialog.CatalogueDialog;
import com.ralderix.xzb.viewmodel.main.LessonViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @describe 教案
 */
@SuppressLint("CheckResult")
public class LessonJiaoAnFragment extends BaseFragment<LessonViewModel, FmLessonPlanBinding> {

    private CompositeDisposable mCompositeDisposable;
    private Context context;

    /**
     * Built on the first dialog request and kept, so later requests reshow the same dialog instead
     * of creating a new one.
     */
    private CatalogueDialog.Builder builder;
    /**
     * Read by vfyXz and vfyJs for the user's project ids.
     */
    private LoginBean loginBean;
    /**
     * Shared between initView and the dialog callback so both load into the same view.
     */
    private WebView webView;
    private static final String BEAN = "bean";
    private static final String POWER = "power";
    private static final String LIST = "list";
    /**
     * Index into list of the row shown first; also handed to the catalogue dialog.
     */
    private int position;
    private int power;

    private ArrayList<DataLessonBean.RowsBean> list = new ArrayList<>();

    /**
     * Packs the values into arguments so they survive fragment recreation; initView reads them
     * back with the same keys.
     */
    public static LessonJiaoAnFragment getInstance(int position, int power, ArrayList<DataLessonBean.RowsBean> list) {
        LessonJiaoAnFragment sf = new LessonJiaoAnFragment();
        Bundle b = new Bundle();
        b.putInt(BEAN, position);
        b.putInt(POWER, power);
        b.putParcelableArrayList(LIST, list);
        sf.setArguments(b);
        return sf;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public int setContent() {
        return R.layout.fm_lesson_plan;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        initView();
        initClick();
    }

    /**
     * @describe 实例化view
     */
    private void initView() {
        //获取传值过来的数据
        position = getArguments().getInt(BEAN);
        power = getArguments().getInt(POWER);
        // Null here if no list was put in the arguments.
        list = getArguments().getParcelableArrayList(LIST);

        webView = bindingView.webView;

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every followed link in this same WebView and returns true, so navigation
                // does not leave the app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }
        });
        // JavaScript, zoom controls and wide viewport are enabled so the loaded preview page can
        // run its scripts and be zoomed.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        String WEBVIEW_PREVIEW = "http://vip.ow365.cn/?i=YOUR_OW365_ID&furl=http://files.example:8090/";
        // list.get(position) throws if list is null or position is outside 0 to size - 1; a
        // missing position argument reads as 0.
        webView.loadUrl(WEBVIEW_PREVIEW + list.get(position).getTeachingPlanUrl());
    }

    /**
     * @describe 设置点击事件
     */
    private void initClick() {
        //目录
        RxView.clicks(bindingView.clOperate).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> showCatalogueDialog());
    }

    /**
     * The first call sets position, power and list on a new builder and creates the dialog; later
     * calls only show the existing dialog again, so those values are fixed at first use.
     */
    private void showCatalogueDialog() {
        if (builder == null) {
            builder = new CatalogueDialog.Builder(context);
            builder.setPosition(position).setPower(power).setList(list).setCancelButton((dialog1, which) -> {
                // getData() is null when no row was picked, in which case the dialog just closes
                // and the current page stays.
                if (builder.getData() != null) {
                    DataLessonBean.RowsBean bean = builder.getData();
                    String WEBVIEW_PREVIEW = "http://vip.ow365.cn/?i=YOUR_OW365_ID&furl=http://files.example:8090/";
                    // Builds the URL the same way as initView, from the picked row's teaching plan
                    // path.
                    webView.loadUrl(WEBVIEW_PREVIEW + bean.getTeachingPlanUrl());
                }
                dialog1.dismiss();
            }).create().show();
        } else {
            builder.getDialog().show();
        }
    }

    /**
     * Checks the row's submain id against the ids in the user's mechanism project list: submain 1
     * needs project 5, submain 5 needs 2 and submain 8 needs 9; without that id the row loads only
     * if its class name contains the marker text, otherwise a toast shows. Submain 26 always
     * loads, 30 does nothing, any other id shows a toast. Example: submain 5 with project ids [2,
     * 7] contains 2, so the row loads.
     */
    private void vfyXz(DataLessonBean.RowsBean bean) {
        String WEBVIEW_PREVIEW = "http://vip.ow365.cn/?i=YOUR_OW365_ID&furl=http://files.example:8090/";
        List<LoginBean.MechanismProject> list = loginBean.getMechanismProjectList();
        if (loginBean == null || loginBean.getMechanismProjectList() == null) {
            return;
        } else {
            List<Integer> listNo = new ArrayList<>();
            for (LoginBean.MechanismProject data : list) {
                // Cast to int so the list holds Integer values that match the int arguments given
                // to contains.
                listNo.add((int) data.getProjectId());
            }
            if (bean.getSubmainId() == 1) {
                if (!listNo.contains(5)) {
                    // indexOf returns -1 when the marker text is absent, so any match position,
                    // including 0, counts as present.
                    if (bean.getClassTimsName().indexOf("公开") > -1) {
                        webView.loadUrl(WEBVIEW_PREVIEW + bean.getTeachingPlanUrl());
                    } else {
                        ToastUtils.showShort("请先购买");
                    }
                } else {
                    webView.loadUrl(WEBVIEW_PREVIEW + bean.getTeachingPlanUrl());
                }
            } else if (bean.getSubmainId() == 5) {
                if (!listNo.contains(2)) {
                    if (bean.getClassTimsName().indexOf("公开") > -1) {
                        webView.loadUrl(WEBVIEW_PREVIEW + bean.getTeachingPlanUrl());
                    } else {
                        ToastUtils.showShort("请先购买");
                    }
                } else {
                    webView.loadUrl(WEBVIEW_PREVIEW + bean.getTeachingPlanUrl());
                }

            } else if (bean.getSubmainId() == 8) {
                if (!listNo.contains(9)) {
                    if (bean.getClassTimsName().indexOf("公开") > -1) {
                        webView.loadUrl(WEBVIEW_PREVIEW + bean.getTeachingPlanUrl());
                    } else {
                        ToastUtils.showShort("请先购买");
                    }
                } else {
                    webView.loadUrl(WEBVIEW_PREVIEW + bean.getTeachingPlanUrl());
                }
            } else if (bean.getSubmainId() == 26) {
                webView.loadUrl(WEBVIEW_PREVIEW + bean.getTeachingPlanUrl());
            } else if (bean.getSubmainId() == 30) {

            } else {
                ToastUtils.showShort("没有权限");
            }
        }
    }

    /**
     * Loads the row for submain ids 1, 5, 8 and 26 with no project check; 30 does nothing and any
     * other id shows a toast.
     */
    private void vfyXzVip(DataLessonBean.RowsBean bean) {
        String WEBVIEW_PREVIEW = "http://vip.ow365.cn/?i=YOUR_OW365_ID&furl=http://files.example:8090/";
        if (bean.getSubmainId() == 1) {

            webView.loadUrl(WEBVIEW_PREVIEW + bean.getTeachingPlanUrl());
        } else if (bean.getSubmainId() == 5) {

            webView.loadUrl(WEBVIEW_PREVIEW + bean.getTeachingPlanUrl());
        } else if (bean.getSubmainId() == 8) {

            webView.loadUrl(WEBVIEW_PREVIEW + bean.getTeachingPlanUrl());
        } else if (bean.getSubmainId() == 26) {
            webView.loadUrl(WEBVIEW_PREVIEW + bean.getTeachingPlanUrl());
        } else if (bean.getSubmainId() == 30) {

        } else {
            ToastUtils.showShort("没有权限");
        }
    }

    /**
     * Same branching as vfyXzVip, with the prefix written inline in each call.
     */
    private void vfyJsVip(DataLessonBean.RowsBean bean) {

        if (bean.getSubmainId() == 1) {
            webView.loadUrl("http://vip.ow365.cn/?i=YOUR_OW365_ID&furl=http://files.example:8090/" + bean.getTeachingPlanUrl());
        } else if (bean.getSubmainId() == 5) {
            webView.loadUrl("http://vip.ow365.cn/?i=YOUR_OW365_ID&furl=http://files.example:8090/" + bean.getTeachingPlanUrl());
        } else if (bean.getSubmainId() == 8) {
            webView.loadUrl("http://vip.ow365.cn/?i=YOUR_OW365_ID&furl=http://files.example:8090/" + bean.getTeachingPlanUrl());
        } else if (bean.getSubmainId() == 26) {
            webView.loadUrl("http://vip.ow365.cn/?i=YOUR_OW365_ID&furl=http://files.example:8090/" + bean.getTeachingPlanUrl());
        } else if (bean.getSubmainId() == 30) {

        } else {
            ToastUtils.showShort("没有权限");
        }
    }

    /**
     * Like vfyXz, but compares the single project id from the login data instead of a list:
     * submain 1 needs 5, 5 needs 2 and 8 needs 9. Example: submain 8 with project id 3 loads only
     * if the class name contains the marker text.
     */
    private void vfyJs(DataLessonBean.RowsBean bean) {
        LoginBean.DataBean loginUser = loginBean.getData();
        String WEBVIEW_PREVIEW = "http://vip.ow365.cn/?i=YOUR_OW365_ID&furl=http://files.example:8090/";
        if (bean.getSubmainId() == 1) {
            if (loginUser.getProjectId() != 5) {
                if (bean.getClassTimsName().indexOf("公开") > -1) {
                    webView.loadUrl(WEBVIEW_PREVIEW + bean.getTeachingPlanUrl());
                } else {
                    ToastUtils.showShort("没有权限观看");
                }
            } else {
                webView.loadUrl(WEBVIEW_PREVIEW + bean.getTeachingPlanUrl());
            }
        } else if (bean.getSubmainId() == 5) {
            if (loginUser.getProjectId() != 2) {
                if (bean.getClassTimsName().indexOf("公开") > -1) {
                    webView.loadUrl(WEBVIEW_PREVIEW + bean.getTeachingPlanUrl());
                } else {
                    ToastUtils.showShort("没有权限观看");
                }
            } else {
                webView.loadUrl(WEBVIEW_PREVIEW + bean.getTeachingPlanUrl());
            }
        } else if (bean.getSubmainId() == 8) {
            if (loginUser.getProjectId() != 9) {
                if (bean.getClassTimsName().indexOf("公开") > -1) {
                    webView.loadUrl(WEBVIEW_PREVIEW + bean.getTeachingPlanUrl());
                } else {
                    ToastUtils.showShort("没有权限观看");
                }
            } else {
                webView.loadUrl(WEBVIEW_PREVIEW + bean.getTeachingPlanUrl());
            }
        } else if (bean.getSubmainId() == 26) {
            webView.loadUrl(WEBVIEW_PREVIEW + bean.getTeachingPlanUrl());
        } else if (bean.getSubmainId() == 30) {

        } else {
            ToastUtils.showShort("没有权限");
        }
    }

    /**
     * Never checks projects: submain 1, 5 and 8 load only when the class name contains the marker
     * text, 26 always loads, 30 always shows a toast, any other id shows a different toast.
     */
    private void vfyPt(DataLessonBean.RowsBean bean) {
        String WEBVIEW_PREVIEW = "http://vip.ow365.cn/?i=YOUR_OW365_ID&furl=http://files.example:8090/";
        if (bean.getSubmainId() == 1) {
            if (bean.getClassTimsName().indexOf("公开") > -1) {
                webView.loadUrl(WEBVIEW_PREVIEW + bean.getTeachingPlanUrl());
            } else {
                ToastUtils.showShort("普通用户无法查看");
            }
        } else if (bean.getSubmainId() == 5) {
            if (bean.getClassTimsName().indexOf("公开") > -1) {
                webView.loadUrl(WEBVIEW_PREVIEW + bean.getTeachingPlanUrl());
            } else {
                ToastUtils.showShort("普通用户无法查看");
            }
        } else if (bean.getSubmainId() == 8) {
            if (bean.getClassTimsName().indexOf("公开") > -1) {
                webView.loadUrl(WEBVIEW_PREVIEW + bean.getTeachingPlanUrl());
            } else {
                ToastUtils.showShort("普通用户无法查看");
            }
        } else if (bean.getSubmainId() == 26) {
            webView.loadUrl(WEBVIEW_PREVIEW + bean.getTeachingPlanUrl());
        } else if (bean.getSubmainId() == 30) {
            ToastUtils.showShort("普通用户无法查看");
        } else {
            ToastUtils.showShort("没有权限");
        }
    }


    /**
     * @describe 使用rxbus接收数据
     */
    private void initRxBus() {
    }

    /**
     * 添加订阅
     *
     * @param disposable
     */
    @Override
    public void addSubscription(Disposable disposable) {

        // Created on first use and reused for every later subscription until onDestroy clears it.
        if (this.mCompositeDisposable == null) {
            this.mCompositeDisposable = new CompositeDisposable();
        }
        this.mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解除订阅
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            // clear() disposes all held subscriptions; the composite stays usable, so isDisposed()
            // remains false afterwards.
            mCompositeDisposable.clear();
        }
    }
}
