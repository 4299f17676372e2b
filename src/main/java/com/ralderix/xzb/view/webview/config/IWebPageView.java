/*
 * Callbacks a page host implements so webview code can drive loading progress, page visibility,
 * full-screen video and image clicks.
 */
package com.ralderix.xzb.view.webview.config;

import android.view.View;

/**
 * 具体的webpage操作的接口回调，上层实现各个回调的业务逻辑处理
 */
public interface IWebPageView {


    void startProgress(int newProgress);

    void fullViewAddView(View view);

    void hindProgressBar();

    void showWebView();

    void hindWebView();

    void showVideoFullView();

    void hindVideoFullView();

    void addImageClickListener();





}
