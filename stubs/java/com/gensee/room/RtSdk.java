// Stand-in for the Gensee live SDK (not served): the room client. No room can be joined here: init reports false, every
// room request reports failure to its OnTaskRet, release succeeds, and no room events arrive.
package com.gensee.room;

import android.os.Handler;
import android.os.Looper;

import com.gensee.callback.IAsCallBack;
import com.gensee.callback.IAudioCallBack;
import com.gensee.callback.IChatCallBack;
import com.gensee.callback.IDocCallBack;
import com.gensee.callback.ILodCallBack;
import com.gensee.callback.IQACallback;
import com.gensee.callback.IRoomCallBack;
import com.gensee.callback.IVideoCallBack;
import com.gensee.callback.IVoteCallBack;
import com.gensee.entity.ChatMsg;
import com.gensee.routine.UserInfo;
import com.gensee.taskret.OnTaskRet;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.LocalVideoView;

public class RtSdk {
    private static final int ERR_NOT_JOINED = -1;
    /** This user; its id and name stay unknown until a join, which never happens here. */
    private final UserInfo self = new UserInfo();

    /**
     * The domain and rtParam are ignored, and the callback always gets onInit(false) on the main
     * thread, unlike the Gensee SDK, which uses them to reach the room.
     */
    public void initWithParam(String domain, String rtParam, IRoomCallBack callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onInit(false));
    }

    public UserInfo getSelfUserInfo() {
        return self;
    }

    public boolean release(OnTaskRet ret) {
        if (ret != null) {
            ret.onTaskRet(true, 0, null);
        }
        return true;
    }

    public boolean join(OnTaskRet ret) {
        return notJoined(ret);
    }

    public boolean leave(boolean close, OnTaskRet ret) {
        return notJoined(ret);
    }

    public boolean audioOpenMic(OnTaskRet ret) {
        return notJoined(ret);
    }

    public boolean audioCloseMic(OnTaskRet ret) {
        return notJoined(ret);
    }

    public boolean audioOpenSpeaker(OnTaskRet ret) {
        return notJoined(ret);
    }

    public boolean audioCloseSpeaker(OnTaskRet ret) {
        return notJoined(ret);
    }

    public boolean chatWithPublic(ChatMsg msg, OnTaskRet ret) {
        return notJoined(ret);
    }

    public boolean chatWithPersion(ChatMsg msg, OnTaskRet ret) {
        return notJoined(ret);
    }

    public boolean qaAddQuestion(String content, OnTaskRet ret) {
        return notJoined(ret);
    }

    public boolean displayVideo(long userId, OnTaskRet ret) {
        return notJoined(ret);
    }

    public boolean unDisplayVideo(long userId, OnTaskRet ret) {
        return notJoined(ret);
    }

    public boolean videoActive(long userId, boolean active, OnTaskRet ret) {
        return notJoined(ret);
    }

    public boolean videoOpenCamera(OnTaskRet ret) {
        return notJoined(ret);
    }

    public boolean roomHandup(String data, OnTaskRet ret) {
        return notJoined(ret);
    }

    public boolean roomHanddown(boolean all, OnTaskRet ret) {
        return notJoined(ret);
    }

    public boolean roomRollcallAck(OnTaskRet ret) {
        return notJoined(ret);
    }

    // Views and event callbacks would be fed by a joined room; without one they get nothing.
    public void setGSDocViewGx(GSDocViewGx docView) {
    }

    public void setLocalVideoView(LocalVideoView localVideoView) {
    }

    public void setDocCallback(IDocCallBack callback) {
    }

    public void setVideoCallBack(IVideoCallBack callback) {
    }

    public void setAudioCallback(IAudioCallBack callback) {
    }

    public void setChatCallback(IChatCallBack callback) {
    }

    public void setLodCallBack(ILodCallBack callback) {
    }

    public void setAsCallBack(IAsCallBack callback) {
    }

    public void setQACallback(IQACallback callback) {
    }

    public void setVoteCallback(IVoteCallBack callback) {
    }

    private static boolean notJoined(OnTaskRet ret) {
        if (ret != null) {
            ret.onTaskRet(false, ERR_NOT_JOINED, "not joined");
        }
        return false;
    }
}
