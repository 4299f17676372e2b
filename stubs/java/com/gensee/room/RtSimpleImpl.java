// Stand-in for the Gensee live SDK (not served): a simple room client that plays one video into a GSVideoView.
// Joining can't succeed here: it ends in onRoomJoin with 1 (join failed); leaving ends in onRelease(0).
package com.gensee.room;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gensee.routine.State;
import com.gensee.routine.UserInfo;
import com.gensee.view.GSVideoView;

public abstract class RtSimpleImpl {
    private final RtSdk rtSdk = new RtSdk();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GSVideoView videoView;

    public abstract Context onGetContext();

    public abstract void onJoin(boolean result);

    protected abstract void onVideoStart();

    protected abstract void onVideoEnd();

    protected abstract void onRelease(int reason);

    public RtSdk getRtSdk() {
        return rtSdk;
    }

    public void setVideoView(GSVideoView videoView) {
        this.videoView = videoView;
    }

    public void joinWithParam(String domain, String rtParam) {
        handler.post(() -> onRoomJoin(1, null, false));
    }

    public void leave(boolean close) {
        handler.post(() -> onRelease(0));
    }

    public void onRoomJoin(int result, UserInfo self, boolean isFailover) {
    }

    public void onRoomPublish(State state) {
    }

    public void onVideoDataRender(long userId, int width, int height, int yuvFormat, float ratio, byte[] data) {
        if (videoView != null) {
            videoView.onReceiveFrame(data, width, height);
        }
    }
}
