package com.ralderix.xzb.utils.wechat;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.ralderix.xzb.utils.Utils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Sharing to WeChat and the IWXAPI the payment screens send their PayReq through. The share type
 * is the ShareDialog item: 0 a chat (friend), 1 Moments.
 */
public class WxShareUtil {
    private static final String TAG = "WxShareUtil";
    /**
     * The app id registered with the WeChat open platform (placeholder).
     */
    public static final String APP_ID = "WX_APP_ID";
    private static final int THUMB_SIZE = 150;
    private static WxShareUtil instance;
    private final IWXAPI wxApi;

    private WxShareUtil() {
        wxApi = WXAPIFactory.createWXAPI(Utils.getContext(), APP_ID, true);
        wxApi.registerApp(APP_ID);
    }

    public static synchronized WxShareUtil getInstance() {
        if (instance == null) {
            instance = new WxShareUtil();
        }
        return instance;
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }

    /**
     * Shares a web page; the picture at imgUrl, when it loads, becomes the thumbnail.
     */
    public void shareUrlToWx(String url, String title, String description, String imgUrl, int type) {
        new Thread(() -> {
            WXMediaMessage msg = new WXMediaMessage(new WXWebpageObject(url));
            msg.title = title;
            msg.description = description;
            if (!TextUtils.isEmpty(imgUrl)) {
                try {
                    msg.setThumbImage(Glide.with(Utils.getContext()).asBitmap().load(imgUrl)
                            .submit(THUMB_SIZE, THUMB_SIZE).get());
                } catch (Exception e) {
                    Log.w(TAG, "no thumbnail from " + imgUrl, e);
                }
            }
            send(msg, "webpage", type);
        }).start();
    }

    /**
     * Shares a picture of the view as it is drawn now. A view not laid out yet shares nothing.
     */
    public void shareViewToWx(View view, String title, String description, int type) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            Log.w(TAG, "view has no size, nothing shared");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.title = title;
        msg.description = description;
        int thumbHeight = Math.max(1, THUMB_SIZE * bitmap.getHeight() / bitmap.getWidth());
        msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, thumbHeight, true));
        bitmap.recycle();
        send(msg, "img", type);
    }

    private void send(WXMediaMessage msg, String kind, int type) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = kind + System.currentTimeMillis();
        req.message = msg;
        req.scene = type == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        wxApi.sendReq(req);
    }
}
