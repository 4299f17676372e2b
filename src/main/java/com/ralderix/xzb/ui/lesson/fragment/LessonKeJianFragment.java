/*
 * Shows one lesson's courseware in a WebView, with the lesson's purpose text and a catalogue of
 * the other lessons in the list. The fragment arguments carry the list, the selected index and a
 * power flag. initView reads them, wires the catalogue and decides which entries may be opened.
 * initWebView then loads the selected entry's courseware into the WebView. Video full screen is
 * handled by the chrome client and by a JavaScript bridge. Both go through fullScreen, which
 * broadcasts the state on RxBus and switches the activity between landscape and portrait.
 */
package com.ralderix.xzb.ui.lesson.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.DataLessonBean;
import com.ralderix.xzb.databinding.FmLessonWareBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.lesson.adapter.CatalogueAdapter;
import com.ralderix.xzb.utils.DialogUtils;
import com.ralderix.xzb.utils.TagUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.main.LessonViewModel;

import java.util.ArrayList;

/**
 * 课件
 */

@SuppressLint("CheckResult")
public class LessonKeJianFragment extends BaseFragment<LessonViewModel, FmLessonWareBinding> {

    /**
     * The BEAN key stores the selected list index, not a bean; getInstance and initView must use
     * the same three keys.
     */
    private static final String BEAN = "bean";
    private static final String LIST = "list";
    private static final String POWER = "power";
    private WebView webView;
    private ArrayList<DataLessonBean.RowsBean> list = new ArrayList<>();
    private int position;
    private int power;
    private Context context;
    /**
     * Kept from onShowCustomView so that onHideCustomView can tell the page its video has left
     * full screen.
     */
    private WebChromeClient.CustomViewCallback mCallBack;
    /**
     * Holds the page's full-screen video view while the WebView is hidden.
     */
    private FrameLayout mVideoContainer;
    private CustomWebViewChromeClient chromeClient;

    /**
     * position must be a valid index into list, because initView and initWebView both call
     * list.get(position) without a bounds check.
     */
    public static LessonKeJianFragment getInstance(int position, int power, ArrayList<DataLessonBean.RowsBean> list) {
        LessonKeJianFragment fragment = new LessonKeJianFragment();
        Bundle args = new Bundle();
        args.putInt(BEAN, position);
        args.putInt(POWER, power);
        args.putParcelableArrayList(LIST, list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public int setContent() {
        return R.layout.fm_lesson_ware;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        // initView must run first, because it assigns the webView and list fields that initWebView
        // reads.
        initView();
        initWebView();

    }

    private void initView() {
        position = getArguments().getInt(BEAN);
        power = getArguments().getInt(POWER);
        list = getArguments().getParcelableArrayList(LIST);
        webView = bindingView.webView;
        mVideoContainer = bindingView.videoContainer;
        bindingView.tvContent.setText(list.get(position).getPurpose());
        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(context, recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_10, R.dimen.dp_10);
        CatalogueAdapter adapter = new CatalogueAdapter(position, list);
        recyclerView.setAdapter(adapter);

        // Without power 1 only the first catalogue entry opens. For example, with power 0 a tap on
        // entry 2 shows the service dialog and loads nothing, while a tap on entry 0 goes through.
        adapter.setOnItemClickListener((a, view12, p) -> {
            if (power != 1) {
                if (p != 0) {
                    DialogUtils.showSubjectServiceDialog(context);
                    return;
                }
            }
            // The entry is marked as checked before its courseware replaces the current page.
            adapter.setCheck(p);
            setViewData(adapter.getItem(p));
        });
    }

    private void initWebView() {
        webView.getSettings().setUserAgentString("android");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);  //将图片调整到适合webView的大小
        chromeClient = new CustomWebViewChromeClient();
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(new CustomWebClient());
        // The entry's courseware path is appended to the viewer URL as its furl parameter, so the
        // page renders that file.
        webView.loadUrl("http://vip.ow365.cn/?i=YOUR_OW365_ID&furl=http://www.courseware.example:8090/" + list.get(position).getPreparationCoursewareUrl());
        // Pages reach JsObject.fullscreen as onClick.fullscreen(), with JavaScript enabled above.
        webView.addJavascriptInterface(new JsObject(), "onClick");
    }

    private void setViewData(DataLessonBean.RowsBean data) {
        // Entries with an empty courseware path are ignored, even on the branch that loads
        // getFileUrl instead.
        if (data != null && !TextUtils.isEmpty(data.getPreparationCoursewareUrl())) {
            if (data.getSubjectName().equals("涂涂兔")) {
                // replaceFirst drops only the first slash: "/a/b.html" becomes "a/b.html", and
                // "a/b" would become "ab".
                webView.loadUrl("http://courseware.example/Castle/"
                        + data.getFileUrl().replaceFirst("/", ""));
            } else {
                webView.loadUrl("http://vip.ow365.cn/?i=YOUR_OW365_ID&furl=http://www.courseware.example:8090/" + data.getPreparationCoursewareUrl());
            }
        }
    }

    private void fullScreen(boolean isFullScreen) {
        // The RxBus event with the new state goes out before the orientation change, for whichever
        // subscriber listens on LESSON_FULL_SCREEN.
        RxBus.getDefault().post(RxCodeConstants.LESSON_FULL_SCREEN, isFullScreen);
        if (isFullScreen) {
            this.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            this.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private class CustomWebViewChromeClient extends WebChromeClient {
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // The WebView is hidden and the player's view is moved into mVideoContainer, so the
            // video fills the space the page used.
            fullScreen(true);
            webView.setVisibility(View.GONE);
            mVideoContainer.setVisibility(View.VISIBLE);//显示全屏布局
            mVideoContainer.addView(view);//全屏布局添加视频view
            mCallBack = callback;
            super.onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            fullScreen(false);
            // The callback may be null if the page exits full screen before onShowCustomView has
            // stored one.
            if (mCallBack != null) {
                mCallBack.onCustomViewHidden();//javascript端video标记回复不是全屏状态
            }
            webView.setVisibility(View.VISIBLE);
            // Emptying the container drops the video view, so the next onShowCustomView starts
            // from an empty container.
            mVideoContainer.removeAllViews();
            mVideoContainer.setVisibility(View.GONE);
            super.onHideCustomView();
        }
    }

    private class CustomWebClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            // After every page load, the string TagUtils builds for that URL is loaded into the
            // same WebView, so the script runs on each page.
            String js=TagUtils.getJs(url);
            webView.loadUrl(js);
        }
    }

    private class JsObject {
        @JavascriptInterface
        public void fullscreen() { //android端的方法名，不带参数
            // Only enters full screen; returning to portrait happens through onHideCustomView.
            fullScreen(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy, and is not used by this fragment after
        // that.
        webView.destroy();
    }
}
