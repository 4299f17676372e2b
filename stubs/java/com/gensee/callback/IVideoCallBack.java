// Stand-in for the Gensee live SDK (not served): video events of a joined room.
package com.gensee.callback;

import com.gensee.routine.UserInfo;

public interface IVideoCallBack {
    void onVideoJoinConfirm(boolean isOk);

    void onVideoCameraAvailiable(boolean isOk);

    void onVideoCameraOpened();

    void onVideoCameraClosed();

    void onVideoJoin(UserInfo userInfo);

    void onVideoLeave(long userId);

    void onVideoActived(UserInfo userInfo, boolean isActived);

    void onVideoDisplay(UserInfo userInfo);

    void onVideoUndisplay(long userId);

    void onVideoDataRender(long userId, int width, int height, int videoMode, float videoScale, byte[] data);
}
