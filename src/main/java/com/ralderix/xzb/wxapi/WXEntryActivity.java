/*
 * Receives WeChat's callback after a share: the SDK API held by WxShareUtil parses the launching
 * intent and calls back onResp, which posts the errCode on the app-wide RxBus for whichever screen
 * subscribes to RxCodeConstants.WX_SHARE_RESUTL. The activity finishes straight after each intent,
 * so it never shows a screen, and requests from WeChat are ignored.
 */
package com.ralderix.xzb.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.utils.wechat.WxShareUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信分享结果回调：errCode 经事件 17 发给分享页
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WxShareUtil.getInstance().getWxApi().handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the newest delivery when this instance is reused
        // for a later callback.
        setIntent(intent);
        WxShareUtil.getInstance().getWxApi().handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // The errCode of every response type is posted, with no check of resp.getType().
        RxBus.getDefault().post(RxCodeConstants.WX_SHARE_RESUTL, resp.errCode);
    }
}
