/*
 * Shows one web page full screen, taking its address and title from the mUrl and mTitle extras. A
 * horizontal progress bar sits over the top of the WebView and hides when loading reaches 100 or
 * the page finishes. When the page asks for full-screen content, that view is added over the
 * WebView and the WebView is hidden. Hiding it removes the view and tells WebView through the
 * saved callback. The back key first leaves full screen, then walks back through page history, and
 * only then closes the screen.
 */
package com.ralderix.xzb.view.webview;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.databinding.ActivityFramelayoutBinding;
import com.ralderix.xzb.utils.DensityUtil;
import com.ralderix.xzb.view.webview.config.IWebPageView;
import com.ralderix.xzb.viewmodel.login.LoginViewModel;

/**
 * 网页：extras mUrl 为地址，mTitle 为标题
 */
public class WebViewActivity extends BaseActivity<LoginViewModel, ActivityFramelayoutBinding> implements IWebPageView {

    private WebView webView;
    private ProgressBar progressBar;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_framelayout);
        showContentView();
        // Title comes from the mTitle extra.
        setTitle(getIntent().getStringExtra("mTitle"));
        initWebView();
        // Runs after initWebView, which creates the WebView.
        webView.loadUrl(getIntent().getStringExtra("mUrl"));
    }

    private void initWebView() {
        webView = new WebView(this);
        // Horizontal style on a 0–100 scale, matching WebChromeClient progress values.
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        bindingView.frameLayout.addView(webView);
        // Added after the WebView so the 3dp bar is drawn above the page at the top edge.
        bindingView.frameLayout.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(3)));

        // JavaScript and DOM storage are on. The wide viewport with overview mode scales the page
        // to the screen width.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading here keeps every link inside this WebView.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hindProgressBar();
                showWebView();
                addImageClickListener();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                startProgress(newProgress);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Kept so hindVideoFullView can tell WebView that the full-screen view was closed.
                customViewCallback = callback;
                fullViewAddView(view);
                showVideoFullView();
            }

            @Override
            public void onHideCustomView() {
                hindVideoFullView();
            }
        });
    }

    @Override
    public void startProgress(int newProgress) {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(newProgress);
        // Reaching 100 hides the bar even before onPageFinished arrives.
        if (newProgress >= 100) {
            hindProgressBar();
        }
    }

    @Override
    public void fullViewAddView(View view) {
        customView = view;
        bindingView.frameLayout.addView(view);
    }

    @Override
    public void hindProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showWebView() {
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hindWebView() {
        webView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showVideoFullView() {
        hindWebView();
        customView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hindVideoFullView() {
        // Guards repeated calls, since this runs both from onHideCustomView and from the back key.
        if (customView == null) {
            return;
        }
        bindingView.frameLayout.removeView(customView);
        customView = null;
        if (customViewCallback != null) {
            // Called only after the view has been removed, and cleared so WebView is notified
            // once.
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }
        showWebView();
    }

    @Override
    public void addImageClickListener() {
        // 页面图片无单独的预览页，点击不做处理
    }

    @Override
    public void onBackPressed() {
        // Full screen is left first, so back never skips past an open video.
        if (customView != null) {
            hindVideoFullView();
        } else if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView before the activity finishes tearing down.
        webView.destroy();
        super.onDestroy();
    }
}
