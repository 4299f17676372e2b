/*
 * Shows a lesson's courseware with the com.tencent.smtt WebView, with the lesson's purpose text
 * and a catalogue of lessons. initView reads the arguments, creates the WebView in code and wires
 * the catalogue, with the same first-entry rule as the other courseware fragment. initWebView then
 * configures it and loads the selected entry's file path. After each page load, every audio
 * element on the page is silenced. Audio focus is requested in onPause and given up in onResume or
 * onDestroy.
 */
package com.ralderix.xzb.ui.lesson.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseFragment;
import com.ralderix.xzb.bean.DataLessonBean;
import com.ralderix.xzb.databinding.FmLessonWare2Binding;
import com.ralderix.xzb.ui.lesson.adapter.CatalogueAdapter;
import com.ralderix.xzb.utils.DialogUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.main.LessonViewModel;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;

/**
 * 课件
 */

@SuppressLint("CheckResult")
public class LessonKeJianFragment2 extends BaseFragment<LessonViewModel, FmLessonWare2Binding> {

    /**
     * BEAN holds the selected index; the keys written in getInstance must match those read in
     * initView.
     */
    private static final String BEAN = "bean";
    private static final String LIST = "list";
    private static final String POWER = "power";
    private WebView webView;
    private ArrayList<DataLessonBean.RowsBean> list = new ArrayList<>();
    private int position;
    private int power;
    private Context context;
    private IX5WebChromeClient.CustomViewCallback mCallBack;
    /**
     * Non-null only between onPause and the next onResume or onDestroy, while transient focus is
     * held.
     */
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener listener;

    /**
     * position must index into list, because initView and initWebView read list.get(position)
     * unchecked.
     */
    public static LessonKeJianFragment2 getInstance(int position, int power, ArrayList<DataLessonBean.RowsBean> list) {
        LessonKeJianFragment2 fragment = new LessonKeJianFragment2();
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
        return R.layout.fm_lesson_ware2;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        // initView creates the webView field, so it must run before initWebView.
        initView();
        initWebView();

    }

    private void initView() {
        position = getArguments().getInt(BEAN);
        power = getArguments().getInt(POWER);
        list = getArguments().getParcelableArrayList(LIST);
        bindingView.tvContent.setText(list.get(position).getPurpose());

        // The WebView is built with the application context, not the activity, and is put at index
        // 0 so the layout's other children draw above it.
        webView = new WebView(getContext().getApplicationContext());
        bindingView.webFrameLayout.addView(webView, 0);

        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerView(context, recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_10, R.dimen.dp_10);
        CatalogueAdapter adapter = new CatalogueAdapter(position, list);
        recyclerView.setAdapter(adapter);

        // Unless power is 1, only entry 0 can be opened. A tap on entry 3 with power 2 opens the
        // service dialog and loads nothing.
        adapter.setOnItemClickListener((a, view12, p) -> {
            if (power != 1) {
                if (p != 0) {
                    DialogUtils.showSubjectServiceDialog(context);
                    return;
                }
            }
            adapter.setCheck(p);
            setViewData(adapter.getItem(p));
        });
    }

    private void initWebView() {
        WebSettings webSetting = webView.getSettings();
        webSetting.setUserAgentString("android");
        webSetting.setJavaScriptEnabled(true);
        // LOAD_DEFAULT and DOM storage let the pages use the HTTP cache and localStorage; the
        // cache is then emptied just below.
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setDomStorageEnabled(true);
        webSetting.setRenderPriority(WebSettings.RenderPriority.NORMAL);
        webView.addJavascriptInterface(null, "game");
        webView.clearCache(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String url) {
                return super.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
                //页面加载完页面音频stop
                webView.loadUrl("javascript:(function() { " +
                        "var videos = document.getElementsByTagName('audio');" +
                        "for(var i=0;i<videos.length;i++){videos[i].src='';}" +
                        "})()");

                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(com.tencent.smtt.sdk.WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
        // The first slash in the file path is dropped before it is appended: "/unit1/index.html"
        // gives ".../Castle/unit1/index.html".
        String url="http://courseware.example/Castle/" + list.get(position).getFileUrl().replaceFirst("/", "");
        webView.loadUrl(url);
    }

    private void setViewData(DataLessonBean.RowsBean data) {
        // Entries without a file path are ignored and the current page stays.
        if (data != null && !TextUtils.isEmpty(data.getFileUrl())) {
            String url="http://courseware.example/Castle/" + data.getFileUrl().replaceFirst("/", "");
            webView.loadUrl(url);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        // The WebView is resumed before super.onResume, then any focus taken in onPause is
        // released.
        webView.onResume();
        super.onResume();
        if (audioManager != null) {
            audioManager.abandonAudioFocus(listener);
            audioManager = null;
        }
    }

    @Override
    public void onPause() {
        // Transient focus on the music stream is requested on every pause, which asks other audio
        // on the device to pause or duck; the listener ignores every focus change.
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        listener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {

            }
        };
        audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Focus still held from a pause that had no later resume is released before the WebView is
        // torn down.
        if (audioManager != null) {
            audioManager.abandonAudioFocus(listener);
            audioManager = null;
        }
        // Loading is stopped and the cache and history are cleared before destroy, because nothing
        // uses the WebView after it.
        webView.stopLoading();
        webView.clearCache(true);
        webView.clearHistory();
        webView.destroy();
    }
}
