/*
 * Shows the teaching-plan document of one lesson item in a WebView. The item is picked by the
 * index and list passed in the arguments. loadData shows the item at the starting index. Tapping
 * the operate area opens a catalogue dialog, and confirming there shows the plan of the chosen
 * item. Plan URLs that contain a fixed marker are opened through a bundled asset page with file
 * access enabled; any other URL is appended to a remote document viewer address.
 */
package com.ralderix.xzb.ui.lesson.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.DataLessonListBean;
import com.ralderix.xzb.databinding.FmLessonPlanBinding;
import com.ralderix.xzb.view.dialog.CatalogueNewDialog;
import com.ralderix.xzb.viewmodel.main.LessonViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * @description 显示list<bean>中的某一个
 */
public class LessonPlanFragment extends BaseFragment<LessonViewModel, FmLessonPlanBinding> {
    /**
     * Context saved in onAttach; the catalogue dialog is built with it.
     */
    private Context context;
    private CompositeDisposable mCompositeDisposable;
    private static final String BEAN = "bean";
    private static final String LIST = "list";
    private WebView webView;

    /**
     * Built once and then reused, so the dialog keeps its selection between openings.
     */
    private CatalogueNewDialog.Builder builder;
    /**
     * 课程列表
     */
    private ArrayList<DataLessonListBean.DataBean> list = new ArrayList<>();
    private int position;

    public static LessonPlanFragment getInstance(int position, ArrayList<DataLessonListBean.DataBean> list) {
        LessonPlanFragment fragment = new LessonPlanFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BEAN, position);
        bundle.putParcelableArrayList(LIST, list);
        fragment.setArguments(bundle);
        return fragment;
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
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        initView();
        initClick();
    }

    /**
     * Assigns webView, which showJiaoAn needs; the plan can only be shown after this has run.
     */
    private void initView() {
        position = getArguments().getInt(BEAN);
        list = getArguments().getParcelableArrayList(LIST);
        webView = bindingView.webView;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loadUrl keeps every link inside this WebView rather than
                // handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        //支持javascript
        webView.getSettings().setJavaScriptEnabled(true);
        // 设置可以支持缩放
        webView.getSettings().setSupportZoom(true);
        // 设置出现缩放工具
        webView.getSettings().setBuiltInZoomControls(true);
        //显示缩放工具
        webView.getSettings().setDisplayZoomControls(true);
        //扩大比例的缩放
        webView.getSettings().setUseWideViewPort(true);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // position must be a valid index into list; this check only skips a null entry.
        if (list.get(position) != null) {
            showJiaoAn(list.get(position));
        }

    }

    /**
     * 展示教案
     */
    private void showJiaoAn(DataLessonListBean.DataBean rowsBean) {
        // A null or empty plan URL leaves whatever the WebView already shows.
        if (!TextUtils.isEmpty(rowsBean.getTeachingPlanUrl())) {
            String url = rowsBean.getTeachingPlanUrl();
            if (url.contains("oss-xzb.oss")) {
                webView.getSettings().setAllowFileAccess(true);
                // These two setters exist only from API 16, hence the version check.
                if (Build.VERSION.SDK_INT >= 16) {
                    webView.getSettings().setAllowFileAccessFromFileURLs(true);//允许file页面中的JavaScript访问其他file资源
                    webView.getSettings().setAllowUniversalAccessFromFileURLs(true);//允许访问url的资源
                }
                // The asset page receives the document URL as its query string, everything after
                // the "?".
                webView.loadUrl("file:///android_asset/pdf.html?" + url);
            } else {
                // A relative plan path is appended to a fixed host inside the viewer's furl
                // parameter.
                String baseUrl = "http://vip.ow365.cn/?i=YOUR_OW365_ID&furl=http://www.lesson-host.example:8090/" + url;
                webView.loadUrl(baseUrl);
            }
        }
    }


    private void initClick() {
        //选择课程,选择列表
        RxView.clicks(bindingView.clOperate)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> showCatalogueDialog());
    }



    /**
     * 选择课程列表（以及切换）
     */
    private void showCatalogueDialog() {
        // The first call creates the dialog with the starting index and the list. Later calls show
        // the same dialog again instead of building a new one.
        if (builder == null) {
            builder = new CatalogueNewDialog.Builder(context);
            builder.setPosition(position)
                    .setList(list)
                    .setCancelButton((dialog, which) -> {
                        // If no item was chosen in the dialog, getData is null and the dialog just
                        // closes with the current plan left in place.
                        if (builder.getData() != null) {
                            DataLessonListBean.DataBean rowsBean = builder.getData();
                            showJiaoAn(rowsBean);
                        }
                        dialog.dismiss();
                    }).create().show();

        } else {
            builder.getDialog().show();
        }
    }


    @Override
    public void addSubscription(Disposable disposable) {
        if (this.mCompositeDisposable == null) {
            this.mCompositeDisposable = new CompositeDisposable();
        }
        this.mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }
}
